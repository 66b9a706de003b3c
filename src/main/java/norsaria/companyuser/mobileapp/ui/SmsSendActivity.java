/*
 * Sends a text message to chosen drivers through the device's messaging app rather than from the
 * app itself. The recipients are read from appDoc.mSMSList once, when the screen is built. Tapping
 * a row's call view calls that driver, tapping elsewhere on the row toggles its check, and the all
 * checkbox sets every row. Sending collects the checked, non-empty numbers and opens an
 * ACTION_SENDTO intent with them joined by ";" and the typed text as the body.
 */
package norsaria.companyuser.mobileapp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.object.ObjSMSList;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewSMSListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
 * 설명 : 선택한 기사들에게 문자를 보낸다. 받는 사람은 appDoc.mSMSList (기사 탭이 채운다), 발송은 단말의 문자 앱.
 */
public class SmsSendActivity extends BaseActivity implements View.OnClickListener {
	private RecycleViewSMSListAdapter adapter = null;
	private EditText messageInput = null;
	private CheckBox allCheck = null;

	private void initToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setDisplayShowTitleEnabled(false);
			TextView title = toolbar.findViewById(R.id.toolbar_title);
			title.setText(getString(R.string.title_activity_sms_send));
			LinearLayout btnBack = toolbar.findViewById(R.id.toolbar_btn_back);
			btnBack.setOnClickListener(this);
		}
	}

	private void initViews() {
		ObjSMSList smsList = getAppCore().getAppDoc().mSMSList;
		CustomRecyclerView recyclerView = findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
		// A null document list gives the adapter null in place of a list.
		adapter = new RecycleViewSMSListAdapter(this, null == smsList ? null : smsList.getList());
		adapter.setOnEntryClickListener(new RecycleViewSMSListAdapter.OnEntryClickListener() {
			@Override
			public void onEntryClick(View v, int type, int pos) {
				// The row is looked up by position; a null item ignores the tap.
				ObjSMSList.Item item = adapter.getItemAt(pos);
				if (null == item) return;
				// The call view dials that driver's number; a tap on any other view of the row
				// flips its check.
				if (v.getId() == R.id.tvw_send_call) actionCall(item.user_tel);
				else adapter.setCheck(pos, !item.is_check);
			}
		});
		recyclerView.setAdapter(adapter);
		messageInput = findViewById(R.id.edt_sms_message);
		allCheck = findViewById(R.id.chk_all);
		// The all checkbox is handled in onClick, which applies its new state to every row.
		allCheck.setOnClickListener(this);
		Button btnSend = findViewById(R.id.btn_sms_send);
		btnSend.setOnClickListener(this);
	}

	/** The checked drivers' numbers go to the phone's messaging app with the typed text. */
	private void sendSms() {
		ArrayList<String> tels = new ArrayList<>();
		// Checked rows with an empty number are left out.
		for (ObjSMSList.Item item : adapter.getList()) {
			if (item.is_check && 0 < item.user_tel.length()) tels.add(item.user_tel);
		}
		// With no number left, a toast is shown and no intent is started.
		if (tels.isEmpty()) {
			showToast(getString(R.string.failed_sms_no_target));
			return;
		}
		// Numbers are joined with ";", e.g. two numbers A and B give the URI "smsto:A;B".
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + String.join(";", tels)));
		// The typed text travels as the "sms_body" extra; empty text is sent as an empty body.
		intent.putExtra("sms_body", messageInput.getText().toString());
		startActivity(intent);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.toolbar_btn_back) onBackPressed();
		else if (id == R.id.chk_all) adapter.allCheck(allCheck.isChecked());
		else if (id == R.id.btn_sms_send) sendSms();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sms_send);
		// When the app check fails, setup stops before the toolbar and views are built.
		if (!checkAppLife()) {
			checkAppErrorExit();
			return;
		}
		initToolbar();
		initViews();
	}
}
