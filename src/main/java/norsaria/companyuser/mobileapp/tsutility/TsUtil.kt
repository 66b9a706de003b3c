package norsaria.companyuser.mobileapp.tsutility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Text, number, time and device helpers shared by the screens.
 */
object TsUtil {
    private const val HANGUL_BASE = 0xAC00
    private const val HANGUL_LAST = 0xD7A3
    private const val JUNGSEONG_JONGSEONG = 21 * 28
    private const val CHOSEONG = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ"

    /** Default order state colours by state code 0..7, for the day skin and the night skin. */
    private val DEF_ORDER_STATE_COLOR = intArrayOf(
        0xFFFFF3C4.toInt(), 0xFFFFD8B0.toInt(), 0xFFD6E9FF.toInt(), 0xFFC8F0D0.toInt(),
        0xFFE6D8FF.toInt(), 0xFFFFD0D6.toInt(), 0xFFE4E4E4.toInt(), 0xFFBDBDBD.toInt(),
    )
    private val DEF_ORDER_STATE_COLOR_NIGHT = intArrayOf(
        0xFF5C5120.toInt(), 0xFF5E3A1A.toInt(), 0xFF1F3D5E.toInt(), 0xFF1F4A2A.toInt(),
        0xFF3E2E5E.toInt(), 0xFF5E2530.toInt(), 0xFF3A3A3A.toInt(), 0xFF262626.toInt(),
    )

    /** The map screen (ui.map.MapActivity), which shows the map of the given type. */
    @JvmStatic
    fun getMapClass(mapType: Int): Class<*> = Class.forName("norsaria.companyuser.mobileapp.ui.map.MapActivity")

    /** The driver control screen; only the current one (ControlMapActivity) exists, so isOld changes nothing. */
    @JvmStatic
    fun getMapDriverControlClass(isOld: Boolean): Class<*> = norsaria.companyuser.mobileapp.ui.control.ControlMapActivity::class.java

    @JvmStatic
    fun isEmptyString(text: String?): Boolean = text == null || text.isEmpty()

    /** Case-insensitive substring test; a null text or key never matches. */
    @JvmStatic
    fun isContainsString(text: String?, key: String?): Boolean {
        if (text == null || key == null) return false
        return text.contains(key, ignoreCase = true)
    }

    /**
     * Korean search: the key matches a run of the text where each key character is equal to the
     * text character, or is a bare initial consonant (ㄱ..ㅎ) of the text syllable, so "ㅂㄹ" finds
     * "볼트". Other letters compare without case.
     */
    @JvmStatic
    fun isTextSearch(text: String?, key: String?): Boolean {
        if (text == null || key == null) return false
        if (key.isEmpty()) return true
        for (start in 0..text.length - key.length) {
            if (key.indices.all { matchesSearchChar(text[start + it], key[it]) }) return true
        }
        return false
    }

    private fun matchesSearchChar(textChar: Char, keyChar: Char): Boolean {
        if (textChar.equals(keyChar, ignoreCase = true)) return true
        if (CHOSEONG.indexOf(keyChar) < 0 || textChar.code !in HANGUL_BASE..HANGUL_LAST) return false
        return CHOSEONG[(textChar.code - HANGUL_BASE) / JUNGSEONG_JONGSEONG] == keyChar
    }

    /** Thousands separated, e.g. 1234567 gives "1,234,567". */
    @JvmStatic
    fun formatMoney(amount: Int): String = DecimalFormat("#,##0").format(amount.toLong())

    /** A whole value without its fraction, e.g. 3.0 gives "3" and 2.5 gives "2.5". */
    @JvmStatic
    fun formatD(value: Float): String =
        if (value % 1f == 0f) value.toLong().toString() else value.toString()

    /** Metres as kilometres with one decimal, e.g. 1250 gives "1.3km". */
    @JvmStatic
    fun formatDistance(meters: Int): String = String.format(Locale.US, "%.1fkm", meters / 1000.0)

    /**
     * The food-type icon of an order's extra flags; 0 (none) while Order.EXTRA_FLAG names no food-type bit.
     */
    @JvmStatic
    fun getExtraFlagImage(extraFlag: Int): Int = 0

    @JvmStatic
    fun getCurrentTimeStamp(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentTimeStampSecond(): Int = (System.currentTimeMillis() / 1000L).toInt()

    /** Milliseconds as local "MM-dd HH:mm". */
    @JvmStatic
    fun getTimeStampToDateTime(timeStamp: Long): String =
        SimpleDateFormat("MM-dd HH:mm", Locale.KOREA).format(Date(timeStamp))

    /**
     * The address to show under the address view type: 1 shows the alternative (road name)
     * address where there is one, any other type the address.
     */
    @JvmStatic
    fun getLocateAddress(addressViewType: Int, address: String?, alternativeAddress: String?): String =
        if (addressViewType == 1 && !isEmptyString(alternativeAddress)) alternativeAddress!! else address ?: ""

    /** The locate name followed by the address chosen as above. */
    @JvmStatic
    fun getLocateAddress(addressViewType: Int, name: String?, address: String?, alternativeAddress: String?): String =
        listOf(name ?: "", getLocateAddress(addressViewType, address, alternativeAddress))
            .filter { it.isNotEmpty() }.joinToString(" ")

    /** The bit of a quick menu id in the quick menu mask. */
    @JvmStatic
    fun getQuickMenuFlag(menuId: Int): Int = 1 shl menuId

    /** 0 for a state code outside 0..7. */
    @JvmStatic
    fun getDefOrderStateColor(stateCd: Int): Int = DEF_ORDER_STATE_COLOR.getOrElse(stateCd) { 0 }

    @JvmStatic
    fun getDefOrderStateColorNight(stateCd: Int): Int = DEF_ORDER_STATE_COLOR_NIGHT.getOrElse(stateCd) { 0 }

    @JvmStatic
    fun getBase64encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.DEFAULT)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkUse(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT == "google_sdk"

    /**
     * The device's own number in local form ("+8210…" becomes "010…"); empty when there is no
     * activity, no number or no permission to read it.
     */
    @JvmStatic
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDevicePhoneNumber(activity: Activity?): String {
        val manager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
        val number = try {
            manager.line1Number
        } catch (e: SecurityException) {
            null
        } ?: return ""
        return if (number.startsWith("+82")) "0" + number.substring(3) else number
    }

    /**
     * Upload body of an order-done photo: user id, image flag, file name and the JPEG bytes, in
     * the field layout of packFields.
     */
    @JvmStatic
    fun getOrderDoneImageHttpPostData(userId: Int, imageFlag: Int, fileName: String, data: ByteArray): ByteArray =
        packFields(userId, imageFlag, fileName, data)
}
