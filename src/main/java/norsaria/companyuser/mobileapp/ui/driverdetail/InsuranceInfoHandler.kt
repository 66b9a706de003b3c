/*
 * Stores the insurance procedure result in driverInsuranceResult as received, without checking
 * whether it succeeded.
 */
package norsaria.companyuser.mobileapp.ui.driverdetail

import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.retrofit.ResultApi

internal suspend fun DriverDetailViewModel.setDriverInsuracneInfoResult(apiResult: ResultApi<ProcedureResult>) {
    driverInsuranceResult.value = apiResult
}
