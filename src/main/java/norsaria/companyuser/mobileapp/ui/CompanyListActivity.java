/*
 * Shows the companies held in the shared app document as a filtered list and opens a per-company
 * action menu. On resume, if no list is cached, a delayed handler message calls loadCompanyList,
 * which sends a COMPANY_LIST request. The reply comes back through onRecvControllerEvent and
 * onProc_WEB_RECV_JSON into redrawCompanyList. That method refills the adapter with the items
 * isAddableList accepts, using the state radio buttons and the search keyword. Tapping an entry
 * stores it in selectedCompany, builds a menu from the user's authorities, and the chosen menu key
 * decides which screen is started and with which extras.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.object.ObjCompanyDetail;
import norsaria.companyuser.mobileapp.object.ObjCompanyList;
import norsaria.companyuser.mobileapp.object.ObjKeyObjectPair;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.server.ModelAuthority;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgGridViewMenuAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewCompanyListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;
import norsaria.companyuser.mobileapp.ui.cash.CashMisuDepositListActivity;
import norsaria.companyuser.mobileapp.ui.cash.CashMisuListActivity;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetail;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCompanySetUp;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCost;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailDriverSetUp;
import norsaria.companyuser.mobileapp.ui.locate.LocateSetupActivity;

/**
 * Activity that lists companies and, through a grid dialog, routes to the company's detail, setup,
 * cash and notice screens. It also handles server replies that arrive while it is visible.
 */
