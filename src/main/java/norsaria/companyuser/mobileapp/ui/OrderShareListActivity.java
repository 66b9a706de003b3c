/*
 * Lists shared orders from the ORDER_SHARE_LIST reply held in appDoc.mOrderShareList. onCreate
 * clears that document field, and onResume requests only while it is null, so the first showing
 * always fetches, while a later resume after the reply has arrived reuses the stored list with no
 * new request. The reply turns off the loading display, and updateList rebuilds the adapter from
 * the document's non-null items. No wait flag is set around this request.
 */
package norsaria.companyuser.mobileapp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.object.ObjOrderShareList;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewOrderShareListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * 타사 콜(공유 오더) 목록: ORDER_SHARE_LIST 의 답(appDoc.mOrderShareList)을 보여 준다.
 */
public class OrderShareListActivity extends BaseActivity implements View.OnClickListener {
	private CustomRecyclerView recyclerView = null;
	private RecycleViewOrderShareListAdapter adapter = null;
	/**
	 * Guards the clear-and-refill of the adapter; only updateList takes it.
	 */
	private final Object listLock = new Object();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_share_list);

		if (false == checkAppLife()) {
			checkAppErrorExit();
			return;
		}

		initToolbar();
		initRecyclerView();
		// Clearing here forces the request in onResume, so a list kept from an earlier visit is
		// not shown.
		getAppCore().getAppDoc().mOrderShareList = null;
	}

	private void initToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);

			TextView title = toolbar.findViewById(R.id.toolbar_title);
			title.setText(R.string.title_activity_order_share_list);
			LinearLayout btnBack = toolbar.findViewById(R.id.toolbar_btn_back);
			btnBack.setOnClickListener(this);
		}
	}

	private void initRecyclerView() {
		recyclerView = findViewById(R.id.recycler_view);
		// Tells the list its size does not change with its content.
		recyclerView.setHasFixedSize(true);
		recyclerView.setEmptyView(findViewById(R.id.lay_empty_recycler_view));
		recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
		adapter = new RecycleViewOrderShareListAdapter(this, null);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		if (R.id.toolbar_btn_back == v.getId()) {
			onBackPressed();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The app check runs again on every resume, not just at creation.
		if (false == checkAppLife()) {
			checkAppErrorExit();
			return;
		}
		// The request is skipped while a list is held, e.g. coming back from another screen after
		// the reply shows the same list.
		if (null == getAppCore().getAppDoc().mOrderShareList) {
			sendOrderShareListRequest();
		}
	}

	private void sendOrderShareListRequest() {
		displayLoading(true);
		// This procedure is sent with an empty parameter array.
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_SHARE_LIST, null, new String[0], null, false, null);
	}

	private void updateList() {
		ObjOrderShareList list = getAppCore().getAppDoc().mOrderShareList;
		// Nothing changes until both the adapter and the reply exist.
		if (null == adapter || null == list) {
			return;
		}
		ArrayList<ObjOrderShareList.Item> items = list.getList();
		// Clear and refill happen under listLock; the change notice is sent after the lock is
		// released.
		synchronized (listLock) {
			adapter.clearItem();
			if (null != items) {
				for (ObjOrderShareList.Item item : items) {
					if (null != item) {
						adapter.addItem(item);
					}
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
		// While the core is missing or the app is exiting, every event goes to the base class.
		if (null == getAppCore() || getAppCore().isAppExit()) {
			super.onRecvControllerEvent(_what, _obj);
			return;
		}
		// Only the ORDER_SHARE_LIST reply is handled here; other events fall through to the base
		// class.
		if (IAppNotify.APP_NOTIFY.WEB_RECV_JSON == _what && null != _obj
				&& ProtocolHttpRest.HTTP.ORDER_SHARE_LIST == ((ProtocolHttpRest) _obj).getProcName()) {
			displayLoading(false);
			updateList();
			return;
		}
		super.onRecvControllerEvent(_what, _obj);
	}
}
