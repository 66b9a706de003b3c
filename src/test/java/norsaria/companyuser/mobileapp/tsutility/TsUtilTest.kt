/*
 * Pins the TsUtil helpers with worked values. It covers money, number and distance formatting, and
 * timestamp formatting in a fixed zone. It also covers initial-consonant and substring search,
 * lookups for quick-menu flags, state colours and addresses, and Gson parsing that returns null
 * instead of throwing. The last test checks virtual-account type codes and the binary layout of
 * the order-done image upload body.
 */
package norsaria.companyuser.mobileapp.tsutility

import com.google.gson.JsonParser
import norsaria.companyuser.mobileapp.`object`.ObjCashPointRequest
import norsaria.companyuser.mobileapp.`object`.ObjMenu
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TsUtilTest {
    @Test
    fun formatsMoneyFeesDistanceAndDates() {
        // Thousands are grouped with commas, and zero prints as a plain 0.
        assertEquals("1,234,567", TsUtil.formatMoney(1234567))
        assertEquals("0", TsUtil.formatMoney(0))
        // A whole float prints without a decimal part, and 2.5 keeps its one place.
        assertEquals("3", TsUtil.formatD(3.0f))
        assertEquals("2.5", TsUtil.formatD(2.5f))
        // 1250 is read as metres and shown in km to one decimal, so 1.25 rounds up to 1.3.
        assertEquals("1.3km", TsUtil.formatDistance(1250))
        val zone = TimeZone.getDefault()
        // The default zone is set to Asia/Seoul only inside try and restored in finally, so later
        // tests keep the JVM default. The epoch milliseconds are formatted as month-day
        // hour:minute in that zone.
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"))
            assertEquals("11-15 07:13", TsUtil.getTimeStampToDateTime(1700000000L * 1000L))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun searchesTextByInitialConsonantsAndSubstring() {
        // ㄱㄹ matches because 관 and 리 begin with those consonants in that order, while ㄹㄱ fails
        // because the order matters. A plain substring such as "트 관" matches too, and "best"
        // matches "Best" regardless of case.
        assertTrue(TsUtil.isTextSearch("볼트 관리자", "ㄱㄹ"))
        assertTrue(TsUtil.isTextSearch("볼트 관리자", "트 관"))
        assertTrue(TsUtil.isTextSearch("Best 상사", "best"))
        assertFalse(TsUtil.isTextSearch("볼트 관리자", "ㄹㄱ"))
        // A null text never matches. isEmptyString treats only null and "" as empty, not a single
        // space.
        assertFalse(TsUtil.isTextSearch(null, "a"))
        assertTrue(TsUtil.isContainsString("Kim Min", "min"))
        assertFalse(TsUtil.isContainsString(null, "min"))
        assertTrue(TsUtil.isEmptyString(null))
        assertTrue(TsUtil.isEmptyString(""))
        assertFalse(TsUtil.isEmptyString(" "))
    }

    @Test
    fun looksUpFlagsColoursAndAddresses() {
        assertEquals(8, TsUtil.getQuickMenuFlag(3))
        // State 8 gets colour 0, and for state 0 the night colour differs from the day colour.
        assertEquals(0, TsUtil.getDefOrderStateColor(8))
        assertTrue(TsUtil.getDefOrderStateColor(0) != TsUtil.getDefOrderStateColorNight(0))
        // With type 1 the road-name address is used unless it is empty, and with type 0 the lot
        // address is used. In the four-argument form, a non-empty prefix is joined to the chosen
        // address with a space, and an empty prefix is left out.
        assertEquals("도로명", TsUtil.getLocateAddress(1, "지번", "도로명"))
        assertEquals("지번", TsUtil.getLocateAddress(1, "지번", ""))
        assertEquals("지번", TsUtil.getLocateAddress(0, "지번", "도로명"))
        assertEquals("지번", TsUtil.getLocateAddress(0, "", "지번", "도로명"))
        assertEquals("상가 도로명", TsUtil.getLocateAddress(1, "상가", "지번", "도로명"))
    }

    @Test
    fun fromJsonSafetyParsesGoodJsonAndSwallowsBadJson() {
        // fromJsonSafety returns the object for matching JSON. It returns null instead of throwing
        // for a wrong field type, for a non-object and for null input.
        val menu = TsLibraryUtil.fromJsonSafety(JsonParser.parseString("""{"m_menu_id":4,"m_menu_title":"설정"}"""), ObjMenu::class.java)
        assertEquals(4, menu!!.m_menu_id)
        assertEquals("설정", menu.m_menu_title)
        assertNull(TsLibraryUtil.fromJsonSafety(JsonParser.parseString("""{"m_menu_id":"x"}"""), ObjMenu::class.java))
        assertNull(TsLibraryUtil.fromJsonSafety(JsonParser.parseString("[1,2]"), ObjMenu::class.java))
        assertNull(TsLibraryUtil.fromJsonSafety(null, ObjMenu::class.java))
    }

    @Test
    fun buildsRequestBodiesFieldByField() {
        // Both WELCOME codes map to 0, KSNET_BDOK to 1, KICC_JBJSOFT to 2 and DEFAULT to -1.
        assertEquals(0, VaccountAssignInfo.getVaccountInfoType(ObjCashPointRequest.BANK_TRANSFER_AGENCY_CD.WELCOME_BAEGOPA.value))
        assertEquals(1, VaccountAssignInfo.getVaccountInfoType(ObjCashPointRequest.BANK_TRANSFER_AGENCY_CD.KSNET_BDOK.value))
        assertEquals(0, VaccountAssignInfo.getVaccountInfoType(ObjCashPointRequest.BANK_TRANSFER_AGENCY_CD.WELCOME_NONSTOP.value))
        assertEquals(2, VaccountAssignInfo.getVaccountInfoType(ObjCashPointRequest.BANK_TRANSFER_AGENCY_CD.KICC_JBJSOFT.value))
        assertEquals(-1, VaccountAssignInfo.getVaccountInfoType(ObjCashPointRequest.BANK_TRANSFER_AGENCY_CD.DEFAULT.value))

        // The body is read big-endian, as DataInputStream reads it: two ints, then a
        // length-prefixed name, then a length-prefixed image, and the final read of -1 shows
        // nothing follows.
        val body = DataInputStream(ByteArrayInputStream(TsUtil.getOrderDoneImageHttpPostData(7, 2, "A12_7_2", byteArrayOf(1, 2))))
        assertEquals(7, body.readInt())
        assertEquals(2, body.readInt())
        assertEquals("A12_7_2", String(ByteArray(body.readInt()).also { body.readFully(it) }))
        assertArrayEquals(byteArrayOf(1, 2), ByteArray(body.readInt()).also { body.readFully(it) })
        assertEquals(-1, body.read())
    }
}
