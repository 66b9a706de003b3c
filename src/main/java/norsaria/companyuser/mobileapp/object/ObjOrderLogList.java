/*
 * Maps a JSON list of order state changes, each with the old and new state codes, a log text, the
 * registrant's name and a datetime string.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjOrderLogList
{
    public static class Item
    {
        @SerializedName("old_state_cd")
        public int old_state_cd = 0;
        @SerializedName("new_state_cd")
        public int new_state_cd = 0;
        @SerializedName("log_body")
        public String log_body = "";
        @SerializedName("reg_person_name")
        public String reg_person_name = "";
        @SerializedName("reg_datetime")
        public String reg_datetime = "";
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the held list itself, with entries in the JSON array's order.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
