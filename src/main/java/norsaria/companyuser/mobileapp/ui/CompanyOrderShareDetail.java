/*
 * Edits the order-sharing settings between the logged-in company (companyId from the launching
 * intent) and one target share company, then saves them to the server. onCreate binds the views
 * and reads the intent. If a target id was passed, its stored settings are requested; otherwise
 * the brand company list is requested so the user can pick a target in a search dialog. Server
 * replies come back through onRecvControllerEvent and handleRecvJson, which read the results from
 * the app document. onShareDetailLoaded fills the form from those results, and saveShareSettings
 * turns the form back into key=value parameters. The single dialog field is shared by the unit
 * picker and the company search, and the wait-response flag stops a second save while a request is
 * pending.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.LoginInfo;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjCompanyOrderShareList;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgCompanySelectListAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class CompanyOrderShareDetail extends BaseActivity implements View.OnClickListener {
    //사업자 아이디 (메시지 파라메터에 넘어옮)
    private int companyId = 0;
    /**
     * Target company id as received from the intent (0 if absent); saveShareSettings compares it
     * with shareCompanyId to spot a re-save to the same target when stateCd is 1.
     */
    private int initialShareCompanyId = 0;
    /**
     * Display name from the intent extra, shown in companyNameView; it is null when the extra is
     * missing.
     */
    public String m_company_name = "";
    /**
     * Currently chosen target company; starts equal to initialShareCompanyId and is replaced when
     * a company is picked in the search dialog. Saving is refused while it is 0 or less.
     */
    private int shareCompanyId = 0;
    /**
     * State code from the intent (0 if absent); only the value 1 triggers the same-target
     * confirmation on save.
     */
    private int stateCd = 0;

    /* 생성될 때 한번 바인딩 하는 컨트롤들은 여기서 바로 선언한다. */
    private Button saveButton = null;
    private TextView companyNameView = null;
    private TextView shareCompanyNameView = null;
    private EditText shareDelaySecEdit = null;
    private EditText driverOrderClickLockSecEdit = null;
    private CheckBox sendFeeOptionCheck = null;
    private EditText sendFeeEdit = null;
    private TextView sendFeeMeasureView = null;
    private Switch configAlwaysShowSwitch = null;
    private Switch configStateChangeSwitch = null;
    private Switch configDriverPosShowSwitch = null;
    private Switch configJasaOrderViewSwitch = null;
    private Switch customerPayType0HideSwitch = null;
    private Switch customerPayType1HideSwitch = null;
    private Switch customerPayType2HideSwitch = null;
    private CheckBox recvFeeOptionCheck = null;
    private EditText recvFeeEdit = null;
    private TextView recvFeeMeasureView = null;
    private EditText recvDriverFeeEdit = null;
    private TextView recvDriverFeeMeasureView = null;
    private EditText recvShopCostFeeEdit = null;
    private TextView recvShopCostFeeMeasureView = null;
    private EditText recvDriverShopCostFeeEdit = null;
    private TextView recvDriverShopCostFeeMeasureView = null;
    private EditText memoEdit = null;
    private EditText recvDriverReorderPenaltyPointEdit = null;
    private EditText recvDriverReorderPenaltyCountEdit = null;
    private EditText recvDriverPenaltyLockSecEdit = null;
    private Switch penaltyPointToCompanySupportSwitch = null;
    private Switch penaltyCountResetSwitch = null;
    private EditText recvDriverReorderState4PenaltyPointEdit = null;
    private EditText recvDriverReorderState4PenaltyCountEdit = null;
    private EditText recvDriverState4PenaltyLockSecEdit = null;
    private Switch state4PenaltyPointSwitch = null;
    private Switch state4PenaltyCountResetSwitch = null;
    private Switch notShareWithTargetSwitch = null;

    /**
     * Selected amount unit for each fee, taken from mDlgSelListAmountMeasure; null means none is
     * chosen, and the save request then sends 0 as the unit key.
     */
    private ObjKeyStringPair sendFeeMeasure = null;
    private ObjKeyStringPair recvFeeMeasure = null;
    private ObjKeyStringPair recvDriverFeeMeasure = null;
    private ObjKeyStringPair recvShopCostFeeMeasure = null;
    private ObjKeyStringPair recvDriverShopCostFeeMeasure = null;

    //검색창과 메시지창을 같이 표시하기 위하여 CustomDialog를 필드변수로 선언한다.
    private CustomDialog dialog = null;
    /**
     * Guards the clear-and-refill of companyListAdapter in filterCompanyList, which runs again on
     * every keystroke in the search box.
     */
    private final Object listLock = new Object();
    /**
     * Created the first time the company search dialog opens and reused afterwards, so each filter
     * pass clears and refills the same adapter.
     */
    private DlgCompanySelectListAdapter companyListAdapter = null;

    /**
     * The share_config_flag last loaded from the server. Saving starts from this value so that
     * bits with no switch on this screen are sent back unchanged; resetForm sets it to 0.
     */
    private int configFlag =0;

    /**
     * Order matters here: the layout is set first, the app-life check can abort, then views are
     * bound before intent values are written into them. Loading starts before the companyId check,
     * and the toolbar is only set up when that check passes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_company_order_share_detail);
        if (false == checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        //기본적으로 사용하는 컨트롤들을 미리 바인딩한다.
        bindViews();

        // If there is no intent, companyId stays 0 and the screen closes just below.
        Intent intent = getIntent();
        if (null != intent) {
            // Missing int extras default to 0, which the later checks treat as "not given".
            companyId = intent.getIntExtra(getString(R.string.key_company_id), 0);
            m_company_name = intent.getStringExtra(getString(R.string.key_company_name));
            if(null != companyNameView) {
                companyNameView.setText(m_company_name);
            }
            initialShareCompanyId = intent.getIntExtra(getString(R.string.key_share_company_id), 0);
            stateCd = intent.getIntExtra(getString(R.string.key_state_cd), 0);
            shareCompanyId = initialShareCompanyId;
            // A target passed in from outside is fixed: disabling the name view stops its clicks,
            // so the company search dialog cannot be opened to switch the target.
            if (0<shareCompanyId) {
                if (null != shareCompanyNameView) {
                    shareCompanyNameView.setEnabled(false);
                }
                loadShareDetail();
            }
            //공유 대상이 없으면 브랜드 회사 리스트를 먼저 가져온다.
            else {
                loadBrandCompanyList();
            }
        }
        // With no positive company id the screen closes without setting up the toolbar.
        if (0 >= companyId) {
            onBackPressed();
            return;
        }

        setupToolbar();
    }

    /**
     * After the app-life check, any dialog still open when the activity comes back is closed and
     * its reference dropped, so the next picker always builds a fresh one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (false == checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        //ListDlg가 Dismiss되는 경우도 있으므로 처리한다.
        if(null!=dialog) {
            if( dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Only delegates to the base class; close, toolbar back, a missing company id, a missing share
     * detail and a finished save all leave the screen through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /** 백그라운드에서 올라오는 핸들러 메시지 처리부분, foreground 상태를 체크한다. **/
    //컨트롤러에서 핸들러로 보내온 메시지를 처리하는 부분
    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // Server packets are handled here only while the app core exists, is not exiting and this
        // activity is visible; in every other case, and for any event other than WEB_RECV_JSON,
        // the base class handles the event.
        if (null != getAppCore() && false == getAppCore().isAppExit() && true == isActivityVisible()) {
            switch(_what) {
                case WEB_RECV_JSON:
                    handleRecvJson(_what, _obj);
                    break;
                default:
                    super.onRecvControllerEvent(_what, _obj);
                    break;
            }
        }
        else {
            super.onRecvControllerEvent(_what, _obj);
        }
    }
    /*Web(json) 패킷 처리 부분 */
    private void handleRecvJson(IAppNotify.APP_NOTIFY _what, Object _obj) {
        if (null == _obj) {
            return;
        }

        ProtocolHttpRest httpRest = (ProtocolHttpRest)_obj;

        // Procedure names other than the three below fall through with no action, leaving any wait
        // state as it is.
        switch(httpRest.getProcName()) {
            case COMPANY_ORDER_SHARE_SAVE:
                //공유설정 저장 결과
                onSaveResult();
                break;
            case COMPANY_ORDER_SHARE_LOAD:
                //공유설정 조회 결과
                onShareDetailLoaded();
                break;
            // Only the wait state and the loading view are cleared here; the list itself is read
            // later from mBrandCompanyList when the search dialog filters.
            case BRAND_COMPANY_LIST:
                //브랜드 회사 리스트 수신 완료
                setWaitHttpRes(false);
                displayLoading(false);
                break;
        }
    }

    //공유설정을 가져옴
    private void loadShareDetail() {
        if(0<companyId && 0<shareCompanyId) {
            // Setting the wait flag makes saveShareSettings return silently until the reply clears
            // it.
            setWaitHttpRes(true);
            displayLoading(true);
            String[] params = {
                    //사업자 계정아이디(company_id)
                    "company_id="+companyId,
                    "share_company_id="+shareCompanyId
            };
            getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_ORDER_SHARE_LOAD, null, params, null, false, null);
        }
    }
    //사업자 브랜드 계정 가져옴
    private void loadBrandCompanyList(){
        setWaitHttpRes(true);
        displayLoading(true);
        String[] params = {
                //사업자 계정아이디(company_id)
                "company_id="+companyId
        };
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.BRAND_COMPANY_LIST, null, params, null, false, null);
    }

    //변경점을 모아서 저장
    private void saveShareSettings(boolean isForce) {
        // A pending request, including a brand-list load started after a detail load, blocks
        // saving with no message to the user.
        if (isWaitHttpRes()) {
            return;
        }
        if(0 >= shareCompanyId) {
            showMessageBox(getString(R.string.fail_empty_share_company_id));
            return;
        }
        if( false==isForce && initialShareCompanyId==shareCompanyId && 1==stateCd) {
            showMessageBox(
                    getString(R.string.alert),
                    getString(R.string.fail_same_share_company_id),
                    getString(R.string.cancel),
                    getString(R.string.ok),
                    new CustomDialogListener() {
                        @Override
                        public void onOkClickListener() {
                            saveShareSettings(true);
                        }
                        @Override
                        public void onCancelClickListener() {
                        }
                        @Override
                        public void onCenterClickListener() {
                        }
                    }
            );
            return;
        }

        displayLoading(true);
        setWaitHttpRes(true);
        // Each switch sets or clears exactly one bit, and every other bit of the loaded flag is
        // kept. With a loaded flag of 5 and a switch whose bit value is 4, unchecking that switch
        // gives 5 & ~4 = 1, while checking it keeps 5.
        int tmpConfigFlag = configFlag;
        if (configAlwaysShowSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_ORDER_ALWAYS_SHOW.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_ORDER_ALWAYS_SHOW.getValue();
        }
        if (configStateChangeSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_ORDER_STATE_CHANGE.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_ORDER_STATE_CHANGE.getValue();
        }
        if (configDriverPosShowSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_DRIVER_POS_SHOW.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_DRIVER_POS_SHOW.getValue();
        }
        if (configJasaOrderViewSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW.getValue();
        }
        if (customerPayType0HideSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.CUSTOMER_PAY_TYPE_0_IS_HIDE.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.CUSTOMER_PAY_TYPE_0_IS_HIDE.getValue();
        }
        if (customerPayType1HideSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.CUSTOMER_PAY_TYPE_1_IS_HIDE.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.CUSTOMER_PAY_TYPE_1_IS_HIDE.getValue();
        }
        if (customerPayType2HideSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.CUSTOMER_PAY_TYPE_2_IS_HIDE.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.CUSTOMER_PAY_TYPE_2_IS_HIDE.getValue();
        }
        if (penaltyPointToCompanySupportSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT.getValue();
        }
        if (penaltyCountResetSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.PENALTY_COUNT_RESET_AFTER_PENALTY.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.PENALTY_COUNT_RESET_AFTER_PENALTY.getValue();
        }
        if (state4PenaltyPointSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.STATE_4_PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.STATE_4_PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT.getValue();
        }
        if (state4PenaltyCountResetSwitch.isChecked()){
            tmpConfigFlag = tmpConfigFlag|ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.STATE_4_PENALTY_COUNT_RESET_AFTER_PENALTY.getValue();
        }
        else {
            tmpConfigFlag = tmpConfigFlag&~ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.STATE_4_PENALTY_COUNT_RESET_AFTER_PENALTY.getValue();
        }

        // Text fields are sent exactly as typed, with no number check, so an empty field goes out
        // as "key=". Check boxes and the not-share switch go as 1 or 0, and a missing unit goes as
        // 0.
        String[] params = {
                //사업자 계정아이디(company_id), int
                //[INPUT0]
                "company_id="+companyId,
                //[INPUT1]
                "share_company_id="+shareCompanyId,
                //[INPUT2]
                "share_state_cd=0",//무조건 0으로 강제함
                //[INPUT3]
                "share_delay_sec="+shareDelaySecEdit.getText().toString(),
                //[INPUT4]
                "share_driver_order_click_lock_sec="+driverOrderClickLockSecEdit.getText().toString(),
                //[INPUT5]
                "share_send_fee="+sendFeeEdit.getText().toString(),
                //[INPUT6]
                "share_send_fee_measure="+((null==sendFeeMeasure)?0:sendFeeMeasure.key),
                //[INPUT7]
                "share_send_fee_option_flag="+(sendFeeOptionCheck.isChecked()?1:0),
                //[INPUT8]
                "share_recv_fee="+recvFeeEdit.getText().toString(),
                //[INPUT9]
                "share_recv_fee_measure="+((null==recvFeeMeasure)?0:recvFeeMeasure.key),
                //[INPUT10]
                "share_recv_fee_option_flag="+(recvFeeOptionCheck.isChecked()?1:0),
                //[INPUT11]
                "share_recv_driver_fee="+recvDriverFeeEdit.getText().toString(),
                //[INPUT12]
                "share_recv_driver_fee_measure="+((null==recvDriverFeeMeasure)?0:recvDriverFeeMeasure.key),
                //[INPUT13]
                "share_recv_shop_cost_fee="+recvShopCostFeeEdit.getText().toString(),
                //[INPUT14]
                "share_recv_shop_cost_fee_measure="+((null==recvShopCostFeeMeasure)?0:recvShopCostFeeMeasure.key),
                //[INPUT15]
                "share_recv_driver_shop_cost_fee="+recvDriverShopCostFeeEdit.getText().toString(),
                //[INPUT16]
                "share_recv_driver_shop_cost_fee_measure="+((null==recvDriverShopCostFeeMeasure)?0:recvDriverShopCostFeeMeasure.key),

                //[INPUT17]
                "share_config_flag="+tmpConfigFlag,
                //[INPUT18]
                "share_recv_driver_reorder_penalty_count="+recvDriverReorderPenaltyCountEdit.getText().toString(),
                //[INPUT19]
                "share_recv_driver_penalty_lock_sec="+recvDriverPenaltyLockSecEdit.getText().toString(),
                //[INPUT20]
                "share_recv_driver_reorder_penalty_point="+recvDriverReorderPenaltyPointEdit.getText().toString(),
                //[INPUT21]
                "share_recv_driver_reorder_state_4_penalty_count="+recvDriverReorderState4PenaltyCountEdit.getText().toString(),
                //[INPUT22]
                "share_recv_driver_state_4_penalty_lock_sec="+recvDriverState4PenaltyLockSecEdit.getText().toString(),
                //[INPUT23]
                "share_recv_driver_reorder_state_4_penalty_point="+recvDriverReorderState4PenaltyPointEdit.getText().toString(),
                //[INPUT24]
                "memo="+memoEdit.getText().toString(),
                //[INPUT25]
                "is_not_share_with_target_company="+(notShareWithTargetSwitch.isChecked()?1:0),
        };
        // The reply arrives as COMPANY_ORDER_SHARE_SAVE and is handled by onSaveResult.
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_ORDER_SHARE_SAVE, null, params, null, false, null);
    }

    //표시하기전에 조건에 따라 companyList를 재구성해준다.
    private boolean filterCompanyList(String filterText) {
        if(null != getAppCore().getAppDoc().mRegCompanyList) {
            List<RegCompanyItem> companyList = getAppCore().getAppDoc().mRegCompanyList.getList();
            if (null != companyList) {
                //등록 회사 리스트를 추가한다.
                synchronized (listLock) {
                    // The adapter is cleared only in this branch, so brand companies are appended
                    // to a fresh list only when the registered list exists.
                    companyListAdapter.clear();
                    for (RegCompanyItem companyItem : companyList) {
                        if (null != companyItem) {
                            if (matchesCompany(companyItem, filterText)) {
                                companyListAdapter.addItem(companyItem);
                            }
                        }
                    }
                }
            }
            //브랜드 회사 리스트를 추가한다.
            if(null != getAppCore().getAppDoc().mBrandCompanyList) {
                List<RegCompanyItem> brandCompanyList = getAppCore().getAppDoc().mBrandCompanyList.getList();
                if (null != brandCompanyList) {
                    synchronized (listLock) {
                        for (RegCompanyItem brandCompanyItem : brandCompanyList) {
                            if (null != brandCompanyItem) {
                                if (matchesCompany(brandCompanyItem, filterText)) {
                                    companyListAdapter.addItem(brandCompanyItem);
                                }
                            }
                        }
                    }
                }
            }
            // A single refresh after both passes, so the list view redraws once per filter change
            // instead of once per added item.
            companyListAdapter.notifyDataSetChanged();

            //등록 회사 리스트가 비어 있으면 다이얼로그를 닫는다.
            if (null == companyList || 0 == companyList.size()) {
                //ListDlg가 Dismiss되는 경우도 있으므로 처리한다.
                if(null!=dialog) {
                    if( dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }
                getAppCore().showToast(getString(R.string.failed_company_size_0));
                return false;
            }
            return true;
        }
        //ListDlg가 Dismiss되는 경우도 있으므로 처리한다.
        if(null!=dialog) {
            if( dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        getAppCore().showToast(getString(R.string.failed_company_size_0));
        return false;
    }

    //금액단위를 지정해준다.
    private void setSelectedMeasure(ObjKeyStringPair _obj, int _measureType) {
        switch (_measureType) {
            case 0:
                //공유 보내는 수수료 단위
                sendFeeMeasure = _obj;
                if(null != sendFeeMeasure && null != sendFeeMeasureView) {
                    sendFeeMeasureView.setText(_obj.value);
                }
                break;
            case 1:
                //공유 받는 수수료 단위
                recvFeeMeasure = _obj;
                if(null != recvFeeMeasure && null != recvFeeMeasureView) {
                    recvFeeMeasureView.setText(_obj.value);
                }
                break;
            case 2:
                //공유 받는 기사 수수료 단위
                recvDriverFeeMeasure = _obj;
                if(null != recvDriverFeeMeasure && null != recvDriverFeeMeasureView) {
                    recvDriverFeeMeasureView.setText(_obj.value);
                }
                break;
            case 3:
                //공유 받는 가맹점 비용 수수료 단위
                recvShopCostFeeMeasure = _obj;
                if(null != recvShopCostFeeMeasure && null != recvShopCostFeeMeasureView) {
                    recvShopCostFeeMeasureView.setText(_obj.value);
                }
                break;
            case 4:
                //공유 받는 기사 가맹점 비용 수수료 단위
                recvDriverShopCostFeeMeasure = _obj;
                if(null != recvDriverShopCostFeeMeasure && null != recvDriverShopCostFeeMeasureView) {
                    recvDriverShopCostFeeMeasureView.setText(_obj.value);
                }
                break;
        }
    }
    //검색창의 텍스트와 매칭되는 회사만 보여준다.
    private boolean matchesCompany(RegCompanyItem companyItem, String filterText) {
        //현재 로그인한 사업자는 제외한다.
        if (companyItem.getCompanyId() == getAppCore().getAppDoc().mSelLoginCompany.getCompanyId()) {
            return false;
        }
        //원본 그대로를 보여준다.
        if (filterText.equals("")) {
            return true;
        }
        //회사 번호 검색
        if (companyItem.getCompanyNum().contains(filterText)) {
            return true;
        }
        //회사명 검색
        if(TsUtil.isTextSearch(companyItem.getCompanyName(), filterText)) {
            return true;
        }
        return false;
    }

    //단위 선택 리스트창 띄우기
    private void showMeasureDialog(int _measurType) {
        if(null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        //ListView를 표준작업으로 사용한다.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_listview, null);
        ListView listView = (ListView)view.findViewById(R.id.lvw_item);
        // The unit list comes from the app document, and the same document object resolves the
        // clicked key back to a unit below.
        List<ObjKeyStringPair> measureList = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getList();
        DlgKeyStringPairAdapter listAdapter = new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), measureList);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(dialog.isShowing()) {
                    //ListDlg가 Dismiss되는 경우도 있으므로 처리한다.
                    dialog.dismiss();
                    dialog = null;
                }
                // The adapter's item id, not the row position, is used as the unit key; an id of
                // -1 means the row has no key, and an error message is shown instead.
                int measureKey = (int)id;
                if (-1 != measureKey) {
                    //모델 매니저로 부터 리스트아이템을 얻는다
                    ObjKeyStringPair obj = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(measureKey);
                    if (null != obj) {
                        setSelectedMeasure(obj, _measurType);
                    }
                }
                else {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });
        // The list view is passed in as the dialog's content; OK only drops the reference so that
        // a later picker starts fresh.
        dialog = createMessageBox(getString(R.string.choose), "", new CustomDialogListener() {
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
        if(null != dialog) {
            dialog.show();
        }
    }

    //브랜드 검색 리스트 창 띄우기
    private void showCompanySearchDialog() {
        if(null != getAppCore().getAppDoc().mRegCompanyList) {
            String title = getString(R.string.company_order_share_detail_02);
            View searchViewContainer = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_text_search, null);
            final EditText searchEdit = (EditText)searchViewContainer.findViewById(R.id.edt_input_text);
            FloatingActionButton textClearButton = (FloatingActionButton)searchViewContainer.findViewById(R.id.btn_text_clear);
            textClearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires the watcher, which refilters with "" and so shows
                    // the full list again.
                    searchEdit.setText("");
                }
            });
            // 검색창에 텍스트 변경을 지켜본다.
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //필터 리스트를 다시 구성한다.
                    filterCompanyList(s.toString());
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            //ListView를 표준작업으로 사용한다.
            View view = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_small_listview, null);
            ListView listView = (ListView) view.findViewById(R.id.lvw_item);
            // Kept across dialogs; only its contents are replaced by filterCompanyList.
            if(null==companyListAdapter) {
                companyListAdapter = new DlgCompanySelectListAdapter(this);
            }
            //특정 상태 조건에 맞는 회사만 리스트에 포함되도록한다.
            if(!filterCompanyList(searchEdit.getText().toString())) {
                return;
            }
            listView.setAdapter(companyListAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //ListDlg가 Dismiss되는 경우도 있으므로 처리한다.
                    if(null != dialog) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = null;
                    }

                    //모델 매니저로 부터 리스트아이템을 얻는다
                    RegCompanyItem item = companyListAdapter.getItem(position);
                    if (null != item && 0<item.getCompanyId()) {
                        // A new target makes shareCompanyId differ from initialShareCompanyId, so
                        // the same-target confirmation on save no longer applies.
                        shareCompanyId = item.getCompanyId();
                        if(null != shareCompanyNameView) {
                            shareCompanyNameView.setText(item.getCompanyName());
                        }
                        //공유설정을 가져옴
                        loadShareDetail();
                    }
                    else {
                        getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                    }
                }
            });

            //커스텀 다이얼로그를 생성한다.
            dialog = getAppCore().getAppCurrentActivity().createMessageBox(title, "", new CustomDialogListener() {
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
            }, searchViewContainer);
            if(null != dialog) {
                dialog.show();
            }
            //다이얼로그가 표시된 후에 리스트 뷰를 뒤에 붙여준다.
            if(null != dialog && dialog.isShowing()) {
                dialog.addView(view);
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
            }
        }
    }

    /** 초기화 **/
    private void resetForm() {
        shareCompanyNameView.setText("");
        shareDelaySecEdit.setText("");
        driverOrderClickLockSecEdit.setText("");
        recvDriverReorderPenaltyCountEdit.setText("");
        recvDriverPenaltyLockSecEdit.setText("");
        sendFeeOptionCheck.setChecked(false);
        sendFeeEdit.setText("");
        recvDriverReorderPenaltyPointEdit.setText("");
        // money_tail is the default unit label shown until a unit is loaded or picked.
        sendFeeMeasureView.setText(getString(R.string.money_tail));
        penaltyPointToCompanySupportSwitch.setChecked(false);
        penaltyCountResetSwitch.setChecked(false);
        state4PenaltyPointSwitch.setChecked(false);
        state4PenaltyCountResetSwitch.setChecked(false);
        configAlwaysShowSwitch.setChecked(false);
        configStateChangeSwitch.setChecked(false);
        configDriverPosShowSwitch.setChecked(false);
        configJasaOrderViewSwitch.setChecked(false);
        customerPayType0HideSwitch.setChecked(false);
        customerPayType1HideSwitch.setChecked(false);
        customerPayType2HideSwitch.setChecked(false);
        recvFeeOptionCheck.setChecked(false);
        recvFeeEdit.setText("");
        recvFeeMeasureView.setText(getString(R.string.money_tail));
        recvDriverFeeEdit.setText("");
        recvDriverFeeMeasureView.setText(getString(R.string.money_tail));
        recvShopCostFeeEdit.setText("");
        recvShopCostFeeMeasureView.setText(getString(R.string.money_tail));
        recvDriverShopCostFeeEdit.setText("");
        recvDriverShopCostFeeMeasureView.setText(getString(R.string.money_tail));

        memoEdit.setText("");
        // Zeroing the flag means bits not covered by a switch come only from the next loaded
        // detail.
        configFlag=0;
        recvDriverFeeMeasure=null;
        recvDriverShopCostFeeMeasure=null;
        recvFeeMeasure=null;
        recvShopCostFeeMeasure=null;
        sendFeeMeasure=null;
    }
    //안드로이드 타이틀 바 작성
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            // Disable the default and enable the custom
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            //화면 타이틀 설정
            TextView tvwTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            tvwTitle.setText(R.string.title_activity_company_order_share_list);
            //back버튼 설정
            LinearLayout btnBack = (LinearLayout) toolbar.findViewById(R.id.toolbar_btn_back);
            // The back layout is routed to onClick under toolbar_btn_back, which leaves the
            // screen.
            btnBack.setOnClickListener(this);
        }
    }

    /** 레이아웃 컨트롤들을 멤버변수에 바인딩한다. **/
    private void bindViews() {
        companyNameView = (TextView)findViewById(R.id.tvw_company_name); //사업자 계정명
        shareCompanyNameView = (TextView)findViewById(R.id.tvw_share_company_name); // 공유 계정명
        shareDelaySecEdit = (EditText)findViewById(R.id.edt_share_delay_sec);
        driverOrderClickLockSecEdit = (EditText)findViewById(R.id.edt_share_driver_order_click_lock_sec);
        sendFeeOptionCheck = (CheckBox)findViewById(R.id.chk_share_send_fee_option_flag);
        sendFeeEdit = (EditText)findViewById(R.id.edt_share_send_fee);
        sendFeeMeasureView = (TextView)findViewById(R.id.tvw_share_send_fee_measure);
        configAlwaysShowSwitch = (Switch)findViewById(R.id.switch_share_config_flag_allow_obtain_company_share_order_always_show);
        configStateChangeSwitch = (Switch)findViewById(R.id.switch_share_config_flag_allow_obtain_company_share_order_state_change);
        configDriverPosShowSwitch = (Switch)findViewById(R.id.switch_share_config_flag_allow_obtain_company_share_driver_pos_show);
        configJasaOrderViewSwitch = (Switch)findViewById(R.id.switch_share_config_flag_allow_obtain_company_share_jasa_order_view);
        customerPayType0HideSwitch = (Switch)findViewById(R.id.switch_share_config_flag_customer_pay_type_0_is_hide);
        customerPayType1HideSwitch = (Switch)findViewById(R.id.switch_share_config_flag_customer_pay_type_1_is_hide);
        customerPayType2HideSwitch = (Switch)findViewById(R.id.switch_share_config_flag_customer_pay_type_2_is_hide);
        recvFeeOptionCheck = (CheckBox)findViewById(R.id.chk_share_recv_fee_option_flag);
        recvFeeEdit = (EditText)findViewById(R.id.edt_share_recv_fee);
        recvFeeMeasureView = (TextView)findViewById(R.id.tvw_share_recv_fee_measure);
        recvDriverFeeEdit = (EditText)findViewById(R.id.edt_share_recv_driver_fee);
        recvDriverFeeMeasureView = (TextView)findViewById(R.id.tvw_share_recv_driver_fee_measure);
        recvShopCostFeeEdit = (EditText)findViewById(R.id.edt_share_recv_shop_cost_fee);
        recvShopCostFeeMeasureView = (TextView)findViewById(R.id.tvw_share_recv_shop_cost_fee_measure);
        recvDriverShopCostFeeEdit = (EditText)findViewById(R.id.edt_share_recv_driver_shop_cost_fee);
        recvDriverShopCostFeeMeasureView = (TextView)findViewById(R.id.tvw_share_recv_driver_shop_cost_fee_measure);
        memoEdit = (EditText)findViewById(R.id.edt_memo);
        recvDriverReorderPenaltyPointEdit = (EditText)findViewById(R.id.edt_share_recv_driver_reorder_penalty_point);
        recvDriverReorderPenaltyCountEdit = (EditText)findViewById(R.id.edt_share_recv_driver_reorder_penalty_count);
        recvDriverPenaltyLockSecEdit = (EditText)findViewById(R.id.edt_share_recv_driver_penalty_lock_sec);
        penaltyPointToCompanySupportSwitch = (Switch)findViewById(R.id.switch_share_config_flag_penalty_point_to_company_support_amount);
        penaltyCountResetSwitch = (Switch)findViewById(R.id.switch_share_config_flag_penalty_count_reset_after_penalty);
        recvDriverReorderState4PenaltyPointEdit = (EditText)findViewById(R.id.edt_share_recv_driver_reorder_state_4_penalty_point);
        recvDriverReorderState4PenaltyCountEdit = (EditText)findViewById(R.id.edt_share_recv_driver_reorder_state_4_penalty_count);
        recvDriverState4PenaltyLockSecEdit = (EditText)findViewById(R.id.edt_share_recv_driver_state_4_penalty_lock_sec);
        state4PenaltyPointSwitch = (Switch)findViewById(R.id.switch_share_config_flag_state_4_penalty_point_to_company_support_amount);
        state4PenaltyCountResetSwitch = (Switch)findViewById(R.id.switch_share_config_flag_state_4_penalty_count_reset_after_penalty);
        notShareWithTargetSwitch = (Switch)findViewById(R.id.switch_is_not_share_with_target_company);
        saveButton = (Button)findViewById(R.id.btn_save);

        shareCompanyNameView.setOnClickListener(this);
        sendFeeMeasureView.setOnClickListener(this);
        recvFeeMeasureView.setOnClickListener(this);
        recvDriverFeeMeasureView.setOnClickListener(this);
        recvShopCostFeeMeasureView.setOnClickListener(this);
        recvDriverShopCostFeeMeasureView.setOnClickListener(this);

        Button closeBtn = (Button)findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // The not-share switch is shown only when the logged-in company id equals the level-0 or
        // level-1 company id in mLoginInfoHttp; when hidden its checked state is still sent on
        // save.
        LoginInfo loginInfoHttp = getAppCore().getAppDoc().mLoginInfoHttp;
        //로그인 회사가 레벨0 또는 레벨1 회사인 경우에만 표시한다.
        if(getAppCore().getAppDoc().getLoginCompanyId()==loginInfoHttp.getCompanyLevel0Id()
            || getAppCore().getAppDoc().getLoginCompanyId()==loginInfoHttp.getCompanyLevel1Id()) {
            notShareWithTargetSwitch.setVisibility(View.VISIBLE);
        }
        else {
            notShareWithTargetSwitch.setVisibility(View.GONE);
        }
    }

    /** 버튼 처리 **/
    @Override
    public void onClick(View _view) {
        switch(_view.getId()) {
            case R.id.btn_close:
            case R.id.toolbar_btn_back:
                onBackPressed();
                break;
            case R.id.btn_save:
                //변경점을 모아서 저장
                saveShareSettings(false);
                break;
            //브랜드 계정 리스트 조회
            case R.id.tvw_share_company_name:
                showCompanySearchDialog();
                break;
            //단위
            case R.id.tvw_share_send_fee_measure: {
                showMeasureDialog(0);
                break;
            }
            case R.id.tvw_share_recv_fee_measure: {
                showMeasureDialog(1);
                break;
            }
            case R.id.tvw_share_recv_driver_fee_measure: {
                showMeasureDialog(2);
                break;
            }

            case R.id.tvw_share_recv_shop_cost_fee_measure: {
                showMeasureDialog(3);
                break;
            }

            case R.id.tvw_share_recv_driver_shop_cost_fee_measure: {
                showMeasureDialog(4);
                break;
            }
        }
    }


    /**
     * Handles the reply to loadShareDetail. With no detail in the app document the screen closes;
     * with a company_id of 0 or less the form is left untouched. Otherwise the form is reset and
     * filled, and the brand list is requested again, which keeps saving blocked until that reply
     * arrives.
     */
    private void onShareDetailLoaded() {
        //응답 대기 상태를 해제한다.
        setWaitHttpRes(false);
        displayLoading(false);
        if(null != getAppCore().getAppDoc().mCompanyOrderShareDetail) {
            ObjCompanyOrderShareList.Item item = getAppCore().getAppDoc().mCompanyOrderShareDetail;
            if(item.company_id<=0) {
                return;
            }

            resetForm();

            companyNameView.setText(item.company_name);
            shareCompanyNameView.setText(item.share_company_name);
            // Integer values are shown through string concatenation, while fee amounts go through
            // TsUtil.formatD.
            shareDelaySecEdit.setText(""+item.share_delay_sec);
            driverOrderClickLockSecEdit.setText(""+item.share_driver_order_click_lock_sec);
            recvDriverReorderPenaltyCountEdit.setText(""+item.share_recv_driver_reorder_penalty_count);
            recvDriverPenaltyLockSecEdit.setText(""+item.share_recv_driver_penalty_lock_sec);
            recvDriverReorderPenaltyPointEdit.setText(""+item.share_recv_driver_reorder_penalty_point);
            recvDriverReorderState4PenaltyCountEdit.setText(""+item.share_recv_driver_reorder_state_4_penalty_count);
            recvDriverState4PenaltyLockSecEdit.setText(""+item.share_recv_driver_state_4_penalty_lock_sec);
            recvDriverReorderState4PenaltyPointEdit.setText(""+item.share_recv_driver_reorder_state_4_penalty_point);
            sendFeeOptionCheck.setChecked((1==item.share_send_fee_option_flag));
            sendFeeEdit.setText(TsUtil.formatD(item.share_send_fee));
            // The stored unit key is resolved through the unit list; if no unit has that key, the
            // field stays null and the label keeps the reset text, so a later save sends 0.
            sendFeeMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(item.share_send_fee_measure);
            if(null != sendFeeMeasure) {
                sendFeeMeasureView.setText(sendFeeMeasure.value);
            }
            // Kept so that saveShareSettings can send back bits this screen has no switch for.
            configFlag = item.share_config_flag;
            // A switch is on when its bit is set in the loaded flag.
            configAlwaysShowSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_ORDER_ALWAYS_SHOW.getValue())>0));
            configStateChangeSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_ORDER_STATE_CHANGE.getValue())>0));
            configDriverPosShowSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_DRIVER_POS_SHOW.getValue())>0));
            configJasaOrderViewSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW.getValue())>0));
            customerPayType0HideSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.CUSTOMER_PAY_TYPE_0_IS_HIDE.getValue())>0));
            customerPayType1HideSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.CUSTOMER_PAY_TYPE_1_IS_HIDE.getValue())>0));
            customerPayType2HideSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.CUSTOMER_PAY_TYPE_2_IS_HIDE.getValue())>0));
            penaltyPointToCompanySupportSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT.getValue())>0));
            penaltyCountResetSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.PENALTY_COUNT_RESET_AFTER_PENALTY.getValue())>0));
            state4PenaltyPointSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.STATE_4_PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT.getValue())>0));
            state4PenaltyCountResetSwitch.setChecked(((configFlag&ObjCompanyOrderShareList.SHARE_CONFIG_FLAG.STATE_4_PENALTY_COUNT_RESET_AFTER_PENALTY.getValue())>0));

            recvFeeOptionCheck.setChecked(1==item.share_recv_fee_option_flag);
            recvFeeEdit.setText(TsUtil.formatD(item.share_recv_fee));
            recvFeeMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(item.share_recv_fee_measure);
            if(null != recvFeeMeasure) {
                recvFeeMeasureView.setText(recvFeeMeasure.value);
            }
            recvDriverFeeEdit.setText(TsUtil.formatD(item.share_recv_driver_fee));
            recvDriverFeeMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(item.share_recv_driver_fee_measure);

            if(null != recvDriverFeeMeasure) {
                recvDriverFeeMeasureView.setText(recvDriverFeeMeasure.value);
            }
            recvShopCostFeeEdit.setText(TsUtil.formatD(item.share_recv_shop_cost_fee));
            recvShopCostFeeMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(item.share_recv_shop_cost_fee_measure);

            if(null != recvShopCostFeeMeasure) {
                recvShopCostFeeMeasureView.setText(recvShopCostFeeMeasure.value);
            }
            recvDriverShopCostFeeEdit.setText(TsUtil.formatD(item.share_recv_driver_shop_cost_fee));
            recvDriverShopCostFeeMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(item.share_recv_driver_shop_cost_fee_measure);
            if(null != recvDriverShopCostFeeMeasure) {
                recvDriverShopCostFeeMeasureView.setText(recvDriverShopCostFeeMeasure.value);
            }

            memoEdit.setText(item.memo);
            notShareWithTargetSwitch.setChecked(1==item.is_not_share_with_target_company);

            // Requests the brand list again after each load, including after a company is picked
            // in the search dialog.
            loadBrandCompanyList();
        }
        else {
            onBackPressed();
        }
    }

    /**
     * Handles the reply to a save. With no result in the app document only the wait state is
     * cleared. A positive ret_cd counts as success: the screen closes at once, or after OK when
     * there is a message. A ret_cd of 0 or less shows the message and keeps the screen open so the
     * form can be changed and saved again.
     */
    private void onSaveResult() {
        //응답 대기 상태를 해제한다.
        setWaitHttpRes(false);
        displayLoading(false);
        //저장 결과를 처리한다.
        if(null != getAppCore().getAppDoc().mProcedureResult) {
            final ObjProcedureResult procedureResult = getAppCore().getAppDoc().mProcedureResult;
            if (0 < procedureResult.ret_cd) {
                if (TsUtil.isEmptyString(procedureResult.ret_msg)) {
                    // The stored result is cleared before leaving so that it is not read again
                    // later.
                    getAppCore().getAppDoc().mProcedureResult = null;
                    onBackPressed();
                } else {
                    showMessageBox(procedureResult.ret_msg, new CustomDialogListener() {
                        @Override
                        public void onOkClickListener() {
                            getAppCore().getAppDoc().mProcedureResult = null;
                            onBackPressed();
                        }
                        @Override
                        public void onCancelClickListener() {
                        }
                        @Override
                        public void onCenterClickListener() {
                        }
                    });
                }
            } else {
                //실패인 경우
                showMessageBox(procedureResult.ret_msg);
                // The result is cleared right after showing the message, while the message box is
                // still on screen.
                getAppCore().getAppDoc().mProcedureResult = null;
            }
        }
    }
}
