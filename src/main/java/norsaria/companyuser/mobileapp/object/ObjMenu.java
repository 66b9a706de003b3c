/*
 * Holds one menu entry's id, icon resource id, title and visibility, and defines the menu modes
 * with a bounds-checked lookup by ordinal.
 */
package norsaria.companyuser.mobileapp.object;

public class ObjMenu {
    public int        m_menu_id;
    public int        m_menu_icon_id;
    public String     m_menu_title;
    public boolean    is_show = false;

    public enum MENU_MODE{
        COMPANY_LIST,
        NOTICE_LIST,
        COMPANY_USER_LIST,
        TASA_CALL_LIST,
        ORDER_SHARE_LIST,
        SET,
        MESSAGE_LIST,
        PAYMENT_TRANSFER,
        EXIT,
        NONE,
        ;

        /**
         * Cached once because values() builds a new array on every call.
         */
        private static MENU_MODE[] g_all_values = MENU_MODE.values();

        /**
         * Out-of-range input maps to NONE instead of throwing: -1, or 10 and above, give NONE,
         * while 2 gives COMPANY_USER_LIST.
         */
        public static MENU_MODE fromOrdinal(int n) {
            if (n < 0 || MENU_MODE.g_all_values.length <= n) {
                return NONE;
            }
            return MENU_MODE.g_all_values[n];
        }
    };

    /**
     * This constructor leaves is_show at its default of false.
     */
    public ObjMenu(   int      _id,
                                int      _icon_id,
                                String _title){
        m_menu_id = _id;
        m_menu_icon_id = _icon_id;
        m_menu_title = _title;
    }

    public ObjMenu(   int      _id,
                                int      _icon_id,
                                String _title,
                                boolean _is_show){
        m_menu_id = _id;
        m_menu_icon_id = _icon_id;
        m_menu_title = _title;
        is_show = _is_show;
    }
}
