/*
 * Wraps a mutable list of key-string pairs, serialized under "list", with lookup by key.
 */
package norsaria.companyuser.mobileapp.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class ObjKeyStringPairList {
    @SerializedName("list")
    val list: MutableList<ObjKeyStringPair> = ArrayList<ObjKeyStringPair>()

    fun getObject(_key: Int) : ObjKeyStringPair? {
        for(item in list){
            // The first match wins, so later duplicate keys are never returned.
            if(item.key==_key)
                return item
        }
        return null
    }
}
