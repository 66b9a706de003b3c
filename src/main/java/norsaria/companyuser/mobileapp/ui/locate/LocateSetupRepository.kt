/*
 * Wraps two RetrofitService calls as cold single-value flows run on Dispatchers.IO: one reads a
 * company's delivery areas, the other writes a new locate flag for one area. Each flow makes its
 * request only when collected, once per collection, and emits the ResultApi as it came back.
 */
package norsaria.companyuser.mobileapp.ui.locate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryLocate
import norsaria.companyuser.mobileapp.`object`.ObjDeliveryLocateList
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class LocateSetupRepository(private val retrofitService: RetrofitService) {
    fun getDeliveryLocateList(loginKey: String, companyId: Int): Flow<ResultApi<ObjDeliveryLocateList>> = flow {
        emit(retrofitService.getDeliveryLocateList(loginKey, companyId))
    }.flowOn(Dispatchers.IO)

    fun setDeliveryLocateFlag(loginKey: String, item: ObjDeliveryLocate, locateFlag: Int): Flow<ResultApi<ProcedureResult>> = flow {
        // The area is named by its company id and its four level codes, all copied from the row;
        // only the flag comes from the caller.
        emit(retrofitService.setDeliveryLocateFlag(loginKey, item.companyId, item.arvLocateLevel0Code, item.arvLocateLevel1Code,
            item.arvLocateLevel2Code, item.arvLocateLevel3Code, locateFlag))
    }.flowOn(Dispatchers.IO)
}
