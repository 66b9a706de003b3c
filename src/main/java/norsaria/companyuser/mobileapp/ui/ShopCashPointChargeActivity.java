/*
 * Shows one shop's details and lets the logged-in company charge or deduct cash points for that
 * shop, with an optional SMS authority number. onCreate reads the selected login company and the
 * shop id from the intent, binds the views, then requests the shop detail. Server replies come
 * back through onRecvControllerEvent and are routed by procedure name to handlers that read shared
 * results (mShopDetail, mProcedureResult) from the app document. The charge type picked in a
 * dialog decides the sign of the amount and which authority settings are checked. The shop-side
 * authority check works only after the shop detail has arrived.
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
import norsaria.companyuser.mobileapp.appmain.AppDefine;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjCompanyDetail;
import norsaria.companyuser.mobileapp.object.ObjDriverList;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.object.ObjShopDetail;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * Acts as the click listener for every clickable view it binds, so all button and text taps go
 * through onClick.
 */
public class ShopCashPointChargeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the app document in onCreate; if it is null there, the screen goes back before
     * any view is bound.
     */
    private RegCompanyItem loginCompany = null;
    /**
     * Stays null until displayShopDetail stores the server result; updateAuthorityView skips its
     * non-zero-key branch while it is null.
     */
    private ObjShopDetail shopDetail = null;

    /**
     * Read from the intent extra, defaulting to 0 when the extra is missing; any value of 0 or
     * below finishes the activity without a request.
     */
    private int shopId = 0;
    private TextView companyNameView = null;
    private TextView shopCompanyView = null;

    private TextView shopStateView = null;
    private TextView deptNameView = null;
    private TextView shopNameView = null;
    private TextView shopTelView = null;
    private TextView shopCashPointView = null;

    private TextView chargeTypeView = null;
    private EditText chargePointEdit = null;
    private EditText chargeMemoEdit = null;
    private EditText authorityNumberEdit = null;
    private TextView authoritySendView = null;
    private TextView authorityHintView = null;
    private LinearLayout authorityLayout = null;

    /**
     * Null until the user picks from the charge type dialog; its key chooses the sign of the
     * deposit and the authority branch, and a key of 0 blocks the authority request.
     */
    private ObjKeyStringPair selectedChargeType = null;

    /**
     * Holds the currently open type dialog so it can be dismissed on item pick, on OK, or on
     * resume.
     */
    private CustomDialog chargeTypeDialog = null;

    /**
     * Stays 0 until an authority request gets a positive ret_cd, so the resend throttle does not
     * apply before the first successful send.
     */
    private int lastAuthoritySendTime = 0;    //인증번호 요청 전송 시간( time stamp value )

    /**
     * Copied from the shop detail's level-1 flag whenever the detail is displayed.
     */
    private int companyLevel1ConfigFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cash_point_charge);
        // When the app core is not alive, setup stops after checkAppErrorExit, so no view is bound
        // and no request goes out.
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }
        loginCompany = getAppCore().getAppDoc().getSelLoginCompany();
        // Without a selected login company there is nothing to charge from, so the screen backs
        // out at once.
        if (null == loginCompany) {
            onBackPressed();
            return;
        }
        Intent intent = getIntent();
        if (null != intent) {
            shopId = intent.getIntExtra(getString(R.string.key_shop_id), 0);
        }
        // Views are bound before the detail request so the response handler finds non-null views.
        setupToolbar();
        bindViews();

        // Only a positive id gets a detail request; otherwise the activity closes immediately.
        if (shopId > 0) {
            requestShopDetail();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }
        // Any dialog left open from before the pause is dropped; the chosen charge type in
        // selectedChargeType is kept and the user reopens the dialog to change it.
        if (null != chargeTypeDialog) {
            if (chargeTypeDialog.isShowing()) {
                chargeTypeDialog.dismiss();
            }
            chargeTypeDialog = null;
        }
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY notify, Object obj) {
        // Events that arrive while the app is exiting or this screen is hidden go to the base
        // class, so background replies never touch these views.
        if (null == getAppCore() || getAppCore().isAppExit() || !isActivityVisible()) {
            super.onRecvControllerEvent(notify, obj);
            return;
        }
        switch (notify) {
            // Every JSON reply arrives here with a ProtocolHttpRest as the payload.
            case WEB_RECV_JSON:
                handleRecvJson(notify, obj);
                break;

            default:
                super.onRecvControllerEvent(notify, obj);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.toolbar_btn_back:
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.tvw_shop_charge_type:
                showChargeTypeDialog();
                break;
            case R.id.btn_shop_charge:
                requestCashPointCharge();
                break;
            case R.id.tvw_req_authority_num_send:
                requestAuthorityNumber();
                break;
        }

    }
    /**
     * Builds a list view over the shared charge type list and embeds it in a message box created
     * by the current activity; picking an item closes the dialog and applies the choice.
     */
    private void showChargeTypeDialog() {
        String title = getString(R.string.dlg_title_charge_type);
        LayoutInflater inflater = LayoutInflater.from(getAppCore().getAppCurrentActivity());
        View view = inflater.inflate(R.layout.layout_listview, null);
        ListView lvwItem = (ListView) view.findViewById(R.id.lvw_item);
        List<ObjKeyStringPair> listItem = getAppCore().getAppDoc().mDlgSelListChargeType.getList();
        lvwItem.setAdapter(new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), listItem));
        lvwItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int idx, long id) {
                if (null != chargeTypeDialog) {
                    if (chargeTypeDialog.isShowing()) {
                        chargeTypeDialog.dismiss();
                    }
                    chargeTypeDialog = null;
                }
                // The adapter item id is cast to int and used as the list key. -1 is treated as
                // no valid selection.
                int typeKey = (int) id;
                if (-1 != typeKey) {
                    // The key looks up the pair object; the text and authority views are then
                    // updated on the UI thread.
                    selectedChargeType = getAppCore().getAppDoc().mDlgSelListChargeType.getObject(typeKey);
                    getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chargeTypeView.setText(selectedChargeType.value);
                            updateAuthorityView();
                        }
                    });
                } else {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });
        // OK only forgets the dialog reference; cancel and center do nothing, and no type is
        // selected unless an item was tapped.
        chargeTypeDialog = getAppCore().getAppCurrentActivity().createMessageBox(title, "", new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                chargeTypeDialog = null;
            }
            @Override
            public void onCancelClickListener() {}
            @Override
            public void onCenterClickListener() {}
        }, view);
        // The dialog is shown only when the message box could be created.
        if (null != chargeTypeDialog) {
            chargeTypeDialog.show();
        }
    }
    /**
     * Hides the action bar's default title, logo and home elements and uses the toolbar's own
     * title view and back layout instead, whose click goes to onClick.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if( null != actionBar) {
            actionBar.setDisplayUseLogoEnabled( false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled( false);
            actionBar.setDisplayHomeAsUpEnabled( false);
            TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            textView.setText(R.string.title_activity_shop_cash_point_charge);
            LinearLayout layoutBack = (LinearLayout) toolbar.findViewById(R.id.toolbar_btn_back);
            layoutBack.setOnClickListener(this);
        }
    }

    private void bindViews() {

        companyNameView = (TextView) findViewById(R.id.tvw_company_name);
        shopCompanyView = (TextView) findViewById(R.id.tvw_shop_company);

        shopStateView = (TextView) findViewById(R.id.tvw_shop_state);
        deptNameView = (TextView) findViewById(R.id.tvw_shop_dpt_name);
        shopNameView = (TextView) findViewById(R.id.tvw_shop_name);
        shopTelView = (TextView) findViewById(R.id.tvw_shop_tel);
        shopCashPointView = (TextView) findViewById(R.id.tvw_shop_cash_point);
        chargeTypeView = (TextView) findViewById(R.id.tvw_shop_charge_type);
        chargePointEdit = (EditText) findViewById(R.id.edt_shop_charge_point);
        chargeMemoEdit = (EditText) findViewById(R.id.edt_shop_charege_memo);
        authorityNumberEdit = (EditText) findViewById(R.id.edt_req_authority_number);
        authoritySendView = (TextView) findViewById(R.id.tvw_req_authority_num_send);
        authorityHintView = (TextView) findViewById(R.id.tvw_req_authority_num_hint);
        authorityLayout = (LinearLayout) findViewById(R.id.lay_req_authority_number);

        // Already checked non-null in onCreate before this runs, so the company name is always
        // filled on this path.
        if( null != loginCompany) {
            companyNameView.setText(loginCompany.getCompanyName());
        }

        chargeTypeView.setOnClickListener(this);
        Button btnCharge = (Button) findViewById(R.id.btn_shop_charge);
        btnCharge.setOnClickListener(this);
        Button btnClose = (Button) findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);
        authoritySendView.setOnClickListener(this);
    }
    /**
     * Casts the payload and dispatches on its procedure name; replies for other procedures are
     * ignored here.
     */
    private void handleRecvJson(IAppNotify.APP_NOTIFY notify, Object obj) {
        if (null == obj) {
            return;
        }
        ProtocolHttpRest protocolHttpRest = (ProtocolHttpRest)obj;
        switch (protocolHttpRest.getProcName()) {
            case SHOP_OBJ_DETAIL:
                displayShopDetail();
                break;
            case SHOP_CASH_POINT_CHARGE:
                onCashPointChargeResult();
                break;
            case TCM_AUTHORITY_TARGET_REQUEST:
                onAuthorityRequestResult();
                break;
        }
    }
    /**
     * Clears the wait flag and loading indicator, then consumes the shared procedure result and
     * sets it to null so a later reply is not read against this one.
     */
    private void onAuthorityRequestResult() {

        setWaitHttpRes(false);
        displayLoading(false);
        if (null != getAppCore().getAppDoc().mProcedureResult) {
            ObjProcedureResult objProcedureResult = getAppCore().getAppDoc().mProcedureResult;
            // Only a successful request starts the resend window; a failure lets the user retry
            // immediately.
            if (objProcedureResult.ret_cd > 0) {
                lastAuthoritySendTime = TsUtil.getCurrentTimeStampSecond();
            }
            // The server message is shown only when it is non-empty.
            if (objProcedureResult.ret_msg.length() > 0) {
                showMessageBox(objProcedureResult.ret_msg);
            }
            getAppCore().getAppDoc().mProcedureResult = null;
        }
    }
    /**
     * Clears the wait state, then shows the server message whatever ret_cd is.
     */
    private void onCashPointChargeResult() {
        setWaitHttpRes(false);
        displayLoading(false);
        if (null != getAppCore().getAppDoc().mProcedureResult) {
            ObjProcedureResult objProcedureResult = getAppCore().getAppDoc().mProcedureResult;
            showMessageBox(objProcedureResult.ret_msg, new CustomDialogListener() {
                @Override
                public void onOkClickListener() {
                    // Uses the result captured when the response arrived. The screen closes
                    // only on a positive ret_cd, and the result is cleared afterwards either way.
                    if (objProcedureResult.ret_cd > 0) {
                        onBackPressed();
                    }
                    getAppCore().getAppDoc().mProcedureResult = null;
                }
                @Override
                public void onCancelClickListener() {
                }
                @Override
                public void onCenterClickListener() {}
            });
        }
    }
    /**
     * Checks the resend window first, then the charge type; the request goes out only when a type
     * with a non-zero key is selected.
     */
    private void requestAuthorityNumber() {
        int depositTypeCd = 0;
        if (null != selectedChargeType) {
            depositTypeCd = selectedChargeType.key;
        }
        int currTime = TsUtil.getCurrentTimeStampSecond();
        // Example: last send at 1000 s and now 1120 s gives a gap of 120, which is blocked with a
        // message; at 1121 s the request may go out.
        if (lastAuthoritySendTime > 0) {
            if (120 >= (currTime - lastAuthoritySendTime) ) {
                showMessageBox(getString(R.string.failed_authority_already_send_num));
                return;
            }
        }
        if (0 == depositTypeCd) {
            return;
        }

        // Targets the shop by type code and shopId, tagged with the companyCharge string.
        String[] saParam = new String[3];
        saParam[0] = "req_target_type_cd=" + AppDefine.TARGET_TYPE.SHOP.getValue();
        saParam[1] = "req_target_id=" + shopId;
        saParam[2] = "req_tag=" + "companyCharge";
        // Loading and wait flag are set before sending and cleared in onAuthorityRequestResult.
        displayLoading(true);
        setWaitHttpRes(true);
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.TCM_AUTHORITY_TARGET_REQUEST, null, saParam, null, false, null);
    }
    /**
     * Validates the company, the shop id and the amount in that order, each failure stopping with
     * a message, before building the charge request.
     */
    private void requestCashPointCharge() {
        int baseCompanyId = 0;

        if( null == loginCompany) {
            getAppCore().showToast(getString(R.string.failed_not_company));
            return;
        }
        if (0 >= shopId) {
            getAppCore().showToast(getString(R.string.failed_not_driver));
            return;
        }
        int depositAmount = 0;
        try {
            String strPoint = chargePointEdit.getText().toString();
            // Commas are stripped so "1,500" parses to 1500; empty text, letters or a value beyond
            // int range throw NumberFormatException and get the same error as zero or a negative
            // amount.
            strPoint = strPoint.replace(",", "");
            depositAmount = Integer.parseInt(strPoint);
            if (0 >= depositAmount) {
                showMessageBox(getString(R.string.edit_driver_cash_point_charge_error));
                chargePointEdit.requestFocus();
                return;
            }
        } catch (NumberFormatException nfe) {
            showMessageBox(getString(R.string.edit_driver_cash_point_charge_error));
            chargePointEdit.requestFocus();
            return;
        }
        // Input is validated first; if a reply is still pending the tap is dropped silently, so a
        // double tap sends one request.
        if (isWaitHttpRes()) {
            return;
        }
        displayLoading(true);
        setWaitHttpRes(true);
        // Any charge type with a non-zero key turns the amount negative, e.g. 1500 becomes -1500;
        // with no type picked or key 0 it stays positive.
        if (null != selectedChargeType) {
            if (0 != selectedChargeType.key) {
                depositAmount = depositAmount * (-1);
            }
        }

        // Seven parameters; deposit_type_cd is the fixed 33 whatever type was picked, and the memo
        // and authority number are sent as typed, including when empty.
        String[] saParam = new String[7];
        baseCompanyId = getAppCore().getAppDoc().getLoginCompanyId();
        saParam[0] = "base_company_id=" + baseCompanyId;
        saParam[1] = "shop_id=" + shopId;
        saParam[2] = "deposit_type_cd=" + 33;
        saParam[3] = "deposit_amount=" + depositAmount;
        saParam[4] = "memo=" + chargeMemoEdit.getText().toString();
        saParam[5] = "req_authority_key=" + getAppCore().getAppDoc().getLoginKey();
        saParam[6] = "req_authority_num=" + authorityNumberEdit.getText().toString();
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_CASH_POINT_CHARGE, null, saParam, null, false, null);
    }
    /**
     * Sets the wait flag and loading before sending; the reply is shown by displayShopDetail.
     */
    private void requestShopDetail() {
        if (0 >= shopId) {
            return;
        }
        setWaitHttpRes(true);
        displayLoading(true);
        String[] saParam = new String[1];
        saParam[0] = "shop_id=" + shopId;
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_OBJ_DETAIL, null, saParam, null, false, null);
    }
    /**
     * Runs only after a type pick; it changes the authority views only when some configured level
     * has the SMS authority bit, otherwise they keep their previous state.
     */
    private void updateAuthorityView() {
        if (null == selectedChargeType) {
            return;
        }
        if (0 == selectedChargeType.key) {  //본사 > 대리점으로 충전
            int companyFlag = getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev1ConfigFlag();
            // Each level's flag is ANDed with the single SMS authority bit; a non-zero result on
            // any one of the six login levels is enough.
            if ( (companyFlag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                || (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev2ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                || (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev3ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                || (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev4ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                || (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyParentConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                || (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
            ) { //대리점 충전 인증 설정
                authorityLayout.setVisibility( View.GONE);
                authoritySendView.setText(getString(R.string.company_cash_point_charge_auth_button));
                authorityHintView.setText(getString(R.string.company_to_shop_cash_point_charge_auth_alert));
            }

        } else if (null != shopDetail) {    //고객 > 본사로(대리점이) 충전
            // This branch reads shopDetail, so it is skipped until displayShopDetail has stored
            // the shop.
            if ( (shopDetail.company_level_1_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                    || (shopDetail.company_level_2_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                    || (shopDetail.company_level_3_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                    || (shopDetail.company_level_4_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                    || (shopDetail.company_parent_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
                    || (shopDetail.company_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
            ) { //대리점 충전 인증 설정
                authorityLayout.setVisibility( View.VISIBLE);
                authoritySendView.setText(getString(R.string.shop_cash_point_charge_auth_button));
                authorityHintView.setText(getString(R.string.shop_to_company_cash_point_charge_auth_alert));
            }
        }
    }

    /**
     * Copies the shared shop detail and fills the views; a null detail leaves the screen as it
     * was.
     */
    private void displayShopDetail() {
        if (null != getAppCore().getAppDoc().mShopDetail ) {
            shopDetail = getAppCore().getAppDoc().mShopDetail;
            shopCompanyView.setText(shopDetail.company_name);
            // The numeric state code is turned into display text by ObjDriverList.getStateType.
            shopStateView.setText(ObjDriverList.getStateType(shopDetail.state_cd));
            deptNameView.setText(shopDetail.locate_name);
            shopNameView.setText(shopDetail.shop_name);
            shopTelView.setText(shopDetail.tel_num);
            // Grouped formatting gives e.g. 12345 as "12,345원".
            shopCashPointView.setText(String.format("%,d원", shopDetail.point_amount ));
            companyLevel1ConfigFlag = shopDetail.company_level_1_config_flag;
        }
    }

}
