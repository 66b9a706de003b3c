/*
 * Holds app-wide constants: two service endpoints, a sender-type enum with numeric codes,
 * quick-menu indexes, and bit flags for order display, TTS and quick-menu visibility that are
 * tested against integer masks.
 */
package norsaria.companyuser.mobileapp.appmain;

public class AppDefine {

    public static final String FILE_URL = "https://files.appserver.example/upload";
    public static final String LOCATE_SEARCH_URL = "https://rest.appserver.example/";

    public static final int NONE_ORDER_SOUND = 4;

    /**
     * getValue returns the code 0, 1 or 2; these equal the declaration order here, but getValue is
     * the explicit code.
     */
    public enum TARGET_TYPE {
        DRIVER(0),
        COMPANY(1),
        SHOP(2);

        private int value;

        TARGET_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Consecutive indexes 0–12; the matching FLAG_QUICK_MENU_* values do not follow 1 << index in
     * every case, e.g. index 5 goes with flag 4096 (1 << 12).
     */
    public static final int KEY_QUICK_MENU_COMPANY_LIST = 0;
    public static final int KEY_QUICK_MENU_NOTICE_LIST = 1;
    public static final int KEY_QUICK_MENU_COMPANY_USER_LIST = 2;
    public static final int KEY_QUICK_MENU_SHARE_DRIVER_ORDER_LIST = 3;
    public static final int KEY_QUICK_MENU_SETUP = 4;
    public static final int KEY_QUICK_MENU_COMPANY_ORDER_SHARE_LIST = 5;
    public static final int KEY_QUICK_MENU_MESSAGE_LIST = 6;
    public static final int KEY_QUICK_MENU_PAYMENT_TRANSFER = 7;
    public static final int KEY_QUICK_MENU_COMPANY_DRIVER_SETUP = 8;
    public static final int KEY_QUICK_MENU_COMPANY_SETUP = 9;
    public static final int KEY_QUICK_MENU_SHOP_ORDER_SETUP = 10;
    public static final int KEY_QUICK_MENU_COMPANY_CALL_STATE = 11;
    public static final int KEY_QUICK_MENU_COMPANY_DELIVERY_REQUEST_TIME = 12;

    /**
     * Each value in this group is a distinct power of two, so several combine into one int with OR
     * and are tested with AND; e.g. FLAG_TTS_USE | FLAG_FAST_BAECHA = 8 + 256 = 264, and (264 &
     * 256) != 0 means fast baecha is on.
     */
    public static final int FLAG_ORDER_PROGRESS_TIME_HIDE = 1;
    public static final int FLAG_ORDER_ARRIVE_VIEW = 2;
    public static final int FLAG_ORDER_MAP_NOT_BUTTON = 4;

    public static final int FLAG_TTS_USE = 8; //Tts 사용 제어
    public static final int FLAG_TTS_NOT_CONTINUE = 16;
    public static final int FLAG_REORDER_NOT_VIEW = 64;

    public static final int FLAG_TTS_REORDER_USE = 128;
    public static final int FLAG_FAST_BAECHA = 256;
    public static final int FLAG_DOWN_ORDER_VIEW = 512;

    public static final int FLAG_PREV_MESSAGE_USE = 8192;
    public static final int FLAG_DOWN_SHOP_VIEW = 4096; //콜의 아래 콕 콕 부분에 가게명 표시 및 가게 연락처 표시
    public static final int FLAG_DOWN_DRIVER_VIEW = 2048; //콜의 아래 콕 콕 부분에 기사명 표시 및 기사 연락처 표시
    public static final int FLAG_UNDER_STATE_0 = 1024; //콜 스테이트 0 일 경우 (접수 대기) 콜 콜 표시 및 콜 화면 오른쪽에 콕 콕 가게 콕 기사 표시
    public static final int FLAG_CUSTOMER_COST_VIEW = 16384; //고객 요금 보기 사용
    public static final int FLAG_MULTI_BAECHA = 32768;
    public static final int FLAG_ORDER_LIST_DATE_2_VIEW = 65536;
    public static final int FLAG_ORDER_LIST_ALL_COUNT_VIEW = 131072;
    public static final int FLAG_ORDER_LIST_ELAPSED_TIME_HIDE = 262144;

    public static final int FLAG_DRIVER_CONTROL_SHOP_VIEW = 524288;
    public static final int FLAG_ONLY_COMPANY_SEL_ORDER_VIEW = 1048576;

    public static final int FLAG_HIDE_QUICK_MENU = 2097152;

    /**
     * A second group of power-of-two flags for showing quick-menu items, listed out of numeric
     * order; 1 through 4096 are all distinct within the group.
     */
    public static final int FLAG_QUICK_MENU_COMPANY_LIST = 1;
    public static final int FLAG_QUICK_MENU_NOTICE_LIST = 2;
    public static final int FLAG_QUICK_MENU_COMPANY_USER_LIST = 4;
    public static final int FLAG_QUICK_MENU_SHARE_DRIVER_ORDER_LIST = 8;
    public static final int FLAG_QUICK_MENU_COMPANY_DRIVER_SETUP = 128;
    public static final int FLAG_QUICK_MENU_SETUP = 16;
    public static final int FLAG_QUICK_MENU_COMPANY_ORDER_SHARE_LIST = 4096;
    public static final int FLAG_QUICK_MENU_MESSAGE_LIST = 32;
    public static final int FLAG_QUICK_MENU_PAYMENT_TRANSFER = 64;
    public static final int FLAG_QUICK_MENU_COMPANY_SETUP = 256;
    public static final int FLAG_QUICK_MENU_SHOP_ORDER_SETUP = 512;
    public static final int FLAG_QUICK_MENU_COMPANY_CALL_STATE = 1024;
    public static final int FLAG_QUICK_MENU_COMPANY_DELIVERY_REQUEST_TIME = 2048;
    public static final int FLAG_DRIVER_ORDER_REPORT = 32;
    /**
     * These are single high bits: 8388608 = 1 << 23, 16777216 = 1 << 24, 33554432 = 1 << 25.
     */
    public static final int FLAG_DRIVER_EXIT_VIEW = 8388608;
    public static final int FLAG_SELF_CONTROL_CALL_HIDE = 33554432;
    public static final int FLAG_ONLY_MEDIA = 16777216;


}
