/*
 * Loads one company's call-state settings from a REST procedure, shows them in switches, radio
 * buttons, number fields and pick lists, and sends the edited values back on save. onCreate takes
 * the company id and name from the launching intent and leaves at once when the id is not
 * positive; otherwise bindViews sends the load request. Replies come back through
 * onRecvControllerEvent as WEB_RECV_JSON and are routed by procedure name to applyCallStateData,
 * which reads the shared app document, or to onSaveResult. Four pick-list dialogs share the single
 * dialog field, and the chosen entries are kept in fields until saveCallState packs them, along
 * with a display-flag sum, into the request parameters.
 */
package norsaria.companyuser.mobileapp.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjCompanyCallState;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgCompanySelectListAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class CompanyCallStateActivity extends BaseActivity implements View.OnClickListener {
    private TextView companyNameView = null;
    private Switch callStateSwitch = null;
    private RadioButton autoRadio = null;
    private RadioButton manualRadio = null;
    private EditText delayCountEdit = null;
    private EditText stopCountEdit = null;
    private TextView changeStateTypeView = null;
    private Switch waitCountSwitch = null;
    private Switch stateRunSwitch = null;
    private Switch showMinPickupTimeSwitch = null;
    private Switch waitListSwitch = null;
    private Switch waitListShareSwitch = null;
    private Switch useDelayPickupTimeSwitch = null;
    private TextView delayPickupTimeView = null;
    private Switch useMinPickupTimeSwitch = null;
    private Switch useShopOrderRegisterSwitch = null;
    private Switch includeSubSwitch = null;
    private TextView minPickupTimeView = null;
    /**
     * Call state type picked from mDlgSelListCallStateType; null when the loaded code has no match
     * in that list, and saveCallState then sends 0.
     */
    private ObjKeyStringPair selectedCallStateType = null;
    /**
     * Set from the intent and replaced when another company is picked; sent as company_id on both
     * the load and the save request.
     */
    private int companyId = 0;
    /**
     * Can become null when the intent lacks the name extra, which is why applyCallStateData checks
     * it before showing it.
     */
    private String companyName = "";
    /**
     * The one dialog currently open; each opener and onResume dismiss it and reset it to null
     * before going on.
     */
    private CustomDialog dialog = null;
    /**
     * This field and minPickupTime are both looked up in mDlgSelListMinPickUpRequestTime; a null
     * value is sent as 0 on save.
     */
    private ObjKeyStringPair delayPickupTime = null;
    private ObjKeyStringPair minPickupTime = null;
    /**
     * Held while filterCompanyList clears and refills the company adapter.
     */
    private final Object lock = new Object();
    /**
     * Created on the first company dialog and reused, so later dialogs refill the same adapter.
     */
    private DlgCompanySelectListAdapter companyListAdapter = null;

    /**
     * The caller passes whether auto mode is checked. The two count fields are editable only when
     * the main switch is on and that value is true; with the switch off they stay disabled
     * whatever is passed.
     */
    private void updateDelayAndStopCountEnabled(boolean enabled){
        if (callStateSwitch.isChecked()){
            delayCountEdit.setEnabled(enabled);
            stopCountEdit.setEnabled(enabled);
        } else {
            delayCountEdit.setEnabled(false);
            stopCountEdit.setEnabled(false);
        }
    }

    /**
     * Applies one enabled state to the controls that depend on the main switch. The pickup-time,
     * shop-order and include-sub switches and the company name are not in this set, so they stay
     * editable when the main switch is off.
     */
    private void updateAllControlsEnabled(boolean enabled){
        autoRadio.setEnabled(enabled);
        manualRadio.setEnabled(enabled);
        delayCountEdit.setEnabled(enabled);
        stopCountEdit.setEnabled(enabled);
        changeStateTypeView.setEnabled(enabled);
        waitCountSwitch.setEnabled(enabled);
        stateRunSwitch.setEnabled(enabled);
        showMinPickupTimeSwitch.setEnabled(enabled);
        waitListSwitch.setEnabled(enabled);
        waitListShareSwitch.setEnabled(enabled);
    }

    /**
     * Same gate as the count fields, except that the caller passes the manual radio state, so the
     * type label is editable only in manual mode while the main switch is on.
     */
    private void updateChangeStateTypeEnabled(boolean enabled){
        if (callStateSwitch.isChecked()){
            changeStateTypeView.setEnabled(enabled);
        } else {
            changeStateTypeView.setEnabled(false);
        }
    }

    /**
     * Hides the stock title and home views and uses the layout's own title text and back area,
     * whose clicks reach onClick. With no action bar, neither the title nor the back listener is
     * set.
     */
    private void setupToolbar(){
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            TextView toolbarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
            toolbarTitle.setText(R.string.title_activity_company_call_state);
            LinearLayout toolbarBack = (LinearLayout)toolbar.findViewById(R.id.toolbar_btn_back);
            toolbarBack.setOnClickListener(this);
        }
    }

    /**
     * Looks up every view and wires the click targets to onClick.
     */
    private void bindViews(){
        companyNameView = (TextView)findViewById(R.id.tvw_company_name);
        callStateSwitch = (Switch)findViewById(R.id.switch_call_state_view);
        autoRadio = (RadioButton)findViewById(R.id.rdb_call_state_view_auto);
        manualRadio = (RadioButton)findViewById(R.id.rdb_call_state_view_manual);
        delayCountEdit = (EditText)findViewById(R.id.edt_delay_count);
        stopCountEdit = (EditText)findViewById(R.id.edt_stop_count);
        changeStateTypeView = (TextView)findViewById(R.id.tvw_change_state_type);
        waitCountSwitch = (Switch)findViewById(R.id.switch_call_state_wait_count);
        stateRunSwitch = (Switch)findViewById(R.id.switch_state_run);
        showMinPickupTimeSwitch = (Switch)findViewById(R.id.switch_call_state_show_min_pickup_time);
        waitListSwitch = (Switch)findViewById(R.id.switch_call_state_wait_list);
        waitListShareSwitch = (Switch)findViewById(R.id.switch_call_state_wait_list_with_share);
        useDelayPickupTimeSwitch = (Switch)findViewById(R.id.switch_use_delay_pickup_time_type_cd);
        delayPickupTimeView = (TextView)findViewById(R.id.tvw_delay_pickup_time_value);
        useMinPickupTimeSwitch = (Switch)findViewById(R.id.switch_use_min_pickup_time_type_cd);
        useShopOrderRegisterSwitch = (Switch)findViewById(R.id.switch_use_shop_order_register_type_cd);
        includeSubSwitch = (Switch)findViewById(R.id.switch_is_include_sub);
        minPickupTimeView = (TextView)findViewById(R.id.tvw_min_pickup_time_value);
        Button saveBtn = (Button)findViewById(R.id.btn_call_state_save);
        saveBtn.setOnClickListener(this);
        Button closeBtn = (Button)findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(this);
        changeStateTypeView.setOnClickListener(this);
        delayPickupTimeView.setOnClickListener(this);
        minPickupTimeView.setOnClickListener(this);
        companyNameView.setOnClickListener(this);

        // The load is sent before the check listeners below are attached. When the reply is
        // applied, each switch or radio whose value changes runs these listeners, and they set
        // which controls are enabled.
        requestCallState();
        // Turning the switch off disables the whole dependent group. Turning it on enables the
        // group and then narrows it again: the counts follow auto mode and the type label follows
        // manual mode.
        callStateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateAllControlsEnabled(b);
                if (b){
                    updateDelayAndStopCountEnabled(autoRadio.isChecked());
                    updateChangeStateTypeEnabled(manualRadio.isChecked());
                }
            }
        });
        // The two radios are kept exclusive by each setting the other to the opposite value. For
        // example, checking auto unchecks manual; manual's listener disables the type label and
        // calls setChecked(true) on auto, which is already checked and so raises no further
        // callback.
        autoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateDelayAndStopCountEnabled(b);
                manualRadio.setChecked(!b);
            }
        });
        manualRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateChangeStateTypeEnabled(b);
                autoRadio.setChecked(!b);
            }
        });
    }
    /**
     * An empty search matches every company. Otherwise a company matches when its number contains
     * the text or TsUtil.isTextSearch accepts its name. Callers always pass a CharSequence or
     * EditText string, never null.
     */
    private boolean matchesCompany(RegCompanyItem item, String searchText) {
        if (searchText.equals("")) return true;
        if (item.getCompanyNum().contains(searchText)) return true;
        if (TsUtil.isTextSearch(item.getCompanyName(), searchText)) return true;

        return false;
    }

    /**
     * The event object is expected to be the finished ProtocolHttpRest. Null objects and procedure
     * names other than load and save are ignored.
     */
    private void onProtocolResult(IAppNotify.APP_NOTIFY what, Object obj){
        if (obj == null) return;
        ProtocolHttpRest prot = (ProtocolHttpRest)obj;
        switch (prot.getProcName()){
            case COMPANY_OPERATING_CALL_STATE_OBJ_LOAD:
                applyCallStateData();
                break;
            case COMPANY_OPERATING_CALL_STATE_OBJ_SAVE:
                onSaveResult();
                break;
        }
    }
    /**
     * Ends the wait and loading state that requestCallState set, then copies the shared
     * mCompanyCallState into the controls. When no state was stored, the screen closes.
     */
    private void applyCallStateData(){
        setWaitHttpRes(false);
        displayLoading(false);
        if (getAppCore().getAppDoc().mCompanyCallState != null){
            ObjCompanyCallState obj = getAppCore().getAppDoc().mCompanyCallState;
            // Each bit of call_state_flag maps to one switch or radio button.
            callStateSwitch.setChecked((obj.call_state_flag&ObjCompanyCallState.STATE_VIEW) > 0);
            waitCountSwitch.setChecked((obj.call_state_flag&ObjCompanyCallState.WAIT_COUNT_VIEW) > 0);
            stateRunSwitch.setChecked((obj.call_state_flag&ObjCompanyCallState.RUNNING_COUNT_VIEW) > 0);
            showMinPickupTimeSwitch.setChecked((obj.call_state_flag&ObjCompanyCallState.MIN_PICKUP_TIME_VIEW) > 0);
            waitListSwitch.setChecked((obj.call_state_flag&ObjCompanyCallState.WAIT_CALL_LIST_ENABLE) > 0);
            waitListShareSwitch.setChecked((obj.call_state_flag&ObjCompanyCallState.WAIT_CALL_LIST_WITH_SHARE) > 0);
            // The auto bit picks one radio, and the radio listeners then clear the other one.
            if ((obj.call_state_flag&ObjCompanyCallState.STATE_VIEW_IS_AUTO) > 0){
                autoRadio.setChecked(true);
            }else{
                manualRadio.setChecked(true);
            }
            // Counts are shown as plain integers; saveCallState strips commas before parsing them
            // back.
            delayCountEdit.setText(obj.call_auto_state_1_count+"");
            stopCountEdit.setText(obj.call_auto_state_2_count+"");
            // The stored type code is mapped to its list entry. With no match the field becomes
            // null, and the label keeps its earlier text.
            selectedCallStateType = getAppCore().getAppDoc().mDlgSelListCallStateType.getObject(obj.call_state_type_cd);
            if (selectedCallStateType!=null){
                changeStateTypeView.setText(selectedCallStateType.value);
            }

            if (companyName != null){
                companyNameView.setText(companyName);
            }

            // A type code above zero means on; saveCallState writes 1 or 0 back.
            useDelayPickupTimeSwitch.setChecked(obj.use_delay_pickup_time_type_cd > 0);
            // The delay value is resolved against the same time list as the minimum pickup time
            // below.
            delayPickupTime = getAppCore().getAppDoc().mDlgSelListMinPickUpRequestTime.getObject(obj.use_delay_pickup_time_value);
            if (delayPickupTime!=null){
                delayPickupTimeView.setText(delayPickupTime.value);
            }

            useMinPickupTimeSwitch.setChecked(obj.use_min_pickup_time_type_cd > 0);
            useShopOrderRegisterSwitch.setChecked(obj.use_shop_order_register_type_cd > 0);
            minPickupTime = getAppCore().getAppDoc().mDlgSelListMinPickUpRequestTime.getObject(obj.use_min_pickup_time_value);
            if (minPickupTime!=null){
                minPickupTimeView.setText(minPickupTime.value);
            }
        } else {
            onBackPressed();
        }
    }
    /**
     * Ends the wait state and shows the server's ret_msg. When the message box is confirmed, a
     * ret_cd above zero closes the screen and any other value leaves it open for editing. Either
     * way the result is then cleared so that a later event cannot reuse it. With no result stored,
     * nothing is shown.
     */
    private void onSaveResult(){
        setWaitHttpRes(false);
        displayLoading(false);
        if (getAppCore().getAppDoc().mProcedureResult!=null){
            showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
                @Override
                public void onOkClickListener() {
                    if (getAppCore().getAppDoc().mProcedureResult.ret_cd > 0){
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
    }
    /**
     * Shows loading and marks the wait flag before asking for the current company, for example
     * "company_id=42". applyCallStateData clears both when the reply arrives.
     */
    private void requestCallState(){
        displayLoading(true);
        setWaitHttpRes(true);
        String [] params = new String[1];
        params[0] = "company_id="+companyId;

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_OPERATING_CALL_STATE_OBJ_LOAD, null, params, null, false, null);
    }

    /**
     * Each count is parsed after its commas are removed, so "1,200" gives 1200. Empty or
     * non-numeric text shows a toast, focuses the field and sends nothing. This check runs before
     * the wait test, so the toast can appear while another request is still pending.
     */
    private void saveCallState(){
        int delayCount;
        try {
            delayCount= Integer.parseInt(delayCountEdit.getText().toString().replace(",",""));
        } catch (NumberFormatException ex){
            getAppCore().showToast(getString(R.string.edit_wait_state_number));
            delayCountEdit.requestFocus();
            return;
        }
        int stopCount;
        try {
            stopCount= Integer.parseInt(stopCountEdit.getText().toString().replace(",",""));
        } catch (NumberFormatException ex){
            getAppCore().showToast(getString(R.string.edit_stop_state_number));
            stopCountEdit.requestFocus();
            return;
        }
        // Each checked control adds its own constant once, mirroring the tests in
        // applyCallStateData. For example, the main switch on plus auto mode gives STATE_VIEW +
        // STATE_VIEW_IS_AUTO.
        int callStateFlag = 0;
        if (callStateSwitch.isChecked()){ callStateFlag += ObjCompanyCallState.STATE_VIEW; }
        if (autoRadio.isChecked()){ callStateFlag += ObjCompanyCallState.STATE_VIEW_IS_AUTO; }
        if (waitCountSwitch.isChecked()){ callStateFlag += ObjCompanyCallState.WAIT_COUNT_VIEW; }
        if (stateRunSwitch.isChecked()){ callStateFlag += ObjCompanyCallState.RUNNING_COUNT_VIEW; }
        if (showMinPickupTimeSwitch.isChecked()){ callStateFlag += ObjCompanyCallState.MIN_PICKUP_TIME_VIEW; }
        if (waitListSwitch.isChecked()){ callStateFlag += ObjCompanyCallState.WAIT_CALL_LIST_ENABLE; }
        if(waitListShareSwitch.isChecked()){ callStateFlag += ObjCompanyCallState.WAIT_CALL_LIST_WITH_SHARE;}
        // A load or save still in progress blocks a second request.
        if (isWaitHttpRes()) return;
        displayLoading(true);
        setWaitHttpRes(true);
        // Eleven key=value pairs are built. A missing pick-list selection is sent as 0, and each
        // on/off switch is sent as 1 or 0.
        String [] params = new String[11];
        params[0] = "company_id="+companyId;
        params[1] = "call_state_flag="+callStateFlag;
        params[2] = "call_auto_state_1_count="+delayCount;
        params[3] = "call_auto_state_2_count="+stopCount;
        params[4] = "call_state_type_cd="+(selectedCallStateType == null ? 0 : selectedCallStateType.key);

        params[5] = "use_delay_pickup_time_type_cd="+(useDelayPickupTimeSwitch.isChecked() ? 1 : 0);
        params[6] = "use_delay_pickup_time_value=" + (delayPickupTime == null ? 0 : delayPickupTime.key);
        params[7] = "use_min_pickup_time_type_cd="+(useMinPickupTimeSwitch.isChecked() ? 1 : 0);
        params[8] = "use_min_pickup_time_value=" +(minPickupTime == null ? 0 : minPickupTime.key);
        params[9] = "use_shop_order_register_type_cd="+(useShopOrderRegisterSwitch.isChecked() ? 1 : 0);
        params[10] = "is_include_sub=" + (includeSubSwitch.isChecked() ? 1 : 0);

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_OPERATING_CALL_STATE_OBJ_SAVE, null, params, null, false, null);
    }
    /**
     * Rebuilds the adapter from the shared mRegCompanyList under the lock, skipping null items and
     * items that do not match. Returns false, closes any open dialog and shows a toast only when
     * the source list is missing or empty. A filter that matches nothing in a non-empty list
     * leaves the adapter empty but still returns true; for example, five companies and a filter
     * matching none give zero rows and true.
     */
    private boolean filterCompanyList(String filter){
        if (getAppCore().getAppDoc().mRegCompanyList != null){
            List<RegCompanyItem> companyItemList = getAppCore().getAppDoc().mRegCompanyList.getList();
            if (companyItemList != null){
                synchronized (lock){
                    companyListAdapter.clear();
                    for (RegCompanyItem item : companyItemList){
                        if (item != null){
                            if (matchesCompany(item, filter)){
                                companyListAdapter.addItem(item);
                            }
                        }
                    }
                }
            }
            // Runs after the refill so the list view redraws with the filtered rows.
            companyListAdapter.notifyDataSetChanged();
            if (companyItemList == null || companyItemList.size() == 0){
                if (dialog != null){
                    if (dialog.isShowing()){
                        dialog.dismiss();
                    }
                    dialog = null;
                }
                getAppCore().showToast(getString(R.string.failed_company_size_0));
                return false;
            }
        }else{
            if (dialog != null){
                if (dialog.isShowing()){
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
     * Closes any open dialog, then shows the time list inside a message box. The chosen entry
     * becomes the delay pickup time.
     */
    private void showDelayPickupTimeDialog(){
        if (dialog != null){
            if (dialog.isShowing()){
                dialog.dismiss();
            }
            dialog = null;
        }
        View listLayout = LayoutInflater.from(this).inflate(R.layout.layout_listview, null);
        ListView listView = (ListView) listLayout.findViewById(R.id.lvw_item);
        List<ObjKeyStringPair> keyStringPairList = getAppCore().getAppDoc().mDlgSelListMinPickUpRequestTime.getList();
        listView.setAdapter(new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), keyStringPairList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                    dialog = null;
                }
                // The row id is the pair key into the time list; -1 means no item was chosen.
                int selectedKey = (int)id;
                if (-1 != selectedKey){
                    // The row id is used as the lookup key into the same time list the adapter
                    // shows.
                    delayPickupTime = getAppCore().getAppDoc().mDlgSelListMinPickUpRequestTime.getObject(selectedKey);
                    if (delayPickupTimeView != null){
                        delayPickupTimeView.setText(delayPickupTime.value);
                    }
                }else{
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });

        // Confirming the box only drops the reference. When createMessageBox returns null, no
        // dialog is shown.
        dialog = this.createMessageBox(getString(R.string.choose), "", new CustomDialogListener() {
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
        }, listLayout);
        if (dialog != null){
            dialog.show();
        }
    }

    /**
     * Same flow as the delay dialog, over the same time list, but the pick is stored in
     * minPickupTime and shown in its own label.
     */
    private void showMinPickupTimeDialog(){
        if (dialog != null){
            if (dialog.isShowing()){
                dialog.dismiss();
            }
            dialog = null;
        }
        View listLayout = LayoutInflater.from(this).inflate(R.layout.layout_listview, null);
        ListView listView = (ListView) listLayout.findViewById(R.id.lvw_item);
        List<ObjKeyStringPair> keyStringPairList = getAppCore().getAppDoc().mDlgSelListMinPickUpRequestTime.getList();
        listView.setAdapter(new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), keyStringPairList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                    dialog = null;
                }
                int selectedKey = (int)id;
                if (-1 != selectedKey){
                    minPickupTime = getAppCore().getAppDoc().mDlgSelListMinPickUpRequestTime.getObject(selectedKey);
                    if (minPickupTimeView != null){
                        minPickupTimeView.setText(minPickupTime.value);
                    }
                }else{
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });

        dialog = this.createMessageBox(getString(R.string.choose), "", new CustomDialogListener() {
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
        }, listLayout);
        if (dialog != null){
            dialog.show();
        }
    }
    /**
     * Does nothing when the company list is missing. Otherwise it builds a search box whose text
     * changes refilter the list as the user types. The clear button empties the text, which fires
     * onTextChanged with "" and so shows every company.
     */
    private void showCompanySelectDialog(){
        if(getAppCore().getAppDoc().mRegCompanyList != null){
            String title = getString(R.string.title_activity_user_company_select2);
            View editLayout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_text_search, null);
            EditText editText = (EditText)editLayout.findViewById(R.id.edt_input_text);
            FloatingActionButton clearBtn = (FloatingActionButton)editLayout.findViewById(R.id.btn_text_clear);
            clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editText.setText("");
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    filterCompanyList(s.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            View listLayout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_small_listview, null);
            ListView listView = (ListView) listLayout.findViewById(R.id.lvw_item);
            // The adapter is created only once and kept for later dialogs.
            if (companyListAdapter == null){
                companyListAdapter = new DlgCompanySelectListAdapter(this);
            }
            // The adapter is filled with the current search text before the dialog exists. When
            // there are no companies, filterCompanyList has already shown the toast and no dialog
            // opens.
            if (!filterCompanyList(editText.getText().toString())){
                return;
            }
            listView.setAdapter(companyListAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (dialog != null){
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        dialog = null;
                    }
                    // Only a company with a positive id is accepted. Picking one replaces the
                    // current company and reloads its call state, which in turn replaces every
                    // control's value.
                    RegCompanyItem item = companyListAdapter.getItem(position);
                    if (item != null && item.getCompanyId() > 0){
                        companyId = item.getCompanyId();
                        companyName = item.getCompanyName();
                        if (companyNameView != null){
                            companyNameView.setText(companyName);
                        }
                        requestCallState();
                    }else{
                        getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                    }
                }
            });
            // The dialog's own content is the search layout; the list layout is added below it
            // afterwards.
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
            }, editLayout);
            if (dialog != null){ dialog.show(); }
            // The list is attached only once the dialog is actually showing.
            if (dialog != null && dialog.isShowing()){
                dialog.addView(listLayout);
                listLayout.setFocusable(true);
                listLayout.setFocusableInTouchMode(true);
            }
        }
    }
    /**
     * Shows the call state type list in a message box; a pick updates selectedCallStateType and
     * the type label.
     */
    private void showCallStateTypeDialog(){
        String title = getString(R.string.choose);
        List<ObjKeyStringPair> listData = getAppCore().getAppDoc().mDlgSelListCallStateType.getList();
        View listLayout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_listview, null);
        ListView listView = (ListView) listLayout.findViewById(R.id.lvw_item);
        listView.setAdapter(new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), listData));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null){
                    if (dialog.isShowing()){
                        dialog.dismiss();
                    }
                }
                dialog = null;
                // The same id-as-key rule applies to the call state type list.
                int typeKey = (int)id;
                if (-1 != typeKey){
                    selectedCallStateType = getAppCore().getAppDoc().mDlgSelListCallStateType.getObject(typeKey);
                    // The label update is posted through runOnUiThread on the current activity.
                    getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public  void run(){
                            changeStateTypeView.setText(selectedCallStateType.value);
                        }
                    });
                }else{
                    showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });
        dialog = getAppCore().getAppCurrentActivity().createMessageBox(title, "", new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                dialog = null;
            }
            @Override
            public void onCancelClickListener() {}
            @Override
            public void onCenterClickListener() {
            }
        }, listLayout);
        if (dialog != null){
            dialog.show();
        }
    }
    /**
     * Routes clicks from the toolbar, buttons and tappable labels. Close and back both go through
     * onBackPressed.
     */
    @Override
    public void onClick(View v) {
        int view_id = v.getId();
        switch (view_id){
            case R.id.btn_call_state_save:
                saveCallState();
                break;
            case R.id.btn_close:
            case R.id.toolbar_btn_back:
                onBackPressed();
                break;
            case R.id.tvw_change_state_type:
                showCallStateTypeDialog();
                break;
            case R.id.tvw_company_name:
                showCompanySelectDialog();
                break;
            case R.id.tvw_delay_pickup_time_value:
                showDelayPickupTimeDialog();
                break;
            case R.id.tvw_min_pickup_time_value:
                showMinPickupTimeDialog();
                break;
        }
    }

    /**
     * The content view is set before the app-life check, and a failed check exits through
     * checkAppErrorExit. A missing or non-positive company id closes the screen before any view is
     * bound or any request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_call_state);
        if (!checkAppLife()){
            checkAppErrorExit();
            return;
        }

        Intent intent = getIntent();
        if (intent != null){
            companyId = intent.getIntExtra(this.getString(R.string.key_company_id), 0);
            companyName = intent.getStringExtra(this.getString(R.string.key_company_name));
        }

        if (companyId <= 0) {
            onBackPressed();
            return;
        }
        setupToolbar();
        bindViews();
    }

    /**
     * JSON replies are handled here only while the app core exists, is not exiting and this
     * activity is visible; in every other case the event goes to the base class.
     */
    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        if(null == getAppCore() || getAppCore().isAppExit() || !isActivityVisible()){
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        switch(_what){
            case WEB_RECV_JSON:
                onProtocolResult(_what, _obj);
                break;
            default:
                super.onRecvControllerEvent(_what, _obj);
                break;
        }
    }

    /**
     * After the same app-life check as onCreate, any dialog left open from before the pause is
     * dismissed, so pick lists never survive a resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!checkAppLife()){
            checkAppErrorExit();
            return;
        }
        if (dialog != null){
            if (dialog.isShowing()){
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
