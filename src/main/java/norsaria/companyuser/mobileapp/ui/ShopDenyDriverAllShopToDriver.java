/*
 * Android screen that records bulk deny links between one target member, passed in through the
 * intent, and shops or drivers found by a server search. onCreate reads the target id, type and
 * name, then builds the toolbar, the header views and the recycler list. The search button or a
 * company picked in the dialog calls requestSearch. Its reply comes back through
 * onRecvControllerEvent and onRecvHttpProtocol to updateDriverList, which copies the shared app
 * document's mShopDenyDriverSearchList into the adapter. Save sends one request per checked entry,
 * counts replies in handler callbacks, shows a summary and searches again. The is_checked flags
 * live on the shared list items, which the header checkbox and the adapter both touch.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjShopDenyDriverSearchList;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgCompanySelectListAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewShopDenyDriverSearchListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * Activity that is its own click listener for the toolbar back button, the search, save and close
 * buttons and the company name view. It needs a positive target id and target type in the intent.
 */
public class ShopDenyDriverAllShopToDriver extends BaseActivity implements View.OnClickListener {
    private CustomRecyclerView recyclerView = null;
    private RecyclerView.LayoutManager layoutManager = null;
    /**
     * Held while updateDriverList rebuilds the adapter's items; companyLock plays the same role
     * for companyAdapter in filterCompanies.
     */
    private final Object listLock = new Object();

    /**
     * 1 means the target is the driver and each listed entry is a shop that will deny it; any
     * other positive value makes the target the shop and each listed entry a driver to deny (see
     * requestSaveChecked). onCreate finishes the screen when this is 0 or less.
     */
    private int targetType = 0;
    private int targetId = 0, companyId = 0;            // 대상 회원 ID, 회사 ID
    private String targetName = "";

    /**
     * Starts as the login company id and changes only when a company is picked in the dialog;
     * requestSearch sends nothing while this is 0 or less.
     */
    private int selectedCompanyId = 0;              // 현재 선택된 회사 ID
    private TextView companyNameView = null;
    private CheckBox includeSubCheckBox = null;
    private TextView headTargetNameView = null;
    private TextView targetNameView = null;
    private TextView headSearchNameView = null;

    private CheckBox allCheckBox = null;
    private RecycleViewShopDenyDriverSearchListAdapter adapter = null;

    ////////////////////////////////////////////////////////////////
    // 회사 조회 관련
    private final Object companyLock = new Object();
    /**
     * Created on the first call to showCompanySelectDialog and reused on later openings;
     * filterCompanies needs it to be non-null.
     */
    private DlgCompanySelectListAdapter companyAdapter = null;
    /**
     * Null whenever no company dialog is open; every dismissal path sets it back to null.
     */
    private CustomDialog companyDialog = null;

    //////////////////////////////////////////////////////////////////////
    private int totalCount = 0, successCount = 0, failCount = 0;

