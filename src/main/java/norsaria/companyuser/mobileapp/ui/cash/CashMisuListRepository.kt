/*
 * Turns two RetrofitService calls into cold flows that each emit one ResultApi and run on
 * Dispatchers.IO. Nothing is sent until a collector starts, and each collection sends the request
 * again.
 */
package norsaria.companyuser.mobileapp.ui.cash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.model.CashMisu
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class CashMisuListRepository(private val retrofitService: RetrofitService) {
    fun getCashMisuList(loginKey: String, userType: String, targetId: Int): Flow<ResultApi<CashMisu.CashMisuList>> = flow {
        emit(retrofitService.getCashMisuList(loginKey, userType, targetId))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the amount and memo as given; no range or empty check is made here.
     */
    fun setCashMisuDeposit(loginKey: String, userType: String, targetId: Int, amount: Int, memo: String): Flow<ResultApi<ProcedureResult>> = flow {
        emit(retrofitService.setCashMisuDeposit(loginKey, userType, targetId, amount, memo))
    }.flowOn(Dispatchers.IO)
}
