/*
 * Exposes driver data from the local Room DAO, and shop search, verification-number and
 * charge-save calls from the Retrofit service, as cold Flows. Each network method wraps one
 * service call, emits a single ResultApi and runs upstream on Dispatchers.IO via flowOn. Nothing
 * runs until a collector subscribes.
 */
package norsaria.companyuser.mobileapp.ui.drivercash2shop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.companyuser.mobileapp.appmain.AppDefine
import norsaria.companyuser.mobileapp.model.DriverItem
import norsaria.companyuser.mobileapp.model.ProcedureResult
import norsaria.companyuser.mobileapp.model.ShopSearch
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.DriverDao

class DriverCashPointToShopRepository(
    private val retrofitService : RetrofitService,
    private val driverDao : DriverDao
) {

    /**
     * Re-emits every DAO update. After any upstream exception, the catch emits one default
     * DriverItem and the flow completes, so later database changes are no longer delivered.
     */
    fun getDriverObject(driverId: Int): Flow<DriverItem> = flow {

        driverDao.getDriverObject(driverId).collect {
            emit(it)
        }

    }.catch {
        // 오류 시 빈 기사 정보를 전달
        emit( DriverItem() )
    }

    /**
     * pageNo defaults to 1, the first page.
     */
    fun getShopSearch(loginKey: String, roleType: Int, searchType: Int, searchText: String, pageNo: Int = 1): Flow<ResultApi<ShopSearch.ShopSearchList>> = flow {

        val ret = retrofitService.getShopSearchList(loginKey = loginKey, roleType = roleType, searchType = searchType, searchText = searchText, pageNo = pageNo)
        emit(ret)

    }.flowOn(Dispatchers.IO)


    /**
     *  설명 : 인증번호 발송 요청
     */
    fun requestAuthorityNumSend(loginKey: String, targetType: Int = AppDefine.TARGET_TYPE.DRIVER.value, targetId: Int, reqTag: String = "shopCashMove"): Flow<ResultApi<ProcedureResult>> = flow {

        // Unlike getDriverObject, no catch is applied, so a thrown network exception reaches the
        // collector.
        val ret = retrofitService.getAuthorityNumSend(loginKey = loginKey, targetType = targetType, targetId = targetId, reqTag = reqTag)
        emit(ret)

    }.flowOn(Dispatchers.IO)


    /**
     *  설명 : 충전 내역 저장 요청
     */
    fun requestChargeObjSave(loginKey: String, roleType: Int, sumGubunId: Int, chargeGubunId: Int, changeNum: Int = 0, memo: String, req_authority_key: String, req_authority_num: String): Flow<ResultApi<ProcedureResult>> = flow {

        // changeNum defaults to 0, and the verification key and number are forwarded unchanged to
        // setChargeObjSave.
        val ret = retrofitService.setChargeObjSave(loginKey = loginKey, roleType = roleType, sumGubunId = sumGubunId, chargeGubunId = chargeGubunId, changeNum = changeNum, memo = memo, req_authority_key = req_authority_key, req_authority_num = req_authority_num)
        emit(ret)

    }.flowOn(Dispatchers.IO)


}
