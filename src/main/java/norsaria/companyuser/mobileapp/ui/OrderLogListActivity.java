/*
 * Shows the log entries of one order, given by the order id extra, in a RecyclerView, plus a cost
 * memo line beneath them. Every onResume requests the log list. When the list reply arrives, the
 * adapter contents are replaced and a detail request follows. The detail reply fills the memo
 * text. Both replies come back through onRecvControllerEvent and handleJsonResponse and are read
 * from the shared app document.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.object.ObjOrderLogDetail;
import norsaria.companyuser.mobileapp.object.ObjOrderLogList;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewOrderLogListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * 프로그램명 OrderLogListActivity.java
 * 설명 : 오더로그 데이타를 조회한다.
 *
 */
public class OrderLogListActivity extends BaseActivity implements View.OnClickListener{
	private RecyclerView.LayoutManager layoutManager = null;
	private CustomRecyclerView recyclerView = null;
	private RecycleViewOrderLogListAdapter adapter = null;

	private TextView titleView = null;
	/**
	 * Guards clearing and refilling the adapter so one replacement finishes before another starts.
	 */
	private final Object listLock = new Object();
	private TextView costMemoView = null;
	/**
	 * Order id from the intent, 0 if the extra is missing; it is sent unchanged with both
	 * requests.
	 */
	private long orderId = 0;
	private String title = "";

	private void initRecyclerView(){
		recyclerView = (CustomRecyclerView)findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(true);

		View emptyView = findViewById(R.id.lay_empty_recycler_view);
		// While the adapter holds no items, the custom recycler view shows this empty-state layout
		// instead.
		recyclerView.setEmptyView(emptyView);
		layoutManager = new CustomLinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		// The adapter starts with no items, and onOrderLogListReceived fills it. Entry clicks are
		// accepted but do nothing.
		adapter = new RecycleViewOrderLogListAdapter(getAppCore().getAppCurrentActivity(), null);
		adapter.setOnEntryClickListener(new RecycleViewOrderLogListAdapter.OnEntryClickListener() {
			@Override
			public void onEntryClick(View _view, int _type, int _realIndex) {
			}
		});//onEntryClick
		recyclerView.setAdapter(adapter);
	}

