/*
 * Maps a JSON list of drivers a shop refuses, each with driver info text, a memo, the registrant's
 * name and a datetime string.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjShopDenyDriverList
{
    public static class Item
    {
        @SerializedName("deny_driver_info")
        public String deny_driver_info = "";
        @SerializedName("deny_memo")
        public String deny_memo = "";
        @SerializedName("reg_person_name")
        public String reg_person_name = "";
        @SerializedName("reg_datetime")
        public String reg_datetime = "";
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the held list itself, which is empty by default.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
