package norsaria.companyuser.mobileapp.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the app's preference DataStore. */
object PrefDataStore {
    val LOGIN_ID_KEY = stringPreferencesKey("login_id")
    val LOGIN_PW_KEY = stringPreferencesKey("login_pw")
    val LOGIN_KEY = stringPreferencesKey("login_key")
    val WHITE_STATE = booleanPreferencesKey("white_state")
    val BASE_URL_KEY = stringPreferencesKey("base_url")
    val UI_MODE_KEY = intPreferencesKey("ui_mode")
    val MAP_TYPE_KEY = intPreferencesKey("map_type")
    val ADDRESS_TYPE = intPreferencesKey("address_type")
    val APP_OPTION = intPreferencesKey("app_option")
    /** The main order list: text size (0 = the layout's) and sorting (a key of AppDoc.mDlgSelListOrerSorting). */
    val ORDER_TEXT_SIZE = intPreferencesKey("order_text_size")
    val ORDER_SORTING = intPreferencesKey("order_sorting")

    val SYNC_SERVER_IP = stringPreferencesKey("sync_server_ip")
    val SYNC_SERVER_PORT = intPreferencesKey("sync_server_port")
    val REAL_SERVER_IP = stringPreferencesKey("real_server_ip")
    val REAL_SERVER_PORT = intPreferencesKey("real_server_port")

    /** "host:port" of the sync server while logged in to it, "" otherwise. */
    val SYNC_SERVER_CONNECT = stringPreferencesKey("sync_server_connect")
}
