/*
 * Lets the user edit a company's shop notice text and a pickup delay time. onCreate reads the
 * company id and name from the launching intent, leaves if the id is not positive, then wires the
 * toolbar and views and immediately requests the stored operating state. Server replies arrive
 * later through onRecvControllerEvent as WEB_RECV_JSON events, and handleProtocolResult routes
 * them by procedure name to the load or save handler. Those handlers read their data from the
 * shared app document, not from the event. A wait flag is set before each request and cleared by
 * the handlers, so a second save is ignored while one is pending.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.object.ObjCompanyOperatingState;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class CompanyCallShopNoticeActivity extends BaseActivity implements View.OnClickListener {
    private TextView companyNameView = null;
    private EditText shopNoticeEdit = null;
    private TextView delayTimeView = null;
    /**
     * Entry chosen from the shared delay-time list; its key is sent as work_delay_time, and -1 is
     * sent while this is null.
     */
    private ObjKeyStringPair selectedDelayTime = null;

    /**
     * Stays 0 unless the intent supplies a value; onCreate closes the screen before any request
     * when it is zero or negative.
     */
    private int companyId = 0;
    private String companyName = "";

    /**
     * Open picker dialog, kept so an item click or onResume can dismiss it and drop the reference.
     */
    private CustomDialog listDialog = null;


    private void initToolbar() {
        Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        ActionBar actionBar = getSupportActionBar();
        // The title and back button are set only when an action bar exists, so without one the
        // back button has no listener.
        if(actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);


            TextView txtTitle = (TextView) tb.findViewById(R.id.toolbar_title);
            txtTitle.setText(R.string.title_activity_company_call_shop_notice);


            LinearLayout backButtonLayout = (LinearLayout) tb.findViewById(R.id.toolbar_btn_back);

            backButtonLayout.setOnClickListener(this);
        }
    }
    private void initViews() {
        companyNameView = (TextView) findViewById(R.id.tvw_company_name);
        shopNoticeEdit = (EditText) findViewById(R.id.edt_shop_notice_text);
        delayTimeView = (TextView) findViewById(R.id.tvw_shop_notice_delay_time);

        Button saveButton = (Button) findViewById(R.id.btn_shop_notice_save);
        Button closeButton = (Button) findViewById(R.id.btn_close);

        saveButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        delayTimeView.setOnClickListener(this);

        // Loading starts only after the views are found, so the load handler can write into them.
        requestLoadShopNotice();
    }


    private void handleProtocolResult(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // A null payload is ignored; any other payload is cast to ProtocolHttpRest.
        if(_obj == null) {
            return;
        }


        ProtocolHttpRest httpRest = (ProtocolHttpRest) _obj;
        ProtocolHttpRest.HTTP procName = httpRest.getProcName();
        // Other procedure names match no case, so the wait flag and loading indicator are left
        // unchanged.
        switch(procName) {
            case COMPANY_OPERATING_STATE_OBJ_LOAD: {
                onOperatingStateLoaded();
            }
            break;
            case COMPANY_OPERATING_STATE_OBJ_SAVE: {
                onOperatingStateSaved();
            }
            break;
        }
    }

    private void onOperatingStateLoaded() {
        setWaitHttpRes(false);
        displayLoading(false);


        // A null operating state after a load means no usable result, and the screen closes.
        if(getAppCore().getAppDoc().mCompanyOperatingState != null) {
            ObjCompanyOperatingState operatingState = getAppCore().getAppDoc().mCompanyOperatingState;


            shopNoticeEdit.setText(operatingState.shop_notify_text);


            // The stored delay value is looked up as a key in the pick list. If no entry matches,
            // the label keeps its layout text and selectedDelayTime stays null, so a later save
            // sends -1.
            selectedDelayTime = getAppCore().getAppDoc().mDlgSelListShopNoticePickUpTime.getObject(operatingState.work_delay_time);
            if(selectedDelayTime != null) {
                delayTimeView.setText(selectedDelayTime.value);
            }

            // companyName is null when the intent had no name extra.
            companyNameView.setText(companyName);
        }
        else {
            //Invalid
            onBackPressed();
        }
    }

    private void onOperatingStateSaved() {
        setWaitHttpRes(false);
        displayLoading(false);


        // With no procedure result, the loading indicator stops and no message is shown.
        if(getAppCore().getAppDoc().mProcedureResult != null) {
            showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
                @Override
                public void onOkClickListener() {
                    // A positive ret_cd closes the screen after OK; zero or negative keeps it open
                    // for more edits. The result is then cleared so it cannot be shown a second
                    // time.
                    if(getAppCore().getAppDoc().mProcedureResult.ret_cd > 0) {
                        onBackPressed();
                    }
                    getAppCore().getAppDoc().mProcedureResult = null;
                }

                @Override
                public void onCancelClickListener() {}

                @Override
                public void onCenterClickListener() {}
            });
        }
    }

    private void requestSaveShopNotice() {
        // Repeated Save taps are ignored while a request is pending.
        if(isWaitHttpRes()) {
            return;
        }

        displayLoading(true);
        setWaitHttpRes(true);


        // Each parameter is a name=value string. The notice text is appended exactly as typed, the
        // flag is fixed at 0 and the memo is empty. Example: company 12 with no delay chosen gives
        // company_id=12 and work_delay_time=-1.
        String[] params = {
                "company_id="+companyId,
                "work_delay_time="+((selectedDelayTime != null) ? selectedDelayTime.key : -1),
                "shop_notify_flag=0",
                "shop_notify_text="+shopNoticeEdit.getText().toString(),
                "shop_notify_memo="
        };

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_OPERATING_STATE_OBJ_SAVE, null, params, null, false, null);
    }

    private void requestLoadShopNotice() {
        // Unlike a save, a load sets the wait flag without checking it first.
        displayLoading(true);
        setWaitHttpRes(true);


        String[] params = {
                "company_id="+companyId
        };
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_OPERATING_STATE_OBJ_LOAD, null, params, null, false, null);
    }


    private void showDelayTimePicker() {
        String dialogTitle = getString(R.string.choose);


        // This is the same list the load handler uses to turn a stored delay value into an entry.
        List<ObjKeyStringPair> listItems = getAppCore().getAppDoc().mDlgSelListShopNoticePickUpTime.getList();

        LayoutInflater inflater = LayoutInflater.from(getAppCore().getAppCurrentActivity());
        View dlgView = inflater.inflate(R.layout.layout_listview, null);

        ListView listview = (ListView) dlgView.findViewById(R.id.lvw_item);

        DlgKeyStringPairAdapter adapter = new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), listItems);

        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(listDialog != null && listDialog.isShowing()) {
                    listDialog.dismiss();
                }
                listDialog = null;


                // The clicked row's id, not its position, is used as the lookup key into the list.
                // A negative id, or a key with no entry, leads to the failure message.
                int selectedKey = (int)id;
                final ObjKeyStringPair picked = (-1 < selectedKey) ? getAppCore().getAppDoc().mDlgSelListShopNoticePickUpTime.getObject(selectedKey) : null;
                if(picked != null) {
                    selectedDelayTime = picked;
                    // The label update is posted to the current activity's UI thread.
                    getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            delayTimeView.setText(picked.value);
                        }
                    });
                }
                else {
                    showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });



        // The list view becomes the body of the dialog. OK only drops the reference; a selection
        // is taken from the item click, not from OK.
        listDialog = getAppCore().getAppCurrentActivity().createMessageBox(
                dialogTitle,
                "",
                new CustomDialogListener() {
                    @Override
                    public void onOkClickListener() {
                        listDialog = null;
                    }

                    @Override
                    public void onCancelClickListener() {

                    }

                    @Override
                    public void onCenterClickListener() {

                    }
                }, dlgView);


        // No dialog is shown when createMessageBox returns null.
        if(listDialog != null) {
            listDialog.show();
        }
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch(id) {
            // The toolbar back button and the close button both leave without saving.
            case R.id.toolbar_btn_back:
            case R.id.btn_close:
                onBackPressed();
                break;

            case R.id.tvw_shop_notice_delay_time:
                showDelayTimePicker();
                break;

            case R.id.btn_shop_notice_save:
                requestSaveShopNotice();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_call_shop_notice);

        // When the app life check fails, setup stops before any field is read or view is wired.
        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        Intent intent = getIntent();
        if(intent != null) {
            // A missing id extra leaves 0, which the check below rejects.
            companyId = intent.getIntExtra(getString(R.string.key_company_id), 0);
            companyName = intent.getStringExtra(getString(R.string.key_company_name));
        }

        if(companyId <= 0) {
            onBackPressed();
            return;
        }


        initToolbar();

        initViews();
    }


    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // Events that arrive while the app is exiting or the screen is hidden go to the base class
        // unhandled.
        if(getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        switch(_what) {
            case WEB_RECV_JSON:
                handleProtocolResult(_what, _obj);
                break;

            default:
                super.onRecvControllerEvent(_what, _obj);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // A picker still open on resume is dismissed, so the screen comes back without a stale
        // dialog.
        if(listDialog != null) {
            if(listDialog.isShowing()) {
                listDialog.dismiss();
            }
            listDialog = null;
        }
    }


}
