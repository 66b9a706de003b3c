/*
 * Maps a JSON list of SMS recipients, each a name, a phone number and an is_check selection flag
 * that defaults to false.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjSMSList
{
    public static class Item
    {
        @SerializedName("user_name")
        public String user_name = "";
        @SerializedName("user_tel")
        public String user_tel = "";
        @SerializedName("is_check")
        public boolean is_check = false;
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the held list itself, so toggling is_check on an entry changes it here.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
