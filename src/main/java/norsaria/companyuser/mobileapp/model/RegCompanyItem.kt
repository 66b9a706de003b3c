/*
 * Room stores one row per companyId in table tbCompany, holding a company's name, level, location,
 * cash, config flags and level ids. The two setters overwrite only some of these columns in place
 * and leave the others as they were.
 */
package norsaria.companyuser.mobileapp.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import norsaria.companyuser.mobileapp.`object`.ObjCompanyDetail

@Entity(tableName = "tbCompany")
data class RegCompanyItem(
    @PrimaryKey var companyId: Int = 0,
    var companyName: String? = "",
    var companyNum: String? = "",
    var companyLevelCd: Int = 0,
    var locateX: Double = 0.0,
    var locateY: Double = 0.0,
    var companyCashAmount: Int = 0,
    var companyConfigFlag: Int = 0,
    var companyShopConfigFlag: Int = 0,
    var companyLevel1ConfigFlag: Int = 0,
    var companyLevel1ConfigExtendFlag: Long = 0,
    var vaccountInfo: String? = "",
    var companyLevel0Id: Int = 0,
    var companyLevel1Id: Int = 0,
    var companyLevel2Id: Int = 0,
    var companyLevel3Id: Int = 0,
    var companyLevel4Id: Int = 0,
    var isCheck: Boolean = false
) {
    /**
     * Overwrites only the id, name, level code, location and cash. companyNum, every flag, the
     * level ids and isCheck keep their earlier values.
     */
    fun setCompanyItem(companyId: Int, companyName: String?, companyLevelCd: Int, locateX: Double, locateY: Double, companyCashAmount: Int) {
        this.companyId = companyId
        this.companyName = companyName
        this.companyLevelCd = companyLevelCd
        this.locateX = locateX
        this.locateY = locateY
        this.companyCashAmount = companyCashAmount
    }

    /**
     * Copies six fields from the server detail. Location, level code, shop config flag, level ids
     * and isCheck stay as they were, so on a freshly built item locateX remains 0.0.
     */
    fun setCompanyItem(detail: ObjCompanyDetail) {
        companyId = detail.company_id
        companyName = detail.company_name
        companyNum = detail.company_num
        companyCashAmount = detail.company_cash_amount
        companyConfigFlag = detail.company_config_flag
        companyLevel1ConfigFlag = detail.company_level_1_config_flag
    }
}