public class CompanyListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The list widget and its adapter are created in initRecyclerView; adapter stays null until
     * then, and redrawCompanyList uses that as its "not ready" signal.
     */
    private CustomRecyclerView recyclerView;
    private RecycleViewCompanyListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Guards the clear-and-refill of the adapter in redrawCompanyList so the item set is rebuilt
     * as one step; notifyDataSetChanged is called after the block is left.
     */
    private final Object lock = new Object();

    /**
     * State filter buttons read by isAddableList; they are assigned in initWidget, which runs
     * before initRecyclerView, so they are set whenever the adapter exists and a redraw can reach
     * them.
     */
    private RadioButton radioAll = null;
    private RadioButton radioRun = null;
    private RadioButton radioStop = null;
    /**
     * Shown only when the user has COMPANY_OBJ_ADD; opens CompanyDetail with no company id.
     */
    private Button registerButton = null;
    private Button searchButton = null;
    /**
     * Holds whichever dialog is open, the search dialog or the company menu; each handler
     * dismisses it and sets it back to null, and opening another one replaces the reference.
     */
    private CustomDialog dialog = null;

    /**
     * Empty or whitespace-only means no text filter; set by the search dialog's own button and
     * reset to empty by that dialog's OK.
     */
    private String searchKeyword = "";
    /**
     * Company chosen by the last tap, read later by the menu grid and the shutdown confirmation;
     * most menu branches clear it after starting their screen.
     */
    private ObjCompanyList.Item selectedCompany = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the app-life check, so an early exit still has a content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        // When the app is not alive, no toolbar, widget or adapter is wired, so adapter stays null
        // and any later redraw does nothing.
        if (checkAppLife() == false) {
            checkAppErrorExit();
            return;
        }
        // Order matters: initWidget assigns the radio buttons before initRecyclerView creates the
        // adapter that redrawCompanyList checks.
        initToolbar();
        initWidget();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same app-life check as onCreate, repeated because the activity can be resumed after
        // the app state changed.
        if (checkAppLife() == false) {
            checkAppErrorExit();
            return;
        }
        // With no cached list, shows loading and posts message 1 after 1000 ms so the handler
        // calls loadCompanyList; with a cached list it only refilters it, so coming back from a
        // detail screen sends no new request.
        if(getAppCore().getAppDoc().mCompanyList == null) {
            displayLoading(true);
            handler.sendEmptyMessageDelayed(1, 1000);
        } else {
            redrawCompanyList();
        }
    }

    @Override
    public void onPause() {
        // Drops a pending delayed load, for example when the screen is paused within the first
        // second, so no request fires while it is not in front.
        handler.removeMessages(1);
        super.onPause();
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY mode, Object data)
    {
        // Events that arrive when the app is exiting or this screen is hidden go to the base class
        // only; the list is redrawn from the cache on the next onResume instead.
        if (getAppCore() == null || getAppCore().isAppExit() == true ||
                isActivityVisible() == false) {
            super.onRecvControllerEvent(mode, data);
            return;
        }

        // Only WEB_RECV_JSON is handled here; every other mode keeps the base behaviour.
        switch (mode) {
            case WEB_RECV_JSON:
                onProc_WEB_RECV_JSON(mode, data);
                break;
            default:
                super.onRecvControllerEvent(mode, data);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves the register button, the search button and the toolbar back button,
        // told apart by view id.
        switch (view.getId()) {
            case R.id.btn_company_register:  // Company Register....
                // Register opens CompanyDetail without a key_company_id extra, unlike menu key 0,
                // which passes the selected company's id.
                startActivityWithFadeInOut(new Intent(this, CompanyDetail.class));
                break;
            case R.id.btn_company_search:    // Company Search....
                processCompanySearch();
                break;
            case R.id.toolbar_btn_back:  // Exit Activity....
                onBackPressed();
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    /// For Processing Activity Stuff ..
    ///////////////////////////////////////////////////////////////////////////////
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            loadCompanyList();

            return false;
        }
    });

    private void onProc_WEB_RECV_JSON(IAppNotify.APP_NOTIFY mode, Object data)   // Web Recv String....
    {

        // A reply with no payload is ignored, leaving any loading indicator as it was.
        if (data == null) {
            return;
        }

        // The payload is the request object; its proc name tells which request this reply belongs
        // to, and names not listed below are ignored.
        ProtocolHttpRest web = (ProtocolHttpRest) data;
        ProtocolHttpRest.HTTP nType = web.getProcName();

        switch (nType) {
            case COMPANY_LIST:
                // The company list reply: hide the loading indicator and rebuild the view from
                // getAppDoc().mCompanyList.
                displayLoading(false);
                redrawCompanyList();
                break;

            // Reply to the request sent from the confirm dialog in confirmDriverAllSubShutDown.
            case DRIVER_SHUTDOWN_ALL_SUB:
                showDriverShutDownResult();
                break;
        }
    }

    /**
     * Requests the company list for the currently selected login company; without one the loading
     * indicator is hidden and the screen is left, since there is no id to send.
     */
    private void loadCompanyList() {
        if (getAppCore().getAppDoc().getSelLoginCompany() == null) {
            displayLoading(false);
            onBackPressed();
        } else {
            setWaitHttpRes(true);
            // Two form parameters: the selected login company's id and state_cd=0; run/stop
            // filtering is done on the client afterwards by isAddableList.
            String sendParams[] = { "sel_company_id="+getAppCore().getAppDoc().getSelLoginCompany().getCompanyId(), "state_cd=0" };
            // The reply is delivered later as a WEB_RECV_JSON event with proc name COMPANY_LIST.
            getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_LIST, null, sendParams, null, false, null);
        }
    }

    /**
     * Rebuilds the visible list from the cached company list. It does nothing before
     * initRecyclerView, when no list is cached, or when the user lacks COMPANY_OBJ_LIST.
     */
    private void redrawCompanyList() {
        if (adapter == null) {
            return;
        }
        if(getAppCore().getAppDoc().mCompanyList == null) {
            return;
        }
        if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_OBJ_LIST) == false) {
            return;
        }

        // Example: cached states 1, 2, 1 with the run button checked and no keyword gives two
        // rows; with the stop button checked it gives one.
        ArrayList<ObjCompanyList.Item> list = getAppCore().getAppDoc().mCompanyList.getList();
        if (list != null) {
            synchronized (lock)
            {
                // The adapter is cleared first, so every redraw starts from the full cached list
                // rather than from the rows of the previous filter.
                adapter.clearItem();
                for (ObjCompanyList.Item item : list) {
                    // Null entries are skipped; each other entry is kept only if isAddableList
                    // accepts it.
                    if (item != null && isAddableList(item) == true) {
                        adapter.addItem(item);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the DRIVER_SHUTDOWN_ALL_SUB reply: ends the wait state and loading indicator, then
     * shows the server message if there is one.
     */
    private void showDriverShutDownResult() {
        setWaitHttpRes(false);
        displayLoading(false);
        if (getAppCore().getAppDoc().mProcedureResult != null) {
            ObjProcedureResult data = getAppCore().getAppDoc().mProcedureResult;
            // An empty ret_msg shows nothing.
            if (data.ret_msg.length() > 0) {
                showMessageBox(data.ret_msg);
            }
            // Cleared after use so a later reply without a new result does not show this message
            // again.
            getAppCore().getAppDoc().mProcedureResult = null;
        }
    }

    /////////////////////////////////////////////////////////////////
    /// For recycle view control ..
    /////////////////////////////////////////////////////////////////
    private void initRecyclerView() {
        recyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        // Item size changes do not resize the list widget itself.
        recyclerView.setHasFixedSize(true);

        View emptyView = findViewById(R.id.lay_empty_recycler_view);
        // The custom view is handed a placeholder layout to use when the list has no rows.
        recyclerView.setEmptyView(emptyView);

        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Created with a null list; rows are added only by redrawCompanyList.
        adapter = new RecycleViewCompanyListAdapter(getAppCore().getAppCurrentActivity(), null);
        adapter.setOnEntryClickListener(new RecycleViewCompanyListAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(View v, int viewType, int position) {
                // Looks the row up by adapter position at click time; a null item ends the click.
                ObjCompanyList.Item item = adapter.getItemAt(position);
                if (item == null) {
                    return;
                }
                // Only a click on the row's lay_company_item view opens the company menu.
                switch (v.getId()) {
                    case R.id.lay_company_item:
                        processSelItem(item);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    ///////////////////////////////////////////////////////////////////////////////
    /// For Processing common stuff control ..
    ///////////////////////////////////////////////////////////////////////////////

    private void initToolbar() {
        Toolbar clToolbar = findViewById(R.id.toolbar);
        // The layout toolbar replaces the default action bar; its built-in title, logo, home and
        // up parts are hidden in favour of the custom title and back view.
        setSupportActionBar(clToolbar);
        final ActionBar actionBar = getSupportActionBar();
        // The custom title and back listener are set only when an action bar exists.
        if ( actionBar != null ) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            ((TextView)clToolbar.findViewById(R.id.toolbar_title)).setText(R.string.title_activity_company_list);
            ((LinearLayout)clToolbar.findViewById(R.id.toolbar_btn_back)).setOnClickListener(this);    // Declare event handler ...
        }
    }

    /**
     * Wires the filter buttons and the register/search buttons and applies the register authority.
     */
    private void initWidget() {
        radioAll = (RadioButton)findViewById(R.id.rdb_company_all);
        radioRun = (RadioButton)findViewById(R.id.rdb_company_run);
        radioStop = (RadioButton)findViewById(R.id.rdb_company_stop);
        // Each filter button redraws whenever its checked state changes. When one switch unchecks
        // another button, both listeners fire and the list is rebuilt twice with the same result.
        radioAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                redrawCompanyList();
            }
        });
        radioRun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                redrawCompanyList();
            }
        });
        radioStop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                redrawCompanyList();
            }
        });

        registerButton = (Button)findViewById(R.id.btn_company_register);
        searchButton = (Button)findViewById(R.id.btn_company_search);

        // COMPANY_OBJ_ADD decides whether the register button takes space in the layout at all
        // (GONE) or is shown.
        if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_OBJ_ADD) == true) {
            registerButton.setVisibility(View.VISIBLE);
        } else {
            registerButton.setVisibility(View.GONE);
        }

        registerButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    /**
     * Returns whether a company passes the current filters: first the state buttons, then the
     * keyword. Any failing test returns false at once.
     */
    private boolean isAddableList(ObjCompanyList.Item item) {
        // Run keeps only state_cd 1, stop keeps only state_cd 2; with neither checked (all), every
        // state passes. Example: stop checked and state_cd 1 returns false before the keyword is
        // looked at.
        if (radioRun.isChecked() == true) {
            if (1 != item.state_cd) {
                return false;
            }
        } else if (radioStop.isChecked() == true) {
            if (2 != item.state_cd) {
                return false;
            }
        }
        // A blank or spaces-only keyword skips text matching; otherwise the keyword is passed
        // untrimmed, as typed.
        if (searchKeyword.equals("") == false && searchKeyword.trim().length() > 0) {
            // The item passes if TsUtil.isContainsString finds the keyword in the company name,
            // company number or phone number; the |= collects all three results.
            boolean bContains = TsUtil.isContainsString(item.company_name, searchKeyword);
            bContains |= TsUtil.isContainsString(item.company_num, searchKeyword);
            bContains |= TsUtil.isContainsString(item.tel_num, searchKeyword);
            if (bContains == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens a search dialog over the cached list; searching sends no server request and only
     * changes the local filter.
     */
    private void processCompanySearch() {
        // The search layout's view ids carry address names but are used here for the company
        // keyword field and its button.
        View searchView = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_input_text_search, null);
        final EditText keywordInput = searchView.findViewById(R.id.edt_input_address);
        final Button dialogSearchButton = searchView.findViewById(R.id.btn_address_search);
        // The button inside the layout applies the search: it closes the dialog, stores the typed
        // text and refilters.
        dialogSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }
                searchKeyword = keywordInput.getText().toString();
                redrawCompanyList();
            }
        });
        // The dialog is built by the current activity with a search title, an empty message and
        // the inflated view as its body.
        dialog = getAppCore().getAppCurrentActivity()
                .createMessageBox(getString(R.string.search), "", new CustomDialogListener() {
                    @Override
                    public void onOkClickListener() {
                        // The dialog's OK clears the keyword, so the full list (still subject to
                        // the state buttons) is shown again.
                        dialog = null;
                        searchKeyword = "";
                        redrawCompanyList();
                    }
                    @Override
                    public void onCancelClickListener() {
                    }
                    @Override
                    public void onCenterClickListener() {
                    }
                }, searchView);
        // The dialog is shown only if one was created.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Stores the tapped company and shows a grid menu whose entries depend on the user's
     * authorities and on company settings.
     */
    private void processSelItem(ObjCompanyList.Item item) {
        if (item == null) {
            getAppCore().showToast(getString(R.string.failed_not_found_company));
            return;
        }
        this.selectedCompany = item;

        String titleString = getString(R.string.menu_title_main_menu);
        // The menu title gets the selected company's name appended in parentheses.
        titleString += " ("+selectedCompany.company_name+")";

        // Menu ids match the numbers of the company_menu_N strings
        List<ObjKeyObjectPair> menuList = new ArrayList<>();
        // With COMPANY_OBJ_EDIT the menu offers keys 0, 6, 7 and 8. Without it only key 0 is
        // added, under the company_menu_0_1 label, and it still opens CompanyDetail.
        if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_OBJ_EDIT) == true) {
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_0, getString(R.string.company_menu_0), null));
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_6, getString(R.string.company_menu_6), null));
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_7, getString(R.string.company_menu_7), null));
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_8, getString(R.string.company_menu_8), null));
        }
        else {
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_0, getString(R.string.company_menu_0_1), null));
        }
        if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.HOME_SHOP_NOTIFY_EDIT) == true) {
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_1, getString(R.string.company_menu_1), null));
        }
        if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.ORDER_CALL_STATE) == true) {
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_2, getString(R.string.company_menu_2), null));
        }
        if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_CALL_SHARE_SETUP) == true) {
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_14, getString(R.string.company_menu_14), null));
        }
        if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_SHOP_CALL_SETUP) == true) {
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_3, getString(R.string.company_menu_3), null));
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_16, getString(R.string.company_menu_16), null));
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_9, getString(R.string.company_menu_9), null));
        }
        // The two cash transfer entries need all three: the selected company is not the login
        // company, the COMPANY_CASH_EDIT authority, and the SUB_COMPANY_CHARGE bit set in the
        // login company's config flags (a nonzero AND result).
        if( selectedCompany.company_id != getAppCore().getAppDoc().getLoginCompanyId() &&
                getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_CASH_EDIT) == true &&
                (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.SUB_COMPANY_CHARGE.getValue()) > 0) {
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_12, getString(R.string.company_menu_12), null));
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_13, getString(R.string.company_menu_13), null));
        }
        if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_CASH_TONGJANG) == true) {
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_4, getString(R.string.company_menu_4), null));
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_5, getString(R.string.company_menu_5), null));
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_15, getString(R.string.company_menu_15), null));
        }
        // Key 10 is added for every user, so the menu is never empty.
        menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_10, getString(R.string.company_menu_10), null));
        // Key 11 needs both DRIVER_OBJ_EDIT and ORDER_DRIVER_CONTROL.
        if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.DRIVER_OBJ_EDIT) == true &&
                getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.ORDER_DRIVER_CONTROL) == true) {
            menuList.add(new ObjKeyObjectPair(ObjCompanyList.KEY_COMPANY_MENU_11, getString(R.string.company_menu_11), null));
        }

        View dialogView = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_gridview, null);
        final GridView dialogGrid = (GridView) dialogView.findViewById(R.id.gvw_item);

        dialogGrid.setAdapter(new DlgGridViewMenuAdapter(getAppCore().getAppCurrentActivity(), menuList));
        // The switch below compares the grid's item id with the menu keys, so it relies on
        // DlgGridViewMenuAdapter reporting each pair's key as its item id.
        dialogGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The menu dialog is closed before anything is started, so the next screen or
                // confirmation does not open on top of it.
                if(dialog != null) {
                    if( dialog.isShowing() ) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }
                int index = (int)id;
                // An id of -1 means no menu key could be found for the tapped cell.
                if(-1 == index) {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                    return;
                }
                // Every branch below reads selectedCompany, so a cleared selection stops here with
                // a toast.
                if(selectedCompany == null) {
                    getAppCore().showToast(getString(R.string.failed_not_found_company));
                    return;
                }
                switch (index) {
                    case ObjCompanyList.KEY_COMPANY_MENU_0:
                    {
                        // Every branch starts its screen from the current activity with the fade
                        // transition and passes the company id under the extra key the target
                        // reads.
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyDetail.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_1:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyCallShopNoticeActivity.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_company_name), selectedCompany.company_name);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_2:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyCallStateActivity.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_company_name), selectedCompany.company_name);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_3:
                    {
                            Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyDeliveryRequestTimeSetupActivity.class);
                            intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                            intent.putExtra(getString(R.string.key_company_name), selectedCompany.company_name);
                            getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                            selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_4:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CashPointListActivity.class);
                        // The company id is passed both as the user id and as the company id, with
                        // user type 2. The info line is a formatted string of the company's name
                        // and number.
                        intent.putExtra(getString(R.string.key_user_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_user_type), 2);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        String grantInfo = String.format("대리점명:%s / 대리점번호:%s", selectedCompany.company_name, selectedCompany.company_num);
                        intent.putExtra(getString(R.string.key_user_info), grantInfo);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_5:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CashMisuListActivity.class);
                        intent.putExtra(getString(R.string.key_target_id), selectedCompany.company_id);
                        // Unpaid list for this company, marked with the "COM" user type.
                        intent.putExtra(getString(R.string.key_user_type), "COM");
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_15:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CashMisuDepositListActivity.class);
                        intent.putExtra(getString(R.string.key_target_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_user_type), "COM");
                        // The title is the text_company_info format filled with the company name.
                        intent.putExtra(getString(R.string.key_title), String.format(getString(R.string.text_company_info),selectedCompany.company_name));
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_10:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyStandardTextList.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_company_name), selectedCompany.company_name);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_11:
                    {
                        // selectedCompany is not cleared here because the confirmation dialog
                        // still reads it; its OK and cancel handlers clear it.
                        confirmDriverAllSubShutDown();
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_7:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyDetailCompanySetUp.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_8:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyDetailDriverSetUp.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_9:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyShopOrderSetup.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_company_name), selectedCompany.company_name);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_6:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyDetailCost.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                        selectedCompany = null;
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_12:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyCashPointToCompanyActivity.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_company_name), selectedCompany.company_name);
                        // Type code 0 sends the selected login company's cash amount as the cash
                        // point; key 13 below uses type 1 with the selected company's
                        // point_amount.
                        intent.putExtra(getString(R.string.key_type_cd), 0);
                        // The field is checked directly and the value then read through
                        // getSelLoginCompany; without a login company the cash point extra is left
                        // out.
                        if(getAppCore().getAppDoc().mSelLoginCompany != null)
                        {
                            intent.putExtra(getString(R.string.key_company_cash_point), getAppCore().getAppDoc().getSelLoginCompany().getCompanyCashAmount());
                        }
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_13:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyCashPointToCompanyActivity.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_company_name), selectedCompany.company_name);
                        intent.putExtra(getString(R.string.key_type_cd), 1);
                        // Type code 1 shows the target company's own point balance instead of the
                        // login company's.
                        intent.putExtra(getString(R.string.key_company_cash_point), selectedCompany.point_amount);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_14:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), CompanyOrderShareListActivity.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_company_name), selectedCompany.company_name);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                    }
                    break;
                    case ObjCompanyList.KEY_COMPANY_MENU_16:
                    {
                        Intent intent = new Intent(getAppCore().getAppCurrentActivity(), LocateSetupActivity.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_company_name), selectedCompany.company_name);
                        // Opens location setup with user type 0, giving the company id and name
                        // again as the user id and name.
                        intent.putExtra(getString(R.string.key_user_type), 0);
                        intent.putExtra(getString(R.string.key_user_id), selectedCompany.company_id);
                        intent.putExtra(getString(R.string.key_user_name), selectedCompany.company_name);
                        getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                    }
                    break;
                }
            }
        });

        // The menu dialog's OK only forgets the reference; navigation happens only through grid
        // taps.
        dialog = getAppCore().getAppCurrentActivity()
                .createMessageBox(titleString, "", new CustomDialogListener() {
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
                        }, dialogView);
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Asks for confirmation before the shutdown request. The reply arrives as
     * DRIVER_SHUTDOWN_ALL_SUB and its message is shown by showDriverShutDownResult.
     */
    private void confirmDriverAllSubShutDown() {
        // Cancel and OK labels are passed in that order; the message is the
        // text_driver_all_sub_shutdown format filled with the selected company's name.
        showMessageBox(getString(R.string.alert),
                String.format(getString(R.string.text_driver_all_sub_shutdown),selectedCompany.company_name),
                getString(R.string.cancel), getString(R.string.ok), new CustomDialogListener() {
                    @Override
                    public void onOkClickListener() {
                        // Sends the company id with is_include_sub=0; the reply is handled by
                        // onProc_WEB_RECV_JSON under DRIVER_SHUTDOWN_ALL_SUB.
                        String[] params = new String[] { "company_id="+selectedCompany.company_id, "is_include_sub="+(0) };
                        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_SHUTDOWN_ALL_SUB, null, params, null, false, null);
                        // The selection is cleared after the request is queued, since the reply
                        // path does not read it.
                        selectedCompany = null;
                    }

                    @Override
                    public void onCancelClickListener() {
                        // Cancel sends nothing and only clears the selection.
                        selectedCompany = null;
                    }

                    @Override
                    public void onCenterClickListener() {
                    }
                });
    }
}