	/** 툴바셋팅
	 * <pre>
	 *      !---------------------------- 타이틀
	 *       !---------------------------- 버튼
	 * </pre>*/
	private void initToolbar(){
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if(null != actionBar){
			TextView title = null;
			LinearLayout btn_back = null;

			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);

			//!---------------------------- 타이틀
			title = toolbar.findViewById(R.id.toolbar_title);
			title.setText(getString(R.string.title_activity_order_log_list));
			btn_back = toolbar.findViewById(R.id.toolbar_btn_back);
			btn_back.setOnClickListener(this);
		}
	}//-initToolbar

	/** 화면 초기화 작업*/
	private void initViews(){
		titleView = findViewById(R.id.tvw_order_log_title);
		costMemoView = findViewById(R.id.tvw_order_cost_memo);

		// A missing or empty title from the intent hides the header. Otherwise it is selected so a
		// long title can scroll as marquee text.
		if( TsUtil.isEmptyString(title))
			titleView.setVisibility(View.GONE);
		else {
			titleView.setText(title);
			titleView.setSelected(true);//글자흐르게셋팅
		}
	}


	/** 서버 Json데이타 수신처리*/
	private void handleJsonResponse(IAppNotify.APP_NOTIFY _what, Object _obj ){
		if( null == _obj ) return;
		ProtocolHttpRest proc = (ProtocolHttpRest)_obj;
		switch( proc.getProcName()){
			case ORDER_LOG_LIST: {
				onOrderLogListReceived();
			} break;
			case ORDER_LOG_DETAIL: {
				onOrderLogDetailReceived();
			} break;
		}
	}

	/** 오더로그 상세내용을 보여준다.*/
	private void onOrderLogDetailReceived(){

		if( null != getAppCore().getAppDoc().mOrderLogDetail ){
			ObjOrderLogDetail log = getAppCore().getAppDoc().mOrderLogDetail;
			// For example, with driver_id 5 and state_cd 4, the driver name line is put above the
			// cost line. With state_cd 7 only the cost line shows.
			String msg = "요금정보 : 기본요금 " + log.shop_cost_memo;
			if( 0 < log.driver_id ) {
				if( 2 < log.state_cd && 7 > log.state_cd ) {//-상태코드 3~6일 때만 보여줍니다.
					msg = "지정라이더 : " + log.driver_name + "\n" + msg;
				}
			}
			costMemoView.setText(msg);
		}
		// The shared detail is cleared after use, so a later reply without new data does not show
		// stale text.
		getAppCore().getAppDoc().mOrderLogDetail = null;
	}

	/** 오더로그 상세 데이타를 조회한다.*/
	private void requestOrderLogDetail(){
		// Sent without the loading indicator or wait flag, since it runs right after the list
		// reply has cleared them.
		String[] param = { "order_id=" + orderId	};
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_LOG_DETAIL, null, param, null, false, null);
	}

	/** 오더로그 데이타를 조회한다.*/
	private void requestOrderLogList(){
		displayLoading(true);
		setWaitHttpRes(true);
		String[] param = { "order_id=" + orderId	};
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_LOG_LIST, null, param, null, false, null);
	}


	/** 서버에서 받아온 오더로그 목록을 보여준다.
	 * 0. 사전조건 확인
	 * 1. 기존아이템을 삭제한다.
	 * 2. 조회해온자료를 추가한다.
	 * 3. 상세내용을 조회한다.
	 */
	private void onOrderLogListReceived(){
		displayLoading(false);
		setWaitHttpRes(false);
		//! ---------------------------- 0. 사전조건 확인
		if(null == adapter) return;
		// The busy flags are already cleared above, so the early returns leave no spinner behind.
		// They also skip the detail request.
		if( null == getAppCore().getAppDoc().mOrderLogList ) return;//-조건확인
		ArrayList<ObjOrderLogList.Item> items = getAppCore().getAppDoc().mOrderLogList.getList();
		//! ---------------------------- 2. 조회해온자료를 추가한다.
		if(null != items){
			synchronized(listLock) {
				//! ---------------------------- 1. 기존 아이템 삭제
				adapter.clearItem();
				for (ObjOrderLogList.Item item : items) {//조회한 자료개수만큼 루프실행한다.
					if (null != item) {
						adapter.addItem(item);//아이템 추가
					}
				}//-apply search item.
			}
			//!---------------------------- 화면에 알립니다.
			adapter.notifyDataSetChanged();
		}
		// The detail request is chained here so it always follows a received list, even one whose
		// item list was null.
		requestOrderLogDetail();//상세불러오기한다.
	}



	@Override
	public void onClick(View _view) {
		switch(_view.getId()){
			// The toolbar back button and the close button share one case and both call
			// onBackPressed.
			case(R.id.toolbar_btn_back):
			case(R.id.btn_close): {//！---- 닫기
				onBackPressed();
			} break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_log_list);
		if(!checkAppLife()) {
			checkAppErrorExit();
			return;
		}
		Intent intent = getIntent();
		if(null != intent){
			orderId = intent.getLongExtra(getString(R.string.key_order_id), 0);
			title = intent.getStringExtra(getString(R.string.key_title));
		}

		// The title extra must be read before initViews, which decides whether the header shows.
		// The adapter is created afterwards in initRecyclerView.
		initToolbar();
		initViews();//화면 초기화 작업
		initRecyclerView();
	}
	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
		if( null == getAppCore()|| getAppCore().isAppExit() || !isActivityVisible() ) {
			super.onRecvControllerEvent(_what, _obj);
			return;
		}
		switch(_what){
			case WEB_RECV_JSON: {
				handleJsonResponse(_what, _obj);
			} break;
			default:{
				super.onRecvControllerEvent(_what, _obj);
			} break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(!checkAppLife()) {
			checkAppErrorExit();
			return;
		}
		// Requesting on every resume refreshes the log each time the screen returns to the front,
		// not only on first open.
		requestOrderLogList();
	}
}
