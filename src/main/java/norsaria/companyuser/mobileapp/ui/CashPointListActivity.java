/*
 * Lists a user's cash-point entries for a date range and deposit type, and filters the shown rows
 * by search text. onCreate reads the user type, user id, user info and company id from the Intent,
 * then sets up the toolbar, the date and filter views, the list, which sends the first request,
 * and the deposit-type choices. A request first nulls the shared mCashPointList in the app
 * document, then asks the app core for one of three HTTP lists, chosen by user type. The reply
 * arrives as a WEB_RECV_JSON event, which ends the loading state and rebuilds the adapter from
 * mCashPointList through matchesSearch. Typing in the search box re-filters the stored list
 * without a new request.
 */
package norsaria.companyuser.mobileapp.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.object.ObjCashPointList;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPairList;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewCashPointListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class CashPointListActivity extends BaseActivity implements View.OnClickListener
{
    private CustomRecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecycleViewCashPointListAdapter adapter;

    private TextView userInfoView = null;
    private TextView searchDateFromView = null;
    private TextView searchDateToView = null;
    private TextView cashPointTypeView = null;
    private EditText searchInput = null;

    /**
     * Held while refreshItemList clears and refills the adapter, so one rebuild finishes before
     * another starts.
     */
    private final Object listLock = new Object();
    /**
     * The single deposit-type dialog being tracked; it is dropped on reopen, item pick, OK, and in
     * onResume.
     */
    private CustomDialog popupDialog = null;

    ///////////////////////////////////////////

    private int userType = 0; // 운행자(0), 가맹점(1), 소속업체(2)
    /**
     * Sent as driver_id, shop_id or sel_company_id depending on userType; onCreate finishes the
     * screen when it is 0 or less.
     */
    private int userId=0;
    /**
     * Sent as sel_company_id for driver and shop requests; requestCashPoints refuses to run unless
     * it is above 0.
     */
    private int companyId = 0;
    private String userInfo = "";
    /**
     * Dates are kept as yyyymmdd ints (for example 20201124) and stay 0 until initViews sets them.
     */
    private int searchDateFrom = 0;
    private int searchDateTo = 0;
    /**
     * Built by initDepositTypes from userType; null until then, and showDepositTypeDialog does
     * nothing while it is null.
     */
    private ObjKeyStringPairList depositTypes = null;
    /**
     * While null, every request sends deposit_type=-1.
     */
    private ObjKeyStringPair selectedDepositType = null;

    /////////////////////////////////////////////

    private void requestCashPoints()
    {
        // This check comes before the loading state is set, so a bad company id only shows a toast
        // and changes nothing else.
        if (companyId <= 0)
        {
            getAppCore().showToast(getString(R.string.failed_not_company));
            return;
        }

        ///////////////////////////////////////////////////////////////////////////////////////
        // 우선 null 처리 한다
        getAppCore().getAppDoc().mCashPointList = null;

        // Because mCashPointList was nulled just above, a userType other than 0, 1 or 2 sends
        // nothing and leaves the list null, so later refreshes return early.
        switch (userType)
        {
            case 0:
                requestDriverCashPoints();
                break;
            case 1:
                requestShopCashPoints();
                break;
            case 2:
                requestCompanyCashPoints();
                break;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////

    private void requestCompanyCashPoints()
    {
        ///////////////////////////////////////////////////////////////////////////////

        displayLoading(true);
        // Paired with displayLoading(false) and setWaitHttpRes(false) in handleJsonResponse when a
        // matching reply arrives.
        setWaitHttpRes(true);

        // The company request puts userId, not companyId, into sel_company_id, and sends no
        // separate user parameter.
        String[] _args = {
                "sel_company_id="+userId,
                "search_df="+searchDateFrom, // yyyymmdd, 예:20201124
                "search_dt="+searchDateTo, // yyyymmdd, 예:20201125
                "deposit_type="+(selectedDepositType == null ? -1 : selectedDepositType.key), // -1 미지정 0 콜관련

        };
        // The answer is not returned here; it comes back through onRecvControllerEvent as
        // WEB_RECV_JSON with procedure COMPANY_CASH_POINT_LIST.
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_CASH_POINT_LIST, null, _args, null, false, null);
    }

    private void requestDriverCashPoints()
    {
        ///////////////////////////////////////////////////////////////////////////////

        displayLoading(true);
        setWaitHttpRes(true);

        // The driver request scopes by companyId and names the driver by userId.
        String[] _args = {
                "sel_company_id="+companyId,
                "search_df="+searchDateFrom, // yyyymmdd, 예:20201124
                "search_dt="+searchDateTo, // yyyymmdd, 예:20201125
                "deposit_type="+(selectedDepositType == null ? -1 : selectedDepositType.key), // -1 미지정 0 콜관련
                "driver_id="+userId,
        };
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_CASH_POINT_LIST, null, _args, null, false, null);
    }

    private void requestShopCashPoints()
    {
        ///////////////////////////////////////////////////////////////////////////////

        displayLoading(true);
        setWaitHttpRes(true);

        // The shop request scopes by companyId and names the shop by userId.
        String[] _args = {
                "sel_company_id="+companyId,
                "search_df="+searchDateFrom, // yyyymmdd, 예:20201124
                "search_dt="+searchDateTo, // yyyymmdd, 예:20201125
                "deposit_type="+(selectedDepositType == null ? -1 : selectedDepositType.key), // -1 미지정 0 콜관련
                "shop_id="+userId,
        };
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_CASH_POINT_LIST, null, _args, null, false, null);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////

    private void refreshItemList()
    {
        // The adapter is null until initRecyclerView runs, so an early text change does nothing.
        if (adapter == null)
            return;

        // mCashPointList is null between a request and its reply, so typing during that time
        // leaves the current rows as they are.
        if (getAppCore().getAppDoc().mCashPointList == null)
            return;

        ArrayList<ObjCashPointList.Item> _itemlist = getAppCore().getAppDoc().mCashPointList.getList();
        if (_itemlist != null)
        {
            synchronized (listLock)
            {
                // The adapter is emptied and refilled from the full stored list on every call, so
                // filters never stack on earlier results.
                adapter.clearItem();
                for (ObjCashPointList.Item _item : _itemlist)
                {
                    if (_item == null)
                        continue;

                    // matchesSearch reads the live search box, so each rebuild uses the text
                    // current at that moment.
                    if (matchesSearch(_item))
                        adapter.addItem(_item);

                }//for
            }//synchronized
        }//if

        // Also runs when getList() returned null; in that case the rows were not cleared and stay
        // on screen.
        adapter.notifyDataSetChanged();
    }

    private void showDateFrom(int yy, int mm, int dd)
    {
        // Packs the date into one int, for example 2020, 11, 24 gives 2020*10000 + 11*100 + 24 =
        // 20201124.
        searchDateFrom = yy*10000 + mm*100 + dd;
        // Pads month and day below 10 with a zero, so the same date shows as "2020-11-24" and
        // March 5 shows as "-03-05".
        searchDateFromView.setText("" + String.valueOf(yy) + "-" + (10>mm ? "0"+String.valueOf(mm) : String.valueOf(mm)) + "-" + (10>dd ? "0"+String.valueOf(dd) : String.valueOf(dd)) + "");
    }

    private void showDateTo(int yy, int mm, int dd)
    {
        // Same packing and display as showDateFrom, but for the end of the range.
        searchDateTo = yy*10000 + mm*100 + dd;
        searchDateToView.setText("" + String.valueOf(yy) + "-" + (10>mm ? "0"+String.valueOf(mm) : String.valueOf(mm)) + "-" + (10>dd ? "0"+String.valueOf(dd) : String.valueOf(dd)) + "");
    }

    private void showDepositTypeDialog()
    {
        // Any earlier dialog is dismissed and forgotten first, so only one is ever tracked.
        if (popupDialog != null)
        {
            if (popupDialog.isShowing())
                popupDialog.dismiss();
            popupDialog = null;
        }

        if (depositTypes == null)
            return;

        LayoutInflater li = LayoutInflater.from(this);
        View layout = li.inflate(R.layout.layout_listview, null);

        ListView lv = layout.findViewById(R.id.lvw_item);
        List<ObjKeyStringPair> _list = depositTypes.getList();

        ////////////////////////////////////////////

        DlgKeyStringPairAdapter _adapter = new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), _list);
        // Rows appear in the order initDepositTypes added them.
        lv.setAdapter(_adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // popupDialog is read here without a null check, so it must still be set when a
                // row is tapped.
                if (popupDialog.isShowing()) {
                    popupDialog.dismiss();
                    popupDialog = null;
                }

                // The row id is taken as the type key and handed to depositTypes.getObject; -1 is
                // the "all" entry, so ids from -1 up are accepted.
                int typeKey = (int)id;
                if (-1 <= typeKey) {
                    selectedDepositType = depositTypes.getObject(typeKey);
                    // The label update is posted to the UI thread of the activity the app core
                    // reports as current.
                    getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cashPointTypeView.setText(selectedDepositType.value);
                        }
                    });
                } else {
                    // Ids below -1 leave the selection unchanged and show a failure message.
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }//onItemClick
        });//setOnItemClickListener

        //////////////////////////////////////////////////////////////////////////

        popupDialog = createMessageBox(getString(R.string.choose), "", new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                // OK only drops the reference; the chosen type was already stored when the row was
                // tapped.
                popupDialog = null;
            }

            @Override
            public void onCancelClickListener() {
            }

            @Override
            public void onCenterClickListener() {
            }
        }, layout);

        // createMessageBox can return null, and then no dialog is shown.
        if (popupDialog != null)
            popupDialog.show();
    }

    private void pickDateFrom()
    {
        // Unpacks yyyymmdd, for example 20201124 gives year 20201124/10000 = 2020, month 1124/100
        // = 11 and day 24.
        int _c = searchDateFrom;
        int _yy = _c/10000;
        int _mm = _c % 10000 / 100;
        int _dd = _c % 100;
        // The picker takes a zero-based month, so 11 is passed as 10.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker reports a zero-based month, so 1 is added before packing it back into
                // yyyymmdd.
                showDateFrom(year, monthOfYear+1, dayOfMonth);
            }
        }, _yy, (_mm - 1), _dd);
        dialog.show();
    }

    private void pickDateTo()
    {
        // Same unpacking as pickDateFrom, applied to searchDateTo.
        int _c = searchDateTo;
        int _yy = _c/10000;
        int _mm = _c % 10000 / 100;
        int _dd = _c % 100;
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // A picked date only updates the field and label; the user must press search to
                // send a new request.
                showDateTo(year, monthOfYear+1, dayOfMonth);
            }
        }, _yy, (_mm - 1), _dd);
        dialog.show();
    }

    private void initDepositTypes()
    {
        // The old list is cleared and released before rebuilding, so a second call does not
        // duplicate entries.
        if (depositTypes != null) {
            if (depositTypes.getList() != null) {
                depositTypes.getList().clear();
                depositTypes = null;
            }
        }

        ///////////////////////// 0 - 콜관련
        ///////////////////////// 11, 12, 13 - 부가세, 원천세, 고용보험
        ///////////////////////// 18 - 라이더 보험료
        ///////////////////////// 31, 33, 34 - 적립금 충전(라이더, 가맹점, 대리점), 35-기타충전
        ///////////////////////// 41 - 자동차감
        ///////////////////////// 49 - 기타비용
        ///////////////////////// 51 - 지급요청

        depositTypes = new ObjKeyStringPairList();
        // -1, 0, 1 and 22 come first for every user type.
        depositTypes.getList().add(new ObjKeyStringPair(-1, "전체내역"));
        depositTypes.getList().add(new ObjKeyStringPair(0, "콜관련"));
        depositTypes.getList().add(new ObjKeyStringPair(1, "콜수수료"));
        depositTypes.getList().add(new ObjKeyStringPair(22, "가상계좌"));

        // Type-specific entries follow; drivers get 11, 12, 13, 18 and 31, shops get 33, and
        // companies get all of these plus 34. Any other type gets none.
        switch (userType)
        {
            case 0:
                depositTypes.getList().add(new ObjKeyStringPair(11, "부가세"));
                depositTypes.getList().add(new ObjKeyStringPair(12, "원천세"));
                depositTypes.getList().add(new ObjKeyStringPair(13, "고용보험"));
                depositTypes.getList().add(new ObjKeyStringPair(18, "라이더 보험료"));
                depositTypes.getList().add(new ObjKeyStringPair(31, "적립금충전(라이더)"));
                break;
            case 1:
                depositTypes.getList().add(new ObjKeyStringPair(33, "적립금충전(가맹점)"));
                break;
            case 2:
                depositTypes.getList().add(new ObjKeyStringPair(11, "부가세"));
                depositTypes.getList().add(new ObjKeyStringPair(12, "원천세"));
                depositTypes.getList().add(new ObjKeyStringPair(13, "고용보험"));
                depositTypes.getList().add(new ObjKeyStringPair(18, "라이더 보험료"));
                depositTypes.getList().add(new ObjKeyStringPair(31, "적립금충전(라이더)"));
                depositTypes.getList().add(new ObjKeyStringPair(33, "적립금충전(가맹점)"));
                depositTypes.getList().add(new ObjKeyStringPair(34, "적립금충전(대리점)"));
                break;
        }

        // Every type ends with 35, 32, 41, 49 and 51, in that order.
        depositTypes.getList().add(new ObjKeyStringPair(35, "적립금충전(기타)"));
        depositTypes.getList().add(new ObjKeyStringPair(32, "적립금이동"));
        depositTypes.getList().add(new ObjKeyStringPair(41, "자동차감"));
        depositTypes.getList().add(new ObjKeyStringPair(49, "기타비용"));
        depositTypes.getList().add(new ObjKeyStringPair(51, "지급요청"));
    }

    ////////////////////////////////////////////////////////////////////////////

    private void initRecyclerView()
    {
        recyclerView = findViewById(R.id.recycler_view);
        // The list's own size does not change with its contents.
        recyclerView.setHasFixedSize(true);

        View emptyView = findViewById(R.id.lay_empty_recycler_view);
        // The empty-state layout is handed to the custom view to show when there are no rows.
        recyclerView.setEmptyView(emptyView);

        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Starts with no data; rows are added only by refreshItemList after a reply. The adapter
        // must exist before the request below so the reply has something to fill.
        adapter = new RecycleViewCashPointListAdapter(getAppCore().getAppCurrentActivity(), null);
        adapter.setOnEntryClickListener(new RecycleViewCashPointListAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(View v, int type, int position) {

                adapter.getItemAt(position);
            }//onEntryClick
        });

        //////////////////////////////

        recyclerView.setAdapter(adapter);

        //////////////////////////////

        requestCashPoints();
    }

    ////////////////////////////////////////////////////////////////////////////

    private void initToolbar()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // The built-in title and home parts are turned off; the title text and back button
            // come from views inside the custom toolbar.
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            // Picks the title by userType, using the same 0, 1, 2 codes as the request switch.
            switch (userType)
            {
                case 0:
                {
                    TextView title = toolbar.findViewById(R.id.toolbar_title);
                    title.setText(R.string.title_activity_driver_cash_point_list);
                }
                break;
                case 1:
                {
                    TextView title = toolbar.findViewById(R.id.toolbar_title);
                    title.setText(R.string.title_activity_shop_cash_point_list);
                }
                break;
                case 2:
                {
                    TextView title = toolbar.findViewById(R.id.toolbar_title);
                    title.setText(R.string.title_activity_company_cash_point_list);
                }
                break;
                // An unknown userType closes the screen through the base back handling, but this
                // method still goes on to wire the back button.
                default:
                    super.onBackPressed();
                    break;
            }

            // Back is wired only when the action bar exists, because it sits inside that null
            // check.
            LinearLayout btnBack = toolbar.findViewById(R.id.toolbar_btn_back);
            btnBack.setOnClickListener(this);
        }
    }

    private void initViews()
    {
        // The user info label is filled only when the Intent carried non-empty text.
        userInfoView = findViewById(R.id.tvw_user_info);

        searchDateFromView = findViewById(R.id.tvw_search_df);
        searchDateToView = findViewById(R.id.tvw_search_dt);
        cashPointTypeView = findViewById(R.id.tvw_cash_point_type);
        searchInput = findViewById(R.id.edt_cash_point_search);

        ///////////////////////////////////////

        // 일주일 전~
        Calendar cld = Calendar.getInstance();
        // The default range starts seven days before today.
        cld.add(Calendar.DATE, -7);
        // Calendar months are zero-based, so 1 is added to get 1 to 12 for the yyyymmdd packing.
        showDateFrom(cld.get(Calendar.YEAR), cld.get(Calendar.MONTH) + 1, cld.get(Calendar.DATE));

        cld = Calendar.getInstance();
        // A fresh Calendar is used so the end of the range is today, not the shifted date.
        showDateTo(cld.get(Calendar.YEAR), cld.get(Calendar.MONTH) + 1, cld.get(Calendar.DATE));

        if (!TsUtil.isEmptyString(userInfo)) {
            userInfoView.setText(userInfo);
            userInfoView.setSelected(true);
        }

        // Each edit re-filters the rows already loaded; no request is sent.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                refreshItemList();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        ////////////////////////////////////////

        cashPointTypeView.setOnClickListener(this);
        (findViewById(R.id.tvw_search_df)).setOnClickListener(this);
        (findViewById(R.id.tvw_search_dt)).setOnClickListener(this);
        (findViewById(R.id.btn_search)).setOnClickListener(this);

        ///////////////////////////////////////
    }

    @Override
    public void onClick(View v)
    {
        // Handles the views this activity registers as click targets; any id not listed is
        // ignored.
        switch (v.getId())
        {
            case R.id.btn_close:
            case R.id.toolbar_btn_back:
                onBackPressed();
                break;
            case R.id.tvw_cash_point_type:
                showDepositTypeDialog();
                break;
            case R.id.tvw_search_df:
                pickDateFrom();
                break;
            case R.id.tvw_search_dt:
                pickDateTo();
                break;
            // Sends a new request using the current dates, deposit type and user fields.
            case R.id.btn_search:
                requestCashPoints();
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////

    private boolean matchesSearch(ObjCashPointList.Item item)
    {
        // With no search view, the key is empty and every item matches.
        String _key = (searchInput != null ? searchInput.getText().toString() : "").trim();

        // A blank or all-space key keeps every item.
        if (_key.equals("") || _key.trim().length() <= 0)
            return true;

        // The four fields are tested with the raw text, not the trimmed key; an item stays if any
        // one of them contains it.
        boolean inCompanyName = TsUtil.isContainsString(item.company_name, searchInput.getText().toString());
        boolean inUserName = TsUtil.isContainsString(item.user_name, searchInput.getText().toString());
        boolean inMemo = TsUtil.isContainsString(item.memo, searchInput.getText().toString());
        boolean inRegPersonName = TsUtil.isContainsString(item.reg_person_name, searchInput.getText().toString());

        return inCompanyName || inUserName || inMemo || inRegPersonName;
    }

    ///////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout is set before the life check, so the views exist even when the screen exits
        // early.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_point_list);

        // When the app-life check fails, the error-exit path runs and no setup is done.
        if (!checkAppLife())
        {
            checkAppErrorExit();
            return;
        }

        /////////////////////////////////////////////////////

        Intent _it = getIntent();
        if (_it == null) {
            finish();
            return;
        }

        /////////////////////////////////////////////////////

        userType = _it.getIntExtra(getString(R.string.key_user_type), 0);
        // Missing extras default to 0, and a userId of 0 or less finishes the screen below.
        userId = _it.getIntExtra(getString(R.string.key_user_id),0);
        userInfo = _it.getStringExtra(getString(R.string.key_user_info));
        companyId = _it.getIntExtra(getString(R.string.key_company_id),0);

        if (userId <= 0)
        {
            finish();
            return;
        }

        //////////////////////////////////////////

        initToolbar();
        // Order matters: initToolbar reads userType, and initViews sets the dates before
        // initRecyclerView sends the first request. initDepositTypes runs last, so that first
        // request still sends deposit_type=-1.
        initViews();
        initRecyclerView();
        initDepositTypes();
    }//onCreate

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj)
    {
        // If the app is exiting, the core is missing, or this screen is hidden, the event goes
        // only to the base class.
        if (getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible())
        {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        switch (_what)
        {
            // JSON replies are handled here and returned, so the base class does not also see
            // them.
            case WEB_RECV_JSON: // 주의~~~: return 으로 처리
                handleJsonResponse(_what, _obj);
                return;
        }

        // 주의~~~ - 모든 처리는 최상단에서 return 하니 이건 여기서 실행한다
        super.onRecvControllerEvent(_what, _obj);
    }

    private void handleJsonResponse(IAppNotify.APP_NOTIFY _what, Object _obj)
    {
        // A null payload is ignored and leaves the loading state on.
        if (_obj == null)
            return;

        ProtocolHttpRest prot = (ProtocolHttpRest)_obj;

        // Only the three cash-point list procedures are handled; other replies are ignored here.
        switch (prot.getProcName())
        {
            case DRIVER_CASH_POINT_LIST:
            case SHOP_CASH_POINT_LIST:
            case COMPANY_CASH_POINT_LIST:
            {
                // Ends the loading state set by the request methods, then rebuilds the rows from
                // the newly stored mCashPointList.
                displayLoading(false);
                setWaitHttpRes(false);

                /////////////////

                refreshItemList();
            }
            return;
        }//switch
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // Any deposit-type dialog left open is closed on return to the screen, so the selection is
        // not applied to a stale dialog.
        if (popupDialog != null) {
            if (popupDialog.isShowing())
                popupDialog.dismiss();
            popupDialog = null;
        }
    }
}//class
