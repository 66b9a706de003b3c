/*
 * Gson wrapper for a shop search answer. Its list holds items that add shop_num to
 * ObjShopList.Item, and a missing list stays empty.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjShopSearchList
{
    public static class Item extends ObjShopList.Item
    {
        @SerializedName("shop_num")
        public String shop_num = "";
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the stored list itself, so callers who change it change this object.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
