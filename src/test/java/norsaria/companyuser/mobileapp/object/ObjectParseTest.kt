/*
 * Decodes a shop search list that uses the shop list's JSON keys, checks each item field, and maps
 * state code 1 to its label through ObjShopList.getStateType.
 */
package norsaria.companyuser.mobileapp.`object`

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ObjectParseTest {
    @Test
    fun shopSearchItemsReadTheShopListKeysAndTheirOwn() {
        val list = Gson().fromJson(
            """{"list":[{"shop_id":7,"company_id":2,"shop_name":"s","state_cd":1,"shop_num":"N7"}]}""",
            ObjShopSearchList::class.java
        )
        val item = list.list[0]
        assertEquals(listOf<Any>(7, 2, "s", "N7"), listOf<Any>(item.shop_id, item.company_id, item.shop_name, item.shop_num))
        assertEquals("운영", ObjShopList.getStateType(item.state_cd))
    }
}
