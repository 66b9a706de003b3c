/*
 * Holds the two retrofit services for the phone number screen; it declares no methods.
 */
package norsaria.companyuser.mobileapp.ui.phone

import norsaria.companyuser.mobileapp.retrofit.BaseRetrofitService
import norsaria.companyuser.mobileapp.retrofit.RetrofitService

class PhoneNumInputRepository(
    private val baseRetrofitService: BaseRetrofitService,
    private val retrofitService: RetrofitService,
)
