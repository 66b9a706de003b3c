/*
 * Maps a JSON list of shared orders. Each row carries date and request time strings, the order
 * number and state, and the shop's request memo. It also holds the arrival place with its address,
 * alternative address and memo, the payment type code and step memo, two costs, and the driver
 * name.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjOrderShareList
{
    public static class Item
    {
        @SerializedName("date")
        public String date = "";
        @SerializedName("req_time")
        public String req_time = "";
        @SerializedName("order_num")
        public String order_num = "";
        @SerializedName("state_cd")
        public int state_cd = 0;
        @SerializedName("shop_request_memo")
        public String shop_request_memo = "";
        @SerializedName("arv_locate_name")
        public String arv_locate_name = "";
        @SerializedName("arv_locate_address")
        public String arv_locate_address = "";
        @SerializedName("arv_locate_alternative_address")
        public String arv_locate_alternative_address = "";
        @SerializedName("arv_locate_memo")
        public String arv_locate_memo = "";
        @SerializedName("customer_pay_type_cd")
        public int customer_pay_type_cd = 0;
        @SerializedName("customer_pay_step_memo")
        public String customer_pay_step_memo = "";
        /**
         * customer_cost and shop_cost are separate ints, each read from its own key. Neither is
         * derived from the other here, and each is 0 when its key is absent.
         */
        @SerializedName("customer_cost")
        public int customer_cost = 0;
        @SerializedName("shop_cost")
        public int shop_cost = 0;
        @SerializedName("driver_name")
        public String driver_name = "";
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Returns the held list itself rather than a copy, so a caller's edits change this object. It
     * is empty when the JSON has no list key.
     */
    public ArrayList<Item> getList()
    {
        return list;
    }
}
