/*
 * Pins how Gson-decoded Order and LoginInfo objects derive state and permissions from their raw
 * fields. It also checks how Order's static lookups map codes to string resources and labels. Each
 * case sets only the JSON keys it names.
 */
package norsaria.companyuser.mobileapp.model

import com.google.gson.Gson
import norsaria.companyuser.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {
    private val gson = Gson()
    private fun order(json: String) = gson.fromJson(json, Order::class.java)

    @Test
    fun orderStateAndFlagsDecode() {
        // stateCd 0 with extraFlag 4 is expected to read as a waiting order and isBaechaWait, but
        // not as running.
        val standby = order("""{"stateCd":0,"extraFlag":4}""")
        assertTrue(standby.isWaitOrder && standby.isBaechaWait && !standby.isRunningOrder)
        assertTrue(order("""{"stateCd":5}""").isRunningOrder)
        // State 5 counts as running and state 6 does not.
        assertFalse(order("""{"stateCd":6}""").isRunningOrder)
        assertEquals(R.string.order_state_7, Order.getStateStringId(7))
        // A code without its own string, such as 8, maps to the unknown-state resource.
        assertEquals(R.string.order_state_unknown, Order.getStateStringId(8))
        assertEquals("현)", Order.getCustomerPayTypeShortName(1))
        // An unknown pay type yields an empty short name.
        assertEquals("", Order.getCustomerPayTypeShortName(9))
    }

    @Test
    fun orderEditRightsFollowCompanyAndShareList() {
        val other = order("""{"companyId":7,"driverCompanyId":3}""")
        val shares = gson.fromJson("""{"list":[{"shareCompanyId":8}]}""", ShareCompanyList::class.java)
        // The order belongs to company 7 and is driven by company 3. While only company 8 is
        // shared, company 3 passes the share check but fails the general edit check, until 7 joins
        // the share list.
        assertFalse(other.isUpdateUseOrder(3, shares))
        assertTrue(other.isUpdateShareOrder(3, shares))
        shares.list.add(ShareCompanyItem(shareCompanyId = 7))
        assertTrue(other.isUpdateUseOrder(3, shares))
        // A caller matching companyLevel1Id may edit even when the share list is null.
        assertTrue(order("""{"companyId":7,"companyLevel1Id":2}""").isUpdateUseOrder(2, null))
    }

    @Test
    fun loginInfoReadsTheLoginAnswer() {
        val info = gson.fromJson("""{"loginKey":"k","companyLevelCd":2,"companyConfigExtendFlag":6}""", LoginInfo::class.java)
        // The flag 6 is combined with the option's value by bitwise and; the check passes when
        // they share any bit.
        assertTrue((info.getCompanyConfigExtendFlag() and CompanyObject.COMPANY_CONFIG_EXTEND_FLAG.IS_SUB_ORDER_EDIT.value) > 0)
        assertFalse(info.isMinimumLevel1)
        // copy keeps every other field, so only the level differs between the two checks.
        assertTrue(info.copy(companyLevelCd = 1).isMinimumLevel1)
    }
}
