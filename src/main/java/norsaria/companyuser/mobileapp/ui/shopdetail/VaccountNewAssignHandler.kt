/*
 * Turns the server's reply to a new virtual-account lookup into either a message for the user or a
 * request that applies that account to the shop held in the model. The single handler shows an API
 * error as a toast. For a successful reply it runs three checks against the reply data and
 * model.tempShopDetail. It then picks a branch from the link type derived from vaccount_agency_cd.
 * Each branch validates the fields it needs, packs them with the matching VaccountAssignInfo
 * builder along with the logged-in company user's name, and hands the bytes to
 * model.requestVaccountAssign.
 */
package norsaria.companyuser.mobileapp.ui.shopdetail

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.VaccountNewAssignInfo
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.VaccountAssignInfo

/**
 * Keeps no state of its own; every read and every outcome goes through the view model: context
 * strings, tempShopDetail, login info, events, requestVaccountAssign and finishVaccountAssign.
 */
class VaccountNewAssignHandler(private val model: ShopDetailViewModel) {

    /**
     * Must be called from a coroutine. Any ResultApi that is neither ApiError nor Success falls
     * into the empty else and produces no message.
     */
    suspend fun handle(response: ResultApi<VaccountNewAssignInfo>) {
        when (response) {
            is ResultApi.ApiError -> {
                // Only a toast is raised here; finishVaccountAssign is not called on this path.
                model.event(AppEvent.Toast(response.message))
            }
            is ResultApi.Success -> {
                // A zero agency code is rejected first, so the comparison with the shop's code
                // below only ever sees nonzero codes.
                if (0 == response.data.vaccount_agency_cd) {
                    model.event(AppEvent.createMessageBox(
                        message = model.context.getString(R.string.failed_not_vaccount_system),
                    ))
                } else if (model.tempShopDetail.vaccount_agency_cd != response.data.vaccount_agency_cd) {
                    // The reply's agency code must equal the one on tempShopDetail. For example, a
                    // reply code of 3 against a shop code of 5 stops here with
                    // failed_not_vaccount_other.
                    model.event(AppEvent.createMessageBox(
                        message = model.context.getString(R.string.failed_not_vaccount_other),
                    ))
                } else if (0 >= response.data.assign_user_id) {
                    // Zero or negative user ids are both rejected, so every branch below receives
                    // an assign_user_id of at least 1.
                    model.event(AppEvent.createMessageBox(
                        message = model.context.getString(R.string.failed_not_vaccount_assign_user_id),
                    ))
                } else {
                    val linkCode: Int = response.data.vaccount_agency_cd
                    // The agency code is mapped to a branch number. A result outside 0 to 6
                    // matches no branch, so nothing is sent and no message is shown.
                    val linkType: Int = VaccountAssignInfo.getVaccountInfoType(linkCode)

                    when (linkType) {
                        0 -> {
                            val vaccNum =response.data.vaccount_num // 계좌번호
                            val assignUserType = response.data.assign_user_type_cd
                            val assignUserId = response.data.assign_user_id
                            val assignUserName = response.data.assign_user_name
                            val usagePurpose = response.data.assign_user_use_purpose
                            // If appCore, appDoc or the login info is null, the name falls back to
                            // an empty string rather than stopping the assignment.
                            val companyUserName = model.appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""

                            // This builder takes no order number and no bank code, unlike the
                            // builders used for types 1, 4 and 5.
                            val assignBytes = VaccountAssignInfo.setWelcomeVAccountAssignByte(
                                linkCode,
                                vaccNum,
                                assignUserType,
                                assignUserId,
                                assignUserName,
                                usagePurpose,
                                companyUserName
                            )

                            model.requestVaccountAssign(assignBytes, linkType, false) // 부른 가상계좌번호로 현재 가게정보에 설정하는 패킷 전송
                        }
                        1 -> {
                            // 현재 query로 넘어오는 가상계좌번호... 4자리 초과로 온다면 안된다.
                            if(4 < response.data.vaccount_num.length) {
                                // A length of 5 or more fails here; "1234" passes and "12345" does
                                // not. The message is shown, the flow is finished and the method
                                // returns, so no bytes are sent.
                                model.event(AppEvent.createMessageBox(
                                    message = model.context.getString(R.string.failed_vaccount_num),
                                ))
                                model.finishVaccountAssign()

                                return
                            }

                            // A zero extra_data_int64 is reported with the duplicate-number
                            // message. The nonzero value then becomes the order number passed to
                            // the builder.
                            if(0L == response.data.extra_data_int64) {
                                model.event(AppEvent.createMessageBox(
                                    message = model.context.getString(R.string.failed_vaccount_num_dup),
                                ))
                                model.finishVaccountAssign()

                                return
                            }

                            val ksnetMoid = response.data.extra_data_int64 // 주문 번호
                            val vaccNum = response.data.vaccount_num // 계좌번호
                            val bankCode = response.data.vaccount_bank_code // 은행코드
                            val assignUserType = response.data.assign_user_type_cd
                            val assignUserId = response.data.assign_user_id
                            val assignUserName = response.data.assign_user_name
                            val usagePurpose = response.data.assign_user_use_purpose
                            val companyUserName = model.appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""

                            // Takes the order number and bank code ahead of the user fields, so
                            // argument order must match the builder's parameters.
                            val assignBytes = VaccountAssignInfo.setKsNetVAccountAssignByte(
                                ksnetMoid,
                                linkCode,
                                vaccNum,
                                bankCode,
                                assignUserType,
                                assignUserId,
                                assignUserName,
                                usagePurpose,
                                companyUserName
                            )

                            model.requestVaccountAssign(assignBytes, linkType, false) // 부른 가상계좌번호로 현재 가게정보에 설정하는 패킷 전송
                        }
                        2 -> {
                            val vaccNum = response.data.vaccount_num // 계좌번호
                            val assignUserType = response.data.assign_user_type_cd
                            val assignUserId = response.data.assign_user_id
                            val assignUserName = response.data.assign_user_name
                            val usagePurpose = response.data.assign_user_use_purpose
                            val companyUserName = model.appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""

                            // Same inputs as the type 0 builder, in the same order.
                            val assignBytes = VaccountAssignInfo.setKiccVAccountAssignByte(
                                linkCode,
                                vaccNum,
                                assignUserType,
                                assignUserId,
                                assignUserName,
                                usagePurpose,
                                companyUserName
                            )

                            model.requestVaccountAssign(assignBytes, linkType, false) // 부른 가상계좌번호로 현재 가게정보에 설정하는 패킷 전송
                        }
                        3 -> {
                            // Type 3 never builds or sends bytes. An empty number only shows a
                            // message without finishing, while any nonempty number, even spaces,
                            // goes straight to finishVaccountAssign.
                            if(0 == response.data.vaccount_num.length) {
                                model.event(AppEvent.createMessageBox(
                                    message = model.context.getString(R.string.failed_vaccount_length_0),
                                ))
                            } else {
                                model.finishVaccountAssign()
                            }
                        }
                        4 -> {
                            // 현재 query로 넘어오는 가상계좌번호... 4자리 초과로 온다면 안된다.
                            if(4 < response.data.vaccount_num.length) {
                                // Same four-character limit as type 1, with the same finish and
                                // early return.
                                model.event(AppEvent.createMessageBox(
                                    message = model.context.getString(R.string.failed_vaccount_num),
                                ))
                                model.finishVaccountAssign()

                                return
                            }

                            // Unlike type 1, a zero extra_data_int64 is not checked here and is
                            // passed to the builder as is.
                            val ksnetMoid = response.data.extra_data_int64 // 주문 번호
                            val vaccNum = response.data.vaccount_num // 계좌번호
                            val bankCode = response.data.vaccount_bank_code // 은행코드

                            val assignUserType = response.data.assign_user_type_cd
                            val assignUserId = response.data.assign_user_id
                            val assignUserName = response.data.assign_user_name
                            val usagePurpose = response.data.assign_user_use_purpose
                            val companyUserName = model.appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""

                            val assignBytes = VaccountAssignInfo.setKpnVAccountAssignByte(
                                ksnetMoid,
                                linkCode,
                                vaccNum,
                                bankCode,
                                assignUserType,
                                assignUserId,
                                assignUserName,
                                usagePurpose,
                                companyUserName
                            )

                            model.requestVaccountAssign(assignBytes, linkType, false) // 부른 가상계좌번호로 현재 가게정보에 설정하는 패킷 전송
                        }
                        5 -> {
                            // A status of 1 with a non-blank extra_data_string shows that server
                            // text and finishes. A status of 1 with a blank string does not
                            // return, so it continues through the checks below as if the lookup
                            // succeeded.
                            if(1 == response.data.extra_data_int32) { // 실패!
                                if(!response.data.extra_data_string.isBlank()) {
                                    model.event(AppEvent.createMessageBox(
                                        message = response.data.extra_data_string,
                                    ))
                                    model.finishVaccountAssign()
                                    return
                                }
                            } else if(2 == response.data.extra_data_int32) {
                                // A status of 2 reuses the same failed_vaccount_num message as the
                                // length checks of types 1 and 4.
                                model.event(AppEvent.createMessageBox(
                                    message = model.context.getString(R.string.failed_vaccount_num),
                                ))
                                model.finishVaccountAssign()
                                return
                            }

                            // A blank or missing number shows a message and returns without
                            // calling finishVaccountAssign, unlike the status failures above.
                            if(response.data.vaccount_num.isNullOrBlank()) {
                                model.event(AppEvent.createMessageBox(
                                    message = model.context.getString(R.string.failed_vaccount_empty),
                                ))

                                return
                            }

                            // The bank code is required for this type and follows the same
                            // return-without-finish path as the number check.
                            if(response.data.vaccount_bank_code.isNullOrBlank()) {
                                model.event(AppEvent.createMessageBox(
                                    message = model.context.getString(R.string.failed_vaccount_bank_code_empty),
                                ))

                                return
                            }

                            val ksnetMoid = response.data.extra_data_int64 // 주문 번호
                            val vaccNum = response.data.vaccount_num // 계좌번호
                            val bankCode = response.data.vaccount_bank_code // 은행코드
                            val assignUserType = response.data.assign_user_type_cd
                            val assignUserId = response.data.assign_user_id
                            val assignUserName = response.data.assign_user_name
                            val usagePurpose = response.data.assign_user_use_purpose
                            // Only this builder also receives the company user id. It defaults to
                            // 0 when the login chain is null.
                            val companyUserId = model.appCore?.appDoc?.mLoginInfoHttp?.companyUserId ?: 0
                            val companyUserName = model.appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""

                            // Arguments go in builder order: order number, agency code, number,
                            // bank code, user fields, then company id and name.
                            val assignBytes = VaccountAssignInfo.setPayStoryVAccountAssignByte(
                                ksnetMoid,
                                linkCode,
                                vaccNum,
                                bankCode,
                                assignUserType,
                                assignUserId,
                                assignUserName,
                                usagePurpose,
                                companyUserId,
                                companyUserName
                            )

                            model.requestVaccountAssign(assignBytes, linkType, false) // 부른 가상계좌번호로 현재 가게정보에 설정하는 패킷 전송
                        }
                        6 -> {
                            // Only status 1 is treated as a failure for this type; any other
                            // extra_data_int32 value proceeds to the number check.
                            if(1 == response.data.extra_data_int32) { // 실패!
                                if(!response.data.extra_data_string.isBlank()) {
                                    model.event(AppEvent.createMessageBox(
                                        message = response.data.extra_data_string,
                                    ))
                                    model.finishVaccountAssign()
                                    return
                                }
                            }

                            // Only the number is required here; the bank code is passed to the
                            // builder without a blank check.
                            if(response.data.vaccount_num.isNullOrBlank()) {
                                model.event(AppEvent.createMessageBox(
                                    message = model.context.getString(R.string.failed_vaccount_empty),
                                ))

                                return
                            }
                            // This builder receives just the agency code, number, bank code and
                            // user name, so the assign user type, id, purpose and company name are
                            // not sent.
                            val assignBytes = VaccountAssignInfo.setKsnetPgVAccountAssignByte(
                                linkCode,
                                response.data.vaccount_num, /* 계좌번호 */
                                response.data.vaccount_bank_code, /* 은행코드 */
                                response.data.assign_user_name
                            )
                            // Sent with linkType 6 and false, matching the call in every other
                            // branch that reaches requestVaccountAssign.
                            model.requestVaccountAssign(assignBytes, linkType, false) // 부른 가상계좌번호로 현재 가게정보에 설정하는 패킷 전송
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
