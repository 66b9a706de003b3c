/*
 * Shows the penalty list of one driver, whose id comes from the key_driver_id intent extra.
 * onCreate builds the toolbar and list, then requests DRIVER_PENALTY_LIST for a positive id or
 * closes the screen at once. The reply comes back through onRecvControllerEvent, and
 * onPenaltyListReceived copies the non-null items of appDoc.mDriverPenaltyList into the adapter,
 * replacing whatever it held.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.Intent;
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
import norsaria.companyuser.mobileapp.object.ObjDriverPenaltyList;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewDriverPenaltyListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * 설명 : 기사 패널티(재접수) 내역을 조회한다. key_driver_id 의 기사.
 */
public class DriverPenaltyListActivity extends BaseActivity implements View.OnClickListener {
	private CustomRecyclerView recyclerView = null;
	private RecycleViewDriverPenaltyListAdapter adapter = null;
	private int driverId = 0;

	private void initToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setDisplayShowTitleEnabled(false);
			TextView title = toolbar.findViewById(R.id.toolbar_title);
			title.setText(getString(R.string.title_activity_driver_penalty_list));
			LinearLayout btnBack = toolbar.findViewById(R.id.toolbar_btn_back);
			btnBack.setOnClickListener(this);
		}
	}

	private void initRecyclerView() {
		recyclerView = findViewById(R.id.recycler_view);
		// lay_empty_recycler_view is handed to the list as its empty view.
		recyclerView.setEmptyView(findViewById(R.id.lay_empty_recycler_view));
		recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
		// The adapter starts with no items; they are added only when the reply arrives.
		adapter = new RecycleViewDriverPenaltyListAdapter(this, null);
		recyclerView.setAdapter(adapter);
	}

	private void requestPenaltyList() {
		displayLoading(true);
		setWaitHttpRes(true);
		String[] param = { "driver_id=" + driverId };
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_PENALTY_LIST, null, param, null, false, null);
	}

	private void onPenaltyListReceived() {
		displayLoading(false);
		setWaitHttpRes(false);
		// Loading is already turned off above, so a null document leaves the list as it was
		// without a spinner.
		if (null == getAppCore().getAppDoc().mDriverPenaltyList) return;
		ArrayList<ObjDriverPenaltyList.Item> items = getAppCore().getAppDoc().mDriverPenaltyList.getList();
		// Clearing first makes a repeated reply replace the items rather than append to them; null
		// entries are skipped.
		adapter.clearItem();
		if (null != items) {
			for (ObjDriverPenaltyList.Item item : items) {
				if (null != item) adapter.addItem(item);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.toolbar_btn_back) onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_driver_penalty_list);
		if (!checkAppLife()) {
			checkAppErrorExit();
			return;
		}
		Intent intent = getIntent();
		if (null != intent) driverId = intent.getIntExtra(getString(R.string.key_driver_id), 0);
		initToolbar();
		initRecyclerView();
		// A missing or non-positive id closes the screen without sending any request.
		if (0 < driverId) requestPenaltyList();
		else finish();
	}

	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY notify, Object object) {
		// Only the DRIVER_PENALTY_LIST reply is handled here; every other event, other replies
		// included, goes to the base class.
		if (notify == IAppNotify.APP_NOTIFY.WEB_RECV_JSON && null != object
				&& ((ProtocolHttpRest) object).getProcName() == ProtocolHttpRest.HTTP.DRIVER_PENALTY_LIST) {
			onPenaltyListReceived();
			return;
		}
		super.onRecvControllerEvent(notify, object);
	}
}
