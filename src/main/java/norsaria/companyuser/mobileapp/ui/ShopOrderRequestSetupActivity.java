/*
 * Shows and edits one shop's order-registration settings. onCreate reads the shop id, name and
 * contact number from the launching Intent, wires the views, then asks the server for the stored
 * settings. Replies arrive as WEB_RECV_JSON events in onRecvControllerEvent, and
 * handleHttpResponse routes them by procedure name. A load reply is copied from the shared app
 * document into the views; a save reply shows the server's message. Saving reads every control
 * back into 21 "name=value" strings sent in one request, and the three pick-list dialogs share the
 * single dialog field.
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
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.object.ObjShopOrderRegistrationSetting;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgCompanySelectListAdapter;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyStringPairAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class ShopOrderRequestSetupActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shop whose settings are edited; 0 (the default when the Intent lacks the extra) makes
     * requestSettingLoad and requestSettingSave show a toast and send nothing.
     */
    private int shopId = 0;
    /**
     * Filled from the Intent extras in onCreate; initViews writes them into the header views only
     * when TsUtil.isEmptyString says they are not empty.
     */
    private String shopName = "";
    /**
     * Also the number handed to actionCallWithComfirmDlg when the contact view is tapped.
     */
    private String shopContactNum = "";

    private TextView shopNameView = null;
    private TextView shopContactView = null;
    private Switch useSwitch = null;
    private Switch cancelFlagSwitch = null;
    private Switch selfFlagSwitch = null;
    private RadioButton payTypeRadio0 = null;
    private RadioButton payTypeRadio1 = null;
    private RadioButton payTypeRadio2 = null;
    private TextView obtainCompanyNameView = null;
    private EditText companyOrderFeeEdit = null;
    private EditText companyOrderRecvFeeEdit = null;
    private Switch orderCountLimitSwitch = null;
    private EditText monthlyMaxCountEdit = null;
    private TextView monthlyRemainCountView = null;
    private EditText dailyMaxCountEdit = null;
    private TextView dailyRemainCountView = null;
    private EditText feeFixAmountEdit = null;
    private EditText feePercentAmountEdit = null;
    private TextView feeChargeTypeView = null;
    private EditText feeChargeStartDayEdit = null;
    private EditText feeChargeStartOrderCountEdit = null;
    private Switch driverFeeUseSwitch = null;
    private EditText driverFeeFixAmountEdit = null;
    private EditText driverFeePercentAmountEdit = null;

    private EditText shopCostCompanyTakeEdit = null;
    private EditText shopCostCompanySupportEdit = null;
    private EditText shopCostRefundEdit = null;
    private TextView refundMeasureView = null;

    /**
     * The one pick-list dialog at a time; code that opens or closes a list dismisses and nulls it,
     * OK clears the reference, and onResume dismisses any leftover.
     */
    private CustomDialog dialog = null;

    /**
     * Sent as obtain_company_id; set from the loaded settings or from a tap in the company list,
     * and stays 0 until one of these happens.
     */
    private int obtainCompanyId = 0;
    /**
     * Guards the clear-and-refill of companyAdapter in filterCompanyList, which runs on every
     * keystroke in the company search box.
     */
    private final Object lock = new Object();

    /**
     * Created on the first company dialog and kept, so later dialogs and searches refill the same
     * adapter.
     */
    private DlgCompanySelectListAdapter companyAdapter = null;
    /**
     * Currently chosen fee charge type pair; the save request sends its key, or 0 when it is null.
     */
    private ObjKeyStringPair feeChargeType = null;
    /**
     * Currently chosen refund amount measure pair; the save request sends its key, or 0 when it is
     * null.
     */
    private ObjKeyStringPair refundMeasure = null;

    /**
     * Installs the layout's toolbar as the action bar and hides the stock logo, title, home and up
     * items, so only the toolbar's own title text and back button show.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Title 변경
        ActionBar actionBar = getSupportActionBar();
        // The custom title and the back-button listener are attached only when an action bar
        // exists; the back click is routed through onClick like the close button.
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            title.setText(R.string.title_activity_shop_reqest_set_up);

            LinearLayout backButton = (LinearLayout) toolbar.findViewById(R.id.toolbar_btn_back);
            backButton.setOnClickListener(this);
        }
    }

    /**
     * Binds every control, adds the listeners that tie enabled states to switches, and fills
     * defaults; it must run after setContentView and after onCreate has read shopName and
     * shopContactNum.
     */
    private void initViews() {
        //
        // findViewById 실행
        //
        shopNameView = (TextView)findViewById(R.id.tvw_shop_name);
        shopContactView = (TextView)findViewById(R.id.tvw_shop_contact_num);
        useSwitch = (Switch)findViewById(R.id.switch_shop_order_registration_use);
        cancelFlagSwitch = (Switch)findViewById(R.id.switch_shop_order_registration_flag_cancel);
        selfFlagSwitch = (Switch)findViewById(R.id.switch_shop_order_registration_flag_self);
        payTypeRadio0 = (RadioButton)findViewById(R.id.rab_order_cost_pay_type_cd_0);
        payTypeRadio1 = (RadioButton)findViewById(R.id.rab_order_cost_pay_type_cd_1);
        payTypeRadio2 = (RadioButton)findViewById(R.id.rab_order_cost_pay_type_cd_2);
        obtainCompanyNameView = (TextView)findViewById(R.id.tvw_running_company_id);
        companyOrderFeeEdit = (EditText)findViewById(R.id.edt_running_company_order_fee);
        companyOrderRecvFeeEdit = (EditText)findViewById(R.id.edt_obtain_company_order_recv_fee);
        orderCountLimitSwitch = (Switch)findViewById(R.id.switch_shop_order_registration_order_count_limit);
        monthlyMaxCountEdit = (EditText)findViewById(R.id.edt_order_monthly_max_count);
        monthlyRemainCountView = (TextView)findViewById(R.id.tvw_order_monthly_remain_count);
        dailyMaxCountEdit = (EditText)findViewById(R.id.edt_order_daily_max_count);
        dailyRemainCountView = (TextView)findViewById(R.id.tvw_order_daily_remain_count);
        feeFixAmountEdit = (EditText)findViewById(R.id.edt_order_fee_fix_amount);
        feePercentAmountEdit = (EditText)findViewById(R.id.edt_order_fee_percent_amount);
        feeChargeTypeView = (TextView)findViewById(R.id.tvw_order_fee_charge_type_cd);
        feeChargeStartDayEdit = (EditText)findViewById(R.id.edt_order_fee_charge_start_day);
        feeChargeStartOrderCountEdit = (EditText)findViewById(R.id.edt_order_fee_charge_start_order_count);
        driverFeeUseSwitch = (Switch)findViewById(R.id.switch_driver_fee_is_use);
        driverFeeFixAmountEdit = (EditText)findViewById(R.id.edt_driver_fee_fix_amount);
        driverFeePercentAmountEdit = (EditText)findViewById(R.id.edt_driver_fee_percent_amount);
        shopCostCompanyTakeEdit = (EditText)findViewById(R.id.edt_shop_cost_company_take_amount);
        shopCostCompanySupportEdit = (EditText)findViewById(R.id.edt_shop_cost_company_support_amount);
        shopCostRefundEdit = (EditText)findViewById(R.id.edt_shop_cost_refund_amount);
        refundMeasureView = (TextView)findViewById(R.id.tvw_shop_cost_refund_amount_measure);

        //
        // 기타 사용자 컨트롤의 사용 설정
        //

        useSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The cancel and self switches are usable only while order registration is on;
                // this fires only on a real change, so applySettingToViews repeats the rule
                // itself.
                cancelFlagSwitch.setEnabled(isChecked);
                selfFlagSwitch.setEnabled(isChecked);
            }
        });
        orderCountLimitSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Maximum count fields are editable only while the count limit is on; the
                // remaining-count labels are enabled only in applySettingToViews.
                monthlyMaxCountEdit.setEnabled(isChecked);
                dailyMaxCountEdit.setEnabled(isChecked);
            }
        });
        driverFeeUseSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Driver fee amounts are editable only while the driver fee switch is on.
                driverFeeFixAmountEdit.setEnabled(isChecked);
                driverFeePercentAmountEdit.setEnabled(isChecked);
            }
        });
        // The three pay-type buttons are kept exclusive by hand: each one, once checked, unchecks
        // the other two.
        payTypeRadio0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking button 1 unchecks 0 and 2; their listeners then get isChecked false and
                // do nothing, so the mutual updates stop after one pass.
                if (isChecked) {
                    payTypeRadio1.setChecked(false);
                    payTypeRadio2.setChecked(false);
                }
            }
        });
        payTypeRadio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payTypeRadio0.setChecked(false);
                    payTypeRadio2.setChecked(false);
                }
            }
        });
        payTypeRadio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payTypeRadio0.setChecked(false);
                    payTypeRadio1.setChecked(false);
                }
            }
        });

        // These four text views act as buttons; onClick dispatches on their ids to the phone call
        // and the three pick-list dialogs.
        shopContactView.setOnClickListener(this);
        obtainCompanyNameView.setOnClickListener(this);
        feeChargeTypeView.setOnClickListener(this);
        refundMeasureView.setOnClickListener(this);

        //
        // 버튼 리스너 설정
        //

        final Button saveButton = (Button)findViewById(R.id.btn_shop_request_save);
        // Save sends the whole form through requestSettingSave.
        saveButton.setOnClickListener(this);

        final Button closeButton = (Button)findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);

        //
        // 기타 초기값 설정
        //

        if(!TsUtil.isEmptyString(shopName)) {
            // Header text is left as the layout has it when the extra was missing or empty.
            shopNameView.setText(shopName);
        }
        if(!TsUtil.isEmptyString(shopContactNum)) {
            shopContactView.setText(shopContactNum);
        }

        // 수수룔 부과 방식 초기값 설정
        feeChargeType = getAppCore().getAppDoc().mDlgSelListOrderFeeChargeTypeCd.getObject(0);
        // Default fee charge type shown before the load reply arrives; when getObject(0) yields
        // null the view keeps its layout text and a save sends 0.
        if(feeChargeType != null) {
            feeChargeTypeView.setText(feeChargeType.value);
        }
    }

    /**
     * Empty filter accepts every company; otherwise a company matches when its number contains the
     * filter as a substring or TsUtil.isTextSearch accepts its name. For example, filter "12"
     * matches number "0212345" whatever the name is. The filter must not be null, since equals is
     * called on it.
     */
    private boolean matchesCompanyFilter(RegCompanyItem item, String filter) {
        if(filter.equals("")) {
            return true;
        }

        // 상호명 or 전화번호에 포함
        if(item.getCompanyNum().contains(filter)) {
            return true;
        }

        if(TsUtil.isTextSearch(item.getCompanyName(), filter)) {
            return true;
        }


        return false;
    }

    //
    //
    // 데이터 처리 관련 함수 모음
    //
    //

    private void handleHttpResponse(IAppNotify.APP_NOTIFY what, Object obj) {
        // A null payload is ignored; procedure names other than the two handled below get no
        // action, and the what argument is not used.
        if (null == obj) {
            return;
        }

        // The payload is cast to ProtocolHttpRest; its procedure name tells whether this is the
        // load or the save reply.
        ProtocolHttpRest result = (ProtocolHttpRest) obj;
        switch (result.getProcName()) {
            case SHOP_ORDER_REGISTRATION_SETTING_OBJ_LOAD: {
                applySettingToViews();
            }
            break;
            case SHOP_ORDER_REGISTRATION_SETTING_CALL_SETUP_OBJ_SAVE: {
                showSaveResult();
            }
            break;
        }
    }

    //
    //
    // 메시지 처리 관련 함수 모음
    //
    //

    private void applySettingToViews() {
        // Waiting and loading states are cleared first, so the spinner goes away even when no
        // settings object is present.
        setWaitHttpRes(false);
        displayLoading(false);

        // Values come from the settings object kept in the shared app document, not from the reply
        // object itself.
        ObjShopOrderRegistrationSetting settings = getAppCore().getAppDoc().mShopOrderRegistrationSetting;
        if(settings ==  null)
            return;

        // A stored pay type 2 is rewritten to 1 in the shared settings object before display, so a
        // load checks radio 0 or 1, and radio 2 is checked only by the user.
        if(settings.order_cost_pay_type_cd == 2) {
            settings.order_cost_pay_type_cd = 1;
        }

        useSwitch.setChecked(settings.order_registration_use > 0);
        // order_registration_flag holds three bits: 0x1 cancel, 0x2 self, and 0x4 count limit
        // (used below); requestSettingSave packs the same bits. Example: flag 5 sets cancel and
        // count limit on and self off.
        cancelFlagSwitch.setChecked((settings.order_registration_flag & 0x1) > 0);
        selfFlagSwitch.setChecked((settings.order_registration_flag & 0x2) > 0);
        switch(settings.order_cost_pay_type_cd) {
            case 0:
                payTypeRadio0.setChecked(true);
                break;
            case 1:
                payTypeRadio1.setChecked(true);
                break;
            case 2:
                payTypeRadio2.setChecked(true);
                break;
        }
        // Keeps the company id so a save without a new pick sends the loaded company back.
        obtainCompanyId = settings.obtain_company_id;
        obtainCompanyNameView.setText(settings.obtain_company_name);

        // Numbers become text by concatenation with an empty string, so the edit fields show the
        // stored values as plain digits.
        companyOrderFeeEdit.setText(settings.obtain_company_order_fee + "");
        companyOrderRecvFeeEdit.setText(settings.obtain_company_order_recv_fee + "");

        orderCountLimitSwitch.setChecked((settings.order_registration_flag & 0x4) > 0);
        monthlyMaxCountEdit.setText(settings.order_monthly_max_count + "");
        dailyMaxCountEdit.setText(settings.order_daily_max_count + "");

        // Remaining = maximum minus used, formatted by the text_reamin_count resource; example:
        // monthly maximum 100 and 37 used shows 63. A use count above the maximum shows a negative
        // number.
        monthlyRemainCountView.setText(String.format(getString(R.string.text_reamin_count),(settings.order_monthly_max_count - settings.monthly_use_count)));
        dailyRemainCountView.setText(String.format(getString(R.string.text_reamin_count),(settings.order_daily_max_count - settings.daily_use_count)));

        feeFixAmountEdit.setText(settings.order_fee_fix_amount + "");
        feePercentAmountEdit.setText(settings.order_fee_percent_amount + "");

        // The stored code is looked up as a pair; if none is found feeChargeType becomes null, the
        // view keeps its previous text, and a later save sends 0.
        feeChargeType = getAppCore().getAppDoc().mDlgSelListOrderFeeChargeTypeCd.getObject(settings.order_fee_charge_type_cd);
        if(feeChargeType != null) {
            feeChargeTypeView.setText(feeChargeType.value);
        }
        feeChargeStartDayEdit.setText(settings.order_fee_charge_start_day + "");
        feeChargeStartOrderCountEdit.setText(settings.order_fee_charge_start_order_count + "");

        driverFeeUseSwitch.setChecked(1 == settings.driver_fee_is_use);
        driverFeeFixAmountEdit.setText(settings.driver_fee_fix_amount + "");
        driverFeePercentAmountEdit.setText(settings.driver_fee_percent_amount + "");

        shopCostCompanyTakeEdit.setText(settings.shop_cost_company_take_amount + "");
        shopCostCompanySupportEdit.setText(settings.shop_cost_company_support_amount + "");
        shopCostRefundEdit.setText(settings.shop_cost_refund_amount + "");

        // Same lookup for the refund measure; a missing pair leaves the view text unchanged and
        // makes a save send 0.
        refundMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(settings.shop_cost_refund_amount_measure);
        if(refundMeasure != null) {
            refundMeasureView.setText(refundMeasure.value);
        }



        // setChecked fires the listeners only when the state changes, so enabled states are
        // derived here from the final switch states. This also covers the remaining-count labels,
        // which no listener touches.
        cancelFlagSwitch.setEnabled(useSwitch.isChecked());
        selfFlagSwitch.setEnabled(useSwitch.isChecked());
        monthlyMaxCountEdit.setEnabled(orderCountLimitSwitch.isChecked());
        dailyMaxCountEdit.setEnabled(orderCountLimitSwitch.isChecked());
        monthlyRemainCountView.setEnabled(orderCountLimitSwitch.isChecked());
        dailyRemainCountView.setEnabled(orderCountLimitSwitch.isChecked());
        driverFeeFixAmountEdit.setEnabled(driverFeeUseSwitch.isChecked());
        driverFeePercentAmountEdit.setEnabled(driverFeeUseSwitch.isChecked());

    }

    /**
     * Shows the server's ret_msg. On OK a positive ret_cd closes the screen, and the stored result
     * is cleared either way so it is not reused. With no stored result, nothing is shown and the
     * form stays open.
     */
    private void showSaveResult() {
        setWaitHttpRes(false);
        displayLoading(false);

        if (getAppCore().getAppDoc().mProcedureResult != null) {
            showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
                @Override
                public void onOkClickListener() {
                    if (getAppCore().getAppDoc().mProcedureResult.ret_cd > 0) {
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
     * Sends one parameter; the reply comes back later through onRecvControllerEvent, and the
     * loading display stays on until applySettingToViews turns it off.
     */
    private void requestSettingLoad() {
        if(shopId <= 0) {
            getAppCore().showToast(getString(R.string.failed_not_shop));
            return;
        }

        displayLoading(true);
        setWaitHttpRes(true);

        String[] dataArr = new String[1];

        // Example: shopId 15 gives "shop_id=15".
        dataArr[0] = "shop_id=" +shopId;

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_ORDER_REGISTRATION_SETTING_OBJ_LOAD, null, dataArr, null, false, null);
    }

    /**
     * Collects the whole form into 21 "name=value" strings and sends them in one request;
     * showSaveResult reports the outcome.
     */
    private void requestSettingSave() {
        if(shopId <= 0) {
            getAppCore().showToast(getString(R.string.failed_not_shop));
            return;
        }

        displayLoading(true);
        setWaitHttpRes(true);

        // Registration use is sent as 1 or 0.
        int use = useSwitch.isChecked() ? 1 : 0;
        // Flag bits are packed to match what applySettingToViews reads: cancel and count limit
        // checked gives 0x1 | 0x4 = 5.
        int flag = 0;

        if(cancelFlagSwitch.isChecked())
            flag |= 0x1;
        if(selfFlagSwitch.isChecked())
            flag |= 0x2;
        if(orderCountLimitSwitch.isChecked())
            flag |= 0x4;

        // Stays 0 when no pay-type button is checked.
        int pay_type = 0;

        if(payTypeRadio0.isChecked()) {
            pay_type = 0;
        } else if(payTypeRadio1.isChecked()) {
            pay_type = 1;
        } else if(payTypeRadio2.isChecked()) {
            pay_type = 2;
        }

        // Edit-field values are sent as typed, so an empty field goes out as "name=" with nothing
        // after the equals sign.
        String[] dataArr = new String[21];

        dataArr[0] = "shop_id=" +shopId;
        dataArr[1] = "order_registration_use=" +use;
        dataArr[2] = "order_registration_flag=" +flag;
        dataArr[3] = "order_cost_pay_type_cd=" +pay_type;
        dataArr[4] = "obtain_company_id=" +obtainCompanyId;
        dataArr[5] = "obtain_company_order_fee=" +companyOrderFeeEdit.getText().toString();
        dataArr[6] = "obtain_company_order_recv_fee=" +companyOrderRecvFeeEdit.getText().toString();
        dataArr[7] = "order_monthly_max_count=" +monthlyMaxCountEdit.getText().toString();
        dataArr[8] = "order_daily_max_count=" +dailyMaxCountEdit.getText().toString();
        dataArr[9] = "order_fee_fix_amount=" +feeFixAmountEdit.getText().toString();
        dataArr[10] = "order_fee_percent_amount=" +feePercentAmountEdit.getText().toString();
        // Key of the chosen charge type, or 0 when none is set.
        dataArr[11] = "order_fee_charge_type_cd=" +((feeChargeType == null) ? 0 : feeChargeType.key);
        dataArr[12] = "order_fee_charge_start_day=" +feeChargeStartDayEdit.getText().toString();
        dataArr[13] = "order_fee_charge_start_order_count=" +feeChargeStartOrderCountEdit.getText().toString();
        dataArr[14] = "driver_fee_is_use=" + (driverFeeUseSwitch.isChecked() ? 1 : 0);
        dataArr[15] = "driver_fee_fix_amount=" +driverFeeFixAmountEdit.getText().toString();
        dataArr[16] = "driver_fee_percent_amount=" +driverFeePercentAmountEdit.getText().toString();
        dataArr[17] = "shop_cost_company_take_amount=" +shopCostCompanyTakeEdit.getText().toString();
        dataArr[18] = "shop_cost_company_support_amount=" +shopCostCompanySupportEdit.getText().toString();
        dataArr[19] = "shop_cost_refund_amount=" +shopCostRefundEdit.getText().toString();
        // Key of the chosen refund measure, or 0 when none is set.
        dataArr[20] = "shop_cost_refund_amount_measure=" +((refundMeasure != null) ? refundMeasure.key : 0);

        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_ORDER_REGISTRATION_SETTING_CALL_SETUP_OBJ_SAVE, null, dataArr, null, false, null);
    }

    /**
     * Refills companyAdapter with the shared companies that match sfilter. It returns true when
     * the shared list exists and is not empty, even if nothing matched. Otherwise it closes any
     * open dialog, shows a toast and returns false, which showCompanySelectDialog uses to avoid
     * opening. companyAdapter must already exist when this is called.
     */
    private boolean filterCompanyList(String sfilter) {
        if (getAppCore().getAppDoc().mRegCompanyList != null) {
            List<RegCompanyItem> objectList = getAppCore().getAppDoc().mRegCompanyList.getList();
            if (objectList != null) {

                // The clear and refill happen under lock as one step, so the adapter is never seen
                // half rebuilt from this method.
                synchronized (lock) {
                    companyAdapter.clear();

                    for (RegCompanyItem item : objectList) {
                        // Null entries in the shared list are skipped.
                        if (item == null)
                            continue;
                        if(matchesCompanyFilter(item, sfilter)) {
                            companyAdapter.addItem(item);
                        }
                    }
                }
            }

            // Runs even when the list reference is null, so the view drops rows cleared above.
            companyAdapter.notifyDataSetChanged();

            // The test is on the full list, not on the matches: a filter such as "zzz" that
            // matches nothing still returns true and leaves the dialog open with an empty list.
            if(objectList == null || objectList.size() == 0) {
                // 리스트가 아무것도 없을 경우 창을 닫는다.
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

        // 리스트가 아무것도 없을 경우 창을 닫는다.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        getAppCore().showToast(getString(R.string.failed_company_size_0));
        return false;
    }

    /**
     * Closes any open dialog, then shows the fee charge type list inside a message box; a tap
     * stores the choice in feeChargeType and its label.
     */
    private void showFeeChargeTypeDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        String message = "";

        View view = LayoutInflater.from(this).inflate(R.layout.layout_listview, null);
        ListView listView = (ListView)view.findViewById(R.id.lvw_item);

        List<ObjKeyStringPair> lstItems = getAppCore().getAppDoc().mDlgSelListOrderFeeChargeTypeCd.getList();
        listView.setAdapter(new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), lstItems));
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // The dialog closes on a tap before the choice is applied.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }

                // The row id reported by the adapter is used as the lookup key; -1 is treated as
                // no valid item and shows an error instead.
                int typeKey = (int) id;
                if (-1 != typeKey) {
                    feeChargeType = getAppCore().getAppDoc().mDlgSelListOrderFeeChargeTypeCd.getObject(typeKey);
                    if(feeChargeType != null) {
                        feeChargeTypeView.setText(feeChargeType.value);
                    }
                } else {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });

        // OK only drops the reference; the selection is applied only by tapping a row.
        dialog = createMessageBox(getString(R.string.choose), message, new CustomDialogListener() {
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
        }, view);
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Quietly does nothing while the shared company list is null. Otherwise it builds a search box
     * whose text drives filterCompanyList on every change, and a list bound to the shared adapter.
     * A tap stores the company's id and name.
     */
    private void showCompanySelectDialog()
    {
        if (getAppCore().getAppDoc().mRegCompanyList == null)
            return;

        final String title = getString(R.string.title_activity_user_company_select3);

        View searchView = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_text_search, null);
        final EditText searchEdit = (EditText)searchView.findViewById(R.id.edt_input_text);
        FloatingActionButton clearButton = (FloatingActionButton)searchView.findViewById(R.id.btn_text_clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged, which refilters with "" and shows every
                // company again.
                searchEdit.setText("");
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterCompanyList(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        View view = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_small_listview, null);
        ListView listView = (ListView)view.findViewById(R.id.lvw_item);

        if (companyAdapter == null) {
            companyAdapter = new DlgCompanySelectListAdapter(this);
        }

        // First fill uses the still-empty search text; if the shared list is empty, the toast has
        // been shown and no dialog opens.
        if(!filterCompanyList(searchEdit.getText().toString())) {
            return;
        }

        listView.setAdapter(companyAdapter);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // Any tap closes the dialog before the choice is applied.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }

                // The position is looked up in the filtered adapter, so it matches the row the
                // user saw.
                RegCompanyItem item = companyAdapter.getItem(position);
                if (item != null) {
                    obtainCompanyNameView.setText(item.getCompanyName());
                    obtainCompanyId = item.getCompanyId();
                } else {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });

        // The search box becomes the dialog content; the list is added only after show.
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
        }, searchView);
        if (dialog != null) {
            dialog.show();
        }

        // The list is attached only when the dialog is actually showing.
        if(dialog != null && dialog.isShowing()) {
            dialog.addView(view);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
        }
    }

    /**
     * Closes any open dialog and shows the refund amount measure list; the flow matches
     * showFeeChargeTypeDialog but reads and writes refundMeasure.
     */
    private void showRefundMeasureDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        String message = "";

        View view = LayoutInflater.from(this).inflate(R.layout.layout_listview, null);
        ListView listView = (ListView)view.findViewById(R.id.lvw_item);

        List<ObjKeyStringPair> lstItems = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getList();
        listView.setAdapter(new DlgKeyStringPairAdapter(getAppCore().getAppCurrentActivity(), lstItems));
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }

                // The row id is used as the lookup key; -1 shows an error message instead of
                // changing the choice.
                int selectedKey = (int) id;
                if (-1 != selectedKey) {
                    refundMeasure = getAppCore().getAppDoc().mDlgSelListAmountMeasure.getObject(selectedKey);
                    if(refundMeasure != null) {
                        refundMeasureView.setText(refundMeasure.value);
                    }
                } else {
                    getAppCore().getAppCurrentActivity().showMessageBox(getString(R.string.failed_sel_item));
                }
            }
        });

        // OK only drops the reference; a row tap is what sets refundMeasure.
        dialog = createMessageBox(getString(R.string.choose), message, new CustomDialogListener() {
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
        }, view);
        if (dialog != null) {
            dialog.show();
        }
    }



    @Override
    public void onBackPressed() {
        // Both close buttons and a positive save result leave through here.
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Close and toolbar back both leave the screen; the tappable text views open the call
        // prompt or one of the three pick lists.
        switch (view.getId()) {
            case R.id.btn_close:
            case R.id.toolbar_btn_back:
                onBackPressed();
                break;
            case R.id.btn_shop_request_save:
                requestSettingSave();
                break;
            case R.id.tvw_running_company_id:
                showCompanySelectDialog();
                break;
            case R.id.tvw_shop_contact_num:
                // Passes the contact number taken from the Intent, not the view text.
                actionCallWithComfirmDlg(shopContactNum);
                break;
            case R.id.tvw_order_fee_charge_type_cd:
                showFeeChargeTypeDialog();
                break;
            case R.id.tvw_shop_cost_refund_amount_measure:
                showRefundMeasureDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the app-life check; when that check fails the screen exits and
        // no views, Intent values or load request are set up.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_order_request_set_up);

        // 전면이나 백그라운드 여부
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        Intent intent = getIntent();
        if(intent != null) {
            // A missing shop id extra leaves shopId at 0, so the later load shows a toast and
            // sends nothing.
            shopId = intent.getIntExtra(getString(R.string.key_shop_id), 0);
            shopName = intent.getStringExtra(getString(R.string.key_shop_name));
            shopContactNum = intent.getStringExtra(getString(R.string.key_shop_contact_num));
        }

        //
        // 각종 초기화 및 리스너 등록 함수들
        //

        initToolbar();
        // initToolbar and initViews run before the load request, since the reply fills views that
        // initViews binds.
        initViews();

        // 데이터 로드를 진행한다.
        requestSettingLoad();
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY what, Object obj) {
        // While the app is exiting, has no core, or this screen is not visible, every event goes
        // to the base class, so replies are not applied to these views then. Only WEB_RECV_JSON is
        // handled here; other events also go to the base class.
        if (getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
            super.onRecvControllerEvent(what, obj);
            return;
        }

        switch (what) {
            case WEB_RECV_JSON: {
                handleHttpResponse(what, obj);
            }
            break;
            default: {
                super.onRecvControllerEvent(what, obj);
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        // The same app-life check as onCreate runs on every return to the front.
        super.onResume();

        // 전면이나 백그라운드 여부
        if (!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // Any pick-list dialog still open when the screen resumes is dismissed and forgotten, so
        // the user starts without a stale list.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
