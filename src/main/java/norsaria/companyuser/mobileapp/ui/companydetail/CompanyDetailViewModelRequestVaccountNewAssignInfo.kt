package norsaria.companyuser.mobileapp.ui.companydetail

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.VaccountNewAssignInfo
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.tsutility.VaccountAssignInfo

// 가상계좌 신규 발급 정보 응답 처리
//   → 대행사 유형별로 발급 데이터를 만들어 전송

internal suspend fun CompanyDetailViewModel.handleVaccountNewAssignInfo(result: ResultApi<VaccountNewAssignInfo>) {
    // Checks the new-assignment response, builds the byte payload for the agency type and sends
    // it. Every rejection shows a message box and returns before anything is sent.
    when(result) {
        is ResultApi.ApiError -> {
            result.let { apiR ->
                event(AppEvent.Toast(apiR.message))
            }
        }
        is ResultApi.Success -> {
            result.let { apiR ->
                val value = apiR.data

                // An agency code of 0 means no virtual account system is in use, so there is
                // nothing to assign.
                if(0 == value.vaccount_agency_cd) { //No Use
                    AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_not_vaccount_system)).also { evt ->
                        event(evt)
                    }
                    return
                }

                // The response must be for the same agency as the company being edited. A response
                // for a different agency is refused.
                if(tempCompanyDetail.vaccount_agency_cd != value.vaccount_agency_cd) {
                    AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_not_vaccount_other)).also { evt ->
                        event(evt)
                    }
                    return
                }

                // The assigned user id must be positive. Zero or a negative id stops here.
                if(0 >= value.assign_user_id) {
                    AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_not_vaccount_assign_user_id)).also { evt ->
                        event(evt)
                    }
                    return
                }

                // This is assigned exactly once in each branch that reaches the send. Branches
                // that return leave it unset, which the compiler allows only because they exit.
                val equalBs: ByteArray

                val vaccount_agency_cd = value.vaccount_agency_cd
                // The agency code picks the payload layout. A type outside 0–6 falls to the else
                // branch and returns without any message.
                val accountType = VaccountAssignInfo.getVaccountInfoType(vaccount_agency_cd)

                when(accountType) {
                    0 -> {
                        equalBs = VaccountAssignInfo.setWelcomeVAccountAssignByte(
                            vaccount_agency_cd = vaccount_agency_cd,
                            vaccount_num = value.vaccount_num,
                            assign_user_type_cd = value.assign_user_type_cd,
                            assign_user_id = value.assign_user_id,
                            assign_user_name = value.assign_user_name,
                            vaccount_use_purpose = value.assign_user_use_purpose,
                            user_name = appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""
                        )
                    }
                    1 -> {
                        // A number longer than 4 characters is rejected: "1234" passes, "12345"
                        // fails. The account info is reloaded so the screen is not left stale.
                        if(4 < value.vaccount_num.length) {
                            AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_vaccount_num)).also { evt ->
                                event(evt)
                            }
                            refreshVaccountInfo()

                            return
                        }

                        // Type 1 also needs a nonzero extra_data_int64. A zero here is reported
                        // with the duplicate-number message.
                        if(0L == value.extra_data_int64) {
                            AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_vaccount_num_dup)).also { evt ->
                                event(evt)
                            }
                            refreshVaccountInfo()

                            return
                        }

                        equalBs = VaccountAssignInfo.setKsNetVAccountAssignByte(
                            reg_data = value.extra_data_int64,
                            vaccount_agency_cd = vaccount_agency_cd,
                            vaccount_num = value.vaccount_num,
                            bank_code = value.vaccount_bank_code,
                            assign_user_type_cd = value.assign_user_type_cd,
                            assign_user_id = value.assign_user_id,
                            assign_user_name = value.assign_user_name,
                            vaccount_use_purpose = value.assign_user_use_purpose,
                            user_name = appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""
                        )
                    }
                    2 -> {
                        equalBs = VaccountAssignInfo.setKiccVAccountAssignByte(
                            vaccount_agency_cd = vaccount_agency_cd,
                            vaccount_num = value.vaccount_num,
                            assign_user_type_cd = value.assign_user_type_cd,
                            assign_user_id = value.assign_user_id,
                            assign_user_name = value.assign_user_name,
                            vaccount_use_purpose = value.assign_user_use_purpose,
                            user_name = appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""
                        )
                    }
                    3 -> {
                        // Type 3 never sends a payload. An empty number shows a message with no
                        // refresh, and any other number only reloads the account info.
                        if(0 == value.vaccount_num.length) {
                            AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_vaccount_length_0)).also { evt ->
                                event(evt)
                            }

                            return
                        }

                        refreshVaccountInfo()

                        return
                    }
                    4 -> {
                        // Same 4-character limit as type 1, but type 4 does not check
                        // extra_data_int64.
                        if(4 < value.vaccount_num.length) {
                            AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_vaccount_num)).also { evt ->
                                event(evt)
                            }
                            refreshVaccountInfo()

                            return
                        }

                        equalBs = VaccountAssignInfo.setKpnVAccountAssignByte(
                            reg_data = value.extra_data_int64,
                            vaccount_agency_cd = vaccount_agency_cd,
                            vaccount_num = value.vaccount_num,
                            bank_code = value.vaccount_bank_code,
                            assign_user_type_cd = value.assign_user_type_cd,
                            assign_user_id = value.assign_user_id,
                            assign_user_name = value.assign_user_name,
                            vaccount_use_purpose = value.assign_user_use_purpose,
                            user_name = appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""
                        )
                    }
                    5 -> {
                        // extra_data_int32 of 1 stops only when the server also sent text, which
                        // is shown as is. A 1 with blank text falls through to the checks below. A
                        // 2 always stops with the generic number failure.
                        if(1 == value.extra_data_int32) {
                            if(value.extra_data_string.isNotBlank()) {
                                AppEvent.createMessageBox(message = value.extra_data_string).also { evt ->
                                    event(evt)
                                }
                                refreshVaccountInfo()

                                return
                            }
                        } else if(2 == value.extra_data_int32) {
                            AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_vaccount_num)).also { evt ->
                                event(evt)
                            }
                            refreshVaccountInfo()

                            return
                        }

                        // A missing number or bank code stops without a refresh, unlike the
                        // rejections above.
                        if(null == value.vaccount_num || value.vaccount_num.isNullOrBlank()) {
                            AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_vaccount_empty)).also { evt ->
                                event(evt)
                            }

                            return
                        }

                        if(null == value.vaccount_bank_code || value.vaccount_bank_code.isNullOrBlank()) {
                            AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_vaccount_bank_code_empty)).also { evt ->
                                event(evt)
                            }

                            return
                        }

                        // This layout alone takes the company user id, which becomes 0 if login
                        // info is unavailable.
                        equalBs = VaccountAssignInfo.setPayStoryVAccountAssignByte(
                            reg_data = value.extra_data_int64,
                            vaccount_agency_cd = vaccount_agency_cd,
                            vaccount_num = value.vaccount_num,
                            bank_code = value.vaccount_bank_code,
                            assign_user_type_cd = value.assign_user_type_cd,
                            assign_user_id = value.assign_user_id,
                            assign_user_name = value.assign_user_name,
                            vaccount_use_purpose = value.assign_user_use_purpose,
                            company_user_id = appCore?.appDoc?.mLoginInfoHttp?.companyUserId ?: 0,
                            company_user_name = appCore?.appDoc?.mLoginInfoHttp?.companyUserName ?: ""
                        )
                    }
                    6 -> {
                        // Unlike type 5, only a 1 that comes with text stops here. Other values
                        // continue.
                        if(1 == value.extra_data_int32 && value.extra_data_string.isNotBlank()) {
                            AppEvent.createMessageBox(message = value.extra_data_string).also { evt ->
                                event(evt)
                            }
                            refreshVaccountInfo()

                            return
                        }

                        if(null == value.vaccount_num || value.vaccount_num.isNullOrBlank()) {
                            AppEvent.createMessageBox(message = resourceProvider.getString(R.string.failed_vaccount_empty)).also { evt ->
                                event(evt)
                            }

                            return
                        }

                        // This layout takes just four fields and no user id or purpose.
                        equalBs = VaccountAssignInfo.setKsnetPgVAccountAssignByte(
                            vaccount_agency_cd = vaccount_agency_cd,
                            vaccount_num = value.vaccount_num,
                            vaccount_bank_code = value.vaccount_bank_code,
                            assign_user_name = value.assign_user_name
                        )
                    }
                    else ->  {
                        return
                    }
                }

                // The type is passed along with the bytes so the send matches the layout that was
                // built.
                sendVaccountAssignData(equalBs, accountType, false)
            }
        }
    }
}
