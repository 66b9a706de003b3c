package norsaria.companyuser.mobileapp.model

/**
 * A company's driver settings as the company detail screen binds them. Flag bits the code gives
 * elsewhere keep those values (ObjCompanyDetail, ObjShopDetail); the others take one bit each in
 * the order the code first names them.
 */
data class CompanyObject(
    var company_name: String = "",
    var driver_config_flag: Int = 0,
    var driver_app_config_flag: Int = 0,
    var driver_order_show_max_count: Int = 0,
    var driver_order_click_lock_limit: Int = 0,
    var o_min_distance: Int = 0,
    var driver_reorder_state_4_penalty_lock_sec: Int = 0,
    var driver_reorder_penalty_lock_sec: Int = 0,
    var o_diff_distance: Int = 0,
    var driver_order_click_sec_limit: Int = 0,
    var driver_call_priority_time_minute: Int = 0,
    var driver_reorder_state_4_penalty_count: Int = 0,
    var driver_order_listup_delay_sec: Int = 0,
    var driver_order_send_delay_sec: Int = 0,
    var driver_call_priority_time_allow_min: Int = 0,
    var o_max_distance: Int = 0,
    var driver_order_cancel_time_limit: Int = 0,
    var driver_reorder_penalty_count: Int = 0,
    var driver_multi_baecha_count: Int = 0,
    var driver_order_click_lock_sec: Int = 0,
    var driver_reorder_state_4_penalty_point: Int = 0,
    var driver_order_click_count_limit: Int = 0,
    var driver_order_cancel_max_count: Int = 0,
    var driver_reorder_penalty_point: Int = 0
) {
    enum class DRIVER_CONFIG_FLAG(val value: Int) {
        CUSTOMER_PAY_TYPE_EDIT_BLOCK(1 shl 0),
        PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT(1 shl 1),
        ALLOW_DRIVER_ORDER_CANCEL(1 shl 2),
        MINUS_CALL_PRIORITY(1 shl 3),
        IS_INCLUDE_SHARE_ORDER_MINUS_CALL_PRIORITY(1 shl 4),
        REORDER_VIEW_FIX(1 shl 5),
        ALLOW_APP_ORDER_4_SEND_TO_OTHER_DRIVER(1 shl 6),
        ARV_LOCATE_EDIT_ABLE(1 shl 7),
        DIRECT_RUN_ABLE(1 shl 8),
        PENALTY_STATE_4_POINT_TO_COMPANY_SUPPORT_AMOUNT(1 shl 9),
        DISTANCE_CIRCLE_LOCK(1 shl 10),
        NEW_ORDER_COST_DISPLAY(1 shl 11),
        USE_DRIVER_ORDER_ASSIGN_REQUEST(1 shl 12),
        PENALTY_STATE_4_COUNT_RESET_AFTER_PENALTY(1 shl 13),
        ORDER_SHOP_COST_DISCOUNT_USE(1 shl 14),
        REORDER_STATE_4_PENALTY_AMOUNT_USE(1 shl 15),
        ALLOW_DRIVER_DONE_TO_PICKUP(1 shl 16),
        DRIVER_PENALTY_FIX(1 shl 17),
        NOTIFY_REPLAY(1 shl 18),
        FORCED_ORDER_ASSIGN_HIDE_OTHER(1 shl 19),
        ALLOCATION_NOTIFY(1 shl 20),
        CUSTOMER_COST_EDIT_BLOCK(1 shl 21),
        REORDER_PENALTY_POINT_USE(1 shl 22),
        ALLOW_APP_CHANGE_WITHDRAW_CASH_ACCOUNT(1 shl 23),
        DISTANCE_SORT_ABLE(1 shl 24),
        ALLOW_SELECT_ORDER_COMPANY(1 shl 25),
        NEW_ORDER_RANDOM_DISPLAY(1 shl 26),
        PENALTY_COUNT_RESET_AFTER_PENALTY(1 shl 27),
        DISABLE_APP_SEND_CASH_TO_DRIVER(1 shl 28),
        DISABLE_APP_PLAN_PICK_TIME(1 shl 29)
    }

    enum class DRIVER_APP_CONFIG_FLAG(val value: Int) {
        HIDE_SORT_GANADA_DESC(1 shl 0),
        HIDE_SORT_JASA_AND_DISTANCE(1 shl 1),
        ORDER_ARV_LOCATE_MEMO_HIDE(1 shl 2),
        NOT_USE_BAECHA_WND_CLICK_DELAY(1 shl 3),
        HIDE_SORT_JASA_AND_DATE_2_DESC(1 shl 4),
        HIDE_SORT_DISTANCE(1 shl 5),
        DRIVER_REST_DISABLE(1 shl 6),
        HIDE_ORDER_CUSTOMER_PAY_TYPE_CD(1 shl 7),
        DISABLE_ORDER_DONE_ONE_TOUCH(1 shl 8),
        SHOW_ONLY_VIEW_ALL_ORDERS(1 shl 9),
        HIDE_SORT_JASA_AND_DATE_2_ASC(1 shl 10),
        HIDE_SORT_DATE_2_ASC(1 shl 11),
        RECOMMEND_ORDER_ARV_LOCATE_NOT_USE(1 shl 12),
        HIDE_SORT_URGENCY(1 shl 13),
        ORDER_ALWAYS_VISIBLE(1 shl 14),
        HIDE_SORT_GANADA_ASC(1 shl 15),
        SHOP_COST_COMPANY_SUPPORT_AMOUNT_VIEW(1 shl 16),
        DRIVER_LIST_IS_ENABLE_ATTEND_OPTION(1 shl 17),
        HIDE_SORT_JASA_AND_URGENCY(1 shl 18),
        SHOW_ONLY_JASA_ORDER(1 shl 19),
        HIDE_SORT_DATE_2_DESC(1 shl 20)
    }

    enum class COMPANY_CONFIG_EXTEND_FLAG(val value: Long) {
        IS_USE_MOBILE_NAVER_MAP(1L shl 0),
        IS_SUB_ORDER_EDIT(1L shl 1),
        IS_USE_QUICK_DELIVERY_BRAND(1L shl 2)
    }

    enum class COMPANY_CONFIG_FLAG(val value: Int) {
        DONE_ORDER_COST_EDIT(0x0004)
    }

    enum class SHOP_CONFIG_FLAG(val value: Int) {
        IS_USE_QUICK_DELIVERY(0x2000)
    }
}
