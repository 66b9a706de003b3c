/*
 * Holds a Gson-mapped list of insurance type entries, each with a type code, option flags, a
 * per-order cost, the owner and deposit company ids for its cash points, a key and a memo.
 * getObject looks an entry up by its type code.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjCompanyDriverBohumTypeList
{
    public static class Item
    {
        @SerializedName("company_level_0_id")
        public int company_level_0_id = 0;

        @SerializedName("company_level_1_id")
        public int company_level_1_id = 0;

        @SerializedName("bohum_type_cd")
        public int bohum_type_cd = 0;

        @SerializedName("bohum_option_flag")
        public int bohum_option_flag = 0;

        @SerializedName("bohum_type_name")
        public String bohum_type_name = "";

        @SerializedName("bohum_cost_per_order")
        public int bohum_cost_per_order = 0;

        @SerializedName("bohum_cashpoint_owner_company_id")
        public int bohum_cashpoint_owner_company_id = 0;

        @SerializedName("bohum_cashpoint_deposit_company_id")
        public int bohum_cashpoint_deposit_company_id = 0;

        @SerializedName("bohum_api_key")
        public String bohum_api_key = "";

        @SerializedName("bohum_memo")
        public String bohum_memo = "";
    }

    /**
     * getList hands out this same list, so changes a caller makes are seen by getObject.
     */
    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    public ArrayList<Item> getList()
    {
        return list;
    }

    /**
     * Scans the list in order and returns the first item whose bohum_type_cd equals _key. With
     * duplicate codes the earlier entry wins, and it returns null when nothing matches or the list
     * is empty.
     */
    public Item getObject( int _key )
    {
        for(Item item : list)
        {
            if(item.bohum_type_cd == _key)
            {
                return item;
            }
        }

        return null;
    }
}
