/*
 * Shows a message for a short time in a toast whose view comes from the view_custom_toast layout.
 * Each call inflates a fresh view with no parent and creates a new Toast.
 */
package norsaria.companyuser.mobileapp.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import norsaria.companyuser.mobileapp.R;

/**
 * The app's toast: the message on its own rounded dark view.
 */
public class CustomTostView {
    public static void show(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null);
        ((TextView) view.findViewById(R.id.tvw_custom_toast)).setText(message);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
