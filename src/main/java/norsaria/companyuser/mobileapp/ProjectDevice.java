package norsaria.companyuser.mobileapp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** The device-side settings, kept in the "PrefData" preferences that AppCore also uses. */
public class ProjectDevice {
    private static final String PREF_NAME = "PrefData";

    private final SharedPreferences pref;

    public ProjectDevice(Context _context) {
        pref = _context.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
    }

    /** The quick menu mask; the first six entries until one is chosen. */
    public int readQuickMenu() {
        return pref.getInt("quick_menu", 0x3F);
    }

    public void writeQuickMenu(int _quick_menu) {
        pref.edit().putInt("quick_menu", _quick_menu).apply();
    }

    /** The share order colour Setup saved; 0 (none) until one is picked. */
    public int readShareOrderColor() {
        return pref.getInt("share_order_color", 0);
    }

    public void writeShareOrderColor(int _color) {
        pref.edit().putInt("share_order_color", _color).apply();
    }

    /** The colour Setup saved for order state _index; 0 until one is picked and after a reset (the default applies). */
    public int readOrderStateColor(int _index) {
        return pref.getInt("order_state_color_" + _index, 0);
    }

    public void writeOrderStateColor(int _color, int _index) {
        pref.edit().putInt("order_state_color_" + _index, _color).apply();
    }
}
