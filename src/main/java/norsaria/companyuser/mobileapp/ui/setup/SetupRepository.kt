package norsaria.companyuser.mobileapp.ui.setup

import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao
import norsaria.companyuser.mobileapp.sound.SoundPlay

class SetupRepository(
    private val soundPlay: SoundPlay,
    private val shareCompanyDao: ShareCompanyDao,
    private val companyDao: CompanyDao,
)
