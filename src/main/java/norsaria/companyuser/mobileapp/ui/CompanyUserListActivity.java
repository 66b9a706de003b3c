/*
 * Shows the users of one company in a filterable list and opens their detail screen. Each onResume
 * shows a loading indicator and posts a delayed message; the handler then calls
 * requestCompanyUsers to ask the server for COMPANY_USER_LIST. The reply comes back through
 * onRecvControllerEvent and handleJsonResponse, and refreshUserList then rebuilds the list from
 * the app document's mCompanyUserList. The state radio buttons and the search keyword filter that
 * data through isUserMatch. The search, user-menu and company-picker dialogs all share one dialog
 * field, and picking another company replaces selectedCompany and starts a new request.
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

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
import norsaria.companyuser.mobileapp.object.ObjCompanyUserList;
import norsaria.companyuser.mobileapp.object.ObjKeyObjectPair;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.server.ModelAuthority;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgCompanySelectListAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyObjectPairAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewCompanyUserListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * Acts as the click listener for the toolbar back area, the search and register buttons and the
 * company name label, and as the checked-change listener for the four state radio buttons.
 */
public class CompanyUserListActivity extends BaseActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private CustomRecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecycleViewCompanyUserListAdapter userListAdapter;
    /**
     * Held while refreshUserList clears and refills userListAdapter.
     */
    private final Object userLock = new Object();

    private RadioButton allRadio = null;
    private RadioButton runRadio = null;
    private RadioButton stopRadio = null;
    private RadioButton deleteRadio = null;
    private TextView companyNameView = null;
    private Button registerButton = null;
    private Button searchButton = null;

    /**
     * Holds the most recently created dialog, whichever of the three kinds it is; every dismiss
     * path sets it back to null.
     */
    private CustomDialog dialog = null;
    /**
     * An empty or whitespace-only value means no keyword filter; the search dialog sets it and its
     * OK button resets it to empty.
     */
    private String searchText = "";
    /**
     * Set when the user menu opens and cleared after the detail screen is launched.
     */
    private ObjCompanyUserList.Item selectedUser = null;

    /**
     * Starts as the login company from the app document and is replaced from the company picker;
     * while it is null, requestCompanyUsers leaves the screen.
     */
    private RegCompanyItem selectedCompany = null;

    /**
     * Held while updateCompanyList clears and refills companySelectAdapter.
     */
    private final Object companyLock = new Object();
    /**
     * Created the first time the company picker opens and reused by later pickers.
     */
    private DlgCompanySelectListAdapter companySelectAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_user_list);

        // When the app is not alive, the activity stops here, so views, toolbar and adapter are
        // never set up.
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // Read before initViews because initViews puts this company's name on the label.
        selectedCompany = getAppCore().getAppDoc().getSelLoginCompany();

        initToolbar();
        initViews();
        // Until this runs userListAdapter is null, so any earlier refreshUserList call returns
        // without doing anything.
        initRecyclerView();
    }

    private void initViews() {
        allRadio = findViewById(R.id.rdb_company_user_all);
        runRadio = findViewById(R.id.rdb_company_user_run);
        stopRadio = findViewById(R.id.rdb_company_user_stop);
        deleteRadio = findViewById(R.id.rdb_company_user_del);
        registerButton = findViewById(R.id.btn_company_user_register);
        searchButton = findViewById(R.id.btn_company_user_search);
        companyNameView = findViewById(R.id.tvw_company_name);

        // The register button is shown only to holders of the COMPANY_USER_OBJ_ADD authority.
        if (getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_USER_OBJ_ADD)) {
            registerButton.setVisibility(View.VISIBLE);
        } else {
            registerButton.setVisibility(View.GONE);
        }

        allRadio.setOnCheckedChangeListener(this);
        runRadio.setOnCheckedChangeListener(this);
        stopRadio.setOnCheckedChangeListener(this);
        deleteRadio.setOnCheckedChangeListener(this);

        companyNameView.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        // With no login company, the label keeps the text from the layout.
        if (selectedCompany != null) {
            companyNameView.setText(selectedCompany.getCompanyName());
        }
    }

    /**
     * An empty filter matches every company; otherwise a company matches when its number contains
     * the text as a plain substring, or when TsUtil.isTextSearch accepts its name. For example,
     * the text "12" matches company number "A123" whatever the name is. The text must be non-null.
     */
    private boolean isCompanyMatch(RegCompanyItem item, String text) {
        if (text.equals("")) {
            return true;
        }

        if (item.getCompanyNum().contains(text)) {
            return true;
        }

        if (TsUtil.isTextSearch(item.getCompanyName(), text)) {
            return true;
        }

        return false;
    }

    /**
     * Applies two filters in turn. The run, stop and delete radios keep only users whose state_cd
     * equals WORK, STOP or RETIRE. When the all radio is checked, none of those branches runs, so
     * every state passes.
     */
    private boolean isUserMatch(ObjCompanyUserList.Item listItem) {
        if (runRadio.isChecked()) {
            if (ObjCompanyUserList.STATE_TYPE.WORK.getValue() != listItem.state_cd) {
                return false;
            }
        } else if (stopRadio.isChecked()) {
            if (ObjCompanyUserList.STATE_TYPE.STOP.getValue() != listItem.state_cd) {
                return false;
            }
        } else if (deleteRadio.isChecked()) {
            if (ObjCompanyUserList.STATE_TYPE.RETIRE.getValue() != listItem.state_cd) {
                return false;
            }
        }

        // A keyword made only of spaces, such as "  ", counts as no keyword. A keyword that has
        // text is passed to TsUtil untrimmed.
        if (!searchText.equals("") && searchText.trim().length() > 0) {
            // The user passes when any one of five fields contains the keyword: company name, user
            // name, user number, login id or contact number.
            boolean isNameContained = TsUtil.isContainsString(listItem.company_name, searchText);

            if (TsUtil.isContainsString(listItem.company_user_name, searchText)) {
                isNameContained = true;
            }

            if (TsUtil.isContainsString(listItem.company_user_num, searchText)) {
                isNameContained = true;
            }

            if (TsUtil.isContainsString(listItem.login_id, searchText)) {
                isNameContained = true;
            }

            if (TsUtil.isContainsString(listItem.contact_num, searchText)) {
                isNameContained = true;
            }

            if (!isNameContained) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds a keyword dialog in which the inner search button applies the typed keyword and the
     * dialog's OK button clears it.
     */
    private void showSearchDialog() {
        View sub = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_input_text_search, null);
        final EditText keywordInput = (EditText) sub.findViewById(R.id.edt_input_address);

        Button search = (Button) sub.findViewById(R.id.btn_address_search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses and forgets the dialog before refreshing, so the shared dialog field
                // does not keep pointing at it.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }

                searchText = keywordInput.getText().toString();
                refreshUserList();
            }
        });

        dialog = getAppCore().getAppCurrentActivity().createMessageBox(getString(R.string.search), "", new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                // OK drops the keyword, so the list goes back to being filtered only by the state
                // radios.
                dialog = null;
                searchText = "";
                refreshUserList();
            }

            @Override
            public void onCancelClickListener() {

            }

            @Override
            public void onCenterClickListener() {

            }
        }, sub);

        // createMessageBox can return null, so it is checked before show.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Treats the event object as a ProtocolHttpRest and reacts only to COMPANY_USER_LIST. Any
     * other procedure name, or a null object, is ignored.
     */
    private void handleJsonResponse(final IAppNotify.APP_NOTIFY _what, final Object _obj) {
        if (_obj == null) {
            return;
        }

        ProtocolHttpRest httpRest = (ProtocolHttpRest) _obj;
        ProtocolHttpRest.HTTP procName = httpRest.getProcName();

        switch (procName) {
            case COMPANY_USER_LIST: {
                displayLoading(false);
                // Rebuilds from the app document's mCompanyUserList rather than from the response
                // object.
                refreshUserList();
            } break;

            default:
                break;
        }
    }

    /**
     * Without a selected company there is nothing to ask for, so the loading indicator is hidden
     * and the screen closes.
     */
    private void requestCompanyUsers() {
        if (selectedCompany == null) {
            displayLoading(false);
            onBackPressed();
            return;
        }

        // Marks the activity as waiting for an HTTP reply before the request goes out.
        setWaitHttpRes(true);
        // The only parameter is the company id as a query pair; for id 7 it is "company_id=7".
        String[] params = {"company_id=" + selectedCompany.getCompanyId()};
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_USER_LIST, null, params, null, false, null);
    }

    /**
     * Refills the picker adapter from the app document's registered-company list, keeping only the
     * companies isCompanyMatch accepts for the given filter. When the source list is missing or
     * empty, it closes the current dialog, shows a toast and returns false. A filter that matches
     * nothing still returns true, with an empty adapter.
     */
    private boolean updateCompanyList(String filter) {
        if (getAppCore().getAppDoc().mRegCompanyList != null) {
            List<RegCompanyItem> list = getAppCore().getAppDoc().mRegCompanyList.getList();
            if (list != null) {
                synchronized (companyLock) {
                    companySelectAdapter.clear();

                    for (RegCompanyItem regCompanyItem : list) {
                        if (regCompanyItem != null) {
                            if (isCompanyMatch(regCompanyItem, filter)) {
                                companySelectAdapter.addItem(regCompanyItem);
                            }
                        }
                    }
                }
            }

            // Called after the lock is released, so the adapter is notified once per rebuild.
            companySelectAdapter.notifyDataSetChanged();

            if (list == null || list.size() == 0) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }

                getAppCore().showToast(getString(R.string.failed_company_size_0));
                return false;
            }
        } else {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }

            getAppCore().showToast(getString(R.string.failed_company_size_0));
            return false;
        }

        return true;
    }

    /**
     * Does nothing when the adapter is not built yet, when the app document has no user list, or
     * when the user lacks the COMPANY_USER_OBJ_LIST authority. In those cases the rows already
     * shown are left as they are. Otherwise the adapter is cleared and refilled with the non-null
     * items that pass isUserMatch.
     */
    private void refreshUserList() {
        if (userListAdapter == null) {
            return;
        }

        if (getAppCore().getAppDoc().mCompanyUserList == null) {
            return;
        }

        if (!getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_USER_OBJ_LIST)) {
            return;
        }

        // When the item list is null, the adapter is neither cleared nor notified.
        ArrayList<ObjCompanyUserList.Item> list = getAppCore().getAppDoc().mCompanyUserList.getList();
        if (list != null) {
            synchronized (userLock) {
                userListAdapter.clearItem();

                for (ObjCompanyUserList.Item companyUserItem : list) {
                    if (companyUserItem != null) {
                        if (isUserMatch(companyUserItem)) {
                            userListAdapter.addItem(companyUserItem);
                        }
                    }
                }
            }

            userListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a one-entry menu titled with the user's login id. The entry's label depends on
     * COMPANY_USER_OBJ_EDIT, but both labels use KEY_COMPANY_USER_MENU_0, so both lead to the
     * detail screen.
     */
    private void showUserMenu(ObjCompanyUserList.Item item) {
        if (item == null) {
            getAppCore().showToast(getString(R.string.failed_not_found_company_user));
            return;
        }

        selectedUser = item;
        String title = this.getString(R.string.menu_title_main_menu) + " (" + selectedUser.login_id + ")";

        List<ObjKeyObjectPair> menuList = new ArrayList<>();
        if (getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_USER_OBJ_EDIT)) {
            menuList.add(new ObjKeyObjectPair(ObjCompanyUserList.KEY_COMPANY_USER_MENU_0, getString(R.string.company_user_menu_0), null));
        } else {
            menuList.add(new ObjKeyObjectPair(ObjCompanyUserList.KEY_COMPANY_USER_MENU_0, getString(R.string.company_user_menu_0_1), null));
        }

        View sub = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_listview, null);
        ListView list = (ListView) sub.findViewById(R.id.lvw_item);
        list.setAdapter(new DlgKeyObjectPairAdapter(getAppCore().getAppCurrentActivity(), menuList));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }

                // The row id is compared with the menu key, so the detail screen opens only when
                // the adapter reports KEY_COMPANY_USER_MENU_0 as that row's id. An id of -1 shows
                // a failed-selection message.
                int itemId = (int) id;
                if (-1 != itemId) {
                    if (selectedUser == null) {
                        getAppCore().showToast(getString(R.string.failed_not_found_company_user));
                        return;
                    }

                    if (ObjCompanyUserList.KEY_COMPANY_USER_MENU_0 == itemId) {
                        // Stores the chosen user in the app document as well as passing the ids in
                        // the intent extras.
                        getAppCore().getAppDoc().setSelCompanyUser(selectedUser);
                        Intent intent = new Intent(CompanyUserListActivity.this, CompanyUserDetailActivity.class);
                        intent.putExtra(getString(R.string.key_company_id), selectedUser.company_id);
                        intent.putExtra(getString(R.string.key_company_name), selectedUser.company_name);

                        intent.putExtra(getString(R.string.key_company_level_1_config_flag), selectedCompany.getCompanyLevel1ConfigFlag());
                        // True when the selected company's id equals its level-0 or level-1 id;
                        // for example, company 5 with level-0 id 1 and level-1 id 5 gives true.
                        boolean isTopLevelAdmin = (selectedCompany.getCompanyId() == selectedCompany.getCompanyLevel0Id()) || (selectedCompany.getCompanyId() == selectedCompany.getCompanyLevel1Id());
                        intent.putExtra(getString(R.string.key_is_top_level_admin), isTopLevelAdmin);

                        // Passes along the user's last app and PC versions and the last login
                        // time.
                        intent.putExtra(getString(R.string.key_app_version), selectedUser.last_app_version);
                        intent.putExtra(getString(R.string.key_pc_version), selectedUser.last_pc_version);
                        intent.putExtra(getString(R.string.key_date_time), selectedUser.last_login_datetime);

                        startActivityWithFadeInOut(intent);

                        // Cleared after launch, so a later tap must open the menu again to choose
                        // a user.
                        selectedUser = null;
                    }
                } else {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });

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
        }, sub);

        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Opens a company picker whose text field filters the list on every keystroke. A missing
     * registered-company list ends the app through checkAppErrorExit.
     */
    private void showCompanySelectDialog() {
        if (getAppCore().getAppDoc().mRegCompanyList == null) {
            checkAppErrorExit();
            return;
        }

        String title = getString(R.string.title_activity_user_company_select);

        View sub = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_text_search, null);
        final EditText edt_input_text = (EditText) sub.findViewById(R.id.edt_input_text);
        FloatingActionButton btnTextClear = (FloatingActionButton) sub.findViewById(R.id.btn_text_clear);
        btnTextClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_input_text.setText("");
            }
        });

        edt_input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change in the text rebuilds the list with the new filter. A false result
                // means updateCompanyList has already closed the dialog and shown a toast.
                if (!updateCompanyList(charSequence.toString())) {
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        View companySelectLayout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_small_listview, null);
        ListView list = (ListView) companySelectLayout.findViewById(R.id.lvw_item);
        if (companySelectAdapter == null) {
            companySelectAdapter = new DlgCompanySelectListAdapter(this);
        }

        // Fills the list with the current text before the dialog exists. A false result ends here,
        // so no picker is shown.
        if (!updateCompanyList(edt_input_text.getText().toString())) {
            return;
        }

        list.setAdapter(companySelectAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }

                // Reads the company by position from the same adapter the list shows.
                RegCompanyItem regCompanyItem = companySelectAdapter.getItem(position);
                if (regCompanyItem != null) {
                    // Switching company updates the label, shows the loading indicator and fetches
                    // that company's users straight away instead of waiting for the handler.
                    selectedCompany = regCompanyItem;
                    companyNameView.setText(regCompanyItem.getCompanyName());
                    displayLoading(true);
                    requestCompanyUsers();
                } else {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });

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
        }, sub);

        if (dialog != null) {
            dialog.show();
        }

        // The list layout is added only after show, and only if the dialog really is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.addView(companySelectLayout);

            companySelectLayout.setFocusable(true);
            companySelectLayout.setFocusableInTouchMode(true);
        }
    }

    /**
     * The empty-view layout is registered with CustomRecyclerView. The adapter starts with no
     * list, and its rows are filled by refreshUserList.
     */
    private void initRecyclerView() {
        recyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        View emptyView = findViewById(R.id.lay_empty_recycler_view);
        recyclerView.setEmptyView(emptyView);

        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        userListAdapter = new RecycleViewCompanyUserListAdapter(getAppCore().getAppCurrentActivity(), null);
        userListAdapter.setOnEntryClickListener(new RecycleViewCompanyUserListAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(View view, int viewType, int position) {

                ObjCompanyUserList.Item item = userListAdapter.getItemAt(position);

                if (item != null) {
                    // Only a click on the row layout opens the menu; clicks reported for other
                    // views in the row are ignored.
                    if (view.getId() == R.id.lay_company_user_item) {
                        showUserMenu(item);
                    }
                }
            }
        });

        recyclerView.setAdapter(userListAdapter);
    }

    /**
     * Hides the stock logo, title, home and up items and uses the toolbar's own title view and
     * back area instead. Those are set up only when an action bar exists.
     */
    private void initToolbar() {
        Toolbar tb = findViewById(R.id.toolbar);

        setSupportActionBar(tb);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayUseLogoEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);

            // set toolbar title
            TextView tbTitle = tb.findViewById(R.id.toolbar_title);
            tbTitle.setText(R.string.title_activity_company_user_list);

            // set toolbar button
            LinearLayout tbBackLayout = tb.findViewById(R.id.toolbar_btn_back);
            // The back area goes through onClick, which calls onBackPressed.
            tbBackLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.rdb_company_user_all:
            case R.id.rdb_company_user_del:
            case R.id.rdb_company_user_run:
            case R.id.rdb_company_user_stop:
                refreshUserList();
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_btn_back:
                onBackPressed();
                break;

            case R.id.btn_company_user_search:
                showSearchDialog();
                break;

            case R.id.tvw_company_name:
                showCompanySelectDialog();
                break;

            case R.id.btn_company_user_register:
                if (selectedCompany != null) {
                    // A null selected user in the app document goes with the company extras when
                    // the detail screen is opened from the register button. Nothing happens
                    // without a selected company.
                    getAppCore().getAppDoc().setSelCompanyUser(null);
                    Intent intent = new Intent(CompanyUserListActivity.this, CompanyUserDetailActivity.class);
                    intent.putExtra(getString(R.string.key_company_id), selectedCompany.getCompanyId());
                    intent.putExtra(getString(R.string.key_company_name), selectedCompany.getCompanyName());

                    intent.putExtra(getString(R.string.key_company_level_1_config_flag), selectedCompany.getCompanyLevel1ConfigFlag());
                    boolean isTopLevelAdmin = (selectedCompany.getCompanyId() == selectedCompany.getCompanyLevel0Id()) || (selectedCompany.getCompanyId() == selectedCompany.getCompanyLevel1Id());
                    intent.putExtra(getString(R.string.key_is_top_level_admin), isTopLevelAdmin);

                    startActivityWithFadeInOut(intent);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRecvControllerEvent(final IAppNotify.APP_NOTIFY _what, final Object _obj) {
        // While the app core is missing or exiting, or this activity is hidden, every event goes
        // to the base class instead.
        if (getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        switch (_what) {
            // Only JSON web replies are handled here; every other event goes to the base class.
            case WEB_RECV_JSON:
                handleJsonResponse(_what, _obj);
                break;

            default:
                super.onRecvControllerEvent(_what, _obj);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // The loading indicator stays up until the COMPANY_USER_LIST reply hides it, or until
        // requestCompanyUsers finds no company.
        displayLoading(true);
        // Sends message 1 after 1000 ms; the handler then starts the request.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onPause() {
        // Removes a pending message 1, so no request starts while the activity is paused.
        handler.removeMessages(1);
        super.onPause();
    }

    // Requests the company user list once the delayed message arrives
    Handler handler = new Handler(new Handler.Callback() {
        // Any message delivered here starts the request, whatever its what value; only message 1
        // is ever sent.
        @Override
        public boolean handleMessage(Message msg) {
            requestCompanyUsers();
            return false;
        }
    });
}
