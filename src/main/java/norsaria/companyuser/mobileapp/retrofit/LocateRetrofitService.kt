package norsaria.companyuser.mobileapp.retrofit

import norsaria.companyuser.mobileapp.model.LocateSearch
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Place search on AppWebAddress.b_rest. */
interface LocateRetrofitService {
    /** searchType 0 searches the company's own places, 1 keywords, 2 addresses. */
    @FormUrlEncoded
    @POST("getLocateSearchList")
    suspend fun getLocateSearchList(@Field("loginKey") loginKey: String, @Field("searchType") searchType: Int, @Field("searchText") searchText: String): ResultApi<LocateSearch.AddressSearchResultList>
}