    /**
     * Needs targetType and targetName already read from the intent, so onCreate calls it after
     * reading the extras; the company label begins with the login company's name.
     */
    private void setupViews() {
        companyNameView = (TextView)findViewById(R.id.tvw_company_name);
        includeSubCheckBox = (CheckBox)findViewById(R.id.chk_is_include_sub);
        headTargetNameView = (TextView)findViewById(R.id.tvw_head_target_name);;
        targetNameView = (TextView)findViewById(R.id.tvw_target_name);;
        headSearchNameView = (TextView)findViewById(R.id.tvw_head_search_name);;

        allCheckBox = (CheckBox)findViewById(R.id.chk_head_all_check);

        String company_name = getAppCore().getAppDoc().mLoginInfoHttp.getCompanyName();
        companyNameView.setText(company_name);

        selectedCompanyId = getAppCore().getAppDoc().getLoginCompanyId();           // 선택된 회사 ID 저장

        companyNameView.setOnClickListener(this);

        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.btn_obj_save).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);

        // targetType 1: 전체 가맹점 ==> 선택된 기사를 거부, 그 외: 전체 기사 ==> 선택된 가맹점을 거부

        // 기본적인 내용 변경
        if (1 == targetType) {
            // Target type 1 labels the target as the driver and the search column as shops; every
            // other type swaps the two labels.
            headTargetNameView.setText(getString(R.string.shop_deny_driver_all_driver));
            headSearchNameView.setText(getString(R.string.deny_search_title_shop));
        }
        else {
            headTargetNameView.setText(getString(R.string.shop_deny_driver_all_shop));
            headSearchNameView.setText(getString(R.string.deny_search_title_driver));
        }
        targetNameView.setText(targetName);

        // The adapter holds the same item objects (updateDriverList adds them), so writing
        // is_checked here and redrawing is enough to show the new state.
        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (getAppCore().getAppDoc().mShopDenyDriverSearchList == null) {
                    return;
                }
                for(ObjShopDenyDriverSearchList.Item item : getAppCore().getAppDoc().mShopDenyDriverSearchList.getList()) {
                    item.is_checked = isChecked;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * An empty search word matches every company; otherwise a company number containing the word
     * matches, else the name is tested with TsUtil.isTextSearch. Example: the word "12" matches
     * company number "A123" whatever the name is.
     */
    private boolean isMatchCompany(@NonNull RegCompanyItem _item, @NonNull String _schCompanyName) {
        if (_schCompanyName.equals("")) return true;
        if (_item.getCompanyNum().contains(_schCompanyName)) return true;
        return TsUtil.isTextSearch(_item.getCompanyName(), _schCompanyName);
    }

    /**
     * Only the SHOP_DENY_SEARCH_LIST reply is handled; other procedure replies and a null payload
     * are ignored, and the loading indicator is hidden only for the search reply.
     */
    private void onRecvHttpProtocol(@NonNull IAppNotify.APP_NOTIFY _what, Object _obj) {
        if (_obj == null) {
            return;
        }
        ProtocolHttpRest item = (ProtocolHttpRest) _obj;
        switch (item.getProcName()) {
            case SHOP_DENY_SEARCH_LIST:
                displayLoading(false);
                // 점주 목록이 갱신 되었음을 알려 준다.
                updateDriverList();
                break;
            default:
                break;

        }
    }

    /**
     * Sends the search with no reply handler, so the result reaches this screen only as a
     * WEB_RECV_JSON controller event. Example: company 5, target 77, type 1, sub-companies checked
     * gives "sel_company_id=5", "target_id=77", "target_type=1", "is_include_sub=1".
     */
    private void requestSearch() {
        if (selectedCompanyId <= 0) {
            return;
        }

        displayLoading(true);
        String[] param = new String[4];
        param[0] = "sel_company_id=" + selectedCompanyId;
        param[1] = "target_id=" + targetId;
        param[2] = "target_type=" + targetType;
        param[3] = "is_include_sub=" + (includeSubCheckBox.isChecked() ? 1 : 0);
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_DENY_SEARCH_LIST, null, param, null, false, null);
    }

    /**
     * Sends one save request per checked entry; when nothing is checked, no request goes out and
     * the loading indicator is hidden at the end.
     */
    private void requestSaveChecked() {
        if (getAppCore().getAppDoc().mShopDenyDriverSearchList == null) {
            return;
        }
        totalCount = 0;
        successCount = 0;
        failCount = 0;
        displayLoading(true);
        for(ObjShopDenyDriverSearchList.Item item : getAppCore().getAppDoc().mShopDenyDriverSearchList.getList()) {
            if (item.is_checked) {
                // 선택된 경우
                String[] param = new String[3];
                totalCount++;
                // targetType 1: 전체 가맹점 ==> 선택된 기사를 거부, 그 외: 전체 기사 ==> 선택된 가맹점을 거부
                int targetShopId = (1 == targetType) ? item.search_user_id : targetId;
                int targetDriverId = (1 == targetType) ? targetId : item.search_user_id;
                param[0] = "shop_id=" + targetShopId;                   // 가맹점 ID
                param[1] = "deny_driver_id=" + targetDriverId;                // 기사 ID
                // The memo is always sent empty.
                param[2] = "deny_memo=";                   // 메모(사유)

                // Each Handler here is built without a Looper, so it is bound to the calling
                // thread's looper and its messages are handled on that thread.
                getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_DENY_DRIVER_OBJ_SAVE, null, param, null, false, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        // Reads the procedure result stored in the shared app document: ret_cd
                        // above 0 counts as success, and 0 or less, or a missing result, counts as
                        // failure.
                        if (getAppCore().getAppDoc().mProcedureResult != null) {
                            if (getAppCore().getAppDoc().mProcedureResult.ret_cd > 0) {
                                // 성공인 경우
                                successCount++;
                            }
                            else {
                                failCount++;
                            }
                        }
                        else {
                            failCount++;
                        }

                        // The batch ends once successes plus failures reach totalCount. Example:
                        // with 3 entries checked and replies of success, failure, success, the
                        // third reply shows a summary of 3 total and 2 successes.
                        if (totalCount <= (successCount + failCount)) {
                            // 결과 메시지를 표시
                            displayLoading(false);
                            String message = String.format("총 %d건 중 %d건 성공하였습니다.", totalCount, successCount);
                            showMessageBox(message);

                            // Counters are reset before the new search, and updateDriverList
                            // clears every check mark when that search returns.
                            totalCount = 0;
                            successCount = 0;
                            failCount = 0;
                            // 재 조회한다.
                            requestSearch();
                        }
                        // Returning false lets Handler.handleMessage run as well after this
                        // callback.
                        return false;
                    }
                }));
            }
        }

        if (totalCount <= 0) {
            displayLoading(false);
        }
    }

    /**
     * Rebuilds companyAdapter from the shared registered-company list using isMatchCompany. It
     * returns false, closes any open dialog and shows a toast when that list is absent or empty. A
     * search word that matches nothing still returns true and leaves the adapter empty.
     */
    private boolean filterCompanies(String _str) {
        if (getAppCore().getAppDoc().mRegCompanyList != null) {
            List<RegCompanyItem> company_list = getAppCore().getAppDoc().mRegCompanyList.getList();
            if (company_list != null) {
                synchronized (companyLock) {
                    companyAdapter.clear();
                    for (RegCompanyItem item : company_list) {
                        if (item != null) {
                            if (isMatchCompany(item, _str)) {
                                companyAdapter.addItem(item);
                            }
                        }
                    }
                }
            }
            companyAdapter.notifyDataSetChanged();
            // The size tested is that of the full company list, not the filtered result.
            if (company_list == null || company_list.size() == 0) {
                if (companyDialog != null) {
                    if (companyDialog.isShowing()) {
                        companyDialog.dismiss();
                    }
                    companyDialog = null;
                }
                getAppCore().showToast(getString(R.string.failed_company_size_0));
                return false;
            } else {
                return true;
            }
        } else {
            if (companyDialog != null) {
                if (companyDialog.isShowing()) {
                    companyDialog.dismiss();
                }
                companyDialog = null;
            }
            getAppCore().showToast(getString(R.string.failed_company_size_0));
            return false;
        }
    }

    /**
     * Clears every check mark, then refills the adapter from the shared search list, skipping null
     * entries; does nothing before initRecyclerView has made the adapter or while no list has
     * arrived.
     */
    private void updateDriverList() {
        if (adapter == null) {
            return;
        }
        if (getAppCore().getAppDoc().mShopDenyDriverSearchList == null) {
            return;
        }

        // 전체 선택을 해제
        for(ObjShopDenyDriverSearchList.Item item : getAppCore().getAppDoc().mShopDenyDriverSearchList.getList()) {
            item.is_checked = false ;
        }
        // Unchecking the header box also runs its listener, which clears the same flags again and
        // redraws, but only when the box was checked before.
        allCheckBox.setChecked(false);

        ArrayList<ObjShopDenyDriverSearchList.Item> searchItems = getAppCore().getAppDoc().mShopDenyDriverSearchList.getList();
        if (searchItems != null) {
            synchronized (listLock) {
                adapter.clearItem();
                for (ObjShopDenyDriverSearchList.Item item : searchItems) {
                    if (item != null) {
                        adapter.addItem(item);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a search field and a company list, fills the list through filterCompanies with the
     * current text, which is empty at first so every company shows, then opens the dialog. With no
     * company list loaded it calls checkAppErrorExit instead.
     */
    private void showCompanySelectDialog() {
        if (getAppCore().getAppDoc().mRegCompanyList != null) {
            String title = getString(R.string.title_activity_user_company_select);

            final View searchView = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_text_search, null);
            final EditText text_input = searchView.findViewById(R.id.edt_input_text);
            FloatingActionButton clear_button = (FloatingActionButton) searchView.findViewById(R.id.btn_text_clear);
            clear_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    text_input.setText("");
                }
            });
            // Each typed character filters the company list again.
            text_input.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String schWord = s.toString();

                    // 조회한다.
                    filterCompanies(schWord);
                }
            });

            final View companyListLayout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_small_listview, null);
            ListView companyListView = (ListView) companyListLayout.findViewById(R.id.lvw_item);

            if (companyAdapter == null) {
                companyAdapter = new DlgCompanySelectListAdapter(ShopDenyDriverAllShopToDriver.this);
            }
            // 실제로 조회한다.
            if (filterCompanies(text_input.getText().toString()) == false) {
                return;
            }
            companyListView.setAdapter(companyAdapter);
            // The dialog is closed first; then the new company is stored, the old results are
            // removed from both the shared list and the adapter so rows of the previous company
            // don't stay on screen, and a new search is sent.
            companyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // 현재 표시된 다이얼로그를 닫는다.
                    if (companyDialog != null) {
                        if (companyDialog.isShowing()) {
                            companyDialog.dismiss();
                        }
                        companyDialog = null;
                    }

                    RegCompanyItem item = companyAdapter.getItem(position);
                    if (item != null) {
                        selectedCompanyId = item.getCompanyId();           // 선택된 (requested) 회사 ID 저장
                        companyNameView.setText(item.getCompanyName());              // 회사명은 TextView 에 설정

                        if (getAppCore().getAppDoc().mShopDenyDriverSearchList != null) {
                            // Clears the shared list in place, so any other holder of the same
                            // list object sees it empty too.
                            getAppCore().getAppDoc().mShopDenyDriverSearchList.getList().clear();
                        }
                        adapter.clearItem();
                        adapter.notifyDataSetChanged();

                        // 회사가 변경 되었으므로 서버에서 회사를 조건으로 데이터를 재조회 한다.
                        requestSearch();
                    }
                    else {
                        // 선택된 자료 정보가 잘못 되었습니다.
                        getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                    }
                }
            });

            // The search header is passed as the dialog content; OK only drops the dialog
            // reference, and Cancel and Center do nothing.
            companyDialog = getAppCore().getAppCurrentActivity().createMessageBox(title, "", new CustomDialogListener() {
                @Override
                public void onOkClickListener() {
                    companyDialog = null;
                }

                @Override
                public void onCancelClickListener() {

                }

                @Override
                public void onCenterClickListener() {

                }
            }, searchView);
            if (companyDialog != null) {
                companyDialog.show();
            }
            // The company list is added only once the dialog is showing, below the search header.
            if (companyDialog != null && companyDialog.isShowing()) {
                companyDialog.addView(companyListLayout);
                companyListLayout.setFocusable(true);
                companyListLayout.setFocusableInTouchMode(true);
            }
        }
        else {
            checkAppErrorExit();
            return;
        }
    }


    // Initialize RecyclerView
    @SuppressWarnings("ConstantConditions")
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        View view_empty = findViewById(R.id.lay_empty_recycler_view);
        recyclerView.setEmptyView(view_empty);

        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // Initialize Adapter to Set Items Into RecyclerView
        adapter = new RecycleViewShopDenyDriverSearchListAdapter(getAppCore().getAppCurrentActivity(), null);

        // Tapping an entry does nothing; check marks are changed through the items' is_checked
        // flags.
        adapter.setOnEntryClickListener(new RecycleViewShopDenyDriverSearchListAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(View view, int viewType, int position) {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The title text depends on targetType, so this must run after the intent is read; the back
     * area is routed to onClick.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false); // 기본 title 제거
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            if (1 == targetType) {
                TextView tv_title = toolbar.findViewById(R.id.toolbar_title);
                tv_title.setText(R.string.title_activity_deny_driver_list_all_to_driver);
            }
            else {
                TextView tv_title = toolbar.findViewById(R.id.toolbar_title);
                tv_title.setText(R.string.title_activity_deny_driver_list_all_to_shop);
            }

            LinearLayout layout_back = toolbar.findViewById(R.id.toolbar_btn_back);
            layout_back.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Back and close both call onBackPressed; save and search start server requests; tapping
        // the company name opens the company dialog.
        switch (v.getId()) {
            case R.id.toolbar_btn_back: {
                onBackPressed();
            } break;
            case R.id.btn_close: {            // 닫기
                onBackPressed();
            } break;
            case R.id.btn_search: {
                requestSearch();
            } break;
            case R.id.tvw_company_name: {
                // 회사 정보를 선택하는 다이알로그를 표시한다.
                showCompanySelectDialog();
            } break;
            case R.id.btn_obj_save: {       // 선택된 가맹점 또는 기사를 거부
                requestSaveChecked();
            } break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the app-life check, so even the error exit path has a content
        // view.
        setContentView(R.layout.activity_deny_driver_all_save_list);

        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to 0 for the numbers and to null for the name.
            targetId = intent.getIntExtra(getString(R.string.key_user_id), 0) ;
            companyId = intent.getIntExtra(getString(R.string.key_company_id), 0) ;
            targetType = intent.getIntExtra(getString(R.string.key_user_type), 0) ;
            targetName = intent.getStringExtra(getString(R.string.key_user_name));
        }

        // A target id or target type of 0 or less ends the screen before any view is set up.
        if ((targetId <= 0) || (targetType <= 0)) {
            // 비정상 종료
            finish();
            return;
        }

        // 공통 초기화
        initToolbar();

        // 화면 구성
        setupViews();

        // 리사이클러 뷰 초기화
        initRecyclerView();
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // When the app core is missing, the app is exiting or the screen is not visible, every
        // event goes to the base class, so a search reply that arrives then is not applied to this
        // list.
        if (getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        // Only WEB_RECV_JSON is handled here; every other event goes to the base class.
        switch(_what) {
            case WEB_RECV_JSON: {
                onRecvHttpProtocol(_what, _obj);
            } break;
            default: {
                super.onRecvControllerEvent(_what, _obj);
            } break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The app-life check runs again on every resume, and checkAppErrorExit is called when it
        // fails.
        if (!checkAppLife()) {
            checkAppErrorExit();
        }
    }
}
