/*
 * Handles the server's answer to a new virtual-account assignment for the driver being edited. It
 * checks the result against tempDriverDetail, then branches on the type that
 * VaccountAssignInfo.getVaccountInfoType derives from the agency code. Each branch builds a
 * type-specific assign payload and passes it to requestVaccountAssign. If validation fails, it
 * shows a message box and usually calls refreshVaccountInfo to reload the account state. Errors
 * and every rejected case are reported through event, so nothing is thrown to the caller.
 */
package norsaria.companyuser.mobileapp.ui.driverdetail

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.VaccountNewAssignInfo
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.VaccountAssignInfo

internal suspend fun DriverDetailViewModel.handleVaccountNewAssignInfo(apiResult: ResultApi<VaccountNewAssignInfo>) {
    // Only ApiError and Success are handled; any other ResultApi variant falls to the empty else
    // and is ignored silently.
    when (apiResult) {
        is ResultApi.ApiError -> event(AppEvent.Toast(apiResult.message))
        is ResultApi.Success -> {
            val result = apiResult.data

            // An agency code of 0 means the company has no virtual-account system, so no further
            // checks or requests happen.
            if (0 == result.vaccount_agency_cd) {
                event(AppEvent.createMessageBox(message = context.getString(R.string.failed_not_vaccount_system)))

            } else {
                // bFailed collects the outcome of the two checks below, so the request logic runs
                // only after both agency and user validations pass.
                var bFailed = false

                // The agency in the response must match the one already held for this driver. A
                // mismatch is reported and the assigned user is not inspected.
                if (tempDriverDetail.vaccount_agency_cd != result.vaccount_agency_cd) {
                    event(AppEvent.createMessageBox(message = context.getString(R.string.failed_not_vaccount_other)))
                    bFailed = true

                } else {
                    // A non-positive assign_user_id is rejected. For example, an ID of 0 or -1
                    // gives the assign-user message.
                    if (0 >= result.assign_user_id) {
                        event(AppEvent.createMessageBox(message = context.getString(R.string.failed_not_vaccount_assign_user_id)))
                        bFailed = true
                    }
                }

                if (!bFailed) {
                    val vaccountType = result.vaccount_agency_cd
                    val nVaccountType = VaccountAssignInfo.getVaccountInfoType(vaccountType)
                    // Both writer values come from the login info. If appCore, appDoc or the login
                    // info is null, they fall back to an empty name and ID 0, and the request is
                    // still built.
                    val writer = appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""
                    val writerId = appCore?.appDoc?.mLoginInfoHttp?.companyUserId ?: 0

                    // This when has no else branch, so a type outside 0..6 sends nothing and shows
                    // nothing.
                    when (nVaccountType) {
                        0 -> {
                            // Type 0 passes no bank code or extra data to its builder, only the
                            // account number, user fields and writer name.
                            val welcomeVAccount = VaccountAssignInfo.setWelcomeVAccountAssignByte(
                                vaccountType,
                                result.vaccount_num,
                                result.assign_user_type_cd,
                                result.assign_user_id,
                                result.assign_user_name,
                                result.assign_user_use_purpose,
                                writer
                            )

                            requestVaccountAssign(welcomeVAccount, nVaccountType, false)
                        }

                        1 -> {
                            // 유효성 검사.

                            if (4 < result.vaccount_num.length) {
                                event(
                                    AppEvent.createMessageBox(
                                        message = context.getString(R.string.failed_vaccount_num)
                                    )
                                )
                                // After a rejected value, the account info is reloaded so the
                                // screen does not keep the rejected assignment.
                                refreshVaccountInfo()
                            } else if (0L == result.extra_data_int64) {
                                // 가상계좌번호 중복이 발생하였을 경우
                                event(
                                    AppEvent.createMessageBox(
                                        message = context.getString(R.string.failed_vaccount_num_dup)
                                    )
                                )
                                refreshVaccountInfo()
                            } else {
                                // extra_data_int64 is known to be non-zero here and goes into the
                                // payload as its first argument.
                                val ksnetVAccount = VaccountAssignInfo.setKsNetVAccountAssignByte(
                                    result.extra_data_int64,
                                    vaccountType,
                                    result.vaccount_num,
                                    result.vaccount_bank_code,
                                    result.assign_user_type_cd,
                                    result.assign_user_id,
                                    result.assign_user_name,
                                    result.assign_user_use_purpose,
                                    writer
                                )

                                requestVaccountAssign(ksnetVAccount, nVaccountType, false)
                            }
                        }

                        2 -> {
                            // Type 2 builds its payload from the same fields as type 0, with no
                            // bank code or extra data.
                            val kiccVAccount = VaccountAssignInfo.setKiccVAccountAssignByte(
                                vaccountType,
                                result.vaccount_num,
                                result.assign_user_type_cd,
                                result.assign_user_id,
                                result.assign_user_name,
                                result.assign_user_use_purpose,
                                writer
                            )

                            requestVaccountAssign(kiccVAccount, nVaccountType, false)
                        }

                        3 -> {
                            // 유효성 검사.
                            if (result.vaccount_num.isEmpty()) {
                                event(AppEvent.createMessageBox(message = context.getString(R.string.failed_vaccount_length_0)))
                            } else {
                                refreshVaccountInfo()
                            }

                        }

                        4 -> {
                            // 유효성 검사.

                            if (4 < result.vaccount_num.length) {
                                event(
                                    AppEvent.createMessageBox(
                                        message = context.getString(R.string.failed_vaccount_num)
                                    )
                                )
                                refreshVaccountInfo()
                            } else {
                                val kpnVAccount = VaccountAssignInfo.setKpnVAccountAssignByte(
                                    result.extra_data_int64,
                                    vaccountType,
                                    result.vaccount_num,
                                    result.vaccount_bank_code,
                                    result.assign_user_type_cd,
                                    result.assign_user_id,
                                    result.assign_user_name,
                                    result.assign_user_use_purpose,
                                    writer
                                )

                                requestVaccountAssign(kpnVAccount, nVaccountType, false)
                            }
                        }

                        5 -> {
                            // extra_data_int32: 1 = server message in extra_data_string, 2 = invalid account number
                            if (1 == result.extra_data_int32) {
                                if (result.extra_data_string.isNotBlank()) {
                                    event(
                                        AppEvent.createMessageBox(
                                            message = result.extra_data_string
                                        )
                                    )
                                    refreshVaccountInfo()
                                    // The return ends the whole handler, so no payload is built
                                    // after a server-supplied message.
                                    return
                                }
                            } else if (2 == result.extra_data_int32) {
                                event(
                                    AppEvent.createMessageBox(
                                        message = context.getString(R.string.failed_vaccount_num)
                                    )
                                )
                                refreshVaccountInfo()
                                return
                            }


                            // These two empty-field checks return without calling
                            // refreshVaccountInfo, unlike the branches above.
                            if (result.vaccount_num.isNullOrBlank()) {
                                event(
                                    AppEvent.createMessageBox(
                                        message = context.getString(R.string.failed_vaccount_empty)
                                    )
                                )
                                return
                            }


                            if (result.vaccount_bank_code.isNullOrBlank()) {
                                event(
                                    AppEvent.createMessageBox(
                                        message = context.getString(R.string.failed_vaccount_bank_code_empty)
                                    )
                                )
                                return
                            }

                            // Type 5 is the only builder here that also receives writerId,
                            // alongside the writer name.
                            val payVAccount = VaccountAssignInfo.setPayStoryVAccountAssignByte(
                                result.extra_data_int64,
                                vaccountType,
                                result.vaccount_num,
                                result.vaccount_bank_code,
                                result.assign_user_type_cd,
                                result.assign_user_id,
                                result.assign_user_name,
                                result.assign_user_use_purpose,
                                writerId,
                                writer
                            )

                            requestVaccountAssign(payVAccount, nVaccountType, false)
                        }

                        6 -> {
                            // The server message is shown only when the flag is 1 and the text is
                            // not blank. Any other combination goes on to validate the account
                            // number.
                            if (1 == result.extra_data_int32 && !result.extra_data_string.isBlank()) {
                                event(
                                    AppEvent.createMessageBox(
                                        message = result.extra_data_string
                                    )
                                )
                                refreshVaccountInfo()
                            } else {
                                // Type 6 checks only that the account number is not blank. The
                                // bank code is passed to the builder without a check.
                                if (result.vaccount_num.isNullOrBlank()) {
                                    event(AppEvent.createMessageBox(message = context.getString(R.string.failed_vaccount_empty)))
                                } else {
                                    // This builder takes only the agency code, account number,
                                    // bank code and user name. The user type, user ID, purpose and
                                    // writer are not included.
                                    val ksNetPgVAccount =
                                        VaccountAssignInfo.setKsnetPgVAccountAssignByte(
                                            vaccountType,
                                            result.vaccount_num,
                                            result.vaccount_bank_code,
                                            result.assign_user_name
                                        )
                                    requestVaccountAssign(ksNetPgVAccount, nVaccountType, false)
                                }
                            }
                        }
                    }
                }
            }
        }
        else -> {}
    }
}
