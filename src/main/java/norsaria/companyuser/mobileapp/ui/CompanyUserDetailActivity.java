/*
 * Runs a screen that shows one company user for viewing or editing, or a blank form for
 * registering a new one, and sends save, password reset, authority number and authority level list
 * requests through the app core. onCreate reads the company and login details from the Intent and
 * finishes at once when the company id is not positive. It then takes the selected user from the
 * app document and calls initViews, setupToolbar, showCompanyName and bindCompanyUser in that
 * order, and binding always ends by requesting the authority level list. Replies arrive later
 * through onRecvControllerEvent, and handleHttpResult routes them by procedure name to handlers
 * that read results the app document holds (mProcedureResult, mCompanyUserAuthLevelList) and end
 * the loading and wait state. The company, level and state pickers share one dialog field, and the
 * picks stored in authorityLevel and state are what saveCompanyUser sends.
 */
package norsaria.companyuser.mobileapp.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.Calendar;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppDefine;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjCompanyDetail;
import norsaria.companyuser.mobileapp.object.ObjCompanyUserList;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.server.ModelAuthority;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.DlgRegCompanyListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * Every click on this screen goes to the single onClick below, which switches on the view id; a
 * null companyUser means new-user mode and a non-null one means view/edit mode throughout the
 * class.
 */
public class CompanyUserDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays null in new-user mode; onCreate fills it from the app document's selected user before
     * any view setup, because initViews, setupToolbar and bindCompanyUser all branch on it.
     */
    private ObjCompanyUserList.Item companyUser = null;
    /**
     * Its key is sent as authority_level_id. It comes from the bound user, the first entry of the
     * level list reply in new-user mode, or a pick in the level dialog; while it is null,
     * saveCompanyUser refuses to save.
     */
    private  ObjKeyStringPair authorityLevel = null;
    /**
     * Its key is sent as state_cd. It is rebuilt on every bind, either from the user or as WORK
     * for a new user, and replaced by a pick in the state dialog.
     */
    private  ObjKeyStringPair state = null;
    // ------- view  -------------------------------
    private TextView companyNameView = null;
    private TextView levelView = null;

    private EditText userNameEdit = null;
    private EditText socialNumEdit = null;
    private EditText companyUserNumEdit = null;
    private EditText contactNumEdit = null;
    private EditText bankNameEdit = null;
    private EditText accountNumEdit = null;
    private EditText accountPersonNameEdit = null;
    private EditText loginIdEdit = null;
    private EditText loginPwEdit = null;
    private CheckBox pwVisibleCheck = null;
    /**
     * Tapping this opens the date picker, and its text is sent unchanged as join_datetime.
     */
    private TextView joinDateView = null;
    private TextView stateView = null;
    private EditText outDateEdit = null;
    private EditText memoEdit = null;
    /**
     * Holds the number the user types after requesting one; it is sent as req_authority_num and
     * sits inside reqAuthorityLayout, which is hidden unless the SMS authority flag applies.
     */
    private EditText reqAuthorityNumEdit = null;
    private LinearLayout reqAuthorityLayout = null;
    /**
     * Checked and enabled only for a user who is already dormant, so this screen can clear the
     * dormant state but cannot set it.
     */
    private CheckBox dormantCheck = null;
    private CheckBox showContactCheck = null;
    private TextView loginInfoView = null;
    /**
     * Mirrors one bit of the user's extra_flag; saveCompanyUser sets or clears only that bit.
     */
    private Switch appHideStateSwitch = null;

    private Button pwClearButton = null;
    private Button requestButton = null;

    // --------------------------------- my data  ---------------------------------------
    int dateValue =  0;
    /**
     * One field shared by all pickers; the level and state pickers and onResume dismiss whatever
     * it holds, and each dialog's OK handler resets it to null.
     */
    private CustomDialog dialog = null;
    /**
     * Comes from the Intent and is replaced when a company is picked; it is sent with both the
     * save and the authority number request.
     */
    private int companyId = 0;
    private String companyName = "";
    /**
     * Epoch seconds of the last authority number request the server accepted, or 0 if none;
     * requestAuthorityNumber uses it to allow at most one send per 120 seconds.
     */
    private int lastAuthSendTime = 0;
    /**
     * Read from the Intent and from a picked company; on a company pick it is also copied into the
     * user's level-1 config flag before rebinding.
     */
    private int companyLevel1ConfigFlag = 0;

    /**
     * When true, the authority number row is hidden whatever the company config flags say.
     */
    private boolean isTopLevelAdmin = false;
    /**
     * These three values only feed the login info text that initViews builds; a value of 0 or an
     * empty string leaves its line out.
     */
    private int  appVersion = 0;
    private  int pcVersion = 0;
    private String lastLoginDatetime = "";

