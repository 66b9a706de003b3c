package norsaria.companyuser.mobileapp.tsutility

import com.google.gson.Gson
import com.google.gson.JsonElement

object TsLibraryUtil {
    private val gson = Gson()

    /** Parses json into the class, giving null for null json or JSON that does not fit it. */
    fun <T> fromJsonSafety(json: JsonElement?, classOfT: Class<T>): T? =
        try {
            gson.fromJson(json, classOfT)
        } catch (e: Exception) {
            null
        }
}
