/*
 * Shows, edits and saves one company's additional-cost settings for shop orders. onCreate binds
 * the views, reads the company id and name from the intent and asks for a load. The load and save
 * replies come back through onRecvControllerEvent as WEB_RECV_JSON, and their data is read from
 * the app document. Five switches share one integer, additional_cost_flag, with one bit each; load
 * and save use the same bit layout. A company picker filters the registered company list and
 * reloads the settings for the chosen company, and a second picker sets the cost unit; both
 * pickers share one dialog field.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import norsaria.companyuser.mobileapp.object.ObjCompanyShopOrderSetup;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.object.ObjProcedureResult;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgCompanySelectListAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class CompanyShopOrderSetup extends BaseActivity implements View.OnClickListener
{
	/**
	 * Stays 0 until the intent is read. onCreate closes the screen for any value of 0 or less, and
	 * loadSetup sends no request for such a value. It changes when a company is picked in the
	 * select dialog.
	 */
	private int companyId = 0;
	private String companyName = "";
	/**
	 * Holds the one open dialog, used by both the company picker and the measure picker. Each show
	 * path dismisses and nulls the previous dialog before it builds a new one, and onResume clears
	 * it.
	 */
	private CustomDialog dialog = null;
	/**
	 * Guards the clearing and refilling of companyListAdapter in applyCompanyFilter.
	 */
	private final Object lock = new Object();
	private DlgCompanySelectListAdapter companyListAdapter = null;

	private Button saveButton = null;
	private TextView companyNameView = null;

	private Switch additionalCostSwitch = null;
	private EditText additionalCostEdit = null;
	private TextView additionalCostMeasureView = null;
	private EditText additionalCostMemoEdit = null;
	private Switch costByDaySwitch = null, costByTimeSwitch = null, costByExtraSwitch = null, costByWeatherSwitch = null;

	private Switch includeSubSwitch = null;
	private Switch shopOrderSetupClearSwitch = null;
	private Switch groupOrderSetupClearSwitch = null;

	/**
	 * Stays null until a load or a pick sets it; saveSetup then sends 0 as the measure key.
	 */
	private ObjKeyStringPair selectedMeasure = null;	// 추가 운임 단위

    @Override
    protected void onCreate(Bundle _instanceState)
    {
        super.onCreate(_instanceState);

        setContentView(R.layout.activity_company_shop_order_set_up);

        // On failure this takes the error exit and returns before any view is bound.
        if(checkAppLife() == false) {
            checkAppErrorExit();
            return;
        }

        // Views must be bound before the load reply arrives, because onSetupLoaded writes to the
        // switches without null checks.
        initViews();

        Intent intent = getIntent();

        if(intent != null) {

            // A missing extra gives -1, which the check below treats as an invalid entry.
            this.companyId = intent.getIntExtra(getString(R.string.key_company_id), -1);
            this.companyName = intent.getStringExtra(getString(R.string.key_company_name));

            if(TsUtil.isEmptyString(this.companyName) == false) {
                if(companyNameView != null) {
                    companyNameView.setText(companyName);
                }
            }

            // loadSetup does nothing for an id of 0 or less, so a bad id sends no request before
            // the screen closes below.
            loadSetup();
        }

        // This is also reached when the intent is null, since companyId then keeps its initial 0.
        if(this.companyId <= 0) {
            // 정상적인 경로가 아니다!
            onBackPressed();
            return;
        }

        // The toolbar, and the listener on its back area, are set up only for a valid company.
        initToolbar();
    }

    @Override
    protected void onResume() {

        super.onResume();

        if(checkAppLife() == false) {
            checkAppErrorExit();
            return;
        }

        // Drops any dialog left open when the screen comes back, so the shared field starts empty.
        if(this.dialog != null) {
            if(this.dialog.isShowing() == true) {
                this.dialog.dismiss();
            }
            this.dialog = null;
        }
    }

	@Override
	public void onBackPressed()
	{
        super.onBackPressed();
	}

	@Override
	public void onClick(View _view)
	{
		switch(_view.getId())
		{
			case R.id.toolbar_btn_back:
			    case R.id.btn_close:
					onBackPressed();
					break;

			case R.id.tvw_select_company:
				showCompanySelectDialog();
			    break;

			case R.id.btn_company_save:
				saveSetup();
				break;

			case R.id.btn_simple_order_setting:
				startActivityWithFadeInOut(new Intent(this, SimpleDelayOrderSettingActivity.class));
				break;

			case R.id.tvw_additional_cost_measure:
				showMeasureSelectDialog();
				break;
		}
    }

	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {

		// When the core is missing, the app is exiting or the screen is hidden, every event goes
		// to the base class, so load or save replies are not applied here.
		if(getAppCore() == null
			|| getAppCore().isAppExit() == true
			|| isActivityVisible() == false) {

			super.onRecvControllerEvent(_what, _obj);
			return;
		}

		switch(_what) {

			case WEB_RECV_JSON:
				handleRecvJson(_what, _obj);
				break;

			default:
				super.onRecvControllerEvent(_what, _obj);
					break;
		}
	}

	private void initToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		if(actionBar != null) {
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);

			TextView textView = (TextView)toolbar.findViewById(R.id.toolbar_title);
			textView.setText(R.string.title_activity_company_shop_order_set_up);

			LinearLayout linearLayout = (LinearLayout)toolbar.findViewById(R.id.toolbar_btn_back);
			linearLayout.setOnClickListener(this);
		}
	}

	/**
	 * Replies are matched by procedure name, and other names are ignored. The reply data is taken
	 * from the app document, not from the protocol object.
	 */
	private void handleRecvJson(IAppNotify.APP_NOTIFY _what, Object _obj) {

		if (_obj == null) {
			return;
		}

		ProtocolHttpRest protocol = (ProtocolHttpRest) _obj;

		switch(protocol.getProcName()) {

			case COMPANY_SHOP_ORDER_SETUP_OBJ_LOAD:
				onSetupLoaded();
				break;

			case COMPANY_SHOP_ORDER_SETUP_OBJ_SAVE:
				onSetupSaved();
				break;
		}
	}

	/**
	 * Clears the pending flag and the spinner first. It then copies the stored setup into the
	 * views and closes the screen if the document holds no setup.
	 */
	private void onSetupLoaded() {

		setWaitHttpRes(false);
		displayLoading(false);

		if(getAppCore().getAppDoc().mCompanyShopOrderSetup != null) {

			ObjCompanyShopOrderSetup setup = getAppCore().getAppDoc().mCompanyShopOrderSetup;

			// The bits are 0x01 for additional cost, 0x02 for day, 0x04 for time, 0x08 for extra
			// and 0x10 for weather. For example, a flag of 10 (0x0A) turns on only the day and
			// extra switches.
			additionalCostSwitch.setChecked((setup.additional_cost_flag & 0x01) > 0 ? true : false);
			costByDaySwitch.setChecked((setup.additional_cost_flag & 0x02) > 0 ? true : false);
			costByTimeSwitch.setChecked((setup.additional_cost_flag & 0x04) > 0 ? true : false);
			costByExtraSwitch.setChecked((setup.additional_cost_flag & 0x08) > 0 ? true : false);
			costByWeatherSwitch.setChecked((setup.additional_cost_flag & 0x10) > 0 ? true : false);

			additionalCostEdit.setText("" + setup.additional_cost);
			additionalCostMemoEdit.setText("" + setup.additional_cost_memo);

			// The stored measure key goes to the same lookup that the measure dialog uses with a
			// row id. If the lookup gives null, the label keeps its old text and a later save
			// sends 0.
			selectedMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(setup.additional_cost_measure);

			if(selectedMeasure != null) {
				additionalCostMeasureView.setText(selectedMeasure.value);
			}

			// setChecked calls the change listener only when the state actually changes. These
			// lines therefore set the enabled state directly for the case where the extra switch
			// already matched the loaded value.
			if(additionalCostMeasureView != null) {
				additionalCostMeasureView.setEnabled(costByExtraSwitch.isChecked());
			}

			if(additionalCostEdit != null) {
				additionalCostEdit.setEnabled(costByExtraSwitch.isChecked());
			}

			if(additionalCostMemoEdit != null) {
				additionalCostMemoEdit.setEnabled(costByExtraSwitch.isChecked());
			}
		}
		else {
			// 여기로 들어오면 안된다!
			onBackPressed();
		}
	}

	/**
	 * Clears the pending flag, then reports the stored procedure result to the user.
	 */
	private void onSetupSaved() {

		setWaitHttpRes(false);
		displayLoading(false);

		if(getAppCore().getAppDoc().mProcedureResult != null) {

			ObjProcedureResult result = getAppCore().getAppDoc().mProcedureResult;

			// With a positive code, the result is cleared and the screen closed only when OK is
			// pressed. Any other code shows the message, clears the result at once and keeps the
			// screen open.
			if(result.ret_cd > 0) {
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
			}
			else {
				showMessageBox(result.ret_msg);
				getAppCore().getAppDoc().mProcedureResult = null;
			}
		}
	}

	private void saveSetup() {

		// A save or load still pending blocks this call, so a double tap sends only one request.
		if(this.isWaitHttpRes() == true) {
			return;
		}

		displayLoading(true);
		setWaitHttpRes(true);

		// An empty field counts as 0 and commas are stripped, so "1,500" is sent as 1500. Text
		// that still fails to parse, or that overflows an int, throws NumberFormatException and
		// the save is cancelled with a message.
		int additional_cost = 0;
		try
		{
			String tmp = additionalCostEdit.getText().toString();
			if(tmp.equals("") == true) {
				tmp = "0";
			}

			tmp = tmp.replace(",", "");

			additional_cost = Integer.parseInt(tmp);
		}
		catch(NumberFormatException ignore) {
			setWaitHttpRes(false);
			displayLoading(false);
			showMessageBox(getString(R.string.failed_number_format));
			return;
		}

		// An empty memo is sent as an empty value.
		String additionalCostMemo = additionalCostMemoEdit.getText().toString();
		int additional_cost_measure = 0;
		if(selectedMeasure != null) {
			additional_cost_measure = selectedMeasure.key;
		}
		// Builds the same bit layout that onSetupLoaded reads. For example, additional cost and
		// weather switched on give 0x01 | 0x10 = 17.
		int additional_cost_flag = 0x00;

		if(additionalCostSwitch.isChecked() == true) {
			additional_cost_flag = additional_cost_flag | 0x01;
		}

		if(costByDaySwitch.isChecked() == true) {
			additional_cost_flag = additional_cost_flag | 0x02;
		}
		if(costByTimeSwitch.isChecked() == true) {
			additional_cost_flag = additional_cost_flag | 0x04;
		}
		if(costByExtraSwitch.isChecked() == true) {
			additional_cost_flag = additional_cost_flag | 0x08;
		}
		if(costByWeatherSwitch.isChecked() == true)
		{
			additional_cost_flag = additional_cost_flag | 0x10;
		}

		// Values are sent as key=value strings, with the memo text as typed. The last three
		// switches are sent as 1 or 0; onSetupLoaded never sets them.
		String[] params = {
			"company_id=" + this.companyId
			, "additional_cost_flag=" + additional_cost_flag
			, "additional_cost=" + additional_cost
			, "additional_cost_measure=" + additional_cost_measure
			, "additional_cost_memo=" + additionalCostMemo
			, "is_include_sub=" + (includeSubSwitch.isChecked() == true ? 1 : 0)
			, "is_shop_cost_setup_clear=" + (shopOrderSetupClearSwitch.isChecked() == true ? 1 : 0)
			, "is_group_cost_setup_clear=" + (groupOrderSetupClearSwitch.isChecked() == true ? 1 : 0)
		};

		// The reply arrives later through onRecvControllerEvent and onSetupSaved, which clears the
		// pending flag set above.
		getAppCore().onRequestJsonData(
			ProtocolHttpRest.HTTP.COMPANY_SHOP_ORDER_SETUP_OBJ_SAVE
			, null
			, params
			, null
			, false
			, null);
	}

	/**
	 * Used at start-up and again after each company pick. The reply is applied by onSetupLoaded.
	 */
	private void loadSetup() {

		if(this.companyId <= 0) {
			return;
		}

		setWaitHttpRes(true);
		displayLoading(true);

		String[] params = {
			"company_id=" + this.companyId
		};

		getAppCore().onRequestJsonData(
			ProtocolHttpRest.HTTP.COMPANY_SHOP_ORDER_SETUP_OBJ_LOAD
			, null
			, params
			, null
			, false
			, null);
	}

	/**
	 * Rebuilds the adapter from the document's company list, keeping the entries that match the
	 * filter. It returns false, closes the dialog and shows a toast when the list is missing, null
	 * or empty. The check looks at the source list, not at the matches: a filter that matches
	 * nothing still returns true and leaves the adapter empty.
	 */
	private boolean applyCompanyFilter(String filter)
	{
		List<RegCompanyItem> list = null;

		if(getAppCore().getAppDoc().mRegCompanyList == null) {
			if(this.dialog != null) {
				if(this.dialog.isShowing() == true) {
					this.dialog.dismiss();
				}
				this.dialog = null;
			}

			getAppCore().showToast(getString(R.string.failed_company_size_0));
			return false;
		}

		list = getAppCore().getAppDoc().mRegCompanyList.getList();

		if(list != null) {
			synchronized (this.lock) {
				this.companyListAdapter.clear();

				for(RegCompanyItem item : list) {
					if(item == null) {
						continue;
					}

					if(matchesCompany(item, filter) == true) {
						this.companyListAdapter.addItem(item);
					}
				}
			}
		}

		// Called outside the lock once the adapter holds the filtered items, so the list view
		// redraws with them.
		this.companyListAdapter.notifyDataSetChanged();

		if(list == null || list.size() == 0) {

			if(this.dialog != null) {
				if(this.dialog.isShowing() == true) {
					this.dialog.dismiss();
				}
				this.dialog = null;
			}

			getAppCore().showToast(getString(R.string.failed_company_size_0));
			return false;
		}
		return true;
	}

	/**
	 * Closes any open dialog, then lists the measure entries from the document's measure list in a
	 * new dialog.
	 */
	private void showMeasureSelectDialog()
	{
		if(this.dialog != null) {
			if(this.dialog.isShowing() == true) {
				this.dialog.dismiss();
			}
			this.dialog = null;
		}

		LayoutInflater inflater = LayoutInflater.from(this);
		View layout = inflater.inflate(R.layout.layout_listview, null);
		ListView list = (ListView)layout.findViewById(R.id.lvw_item);
		List<ObjKeyStringPair> listObj = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getList();

		DlgKeyStringPairAdapter adapter = new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), listObj);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Unlike the company picker, this callback has no null check on dialog before it
				// calls isShowing.
				if(dialog.isShowing() == true) {
					dialog.dismiss();
					dialog = null;
				}

				// A row id of -1 counts as no valid selection. Any other id is used as the key
				// into the measure list.
				if(-1 != (int)id)
				{
					selectedMeasure = (getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject((int)id));

					// The label update runs on the UI thread of the current app activity.
					getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
						@Override
						public void run()
						{
							if(selectedMeasure != null && additionalCostMeasureView != null) {
								additionalCostMeasureView.setText(selectedMeasure.value);
							}
						}
					});
				}
				else
				{
					getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
				}
			}
		});

		// OK only forgets the dialog; a measure is chosen only by tapping a row.
		dialog = createMessageBox(getString(R.string.choose), "", new CustomDialogListener()
		{
			@Override
			public void onOkClickListener()
			{
				dialog = null;
			}

			@Override
			public void onCancelClickListener()
			{

			}

			@Override
			public void onCenterClickListener()
			{

			}
		}, layout);

		if(dialog != null) {
			dialog.show();
		}
	}

	/**
	 * Returns without a dialog when no company list is loaded. Typing in the search field
	 * refilters the list on each change, and the clear button empties the field, which brings back
	 * the full list.
	 */
	private void showCompanySelectDialog() {

		if(getAppCore().getAppDoc().mRegCompanyList == null) {
			return;
		}

		String title = getString(R.string.title_activity_user_company_select2);
		View layout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_text_search, null);
		final EditText editText = (EditText)layout.findViewById(R.id.edt_input_text);

		FloatingActionButton buttonClear = (FloatingActionButton) layout.findViewById(R.id.btn_text_clear);
		buttonClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});

		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				applyCompanyFilter(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		View layoutListView = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_small_listview, null);
		ListView listView = (ListView) layoutListView.findViewById(R.id.lvw_item);

		// Created on the first open and reused on later opens.
		if(this.companyListAdapter == null) {
			this.companyListAdapter = new DlgCompanySelectListAdapter(this);
		}

		// A new search field is empty, so this first fill lists every company. If it returns
		// false, no dialog is shown.
		if(applyCompanyFilter(editText.getText().toString()) == false) {
			return;
		}

		listView.setAdapter(this.companyListAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if(dialog != null) {
					if(dialog.isShowing() == true) {
						dialog.dismiss();
					}

					dialog = null;
				}

				RegCompanyItem item = companyListAdapter.getItem(position);

				// A missing item or a company id of 0 or less keeps the current company and only
				// shows a message.
				if(item == null || item.getCompanyId() <= 0) {
					getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
					return;
				}

				companyId = item.getCompanyId();
				companyName = item.getCompanyName();

				if(companyNameView != null) {
					companyNameView.setText(companyName);
				}

				// The reply overwrites the cost switches and fields with the new company's stored
				// setup.
				loadSetup();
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
		}, layout);

		// The list view is added only after show, and only if the dialog is actually showing.
		if(dialog != null) {
			dialog.show();
		}

		if(dialog != null && dialog.isShowing() == true) {
			dialog.addView(layoutListView);
			layoutListView.setFocusable(true);
			layoutListView.setFocusableInTouchMode(true);
		}
	}

	/**
	 * An empty filter matches every company. Otherwise a company matches if its number contains
	 * the filter, so "12" matches "3123", or if TsUtil.isTextSearch accepts its name.
	 */
	private boolean matchesCompany(RegCompanyItem companyItem, String filter) {
		if (filter.equals("") == true) {
			return true;
		}

		if(companyItem.getCompanyNum().contains(filter) == true) {
			return true;
		}

		if(TsUtil.isTextSearch(companyItem.getCompanyName(), filter) == true) {
			return true;
		}

		return false;
	}

	/**
	 * Binds every view and sets this activity as the click listener for the measure label, save,
	 * close, simple-order-setting and company-name views.
	 */
	private void initViews() {

		companyNameView = (TextView)findViewById(R.id.tvw_select_company);

		additionalCostSwitch = (Switch)findViewById(R.id.switch_additional_cost);

		additionalCostEdit = (EditText)findViewById(R.id.edt_additional_cost);
		additionalCostMeasureView = (TextView)findViewById(R.id.tvw_additional_cost_measure);
		additionalCostMemoEdit = (EditText)findViewById(R.id.edt_additional_cost_memo);

		costByDaySwitch = (Switch)findViewById(R.id.switch_additional_cost_by_day);
		costByTimeSwitch = (Switch)findViewById(R.id.switch_additional_cost_by_time);
		costByExtraSwitch = (Switch)findViewById(R.id.switch_additional_cost_by_extra);
		costByWeatherSwitch = (Switch)findViewById(R.id.switch_additional_cost_by_weather);

		includeSubSwitch = (Switch)findViewById(R.id.switch_is_include_sub);
		shopOrderSetupClearSwitch = (Switch)findViewById(R.id.switch_is_shop_order_setup_clear);
		groupOrderSetupClearSwitch = (Switch)findViewById(R.id.switch_is_group_order_setup_clear);

		saveButton = (Button)findViewById(R.id.btn_company_save);

		additionalCostMeasureView.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		((Button)findViewById(R.id.btn_close)).setOnClickListener(this);
		((Button)findViewById(R.id.btn_simple_order_setting)).setOnClickListener(this);
		companyNameView.setOnClickListener(this);

		// 직접 설정 여부에 따라 추가 운임 입력란을 활성화한다
		costByExtraSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// The measure, amount and memo inputs follow the extra switch on every change,
				// including changes made by setChecked in onSetupLoaded.
				if(additionalCostMeasureView != null) {
					additionalCostMeasureView.setEnabled(isChecked);
				}

				if(additionalCostEdit != null) {
					additionalCostEdit.setEnabled(isChecked);
				}

				if(additionalCostMemoEdit != null) {
					additionalCostMemoEdit.setEnabled(isChecked);
				}
			}
		});
	}
}
