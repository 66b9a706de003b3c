package norsaria.companyuser.mobileapp.ui.control

import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao

class ControlRepository(
    private val retrofitService: RetrofitService,
    private val preferencesService: PreferencesService,
    private val companyDao: CompanyDao,
    private val orderDao: OrderDao,
    private val driverControlDao: DriverControlDao,
    private val shareCompanyDao: ShareCompanyDao,
)
