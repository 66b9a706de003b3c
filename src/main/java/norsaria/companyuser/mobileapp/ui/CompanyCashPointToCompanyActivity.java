/*
 * Screen that moves cash points from a base company to a target company. The launch type code
 * picks the mode: with code 0 the selected login company is the base and the launch company is the
 * target; with any other code the launch company is the base and the target is picked from a
 * search dialog. Every request goes through the app core, and each reply comes back as a
 * WEB_RECV_JSON event. That event is routed by procedure name to a handler, which reads a shared
 * field on the app document and clears some of them once read. A wait flag, a loading indicator
 * and a two-minute timer on authority-number requests keep requests from being repeated too
 * quickly.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppDefine;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjCompanyDetail;
import norsaria.companyuser.mobileapp.object.ObjCompanyList;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewCompanyListSelectAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * Holds the two sides of a transfer, baseCompany (debited) and targetCompany (credited), plus the
 * views bound in bindViews and the search dialog state.
 */
public class CompanyCashPointToCompanyActivity extends BaseActivity implements View.OnClickListener {

    // 현재 소속업체 (차감)
    private RegCompanyItem baseCompany = null;
    // 충전대상 업체 (추가)
    private RegCompanyItem targetCompany = null;
    /**
     * Launch values come from intent extras in onCreate and default to 0 or null when an extra is
     * missing.
     */
    private int launchCompanyId = 0;
    private String launchCompanyName = "";
    /**
     * Only the value 0 is tested; any other code is treated as the company-to-company move mode.
     */
    private int launchTypeCd = 0; // 0: 선불충전,     1:업체캐쉬포인트 이동
    /**
     * In both modes this launch value, not a loaded balance, is what the top cash point view
     * shows.
     */
    private int launchCashPoint = 0;

    // 업체명 및 잔여 캐쉬포인트
    private TextView companyNameView = null;
    private TextView cashPointView = null;
    // 충전할 타켓 업체 검색
    private EditText edtCompanyFind = null;
    // 타겟용
    private TextView tvwTargetState = null;
    private TextView tvwTargetNum = null;
    private TextView tvwTargetName = null;
    private TextView tvwTargetContactNum = null;
    private TextView tvwTargetCashPoint = null;
    private EditText edtTargetChargePoint = null;
    // 타겟 메모
    private EditText edtTargetMemo = null;
    // 이동인증 번호 요청
    private LinearLayout layReqAuthorityNumber = null;
    private EditText edtReqAuthorityNumber = null;
    private TextView tvwReqAuthorityNumSend = null;
    // 검색 대화상자
    private CustomDialog dlgSearch = null;

    // 인증번호 요청 시간 저장
    private int iLastReqCompanyAuthorityTimeStamp = 0;

    /**
     * Created on first use in showCompanySearchDialog and reused by later dialogs;
     * refreshCompanyList clears and refills it.
     */
    private RecycleViewCompanyListSelectAdapter mCompanyListAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up its views.
        setContentView(R.layout.activity_company_cash_point_to_company);

        // 앱 상태 확인
        if(!checkAppLife()) {
            // A failed app-life check ends the screen before any extras are read or requests are
            // sent.
            checkAppErrorExit();
            return;
        }

        // getStringExtra returns null when the name extra is absent, so launchCompanyName may
        // become null here.
        Intent launchIntent = getIntent();
        if(launchIntent != null) {
            String strKeyBundleName = getString(R.string.key_company_id);
            this.launchCompanyId = launchIntent.getIntExtra(strKeyBundleName, 0);
            strKeyBundleName = getString(R.string.key_company_name);
            this.launchCompanyName = launchIntent.getStringExtra(strKeyBundleName);
            strKeyBundleName = getString(R.string.key_type_cd);
            this.launchTypeCd = launchIntent.getIntExtra(strKeyBundleName, 0);
            strKeyBundleName = getString(R.string.key_company_cash_point);
            this.launchCashPoint = launchIntent.getIntExtra(strKeyBundleName, 0);
        }

        // setupToolbar reads launchTypeCd to pick the title, so the extras must be read first.
        setupToolbar();
        bindViews();

