/*
 * Maps a JSON object whose list array holds deposit records. Each record carries company, user and
 * registrant names, a memo, a deposit type name, two int amounts and a registration datetime kept
 * as text.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjCashPointList
{
    public static class Item
    {
        @SerializedName("company_name")
        public String company_name = "";
        @SerializedName("user_name")
        public String user_name = "";
        @SerializedName("reg_person_name")
        public String reg_person_name = "";
        @SerializedName("memo")
        public String memo = "";
        @SerializedName("deposit_type_name")
        public String deposit_type_name = "";
        @SerializedName("deposit_amount")
        public int deposit_amount = 0;
        @SerializedName("new_amount")
        public int new_amount = 0;
        @SerializedName("reg_datetime")
        public String reg_datetime = "";
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the held ArrayList itself, so a caller's edits change this object. A missing list
     * key leaves the empty default, while an explicit JSON null makes this return null.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
