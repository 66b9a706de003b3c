package norsaria.companyuser.mobileapp.ui.orderdetail

import norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.OrderDao

class OrderDetailRepository(
    private val retrofitService: RetrofitService,
    private val locateRetrofitService: LocateRetrofitService,
    private val orderDao: OrderDao,
)