        // Mode 0 charges the launch company from the selected login company.
        if(this.launchTypeCd == 0) {
            // 기본업체정보 가져오기
            this.baseCompany = getAppCore().getAppDoc().getSelLoginCompany();
            if(this.baseCompany == null) {
                // 로그인 업체중 선택된 업체정보가 없다.
                finish();
                return;
            }
            // The reply is handled by updateAuthorityLayoutVisibility, which shows or hides the
            // authority number field.
            requestBaseCompanyLoad(this.baseCompany.getCompanyId());

            // Placeholder target built from launch values with flags set to 0, so a transfer can
            // be submitted before the detail reply arrives; handleCompanyDetailResponse replaces
            // it.
            this.targetCompany = new RegCompanyItem();
            this.targetCompany.setCompanyItem(this.launchCompanyId, this.launchCompanyName, 0, 0, 0, this.launchCashPoint);

            // 타겟업체정보 가져오기
            requestCompanyLoad(this.launchCompanyId);
        }
        else {
            // In move mode the launch company is the one debited, so it becomes the base.
            this.baseCompany = new RegCompanyItem();
            this.baseCompany.setCompanyItem(this.launchCompanyId, this.launchCompanyName, 0, 0, 0, this.launchCashPoint);

            // 기본업체정보 가져오기
            requestBaseCompanyLoad(this.launchCompanyId);

            // 업체 캐쉬포인트 이동은 직접 타겟정보를 입력해야 한다.
            this.targetCompany = null;
        }