// --------------------------------- basic  ---------------------------------------

    private void clearLoginPw() {
        // The null check covers a call before initViews has run. The field text is display only
        // for the reset request, but a later save sends whatever this field holds as login_pw.
        if(loginPwEdit!=null) {
            loginPwEdit.setText("0000");
        }
    }

    /**
     * Resets the join date to today and then fills every field from companyUser, or clears them
     * for a new user. In edit mode the join date text is then overwritten with the stored value,
     * while dateValue keeps today's date, so the date picker opens on today.
     */
    private void bindCompanyUser() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to give 1 to 12 as setDate expects.
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        setDate(year, month, day);

        if(companyUser!=null) {
            companyNameView.setEnabled(false);
            levelView.setText(companyUser.level_name);

            // A user looking at their own record cannot change their own level, because the
            // disabled level view takes no clicks.
            if (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyUserId() == companyUser.company_user_id) {
                levelView.setEnabled(false);
            } else {
                levelView.setEnabled(true);
            }

            userNameEdit.setText(companyUser.company_user_name);
            socialNumEdit.setText(companyUser.social_num);
            companyUserNumEdit.setText(companyUser.company_user_num);
            contactNumEdit.setText(companyUser.contact_num);
            bankNameEdit.setText(companyUser.account_bank_name);
            accountNumEdit.setText(companyUser.account_num);
            accountPersonNameEdit.setText(companyUser.account_person_name);
            loginIdEdit.setText(companyUser.login_id);
            loginPwEdit.setText(companyUser.login_pw);
            joinDateView.setText(companyUser.join_datetime);
            stateView.setText(ObjCompanyUserList.getStateType(companyUser.state_cd));
            // The out date is shown only when state_cd is above 2; for 2 or below the field is
            // emptied.
            if (2 < companyUser.state_cd)
                outDateEdit.setText(companyUser.out_datetime);
            else
                outDateEdit.setText("");
            memoEdit.setText(companyUser.memo);
            requestButton.setText(getString(R.string.button_company_user_update));

            // Rebuilding the picks from the record means a save without any dialog use sends the
            // user's current state and level back unchanged.
            state = new ObjKeyStringPair(companyUser.state_cd, ObjCompanyUserList.getStateType(companyUser.state_cd));
            authorityLevel = new ObjKeyStringPair(companyUser.authority_level_id, companyUser.level_name);

            // Since && binds tighter than ||, the row is hidden when none of the six flags has the
            // USE_SMS_AUTHORITY_INFO_CHANGE bit, or whenever isTopLevelAdmin is true. For example,
            // if only company_parent_config_flag has the bit and the admin flag is false, the row
            // is shown.
            if (0 >= (companyUser.company_level_1_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                    && 0 >= (companyUser.company_level_2_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                    && 0 >= (companyUser.company_level_3_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                    && 0 >= (companyUser.company_level_4_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                    && 0 >= (companyUser.company_parent_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                    && 0 >= (companyUser.company_config_flag & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                    ||  this.isTopLevelAdmin) {
                reqAuthorityLayout.setVisibility(View.GONE);
            } else {
                reqAuthorityLayout.setVisibility(View.VISIBLE);
            }

            boolean isCheckDormantState = false;
            // Any positive is_dormant_state counts as dormant; zero or negative does not.
            if (0 < companyUser.is_dormant_state)
                isCheckDormantState = true;
            // True when the app-hide bit is set in extra_flag, whatever the other bits are.
            boolean isExtraFlagAppHide = (0 < (companyUser.extra_flag & ObjCompanyUserList.EXTRA_FLAG.COMPANY_USER_APP_HIDE_STATE_0_ORDER.getValue())) ? true : false;

            dormantCheck.setChecked(isCheckDormantState);
            // Enabled only while checked; together with the listener in initViews, unchecking also
            // disables the box, so it cannot be checked again here.
            dormantCheck.setEnabled(isCheckDormantState);

            appHideStateSwitch.setChecked(isExtraFlagAppHide);

            boolean isShowContact = false;
            // Any positive show_contact_to_driver checks the box; zero or negative leaves it
            // unchecked.
            if (0 >= companyUser.show_contact_to_driver)
                isShowContact = false;
            else if (0 < companyUser.show_contact_to_driver)
                isShowContact = true;
            showContactCheck.setChecked(isShowContact);
        } else {
            // The company can be picked only in new-user mode, because in edit mode the company
            // view is disabled.
            companyNameView.setEnabled(true);
            levelView.setText("");

            userNameEdit.setText("");
            socialNumEdit.setText("");
            companyUserNumEdit.setText("");
            contactNumEdit.setText("");
            bankNameEdit.setText("");
            accountNumEdit.setText("");
            accountPersonNameEdit.setText("");
            loginIdEdit.setText("");
            loginPwEdit.setText("");
            outDateEdit.setText("");
            memoEdit.setText("");
            requestButton.setText(getString(R.string.button_company_user_request));

            // A new user starts in the WORK state. authorityLevel stays null until the level list
            // reply or a dialog pick sets it, so saving is refused before either happens.
            state = new ObjKeyStringPair(ObjCompanyUserList.STATE_TYPE.WORK.getValue(), ObjCompanyUserList.getStateType(ObjCompanyUserList.STATE_TYPE.WORK));
            authorityLevel = null;

            // Same hide rule as the edit branch, but it reads the logged-in account's config flags
            // because there is no user record to read.
            if (0 >= (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev1ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                && 0 >= (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev2ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                && 0 >= (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev3ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                && 0 >= (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev4ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                && 0 >= (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyParentConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                && 0 >= (getAppCore().getAppDoc().mLoginInfoHttp.getCompanyConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_INFO_CHANGE.getValue())
                        || this.isTopLevelAdmin) {
                reqAuthorityLayout.setVisibility(View.GONE);
            } else {
                reqAuthorityLayout.setVisibility(View.VISIBLE);
            }

            stateView.setText(state.value);
        }

        // Runs on every bind, including each company pick, and turns on loading and the wait state
        // until handleAuthLevelList ends them.
        requestAuthLevelList();
    }

    private void showCompanyName() {
        // When TsUtil reports the name empty, the view keeps whatever text it already had.
        if(!TsUtil.isEmptyString(companyName)) {
            this.companyNameView.setText(companyName);
        }
    }


// --------------------------------- screen  ---------------------------------------

    private void setupToolbar() {
        // Picks the toolbar title from the mode and the COMPANY_USER_OBJ_EDIT authority, hides the
        // default title, home and logo, and sends the custom back button's clicks to onClick.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if(ab!=null) {
            ab.setDisplayUseLogoEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);

            if(companyUser!=null) {
                if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_USER_OBJ_EDIT)) {
                    ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.title_activity_company_user_update);
                }else {
                    ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.title_activity_company_user_view);
                }
            }
            else {
                ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.title_activity_company_user_request);
            }
            ((LinearLayout) toolbar.findViewById(R.id.toolbar_btn_back)).setOnClickListener(this);
        }
    }

    /**
     * Must run before bindCompanyUser, which writes into every view found here. It also sets
     * button visibility by authority and wires all listeners.
     */
    private void initViews() {
        // my view
        this.companyNameView = (TextView)findViewById(R.id.tvw_company_user_company);
        this.levelView = (TextView)findViewById(R.id.tvw_company_user_level);

        this.userNameEdit = (EditText)findViewById(R.id.edt_company_user_name);
        this.socialNumEdit = (EditText)findViewById(R.id.edt_company_user_social);
        this.companyUserNumEdit = (EditText)findViewById(R.id.edt_company_user_num);
        this.contactNumEdit = (EditText)findViewById(R.id.edt_company_user_tel);
        this.bankNameEdit = (EditText)findViewById(R.id.edt_company_user_bank_name);
        this.accountNumEdit = (EditText)findViewById(R.id.edt_company_user_account_num);
        this.accountPersonNameEdit = findViewById(R.id.edt_company_user_account_person_name);
        this.loginIdEdit = (EditText)findViewById(R.id.edt_company_user_login_id);
        this.loginPwEdit = (EditText)findViewById(R.id.edt_company_user_login_pw);
        this.pwVisibleCheck = (CheckBox)findViewById(R.id.chk_company_user_pw_visible);
        this.joinDateView = (TextView)findViewById(R.id.tvw_company_user_join);
        this.stateView = (TextView)findViewById(R.id.tvw_company_user_state);
        this.outDateEdit = (EditText)findViewById(R.id.edt_company_user_out);
        this.memoEdit = (EditText)findViewById(R.id.edt_company_user_memo);
        this.reqAuthorityNumEdit = findViewById(R.id.edt_req_authority_number);
        this.dormantCheck = findViewById(R.id.chk_is_dormant_state);
        this.showContactCheck = findViewById(R.id.chk_show_contact_to_driver);
        this.appHideStateSwitch = findViewById(R.id.switch_extra_flag_app_hide_state_0_order);

        this.reqAuthorityLayout = findViewById(R.id.lay_req_authority_number);

        this.loginInfoView = findViewById(R.id.tvwUserLoginInfo);

        // my button
        this.pwClearButton = (Button)findViewById(R.id.btn_company_user_pw_clear);
        this.requestButton = (Button)findViewById(R.id.btn_company_user_request);

        // In edit mode the save button depends on the edit authority. Without that authority the
        // password clear button keeps its layout visibility. The password field is always
        // read-only here, so a change is only possible through the reset.
        if(companyUser!=null) {
            if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_USER_OBJ_EDIT)) {
                requestButton.setVisibility(View.VISIBLE);
            }else {
                requestButton.setVisibility(View.GONE);
            }

            if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_USER_OBJ_EDIT)) {
                pwClearButton.setVisibility(View.VISIBLE);
            }

            loginPwEdit.setEnabled(false);
        } else {
            // In new-user mode the save button depends on the add authority instead.
            if(getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_USER_OBJ_ADD)) {
                requestButton.setVisibility(View.VISIBLE);
            }else {
                requestButton.setVisibility(View.GONE);
            }
        }

        // Builds up to three lines, each added only when its value is present, with a newline
        // placed only between lines. With no last login, pcVersion 12 and appVersion 0, the text
        // is just the PC version label followed by 12.
        String tmpString = "";
        if(!TsUtil.isEmptyString(lastLoginDatetime)) {
            tmpString = getString(R.string.lastLoginDatetime) + lastLoginDatetime;
        }

        if(0 < pcVersion) {
            if(!TsUtil.isEmptyString(tmpString))
                tmpString += "\n";
            tmpString +=  getString(R.string.lastPcVersion) + pcVersion;
        }

        if(0 < appVersion) {
            if(!TsUtil.isEmptyString(tmpString))
                tmpString += "\n";
            tmpString += getString(R.string.lastAppVersion) + appVersion;
        }

        this.loginInfoView.setText(tmpString);

        // --------------- event handler  ------------------------------------
        this.companyNameView.setOnClickListener(this);
        this.levelView.setOnClickListener(this);
        this.joinDateView.setOnClickListener(this);
        this.stateView.setOnClickListener(this);
        this.requestButton.setOnClickListener(this);
        this.pwClearButton.setOnClickListener(this);
        this.findViewById(R.id.tvw_req_authority_num_send).setOnClickListener(this);
        ((Button)findViewById(R.id.btn_close)).setOnClickListener(this);

        // Switches the password field between plain text and masked text input.
        this.pwVisibleCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton _view, boolean _isCheck) {
                if (_isCheck) {
                    loginPwEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    loginPwEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        // Checking the box uses the theme text colour. Unchecking turns it grey and disables it,
        // so a cleared dormant state cannot be re-checked on this screen.
        this.dormantCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton _view, boolean _isCheck) {
                if (_isCheck) {
                    dormantCheck.setTextColor(getResources().getColor(R.color.appThemeTextPrimary));
                } else {
                    dormantCheck.setTextColor(getResources().getColor(R.color.md_grey_500));
                    dormantCheck.setEnabled(_isCheck);
                }
            }
        });
    }

    /**
     * The payload is cast to ProtocolHttpRest and dispatched on its procedure name; a null payload
     * or a procedure not listed here is ignored.
     */
    private void handleHttpResult(IAppNotify.APP_NOTIFY _what, Object _obj) {
        if(_obj == null)
            return;
        ProtocolHttpRest obj_http = (ProtocolHttpRest)_obj;
        switch (obj_http.getProcName()) {
            case COMPANY_USER_AUTH_LEVEL_LIST:
                handleAuthLevelList();
                break;
            case COMPANY_USER_OBJ_SAVE:
                handleSaveResult();
                break;
            case TCM_AUTHORITY_TARGET_REQUEST:
                handleAuthorityRequestResult();
                break;
            case COMPANY_USER_PW_RESET:
                handlePwResetResult();
                break;
        }
    }

    /**
     * In new-user mode the first entry of a non-empty list becomes the default level. In edit mode
     * the user's own level is kept, and a null or empty list leaves authorityLevel as it was.
     */
    private void handleAuthLevelList() {
        setWaitHttpRes(false);
        displayLoading(false);
        if(companyUser == null && getAppCore().getAppDoc().mCompanyUserAuthLevelList != null && 0 < getAppCore().getAppDoc().mCompanyUserAuthLevelList.getList().size()) {
            authorityLevel = getAppCore().getAppDoc().mCompanyUserAuthLevelList.getList().get(0);
            levelView.setText(authorityLevel.value);
        }
    }

    private void handleAuthorityRequestResult() {
        setWaitHttpRes(false);
        displayLoading(false);
        if(getAppCore().getAppDoc().mProcedureResult != null) {
            ObjProcedureResult result = getAppCore().getAppDoc().mProcedureResult;
            // A positive ret_cd counts as sent and starts the 120-second resend block; any other
            // code leaves the previous send time.
            if (0 < result.ret_cd) {
                lastAuthSendTime = TsUtil.getCurrentTimeStampSecond();
            }

            if (0 < result.ret_msg.length()) {
                showMessageBox(result.ret_msg);
            }
            // Clearing the shared result keeps a later handler from reading this reply again.
            getAppCore().getAppDoc().mProcedureResult = null;
        }
    }

    private void handleSaveResult() {
        setWaitHttpRes(false);
        displayLoading(false);
        if(getAppCore().getAppDoc().mProcedureResult != null) {
            ObjProcedureResult result = getAppCore().getAppDoc().mProcedureResult;
            // On success the message box's OK clears the result and leaves the screen; on failure
            // the message is shown and the result cleared at once, keeping the user on the form.
            if(0 < result.ret_cd) {
                showMessageBox(result.ret_msg, new CustomDialogListener() {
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
            } else {
                showMessageBox(result.ret_msg);
                getAppCore().getAppDoc().mProcedureResult = null;
            }
        }
    }

    private void handlePwResetResult() {
        setWaitHttpRes(false);
        displayLoading(false);
        if(getAppCore().getAppDoc().mProcedureResult != null) {
            ObjProcedureResult result = getAppCore().getAppDoc().mProcedureResult;
            // The message is shown only if non-empty, and the shared result is cleared either way.
            if(0 < result.ret_msg.length()) {
                showMessageBox(result.ret_msg);
            }
            getAppCore().getAppDoc().mProcedureResult = null;
        }
    }

// --------------------------------- process data  ---------------------------------------
    private void requestAuthorityNumber() {
        // A value of 0 means nothing was sent yet. With lastAuthSendTime 1000, a request at 1100
        // is refused (100 is at most 120) and one at 1121 goes ahead.
        int now = TsUtil.getCurrentTimeStampSecond();
        // a number was already sent within the last 120 seconds
        if (0 < lastAuthSendTime && 120 >= now - lastAuthSendTime) {
            showMessageBox(getString(R.string.failed_authority_already_send_num));
            return;
        }

        displayLoading(true);
        setWaitHttpRes(true);

        // Each parameter is a "name=value" string; the request targets the company by type and id,
        // with a fixed tag.
        String params[] = new String[3];
        params[0] = "req_target_type_cd=" + AppDefine.TARGET_TYPE.COMPANY.getValue();
        params[1] = "req_target_id=" + companyId;
        params[2] = "req_tag=companyUserDataChange";

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.TCM_AUTHORITY_TARGET_REQUEST, null, params, null, false, null);
    }

    /**
     * Asks for the level list with is_sub=1; the reply lands in the app document's
     * mCompanyUserAuthLevelList.
     */
    private void requestAuthLevelList() {
        displayLoading(true);
        setWaitHttpRes(true);

        String params[] = new String[1];
        params[0] = "is_sub=1";

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_USER_AUTH_LEVEL_LIST, null, params, null, false, null);
    }

    private void saveCompanyUser() {
        // The level check comes before the pending-request check, so a missing level shows its
        // toast even while another request is running.
        if(authorityLevel == null) {
            getAppCore().showToast(getString(R.string.fail_company_user_auth_level));
            return;
        }

        if(isWaitHttpRes())
            return;

        displayLoading(true);
        setWaitHttpRes(true);

        int isDormantCheck = (this.dormantCheck.isChecked()) ? 1 : 0;
        int isShowContact = (this.showContactCheck.isChecked()) ? 1 : 0;

        // Starts from the user's stored extra_flag so every other bit is sent back unchanged, and
        // a new user starts from 0. If extra_flag holds the hide bit F plus bit 1 and the switch
        // is off, the result is just 1.
        int currentExtraFlag = 0;
        if(companyUser != null) {
            currentExtraFlag = companyUser.extra_flag;
        }

        if(appHideStateSwitch.isChecked()) {
            // turn on
            currentExtraFlag |= ObjCompanyUserList.EXTRA_FLAG.COMPANY_USER_APP_HIDE_STATE_0_ORDER.getValue();
        } else {
            currentExtraFlag = (currentExtraFlag & ~ObjCompanyUserList.EXTRA_FLAG.COMPANY_USER_APP_HIDE_STATE_0_ORDER.getValue());
        }

        String params[] = new String[20];
        // A new user is sent with company_user_id 0. state_cd falls back to WORK when no state is
        // set, and join_datetime is the view text, which is the stored text in edit mode or
        // yyyy-MM-dd after a pick.
        params[0] = "company_user_id=" + ((companyUser == null) ? 0 : companyUser.company_user_id);
        params[1] = "company_id=" + companyId;
        params[2] = "authority_level_id=" + authorityLevel.key;
        params[3] = "company_user_name=" + userNameEdit.getText().toString();
        params[4] = "social_num=" + socialNumEdit.getText().toString();
        params[5] = "company_user_num=" + companyUserNumEdit.getText().toString();
        params[6] = "contact_num=" + contactNumEdit.getText().toString();
        params[7] = "account_bank_name=" + bankNameEdit.getText().toString();
        params[8] = "account_num=" + accountNumEdit.getText().toString();
        params[9] = "account_person_name=" + accountPersonNameEdit.getText().toString();
        params[10] = "login_id=" + loginIdEdit.getText().toString();
        params[11] = "login_pw=" + loginPwEdit.getText().toString();
        params[12] = "join_datetime=" + joinDateView.getText().toString();
        params[13] = "state_cd=" + ((state != null) ? state.key : ObjCompanyUserList.STATE_TYPE.WORK.getValue());
        params[14] = "is_dormant_state=" + isDormantCheck;
        params[15] = "memo=" + memoEdit.getText().toString();
        params[16] = "extra_flag=" + currentExtraFlag;
        // Pairs the login key with the typed authority number; the number is sent even when its
        // row is hidden, in which case the field is usually empty.
        params[17] = "req_authority_key=" + getAppCore().getAppDoc().getLoginKey();
        params[18] = "req_authority_num=" + reqAuthorityNumEdit.getText().toString();
        params[19] = "show_contact_to_driver=" + isShowContact;

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_USER_OBJ_SAVE, null, params, null, false, null);
    }

    private void resetPassword() {
        // Only works in edit mode. It sends the record's id and stored login id, not the edited
        // field values, and does not check for a pending request.
        if(companyUser == null)
            return;

        displayLoading(true);
        setWaitHttpRes(true);

        String params[] = new String[2];
        params[0] = "sel_company_user_id=" + companyUser.company_user_id;
        params[1] = "sel_login_id=" + companyUser.login_id;

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_USER_PW_RESET, null, params, null, false, null);
    }

    private void setDate(int _year, int _month, int _day) {
        // _month must be 1 to 12. The text is zero-padded, so year Y, month 3, day 5 shows as
        // Y-03-05 with the year in four digits.
        dateValue = _year*10000 + _month*100 + _day;
        joinDateView.setText(String.format("%04d-%02d-%02d",  _year, _month, _day));
    }

    /**
     * Dismisses any open picker first, then does nothing if the level list has not arrived. The
     * chosen item's id is used as the index into getObject.
     */
    private void showAuthLevelDialog() {
        if(dialog!=null) {
            if(dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        if(getAppCore().getAppDoc().mCompanyUserAuthLevelList == null) {
            return;
        }

        View root_view = LayoutInflater.from(this).inflate(R.layout.layout_listview, null);
        ListView listView = (ListView)root_view.findViewById(R.id.lvw_item);
        List<ObjKeyStringPair> items = getAppCore().getAppDoc().mCompanyUserAuthLevelList.getList();
        listView.setAdapter(new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                    dialog = null;
                                                }

                                                // An id of -1 is taken as no valid item and reports
                                                // a failure; any other id selects that level and
                                                // updates the label on the UI thread.
                                                if(-1 != (int)id) {
                                                    authorityLevel = getAppCore().getAppDoc().mCompanyUserAuthLevelList.getObject((int) id);
                                                    getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            levelView.setText(authorityLevel.value);
                                                        }
                                                    });
                                                } else {
                                                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                                                }
                                            }
                                        }
        );

        // The OK handler only drops the reference; the pick itself is stored by the item click
        // above.
        dialog = createMessageBox(getString(R.string.auth_level),"", new CustomDialogListener() {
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
        },  root_view);

        if(dialog!=null) {
            dialog.show();
        }
    }

    /**
     * Same pattern as the level picker but over the app document's state type list. A pick
     * replaces state, which save sends as state_cd; the out date field is not touched.
     */
    private void showStateDialog() {
        if(dialog!=null) {
            if(dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        View root_view = LayoutInflater.from(this).inflate(R.layout.layout_listview, null);
        ListView listView = (ListView)root_view.findViewById(R.id.lvw_item);
        List<ObjKeyStringPair> items = getAppCore().getAppDoc().mDlgSelListCompanyUserStateType.getList();
        listView.setAdapter(new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                    dialog = null;
                                                }

                                                if(-1 != (int)id) {
                                                    state = getAppCore().getAppDoc().mDlgSelListCompanyUserStateType.getObject((int) id);
                                                    getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            stateView.setText(state.value);
                                                        }
                                                    });
                                                } else {
                                                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                                                }
                                            }
                                        }
        );

        dialog = createMessageBox(getString(R.string.auth_level),"", new CustomDialogListener() {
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
        },  root_view);

        if(dialog!=null) {
            dialog.show();
        }
    }

    /**
     * Shows nothing until the app document holds the registered company list, and unlike the other
     * pickers it does not dismiss an earlier dialog first. A pick replaces the company id, name
     * and level-1 flag and then rebinds, which rewrites or clears every form field and requests
     * the level list again.
     */
    private void showCompanyDialog() {
        if(getAppCore().getAppDoc().mRegCompanyList != null) {
            String title = getString(R.string.title_activity_user_company_select2);
            final List<RegCompanyItem> lists = getAppCore().getAppDoc().mRegCompanyList.getList();

            View rootView = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_listview, null);

            ListView listView = (ListView)rootView.findViewById(R.id.lvw_item);
            listView.setAdapter(new DlgRegCompanyListAdapter(this, lists));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    if (dialog != null) {
                                                        if (dialog.isShowing()) {
                                                            dialog.dismiss();
                                                        }
                                                        dialog = null;
                                                    }

                                                    // Looks up the item by list position rather than by
                                                    // adapter id.
                                                    RegCompanyItem item = getAppCore().getAppDoc().mRegCompanyList.getList().get(position);
                                                    if(item != null) {
                                                            companyId = item.getCompanyId();
                                                            companyName = item.getCompanyName();
                                                            companyLevel1ConfigFlag = item.getCompanyLevel1ConfigFlag();
                                                            if(companyUser != null) {
                                                                companyUser.company_level_1_config_flag = companyLevel1ConfigFlag;
                                                            }
                                                            showCompanyName();
                                                            bindCompanyUser();
                                                    } else {
                                                        getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                                                    }
                                                }
                                            }
            );

            dialog = getAppCore().getAppCurrentActivity().createMessageBox(title,  "", new CustomDialogListener() {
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
            },  rootView);

            if(dialog!=null) {
                dialog.show();
            }
        }
    }

    private void showDatePicker() {
        // Unpacks dateValue; Y*10000 + 305 gives year Y, month 3, day 5. The picker wants a
        // zero-based month, so 2 is passed, and onDateSet adds 1 back before setDate.
        int iYear = dateValue / 10000;
        int iMonth = (dateValue % 10000) / 100;
        int iDay =  (dateValue % 100);

        DatePickerDialog df = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int _year, int _monthOfYear, int _dayOfMonth) {
                setDate(_year, _monthOfYear+1, _dayOfMonth);
            }
        }, iYear, iMonth - 1, iDay);
        df.show();
    }

    @Override
    public void onBackPressed() {
        // Reached from the close button, the toolbar back button and the OK button after a
        // successful save.
        super.onBackPressed();
    }

    // --------------------------------- event  ---------------------------------------
    @Override
    public void onClick(View _view) {
        switch (_view.getId()){
            case R.id.tvw_company_user_company:
                showCompanyDialog();
                break;
            case R.id.tvw_company_user_level:
                showAuthLevelDialog();
                break;
            case R.id.tvw_company_user_join:
                showDatePicker();
                break;
            case R.id.tvw_company_user_state:
                showStateDialog();
                break;
            case R.id.btn_company_user_request:
                saveCompanyUser();
                break;
            case R.id.btn_close:
            case R.id.toolbar_btn_back:
                onBackPressed();
                break;
            case R.id.btn_company_user_pw_clear:
                // The field is reset to "0000" before the reset request is sent; the reset itself
                // uses the record's values.
                clearLoginPw();
                resetPassword();
                break;
            case R.id.tvw_req_authority_num_send:
                requestAuthorityNumber();
                break;
        }
    }

    // --------------------------------- base  ---------------------------------------
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        // The content view is set before the life check, so an error exit still has a layout.
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_company_user_detail);

        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        Intent intent = getIntent();
        if(intent != null) {
            // getStringExtra returns null for a missing name or login time. An absent company id
            // reads as 0, which ends the screen just below.
            this.companyId = intent.getIntExtra(getString(R.string.key_company_id), 0);
            this.companyName = intent.getStringExtra(getString(R.string.key_company_name));
            this.companyLevel1ConfigFlag = intent.getIntExtra(getString(R.string.key_company_level_1_config_flag), 0);
            this.isTopLevelAdmin = intent.getBooleanExtra(getString(R.string.key_is_top_level_admin), false);
            this.appVersion = intent.getIntExtra(getString(R.string.key_app_version), 0);
            this.pcVersion = intent.getIntExtra(getString(R.string.key_pc_version), 0);
            this.lastLoginDatetime = intent.getStringExtra(getString(R.string.key_date_time));
        }

        if(companyId <= 0) {
            finish();
            return;
        }

        // A null selection puts the screen in new-user mode; this must happen before initViews and
        // setupToolbar, which branch on it.
        companyUser = getAppCore().getAppDoc().getSelCompanyUser();

        initViews();
        setupToolbar();
        showCompanyName();

        bindCompanyUser();
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // When the app core is gone or exiting, or this screen is not visible, every event goes to
        // the base class, so HTTP replies are not handled here at those times.
        if(getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        switch (_what) {
            // Only JSON replies are handled here; every other event type goes to the base class.
            case WEB_RECV_JSON:
                handleHttpResult(_what, _obj);
                break;
            default:
                super.onRecvControllerEvent(_what, _obj);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // Any picker left open when the screen was paused is closed, so no selection dialog
        // survives a resume.
        if(dialog!=null) {
            if(dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
