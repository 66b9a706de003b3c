/*
 * Gson model of a list of driver groups with a lookup by group id, plus a helper that gives Korean
 * labels for numeric driver states 0 to 11.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjDriverOrderGroupList {
    public static final int KEY_DRIVER_MENU_0 = 0;
    public static final int KEY_DRIVER_MENU_1 = 1;
    public static final int KEY_DRIVER_MENU_2 = 2;

    /**
     * Codes 0 to 11 each have a label and anything else returns "". This table differs from
     * ObjDriverList.getStateType, where code 2 maps to "업무정지" instead of "계약해지".
     */
    public static String getStateType(int _state){
        switch(_state){
            case 0: return "대기";
            case 1: return "근무";
            case 2: return "계약해지";
            case 3: return "업무휴직";
            case 4: return "업무정지";
            case 5: return "보험정지";
            case 6: return "보험미납";
            case 7: return "교육정지";
            case 8: return "타사보험";
            case 9: return "등록불가라이더";
            case 10: return "적립금부족";
            case 11: return "연락불통";
        }

        return "";
    }

    public static class Item {
        @SerializedName("group_id")
        public int group_id = 0;                             // 기사그룹ID
        @SerializedName("company_id")
        public int company_id = 0;                            // 회사ID
        @SerializedName("group_name")
        public String group_name = "";                   // 그룹명
        @SerializedName("company_name")
        public String company_name = "";
        @SerializedName("reg_datetime")
        public String reg_datetime = "";                 // 등록일시
    };
    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    public ArrayList<Item> getList() {
        return list;
    }

    /**
     * Scans in list order and returns the first item whose group_id equals the key, or null when
     * none does, so with duplicate ids the later items are never reached. For groups 4, 7, 7, key
     * 7 returns the first 7 and key 5 returns null.
     */
    public Item getObject(int _key){
        for(Item tmp: list){
            if(tmp.group_id==_key){
                return tmp;
            }
        }

        return null;
    }
}