        // 업체 화면 설정 : 업체명, 캐쉬포인트
        if(this.baseCompany == null) {
            // 로그인 업체중 선택된 업체정보가 없다.
            finish();
            return;
        }
        // 업체명, 캐쉬포인트
        this.companyNameView.setText(this.baseCompany.getCompanyName());
        // Formatted with TsUtil.formatMoney from the launch extra; the base detail reply does not
        // update this view.
        this.cashPointView.setText(TsUtil.formatMoney(this.launchCashPoint));
    }

    /**
     * Hides the stock action bar parts and uses the custom toolbar's own title and back button;
     * nothing is wired when getSupportActionBar returns null.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            // 기본 액션바를 사용하지 않는다.
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            // The title follows the mode, charge for type 0 and move otherwise.
            if(this.launchTypeCd == 0) {
                TextView tvwToolbarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
                tvwToolbarTitle.setText(R.string.title_activity_company_cash_point_charge);
            }
            else {
                TextView tvwToolbarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
                tvwToolbarTitle.setText(R.string.title_activity_company_cash_point_to_company);
            }
            // 커스텀 툴바의 뒤로가기 버튼 처리
            LinearLayout btnToolbarBack = (LinearLayout)toolbar.findViewById(R.id.toolbar_btn_back);
            // The back button is handled in onClick together with the close button.
            btnToolbarBack.setOnClickListener(this);
        }
    }

    /**
     * Looks up every view used later and registers this activity as click listener for the find,
     * charge, close and authority-send controls.
     */
    private void bindViews() {
        this.companyNameView = (TextView)findViewById(R.id.tvw_company_name) ;
        this.cashPointView = (TextView)findViewById(R.id.tvw_company_cash_point);
        // 충전할 타켓 업체 검색
        this.edtCompanyFind = (EditText)findViewById(R.id.edt_target_find);
        // 타겟용
        this.tvwTargetState = (TextView)findViewById(R.id.tvw_target_state);
        this.tvwTargetNum = (TextView)findViewById(R.id.tvw_target_num);
        this.tvwTargetName = (TextView)findViewById(R.id.tvw_target_name);
        this.tvwTargetContactNum = (TextView)findViewById(R.id.tvw_target_contact_num);
        this.tvwTargetCashPoint = (TextView)findViewById(R.id.tvw_target_cash_point);
        // 충전할 캐쉬포인트
        this.edtTargetChargePoint = (EditText)findViewById(R.id.edt_target_charge_point);
        // 메모
        this.edtTargetMemo = (EditText)findViewById(R.id.edt_target_memo);
        // 이동인증 요청
        this.layReqAuthorityNumber = (LinearLayout)findViewById(R.id.lay_req_authority_number);
        this.edtReqAuthorityNumber = (EditText)findViewById(R.id.edt_req_authority_number);
        this.tvwReqAuthorityNumSend = (TextView)findViewById(R.id.tvw_req_authority_num_send);

        // 온클릭 리스너 등록
        findViewById(R.id.tvw_company_find).setOnClickListener(this);
        findViewById(R.id.btn_company_charge).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
        // Each listener registered here ends in the switch in onClick, which matches on the view
        // id.
        this.tvwReqAuthorityNumSend.setOnClickListener(this);

        // 기본적으로 이동인증 번호요청은 숨김
        this.layReqAuthorityNumber.setVisibility(View.GONE);
    }

    /**
     * Only WEB_RECV_JSON is handled here; every other notification goes to BaseActivity.
     */
    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        switch (_what) {

            case WEB_RECV_JSON:
                // JSON results are handled only while the app is running and this screen is
                // visible. Otherwise they go to the base class.
                if(getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
                    // Replies that arrive while the screen is hidden or the app is exiting are not
                    // processed here, so the loading and wait state set by the request stays as it
                    // was.
                    super.onRecvControllerEvent(_what, _obj);
                    return;
                }
                handleProtocolResult(_what, _obj);
                break;
            default:
                super.onRecvControllerEvent(_what, _obj);
                break;
        }
    }

    /**
     * 결과를 처리하는 부분은 별도의 함수로 분리한다.
     */
    private void handleProtocolResult(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // The event object is expected to be the ProtocolHttpRest that carried the request; a null
        // object is ignored.
        ProtocolHttpRest objRecvData = (ProtocolHttpRest) _obj;
        if (objRecvData == null)
            return;
        // Procedure names not listed here are ignored, so replies for other screens do nothing.
        switch(objRecvData.getProcName()) {
            case BASE_COMPANY_OBJ_LOAD:
                updateAuthorityLayoutVisibility();
                break;
            case COMPANY_OBJ_LOAD:
                handleCompanyDetailResponse();
                break;
            case TCM_AUTHORITY_TARGET_REQUEST:
                handleAuthorityTargetResponse();
                break;
            case COMPANY_CASH_POINT_MOVE:
                handleCashPointMoveResponse();
                break;
        }
    }

    /**
     * Sends company_id as a field; the reply is read from mBaseCompanyDetail in
     * updateAuthorityLayoutVisibility. The wait flag is not set here, but the handler clears it.
     */
    private void requestBaseCompanyLoad(int companyId) {
        displayLoading(true);
        String[] arrFieldValue = new String[] { "company_id=" + companyId };

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.BASE_COMPANY_OBJ_LOAD, null, arrFieldValue, null, false, null);
    }

    /**
     * In mode 0 this runs right after requestBaseCompanyLoad, so two replies can be in flight, and
     * the first one to arrive hides the loading indicator.
     */
    private void requestCompanyLoad(int companyId) {
        displayLoading(true);
        String[] arrFieldValue = new String[] { "company_id=" + companyId };

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_OBJ_LOAD, null, arrFieldValue, null, false, null);
    }

    /**
     * The authority field is shown when the USE_SMS_AUTHORITY_CASH_WITHDRAW bit is set in any of
     * the six config flags. For example, with a bit value of 4 and a level 2 flag of 6, 6 & 4 = 4
     * > 0 makes it visible.
     */
    private void updateAuthorityLayoutVisibility() {
        displayLoading(false);
        setWaitHttpRes(false);
        // With no base detail the field keeps its current visibility, which is GONE from bindViews
        // unless an earlier reply showed it.
        if(getAppCore().getAppDoc().mBaseCompanyDetail == null)
            return;
        ObjCompanyDetail objCompanyDetail = getAppCore().getAppDoc().mBaseCompanyDetail;
        // 어느 단계의 업체 설정이든 SMS 인증을 사용하면 인증번호 입력란을 보인다.
        if(
                (objCompanyDetail.company_level_1_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
             || (objCompanyDetail.company_level_2_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
             || (objCompanyDetail.company_level_3_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
             || (objCompanyDetail.company_level_4_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0

             || (objCompanyDetail.company_parent_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
             || (objCompanyDetail.company_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue() ) > 0
        ) { // 활성화
            // mBaseCompanyDetail is not cleared after this read.
            this.layReqAuthorityNumber.setVisibility(View.VISIBLE);
        }
        else { // 비활성화
            this.layReqAuthorityNumber.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // The search dialog does not survive a pause: it is dismissed and dropped on resume, so
        // the user has to open it again.
        super.onResume();
        // 앱 상태 확인
        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        if(dlgSearch != null) {
            if(dlgSearch.isShowing()) {
                dlgSearch.dismiss();
            }
            dlgSearch = null;
        }
    }

    /**
     * An empty search matches every item. Otherwise an item matches on a substring of company_num
     * or on TsUtil.isTextSearch over company_name.
     */
    private boolean matchesCompanySearch(ObjCompanyList.Item objCompanyListItem, String strSearchText) {
        if(TsUtil.isEmptyString(strSearchText))
            return true;

        if(objCompanyListItem.company_num.contains(strSearchText))
            return true;

        if(TsUtil.isTextSearch(objCompanyListItem.company_name, strSearchText))
            return true;

        return false;
    }

    /**
     * Rebuilds the adapter from mCompanyList filtered by the text. It returns false and closes the
     * dialog only when the source list is null or empty; a filter that matches nothing still
     * returns true and leaves the list empty.
     */
    private boolean refreshCompanyList(String strSearchText) {
        if(getAppCore().getAppDoc().mCompanyList == null) {
            if(dlgSearch != null) {
                if(dlgSearch.isShowing())
                    dlgSearch.dismiss();
                dlgSearch = null;
            }
            getAppCore().showToast(getString(R.string.failed_company_size_0));
            return false;
        }
        ArrayList<ObjCompanyList.Item> arrListCompany = getAppCore().getAppDoc().mCompanyList.getList();
        if(arrListCompany != null) {
            // Clearing first makes each keystroke rebuild the list from the whole source rather
            // than narrowing the previous result.
            mCompanyListAdapter.clearItem();
            for (ObjCompanyList.Item objCompanyListItem : arrListCompany) {
                if (objCompanyListItem == null)
                    continue;
                if(!matchesCompanySearch(objCompanyListItem, strSearchText))
                    continue;
                mCompanyListAdapter.addItem(objCompanyListItem);
            }
        }
        mCompanyListAdapter.notifyDataSetChanged();
        // 리스트가 없다면...
        if(arrListCompany == null || arrListCompany.size() == 0) {
            if(dlgSearch != null) {
                if(dlgSearch.isShowing())
                    dlgSearch.dismiss();
                dlgSearch = null;
            }
            getAppCore().showToast(getString(R.string.failed_company_size_0));
            return false;
        }
        return true;
    }

    /**
     * The target is not set here; it changes only when the COMPANY_OBJ_LOAD reply reaches
     * handleCompanyDetailResponse.
     */
    private void selectCompanyById(int selCompanyId) {
        requestCompanyLoad(selCompanyId);
    }

    // 인증번호 발행을 요청한다.
    private void requestAuthorityNumber() {
        // 인증번호 요청시간을 확인하여 2분전에 보낸적이 있다면 다시 받을 수 없다.
        int iCurrentSendTime = TsUtil.getCurrentTimeStampSecond();
        // A request is refused while the last successful one is 120 seconds old or less. For
        // example, a request sent at t=1000 blocks a retry at t=1100 (100 <= 120), and a retry at
        // t=1121 (121) goes through. The timestamp stays 0 until a request succeeds.
        if(
                this.iLastReqCompanyAuthorityTimeStamp > 0
             && 2 * 60 >= (iCurrentSendTime - this.iLastReqCompanyAuthorityTimeStamp)
        ) {
            showMessageBox(getString(R.string.failed_authority_already_send_num));
            return;
        }

        // This path does not check isWaitHttpRes first; only the two-minute test guards it.
        displayLoading(true);
        setWaitHttpRes(true);

        // 기준 업체를 인증 대상으로 한다.
        String[] arrFieldValue = new String[] {
                "req_target_type_cd=" + AppDefine.TARGET_TYPE.COMPANY.getValue(),
                "req_target_id=" + this.baseCompany.getCompanyId(),
                "req_tag=shopCashMove"
        };
        // The reply is handled by handleAuthorityTargetResponse, which records the timestamp on
        // success.
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.TCM_AUTHORITY_TARGET_REQUEST, null, arrFieldValue, null, false, null);
    }

    // 캐쉬포인트 이동을 요청한다.
    private void submitCashPointCharge() {
        // 우선 입력오류를 분석한다.
        if (this.targetCompany == null) {
            // The target is null in move mode until a company is picked and its detail reply has
            // arrived.
            getAppCore().showToast(getString(R.string.failed_not_company));
            return;
        }
        // 기준 업체 검증
        if (this.baseCompany == null) {
            getAppCore().showToast(getString(R.string.failed_not_charget_company));
            return;
        }
        int iDepositPoint = 0;
        try {
            // Commas are stripped, so "1,500" gives 1500. Empty text, non-digits or values beyond
            // int range throw NumberFormatException and get the same message as zero or negative
            // amounts.
            iDepositPoint = Integer.parseInt(this.edtTargetChargePoint.getText().toString().replace(",", ""));
            if (iDepositPoint <= 0) {
                showMessageBox(getString(R.string.edit_driver_cash_point_charge_error));
                this.edtTargetChargePoint.requestFocus();
                return;
            }
        } catch (NumberFormatException e) {
            showMessageBox(getString(R.string.edit_driver_cash_point_charge_error));
            this.edtTargetChargePoint.requestFocus();
            return;
        }

        // 빠르게 중복 전송이 되지 않게 한다.
        if(isWaitHttpRes())
            return;

        // The wait flag stays set until handleCashPointMoveResponse clears it.
        displayLoading(true);
        setWaitHttpRes(true);

        // 인증번호가 있는 요청을 생성한다.
        String[] arrFieldValue = new String[] {
                "base_company_id=" + this.baseCompany.getCompanyId(),
                "company_id=" + this.targetCompany.getCompanyId(),
                "deposit_type_cd=34",
                "deposit_amount=" + iDepositPoint,
                "memo=" + this.edtTargetMemo.getText().toString(),
                "req_authority_key=" + getAppCore().getAppDoc().getLoginKey(),
                "req_authority_num=" + this.edtReqAuthorityNumber.getText().toString()
        };

        // deposit_type_cd is fixed at 34, and the memo and authority number go as typed; the
        // authority number is sent, possibly empty, even when its field is hidden.
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_CASH_POINT_MOVE, null, arrFieldValue, null, false, null);
    }

    /**
     * 업체 검색 리스트를 만든다.
     */
    private void showCompanySearchDialog() {
        // With no company list the find button does nothing and shows no message.
        if(getAppCore().getAppDoc().mCompanyList == null)
            return;

        String msgTitle = getString(R.string.title_activity_user_company_check);
        // 입력상자 만들기
        LayoutInflater inflater = LayoutInflater.from(getAppCore().getAppCurrentActivity());
        View viewSearchText = inflater.inflate(R.layout.layout_text_search, null);
        final EditText edtCompanySearchText = (EditText)viewSearchText.findViewById(R.id.edt_input_text);
        // 입력값 삭제 버튼
        FloatingActionButton fabClearDialogSearchText = (FloatingActionButton) viewSearchText.findViewById(R.id.btn_text_clear);
        // Clearing the text fires onTextChanged, which refills the list with every company.
        fabClearDialogSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtCompanySearchText.setText("");
            }
        });
        // 문자를 업데이트하면 리스트를 변경하여 갱신하자.
        edtCompanySearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            // 입력란의 문자열이 바뀔 때마다 호출된다.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshCompanyList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // list view
        View listView = inflater.inflate(R.layout.layout_company_select_listview, null);
        // The empty view appears when the filter leaves the adapter without items.
        CustomRecyclerView recyclerView = (CustomRecyclerView) listView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setEmptyView(listView.findViewById(R.id.lay_empty_recycler_view));
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));

        // Passing null as the second constructor argument is left to the adapter; items are added
        // by refreshCompanyList.
        if(mCompanyListAdapter == null) {
            mCompanyListAdapter = new RecycleViewCompanyListSelectAdapter(this, null);
        }
        // 입력된 검색어가 있다면 설정하자.
        edtCompanySearchText.setText(this.edtCompanyFind.getText().toString());
        // 화면 리스트 새로고침 하기
        if(!refreshCompanyList(edtCompanySearchText.getText().toString()))
            return;
        // The adapter is attached only after the first refresh succeeds, so a failed refresh
        // leaves no dialog open.
        recyclerView.setAdapter(mCompanyListAdapter);
        // 클릭 리스너 등록
        mCompanyListAdapter.setOnEntryClickListener(new RecycleViewCompanyListSelectAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(View v, int viewType, int position) {
                // The dialog closes before the pick is handled, and the reference is dropped so
                // onResume does not try to dismiss it again.
                if(dlgSearch != null && dlgSearch.isShowing()) {
                    dlgSearch.dismiss();
                    dlgSearch = null;
                }
                // The position refers to the adapter's current filtered list, not to mCompanyList.
                ObjCompanyList.Item objClickItem = mCompanyListAdapter.getItemAt(position);
                if(objClickItem != null) {
                    selectCompanyById(objClickItem.company_id);
                }
            }
        });

        // 검색 대화상자 생성
        dlgSearch = getAppCore().getAppCurrentActivity().createMessageBox(
                msgTitle,
                "",
                getString(R.string.close),
                getString(R.string.ok),
                new CustomDialogListener() {
                    @Override
                    public void onCenterClickListener() {

                    }
                    @Override
                    public void onOkClickListener() {
                        dlgSearch = null;
                    }

                    @Override
                    public void onCancelClickListener() {
                        dlgSearch = null;
                    }
                },
                viewSearchText
        );
        // createMessageBox may return null, in which case no dialog is shown and the list view is
        // not added.
        if(dlgSearch != null)
            dlgSearch.show();

        if(dlgSearch != null && dlgSearch.isShowing() == true) {
            // The list is added only after show(), under the search box.
            dlgSearch.addView(listView);
            // 초점설정
            listView.setFocusable(true);
            listView.setFocusableInTouchMode(true);
        }
    }

    /**
     * Builds a new target from mCompanyDetail with the admin flag and the two middle values set to
     * 0, and fills the target views.
     */
    private void handleCompanyDetailResponse() {
        displayLoading(false);
        setWaitHttpRes(false);
        if(getAppCore().getAppDoc().mCompanyDetail == null)
            return;
        ObjCompanyDetail objCompanyDetail = getAppCore().getAppDoc().mCompanyDetail;
        this.targetCompany = new RegCompanyItem();

        int iCompanyAdminFlag = 0;
        this.targetCompany.setCompanyItem(objCompanyDetail.company_id, objCompanyDetail.company_name, iCompanyAdminFlag, 0, 0, objCompanyDetail.company_cash_amount);
        String strStateValue = "";
        // Only state codes up to 2 are looked up in mDlgSelListCompanyState; any higher code
        // leaves the state text empty.
        if(2 >= objCompanyDetail.state_cd) {
            strStateValue = getAppCore().getAppDoc().mDlgSelListCompanyState.getObject(objCompanyDetail.state_cd).value;
        }
        this.tvwTargetState.setText(strStateValue);
        this.tvwTargetNum.setText(objCompanyDetail.company_num);
        this.tvwTargetName.setText(objCompanyDetail.company_name);
        this.tvwTargetContactNum.setText(objCompanyDetail.manager_contact_num);
        // 타겟 캐쉬 포인트
        this.tvwTargetCashPoint.setText(TsUtil.formatMoney(objCompanyDetail.company_cash_amount));

        // 읽은 정보는 초기화를 해야 한다.
        getAppCore().getAppDoc().mCompanyDetail = null;
    }

    // 금액 이동처리 결과
    private void handleCashPointMoveResponse() {
        // The wait flag is cleared before the result check, so a missing result still allows
        // another submit.
        setWaitHttpRes(false);
        displayLoading(false);
        if (getAppCore().getAppDoc().mProcedureResult == null)
            return;

        // Captured in a final local so the OK callback checks this reply even if the shared field
        // changes before the button is pressed.
        final ObjProcedureResult procedureResult = getAppCore().getAppDoc().mProcedureResult;
        showMessageBox(procedureResult.ret_msg, new CustomDialogListener() {
            @Override
            public void onCenterClickListener() {

            }

            @Override
            public void onOkClickListener() {
                // ret_cd above 0 is success, and only then does the screen close. The result
                // captured when the response arrived is checked; the shared result is cleared only
                // when OK is pressed, so dismissing the box another way leaves it set.
                if (procedureResult.ret_cd > 0) {
                    // 성공일 때만 화면을 닫는다.
                    onBackPressed();
                }
                // 수신한 데이터는 지워야 한다.
                getAppCore().getAppDoc().mProcedureResult = null;
            }

            @Override
            public void onCancelClickListener() {

            }
        });
    }

    // 이동인증번호 요청한 결과
    private void handleAuthorityTargetResponse() {
        // The flag and loading indicator are cleared even when no result was stored.
        setWaitHttpRes(false);
        displayLoading(false);
        if (getAppCore().getAppDoc().mProcedureResult == null)
            return;
        // Only a ret_cd above 0 starts the two-minute block in requestAuthorityNumber.
        ObjProcedureResult objProcedureResult = getAppCore().getAppDoc().mProcedureResult;
        // 성공시 타임스탬프 저장
        if(objProcedureResult.ret_cd > 0) {
            iLastReqCompanyAuthorityTimeStamp = TsUtil.getCurrentTimeStampSecond();
        }
        // 메시지출력
        if(objProcedureResult.ret_msg.length() > 0) {
            showMessageBox(objProcedureResult.ret_msg);
        }

        // 성공을 하던, 실패하던 기록한 데이터는 제거
        getAppCore().getAppDoc().mProcedureResult = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_btn_back:
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.tvw_company_find:
                showCompanySearchDialog();
                break;
            case R.id.tvw_req_authority_num_send:
                requestAuthorityNumber();
                break;
            case R.id.btn_company_charge:
                submitCashPointCharge();
                break;
        }
    }
}
