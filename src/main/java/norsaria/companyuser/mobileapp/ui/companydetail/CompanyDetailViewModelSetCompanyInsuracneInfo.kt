/*
 * Stores the insurance-info change result unchanged in companyInsuranceInfoResult, where observers
 * of that value pick it up.
 */
package norsaria.companyuser.mobileapp.ui.companydetail

import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.retrofit.ResultApi

// 보험처리업체 정보 변경 응답을 그대로 내보낸다.
internal suspend fun CompanyDetailViewModel.handleCompanyInsuracneInfo(result: ResultApi<ProcedureResult>) {
    companyInsuranceInfoResult.value = result
}
