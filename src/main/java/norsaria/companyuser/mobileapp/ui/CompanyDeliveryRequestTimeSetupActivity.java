/*
 * Lets the user read and change two minute values for one company. onCreate takes the company id
 * and name from the intent and, for a positive id, requests the current values; the save button
 * sends both fields back in a single request. Both replies come back through onRecvControllerEvent
 * as WEB_RECV_JSON and are told apart by procedure name: the GET reply is read from
 * appDoc.mDeliveryShopReqTime into the two fields, and the SET reply's appDoc.mProcedureResult is
 * shown in a message box. Each request turns on the wait flag and the loading display, and each
 * reply handler turns them off.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.object.ObjDeliveryShopOrderRequestTime;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * The order-request time limits (minutes after the call starts) that one company sets for its
 * shops: loaded on open, saved back in one request.
 */
public class CompanyDeliveryRequestTimeSetupActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays 0 until the intent supplies key_company_id; loading and saving both do nothing while
     * it is 0 or less.
     */
    private int companyId = 0;
    /**
     * getStringExtra may replace this default with null, which is why initViews checks it before
     * use.
     */
    private String companyName = "";

    private TextView companyNameView = null;
    private EditText remainMinuteEdit = null;
    private EditText addMinuteEdit = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_delivery_request_time_setup);
        // When this check fails, setup stops here, so the toolbar, views and fields below are
        // never set.
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            companyId = intent.getIntExtra(getString(R.string.key_company_id), 0);
            companyName = intent.getStringExtra(getString(R.string.key_company_name));
        }

        initToolbar();
        initViews();
        loadRequestTime();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title text and back button are wired only when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.title_activity_company_delivery_request_time_setup);
            ((LinearLayout) toolbar.findViewById(R.id.toolbar_btn_back)).setOnClickListener(this);
        }
    }

    private void initViews() {
        companyNameView = (TextView) findViewById(R.id.tvw_company_name);
        remainMinuteEdit = (EditText) findViewById(R.id.edt_request_time_remain_minute);
        addMinuteEdit = (EditText) findViewById(R.id.edt_request_time_add_minute);
        if (companyName != null) {
            // With a null name the view keeps its layout text.
            companyNameView.setText(companyName);
        }
        findViewById(R.id.btn_request_time_save).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    /**
     * Only sends the request; the values arrive later through onRecvControllerEvent and
     * applyRequestTime.
     */
    private void loadRequestTime() {
        if (companyId <= 0) {
            return;
        }
        setWaitHttpRes(true);
        displayLoading(true);
        String[] params = { "company_id=" + companyId };
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_SHOP_ORDER_REQ_TIME_GET, null, params, null, false, null);
    }

    private void saveRequestTime() {
        if (companyId <= 0) {
            return;
        }
        setWaitHttpRes(true);
        displayLoading(true);
        // Field text is sent as typed after trimming, not parsed, e.g. a blank remain field and
        // "15" in the add field send remain_minute=0 and add_minute=15.
        String[] params = {
                "company_id=" + companyId,
                "shop_order_request_time_remain_minute=" + minutesOf(remainMinuteEdit),
                "shop_order_request_time_add_minute=" + minutesOf(addMinuteEdit)
        };
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_SHOP_ORDER_REQ_TIME_SET, null, params, null, false, null);
    }

    private static String minutesOf(EditText edit) {
        // Blank or whitespace-only input becomes "0".
        String text = edit.getText().toString().trim();
        return text.isEmpty() ? "0" : text;
    }

    private void applyRequestTime() {
        setWaitHttpRes(false);
        displayLoading(false);
        // The GET reply is read from the shared document; if it is null the fields keep what they
        // held.
        ObjDeliveryShopOrderRequestTime data = getAppCore().getAppDoc().mDeliveryShopReqTime;
        if (data == null) {
            return;
        }
        // Appending "" turns the numeric values into field text.
        remainMinuteEdit.setText(data.shop_order_request_time_remain_minute + "");
        addMinuteEdit.setText(data.shop_order_request_time_add_minute + "");
    }

    private void showSaveResult() {
        setWaitHttpRes(false);
        displayLoading(false);
        // With no procedure result, no box is shown and the screen stays open.
        if (getAppCore().getAppDoc().mProcedureResult == null) {
            return;
        }
        showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                // The result is read again at click time; a positive ret_cd closes the screen, any
                // other code leaves the user on it to change the values.
                if (getAppCore().getAppDoc().mProcedureResult != null && getAppCore().getAppDoc().mProcedureResult.ret_cd > 0) {
                    onBackPressed();
                }
                // Cleared after OK whether or not the save succeeded.
                getAppCore().getAppDoc().mProcedureResult = null;
            }

            @Override
            public void onCancelClickListener() {
            }

            @Override
            public void onCenterClickListener() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close button and the toolbar back button both leave the screen.
            case R.id.btn_close:
            case R.id.toolbar_btn_back:
                onBackPressed();
                break;
            case R.id.btn_request_time_save:
                saveRequestTime();
                break;
        }
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY what, Object obj) {
        // While the core is missing, the app is exiting or the screen is not visible, the event
        // goes to the base class, so a reply arriving then does not fill the fields or turn off
        // the loading display here.
        if (getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
            super.onRecvControllerEvent(what, obj);
            return;
        }
        if (what == IAppNotify.APP_NOTIFY.WEB_RECV_JSON && obj != null) {
            // The cast relies on a WEB_RECV_JSON event carrying a ProtocolHttpRest.
            switch (((ProtocolHttpRest) obj).getProcName()) {
                case COMPANY_SHOP_ORDER_REQ_TIME_GET:
                    applyRequestTime();
                    break;
                case COMPANY_SHOP_ORDER_REQ_TIME_SET:
                    showSaveResult();
                    break;
            }
            // Every WEB_RECV_JSON event with an object ends here, including replies to other
            // procedures, which then never reach the base class.
            return;
        }
        super.onRecvControllerEvent(what, obj);
    }
}
