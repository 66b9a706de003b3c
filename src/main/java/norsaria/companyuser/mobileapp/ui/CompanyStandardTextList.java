/*
 * Shows one company's standard texts in a list that can be reordered by drag, lets the user add
 * and delete entries, saves them back over REST, and can copy them to another company or switch to
 * a different company. onCreate reads the company from the launching intent, builds the views and
 * asks for the list. Every REST answer comes back through onRecvControllerEvent as WEB_RECV_JSON,
 * and handleRestResult sends it to a handler chosen by procedure name. Saving is a chain driven by
 * responses: each save answer either moves saveIndex forward or counts a retry, then sends the
 * next request, until every item is sent. Both company dialogs share the dialog field and
 * companySelectAdapter, and filterCompanies refills that adapter.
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.custom.CustomItemMoveCallback;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjCompanyStandardTextList;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgCompanySelectListAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewStandardTextListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

// Company standard text editor screen.
// Allows adding, reordering, deleting (via adapter), and saving standard texts.
public class CompanyStandardTextList extends BaseActivity implements View.OnClickListener, RecycleViewStandardTextListAdapter.OnStartDragListener {
    /**
     * Any value of zero or less means no company is selected; onCreate leaves the screen in that
     * case. The company select dialog can replace this value later.
     */
    private int companyId = 0;
    /**
     * Comes from the intent extra and is shown in selectedCompanyView; getStringExtra gives null
     * when the extra is absent.
     */
    private String companyName = "";

    private CustomRecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecycleViewStandardTextListAdapter adapter;
    private ItemTouchHelper itemTouchHelper;

    private TextView selectedCompanyView = null;
    private EditText standardTextInput = null;
    private Button copyButton = null;

    /**
     * One adapter serves both the company select dialog and the copy target dialog. It is created
     * lazily on first use and refilled by filterCompanies on each search change.
     */
    private DlgCompanySelectListAdapter companySelectAdapter = null;
    /**
     * Holds whichever company dialog is open. It is reset to null on dismiss so that other code
     * can test whether a dialog is still up.
     */
    private CustomDialog dialog = null;

    /**
     * Position of the next item to send in the save chain, also sent as view_seq. The save button
     * resets it to 0 and handleSaveResult advances it after each successful response.
     */
    private int saveIndex = 0;

    // Retry counter for transient network/HTTP failures; cleared on success.
    private int retryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_company_standard_text_list);

        // When the app-life check fails, only the error exit runs; no views are built and no
        // request is sent.
        if (!checkAppLife()) {
            checkAppErrorExit();

            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives -1, which the check below rejects just as it rejects 0.
            companyId = intent.getIntExtra(getString(R.string.key_company_id), -1);
            companyName = intent.getStringExtra(getString(R.string.key_company_name));
        }

        if (companyId <= 0) {
            onBackPressed();

            return;
        }

        // The adapter must exist before the list response arrives, because updateStandardTextList
        // returns early while adapter is null. initViews also relies on companyName having been
        // read already.
        initToolbar();
        initViews();
        initRecyclerView();

        requestStandardTextList();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!checkAppLife()) {
            checkAppErrorExit();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.btn_company_save:
            // Restarts the chain at item 0 with no failures counted. Without this reset, a second
            // save would resume from the index where the previous chain ended.
            saveIndex = 0;
            retryCount = 0;
            saveStandardTexts(saveIndex);
            break;
        case R.id.btn_standard_text_add:
            addStandardText();
            break;
        case R.id.btn_standard_text_copy:
            showCopyTargetDialog();
            break;
        case R.id.tvw_select_company:
            showCompanySelectDialog();
            break;
        case R.id.toolbar_btn_back:
        case R.id.btn_close:
            onBackPressed();
            break;
        }
    }

    // Receive notifications (e.g., REST JSON results)
    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // Results that arrive while the app is exiting or the screen is hidden go to the base
        // class and are not applied to this screen.
        if (getAppCore() == null || getAppCore().isAppExit()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        if (!isActivityVisible()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

       switch (_what) {
           case WEB_RECV_JSON:
               handleRestResult(_what, _obj);
               break;
           default:
               super.onRecvControllerEvent(_what, _obj);
               break;
        }
    }

    /**
     * _obj is cast to ProtocolHttpRest, and its procedure name picks the handler. Delete shares
     * the save handler: a successful delete moves saveIndex to 1, and with an empty list
     * saveStandardTexts then reaches its saved message.
     */
    private void handleRestResult(IAppNotify.APP_NOTIFY _what, Object _obj) {
        if (_obj == null)
            return;

        ProtocolHttpRest protocolHttpRest = (ProtocolHttpRest)_obj;
        switch (protocolHttpRest.getProcName()) {
        case COMPANY_STANDARDTEXT_LIST:
            updateStandardTextList();
            break;
        case COMPANY_STANDARDTEXT_OBJ_SAVE:
            handleSaveResult();
            break;
        case COMPANY_STANDARDTEXT_DELETE:
            handleSaveResult();
            break;
        case COMPANY_STANDARDTEXT_COPY:
            showCopyResult();
            break;
        }
    }

    /**
     * Nothing is shown when no procedure result is stored. Pressing OK clears the stored result
     * and reloads the list, so the screen reflects the server after the copy.
     */
    private void showCopyResult() {
        if (getAppCore().getAppDoc().mProcedureResult != null) {
            showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
               @Override
               public void onOkClickListener() {
                   getAppCore().getAppDoc().mProcedureResult = null;

                   requestStandardTextList();
               }

                @Override
                public void onCancelClickListener() {

                }

                @Override
                public void onCenterClickListener() {

                }
            });
        }
    }

    /**
     * A ret_cd of zero or less counts as a failure and resends the same index. On the fifth
     * failure in a row the network message is shown and the chain stops. For example, with
     * retryCount at 4, one more failure makes it 5, and the method returns without sending. A
     * success moves to the next item and clears the count. When no result is stored at all,
     * neither counter changes and the same index is sent again.
     */
    private void handleSaveResult() {
        if (getAppCore().getAppDoc().mProcedureResult != null) {
            if (getAppCore().getAppDoc().mProcedureResult.ret_cd <= 0) {
                retryCount++;
                if (5 <= retryCount) {
                    showMessageBox(getString(R.string.failed_network_connect));

                    return;
                }
            } else {
                saveIndex++;
                retryCount = 0;
            }
        }

        // The stored result is cleared before the next request, so the next response is judged
        // only on its own ret_cd.
        getAppCore().getAppDoc().mProcedureResult = null;

        saveStandardTexts(saveIndex);
    }

    /**
     * The loading display and the wait flag set here are both cleared in updateStandardTextList
     * when the response arrives.
     */
    private void requestStandardTextList() {
        displayLoading(true);
        setWaitHttpRes(true);

        String[] params = { "sel_company_id=" + companyId };

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_STANDARDTEXT_LIST, null, params, null, false, null);
    }

    /**
     * There are three outcomes. An empty list at index 0 sends one delete for the whole company.
     * An index below the item count sends that item with view_seq equal to its current adapter
     * position, so the order after any drags is what gets stored. Any other index ends the chain.
     * The bound check reads saveIndex while the item is read at _Index; every caller passes
     * saveIndex, so the two match.
     */
    private void saveStandardTexts(int _Index) {
        if (adapter != null) {
            if (adapter.getItemCount() == 0 && _Index == 0) {
                String[] params = { "sel_company_id=" + companyId };
                getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_STANDARDTEXT_DELETE, null, params, null, false, null);

                return;
            }

            if (adapter.getItemCount() > saveIndex) {
                ObjCompanyStandardTextList.Item item = adapter.getItemAt(_Index);

                String[] params = { "sel_company_id=" + companyId, "view_seq=" + _Index, "standard_text=" + item.standard_text };
                getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_STANDARDTEXT_OBJ_SAVE, null, params, null, false, null);
            } else {
                // Example with 3 items: requests go out for indexes 0, 1 and 2. saveIndex then
                // becomes 3, 3 > 3 is false, and this saved message appears. Pressing OK closes
                // the screen.
                showMessageBox(getString(R.string.text_save), new CustomDialogListener() {
                    @Override
                    public void onOkClickListener() {
                        finish();
                    }

                    @Override
                    public void onCancelClickListener() {

                    }

                    @Override
                    public void onCenterClickListener() {

                    }
                });
            }
        }
    }

    /**
     * Held while the adapter is cleared and refilled, so that the clear and the adds happen as one
     * step under this lock.
     */
    private final Object listLock = new Object();

    /**
     * The loading state is always turned off first, even when the adapter is missing. With no list
     * in the app document the adapter is emptied. When the document's getList returns null, the
     * adapter keeps its current items.
     */
    private void updateStandardTextList() {
        displayLoading(false);
        setWaitHttpRes(false);

        if (adapter == null)
            return;

        if (getAppCore().getAppDoc().mCompanyStandardTextList == null) {
            synchronized (listLock) {
                adapter.clearItem();
            }

            adapter.notifyDataSetChanged();

            return;
        }

        ArrayList<ObjCompanyStandardTextList.Item> itemList = getAppCore().getAppDoc().mCompanyStandardTextList.getList();
        if (itemList != null) {
            synchronized (listLock) {
                adapter.clearItem();

                // Null entries from the response are skipped, so the adapter positions can be
                // fewer than the list size.
                for (ObjCompanyStandardTextList.Item item : itemList) {
                    if (item != null) {
                        adapter.addItem(item);
                    }
                }
            }

            // Notified outside the lock, once, after the whole rebuild.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The action bar's own title and home buttons are turned off, and the toolbar's custom title
     * and back layout are used instead. These are wired only when getSupportActionBar returns
     * non-null. The back layout sends clicks to onClick under toolbar_btn_back.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            TextView title = (TextView)toolbar.findViewById(R.id.toolbar_title);
            title.setText(R.string.title_activity_company_standard);

            LinearLayout backLayout = (LinearLayout)toolbar.findViewById(R.id.toolbar_btn_back);
            backLayout.setOnClickListener(this);
        }
    }

    /**
     * Each clickable view registers this activity, so all button handling goes through the single
     * onClick switch.
     */
    private void initViews() {
        selectedCompanyView = findViewById(R.id.tvw_select_company);
        standardTextInput = findViewById(R.id.edt_standard_text_add);
        copyButton = findViewById(R.id.btn_standard_text_copy);

        selectedCompanyView.setText(companyName);
        selectedCompanyView.setOnClickListener(this);

        copyButton.setOnClickListener(this);

        findViewById(R.id.btn_standard_text_add).setOnClickListener(this);
        findViewById(R.id.btn_company_save).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    /**
     * The adapter receives this activity as its drag listener. CustomItemMoveCallback connects the
     * ItemTouchHelper to the adapter, so drag moves reorder the adapter's items, which later
     * decide the saved view_seq values.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        View emptyView = findViewById(R.id.lay_empty_recycler_view);
        recyclerView.setEmptyView(emptyView);

        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager((CustomLinearLayoutManager)layoutManager);

        adapter = new RecycleViewStandardTextListAdapter(this, null, this);
        adapter.setOnEntryClickListener(new RecycleViewStandardTextListAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(View v, int _viewType, int _position) {
                ObjCompanyStandardTextList.Item item = adapter.getItemAt(_position);
                if (item == null)
                    return;

                // Only the delete icon acts here. The removal changes the local list alone, and
                // nothing reaches the server until Save runs the chain again.
                if (v.getId() == R.id.ivb_del_item) {
                    adapter.onItemDismiss(_position);
                }
            }
        });

        ItemTouchHelper.Callback callback = new CustomItemMoveCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The adapter calls this when a drag should begin, and the drag is handed to the helper
     * attached in initRecyclerView.
     */
    @Override
    public void onStartDrag(RecycleViewStandardTextListAdapter.RecyclerItemViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Builds a dialog with a search field above the company list. Typing refilters the shared
     * adapter, and tapping a company switches companyId and companyName and reloads the list. That
     * reload replaces any unsaved edits on screen.
     */
    private void showCompanySelectDialog() {
        if (getAppCore().getAppDoc().mRegCompanyList == null)
            return;

        String title = getString(R.string.title_activity_user_company_select3);

        View addView = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_text_search, null);
        EditText edt_input_text = (EditText)addView.findViewById(R.id.edt_input_text);
        FloatingActionButton btn_text_clear = (FloatingActionButton)addView.findViewById(R.id.btn_text_clear);
        btn_text_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_input_text.setText("");
            }
        });
        edt_input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String searchText = charSequence.toString();
                filterCompanies(searchText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        View companyListLayout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_small_listview, null);
        final ListView lvw_item = (ListView)companyListLayout.findViewById(R.id.lvw_item);

        // Must exist before filterCompanies runs, because that method writes into it without a
        // null check.
        if (companySelectAdapter == null)
            companySelectAdapter = new DlgCompanySelectListAdapter(this);

        // The first fill uses the field's current text. When the company list is missing or empty,
        // filterCompanies has already shown a toast, and no dialog is built.
        if (!filterCompanies(edt_input_text.getText().toString()))
            return;

        lvw_item.setAdapter(companySelectAdapter);
        lvw_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The dialog is closed and the field cleared before the selection is acted on, so
                // the field holds no stale reference.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    dialog = null;
                }

                RegCompanyItem item = companySelectAdapter.getItem(position);
                if (item != null) {
                    companyId = item.getCompanyId();
                    companyName = item.getCompanyName();

                    selectedCompanyView.setText(item.getCompanyName());

                    requestStandardTextList();
                } else {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });

        // addView becomes the dialog body. The company list layout is added only after the dialog
        // has been shown, and only if it is really showing.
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
        }, addView);

        if (dialog != null) {
            dialog.show();
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.addView(companyListLayout);
            companyListLayout.setFocusable(true);
            companyListLayout.setFocusableInTouchMode(true);
        }
    }

    /**
     * Built the same way as the company select dialog. Picking a company here sends a copy request
     * from the current company instead of switching, and the answer arrives as
     * COMPANY_STANDARDTEXT_COPY.
     */
    private void showCopyTargetDialog() {
        if (getAppCore().getAppDoc().mRegCompanyList == null)
            return;

        String title = getString(R.string.dlg_title_target_copy_company_select);

        View addView = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_text_search, null);
        EditText edt_input_text = (EditText)addView.findViewById(R.id.edt_input_text);
        FloatingActionButton btn_text_clear = (FloatingActionButton)addView.findViewById(R.id.btn_text_clear);
        btn_text_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_input_text.setText("");
            }
        });
        edt_input_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String searchText = charSequence.toString();
                filterCompanies(searchText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        View companyListLayout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_small_listview, null);
        final ListView lvw_item = (ListView)companyListLayout.findViewById(R.id.lvw_item);

        if (companySelectAdapter == null)
            companySelectAdapter = new DlgCompanySelectListAdapter(this);

        if (!filterCompanies(edt_input_text.getText().toString()))
            return;

        lvw_item.setAdapter(companySelectAdapter);
        lvw_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    dialog = null;
                }

                RegCompanyItem item = companySelectAdapter.getItem(position);
                if (item != null) {
                    copyStandardTexts(item.getCompanyId());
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
        }, addView);

        if (dialog != null) {
            dialog.show();
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.addView(companyListLayout);
            companyListLayout.setFocusable(true);
            companyListLayout.setFocusableInTouchMode(true);
        }
    }

    /**
     * Held while the shared company adapter is cleared and refilled from the search text.
     */
    private final Object searchLock = new Object();

    /**
     * Returns false, closes any open dialog and shows a toast when the company list is missing,
     * null or empty. The emptiness check looks at the full list, not the filtered result. So a
     * search that matches nothing still returns true, and the dialog stays open with an empty
     * list.
     */
    private boolean filterCompanies(String searchText) {
        if (getAppCore().getAppDoc().mRegCompanyList == null) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                dialog = null;
            }

            getAppCore().showToast(getString(R.string.failed_company_size_0));

            return false;
        }

        List<RegCompanyItem> itemList = getAppCore().getAppDoc().mRegCompanyList.getList();
        if (itemList != null) {
            synchronized (searchLock) {
                companySelectAdapter.clear();

                for (RegCompanyItem item : itemList) {
                    if (item != null && matchesCompany(item, searchText)) {
                        companySelectAdapter.addItem(item);
                    }
                }
            }
        }

        // Runs even when getList returned null; the size check below then closes the dialog.
        companySelectAdapter.notifyDataSetChanged();

        if (itemList == null || itemList.size() == 0) {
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
     * An empty search matches every company. Otherwise a company matches when its number contains
     * the text, using String.contains, which is case-sensitive, or when TsUtil.isTextSearch
     * accepts its name. For example, "12" matches a company whose number is "A1234".
     */
    private boolean matchesCompany(RegCompanyItem item, String searchText) {
        if (searchText.equals(""))
            return true;

        if (item.getCompanyNum().contains(searchText)) {
            return true;
        }

        if (TsUtil.isTextSearch(item.getCompanyName(), searchText)) {
            return true;
        }

        return false;
    }

    /**
     * The new entry is only added locally and is stored only by the next save chain. view_seq is
     * set to the current count, so with 2 items the new one gets 2 and lands at the end.
     */
    private void addStandardText() {
        if (standardTextInput == null || companyId <= 0 || adapter == null)
            return;

        // The raw input is checked with TsUtil.isEmptyString. The same raw text is stored, without
        // trimming.
        if (TsUtil.isEmptyString(standardTextInput.getText().toString())) {
            getAppCore().showToast(getString(R.string.empty_data));

            return;
        }

        ObjCompanyStandardTextList.Item item = new ObjCompanyStandardTextList.Item();
        item.company_id = companyId;
        item.view_seq = adapter.getItemCount();
        item.standard_text = standardTextInput.getText().toString();

        adapter.addItem(item);
        adapter.notifyDataSetChanged();

        // The input is cleared only after the item is added, so rejected input stays in the field
        // for correction.
        standardTextInput.setText("");
    }

    /**
     * Sends the current company as the source and the chosen company as the target. showCopyResult
     * shows the server's message and then reloads the list.
     */
    private void copyStandardTexts(int targetCompanyId) {
        if (targetCompanyId <= 0) {
            getAppCore().showToast(getString(R.string.failed_not_found_target));

            return;
        }

        String[] params = { "sel_company_id=" + companyId, "target_company_id=" + targetCompanyId };

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_STANDARDTEXT_COPY, null, params, null, false, null);
    }
}
