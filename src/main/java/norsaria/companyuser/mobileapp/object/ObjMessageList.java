/*
 * Maps a JSON list of messages, each with a head, a body, an int message type, a registrant and a
 * registration date kept as text.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjMessageList
{
    public static class Item
    {
        @SerializedName("head")
        public String head = "";
        @SerializedName("body")
        public String body = "";
        @SerializedName("msg_type")
        public int msg_type = 0;
        @SerializedName("reg_person")
        public String reg_person = "";
        @SerializedName("reg_date")
        public String reg_date = "";
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the held list, which is empty when the JSON has no list key.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
