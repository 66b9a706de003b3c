package norsaria.companyuser.mobileapp.tsutility

import androidx.annotation.RawRes
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogItem

/**
 * The choices of the setup screen. Each is a pick-list row whose key is the value saved; a saved
 * value that is no longer a choice reads as the first choice.
 */
object SetupUtil {
    open class Type(key: Int, typeString: String) : DialogItem(key, typeString) {
        val typeString: String get() = text
    }

    private fun <T : Type> List<T>.typeOf(type: Int): T = firstOrNull { it.key == type } ?: first()

    class ThemeMode private constructor(key: Int, typeString: String) : Type(key, typeString) {
        companion object {
            val list = listOf(ThemeMode(0, "주간 모드"), ThemeMode(15, "야간 모드"))

            fun typeOf(type: Int) = list.typeOf(type)
        }
    }

    /** How an address reads: 0 the lot-number address, 1 the road-name address. */
    class AddressType private constructor(key: Int, typeString: String) : Type(key, typeString) {
        companion object {
            val list = listOf(AddressType(0, "지번 주소"), AddressType(1, "도로명 주소"))

            fun typeOf(type: Int) = list.typeOf(type)
        }
    }

    class MapType private constructor(key: Int, typeString: String) : Type(key, typeString) {
        companion object {
            val list = listOf(MapType(0, "아이나비"), MapType(1, "T맵"), MapType(2, "카카오맵"), MapType(4, "네이버 지도"))

            fun typeOf(type: Int) = list.typeOf(type)
        }
    }

    class SoundType private constructor(key: Int, typeString: String, @RawRes val resId: Int) : Type(key, typeString) {
        companion object {
            val list = listOf(
                SoundType(0, "기본음", R.raw.order_sound_0),
                SoundType(1, "벨소리", R.raw.order_sound_1),
                SoundType(2, "차임벨", R.raw.order_sound_2),
            )

            fun typeOf(type: Int) = list.typeOf(type)
        }
    }
}
