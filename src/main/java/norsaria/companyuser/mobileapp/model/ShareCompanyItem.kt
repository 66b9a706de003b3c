package norsaria.companyuser.mobileapp.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A company that shares orders with the login company, with its order sound setting. */
@Entity(tableName = "tbShareCompany")
data class ShareCompanyItem(
    @PrimaryKey var shareCompanyId: Int = 0,
    var companyId: Int = 0,
    var shareCompanyName: String = "",
    var shareCompanyLevel1Id: Int = 0,
    var shareStateCd: Int = 0,
    var companySoundType: Int = 0,
    var isChecked: Boolean = false,
    var isCheckedTTS: Boolean = false
)
