/*
 * Composes a note from the selected company to a driver. The driver is either passed by id in the
 * launching intent or picked from a filtered list of locally stored drivers. onCreate resolves the
 * company and ids, then initViews wires the widgets and the length limit; a positive driver id
 * triggers requestDriverInfo, whose reply arrives through onRecvControllerEvent and
 * handleProtocolResult and fills the fields in onDriverLoaded. sendMessage posts the note, and
 * onMessageSent shows the server's result before leaving the screen. The base class's
 * wait-for-response flag is set before each request and cleared in each result handler.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.DriverItem;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjDriver;
import norsaria.companyuser.mobileapp.object.ObjDriverList;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.room.dao.DriverDao;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.DlgDriverSelectListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 *   <pre>
 *       기사님 쪽지 상세보기 화면
 *   </pre>
 */
@AndroidEntryPoint(BaseActivity.class)
public class MessageDriverDetailActivity extends Hilt_MessageDriverDetailActivity implements View.OnClickListener {

    // Dependency Injection
    @Inject
    DriverDao driverDao;

    // 데이터
    private RegCompanyItem company = null;
    /**
     * Target driver; 0 or less means no single driver is chosen, and sendMessage then uses message
     * type 1 or 2 instead of the direct type 0.
     */
    private int driverId = 0;
    /**
     * Sent as to_company_id; the value from the intent is replaced in initViews by the selected
     * company's id, and again in onDriverLoaded by the driver's own company.
     */
    private int companyId = 0;

    // UI 컨트롤
    private LinearLayout targetSearchLayout = null;

    /**
     * Picks message type 2 over 1 when no driver is selected; hidden when a driver id arrives with
     * the intent.
     */
    private CheckBox companyJoinCheck = null;
    /**
     * When checked, matchesFilter drops drivers whose online flag is 0.
     */
    private CheckBox onlineCheck = null;
    private TextView companyNameView = null;
    private EditText targetEdit = null;
    private TextView targetSearchView = null;

    private TextView driverNameView = null;
    private TextView driverStateView = null;
    private TextView driverNumView = null;      // 기사번호..
    private TextView driverTelView = null;

    private EditText messageEdit = null;
    private TextView messageCountView = null;

    // 다이얼로그
    private CustomDialog dialog = null;

    /**
     * Maximum characters allowed in messageEdit; read from the login info in initViews and
     * replaced by 200 when missing or not positive.
     */
    private int messageSizeLimit = 0;

