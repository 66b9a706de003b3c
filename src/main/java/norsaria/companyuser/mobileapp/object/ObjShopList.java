/*
 * Maps a JSON list of shops, each with ids, company, name, state, place and phone. It also turns a
 * shop state code into a display label.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjShopList
{
    public static class Item
    {
        @SerializedName("shop_id")
        public int shop_id = 0;
        @SerializedName("company_id")
        public int company_id = 0;
        @SerializedName("company_name")
        public String company_name = "";
        @SerializedName("shop_name")
        public String shop_name = "";
        @SerializedName("state_cd")
        public int state_cd = 0;
        @SerializedName("locate_name")
        public String locate_name = "";
        @SerializedName("tel_num")
        public String tel_num = "";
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

    /**
     * Maps codes 0, 1, 2 and 9 to fixed Korean labels. Any other code, for example 3, matches no
     * case and returns "-".
     */
    public static String getStateType(int _state_cd)
    {
        String ret = "-";

        switch(_state_cd)
        {
            case 0:
                ret = "대기";
                break;

            case 1:
                ret = "운영";
                break;

            case 2:
                ret = "정지";
                break;

            case 9:
                ret = "삭제";
                break;
        }

        return ret;
    }
}
