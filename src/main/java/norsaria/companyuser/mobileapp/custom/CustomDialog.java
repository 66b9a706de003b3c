package norsaria.companyuser.mobileapp.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import norsaria.companyuser.mobileapp.R;

/**
 * The app's message box: a title, a message, an optional body view and up to three buttons.
 * A button is shown only when its text is not empty; pressing it closes the box and then calls
 * the listener.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    private final String title;
    private final String message;
    private final String cancelText;
    private final String centerText;
    private final String okText;
    private final CustomDialogListener listener;
    private final View bodyView;
    private final boolean isCopy;
    private LinearLayout bodyLayout;

    public CustomDialog(Context context, String title, String message, String cancelText, String centerText,
                        String okText, CustomDialogListener listener, View bodyView, boolean isCopy) {
        super(context);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.centerText = centerText;
        this.okText = okText;
        this.listener = listener;
        this.bodyView = bodyView;
        this.isCopy = isCopy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_custom_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setText(R.id.tvw_custom_dialog_title, title);
        TextView messageView = setText(R.id.tvw_custom_dialog_message, message);
        // A copyable message can be selected and copied by a long press.
        messageView.setTextIsSelectable(isCopy);

        bodyLayout = findViewById(R.id.lay_custom_dialog_body);
        if (bodyView != null) {
            addView(bodyView);
        }
        setText(R.id.btn_custom_dialog_cancel, cancelText).setOnClickListener(this);
        setText(R.id.btn_custom_dialog_center, centerText).setOnClickListener(this);
        setText(R.id.btn_custom_dialog_ok, okText).setOnClickListener(this);
    }

    private TextView setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * Adds a view below the message. Before the box is first shown the layout is built early, so
     * views added then keep their order.
     */
    public void addView(View view) {
        if (bodyLayout == null) {
            create();
            if (view == bodyView) return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bodyLayout.addView(view);
        bodyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) return;
        int id = v.getId();
        if (id == R.id.btn_custom_dialog_ok) {
            listener.onOkClickListener();
        } else if (id == R.id.btn_custom_dialog_center) {
            listener.onCenterClickListener();
        } else {
            listener.onCancelClickListener();
        }
    }
}
