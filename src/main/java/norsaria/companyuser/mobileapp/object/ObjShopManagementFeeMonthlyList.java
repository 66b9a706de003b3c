/*
 * Maps a JSON list of a shop's monthly management fee rows. Each row holds an order count range, a
 * fee amount, a per-order discount with a maximum, and a daily order count limit.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjShopManagementFeeMonthlyList
{
    public static class Item
    {
        @SerializedName("nid")
        public int nid = 0;
        @SerializedName("shop_id")
        public int shop_id = 0;
        @SerializedName("monthly_order_count_start")
        public int monthly_order_count_start = 0;
        @SerializedName("monthly_order_count_end")
        public int monthly_order_count_end = 0;
        @SerializedName("monthly_fee_amount")
        public int monthly_fee_amount = 0;
        @SerializedName("monthly_discount_per_order")
        public int monthly_discount_per_order = 0;
        @SerializedName("monthly_discount_max")
        public int monthly_discount_max = 0;
        @SerializedName("daily_max_order_count")
        public int daily_max_order_count = 0;
        /**
         * Unlike the other keys, this one is camelCase. It defaults to false when the JSON omits
         * it, and because it is public it can be changed on the parsed rows.
         */
        @SerializedName("isChecked")
        public boolean isChecked = false;
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the held list itself, which is empty when the JSON has no list key.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
