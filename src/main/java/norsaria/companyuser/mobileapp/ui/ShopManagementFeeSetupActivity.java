/*
 * Android screen for setting up a shop's management fee. The user picks one of three fee types, a
 * start date and a monthly deduction day, and keeps a list of monthly fee tiers. onCreate reads
 * the shop id and name from the intent, builds the views and requests the stored setting. Server
 * replies come back through onRecvControllerEvent and are routed by procedure name; each handler
 * reads its data from the app core's shared document, not from the event object. Loading the
 * setting chains a monthly list request, and each tier insert, update or delete ends by editing or
 * reloading that list. The handlers share selectedItem, selectedDay, pickedDate and currentDialog.
 */
package norsaria.companyuser.mobileapp.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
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
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.object.ObjShopManagementFeeMonthlyList;
import norsaria.companyuser.mobileapp.object.ObjShopManagementFeeSetting;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewShopManageFeeListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class ShopManagementFeeSetupActivity extends BaseActivity implements View.OnClickListener {
	/*
	멤버변수 영역
	 */
	private int shopId = 0;
	private String shopName = "";
	private TextView shopNameView = null;
	private  RadioButton feeType0Radio = null; // 미사용(없음)
	private  RadioButton feeType1Radio = null; // 월정액
	private  RadioButton feeType2Radio = null; // 건당~하루최대료
	private  TextView monthlyDeductStartDayView = null; // 월정액 징수시작일
	private  TextView monthlyDeductDayView = null; // 월정액 징수일
	private  TextView dailyDeductStartDayView = null; // 건당~시작일
	private EditText monthlyOrderCountStartView = null;
	private EditText monthlyOrderCountEndView = null;
	private EditText monthlyFeeAmountView = null;
	private EditText monthlyDiscountPerOrderView = null;
	private EditText monthlyDiscountMaxView = null;
	private EditText dailyFeeAmountView = null; // 건당~건당 비용
	/**
	 * Start date packed as year*10000 + month*100 + day, written by setDateText and unpacked by
	 * showDatePickerDialog.
	 */
	private  int pickedDate = 0;
	private CustomRecyclerView recyclerView;
	private RecycleViewShopManageFeeListAdapter listAdapter;
	private RecyclerView.LayoutManager layoutManager;
	/**
	 * Held only while onMonthlyListResult clears and refills the adapter.
	 */
	private final Object lock = new Object();
	/**
	 * Taken from the loaded setting and sent back unchanged on save, because no view edits it.
	 */
	private int dailyMaxOrderCount = 0; // 건당~하루최대료 최대 배달
	/**
	 * The open day-picker dialog, if any; dropped on resume and before a new picker is built.
	 */
	private CustomDialog currentDialog = null;
	/**
	 * Key and value pair for the deduction day: the value is displayed and the key is sent as
	 * monthly_deduct_day.
	 */
	private ObjKeyStringPair selectedDay = null;
	/**
	 * Tier row last tapped in the list; it is the target of update and delete.
	 */
	private ObjShopManagementFeeMonthlyList.Item selectedItem = null;
	/**
	 * Tier built from the form fields by saveMonthlyItem just before the save request.
	 */
	private ObjShopManagementFeeMonthlyList.Item pendingItem = null;

	/*
	멤버함수 영역
	 */
	private void initRecyclerView() {
		recyclerView = findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(true);
		View v = findViewById(R.id.lay_empty_recycler_view);
		recyclerView.setEmptyView(v);

		layoutManager = new CustomLinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);

		/*
		아답터를 생성한다.
		 */
		listAdapter = new RecycleViewShopManageFeeListAdapter(this, null);
		// Other rows are unchecked only when an earlier selection exists and has a different nid;
		// after that the tapped row becomes the selection and is marked checked.
		listAdapter.setOnEntryClickListener(new RecycleViewShopManageFeeListAdapter.OnEntryClickListener() {
			@Override
			public void onEntryClick(View _v, int _viewType, int _pos) {
				ObjShopManagementFeeMonthlyList.Item item = listAdapter.getItemAt(_pos);
				if(item != null) {
					if(selectedItem != null) {
						if(selectedItem.nid != item.nid) {
							List<ObjShopManagementFeeMonthlyList.Item> list = listAdapter.getList();
							for(ObjShopManagementFeeMonthlyList.Item it : list) {
								it.isChecked = false;
							}
						}
					}
					selectedItem = item;
					selectedItem.isChecked = true;
					// Redraws every row, so a check mark removed from an earlier row disappears
					// too.
					listAdapter.notifyDataSetChanged();
				}
			}
		});
		recyclerView.setAdapter(listAdapter);
	}
	private void initToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		// The title text and the back button listener are also set only when an action bar exists.
		if (actionBar != null) {
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
			((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.title_activity_shop_manage_set_up);
			((LinearLayout)toolbar.findViewById(R.id.toolbar_btn_back)).setOnClickListener(this);
		}
	}
	private void initViews()
	{
		shopNameView = findViewById(R.id.tvw_shop_name);
		feeType0Radio = findViewById(R.id.rab_shop_management_fee_type_0);
		feeType1Radio = findViewById(R.id.rab_shop_management_fee_type_1);
		feeType2Radio = findViewById(R.id.rab_shop_management_fee_type_2);

		monthlyDeductStartDayView = findViewById(R.id.tvw_monthly_deduct_start_day);
		monthlyDeductDayView = findViewById(R.id.tvw_monthly_deduct_day);
		dailyDeductStartDayView = findViewById(R.id.tvw_daily_deduct_start_day);

		monthlyOrderCountStartView = findViewById(R.id.edt_monthly_order_count_start);
		monthlyOrderCountEndView = findViewById(R.id.edt_monthly_order_count_end);
		monthlyFeeAmountView = findViewById(R.id.edt_monthly_fee_amount);
		monthlyDiscountPerOrderView = findViewById(R.id.edt_monthly_discount_per_order);
		monthlyDiscountMaxView = findViewById(R.id.edt_monthly_discount_max);
		dailyFeeAmountView = findViewById(R.id.edt_daily_fee_amount);

		monthlyDeductStartDayView.setOnClickListener(this);
		monthlyDeductDayView.setOnClickListener(this);
		dailyDeductStartDayView.setOnClickListener(this);
		findViewById(R.id.btn_insert).setOnClickListener(this);
		findViewById(R.id.btn_update).setOnClickListener(this);
		findViewById(R.id.btn_delete).setOnClickListener(this);
		findViewById(R.id.btn_shop_request_save).setOnClickListener(this);
		findViewById(R.id.btn_close).setOnClickListener(this);

		// Without a name the layout's own text is kept.
		if(!TsUtil.isEmptyString(shopName)) {
			shopNameView.setText(shopName);
		}

		// The three radios keep exclusivity by hand, each unchecking the other two. Each
		// setChecked(false) runs that radio's own listener as well, which is how the monthly and
		// daily fields get disabled when another type is picked.
		feeType0Radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked) {
					feeType1Radio.setChecked(false);
					feeType2Radio.setChecked(false);
				}
			}
		});
		// Monthly deduction labels, tier inputs and the tier list are enabled only while the
		// monthly type is checked.
		feeType1Radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked) {
					feeType0Radio.setChecked(false);
					feeType2Radio.setChecked(false);
				}
				monthlyDeductStartDayView.setEnabled(feeType1Radio.isChecked());
				monthlyDeductDayView.setEnabled(feeType1Radio.isChecked());

				monthlyOrderCountStartView.setEnabled(feeType1Radio.isChecked());
				monthlyOrderCountEndView.setEnabled(feeType1Radio.isChecked());
				monthlyFeeAmountView.setEnabled(feeType1Radio.isChecked());
				monthlyDiscountPerOrderView.setEnabled(feeType1Radio.isChecked());
				monthlyDiscountMaxView.setEnabled(feeType1Radio.isChecked());

				recyclerView.setEnabled(feeType1Radio.isChecked());
			}
		});
		feeType2Radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked) {
					feeType0Radio.setChecked(false);
					feeType1Radio.setChecked(false);
				}
				// Daily fee amount and daily start date are enabled only while the per-order type
				// is checked.
				dailyFeeAmountView.setEnabled(feeType2Radio.isChecked());
				dailyDeductStartDayView.setEnabled(feeType2Radio.isChecked());
			}
		});
	}

	/**
	 * Casts the payload to the finished request and branches on its procedure name; a null payload
	 * or an unlisted name does nothing.
	 */
	private void handleProtocolResult(IAppNotify.APP_NOTIFY _what, Object _obj) {
		if(_obj == null){
			return;
		}
		ProtocolHttpRest protocolHttpRest = (ProtocolHttpRest)_obj;
		switch (protocolHttpRest.getProcName()) {
			case SHOP_MANAGEMENT_FEE_SETTING_OBJ_LOAD: {
				onLoadSettingResult();
				break;
			}
			case SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_LIST: {
				onMonthlyListResult();
				break;
			}
			case SHOP_MANAGEMENT_FEE_SETTING_OBJ_SAVE: {
				onSaveSettingResult();
				break;
			}
			// The list is reloaded whether or not the save succeeded (ret_cd above zero), so the
			// rows always match the server; on failure the server message is shown first.
			case SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_SAVE: {
				setWaitHttpRes(false);
				displayLoading(false);
				ObjProcedureResult saveResult = getAppCore().getAppDoc().mProcedureResult;
				if(saveResult != null && saveResult.ret_cd <= 0) {
					showMessageBox(saveResult.ret_msg);
				}
				requestMonthlyList();
				break;
			}
			case SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_DEL: {
				onDeleteMonthlyResult();
				break;
			}
		}
	}
	/**
	 * On success the selected row is removed locally; if there was no selection, or the adapter
	 * could not remove it, the list is reloaded instead. On failure the server message is shown.
	 * With no procedure result nothing changes beyond hiding the loading view.
	 */
	private void onDeleteMonthlyResult() {
		setWaitHttpRes(false);
		displayLoading(false);
		if(getAppCore().getAppDoc().mProcedureResult != null) {
			ObjProcedureResult procedureResult = getAppCore().getAppDoc().mProcedureResult;
			if(procedureResult.ret_cd > 0) {
				if(selectedItem != null) {
					if(listAdapter != null) {
						if(listAdapter.delItem(selectedItem)) {
							listAdapter.notifyDataSetChanged();
						} else {
							requestMonthlyList();
						}
						selectedItem = null;
					}
				} else {
					requestMonthlyList();
				}
			} else {
				showMessageBox(procedureResult.ret_msg);
			}
		}
	}
	/**
	 * Fills the form from the loaded setting and then requests the tier list, so the list always
	 * loads after the setting.
	 */
	private void onLoadSettingResult() {
		setWaitHttpRes(false);
		displayLoading(false);

		ObjShopManagementFeeSetting setting = getAppCore().getAppDoc().mShopManagementFeeSetting;
		if(setting == null) {
			return;
		}
		// Codes outside 0 to 2 leave all three radios as they were.
		switch (setting.management_fee_type_cd) {
			case 0: feeType0Radio.setChecked(true); break;
			case 1: feeType1Radio.setChecked(true); break;
			case 2: feeType2Radio.setChecked(true); break;
		}

		dailyMaxOrderCount = setting.daily_fee_daily_max_order_count;
		// The same lookup the day picker uses; when it finds nothing the day label keeps its
		// current text.
		selectedDay = getAppCore().getAppDoc().mDlgSelListDay.getObject(setting.monthly_deduct_day);
		monthlyDeductStartDayView.setText(setting.start_datetime);
		dailyDeductStartDayView.setText(setting.start_datetime);
		// Overwrites the raw text set just above with a zero-padded date, or today's date when the
		// stored one is blank, and sets pickedDate.
		applyStartDate(setting);
		if(selectedDay != null) {
			monthlyDeductDayView.setText(selectedDay.value);
		}
		dailyFeeAmountView.setText(setting.daily_fee_amount + "");

		// Enable states are set again here because setChecked runs the listeners only when the
		// checked state actually changes.
		dailyFeeAmountView.setEnabled(feeType2Radio.isChecked());
		dailyDeductStartDayView.setEnabled(feeType2Radio.isChecked());

		monthlyDeductStartDayView.setEnabled(feeType1Radio.isChecked());
		monthlyDeductDayView.setEnabled(feeType1Radio.isChecked());

		monthlyOrderCountStartView.setEnabled(feeType1Radio.isChecked());
		monthlyOrderCountEndView.setEnabled(feeType1Radio.isChecked());
		monthlyFeeAmountView.setEnabled(feeType1Radio.isChecked());
		monthlyDiscountPerOrderView.setEnabled(feeType1Radio.isChecked());
		monthlyDiscountMaxView.setEnabled(feeType1Radio.isChecked());

		recyclerView.setEnabled(feeType1Radio.isChecked());
		requestMonthlyList();
	}
	/**
	 * Shows the server message; pressing OK closes the screen only when ret_cd is above zero, then
	 * clears the shared result.
	 */
	private void onSaveSettingResult() {
		setWaitHttpRes(false);
		displayLoading(false);
		if(getAppCore().getAppDoc().mProcedureResult != null) {
			showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
				@Override
				public void onOkClickListener() {
					// The result is read again when OK is clicked, not when the dialog was built.
					if(getAppCore().getAppDoc().mProcedureResult.ret_cd > 0) {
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
	 * Each request argument is one "name=value" string; the loading view and the wait flag set
	 * here are cleared by the matching result handler.
	 */
	private void requestSettingLoad() {
		if(shopId <= 0) {
			getAppCore().showToast(getString(R.string.failed_not_shop));
			return;
		}
		displayLoading(true);
		setWaitHttpRes(true);
		String args[] = new String[1];
		args[0] = "shop_id=" + shopId;
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_MANAGEMENT_FEE_SETTING_OBJ_LOAD,
				null, args, null, false, null);
	}
	/**
	 * Has no shop id guard, unlike the other requests; it runs after the setting load and after
	 * tier changes.
	 */
	private void requestMonthlyList() {
		displayLoading(true);
		setWaitHttpRes(true);
		String args[] = new String[1];
		args[0] = "shop_id=" + shopId;
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_LIST,
				null, args, null, false, null);
	}
	private void requestMonthlyDelete() {
		if(shopId <= 0) {
			getAppCore().showToast(getString(R.string.failed_not_shop));
			return;
		}
		if(selectedItem == null) {
			getAppCore().showToast(getString(R.string.failed_not_found_target));
			return;
		}
		displayLoading(true);
		setWaitHttpRes(true);
		String args[] = new String[1];
		// Only the tier's nid is sent; the shop id is checked but not included.
		args[0] = "nid=" + selectedItem.nid;
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_DEL,
				null, args, null, false, null);
	}
	/**
	 * Insert and update go to the same procedure and differ only in nid: 0 for a new tier, the
	 * selected row's nid for an update.
	 */
	private void saveMonthlyItem(boolean _isUpdate) {
		if(shopId <= 0) {
			getAppCore().showToast(getString(R.string.failed_not_shop));
			return;
		}
		if(_isUpdate && selectedItem == null) {
			getAppCore().showToast(getString(R.string.failed_not_found_target));
			return;
		}
		pendingItem = new ObjShopManagementFeeMonthlyList.Item();
		if(_isUpdate) {
			pendingItem.nid = selectedItem.nid;
		} else {
			pendingItem.nid = 0;
		}
		pendingItem.shop_id = shopId;
		// On a bad number the field is reset to "0", focused and a toast is shown. The request
		// below is then not sent.
		try {
			pendingItem.monthly_order_count_start =
					Integer.parseInt(monthlyOrderCountStartView.getText().toString());
		} catch (NumberFormatException e) {
			monthlyOrderCountStartView.setText("0");
			monthlyOrderCountStartView.requestFocus();
			getAppCore().showToast(getString(R.string.failed_number_format));
			return;
		}
		try {
			pendingItem.monthly_order_count_end =
					Integer.parseInt(monthlyOrderCountEndView.getText().toString());
		} catch (NumberFormatException e) {
			monthlyOrderCountEndView.setText("0");
			monthlyOrderCountEndView.requestFocus();
			getAppCore().showToast(getString(R.string.failed_number_format));
			return;
		}
		try {
			pendingItem.monthly_fee_amount =
					Integer.parseInt(monthlyFeeAmountView.getText().toString());
		} catch (NumberFormatException e) {
			monthlyFeeAmountView.setText("0");
			monthlyFeeAmountView.requestFocus();
			getAppCore().showToast(getString(R.string.failed_number_format));
			return;
		}
		try {
			pendingItem.monthly_discount_per_order =
					Integer.parseInt(monthlyDiscountPerOrderView.getText().toString());
		} catch (NumberFormatException e) {
			monthlyDiscountPerOrderView.setText("0");
			monthlyDiscountPerOrderView.requestFocus();
			getAppCore().showToast(getString(R.string.failed_number_format));
			return;
		}
		try {
			pendingItem.monthly_discount_max =
					Integer.parseInt(monthlyDiscountMaxView.getText().toString());
		} catch (NumberFormatException e) {
			monthlyDiscountMaxView.setText("0");
			monthlyDiscountMaxView.requestFocus();
			getAppCore().showToast(getString(R.string.failed_number_format));
			return;
		}
		// The loading view is shown only after every field has parsed, so a bad field never leaves
		// it on.
		displayLoading(true);
		setWaitHttpRes(true);
		String args[] = new String[8];
		args[0] = "nid=" + pendingItem.nid;
		args[1] = "shop_id=" + shopId;
		args[2] = "monthly_order_count_start=" + pendingItem.monthly_order_count_start;
		args[3] = "monthly_order_count_end=" + pendingItem.monthly_order_count_end;
		args[4] = "monthly_fee_amount=" + pendingItem.monthly_fee_amount;
		args[5] = "monthly_discount_per_order=" + pendingItem.monthly_discount_per_order;
		args[6] = "monthly_discount_max=" + pendingItem.monthly_discount_max;
		args[7] = "daily_max_order_count=" + pendingItem.daily_max_order_count;
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_MANAGEMENT_FEE_SETTING_MONTHLY_OBJ_SAVE,
				null, args, null, false, null);
	}
	private void requestSettingSave() {
		if(shopId <= 0) {
			getAppCore().showToast(getString(R.string.failed_not_shop));
			return;
		}
		displayLoading(true);
		setWaitHttpRes(true);
		// Stays 0 when no radio is checked, so no selection saves as the first type.
		int typeCd = 0;
		if(feeType0Radio.isChecked()) {
			typeCd = 0;
		} else {
			if(feeType1Radio.isChecked()) {
				typeCd = 1;
			} else {
				if(feeType2Radio.isChecked()) {
					typeCd = 2;
				}
			}
		}
		String args[] = new String[6];
		args[0] = "shop_id=" + shopId;
		args[1] = "management_fee_type_cd=" + typeCd;
		// The daily amount is sent as raw text, not parsed like the tier fields.
		args[2] = "daily_fee_amount=" + dailyFeeAmountView.getText().toString();
		args[3] = "daily_fee_daily_max_order_count=" + dailyMaxOrderCount;
		// Sends 0 when no deduction day has been chosen.
		args[4] = "monthly_deduct_day=" + (selectedDay != null ? selectedDay.key : 0);
		// Either start date label would do, since setDateText always writes the same text to both.
		args[5] = "start_datetime=" + monthlyDeductStartDayView.getText().toString();
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_MANAGEMENT_FEE_SETTING_OBJ_SAVE,
				null, args, null, false, null);
	}

	/**
	 * Replaces the adapter's rows with the shared list, skipping null entries; a null list keeps
	 * the old rows but still redraws.
	 */
	private void onMonthlyListResult() {
		setWaitHttpRes(false);
		displayLoading(false);
		if(listAdapter == null) {
			return;
		}
		if(getAppCore().getAppDoc().mShopManagementFeeMonthlyList == null) {
			return;
		}
		ArrayList<ObjShopManagementFeeMonthlyList.Item> list =
				getAppCore().getAppDoc().mShopManagementFeeMonthlyList.getList();
		if(list != null) {
			synchronized (lock) {
				listAdapter.clearItem();
				for(ObjShopManagementFeeMonthlyList.Item item : list) {
					if(item != null) {
						listAdapter.addItem(item);
					}
				}
			}
		}

		listAdapter.notifyDataSetChanged();
	}
	/**
	 * Builds a zero-padded "year-MM-dd" string and the packed pickedDate together; for year Y,
	 * month 3, day 7 it gives "Y-03-07" and Y*10000 + 307.
	 */
	private void setDateText(int year, int month, int day) {
		String date = "";
		pickedDate = (year * 10000) + (month * 100) + day;
		date += String.valueOf(year);
		date += "-";
		if(10 > month) {
			date += "0";
		}
		date += String.valueOf(month);
		date += "-";
		if(10 > day) {
			date += "0";
		}
		date += String.valueOf(day);
		// Both labels get the same date because the monthly and daily types share one start date.
		monthlyDeductStartDayView.setText(date);
		dailyDeductStartDayView.setText(date);
	}
	/**
	 * A blank stored date means today; otherwise the text is split on "-" and its first three
	 * parts are read as year, month and day.
	 */
	private void applyStartDate(ObjShopManagementFeeSetting setting) {
		if(setting.start_datetime.isBlank()) {
			Calendar calendar = Calendar.getInstance();
			setDateText(calendar.get(Calendar.YEAR),
					(calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
		} else {
			String split[] = setting.start_datetime.split("-");
			setDateText(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
		}
	}
	/**
	 * Any earlier picker is closed first so only one dialog is tracked at a time.
	 */
	private void showDayPickerDialog() {
		if(currentDialog != null) {
			if(currentDialog.isShowing()) {
				currentDialog.dismiss();
			}
			currentDialog = null;
		}
		View dialogView =
				LayoutInflater.from(this).inflate(R.layout.layout_listview, null, false);
		ListView listView = dialogView.findViewById(R.id.lvw_item);
		List<ObjKeyStringPair> list = getAppCore().getAppDoc().mDlgSelListDay.getList();
		DlgKeyStringPairAdapter listViewAdapter =
				new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), list);
		listView.setAdapter(listViewAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int idx, long id) {
				if(currentDialog != null && currentDialog.isShowing()) {
					currentDialog.dismiss();
					currentDialog = null;
				}
				if(-1 != id) {
					selectedDay = getAppCore().getAppDoc().mDlgSelListDay.getObject(((int) id));
					getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Updates the deduction day label with the chosen pair's display
							// value.
							monthlyDeductDayView.setText(selectedDay.value);
						}
					});
				} else {
					getAppCore().getAppCurrentActivity().showMessageBox(
							getString(R.string.failed_sel_item));
				}
			}
		});
		// The list view is set into the message box as its content; OK only drops the reference.
		currentDialog = createMessageBox(getString(R.string.choose),
				"", new CustomDialogListener() {
					@Override
					public void onOkClickListener() {
						currentDialog = null;
					}

					@Override
					public void onCancelClickListener() {
					}

					@Override
					public void onCenterClickListener() {
					}
				}, dialogView);
		if(currentDialog != null) {
			currentDialog.show();
		}
	}
	/**
	 * Unpacks pickedDate to seed the picker; for Y*10000 + 307 that is month 3 and day 7, passed
	 * as month 2 because DatePickerDialog counts months from 0.
	 */
	private void showDatePickerDialog() {
		final int year = (pickedDate / 10000);
		final int month = (pickedDate % 10000 / 100);
		final int day = (pickedDate % 100);

		DatePickerDialog datePickerDialog =
				new DatePickerDialog(this, (view, selectedYear, selectedMonth, dayOfMonth) -> {
			// Adds 1 back to the picker's 0-based month before storing.
			setDateText(selectedYear, (selectedMonth + 1), dayOfMonth);
		}, year, (month - 1), day);
		datePickerDialog.show();
	}
	/*
	오버라이딩 함수 영역
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Both start date labels open the same date picker, since they show one shared date.
		switch (v.getId()) {
			case R.id.toolbar_btn_back:
			case R.id.btn_close: {
				onBackPressed();
				break;
			}
			case R.id.tvw_monthly_deduct_start_day:
			case R.id.tvw_daily_deduct_start_day: {
				showDatePickerDialog();
				break;
			}
			case R.id.tvw_monthly_deduct_day: {
				showDayPickerDialog();
				break;
			}
			// Insert and update share saveMonthlyItem; only update needs a selected row.
			case R.id.btn_insert: {
				saveMonthlyItem(false);
				break;
			}
			case R.id.btn_update: {
				saveMonthlyItem(true);
				break;
			}
			case R.id.btn_delete: {
				requestMonthlyDelete();
				break;
			}
			case R.id.btn_shop_request_save: {
				requestSettingSave();
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_manage_fee_set_up);
		// When the app is not alive the screen exits before reading the intent or building views.
		if(!checkAppLife()) {
			checkAppErrorExit();
			return;
		}

		Intent intent = getIntent();
		if(intent != null) {
			shopId = intent.getIntExtra(getString(R.string.key_shop_id), 0);
			shopName = intent.getStringExtra(getString(R.string.key_shop_name));
		}

		// Views must exist before requestSettingLoad, because its result handler writes into them;
		// the radio listeners use recyclerView, which is assigned later in initRecyclerView.
		initToolbar();
		initViews();
		initRecyclerView();
		requestSettingLoad();
	}

	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
		// Events are passed to the base class when the app core is missing or exiting or this
		// screen is not visible, so a reply arriving then is not handled here.
		if(getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
			super.onRecvControllerEvent(_what, _obj);
			return;
		}
		switch (_what) {
			// Only finished JSON requests are handled by this screen; every other event goes to
			// the base class.
			case WEB_RECV_JSON: {
				handleProtocolResult(_what, _obj);
				break;
			}
			default:{
				super.onRecvControllerEvent(_what, _obj);
				break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(!checkAppLife()) {
			checkAppErrorExit();
			return;
		}

		// A day picker left open is dismissed and forgotten whenever the screen resumes.
		if(currentDialog != null) {
			if(currentDialog.isShowing()) {
				currentDialog.dismiss();
			}
			currentDialog = null;
		}
	}
}
