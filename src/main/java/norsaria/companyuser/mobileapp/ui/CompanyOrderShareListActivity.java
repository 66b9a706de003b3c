/*
 * Shows the order-sharing links of one selected company and lets the user pick another company,
 * add a share, open or delete a share, or accept and cancel one. The company comes from the
 * launching intent or the logged-in company, and onResume or a company pick calls
 * requestShareList. Each request sets the wait and loading flags, then onRecvControllerEvent
 * routes the JSON reply to handleJsonResponse, which clears the flags. A list reply fills the
 * adapter from the app document, while a delete or state reply shows the server message and
 * requests the list again. The dialog field is shared by the company picker and the share menu,
 * and each new dialog replaces the last.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjCompanyOrderShareList;
import norsaria.companyuser.mobileapp.object.ObjKeyObjectPair;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgCompanySelectListAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyObjectPairAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewCompanyOrderShareListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class CompanyOrderShareListActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Set once in initRecyclerView; kept as a field so the manager lives as long as the activity.
     */
    private RecyclerView.LayoutManager layoutManager;
    private CustomRecyclerView recyclerView;
    private RecycleViewCompanyOrderShareListAdapter orderShareAdapter;
    /**
     * Held while updateShareList clears and refills orderShareAdapter; notifyDataSetChanged runs
     * after the lock is released.
     */
    private final Object listLock = new Object();
    private TextView companySelectView = null;
    private TextView shareAddView = null;

    /**
     * Only one dialog is tracked at a time: showCompanySelectDialog and showShareMenu both assign
     * it, and item clicks or OK dismiss it and set it to null.
     */
    private CustomDialog dialog = null;         // Dialog

    /**
     * Company whose shares are listed; its id is the company_id sent by requestShareList and is
     * compared with each item to build the share menu.
     */
    private RegCompanyItem selectedCompany = null;
    /**
     * Guards clearing and refilling companySelectAdapter in filterCompanies, which runs again on
     * every change to the search text.
     */
    private final Object companyLock = new Object();
    private DlgCompanySelectListAdapter companySelectAdapter = null;

    /**
     * Set by showShareMenu and read later by the menu's click handler, so the request uses the row
     * that opened the menu.
     */
    private ObjCompanyOrderShareList.Item selectedShareItem = null;         // 선택된 항목

    /**
     * An empty filter matches every company; otherwise a company matches when its number contains
     * the filter (e.g. "123" in "2012345") or when TsUtil.isTextSearch accepts its name.
     */
    private boolean matchesCompany(RegCompanyItem _item, String _condFilter)
    {
        if( _condFilter.equals("") )
            return true;

        if( _item.getCompanyNum().contains(_condFilter) )
            return true;

        return TsUtil.isTextSearch(_item.getCompanyName(), _condFilter);
    }

    /**
     * Called only for WEB_RECV_JSON while the activity is visible; obj is cast to ProtocolHttpRest
     * and the procedure name chooses the handling, so replies for other procedures are ignored.
     */
    private void handleJsonResponse(IAppNotify.APP_NOTIFY what, Object obj)
    {
        if( obj == null )
            return;

        ProtocolHttpRest pHttpRest  = (ProtocolHttpRest)obj;
        ProtocolHttpRest.HTTP proc  = pHttpRest.getProcName();

        switch( proc )
        {
            case COMPANY_ORDER_SHARE_LIST :
                // Clears the flags set by requestShareList before the adapter is refilled from
                // mCompanyOrderShareList.
                displayLoading(false);
                setWaitHttpRes(false);
                updateShareList();
                break;

            case COMPANY_ORDER_SHARE_DEL :
            case COMPANY_ORDER_SHARE_STATE_SET :
                handleProcedureResult();
                break;

        }
    }

    /**
     * Shared by the delete and state-set replies: it clears the wait flags, shows ret_msg when the
     * server sent one, and then reloads the list so the change appears.
     */
    private void handleProcedureResult()
    {
        setWaitHttpRes(false);
        displayLoading(false);
        if( getAppCore().getAppDoc().mProcedureResult != null )
        {
            ObjProcedureResult result = getAppCore().getAppDoc().mProcedureResult;

            if( !TsUtil.isEmptyString(result.ret_msg) )
                this.showMessageBox(result.ret_msg);

            // Cleared after use so a later reply without a result does not show this message
            // again.
            getAppCore().getAppDoc().mProcedureResult = null;
        }

        // 목록 요청
        requestShareList();
    }

    /**
     * Both ids must be positive; otherwise a toast is shown and nothing is sent. Parameters go as
     * "name=value" strings, e.g. company_id 5 and share 8 give "company_id=5" and
     * "share_company_id=8".
     */
    private void requestShareDelete(int _companyId, int _shareCompanyId)
    {
        if( _companyId <= 0 || _shareCompanyId <= 0 )
        {
            getAppCore().showToast(getString(R.string.failed_not_found_company_order_share));
            return;
        }

        // The wait flag and loading view stay on until handleProcedureResult clears them when the
        // reply arrives.
        setWaitHttpRes(true);
        displayLoading(true);
        String[] strParam = new String[2];
        strParam[0] = "company_id=" +_companyId;
        strParam[1] = "share_company_id=" +_shareCompanyId;
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_ORDER_SHARE_DEL, null, strParam, null, false, null);
    }

    /**
     * Does nothing without a selected company. Called from onResume, after a company pick and
     * after every delete or state change, so the list is refreshed after each of these.
     */
    private void requestShareList()
    {
        if( this.selectedCompany == null )
            return;

        displayLoading(true);
        setWaitHttpRes(true);
        String[] strParam = new String[1];
        strParam[0] = "company_id=" +(this.selectedCompany==null ? 0 : this.selectedCompany.getCompanyId());
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_ORDER_SHARE_LIST, null, strParam, null, false, null);
    }

    /**
     * Same id checks as requestShareDelete; _shareState is sent as share_state_cd, and the share
     * menu passes 1 for accept and 2 for cancel accept.
     */
    private void requestShareStateSet(int _companyId, int _shareCompanyId, int _shareState)
    {
        if( _companyId <= 0 || _shareCompanyId <= 0 )
        {
            getAppCore().showToast(getString(R.string.failed_not_found_company_order_share));
            return;
        }

        setWaitHttpRes(true);
        displayLoading(true);
        String[] strParam = new String[3];
        strParam[0] = "company_id=" +_companyId;
        strParam[1] = "share_company_id=" +_shareCompanyId;
        strParam[2] = "share_state_cd=" +_shareState;
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_ORDER_SHARE_STATE_SET, null, strParam, null, false, null);
    }

    // 사업자 거래처 필터링
    private boolean filterCompanies(String _condFilter)
    {
        // With no registered company list loaded, any open dialog is closed and false tells
        // showCompanySelectDialog not to build a new one.
        if( getAppCore().getAppDoc().mRegCompanyList == null )
        {
            if( this.dialog != null )
            {
                if( this.dialog.isShowing() )
                    this.dialog.dismiss();
                this.dialog = null;
            }

            getAppCore().showToast(getString(R.string.failed_company_size_0));
            return false;
        }

        // add items
        List<RegCompanyItem> listTmp = getAppCore().getAppDoc().mRegCompanyList.getList();
        // Rebuilds the picker list from the full company list on each call, keeping only non-null
        // items that matchesCompany accepts.
        if( listTmp != null )
        {
            synchronized (this.companyLock)
            {
                this.companySelectAdapter.clear();
                for( RegCompanyItem item : listTmp )
                {
                    if (item == null)
                        continue;

                    if( this.matchesCompany(item, _condFilter) )
                        this.companySelectAdapter.addItem(item);
                }
            }
        }
        // refresh
        this.companySelectAdapter.notifyDataSetChanged();

        // 항목 개수 체크
        if( listTmp == null || listTmp.size() == 0 )
        {
            if( this.dialog != null )
            {
                if( this.dialog.isShowing() )
                    this.dialog.dismiss();
                this.dialog = null;
            }
            getAppCore().showToast(getString(R.string.failed_company_size_0));
            return false;
        }

        return true;
    }

    /**
     * Returns without changes until initRecyclerView has created the adapter and a share list is
     * in the app document.
     */
    private void updateShareList()
    {
        if( this.orderShareAdapter == null )
            return;

        if( getAppCore().getAppDoc().mCompanyOrderShareList == null )
            return;

        ArrayList<ObjCompanyOrderShareList.Item>  listTmp    = getAppCore().getAppDoc().mCompanyOrderShareList.getList();

        // add items
        if( listTmp != null )
        {
            synchronized( this.listLock )
            {
                this.orderShareAdapter.clearItem();

                for( ObjCompanyOrderShareList.Item item : listTmp )
                {
                    if( item == null )
                        continue;

                    this.orderShareAdapter.addItem(item);
                }
            }

            // Both sorts run on the adapter, owner_id first and view_seq last.
            this.orderShareAdapter.sort(ownerIdComparator);
            this.orderShareAdapter.sort(viewSeqComparator);

            // refresh
            this.orderShareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Orders items by owner_id text using a Collator for the default locale, so the comparison
     * follows locale rules rather than raw char codes.
     */
    private static final Comparator<ObjCompanyOrderShareList.Item> ownerIdComparator = new Comparator<ObjCompanyOrderShareList.Item>()
    {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(ObjCompanyOrderShareList.Item _item1, ObjCompanyOrderShareList.Item _item2) {
            return collator.compare(_item1.owner_id, _item2.owner_id);
        }
    };

    /**
     * Orders items by ascending view_seq: for view_seq 3 and 7 it returns -1, for 7 and 3 it
     * returns 1, and equal values return 0.
     */
    private static final Comparator<ObjCompanyOrderShareList.Item> viewSeqComparator = new Comparator<ObjCompanyOrderShareList.Item>()
    {
        @Override
        public int compare(ObjCompanyOrderShareList.Item _item1, ObjCompanyOrderShareList.Item _item2) {

            if( _item1.view_seq == _item2.view_seq )
                return 0;

            return _item1.view_seq < _item2.view_seq ? -1 : 1;
        }
    };

    /**
     * Builds a picker dialog with a search box above a list of registered companies; picking one
     * replaces selectedCompany, updates its label and reloads the shares.
     */
    private void showCompanySelectDialog()
    {
        if( getAppCore().getAppDoc().mRegCompanyList == null )
            return;

        String title = getString(R.string.title_activity_user_company_select3);
        View layout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_text_search, null);
        final EditText edtInputText         = (EditText)layout.findViewById(R.id.edt_input_text);
        FloatingActionButton btnTextClear   = (FloatingActionButton)layout.findViewById(R.id.btn_text_clear);
        btnTextClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                edtInputText.setText("");
            }
        });

        // Each change to the text refilters the shared adapter, so the list narrows while the user
        // types.
        edtInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 거래처 필터링
                filterCompanies(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Dynamically Add Listview in custom dialog
        View listViewLayout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_small_listview, null);
        ListView listView = (ListView) listViewLayout.findViewById(R.id.lvw_item);
        // The adapter is created on the first call and reused by later dialogs; filterCompanies
        // rebuilds its contents each time.
        if( this.companySelectAdapter == null )
            this.companySelectAdapter = new DlgCompanySelectListAdapter(this);

        // Refresh Dialog Items
        if( !filterCompanies(edtInputText.getText().toString()) )
            return;

        listView.setAdapter(this.companySelectAdapter);

        // 아이템 클릭 이벤트 핸들러 등록
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The picker is closed before the selection is handled, so the dialog field is
                // free for the next dialog.
                if( dialog != null )
                {
                    if( dialog.isShowing() )
                        dialog.dismiss();
                    dialog = null;
                }

                RegCompanyItem regCompanyItem = companySelectAdapter.getItem(position);
                if( regCompanyItem != null )
                {
                    selectedCompany = regCompanyItem;
                    companySelectView.setText(selectedCompany.getCompanyName());

                    // 목록 요청
                    requestShareList();             // 공유 사업장 목록 요청
                }
                else
                {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });

        dialog = getAppCore().getAppCurrentActivity().createMessageBox(title, "", new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                // Clears the field on OK; the dialog itself is left to CustomDialog to close.
                dialog = null;
            }

            @Override
            public void onCancelClickListener() {
            }

            @Override
            public void onCenterClickListener() {
            }
        }, layout);

        if( dialog != null )
            dialog.show();

        // The list view is added only after show() and only while the dialog is showing, so a
        // failed create or show leaves the list out.
        if( this.dialog != null && this.dialog.isShowing() )
        {
            this.dialog.addView(listViewLayout);

            // 이벤트 설정 필수!!
            listViewLayout.setFocusable(true);
            listViewLayout.setFocusableInTouchMode(true);
        }
    }

    /**
     * Builds a role-dependent action menu for one share row. Example: with selected company 10, an
     * item with company_id 10 and share_company_id 20 gets detail and delete; an item with
     * share_company_id 10 gets accept, or cancel accept when share_state_cd is 1. An item matching
     * both ids gets all three, one matching neither gets an empty menu.
     */
    private void showShareMenu(ObjCompanyOrderShareList.Item _item)
    {
        if( this.selectedCompany == null )
            return;

        this.selectedShareItem = _item;
        String strTitle     = getString(R.string.menu_title_main_menu) +" (" +this.selectedCompany.getCompanyName() +")";
        List<ObjKeyObjectPair> listMenu  = new ArrayList<ObjKeyObjectPair>();

        // Menu keys 0 to 3 given here are the values the click handler's switch compares against.
        if( this.selectedShareItem.company_id == this.selectedCompany.getCompanyId() )  // 공유 대리점인 경우만
        {
            listMenu.add(new ObjKeyObjectPair(0, getString(R.string.company_order_share_menu_0), null));               // 상세정보
            listMenu.add(new ObjKeyObjectPair(1, getString(R.string.company_order_share_menu_1), null));               // 삭제
        }

        if( this.selectedShareItem.share_company_id == this.selectedCompany.getCompanyId() )  // 수탁 대리점인 경우만
        {
            if( 1 == this.selectedShareItem.share_state_cd )
                listMenu.add(new ObjKeyObjectPair(3, getString(R.string.company_order_share_menu_3), null));               // 수락 취소
            else
                listMenu.add(new ObjKeyObjectPair(2, getString(R.string.company_order_share_menu_2), null));               // 수락
        }

        View dlgViewLayout      = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_listview, null);
        ListView listView       = (ListView) dlgViewLayout.findViewById(R.id.lvw_item);
        DlgKeyObjectPairAdapter listAdapter = new DlgKeyObjectPairAdapter(getAppCore().getAppCurrentActivity(), listMenu);
        listView.setAdapter(listAdapter);

        // 아이템 클릭 이벤트 핸들러 등록
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if( dialog != null )
                {
                    if( dialog.isShowing() )
                        dialog.dismiss();
                    dialog = null;
                }

                // The row id is cast to int and matched to the menu keys; -1 is treated as no
                // valid selection.
                int menu = (int)id;
                if( -1 == menu )
                {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                    return;
                }

                // selectedShareItem is checked again because it is a field read when the click
                // happens, not when the menu was built.
                if( selectedShareItem == null )
                {
                    getAppCore().showToast(getString(R.string.failed_not_found_company_order_share));
                    return;
                }

                switch( menu )
                {
                    case 0 :         // 상세
                        {
                            // Opens CompanyOrderShareDetail for the existing share, passing the
                            // owning company's id and name and the share's share_company_id.
                            Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyOrderShareDetail.class);
                            intent.putExtra(getString(R.string.key_company_id)          , selectedShareItem.company_id);
                            intent.putExtra(getString(R.string.key_company_name)        , selectedShareItem.company_name);
                            intent.putExtra(getString(R.string.key_share_company_id)     , selectedShareItem.share_company_id);
                            getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        }
                        break;
                    case 1 :         // 삭제
                        requestShareDelete(selectedShareItem.company_id, selectedShareItem.share_company_id);
                        break;
                    case 2 :         // 수락
                        // Accept sends state 1; case 3 sends 2. The reply then goes through
                        // handleProcedureResult, which reloads the list.
                        requestShareStateSet(selectedShareItem.company_id, selectedShareItem.share_company_id, 1);
                        break;
                    case 3 :         // 수락 취소
                        requestShareStateSet(selectedShareItem.company_id, selectedShareItem.share_company_id, 2);
                        break;
                }
            }

        });

        // The message names the ordering company and the receiving company of the chosen share,
        // shown above the action list.
        String strMessage = String.format("발주대리점 : %s\n수주대리점 : %s", selectedShareItem.company_name, selectedShareItem.share_company_name);
        dialog = getAppCore().getAppCurrentActivity().createMessageBox(strTitle, strMessage, new CustomDialogListener() {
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
        }, dlgViewLayout);

        if( dialog != null )
            dialog.show();
    }

    /**
     * Opens CompanyOrderShareDetail for the selected company with 0 as share company id, unlike
     * the detail menu entry, which passes an existing share's id.
     */
    private void openNewShareDetail()
    {
        if( selectedCompany == null )
            return;

        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyOrderShareDetail.class);
        intent.putExtra(getString(R.string.key_company_id)       , selectedCompany.getCompanyId());
        intent.putExtra(getString(R.string.key_company_name)     , selectedCompany.getCompanyName());
        intent.putExtra(getString(R.string.key_share_company_id)  , 0);
        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
    }

    /**
     * The adapter starts with a null list and is filled later by updateShareList; tapping a row
     * opens showShareMenu for that row's item.
     */
    private void initRecyclerView()
    {
        this.recyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        this.recyclerView.setHasFixedSize(true);

        View empty = findViewById(R.id.lay_empty_recycler_view);
        this.recyclerView.setEmptyView(empty);

        this.layoutManager = new CustomLinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);

        // Created here, so any updateShareList call before initRecyclerView returns without doing
        // anything.
        this.orderShareAdapter = new RecycleViewCompanyOrderShareListAdapter(getAppCore().getAppCurrentActivity(), null);

        this.orderShareAdapter.setOnEntryClickListener(new RecycleViewCompanyOrderShareListAdapter.OnEntryClickListener()
        {
            @Override
            public void onEntryClick(View v, int viewType, int position) {
                // Row taps with no item at that position are ignored.
                ObjCompanyOrderShareList.Item item = orderShareAdapter.getItemAt(position);
                if( item != null )
                    showShareMenu(item);
            }

        });

        this.recyclerView.setAdapter(this.orderShareAdapter);
    }

    /**
     * The back button listener is set only when the support action bar exists; the title is set on
     * the toolbar's own TextView.
     */
    private void initToolbar()
    {
        Toolbar toolbar;

        toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();

        if( actionBar != null )
        {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);

            actionBar.setDisplayHomeAsUpEnabled(false);

            TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            textView.setText(R.string.title_activity_company_order_share_list);

            LinearLayout btnBack = (LinearLayout) toolbar.findViewById(R.id.toolbar_btn_back);
            btnBack.setOnClickListener(this);
        }
    }

    /**
     * Wires the company label, add-share and close views to onClick and picks the starting company
     * from the intent.
     */
    private void initViews()
    {
        this.companySelectView  = (TextView) findViewById(R.id.tvw_company_sel);
        this.shareAddView       = (TextView) findViewById(R.id.tvw_company_share_add);

        this.companySelectView.setOnClickListener(this);
        this.shareAddView.setOnClickListener(this);

        Button btnClose  = (Button)findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);

        Intent intent       = getIntent();
        int companyId       = intent.getIntExtra(getString(R.string.key_company_id), 0);
        String companyName  = intent.getStringExtra(getString(R.string.key_company_name));

        // A missing or non-positive company_id extra falls back to the logged-in company;
        // otherwise a RegCompanyItem is built from the intent's id and name.
        if( companyId <= 0 )
        {
            this.selectedCompany = getAppCore().getAppDoc().getSelLoginCompany();
        }
        else
        {
            this.selectedCompany = new RegCompanyItem();
            this.selectedCompany.setCompanyId(companyId);
            this.selectedCompany.setCompanyName(companyName);
        }

        this.companySelectView.setText(this.selectedCompany.getCompanyName());
    }

    /**
     * The toolbar back and close buttons both go to onBackPressed; the company label opens the
     * picker, and the add label opens a new share detail.
     */
    @Override
    public void onClick(View v)
    {
        switch( v.getId() )
        {
            case R.id.toolbar_btn_back :
            case R.id.btn_close :
                this.onBackPressed();
                break;

            case R.id.tvw_company_sel :
                this.showCompanySelectDialog();
                break;

            case R.id.tvw_company_share_add :
                this.openNewShareDetail();
                break;
        }

    }

    /**
     * The layout is set before checkAppLife; when the check fails, setup stops and the init
     * methods are not called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_order_share_list);

        if( !this.checkAppLife() )
        {
            this.checkAppErrorExit();
            return;
        }

        this.selectedShareItem = null;

        this.initToolbar();
        this.initViews();
        this.initRecyclerView();
    }

    /**
     * Events are handled here only while the app core exists, is not exiting and the activity is
     * visible; other cases and other event types go to the base class.
     */
    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY what, Object obj)
    {
        if( getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible() )
        {
            super.onRecvControllerEvent(what, obj);
            return;
        }

        switch ( what )
        {
            case WEB_RECV_JSON :
                handleJsonResponse(what, obj);
                break;

            default :
                super.onRecvControllerEvent(what, obj);
                break;
        }
    }

    /**
     * Reloads the share list each time the activity resumes, including after returning from
     * CompanyOrderShareDetail, when checkAppLife passes.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if( !this.checkAppLife() )
        {
            this.checkAppErrorExit();
            return;
        }

        // 공유 목록
        this.requestShareList();
    }

}
