/*
 * Lets a user view and edit one shop's running options: operating hours, agency order and keyphone
 * server settings, the order binding discount, a set of on/off configuration bits and several
 * minute values. onCreate reads the shop id and name from the launching Intent, builds the toolbar
 * and views, and then loadRunningOption sends a load request. Replies come through
 * onRecvControllerEvent, and handleRecvJson routes them by procedure name either to
 * showRunningOption, which fills the form, or to handleSaveResult. The save button runs
 * saveRunningOption, which checks two money fields, merges the switches into the loaded
 * configuration bits and sends everything as name=value parameters. The fields operatingTimeFrom,
 * operatingTimeTo, shopConfigFlag and selectedMeasure carry state from loading, through user
 * edits, to saving.
 */
package norsaria.companyuser.mobileapp.ui;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.object.ObjShopDetail;
import norsaria.companyuser.mobileapp.object.ObjShopRunningOption;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * The activity is its own click listener and checked-change listener, so onClick and
 * onCheckedChanged dispatch by view id for every view wired in initToolbar and initViews.
 */
public class ShopRunningOptionSetupActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    /**
     * Shop id taken from the launching Intent. A value of 0 or below means no shop, and then load
     * and save each show only a toast.
     */
    private int shopId = 0;
    private String shopName = "";
    private TextView shopNameView = null;
    private TextView operatingTimeFromView = null;
    private TextView operatingTimeToView = null;
    private Switch operatingTimeUseSwitch = null;
    private Switch agencyOrderFlagSwitch = null;
    private EditText agencyOrderKeyphoneRecvLineNumEdit = null;
    private EditText agencyOrderFeeEdit = null;
    private TextView agencyOrderFeeMeasureView = null;
    private Switch keyphoneServerFlagSwitch = null;
    private EditText keyphoneServerIpEdit = null;
    private EditText keyphoneServerLoginIdEdit = null;
    private Switch orderBindOptionSwitch = null;
    private EditText orderBindDiscountCostEdit = null;
    private Switch exportExcelSwitch = null;
    private Switch withdrawSwitch = null;
    private Switch customerAppAdvertisementSwitch = null;
    private Switch cashOrderRecvDriverCashSwitch = null;
    private Switch usingShopToCompanyMessageSwitch = null;
    private Switch useVaccountDepositFeeSwitch = null;
    private Switch onlyJasaDriverUseSwitch = null;
    private Switch vaccountHideSwitch = null;
    private Switch notUseRiderAutoAssignType1Switch = null;
    private Switch notUseShopCashPointEmptyOrderRegSwitch = null;
    private Switch shopCostMemoHideSwitch = null;
    private Switch checkAttentionShopSwitch = null;
    private Switch orderCustomerInfoDeleteSwitch = null;
    private EditText shopOrderRequestTimeRemainMinuteEdit = null;
    private EditText shopOrderRequestTimeAddMinuteEdit = null;
    private EditText orderResendRejectTimeEdit = null;

    /**
     * The measure picker dialog on screen, or null. showMeasureDialog and onResume dismiss and
     * drop any old dialog before a new one is used.
     */
    private CustomDialog listDialog = null;
    /**
     * Fee measure chosen in the picker or looked up from the loaded key. When it is null, save
     * sends 0 as the measure key.
     */
    private ObjKeyStringPair selectedMeasure = null;

    /**
     * Configuration bits as last loaded. saveRunningOption starts from this value, so bits without
     * a switch on this screen pass through unchanged. It stays 0 until a load succeeds.
     */
    private int shopConfigFlag = 0;
    /**
     * Operating times are stored as hour*100+minute, so 09:05 is 905 and 22:30 is 2230. The
     * pickers write them, and showRunningOption splits them back apart with /100 and %100.
     */
    private int operatingTimeFrom = 0;
    private int operatingTimeTo = 0;
    /**
     * Current hour and minute, captured once in initViews. Both time pickers open at this time,
     * not at the stored operating time.
     */
    private int currentHour = 0;
    private int currentMinute = 0;

    /**
     * Ends the save round trip. It clears the waiting and loading state first, so the screen
     * becomes usable even when no result object was stored, and then shows the server's message.
     */
    private void handleSaveResult() {
        setWaitHttpRes(false);
        displayLoading(false);
        if(null == getAppCore().getAppDoc().mProcedureResult) {
            return;
        }
        showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                // A positive ret_cd counts as success and closes the screen. A ret_cd of zero or
                // below leaves the form open so the user can correct it.
                if(0 < getAppCore().getAppDoc().mProcedureResult.ret_cd) {
                    onBackPressed();
                }
                // The shared result is cleared only after OK, and after the ret_cd check that
                // reads it, so a later save does not show an old message.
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

    /**
     * Requests the stored options for shopId. handleRecvJson hands the reply to showRunningOption
     * under the matching LOAD procedure name.
     */
    private void loadRunningOption() {
        if(0 >= shopId) {
            getAppCore().showToast(getString(R.string.failed_not_shop));
            return;
        }
        // Loading and waiting are turned on here and turned off again in showRunningOption.
        displayLoading(true);
        setWaitHttpRes(true);
        String[] paramArray = { "shop_id=" + shopId };
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_LOAD, null, paramArray, null,false, null);
    }

    /**
     * Checks and sends the whole form. Any check that fails shows a toast, focuses the field at
     * fault and returns before anything is sent, so a save never goes out half checked.
     */
    private void saveRunningOption() {
        if(0 >= shopId) {
            getAppCore().showToast(getString(R.string.failed_not_shop));
            return;
        }
        // An empty field counts as 0. Commas are removed first, so text such as 1,500 parses as
        // 1500. Text like 12a throws NumberFormatException and a negative value is refused, and
        // both cases show the same message.
        int orderBindDiscountCostVal = 0;
        try {
            if(!TsUtil.isEmptyString(orderBindDiscountCostEdit.getText().toString())) {
                orderBindDiscountCostVal = Integer.parseInt(orderBindDiscountCostEdit.getText().toString().replace(",", ""));
            }
            if (0 > orderBindDiscountCostVal) {
                getAppCore().showToast(getString(R.string.failed_number_format));
                orderBindDiscountCostEdit.requestFocus();
                return;
            }
        } catch (NumberFormatException e) {
            getAppCore().showToast(getString(R.string.failed_number_format));
            orderBindDiscountCostEdit.requestFocus();
            return;
        }

        // The agency fee follows the same rules. The discount cost is checked first, so when both
        // fields are bad only the discount field gets focus.
        int agencyOrderFeeVal = 0;
        try {
            if(!TsUtil.isEmptyString(agencyOrderFeeEdit.getText().toString())) {
                agencyOrderFeeVal = Integer.parseInt(agencyOrderFeeEdit.getText().toString().replace(",", ""));
            }
            if(0 > agencyOrderFeeVal) {
                getAppCore().showToast(getString(R.string.failed_number_format));
                agencyOrderFeeEdit.requestFocus();
                return;
            }
        } catch (NumberFormatException e) {
            getAppCore().showToast(getString(R.string.failed_number_format));
            agencyOrderFeeEdit.requestFocus();
            return;
        }

        // Each switch below either sets its own bit (OR) or clears it (AND with the complement),
        // and all other bits keep their loaded state. For example, with a stored value of 5 and a
        // bit worth 4, an unchecked switch gives 5 & ~4 = 1 and a checked one keeps 5.
        int shopConfigFlagValue = shopConfigFlag;
        if(this.exportExcelSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.EXPORT_EXCEL.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.EXPORT_EXCEL.getValue();
        }

        if(this.withdrawSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.WITHDRAW.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.WITHDRAW.getValue();
        }

        if(this.customerAppAdvertisementSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.CUSTOMER_APP_ADVERTISEMENT.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.CUSTOMER_APP_ADVERTISEMENT.getValue();
        }

        if(this.cashOrderRecvDriverCashSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.CASH_ORDER_RECV_DIRVER_CASH.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.CASH_ORDER_RECV_DIRVER_CASH.getValue();
        }

        if(this.usingShopToCompanyMessageSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.USING_SHOP_TO_COMPANY_MESSAGE.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.USING_SHOP_TO_COMPANY_MESSAGE.getValue();
        }

        if(this.useVaccountDepositFeeSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.USE_VACCOUNT_DEPOSIT_FEE_FROM_COMPANY.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.USE_VACCOUNT_DEPOSIT_FEE_FROM_COMPANY.getValue();
        }

        if(this.onlyJasaDriverUseSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.EXTRA_INFO_FLAG_ONLY_JASA_DRIVER_USE.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.EXTRA_INFO_FLAG_ONLY_JASA_DRIVER_USE.getValue();
        }

        if(this.vaccountHideSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.IS_VACCOUNT_HIDE.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.IS_VACCOUNT_HIDE.getValue();
        }

        if(this.notUseRiderAutoAssignType1Switch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.IS_NOT_USE_RIDER_AUTO_ASSIGN_TYPE_1.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.IS_NOT_USE_RIDER_AUTO_ASSIGN_TYPE_1.getValue();
        }

        if(this.notUseShopCashPointEmptyOrderRegSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.IS_NOT_USE_SHOP_CASH_POINT_EMPTY_ORDER_REG.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.IS_NOT_USE_SHOP_CASH_POINT_EMPTY_ORDER_REG.getValue();
        }

        if(this.shopCostMemoHideSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.IS_SHOP_COST_MEMO_HIDE.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.IS_SHOP_COST_MEMO_HIDE.getValue();
        }

        if(this.checkAttentionShopSwitch.isChecked()) {
            shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.CHECK_ATTENTION_SHOP.getValue();
        } else {
            shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.CHECK_ATTENTION_SHOP.getValue();
        }

        // This bit is changed only for users who pass isMinimumLevel1, the same test that shows
        // the switch in initViews. For other users the bit goes back exactly as it was loaded.
        if(getAppCore().getAppDoc().mLoginInfoHttp.isMinimumLevel1()) {
            if (this.orderCustomerInfoDeleteSwitch.isChecked()) {
                shopConfigFlagValue |= ObjShopDetail.SHOP_CONFIG_FLAG.ORDER_CUSTOMER_INFO_DELETE.getValue();
            } else {
                shopConfigFlagValue &= ~ObjShopDetail.SHOP_CONFIG_FLAG.ORDER_CUSTOMER_INFO_DELETE.getValue();
            }
        }

        // Switch states are sent as 1 or 0, and the operating times go out in their
        // hour*100+minute form. The keyphone fields and the three minute fields are sent as typed,
        // with no check here.
        String[] paramArray = { "shop_id=" + shopId,
                "order_bind_option_flag=" + (this.orderBindOptionSwitch.isChecked()?1:0),
                "order_bind_discount_cost=" + orderBindDiscountCostVal,
                "agency_order_flag=" + (this.agencyOrderFlagSwitch.isChecked()?1:0),
                "agency_order_fee=" + agencyOrderFeeVal,
                "agency_order_fee_measure=" + (this.selectedMeasure != null ? this.selectedMeasure.key : 0),
                "agency_order_keyphone_recv_line_num=" + this.agencyOrderKeyphoneRecvLineNumEdit.getText().toString(),
                "keyphone_server_flag=" + (this.keyphoneServerFlagSwitch.isChecked()?1:0),
                "keyphone_server_ip=" + this.keyphoneServerIpEdit.getText().toString(),
                "keyphone_server_login_id=" + this.keyphoneServerLoginIdEdit.getText().toString(),
                "shop_config_flag=" + shopConfigFlagValue,
                "operating_time_f=" + this.operatingTimeFrom,
                "operating_time_t=" + this.operatingTimeTo,
                "operating_time_is_use=" + (this.operatingTimeUseSwitch.isChecked()?1:0),
                "shop_order_request_time_remain_minute=" + this.shopOrderRequestTimeRemainMinuteEdit.getText().toString(),
                "shop_order_request_time_add_minute=" + this.shopOrderRequestTimeAddMinuteEdit.getText().toString(),
                "order_resend_reject_time=" + this.orderResendRejectTimeEdit.getText().toString() };
        displayLoading(true);
        setWaitHttpRes(true);
        // handleRecvJson hands the reply to handleSaveResult under the SAVE procedure name.
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_SAVE, null, paramArray, null,false, null);
    }

    /**
     * Shows the amount measure list in a dialog. Any earlier dialog is dismissed and dropped
     * first, so listDialog tracks at most one picker.
     */
    private void showMeasureDialog() {
        if(null != listDialog) {
            if(listDialog.isShowing()) {
                listDialog.dismiss();
            }
            listDialog = null;
        }

        View dlgView = LayoutInflater.from(this).inflate(R.layout.layout_listview, null);
        ListView lvw_item = dlgView.findViewById(R.id.lvw_item);
        // The list comes from the shared app document, the same source showRunningOption uses to
        // turn a stored measure key back into a pair.
        List<ObjKeyStringPair> amountMeasureList = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getList();
        DlgKeyStringPairAdapter adapter = new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), amountMeasureList);
        lvw_item.setAdapter(adapter);
        lvw_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row closes the dialog before the selection is applied.
                if(listDialog.isShowing()) {
                    listDialog.dismiss();
                    listDialog = null;
                }
                int measureKey = (int) id;
                // A row id of -1 is treated as no selection and reported instead of stored.
                if(-1 != measureKey) {
                    // The row id is the pair's key, and getObject looks that key up in the same
                    // mDlgSelListAmountMeasure list the adapter shows.
                    ShopRunningOptionSetupActivity.this.selectedMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(measureKey);
                    // Sets the label to the chosen pair's value on the UI thread. The null checks
                    // stop a missing pair or label from throwing.
                    getAppCore().getAppCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(null != selectedMeasure
                                    && null != agencyOrderFeeMeasureView) {
                                agencyOrderFeeMeasureView.setText(selectedMeasure.value);
                            }
                        }
                    });
                } else {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });
        // createMessageBox receives the inflated list as its content view. It may return null, and
        // then nothing is shown.
        listDialog = createMessageBox(getString(R.string.choose), "", new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                // OK only forgets the dialog reference, because the selection was already applied
                // on the row click.
                listDialog = null;
            }

            @Override
            public void onCancelClickListener() {
            }

            @Override
            public void onCenterClickListener() {
            }
        }, dlgView);
        if(null != listDialog) {
            listDialog.show();
        }
    }

    /**
     * Opens a time picker preset to currentHour and currentMinute. The dialog runs in 12-hour mode
     * (false), but onTimeSet still reports hourOfDay from 0 to 23.
     */
    private void showOperatingTimeFromPicker() {
        TimePickerDialog timePickDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // 7:05 PM arrives as 19 and 5, is stored as 1905 and is shown as 19:05. Only the
                // field and the label change here; nothing is sent until save.
                operatingTimeFrom = hourOfDay * 100 + minute;
                operatingTimeFromView.setText(String.format("%02d:%02d", hourOfDay, minute));
            }
        }, currentHour, currentMinute,false);
        timePickDialog.show();
    }

    /**
     * Works like the start picker but writes operatingTimeTo. The two times are set independently
     * of each other.
     */
    private void showOperatingTimeToPicker() {
        TimePickerDialog timePickDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                operatingTimeTo = hourOfDay * 100 + minute;
                operatingTimeToView.setText(String.format("%02d:%02d", hourOfDay, minute));
            }
        }, currentHour, currentMinute,false);
        timePickDialog.show();
    }

    /**
     * Replaces the default action bar content with the layout's own title text and back button.
     * The back button is wired only when an action bar exists, and its click ends up in onClick.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
            toolbar_title.setText(getString(R.string.title_activity_shop_running_option_set));

            LinearLayout toolbar_btn_back = toolbar.findViewById(R.id.toolbar_btn_back);
            toolbar_btn_back.setOnClickListener(this);
        }
    }

    /**
     * Looks up every view, wires the listeners and puts the screen into its starting state before
     * any data arrives.
     */
    private void initViews() {
        this.shopNameView = findViewById(R.id.tvw_shop_name);
        this.operatingTimeFromView = findViewById(R.id.tvw_operating_time_f);
        this.operatingTimeToView = findViewById(R.id.tvw_operating_time_t);
        this.operatingTimeUseSwitch = findViewById(R.id.switch_operating_time_is_use);
        this.agencyOrderFlagSwitch = findViewById(R.id.switch_agency_order_flag);
        this.agencyOrderKeyphoneRecvLineNumEdit = findViewById(R.id.edt_agency_order_keyphone_recv_line_num);
        this.agencyOrderFeeEdit = findViewById(R.id.edt_agency_order_fee);
        this.agencyOrderFeeMeasureView = findViewById(R.id.tvw_agency_order_fee_measure);
        this.keyphoneServerFlagSwitch = findViewById(R.id.switch_keyphone_server_flag);
        this.keyphoneServerIpEdit = findViewById(R.id.edt_keyphone_server_ip);
        this.keyphoneServerLoginIdEdit = findViewById(R.id.edt_keyphone_server_login_id);
        this.orderBindOptionSwitch = findViewById(R.id.switch_order_bind_option_flag);
        this.orderBindDiscountCostEdit = findViewById(R.id.edt_order_bind_discount_cost);
        this.exportExcelSwitch = findViewById(R.id.switch_shop_config_flag_export_excel);
        this.withdrawSwitch = findViewById(R.id.switch_shop_config_flag_withdraw);
        this.customerAppAdvertisementSwitch = findViewById(R.id.switch_shop_config_flag_customer_app_advertisement);
        this.cashOrderRecvDriverCashSwitch = findViewById(R.id.switch_shop_config_flag_cash_order_recv_dirver_cash);
        this.usingShopToCompanyMessageSwitch = findViewById(R.id.switch_shop_config_flag_using_shop_to_company_message);
        this.useVaccountDepositFeeSwitch = findViewById(R.id.switch_shop_config_flag_use_vaccount_fee_from_company);
        this.onlyJasaDriverUseSwitch = findViewById(R.id.switch_shop_config_flag_only_jasa_driver_use);
        this.vaccountHideSwitch = findViewById(R.id.switch_shop_config_flag_is_vaccount_hide);
        this.notUseRiderAutoAssignType1Switch = findViewById(R.id.switch_shop_config_flag_is_not_use_rider_auto_assign_type_1);
        this.notUseShopCashPointEmptyOrderRegSwitch = findViewById(R.id.switch_shop_config_flag_is_use_shop_cash_point_empty_order_reg);
        this.shopCostMemoHideSwitch = findViewById(R.id.switchShopConfigFlagIsShopCostMemoHide);
        this.checkAttentionShopSwitch = findViewById(R.id.switchShopConfigFlagCheckAttentionShop);
        this.orderCustomerInfoDeleteSwitch = findViewById(R.id.switchShopConfigFlagOrderCustomerInfoDelete);

        this.shopOrderRequestTimeRemainMinuteEdit = findViewById(R.id.edtShopOrderRequestTimeRemainMinute);
        this.shopOrderRequestTimeAddMinuteEdit = findViewById(R.id.edtShopOrderRequestTimeAddMinute);
        this.orderResendRejectTimeEdit = findViewById(R.id.edtOrderResendRejectTime);

        // Only these three switches get a checked-change listener, because they alone control
        // other fields. The configuration bit switches are read only at save time.
        this.operatingTimeFromView.setOnClickListener(this);
        this.operatingTimeToView.setOnClickListener(this);
        this.agencyOrderFlagSwitch.setOnCheckedChangeListener(this);
        this.keyphoneServerFlagSwitch.setOnCheckedChangeListener(this);
        this.orderBindOptionSwitch.setOnCheckedChangeListener(this);
        this.agencyOrderFeeMeasureView.setOnClickListener(this);

        // Both buttons route through onClick.
        Button saveButton = findViewById(R.id.btn_shop_setup_save);
        saveButton.setOnClickListener(this);
        Button closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);

        if(!TsUtil.isEmptyString(shopName)) {
            this.shopNameView.setText(shopName);
        }

        // Applies the dependent-field rules once for the switches' starting state. Later,
        // setChecked in showRunningOption fires onCheckedChanged whenever a state changes, which
        // keeps these fields in step with the loaded data.
        updateAgencyOrderViews(this.agencyOrderFlagSwitch.isChecked());
        updateKeyphoneServerViews(this.keyphoneServerFlagSwitch.isChecked());
        updateOrderBindCostVisibility(this.orderBindOptionSwitch.isChecked());

        // Captured only once, so a picker opened much later still starts at the time the screen
        // was built.
        Calendar currentTime = new GregorianCalendar();
        currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
        currentMinute = currentTime.get(Calendar.MINUTE);

        // Matches the guard in saveRunningOption: users who cannot see this switch cannot change
        // the bit, and their save keeps it as loaded.
        if(getAppCore().getAppDoc().mLoginInfoHttp.isMinimumLevel1()) {
            this.orderCustomerInfoDeleteSwitch.setVisibility(View.VISIBLE);
        } else {
            this.orderCustomerInfoDeleteSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * Enables and shows the discount field only when binding is on. INVISIBLE keeps the field's
     * space in the layout so nearby views do not shift. A hidden value is still checked and sent
     * by saveRunningOption.
     */
    private void updateOrderBindCostVisibility(Boolean isCheck) {
        if(null != this.orderBindDiscountCostEdit) {
            this.orderBindDiscountCostEdit.setEnabled(isCheck);
            if(isCheck) {
                this.orderBindDiscountCostEdit.setVisibility(View.VISIBLE);
            } else {
                this.orderBindDiscountCostEdit.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Uses the same pattern for the agency fields. The measure label is only enabled or disabled,
     * so it stays visible either way.
     */
    private void updateAgencyOrderViews(boolean enabled) {
        if(null != this.agencyOrderKeyphoneRecvLineNumEdit) {
            this.agencyOrderKeyphoneRecvLineNumEdit.setEnabled(enabled);
            if(enabled) {
                this.agencyOrderKeyphoneRecvLineNumEdit.setVisibility(View.VISIBLE);
            } else {
                this.agencyOrderKeyphoneRecvLineNumEdit.setVisibility(View.INVISIBLE);
            }
        }
        if(null != this.agencyOrderFeeEdit) {
            this.agencyOrderFeeEdit.setEnabled(enabled);
            if(enabled) {
                this.agencyOrderFeeEdit.setVisibility(View.VISIBLE);
            } else {
                this.agencyOrderFeeEdit.setVisibility(View.INVISIBLE);
            }
        }
        if(null != this.agencyOrderFeeMeasureView) {
            this.agencyOrderFeeMeasureView.setEnabled(enabled);
        }
    }

    /**
     * Uses the same pattern for the keyphone server address and login id fields.
     */
    private void updateKeyphoneServerViews(boolean enabled) {
        if(null != this.keyphoneServerIpEdit) {
            this.keyphoneServerIpEdit.setEnabled(enabled);
            if(enabled) {
                this.keyphoneServerIpEdit.setVisibility(View.VISIBLE);
            } else {
                this.keyphoneServerIpEdit.setVisibility(View.INVISIBLE);
            }
        }
        if(null != this.keyphoneServerLoginIdEdit) {
            this.keyphoneServerLoginIdEdit.setEnabled(enabled);
            if(enabled) {
                this.keyphoneServerLoginIdEdit.setVisibility(View.VISIBLE);
            } else {
                this.keyphoneServerLoginIdEdit.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Routes a JSON reply by its procedure name. A null object is ignored, and other procedure
     * names fall through the switch with no effect. The object is cast without a type check, so
     * this assumes WEB_RECV_JSON always carries a ProtocolHttpRest.
     */
    private void handleRecvJson(IAppNotify.APP_NOTIFY _what, Object _obj) {
        if(null == _obj) {
            return;
        }
        ProtocolHttpRest protocol = (ProtocolHttpRest)_obj;
        switch (protocol.getProcName()) {
            case SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_LOAD:
                showRunningOption();
                break;
            case SHOP_ORDER_REGISTRATION_SETTING_RUNNING_OPTION_OBJ_SAVE:
                handleSaveResult();
                break;
        }
    }

    /**
     * Fills the form from the options held in the shared app document. Waiting and loading are
     * cleared before the null check, so a missing result still frees the screen.
     */
    private void showRunningOption() {
        setWaitHttpRes(false);
        displayLoading(false);
        ObjShopRunningOption shopRunningOpt = getAppCore().getAppDoc().mShopRunningOption;
        if (null == shopRunningOpt) {
            return;
        }

        this.operatingTimeFrom = shopRunningOpt.operating_time_f;
        this.operatingTimeTo = shopRunningOpt.operating_time_t;

        // Splits hour*100+minute back apart: 2230 / 100 = 22 and 2230 % 100 = 30, which shows as
        // 22:30.
        this.operatingTimeFromView.setText(String.format("%02d:%02d", this.operatingTimeFrom / 100, this.operatingTimeFrom % 100));
        this.operatingTimeToView.setText(String.format("%02d:%02d", this.operatingTimeTo / 100, this.operatingTimeTo % 100));
        // Only the exact value 1 turns this switch on, while the flags below count any positive
        // value as on.
        this.operatingTimeUseSwitch.setChecked(1 == shopRunningOpt.operating_time_is_use);
        this.agencyOrderFlagSwitch.setChecked(0 < shopRunningOpt.agency_order_flag);
        this.agencyOrderKeyphoneRecvLineNumEdit.setText(shopRunningOpt.agency_order_keyphone_recv_line_num);
        this.agencyOrderFeeEdit.setText(TsUtil.formatMoney(shopRunningOpt.agency_order_fee));
        // Looks up the stored measure key in the measure list. When no pair is found,
        // selectedMeasure becomes null and the label keeps its previous text.
        this.selectedMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(shopRunningOpt.agency_order_fee_measure);
        if(null != this.selectedMeasure) {
            this.agencyOrderFeeMeasureView.setText(this.selectedMeasure.value);
        }
        this.keyphoneServerFlagSwitch.setChecked(0 < shopRunningOpt.keyphone_server_flag);
        this.keyphoneServerIpEdit.setText(shopRunningOpt.keyphone_server_ip);
        this.keyphoneServerLoginIdEdit.setText(shopRunningOpt.keyphone_server_login_id);
        this.orderBindOptionSwitch.setChecked(0 < shopRunningOpt.order_bind_option_flag);
        this.orderBindDiscountCostEdit.setText(TsUtil.formatMoney(shopRunningOpt.order_bind_discount_cost));

        // Each switch is on when the AND of the loaded value with its bit is positive.
        this.exportExcelSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.EXPORT_EXCEL.getValue()));
        this.withdrawSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.WITHDRAW.getValue()));
        this.customerAppAdvertisementSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.CUSTOMER_APP_ADVERTISEMENT.getValue()));
        this.cashOrderRecvDriverCashSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.CASH_ORDER_RECV_DIRVER_CASH.getValue()));
        this.usingShopToCompanyMessageSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.USING_SHOP_TO_COMPANY_MESSAGE.getValue()));
        this.useVaccountDepositFeeSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.USE_VACCOUNT_DEPOSIT_FEE_FROM_COMPANY.getValue()));
        this.onlyJasaDriverUseSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.EXTRA_INFO_FLAG_ONLY_JASA_DRIVER_USE.getValue()));
        this.vaccountHideSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.IS_VACCOUNT_HIDE.getValue()));
        this.notUseRiderAutoAssignType1Switch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.IS_NOT_USE_RIDER_AUTO_ASSIGN_TYPE_1.getValue()));
        this.notUseShopCashPointEmptyOrderRegSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.IS_NOT_USE_SHOP_CASH_POINT_EMPTY_ORDER_REG.getValue()));
        this.shopCostMemoHideSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.IS_SHOP_COST_MEMO_HIDE.getValue()));
        this.checkAttentionShopSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.CHECK_ATTENTION_SHOP.getValue()));
        // Set even when the switch is hidden, so its state always matches the loaded bits.
        this.orderCustomerInfoDeleteSwitch.setChecked(0 < (shopRunningOpt.shop_config_flag & ObjShopDetail.SHOP_CONFIG_FLAG.ORDER_CUSTOMER_INFO_DELETE.getValue()));

        // Kept as the starting value for the merge in saveRunningOption.
        this.shopConfigFlag = shopRunningOpt.shop_config_flag;
        this.shopOrderRequestTimeRemainMinuteEdit.setText("" + shopRunningOpt.shop_order_request_time_remain_minute);
        this.shopOrderRequestTimeAddMinuteEdit.setText("" + shopRunningOpt.shop_order_request_time_add_minute);
        this.orderResendRejectTimeEdit.setText("" + shopRunningOpt.order_resend_reject_time);
    }

    /**
     * Only hands off to the base class. The close button, the toolbar back button and a successful
     * save all end up here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keeps the dependent fields in step with the three controlling switches. Any other switch id
     * is ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch(buttonView.getId()) {
            case R.id.switch_agency_order_flag: {
                updateAgencyOrderViews(isChecked);
            } break;

            case R.id.switch_keyphone_server_flag: {
                updateKeyphoneServerViews(isChecked);
            } break;

            case R.id.switch_order_bind_option_flag: {
                updateOrderBindCostVisibility(isChecked);
            } break;

            default:
                break;
        }
    }

    /**
     * Single click dispatcher for the views wired in initToolbar and initViews. Close and toolbar
     * back share one branch.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.tvw_operating_time_f: {
                showOperatingTimeFromPicker();
            } break;

            case R.id.tvw_operating_time_t: {
                showOperatingTimeToPicker();
            } break;

            case R.id.tvw_agency_order_fee_measure: {
                showMeasureDialog();
            } break;

            case R.id.toolbar_btn_back:
            case R.id.btn_close: {
                onBackPressed();
            } break;

            case R.id.btn_shop_setup_save:
                saveRunningOption();
                break;

            default:
                break;
        }
    }

    /**
     * setContentView runs before the app life check. When the check fails, checkAppErrorExit is
     * called and every later setup step is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_running_option_setup);

        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // Extras are read with keys taken from string resources. A missing shop id defaults to 0,
        // which makes loadRunningOption show a toast instead of sending a request.
        Intent this_intent = getIntent();
        if(this_intent != null) {
            shopId = this_intent.getIntExtra(getString(R.string.key_shop_id), 0);
            shopName = this_intent.getStringExtra(getString(R.string.key_shop_name));
        }

        // The order matters: the views must exist before loadRunningOption, because its reply
        // writes into them.
        initToolbar();
        initViews();
        loadRunningOption();
    }

    /**
     * Events that arrive while the core is missing or exiting, or while this screen is not
     * visible, go straight to the base class. This screen's reply handlers do not run for them, so
     * the form is not filled and the loading state is not cleared here.
     */
    @Override
    public void onRecvControllerEvent(final IAppNotify.APP_NOTIFY _what, final Object _obj) {
        if(getAppCore() == null
                || getAppCore().isAppExit()
                || !isActivityVisible()) {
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

    /**
     * Repeats the app life check every time the screen resumes. It also drops any measure dialog
     * left open, so a picker from before the pause is not reused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        if(null != this.listDialog) {
            if(this.listDialog.isShowing()) {
                this.listDialog.dismiss();
            }
            this.listDialog = null;
        }
    }
}
