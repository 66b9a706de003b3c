/*
 * Gson model of a driver list for display. It maps short JSON keys to readable field names and
 * adds static helpers that turn a driver's numeric states into a color resource or a Korean label.
 * Items are parsed from the "list" key, and getList returns that live list. Each Item can check
 * with isMyDriver whether it belongs under a selected company, using the same seven-id rule as
 * ObjDriver. Integer menu keys 0 to 12 are also defined here.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.R;

public class ObjDriverList {
    public static final int KEY_DRIVER_MENU_0 = 0;
    public static final int KEY_DRIVER_MENU_1 = 1;
    public static final int KEY_DRIVER_MENU_2 = 2;
    public static final int KEY_DRIVER_MENU_3 = 3;
    public static final int KEY_DRIVER_MENU_4 = 4;
    public static final int KEY_DRIVER_MENU_5 = 5;
    public static final int KEY_DRIVER_MENU_6 = 6;
    public static final int KEY_DRIVER_MENU_7 = 7;
    public static final int KEY_DRIVER_MENU_8 = 8;
    public static final int KEY_DRIVER_MENU_9 = 9;
    public static final int KEY_DRIVER_MENU_10 = 10;
    public static final int KEY_DRIVER_MENU_11 = 11;
    public static final int KEY_DRIVER_MENU_12 = 12;

    /**
     * The numbers 0 to 4 line up with getInfoStateBackgroundColor, where EXIT (0) takes the
     * default color.
     */
    public enum DRIVER_INFO_STATE_TYPE{
        EXIT(            0),
        WAIT(            1),
        RUN(              2),
        WORK_OUT(   3),
        REST(             4),
        ;
        private int m_value = 0;

        DRIVER_INFO_STATE_TYPE(int _value){
            m_value = _value;
        }

        public int getValue(){
            return m_value;
        }
    }

    /**
     * Returns an R.color resource id, not a color value, so the caller still has to resolve it.
     * States 1 to 4 each get their own resource, and 0 or any other value, such as 7 or -1, gets
     * driver_info_background_0.
     */
    public static int getInfoStateBackgroundColor(int _state){
        switch(_state){
            case 1: return R.color.driver_info_background_1;
            case 2: return R.color.driver_info_background_2;
            case 3: return R.color.driver_info_background_3;
            case 4: return R.color.driver_info_background_4;
        }

        return R.color.driver_info_background_0;
    }

    /**
     * Unknown codes return an empty string, unlike ObjCompanyUserList.getStateType, which returns
     * "-"; e.g. 3 yields "".
     */
    public static String getStateType(int _state){
        switch(_state){
            case 0: return "대기";
            case 1: return "근무";
            case 2: return "업무정지";
            case 9: return "계약해지";
        }

        return "";
    }

    public static class Item {
        /**
         * The JSON keys here are abbreviations such as "did" and "cnm" that differ from the field
         * names, so the server key has to be read from each annotation.
         */
        @SerializedName("did")
        public int driver_id = 0;                            // 기사ID
        @SerializedName("state")
        public int state_cd = 0;                            // 기사상태
        @SerializedName("cnm")
        public String company_name = "";                   // 회사명
        @SerializedName("cid")
        public int company_id = 0;                   // 회사ID
        @SerializedName("dnm")
        public String driver_name = "";                    // 기사명
        @SerializedName("dno")
        public String driver_num = "";                     // 기사아이디
        @SerializedName("dhp")
        public String driver_tel = "";                     // 기사연락처
        @SerializedName("online")
        public int driver_online = 0;                            // 기사로그인상태
        @SerializedName("locate_address")
        public String locate_address = "";                 // 위치
        @SerializedName("loc_x")                          // 위치좌표 X
        public double locate_x = 0.f;
        @SerializedName("loc_y")                          // 위치좌표 Y
        public double locate_y = 0.f;
        @SerializedName("driver_point_amount")
        public String driver_point_amount = "";            // 기사충전금
        @SerializedName("driver_info")
        public String driver_info = "";                    // 기사 추가설명
        public int driver_info_state = 0;                  // 기사 현재상태
        @SerializedName("is_attendance")
        public int is_attendance = 0;
        public int running_count = 0;                      // 진행오더수
        public int done_count = 0;                         // 완료오더수
        @SerializedName("company_level_0_id")
        public int company_level_0_id = 0;
        @SerializedName("company_level_1_id")
        public int company_level_1_id = 0;
        @SerializedName("company_level_2_id")
        public int company_level_2_id = 0;
        @SerializedName("company_level_3_id")
        public int company_level_3_id = 0;
        @SerializedName("company_level_4_id")
        public int company_level_4_id = 0;
        @SerializedName("company_parent_id")
        public int company_parent_id = 0;
        @SerializedName("company_config_flag")
        public int company_config_flag = 0;
        @SerializedName("company_level_1_config_flag")
        public int company_level_1_config_flag = 0;

        /**
         * Same test as ObjDriver.isMyDriver: true if the argument equals company_id, the parent id
         * or any level id. Passing 0 therefore matches whenever one of those ids was left at 0.
         */
        public boolean isMyDriver(int _sel_company_id){
            if(company_id==_sel_company_id || company_parent_id==_sel_company_id ||
               company_level_0_id==_sel_company_id || company_level_1_id==_sel_company_id ||
               company_level_2_id==_sel_company_id || company_level_3_id==_sel_company_id ||
               company_level_4_id==_sel_company_id){
                return true;
            }
            return false;
        }
    };
    /**
     * Starts empty, so getList is non-null when the key is absent; callers receive this same list.
     */
    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    public ArrayList<Item> getList() {
        return list;
    }
}
