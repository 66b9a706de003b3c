/*
 * Maps a JSON list of reorder penalty records. Each record pairs the reorder number, time, penalty
 * type and amount with the driver's number, name, order fee and two cancel counts. It also holds
 * the shop cost and the departure and arrival places with their addresses and memos.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjDriverPenaltyList
{
    /**
     * All sixteen fields are public and default to 0 or empty. A key missing from an element
     * therefore reads as a zero amount or blank text, while an explicit JSON null sets a text
     * field to null.
     */
    public static class Item
    {
        @SerializedName("reorder_num")
        public String reorder_num = "";
        @SerializedName("reorder_datetime")
        public String reorder_datetime = "";
        @SerializedName("reorder_penalty_type_cd")
        public int reorder_penalty_type_cd = 0;
        /**
         * The penalty amount and the fees below are whole ints, so they carry no fractional part.
         */
        @SerializedName("reorder_penalty_amount")
        public int reorder_penalty_amount = 0;
        @SerializedName("driver_num")
        public String driver_num = "";
        @SerializedName("driver_name")
        public String driver_name = "";
        @SerializedName("driver_order_fee")
        public int driver_order_fee = 0;
        @SerializedName("driver_cancel_count")
        public int driver_cancel_count = 0;
        @SerializedName("driver_running_cancel_count")
        public int driver_running_cancel_count = 0;
        @SerializedName("shop_cost")
        public int shop_cost = 0;
        @SerializedName("dpt_locate_name")
        public String dpt_locate_name = "";
        @SerializedName("dpt_locate_address")
        public String dpt_locate_address = "";
        @SerializedName("dpt_locate_memo")
        public String dpt_locate_memo = "";
        @SerializedName("arv_locate_name")
        public String arv_locate_name = "";
        @SerializedName("arv_locate_address")
        public String arv_locate_address = "";
        @SerializedName("arv_locate_memo")
        public String arv_locate_memo = "";
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the held list itself, empty by default, with entries in the JSON array's order.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
