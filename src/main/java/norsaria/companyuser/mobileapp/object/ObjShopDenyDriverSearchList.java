/*
 * Maps a JSON list of user search results, each with a user id, user and company names, and an
 * is_checked flag.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjShopDenyDriverSearchList
{
    public static class Item
    {
        @SerializedName("search_user_id")
        public int search_user_id = 0;
        @SerializedName("search_user_name")
        public String search_user_name = "";
        @SerializedName("search_company_name")
        public String search_company_name = "";
        /**
         * Starts false unless the JSON sets it, and since the field is public it can be changed on
         * the parsed items.
         */
        @SerializedName("is_checked")
        public boolean is_checked = false;
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    public ArrayList<Item> getList()
    {
        return list;
    }
}
