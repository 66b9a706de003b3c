/*
 * Shows the received-message list for the message type and target id passed in the launching
 * intent, with a date filter used only when no type is given. Each fetch is started by a
 * one-second delayed handler message, and the answer comes back later as a WEB_RECV_JSON
 * controller event. The parsed list is read from the shared app document field mMsgList, which
 * also acts as the loaded flag: onCreate and date changes clear it so the next resume or search
 * fetches again. Tapping an entry opens a dialog with its head, date, sender and body.
 */
package norsaria.companyuser.mobileapp.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.object.ObjMessageList;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewMessageListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class MessageListActivity extends BaseActivity implements View.OnClickListener {
	
	private LinearLayout searchDateLayout = null;
	private TextView searchDateView = null;
	/**
	 * Chosen date packed as year*10000 + month*100 + day, with a 1-based month.
	 */
	private int searchDate = 0;

    private CustomRecyclerView recyclerView;
    private RecycleViewMessageListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Held around every clear and refill of the adapter's items so the two never interleave.
     */
    private final Object lock = new Object();

	/**
	 * -1 means no type was passed; only then is the date bar shown and the date sent with the
	 * request.
	 */
	private int msgType = -1;
	private int targetId = 0;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
        switch (v.getId())
		{
			case R.id.toolbar_btn_back:
				onBackPressed();
				break;
			case R.id.tvw_search_date:
				showDatePicker();
				break;
			case R.id.btn_search:
                displayLoading(true);
                // The handler callback sends the request whatever the message code, so 1 only
                // serves to queue it.
                handler.sendEmptyMessageDelayed(1,1000);
				break;
		}
	}

	/**
	 * Created during construction, so it runs on the thread that built the activity; returning
	 * false lets Handler's own handleMessage run afterwards.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
            sendMessageListRequest();
			return false;
		}
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_list);
		
		// Leaving early here keeps the intent, views and app document untouched when the app is no
		// longer alive.
		if (false == checkAppLife())
		{
			checkAppErrorExit();
			return;
		}

        Intent intent = getIntent();
        if(intent != null)
        {
            // Missing extras fall back to -1 (no type) and 0.
            msgType = intent.getIntExtra(getString(R.string.key_msg_type),-1);
            targetId = intent.getIntExtra(getString(R.string.key_target_id),0);
        }

		initToolbar();
		initSearchViews();
        initRecyclerView();

        // Clearing the list makes onResume fetch fresh data instead of showing a list left from an
        // earlier screen.
        getAppCore().getAppDoc().mMsgList = null;
	}

    private void initRecyclerView() {
        recyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        View emptyView = findViewById(R.id.lay_empty_recycler_view);
        // The empty layout is shown while the adapter has no items, including before the first
        // response.
        recyclerView.setEmptyView(emptyView);

        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RecycleViewMessageListAdapter(this, null);
        adapter.setOnEntryClickListener(new RecycleViewMessageListAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(View v, int viewType, int position) {
                // A null item from the adapter is ignored rather than opening an empty dialog.
                ObjMessageList.Item item = adapter.getItemAt(position);
                if (item != null) {
                    showMessageDetail(item);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		ActionBar actionBar = getSupportActionBar();
		// Title and back button are only wired when the support action bar exists.
		if (null != actionBar)
		{
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
			
			TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
			toolbar_title.setText(R.string.title_activity_message_list);

			LinearLayout toolbar_btn_back = (LinearLayout) toolbar.findViewById(R.id.toolbar_btn_back);
			toolbar_btn_back.setOnClickListener(this);
		}
	}

	private void initSearchViews() {
		searchDateLayout = (LinearLayout) findViewById(R.id.lay_search_date);
		searchDateView = (TextView)findViewById(R.id.tvw_search_date);

		Calendar cal = Calendar.getInstance();

        // Calendar.MONTH is zero-based, so 1 is added to match the stored 1-based month.
        setSearchDate( cal.get(Calendar.YEAR) , cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH) );

		findViewById(R.id.tvw_search_date).setOnClickListener(this);
		findViewById(R.id.btn_search).setOnClickListener(this);

		 // the date search bar is only shown when no message type was passed in
		 if(-1 == msgType)
         { searchDateLayout.setVisibility(View.VISIBLE); }
         else
         { searchDateLayout.setVisibility(View.GONE); }
	}

	private void handleResponse(Object _obj)
	{
        if(null == _obj)
            return;

        // Only the message-list procedure is handled; other procedures fall through the switch
        // with no effect.
        ProtocolHttpRest objHttpRest = (ProtocolHttpRest) _obj;

        switch (objHttpRest.getProcName())
        {
            case RECVMESSAGE_LIST:
                onMessageListReceived();
                break;
        }
    }

    private void onMessageListReceived() {
        // Loading is hidden even when no list arrived, so the screen never stays stuck on the
        // spinner.
        displayLoading(false);
        if (null != getAppCore().getAppDoc().mMsgList) {
            updateList();
        }

    }

    private void sendMessageListRequest()
	{
        String[] strValue = new String[3];

        strValue[0] = "msg_type=" + msgType;
        strValue[1] = "target_id=" + targetId;
        // The packed date is sent only when no type was given; typed lists always send 0.
        strValue[2] = "search_df="+ (-1 == msgType ? searchDate : 0);

		// No result is returned here; the list shows up through onRecvControllerEvent and
		// handleResponse.
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.RECVMESSAGE_LIST,null, strValue, null,false, null);
	}

    private void updateList() {
        if (null == adapter) {
            return;
        }

        if (null == getAppCore().getAppDoc().mMsgList) {
            return;
        }

        ArrayList<ObjMessageList.Item> objItemList = getAppCore().getAppDoc().mMsgList.getList();
        if (null != objItemList) {
            synchronized (lock) {
                // The adapter is rebuilt from scratch, skipping null entries; notifyDataSetChanged
                // is called after the lock is released.
                adapter.clearItem();
                for (ObjMessageList.Item objItem : objItemList) {
                    if (null != objItem) {
                        adapter.addItem(objItem);
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRecvControllerEvent(final IAppNotify.APP_NOTIFY _what, Object _obj) {
        // When the app is exiting or this screen is hidden, every event goes to the base class and
        // the list is not touched.
        if (null == getAppCore() || getAppCore().isAppExit() || false == isActivityVisible()) {
            super.onRecvControllerEvent(_what, _obj);
            return;
        }

        switch (_what) {
            case WEB_RECV_JSON:
                handleResponse(_obj);
                break;
            default:
                super.onRecvControllerEvent(_what, _obj);
                break;
        }
    }

	@Override
	protected void onResume() {
		super.onResume();
		
		if (false == checkAppLife())
		{
			checkAppErrorExit();
			return;
		}

		// Only fetches when no list is loaded, so returning to this screen keeps the current
		// results.
		if (null == getAppCore().getAppDoc().mMsgList) {
            displayLoading(true);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
	}

    private void setSearchDate(int year, int month, int day)
    {
        // Example: day 31 of month 12 contributes 12*100 + 31 = 1231 on top of year*10000.
        searchDate =  year*10000+month*100+day;
        searchDateView.setText(year+"년 "+month+"월 "+day+"일");

        // During initSearchViews the adapter is still null, so this only clears results for later
        // date changes; nulling mMsgList makes the next search or resume refetch.
        if(null != adapter && null != getAppCore().getAppDoc().mMsgList) {
            synchronized (lock) {
                adapter.clearItem();
            }
            adapter.notifyDataSetChanged();
            getAppCore().getAppDoc().mMsgList = null;
        }
    }

	private void showMessageDetail(ObjMessageList.Item item)
	{
		String strTitle = getString(R.string.title_activity_receive_message);

		LayoutInflater factory = LayoutInflater.from(this);
		// Inflated without a parent because the view becomes the dialog's body.
		final View view = factory.inflate(R.layout.layout_message, null);
		
		TextView head = (TextView) view.findViewById(R.id.tvw_head);
		TextView reg_date = (TextView) view.findViewById(R.id.tvw_reg_date);
		TextView reg_person = (TextView) view.findViewById(R.id.tvw_reg_person);
		TextView body = (TextView) view.findViewById(R.id.tvw_body);
		
		head.setText(item.head);
		reg_date.setText(item.reg_date);
		reg_person.setText(item.reg_person);
		body.setText(item.body);
		
		// Shown through the app core's current activity, with a single close button.
		getAppCore().getAppCurrentActivity().showMessageBox(strTitle, "", getString(R.string.close), null, view);
	}

	private void showDatePicker()
	{
		// Unpacks the stored value; the picker takes a zero-based month, hence month - 1 below and
		// month + 1 in the callback.
		int year =  searchDate/10000;
        int month = (searchDate%10000)/100;
        int day = searchDate%100;

		DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                setSearchDate(year, month + 1, dayOfMonth);
			}
		}, year, month - 1, day);
		dialog.show();
	}

}