    /**
     *  기사님에게 메세지 보내기
     */
    private void sendMessage() {
        if(company == null) {
            getAppCore().showToast(getString(R.string.failed_not_company));
            return;
        }
        // to driver
        int messageType = 0;
        // Example: driverId 15 gives type 0; driverId 0 gives 2 with the join box checked and 1
        // with it unchecked.
        if(0 < driverId) {
            messageType = 0;
        } else {
            if(companyJoinCheck.isChecked()) {
                messageType = 2;
            } else {
                messageType = 1;
            }
        }

        // Ignores a second tap while a request is pending; the flag is cleared in onMessageSent.
        if(isWaitHttpRes()) {
            return;
        }
        displayLoading(true);
        setWaitHttpRes(true);

        // Parameters are sent as name=value strings; the body is taken as typed, with its length
        // already capped by the watcher set up in initViews.
        String[] params = new String[7];
        params[0] = "nid=0";
        params[1] = "to_id=" + driverId;
        params[2] = "to_company_id=" + companyId;
        params[3] = "message_type_cd=" + messageType;
        // Fixed header text sent with every message.
        params[4] = "message_head=\uB300\uB9AC\uC810\u25B6\uB77C\uC774\uB354";
        params[5] = "message_body=" + messageEdit.getText().toString();
        params[6] = "is_read=0";

        // The reply comes back later as a WEB_RECV_JSON event and is routed to onMessageSent.
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SEND_MSG_TO_DRIVER, null, params, null, false, null);
    }

    private void selectDriver(int userId, boolean useFilterMode) {
        // 선택한 기사님 정보 요청..
        this.driverId = userId;
        requestDriverInfo(driverId);
    }

    /**
     *  기사 검색 다이얼로그... 보여주기
     */
    private void showDriverSelectDialog() {
        // Reads the locally stored driver list on a worker thread; future.get() waits for the
        // result, so the dialog is built only after the list is loaded.
        Future<List<DriverItem>> future = Executors.newCachedThreadPool().submit(new Callable<List<DriverItem>>() {
            @Override
            public List<DriverItem> call() throws Exception {
                return driverDao.getDriverList();
            }
        });
        try {
            List<DriverItem> driverItemList = future.get();
            final String menuTitle = getString(R.string.title_driver_select);
            View dialogLayout = null;
            LayoutInflater inflater = LayoutInflater.from(getAppCore().getAppCurrentActivity());
            dialogLayout = inflater.inflate(R.layout.layout_listview, null);
            ListView listView = dialogLayout.findViewById(R.id.lvw_item);
            // Filtering uses the search text and the online box as they are at the moment the
            // dialog opens.
            List<DriverItem> filteredList = new ArrayList<>();
            for(DriverItem item : driverItemList) {
                if(matchesFilter(item)) {
                    filteredList.add(item);
                }
            }
            listView.setAdapter( new DlgDriverSelectListAdapter(this, filteredList));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Closes the picker before loading the chosen driver, so the dialog reference
                    // does not outlive the choice.
                    if(null != dialog) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = null;
                    }
                    // The adapter's item id is used as the driver id; an id of -1 is treated as no
                    // selection and shows an error box instead.
                    int selID = (int) id;
                    if(-1 != selID) {
                        selectDriver(selID, false);
                    } else {
                        getAppCore().getAppCurrentActivity().showMessageBox( getString(R.string.failed_sel_item));
                    }
                }
            });

            // The dialog wraps the list layout; OK only drops the reference, while a row tap both
            // dismisses the dialog and selects a driver.
            dialog = getAppCore().getAppCurrentActivity().createMessageBox(menuTitle, "", new CustomDialogListener() {
                @Override
                public void onCancelClickListener() {
                }

                @Override
                public void onCenterClickListener() {
                }

                @Override
                public void onOkClickListener() {
                    dialog = null;
                }
            },dialogLayout);
            if(null != dialog) {
                dialog.show();
            }
        } catch (Exception e) {
            // Any failure while loading the list or building the dialog, including one thrown on
            // the worker thread, ends in this toast.
            showToast( getString(R.string.failListNotFound));
        }
    }

    /**
     * Shows the count as (current / limit), e.g. (37 / 200).
     */
    private void updateMessageCount(int msgLen) {
        if(null != messageCountView)
            messageCountView.setText(String.format("(%d / %d)", msgLen,messageSizeLimit));
    }

    /**
     *  툴바 초기화
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        if(ab != null) {
            ab.setDisplayUseLogoEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);
            // The title and back button are custom views inside the toolbar, so they are set up
            // only when the support action bar exists.
            TextView textView = toolbar.findViewById(R.id.toolbar_title);
            textView.setText(R.string.title_activity_driver_message_send);
            LinearLayout backButton = toolbar.findViewById(R.id.toolbar_btn_back);
            backButton.setOnClickListener(this);
        }
    }
    /**
     *  레이아웃 초기화
     */
    private void initViews() {
        companyNameView = findViewById(R.id.tvw_message_company);
        companyJoinCheck = findViewById(R.id.chk_driver_company_join);
        onlineCheck = findViewById(R.id.chk_driver_online);

        targetSearchLayout = findViewById(R.id.lay_target_search);
        targetEdit = findViewById(R.id.edt_message_targhet);
        targetSearchView = findViewById(R.id.tvw_message_target_search);
        targetSearchView.setOnClickListener(this);

        driverNameView = findViewById(R.id.tvw_driver_name);
        driverStateView = findViewById(R.id.tvw_driver_state);
        driverNumView = findViewById(R.id.tvw_driver_num);
        driverTelView = findViewById(R.id.tvw_driver_tel);

        messageEdit = findViewById(R.id.edt_driver_message);
        messageCountView = findViewById(R.id.tvw_message_count);

        // company is always set here, because onCreate returns earlier without one.
        if(company != null) {
            companyNameView.setText(company.getCompanyName());
            companyId = company.getCompanyId();
        }
        Button sendButton = findViewById(R.id.btn_message_send);
        sendButton.setOnClickListener(this);
        Button closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);

        if(getAppCore().getAppDoc().mLoginInfoHttp != null) {
            messageSizeLimit = getAppCore().getAppDoc().mLoginInfoHttp.getMessageTextSizeLimit();
        }
        // Example: a limit of 0 or -5 from the login info becomes 200.
        if(0 >= messageSizeLimit) {
            messageSizeLimit = 200;
        }
        // Shows the starting count before any typing.
        updateMessageCount(messageEdit.getText().toString().length());

        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(null == messageEdit)
                    return;
                // Text over the limit is cut to its first messageSizeLimit characters: with a
                // limit of 200, pasting 250 characters keeps 200 and shows a toast. setText
                // re-enters this watcher, but the shortened text then takes the else branch.
                if(messageSizeLimit < s.toString().length()) {
                    messageEdit.setText(s.subSequence(0, messageSizeLimit));
                    updateMessageCount(messageEdit.getText().toString().length());
                    getAppCore().showToast(String.format(getString(R.string.failed_message_size_limit),messageSizeLimit));
                } else {
                    updateMessageCount(messageEdit.getText().toString().length());
                }
            }
        });
    }

    /**
     *  필터 매칭
     */
    private boolean matchesFilter(DriverItem item) {
        // Before initViews the search field does not exist, so nothing matches.
        if(null == targetEdit)
            return false;

        if(onlineCheck.isChecked()) {
            if(0 == item.getDriverOnline()) {
                return false;
            }
        }
        // Empty search text matches every driver that passed the online check; otherwise the name
        // or number must contain the text, e.g. searching 12 matches driver number 3125.
        if(TsUtil.isEmptyString(targetEdit.getText().toString())) {
            return true;
        }
        if(item.getDriverName().contains( targetEdit.getText().toString())) {
            return true;
        }
        if(item.getDriverNum().contains( targetEdit.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     *  프로토콜 처리 루틴
     */
    private void handleProtocolResult(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // Only the reply's procedure name chooses the handler; the data itself is read from the
        // shared app document.
        if(_obj == null) {
            return;
        }
        ProtocolHttpRest protocol = (ProtocolHttpRest) _obj;
        ProtocolHttpRest.HTTP procName = protocol.getProcName();
        switch (procName) {
            case DRIVER_OBJ_LOAD:
                onDriverLoaded();
                break;
            case SEND_MSG_TO_DRIVER:
                onMessageSent();
                break;
            default:
                break;
        }
    }

    /**
     *  기사님 쪽지 보내기 결과
     */
    private void onMessageSent() {
        // Clears the waiting state before anything else, so sending works again even when no
        // result is stored.
        setWaitHttpRes(false);
        displayLoading(false);
        // OK clears the stored result and closes the screen; with no stored result nothing is
        // shown and the screen stays open.
        if(getAppCore().getAppDoc().mProcedureResult != null) {
            showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
                @Override
                public void onCancelClickListener() {
                }

                @Override
                public void onCenterClickListener() {
                }

                @Override
                public void onOkClickListener() {
                    getAppCore().getAppDoc().mProcedureResult = null;   // clear
                    onBackPressed();
                }
            });
        }
    }

    /**
     *  선택한 기사님 정보 요청
     */
    private void requestDriverInfo(int driverId) {
        // Without a selected company no request is made, and the loading state is left as it was.
        if(company == null)
            return;

        setWaitHttpRes(true);
        displayLoading(true);
        String[] params = new String[1];
        params[0] = "driver_id=" + driverId;

        getAppCore().onRequestJsonData( ProtocolHttpRest.HTTP.DRIVER_OBJ_LOAD, null, params,null, false, null);
    }
    /**
     *  기사님 정보 로딩 결과 / 자사 아니면 '타기사'로 표시
     */
    private void onDriverLoaded() {
        displayLoading(false);
        setWaitHttpRes(false);
        // If the app document holds no driver after the reply, the screen closes.
        if(getAppCore().getAppDoc().mDriverObj != null) {
            ObjDriver item = getAppCore().getAppDoc().mDriverObj;
            // Full details are shown only for a driver of the logged-in company; other drivers get
            // just a placeholder name and keep the previous company id.
            if(item.isMyDriver(getAppCore().getAppDoc().getLoginCompanyId())) {
                companyId = item.company_id;
                driverNameView.setText(item.driver_name);
                driverStateView.setText(ObjDriverList.getStateType(item.state_cd));
                driverNumView.setText(item.driver_num);
                driverTelView.setText(item.driver_contact_num);
                companyNameView.setText(item.company_name);
            } else {
                // === 자사 기사님 아니면 정보를 안보여줍니다.
                driverNameView.setText("타기사");
            }
            // Once a driver is loaded, the search row is hidden so the target cannot be changed.
            targetSearchLayout.setVisibility(View.GONE);
        } else {
            // !! Error !!..
            onBackPressed();
        }
    }

    @Override
    public void onClick(View _view) {
        int id = _view.getId();
        switch(id) {
            // The back arrow and the close button both just leave the screen.
            case R.id.toolbar_btn_back:
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.tvw_message_target_search:
                // 대상 검색..
                showDriverSelectDialog();
                break;
            case R.id.btn_message_send:
                sendMessage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_driver_message_detail);
        // The layout is set before the life check; if the check fails, the error exit runs and no
        // further setup happens.
        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }

        // 현재 선택된 회사가 있어야 함
        company = getAppCore().getAppDoc().getSelLoginCompany();
        // Without a selected login company the screen closes before any views are initialized.
        if(company == null) {
            // 에러 처리 .. 회사 정보가 없습니다
            onBackPressed();
            return;
        }

        Intent itt = getIntent();
        if(itt != null) {
            // Missing extras default to 0, meaning no driver and no company id.
            driverId = itt.getIntExtra( getString(R.string.key_user_id), 0);
            companyId = itt.getIntExtra( getString(R.string.key_company_id), 0);
        }

        // 회사가 한개 선택되어 있는 경우.. 자동선택
        if(0 >= driverId) {
            // When no driver was passed and exactly one company is in the selection list, that
            // company is used instead.
            if(getAppCore().getAppDoc().mSelCompanyList != null) {
                if(1 == getAppCore().getAppDoc().mSelCompanyList.getList().size()) {
                    company = getAppCore().getAppDoc().mSelCompanyList.getList().get(0);
                }
            }
        }

        initToolbar();
        initViews();

        // A driver passed in by intent hides the filter options and is loaded at once.
        if(0 < driverId) {
            onlineCheck.setVisibility(View.GONE);
            companyJoinCheck.setVisibility(View.GONE);
            selectDriver(driverId, true);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
        // While the app is exiting or this screen is hidden, events go to the base class, so
        // replies arriving then are not handled here.
        if(getAppCore() == null || getAppCore().isAppExit() || !isActivityVisible()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }
        switch(_what) {
            case WEB_RECV_JSON:
                handleProtocolResult(_what, _obj);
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

        // Any driver picker still open is closed whenever the screen resumes, so the user must
        // open it again.
        if(null != dialog) {
            if(dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

}
