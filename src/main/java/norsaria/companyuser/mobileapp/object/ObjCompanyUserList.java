/*
 * Gson-mapped model of a company user list, plus static helpers that turn numeric codes into
 * Korean display labels. The JSON key "list" fills the private list with Item records, each
 * holding one user's account, contact, bank, login, timestamp and config-flag fields, and getList
 * hands out that same list. The label helpers need no instance: they take raw integer codes, such
 * as those in state_cd or is_dormant_state, and fall back to a fixed label for any code they do
 * not know.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.ProjectDefine;

public class ObjCompanyUserList {
    public static final int KEY_COMPANY_USER_MENU_0 = 0;

    /**
     * Work-state codes; getValue yields the number that getStateType(int) turns into a label, e.g.
     * RETIRE gives 3, which becomes "퇴사".
     */
    public enum STATE_TYPE {
        WORK(1),
        STOP(2),
        RETIRE(3),
        DELETE(9),
        ;
        private int m_value = 0;

        STATE_TYPE(int _value){
            m_value = _value;
        }

        public int getValue(){
            return m_value;
        }
    }

    public enum EXTRA_FLAG {
        COMPANY_USER_APP_HIDE_STATE_0_ORDER(1),     // 대기중인 주문 앱 숨김
        ;
        private int m_value = 0;

        EXTRA_FLAG(int _value){
            m_value = _value;
        }

        public int getValue(){
            return m_value;
        }
    }

    /**
     * Level 0 returns "어드민", 1 "본사" and 3 "센터". Level 2 chooses between two labels by comparing
     * ProjectDefine.APP_KEY with a fixed string. Any other value, such as 4 or -1, falls out of
     * the switch to "지사".
     */
    public static String getCompanyLevelString(int _level){
        switch (_level){
            case 0: return "어드민";
            case 1: return "본사";
            case 2:
                if(ProjectDefine.APP_KEY.equals("YOUR_APP_KEY")){
                    return "총판";
                }else{
                    return "본부";
                }
            case 3: return "센터";
        }

        return "지사";
    }

    /**
     * The mapped codes are the same numbers STATE_TYPE carries; any other code keeps the "-"
     * default, e.g. 0 or 4 yields "-".
     */
    public static String getStateType(int _state_cd){
        String state = "-";

        switch (_state_cd){
            case 1: state = "근무"; break;
            case 2: state = "정지"; break;
            case 3: state = "퇴사"; break;
            case 9: state = "삭제"; break;
        }

        return state;
    }

    /**
     * Delegates through getValue, so a null argument throws NullPointerException.
     */
    public static String getStateType(STATE_TYPE _state_type){
        return getStateType(_state_type.getValue());
    }

    /**
     * Codes 1 and 9 share one label through the case fall-through, 0 gives the normal label, and
     * anything else, such as 2, returns "-".
     */
    public static String getIsDormantStateType(int _dormant_state){
        String state = "-";

        switch (_dormant_state){
            case 0: state = "정상"; break;
            case 1:
            case 9: state = "휴면"; break;
        }

        return state;
    }

    /**
     * One user record. Every field starts with a non-null default, so a key missing from the JSON
     * leaves 0 or an empty string rather than null.
     */
    public static class Item {
        @SerializedName("company_user_id")
        public int company_user_id = 0;
        @SerializedName("company_id")
        public int company_id = 0;
        @SerializedName("state_cd")
        public int state_cd = 0;                                    // 근무 상태
        @SerializedName("company_name")
        public String company_name = "";
        @SerializedName("company_user_num")
        public String company_user_num = "";
        @SerializedName("company_user_name")
        public String company_user_name = "";
        @SerializedName("contact_num")
        public String contact_num = "";
        @SerializedName("social_num")
        public String social_num = "";

        @SerializedName("account_bank_name")
        public String account_bank_name = "";                        // 은행명
        @SerializedName("account_person_name")
        public String account_person_name = "";                      // 예금주명
        @SerializedName("account_num")
        public String account_num = "";                              // 계좌번호
        @SerializedName("authority_level_id")
        public int authority_level_id = 0;
        @SerializedName("level_name")
        public String level_name = "";
        @SerializedName("memo")
        public String memo = "";                                    // 메모
        @SerializedName("login_id")
        public String login_id = "";
        @SerializedName("login_pw")
        public String login_pw = "";
        @SerializedName("extra_flag")
        public int extra_flag = 0;

        @SerializedName("join_datetime")
        public String join_datetime = "";
        @SerializedName("out_datetime")
        public String out_datetime = "";
        @SerializedName("last_login_datetime")
        public String last_login_datetime = "";
        @SerializedName("last_logout_datetime")
        public String last_logout_datetime = "";

        @SerializedName("company_level_1_config_flag")
        public int company_level_1_config_flag = 0;
        @SerializedName("company_level_2_config_flag")
        public int company_level_2_config_flag = 0;
        @SerializedName("company_level_3_config_flag")
        public int company_level_3_config_flag = 0;
        @SerializedName("company_level_4_config_flag")
        public int company_level_4_config_flag = 0;
        @SerializedName("company_parent_config_flag")
        public int company_parent_config_flag = 0;
        @SerializedName("company_config_flag")
        public int company_config_flag = 0;

        @SerializedName("is_dormant_state")
        public int is_dormant_state = 0;
        @SerializedName("show_contact_to_driver")
        public int show_contact_to_driver = 0;

        @SerializedName("last_app_version")
        public int last_app_version = 0;
        @SerializedName("last_pc_version")
        public int last_pc_version = 0;
    }

    /**
     * Starts empty, so getList returns an empty list rather than null when the response has no
     * "list" key. getList returns this very instance, so changes made by callers alter it.
     */
    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    public ArrayList<Item> getList() {
        return list;
    }
}
