/*
 * Holds a Gson-mapped list of companies whose JSON keys are short codes (cid, clv, cash, ...)
 * mapped to longer field names. It also has static helpers that turn a company level code or a
 * state code into a Korean label, and a set of menu key constants.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.ProjectDefine;

public class ObjCompanyList
{
    /**
     * Several fields differ from their JSON key: for example, "cash" fills point_amount and
     * "base_fee" fills basic_driver_order_fee.
     */
    public static class Item
    {
        // 업체등록 ID
        @SerializedName("cid")
        public int company_id = 0;

        // 업체 상태 CD
        @SerializedName("state")
        public int state_cd = 0;

        // 업체 레벨 CD
        @SerializedName("clv")
        public int company_level_cd = 0;

        // 업체 사업자번호
        @SerializedName("cno")
        public String company_num = "";

        // 업체 업체명
        @SerializedName("cnm")
        public String company_name = "";

        // 업체 전화번호
        @SerializedName("tno")
        public String tel_num = "";

        // 업체담당 연락처
        @SerializedName("pno")
        public String manager_contact_num = "";

        // 업체 보유금 액수
        @SerializedName("cash")
        public int point_amount = 0;

        @SerializedName("base_cost")
        public int basic_order_cost = 0;

        @SerializedName("base_fee")
        public int basic_driver_order_fee = 0;
    }

    /**
     * Seventeen consecutive keys, 0 through 16 (0x10).
     */
    public static final int KEY_COMPANY_MENU_0 = 0x00000000;
    public static final int KEY_COMPANY_MENU_1 = 0x00000001;
    public static final int KEY_COMPANY_MENU_2 = 0x00000002;
    public static final int KEY_COMPANY_MENU_3 = 0x00000003;
    public static final int KEY_COMPANY_MENU_4 = 0x00000004;
    public static final int KEY_COMPANY_MENU_5 = 0x00000005;
    public static final int KEY_COMPANY_MENU_6 = 0x00000006;
    public static final int KEY_COMPANY_MENU_7 = 0x00000007;
    public static final int KEY_COMPANY_MENU_8 = 0x00000008;
    public static final int KEY_COMPANY_MENU_9 = 0x00000009;
    public static final int KEY_COMPANY_MENU_10 = 0x0000000A;
    public static final int KEY_COMPANY_MENU_11 = 0x0000000B;
    public static final int KEY_COMPANY_MENU_12 = 0x0000000C;
    public static final int KEY_COMPANY_MENU_13 = 0x0000000D;
    public static final int KEY_COMPANY_MENU_14 = 0x0000000E;
    public static final int KEY_COMPANY_MENU_15 = 0x0000000F;
    public static final int KEY_COMPANY_MENU_16 = 0x00000010;

    /**
     * getList returns this list itself, not a copy.
     */
    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    /**
     * Starts from the label "지사", so any level outside 0–3 (for example 5, or -1) returns it. Only
     * level 2 depends on the app build.
     */
    public static String getCompanyLevelString(int _level)
    {
        String ret = "지사";

        switch(_level)
        {
            case 0:
                ret = "어드민";
                break;

            case 1:
                ret = "본사";
                break;

            case 2:

                // Calls equals on APP_KEY, so APP_KEY must not be null. The match picks "총판" and
                // any other key picks "본부".
                if(ProjectDefine.APP_KEY.equals("YOUR_APP_KEY"))
                {
                    ret = "총판";
                }
                else
                {
                    ret = "본부";
                }
                break;

            case 3:
                ret = "센터";
                break;
        }

        return ret;
    }

    public ArrayList<Item> getList()
    {
        return list;
    }

    /**
     * Handles only codes 0, 1, 2 and 9. Anything else, such as 3, falls to "-".
     */
    public static String getStateType( int _state_cd )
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

            default:
                ret = "-";
                break;
        }

        return ret;
    }
}
