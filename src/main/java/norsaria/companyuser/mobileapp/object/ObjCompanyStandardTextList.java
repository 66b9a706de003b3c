/*
 * Maps a JSON list of a company's standard texts, each with a company id, a view_seq number and
 * the text.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjCompanyStandardTextList
{
    public static class Item
    {
        @SerializedName("company_id")
        public int company_id = 0;
        @SerializedName("view_seq")
        public int view_seq = 0;
        @SerializedName("standard_text")
        public String standard_text = "";
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the parsed ArrayList itself rather than a copy, with entries in the JSON array's
     * order.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
