/*
 * Hands the setup screen's reads and writes to the share company and company DAOs. The list
 * methods return the DAO flows unchanged. The suspend methods must run in a coroutine, which
 * SetupViewModel starts on its IO context.
 */
package norsaria.companyuser.mobileapp.ui.setup

import kotlinx.coroutines.flow.Flow
import norsaria.companyuser.mobileapp.model.RegCompanyItem
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao
import norsaria.companyuser.mobileapp.sound.SoundPlay

class SetupRepository(
    private val soundPlay: SoundPlay,
    private val shareCompanyDao: ShareCompanyDao,
    private val companyDao: CompanyDao,
) {
    fun getShareCompanyList(): Flow<List<ShareCompanyItem>> = shareCompanyDao.getShareCompanyList()

    fun getCompanyList(): Flow<List<RegCompanyItem>> = companyDao.getCompanyList()

    suspend fun insertShareCompany(list: List<ShareCompanyItem>) = shareCompanyDao.insert(list)

    suspend fun updateSoundType(shareCompanyIds: List<Int>, soundType: Int) =
        shareCompanyDao.updateSoundType(shareCompanyIds, soundType)
}
