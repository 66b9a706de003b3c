/*
 * Lets a company user add to or deduct from one driver's cash point balance, guarded by an
 * optional authority number. onCreate takes the selected login company from the shared app
 * document and the driver id from the intent, and leaves the screen if either is missing;
 * otherwise it requests the driver's data. Server replies come back through onRecvControllerEvent
 * as WEB_RECV_JSON and are routed by procedure name to handlers that read the shared document's
 * mDriverObj or mProcedureResult. The charge type picked in a list dialog sets both the sign of
 * the amount and whether the authority number goes to the company or the driver. Each request
 * turns on the wait flag and loading indicator, and the authority and charge handlers turn them
 * off.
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
import norsaria.companyuser.mobileapp.object.ObjDriver;
import norsaria.companyuser.mobileapp.object.ObjDriverList;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

//소속기사의 선수금 충전 화면.
public class DriverCashPointChargeActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Set in onCreate from the selected login company; onCreate leaves when it is null, so
     * requestAuthorityNumber reads its id without a check.
     */
    private RegCompanyItem company = null;
    /**
     * Read from the intent extra, with 0 when absent; a value of 0 or less finishes the activity
     * in onCreate and is refused by requestCashPointCharge.
     */
    private int driverId = 0;

    private TextView companyNameView = null;
    private TextView driverCompanyView = null;
    private TextView driverStateView = null;
    private TextView driverNumView = null;
    private TextView driverNameView = null;
    private TextView driverTelView = null;

    private TextView cashPointView = null;
    private TextView chargeTypeView = null;
    private EditText chargePointInput = null;
    private EditText chargeMemoInput = null;
    private EditText authorityNumberInput = null;
    private TextView authoritySendView = null;
    private TextView authorityHintView = null;
    private LinearLayout authorityLayout = null;

    /**
     * Null until the user picks an item; both the amount sign and the authority target treat null
     * the same as key 0.
     */
    private ObjKeyStringPair chargeType = null;
    /**
     * The open charge-type dialog, if any; it is cleared when an item is picked, when OK is tapped
     * and in onResume.
     */
    private CustomDialog dialog = null;

    /**
     * Seconds timestamp of the last successful authority request; 0 means none yet, which lifts
     * the resend block.
     */
    private int lastAuthoritySendTime = 0;

    /**
     * Wraps a list of the document's charge-type entries in a message box built by the current
     * activity; picking a row closes the box, stores the chosen pair, then refreshes the type
     * label and authority texts on the UI thread.
     */
    private void showChargeTypeDialog()
    {
        String strTitle = getString(R.string.dlg_title_charge_type);
        LayoutInflater inflater = LayoutInflater.from(getAppCore().getAppCurrentActivity());
        View view = inflater.inflate(R.layout.layout_listview, null);
        ListView listView = (ListView)view.findViewById(R.id.lvw_item);

        List<ObjKeyStringPair> chargeTypeList = getAppCore().getAppDoc().mDlgSelListChargeType.getList();
        listView.setAdapter(new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), chargeTypeList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                // The box is closed and its reference dropped before the pick is handled, so no
                // stale dialog stays on screen or in the field.
                if( null != dialog )
                {
                    if( dialog.isShowing() )
                    {
                        dialog.dismiss();
                    }
                    dialog = null;
                }
                // The adapter's item id, not the row position, is used as the key into
                // mDlgSelListChargeType. An id of -1 shows the selection-failure message instead.
                int typeKey = (int)id;
                if( -1 != typeKey )
                {
                    chargeType = getAppCore().getAppDoc().mDlgSelListChargeType.getObject(typeKey);
                    getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chargeTypeView.setText(chargeType.value);
                            updateAuthorityTexts();
                        }
                    });
                }
                else
                {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });
        dialog = getAppCore().getAppCurrentActivity().createMessageBox(strTitle, "", new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                dialog = null;
            }

            @Override
            public void onCancelClickListener() {

            }

            @Override
            public void onCenterClickListener() {

            }
        }, view);
        // createMessageBox can hand back null, in which case nothing is shown and no type can be
        // picked this time.
        if( null != dialog )
        {
            dialog.show();
        }
    }

    /**
     * The default title, logo and home buttons are hidden in favour of the layout's own title
     * view; the custom back area is wired to onClick only when an action bar exists.
     */
    private void initToolbar()
    {
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if( null != actionBar )
        {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);			// 기존 기본 방법으로 사용하려면 true로
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            TextView tvwTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
            tvwTitle.setText(R.string.title_activity_driver_cash_point_charge);

            LinearLayout btnBack = (LinearLayout)toolbar.findViewById(R.id.toolbar_btn_back);
            btnBack.setOnClickListener(this);
        }
    }

    /**
     * Binds the screen's views; the charge type label, charge button, close button and authority
     * send label all share this activity's onClick.
     */
    private void initViews()
    {
        companyNameView = (TextView)findViewById(R.id.tvw_company_name);
        driverCompanyView = (TextView)findViewById(R.id.tvw_driver_company);        // 기사 소속회사
        driverStateView = (TextView)findViewById(R.id.tvw_driver_state);            // 기사 상태
        driverNumView = (TextView)findViewById(R.id.tvw_driver_num);                // 기사번호
        driverNameView = (TextView)findViewById(R.id.tvw_driver_name);              // 기사명
        driverTelView = (TextView)findViewById(R.id.tvw_driver_tel);                // 기사 연락처

        cashPointView = (TextView)findViewById(R.id.tvw_cash_point);                // 선수금
        chargeTypeView = (TextView)findViewById(R.id.tvw_driver_charge_type);       // 차감 / 지급
        chargePointInput = (EditText)findViewById(R.id.edt_driver_charge_point);    // 차감 / 지급 금액
        chargeMemoInput = (EditText)findViewById(R.id.edt_driver_charege_memo);     // 메모
        authorityNumberInput = (EditText)findViewById(R.id.edt_req_authority_number);
        authoritySendView = (TextView)findViewById(R.id.tvw_req_authority_num_send);
        authorityHintView = (TextView)findViewById(R.id.tvw_req_authority_num_hint);
        authorityLayout = (LinearLayout)findViewById(R.id.lay_req_authority_number);

        if( null != company )
        {
            companyNameView.setText(company.getCompanyName());
        }
        chargeTypeView.setOnClickListener(this);
        Button btnCharge = (Button)findViewById(R.id.btn_driver_charge);
        btnCharge.setOnClickListener(this);
        Button btnClose = (Button)findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);
        authoritySendView.setOnClickListener(this);
    }

    /**
     * The event object is cast to the request that produced it, and only its procedure name is
     * used; the result data itself is read from the shared document by each handler, and other
     * procedure names are ignored.
     */
    private void handleRecvJson(IAppNotify.APP_NOTIFY notify, Object object)
    {
        if( null == object )
        {
            return;
        }
        ProtocolHttpRest protocol = (ProtocolHttpRest)object;
        ProtocolHttpRest.HTTP procName = protocol.getProcName();
        switch(procName)
        {
            case DRIVER_CASH_POINT_CHARGE:
                handleChargeResult();
                break;
            case TCM_AUTHORITY_TARGET_REQUEST:
                handleAuthorityResult();
                break;
            case DRIVER_OBJ_LOAD:           // 현재 기사정보 refresh
                updateDriverInfo();
                break;
        }
    }

    // 인증번호 요청 결과 처리
    private void handleAuthorityResult()
    {
        // Wait flag and loading are cleared before the null check, so the screen is unblocked even
        // when no result was stored.
        setWaitHttpRes(false);
        displayLoading(false);

        if( null == getAppCore().getAppDoc().mProcedureResult )
        {
            return;
        }
        ObjProcedureResult procedureResult = getAppCore().getAppDoc().mProcedureResult;
        // A positive ret_cd counts as success; only then does the resend cooldown start, so a
        // failed request can be retried at once.
        if( 0 < procedureResult.ret_cd )
        {
            lastAuthoritySendTime = TsUtil.getCurrentTimeStampSecond();
        }

        if( 0 < procedureResult.ret_msg.length() )
        {
            showMessageBox(procedureResult.ret_msg);
        }
        // Cleared so a later response on this screen does not pick up this result again.
        getAppCore().getAppDoc().mProcedureResult = null;
    }

    // 기사 선수금 충전 결과
    private void handleChargeResult()
    {
        // Unblocked first, as in handleAuthorityResult; the shared result is kept until the user
        // taps OK.
        setWaitHttpRes(false);
        displayLoading(false);

        if( null == getAppCore().getAppDoc().mProcedureResult )
        {
            return;
        }
        final ObjProcedureResult procedureResult = getAppCore().getAppDoc().mProcedureResult;
        showMessageBox(procedureResult.ret_msg, new CustomDialogListener() {
            @Override
            public void onOkClickListener()
            {
                // The result captured when the response arrived is checked when OK is tapped, and
                // the shared document is cleared only then. On success the screen closes.
                if( 0 < procedureResult.ret_cd )
                {
                    onBackPressed();
                }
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

    // 인증번호 요청 (120초 이내 재요청 불가)
    private void requestAuthorityNumber()
    {
        // With no type chosen yet, key 0 is assumed, which sends the request to the company.
        int chargeTypeKey = 0;
        if( null != chargeType )
        {
            chargeTypeKey = chargeType.key;
        }
        int currentTimestamp = TsUtil.getCurrentTimeStampSecond();
        // The block is inclusive: sent at 1000, a tap at 1120 gives 120 and is refused, while 1121
        // gives 121 and goes through.
        if( 0 < lastAuthoritySendTime && 120 >= (currentTimestamp - lastAuthoritySendTime) )
        {
            showMessageBox(getString(R.string.failed_authority_already_send_num));
            return;
        }

        int reqTargetType = 0;
        int reqTargetId = 0;
        String requestTag = null;

        // Key 0 targets the company with tag driverCharge; any other key targets the driver with
        // tag companyCharge, matching the split in updateAuthorityTexts.
        if( 0 == chargeTypeKey )     // 회사로 인증번호 요청
        {
            reqTargetType = AppDefine.TARGET_TYPE.COMPANY.getValue();
            reqTargetId = company.getCompanyId();
            requestTag = "driverCharge";
        }
        else            // 기사로 인증번호 요청
        {
            reqTargetType = AppDefine.TARGET_TYPE.DRIVER.getValue();
            reqTargetId = driverId;
            requestTag = "companyCharge";
        }

        // handleAuthorityResult clears both of these when the TCM_AUTHORITY_TARGET_REQUEST reply
        // arrives.
        displayLoading(true);
        setWaitHttpRes(true);

        String[] params = new String[]{
                "req_target_type_cd=" + reqTargetType,
                "req_target_id=" + reqTargetId,
                "req_tag=" + requestTag,
        };
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.TCM_AUTHORITY_TARGET_REQUEST, null, params, null, false, null);
    }

    // 기사 선수금 충전 (차감인 경우 금액을 음수로 보냄)
    private void requestCashPointCharge()
    {
        //기사 소속 회사 없으면. 소속 회사의 기사 아닌경우 Drop
        if( null == this.company )
        {
            getAppCore().showToast(getString(R.string.failed_not_company));
            return;
        }

        // The driver id comes from the intent, so this check only fails if onCreate's own check
        // was passed with a stale value.
        if( 0 >= driverId )
        {
            getAppCore().showToast(getString(R.string.failed_not_driver));
            return;
        }

        //지급, 차감 금액이 올바르지 않습니다.
        int chargePoint = 0;
        // Commas are stripped so "10,000" parses as 10000; an empty, non-numeric or
        // out-of-int-range text throws NumberFormatException, and 0 or less is refused too, each
        // time with focus sent back to the amount field.
        try {
            String strCharge = chargePointInput.getText().toString();  // 입력금액이 없을경우 예외처리
            strCharge = strCharge.replace(",","");
            chargePoint = Integer.parseInt(strCharge);
            if( 0 >= chargePoint )
            {
                showMessageBox(getString(R.string.edit_driver_cash_point_charge_error));
                chargePointInput.requestFocus();
                return;
            }
        } catch (NumberFormatException e) {
            showMessageBox(getString(R.string.edit_driver_cash_point_charge_error));
            chargePointInput.requestFocus();
            return;
        }
        // Memo and authority number are sent exactly as typed, empty strings included, even when
        // the authority section is hidden.
        String chargeMemo = chargeMemoInput.getText().toString();
        String reqAuthorityKey = getAppCore().getAppDoc().getLoginKey();
        String reqAuthorityNum = authorityNumberInput.getText().toString();

        // Checked only after validation, so a second tap while a request is pending passes the
        // checks and then does nothing, with no message.
        if( isWaitHttpRes() )
        {
            return;
        }
        displayLoading(true);
        setWaitHttpRes(true);

        // Fixed deposit type code for this screen; the server tells charge from deduction only by
        // the sign of the amount.
        int depositType = 31;
        int depositAmount = chargePoint;
        // An amount of 5000 stays 5000 when no type is chosen or the key is 0, and becomes -5000
        // for any other key.
        if ((null != chargeType && 0 != chargeType.key))
        {
            depositAmount *= -1;
        }

        // Each parameter is a "name=value" string; the login key is sent along with the typed
        // authority number.
        String[] params = new String[]{
                "base_company_id=" + getAppCore().getAppDoc().getLoginCompanyId(),
                "driver_id=" + driverId,
                "deposit_type_cd=" + depositType,
                "deposit_amount=" + depositAmount,
                "memo=" + chargeMemo,
                "req_authority_key=" + reqAuthorityKey,
                "req_authority_num=" + reqAuthorityNum,
        };
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_CASH_POINT_CHARGE, null, params, null, false, null);
    }

    // 기사 정보를 요청한다. 전체정보 요청
    private void requestDriverInfo(int driverId)
    {
        // Nothing is sent for an id of 0 or less; the DRIVER_OBJ_LOAD reply is handled by
        // updateDriverInfo.
        if( 0 < driverId )
        {
            setWaitHttpRes(true);
            displayLoading(true);

            String[] params = new String[]
                    {
                            "driver_id=" + driverId,
                    };
            getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_OBJ_LOAD, null, params, null, false, null);
        }
    }

    /**
     * With no charge type chosen, the labels keep whatever text the layout gave them.
     */
    private void updateAuthorityTexts()
    {
        if( null == chargeType )
        {
            return;
        }
        int chargeTypeKey = chargeType.key;

        if( 0 == chargeTypeKey )     // 회사 인증
        {
            authoritySendView.setText(getString(R.string.company_cash_point_charge_auth_button));
            authorityHintView.setText(getString(R.string.company_to_driver_cash_point_charge_auth_alert));
        }
        else
        {
            authoritySendView.setText(getString(R.string.driver_cash_point_charge_auth_button));
            authorityHintView.setText(getString(R.string.driver_to_company_cash_point_charge_auth_alert));
        }
    }

    // 기사정보 업데이트
    private void updateDriverInfo()
    {
        // When no driver object was stored, every driver field keeps its previous text.
        if( null == getAppCore().getAppDoc().mDriverObj )
        {
            return;
        }
        ObjDriver driver = getAppCore().getAppDoc().mDriverObj;
        driverCompanyView.setText(driver.company_name);
        driverStateView.setText(ObjDriverList.getStateType(driver.state_cd));
        driverNumView.setText(driver.driver_num);
        driverNameView.setText(driver.driver_name);
        driverTelView.setText(driver.driver_contact_num);

        // The formatted amount gets the won sign "원" appended, so a balance is shown with that
        // suffix.
        cashPointView.setText(TsUtil.formatMoney(driver.driver_cash_amount) + "원");

        // The authority section shows if the SMS-authority bit is set in any of six flags (levels
        // 1 to 4, parent, own); for example, only the parent flag having it is enough.
        int configFlag = getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev1ConfigFlag();
        if( 0 < (configFlag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) ||
                0 < (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev2ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) ||
                0 < (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev3ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) ||
                0 < (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev4ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) ||
                0 < (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyParentConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) ||
                0 < (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) )
        {
            authorityLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            authorityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reached from the close and back buttons, after a successful charge and when onCreate finds
     * no company.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view)
    {
        // Views are told apart by id; the close button and toolbar back area share the same exit
        // path.
        int id = view.getId();
        switch (id)
        {
            case R.id.tvw_driver_charge_type:
                showChargeTypeDialog();
                break;
            case R.id.btn_driver_charge:
                requestCashPointCharge();
                break;
            case R.id.tvw_req_authority_num_send:
                requestAuthorityNumber();
                break;
            case R.id.btn_close:
            case R.id.toolbar_btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_cash_point_charge);
        // When the app state check fails, an error exit is started and the rest of setup is
        // skipped.
        if( !checkAppLife() )
        {
            checkAppErrorExit();
            return;
        }

        company = getAppCore().getAppDoc().getSelLoginCompany();
        if( null == company )
        {
            onBackPressed();
            return;
        }

        Intent intent = getIntent();
        if( null != intent )
        {
            // The extra's key is a string resource; a missing extra leaves driverId at 0.
            driverId = intent.getIntExtra(getString(R.string.key_driver_id), 0);
        }

        initToolbar();
        initViews();

        // Without a positive driver id the screen finishes immediately instead of showing empty
        // fields.
        if( 0 < driverId )
        {
            requestDriverInfo(driverId);
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY notify, Object object)
    {
        // With no app core, an exiting app or a hidden activity, events go to the base class, so
        // replies that arrive while this screen is not visible do not reach its handlers.
        if( null == getAppCore() ||
                getAppCore().isAppExit() ||
                !isActivityVisible() )
        {
            super.onRecvControllerEvent(notify, object);
            return;
        }

        switch(notify)
        {
            case WEB_RECV_JSON:
                handleRecvJson(notify, object);
                break;
            default:
                super.onRecvControllerEvent(notify, object);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if( !checkAppLife() )
        {
            checkAppErrorExit();
            return;
        }

        // Any charge-type dialog left open when the screen resumes is closed, so the user has to
        // reopen it to pick a type.
        if( null != dialog )
        {
            if( dialog.isShowing() )
            {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
