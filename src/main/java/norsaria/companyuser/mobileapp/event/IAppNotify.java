/*
 * Declares the event codes passed between parts of the app and the callback that receives them,
 * with fromOrdinal turning a stored integer back into a code.
 */
package norsaria.companyuser.mobileapp.event;

public interface IAppNotify {

    enum APP_NOTIFY {
        SYNC_SOCKET_CONNECT_SUCCESS,
        SYNC_SOCKET_CONNECT_FAIL,
        SYNC_SOCKET_DISCONNECTED,
        SYNC_SOCKET_RECV_PACKET,
        SYNC_SOCKET_SHUT_DOWN,
        SYNC_SOCKET_USER_RECONNECT,



        REAL_SOCKET_CONNECT_SUCCESS,
        REAL_SOCKET_CONNECT_FAIL,
        REAL_SOCKET_DISCONNECTED,
        REAL_SOCKET_RECV_PACKET,
        REAL_SOCKET_SHUT_DOWN,
        REAL_SOCKET_USER_RECONNECT,

        ORDER_SOCKET_CONNECT_SUCCESS,
        ORDER_SOCKET_CONNECT_FAIL,
        ORDER_SOCKET_DISCONNECTED,
        ORDER_SOCKET_RECV_PACKET,
        ORDER_SOCKET_SHUT_DOWN,
        ORDER_SOCKET_USER_RECONNECT,

        GPS_RECV_LOCATE,
        GPS_ENABLED,
        GPS_DISABLED,

        CHANGE_MAIN_SCREEN,
        SHOW_ERROR_MESSAGE,
        LIST_DATA_CHANGE,
        LIST_DATA_RELOAD,
        SERVER_COMMON_MESSAGE,
        SYSTEM_MESSAGE_TO_CLIENT,
        WEB_RECV_JSON,
        WEB_RECV_FAIL,

        DRIVER_BAECHA_STATE_3,
        DRIVER_BAECHA_STATE_4,
        DRIVER_BAECHA_STATE_5,

        DRIVER_LOCATE_UPDATE,

        DRIVER_LOCATE_LOGOUT,
        ;

        /**
         * values() returns a new array on each call, so one copy is kept for lookups; because it
         * follows declaration order, inserting or moving a constant changes what an ordinal maps
         * to.
         */
        private static APP_NOTIFY[] constants = APP_NOTIFY.values();
        /**
         * Valid ordinals are 0 to 33: 0 gives SYNC_SOCKET_CONNECT_SUCCESS, 33 gives
         * DRIVER_LOCATE_LOGOUT, and 34 or a negative value throws ArrayIndexOutOfBoundsException.
         */
        public static APP_NOTIFY fromOrdinal(int ordinal) {
            return constants[ordinal];
        }
    }

    /**
     * The payload type is not fixed here, so an implementation must decide how to read object for
     * each eventId.
     */
    void onRecvControllerEvent(APP_NOTIFY eventId, Object object);
}
