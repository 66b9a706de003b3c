package norsaria.companyuser.mobileapp.model

/**
 * The unpaid balance (미수) of a driver ("DRV") or company ("COM"): its charges (misu_type_cd 1, the balance grows)
 * and deposits (misu_type_cd 2, the balance shrinks), each with the balance after it.
 */
class CashMisu {
    data class CashMisuItem(
        var misu_id: Int = 0,
        var misu_type_cd: Int = 0,
        var amount: Int = 0,
        var misu_amount: Int = 0,
        var memo: String = "",
        var reg_datetime: String = "",
        var reg_person_name: String = "",
    )

    data class CashMisuList(
        var target_name: String = "",
        var misu_amount: Int = 0,
        var list: List<CashMisuItem> = listOf(),
    )

    companion object {
        const val TYPE_CHARGE = 1
        const val TYPE_DEPOSIT = 2
    }
}
