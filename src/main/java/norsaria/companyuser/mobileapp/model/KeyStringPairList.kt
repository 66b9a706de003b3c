package norsaria.companyuser.mobileapp.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class KeyStringPairList {
    @SerializedName("list")
    val list: MutableList<KeyStringPair> = ArrayList<KeyStringPair>()

    /**
     * Returns the first pair with a matching key, or null; later duplicates are never returned.
     */
    fun getObject(_key: Int) : KeyStringPair? {
        for(item in list){
            if(item.key==_key)
                return item
        }
        return null
    }
}
