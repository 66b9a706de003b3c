/*
 * Screen where a logged-in company user asks to withdraw cash points to the company's bank
 * account. Each onResume loads the company detail, which fills the bank fields and balance and
 * replaces companyItem. Tapping save validates the amount and bank fields, then runs a bank
 * account-holder check; only when it returns "0000" is the save request sent. An optional
 * authority-number request can be resent only after a cooldown. Server results come back through
 * shared fields on the app document (mCompanyDetail, mProcedureResult, mVaccountResult), which the
 * handlers read and mostly clear, while the wait-for-response flag blocks a second save during the
 * chain.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppDefine;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjBankNameCheckKpnResult;
import norsaria.companyuser.mobileapp.object.ObjCashPointRequest;
import norsaria.companyuser.mobileapp.object.ObjCompanyDetail;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.tsutility.VaccountAssignInfo;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class CompanyCashPointRequestActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Starts as the selected login company from onCreate, is rebuilt from each company-detail
	 * response, and is the source of the balance that validateBankInfo compares against.
	 */
	private RegCompanyItem companyItem = null;
	private TextView companyNameText = null;
	private TextView companyUserNameText = null;
	private TextView bankNameText = null;
	private TextView accountNumText = null;
	private TextView accountPersonNameText = null;
	private TextView companyCashPointText = null;
	private EditText requestCashPointEdit = null;
	private EditText memoEdit = null;
	private EditText authorityNumEdit = null;
	private TextView authorityNumSendText = null;
	private LinearLayout authorityNumLayout = null;
	private CheckBox lastSafetyCheckBox = null;
	
	private Button saveButton = null;
	private CustomDialog dialog = null;
	
	/**
	 * Seconds timestamp of the last successful authority-number request; 0 means none has
	 * succeeded yet, so no cooldown applies.
	 */
	private int lastAuthoritySendTime = 0;
	/**
	 * Copied from the company detail and passed to the bank-name check; it stays 0 until the first
	 * detail response arrives.
	 */
	private int bankTransferAgencyCode = 0;
	
	@Override
	public void onClick(View v)
	{
		// Back and close both just finish; save starts the validation chain rather than saving
		// directly.
		switch (v.getId())
		{
		case R.id.toolbar_btn_back:
		case R.id.btn_close:
			finish();
			break;
			
		case R.id.btn_obj_save:
			validateBankInfo();
			break;
			
		case R.id.tvw_req_authority_num_send:
			requestAuthorityNumber();
			break;
			
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_company_cash_point_request);
		
		// If the app core is not alive, the error-exit path runs and none of the screen is built.
		if (!checkAppLife()) {
			checkAppErrorExit(); return;
		}
		
		companyItem = getAppCore().getAppDoc().getSelLoginCompany();
		if (companyItem == null) {
			finish(); return;
		}
		
		setupToolbar();		
	    initViews();
	}
	
	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
			
			TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
			titleTextView.setText(R.string.title_activity_cash_point_request);
			
			LinearLayout btn_back = (LinearLayout)toolbar.findViewById(R.id.toolbar_btn_back);
			btn_back.setOnClickListener(this);
		}
	}
	
	private void initViews() {
		companyNameText = (TextView) findViewById(R.id.tvw_reg_company_name);
		companyUserNameText = (TextView) findViewById(R.id.tvw_reg_company_user_name);
		bankNameText = (TextView) findViewById(R.id.tvw_bank_name);
		accountNumText = (TextView) findViewById(R.id.tvw_account_num);
		accountPersonNameText = (TextView) findViewById(R.id.tvw_account_person_name);
		companyCashPointText = (TextView) findViewById(R.id.tvw_company_cash_point);
		requestCashPointEdit = (EditText) findViewById(R.id.edt_request_cash_point);
		memoEdit = (EditText) findViewById(R.id.edt_reg_memo);
		authorityNumEdit = (EditText) findViewById(R.id.edt_req_authority_number);
		authorityNumSendText = (TextView) findViewById(R.id.tvw_req_authority_num_send);
		authorityNumLayout = (LinearLayout) findViewById(R.id.lay_req_authority_number);
		lastSafetyCheckBox = (CheckBox) findViewById(R.id.chk_last_safety);
		
		// Company and user names come from the login info, while the bank fields and balance stay
		// blank until the company-detail response fills them.
		companyNameText.setText(getAppCore().getAppDoc().mLoginInfoHttp.getCompanyName());
		companyUserNameText.setText(getAppCore().getAppDoc().mLoginInfoHttp.getCompanyUserName());
		
		saveButton = (Button) findViewById(R.id.btn_obj_save);
		saveButton.setOnClickListener(this);
		
		findViewById(R.id.btn_close).setOnClickListener(this);
		authorityNumSendText.setOnClickListener(this);
		// The save button follows the checkbox, so a save needs the box ticked first.
		lastSafetyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (saveButton != null) {
					saveButton.setEnabled(isChecked);
				}
			}
		});
		
		// Must run after the views are found, since it toggles authorityNumLayout.
		updateAuthorityVisibility();
	}
	
	/**
	 * Empty or null text is ignored, so no empty clip or toast is produced; the clip label is the
	 * package name.
	 */
	private void copyToClipboard(String text) {
		if (!TsUtil.isEmptyString(text)) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText(getPackageName(), text);
			clipboard.setPrimaryClip(clip);
			Toast.makeText(this, getString(R.string.text_copy_success), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
		// When the app core is missing or exiting, or this screen is not visible, every event goes
		// to the base class and no response handler here runs.
		if (getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
			super.onRecvControllerEvent(_what, _obj); return;
		}
	
		switch (_what) {
		case WEB_RECV_JSON:
			handleJsonResponse(_what, _obj); break;
			
		default:
			super.onRecvControllerEvent(_what, _obj); break;
		}
	}
	
	private void handleJsonResponse(IAppNotify.APP_NOTIFY _what, Object _obj) {
		if (_obj == null) { return; }
		// The JSON event object is expected to be the ProtocolHttpRest request; its procedure name
		// picks the handler.
		ProtocolHttpRest httpData = (ProtocolHttpRest)_obj;
		
		switch (httpData.getProcName()) {
		case COMPANY_OBJ_LOAD:
			handleCompanyDetailResponse(); break;
			
		case TCM_AUTHORITY_TARGET_REQUEST:
			handleAuthorityRequestResponse(); break;
			
		case CASHPOINTREQUEST_OBJ_SAVE:
			handleCashPointRequestResponse(); break;
			
		default:
			break;
		}
	}
	
	private void handleAuthorityRequestResponse() {
		// Clears the wait flag and loading set in requestAuthorityNumber.
		setWaitHttpRes(false);
		displayLoading(false);
		
		if (getAppCore().getAppDoc().mProcedureResult != null) {
			ObjProcedureResult data = getAppCore().getAppDoc().mProcedureResult;
			// Only a positive ret_cd starts the cooldown, so a failed request can be retried at
			// once.
			if (data.ret_cd > 0) {
				lastAuthoritySendTime = TsUtil.getCurrentTimeStampSecond();
			}
			if (data.ret_msg.length() > 0) {
				showMessageBox(data.ret_msg);
			}
			getAppCore().getAppDoc().mProcedureResult = null;
		}
	}
	
	private void handleCompanyDetailResponse() {
		// The wait flag is not touched here because requestCompanyDetail never sets it.
		displayLoading(false);
		
		if (getAppCore().getAppDoc().mCompanyDetail != null) {
			ObjCompanyDetail data = getAppCore().getAppDoc().mCompanyDetail;
			bankNameText.setText(data.account_bank_name);
			accountNumText.setText(data.account_num);
			accountPersonNameText.setText(data.account_person_name);
			companyCashPointText.setText(TsUtil.formatMoney(data.company_cash_amount));
			bankTransferAgencyCode = data.bankTransferAgencyCode;
			
			// A fresh item is built from the detail so the balance used in validation matches the
			// displayed one.
			companyItem = new RegCompanyItem();
			companyItem.setCompanyItem(data);
		}
	}
	
	private void handleCashPointRequestResponse() {
		setWaitHttpRes(false);
		displayLoading(false);
		
		// This closes the save chain, clearing the wait flag and loading that stayed on since
		// validateBankInfo.
		if (getAppCore().getAppDoc().mProcedureResult != null) {
			final ObjProcedureResult procedureResult = getAppCore().getAppDoc().mProcedureResult;
			showMessageBox(procedureResult.ret_msg, new CustomDialogListener() {
				@Override
				public void onOkClickListener() {
					// The result captured when the response arrived is checked when OK is pressed,
					// and the shared one is cleared only then. Finishing happens only for
					// ret_cd > 0, so on failure the user stays on the form.
					if (procedureResult.ret_cd > 0) {
						finish();
					}
					getAppCore().getAppDoc().mProcedureResult = null;
				}
				@Override public void onCancelClickListener() {}
				@Override public void onCenterClickListener() {}
			});
		}
	}
	
	private void requestAuthorityNumber() {
		// The check is inclusive: with the last send at 1000, a tap at 1120 (difference 120) is
		// refused and one at 1121 is allowed; when lastAuthoritySendTime is 0 the check is
		// skipped.
		int nowTimeStamp = TsUtil.getCurrentTimeStampSecond();
		// a new authority number may be requested only 120 seconds after the last one
		if (lastAuthoritySendTime > 0 && 120 >= nowTimeStamp - lastAuthoritySendTime) {
			showMessageBox(getString(R.string.failed_authority_already_send_num)); return;
		}
		
		int companyId = getAppCore().getAppDoc().getLoginCompanyId();
		int targetType = AppDefine.TARGET_TYPE.COMPANY.getValue();
		
		// Loading and the wait flag stay on until handleAuthorityRequestResponse clears them.
		displayLoading(true);
		setWaitHttpRes(true);
		
		String[] request = new String[3];
		request[0] = "req_target_type_cd=" + targetType;
		request[1] = "req_target_id=" + companyId;
		request[2] = "req_tag=" + "companyCashPointRequest";
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.TCM_AUTHORITY_TARGET_REQUEST, null, request, null, false, null);
	}
	
	private void validateBankInfo() {
		if (companyItem == null) {
			getAppCore().showToast(getString(R.string.failed_not_company)); return;
		}
		
		int requestCashPoint = 0;
		try {
			// Commas are stripped before parsing, so "1,500" becomes 1500; empty text or a value
			// beyond int range throws NumberFormatException and shows the same error as zero or a
			// negative amount.
			String cashPointStr = requestCashPointEdit.getText().toString().replace(",", "");
			requestCashPoint = Integer.parseInt(cashPointStr);
			if (requestCashPoint <= 0) {
				showMessageBox(getString(R.string.edit_cash_point_request_error));
	    		requestCashPointEdit.requestFocus(); return;
			}
		} catch (NumberFormatException e) {
			showMessageBox(getString(R.string.edit_cash_point_request_error));
    		requestCashPointEdit.requestFocus(); return;
		}
		
		// Requesting exactly the balance is allowed: with a balance of 1000, 1000 passes and 1001
		// is refused.
		if (companyItem.getCompanyCashAmount() < requestCashPoint) {
			showMessageBox(getString(R.string.edit_cash_point_request_error2));
			requestCashPointEdit.requestFocus(); return;
		}
		
		if (TsUtil.isEmptyString(bankNameText.getText().toString())) {
			showMessageBox(getString(R.string.edit_bank_name_error)); return;
		}
		
		if (TsUtil.isEmptyString(accountNumText.getText().toString())) {
			showMessageBox(getString(R.string.edit_account_num_error)); return;
		}
		
		if (TsUtil.isEmptyString(accountPersonNameText.getText().toString())) {
			showMessageBox(getString(R.string.edit_account_person_name_error)); return;
		}
		
		// Checked only after validation, so while a request is pending, repeated taps still show
		// field errors but send nothing.
		if (isWaitHttpRes()) { return; }
		
		displayLoading(true);
		setWaitHttpRes(true);
		
		requestBankNameCheck();
	}
	
	private void requestBankNameCheck() {
		// The request body is built as bytes from the agency code and the three displayed bank
		// fields, not from companyItem.
		byte[] sndBuf = VaccountAssignInfo.INSTANCE.checkBankUserNameFromKpn(bankTransferAgencyCode
				, bankNameText.getText().toString()
				, accountNumText.getText().toString()
				, accountPersonNameText.getText().toString());
		// The callback runs on the main thread and reads the result from the app document, not
		// from the message.
		getAppCore().onRequestByteData(ProtocolHttpRest.HTTP.BANK_USER_NAME_CHECK, null, sndBuf, false, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(@NonNull Message msg) {
				ObjBankNameCheckKpnResult data = getAppCore().getAppDoc().mVaccountResult;
				String popupAccountName = "";
				String popupMessage;
				
				if (data != null) {
					// Only "0000" counts as a match; the result is cleared and the save request is
					// sent, leaving loading and the wait flag on for that request.
					if (data.getResultCode().equals("0000")) {
						getAppCore().getAppDoc().mVaccountResult = null;
						sendCashPointRequest(); return;
					} else {
						popupAccountName = data.getAccountName();
						popupMessage = "예금주명 확인 : " + data.getAccountName() + "\n수신 메세지 : " + data.getResultMessage();
					}
				} else {
					popupMessage = getString(R.string.failAccountUserNetworkError);
				}
				
				// When the response names an account holder, the dialog adds a button that copies
				// that name; otherwise a plain message is shown, including the network-error case
				// where data is null.
				if (!TsUtil.isEmptyString(popupAccountName)) {
					final String accountName = popupAccountName;
					getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.alert)
							, popupMessage
							, getString(R.string.close)
							, getString(R.string.accountUserName) + " " + getString(R.string.copy)
							, new CustomDialogListener() {
								@Override
								public void onOkClickListener() {
									copyToClipboard(accountName);
								}
								@Override public void onCancelClickListener() {}
								@Override public void onCenterClickListener() {}
							});
				} else {
					getAppCore().getAppCurrentActivity().showMessageBox(popupMessage);
				}
				
				// Dialogs and flag resets go through the current activity, which may differ from
				// this one if the user has moved on.
				getAppCore().getAppCurrentActivity().setWaitHttpRes(false);
				getAppCore().getAppCurrentActivity().displayLoading(false);
				getAppCore().getAppDoc().mVaccountResult = null;
			}
		});
	}
	
	private void sendCashPointRequest() {
		// The amount is parsed again from the field; because loading and the wait flag are still
		// on from validation, each failure path here must clear them itself.
		int requestCashPoint = 0;
		try {
			String cashPointStr = requestCashPointEdit.getText().toString().replace(",", "");
			requestCashPoint = Integer.parseInt(cashPointStr);
			if (requestCashPoint <= 0) {
				showMessageBox(getString(R.string.edit_cash_point_request_error));
	    		requestCashPointEdit.requestFocus();
	    		displayLoading(false);
	    		setWaitHttpRes(false); return;
			}
		} catch (NumberFormatException e) {
			showMessageBox(getString(R.string.edit_cash_point_request_error));
    		requestCashPointEdit.requestFocus();
    		displayLoading(false);
    		setWaitHttpRes(false); return;
		}
		
		String[] request = new String[11];
		request[0] = "req_id=" + "0";
		request[1] = "account_bank_name=" + bankNameText.getText().toString();
		request[2] = "account_num=" + accountNumText.getText().toString();
		request[3] = "account_person_name=" + accountPersonNameText.getText().toString();
		request[4] = "req_cash_point_amount=" + requestCashPoint;
		request[5] = "reg_company_id=" + getAppCore().getAppDoc().getLoginCompanyId();
		request[6] = "reg_user_type=" + ObjCashPointRequest.REG_USER_TYPE.COMPANY.getValue();
		request[7] = "reg_user_id=" + getAppCore().getAppDoc().mLoginInfoHttp.getCompanyUserId();
		request[8] = "reg_memo=" + memoEdit.getText().toString();
		// The login key and the typed authority number are sent even when the authority layout is
		// hidden, in which case the number is whatever the field holds, possibly empty.
		request[9] = "req_authority_key=" + getAppCore().getAppDoc().getLoginKey();
		request[10] = "req_authority_num=" + authorityNumEdit.getText().toString();
		
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.CASHPOINTREQUEST_OBJ_SAVE, null, request, null, false, null);
	}
	
	/**
	 * No wait flag is set, so this load does not block a save or authority request.
	 */
	private void requestCompanyDetail() {
		displayLoading(true);
    	
    	String[] request = new String[1];
    	request[0] = "company_id=" + getAppCore().getAppDoc().getLoginCompanyId();
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.COMPANY_OBJ_LOAD, null, request, null, false, null);
	}
	
	private void updateAuthorityVisibility() {
		// The same withdraw-authority bit is tested in six config flags; it is enough that any one
		// of them has it, for example a parent flag with the bit and every other flag without it
		// still shows the layout.
		boolean isAuthorityFlagOn = 
				(getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev1ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) > 0 ||
				(getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev2ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) > 0 ||
				(getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev3ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) > 0 ||
				(getAppCore().getAppDoc().mLoginInfoHttp.getCompanyLev4ConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) > 0 ||
				(getAppCore().getAppDoc().mLoginInfoHttp.getCompanyParentConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) > 0 ||
				(getAppCore().getAppDoc().mLoginInfoHttp.getCompanyConfigFlag() & ObjCompanyDetail.COMPANY_CONFIG_FLAG.USE_SMS_AUTHORITY_CASH_WITHDRAW.getValue()) > 0;
		
		if (isAuthorityFlagOn) {
			authorityNumLayout.setVisibility(View.VISIBLE);
		} else {
			authorityNumLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		if (!checkAppLife()) {
			checkAppErrorExit(); return;
		}
		
		// Any dialog kept in this field is dismissed and dropped before the screen reloads.
		if (dialog != null) {
			if (dialog.isShowing()) dialog.dismiss();
			dialog = null;
		}
		
		// Runs on every resume, so the balance and bank fields are refreshed whenever the user
		// returns to the screen.
		requestCompanyDetail();
	}
	
}
