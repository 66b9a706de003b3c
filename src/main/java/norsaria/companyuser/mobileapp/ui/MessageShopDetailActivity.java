/*
 * Shows a form for sending a text message to one shop, or to no particular shop, on behalf of the
 * logged-in company. A shop can come from the launching intent, the cached shop list, a server
 * lookup or a search-result dialog. Each path ends in applying shop fields to the views and
 * setting shopId and companyId. Requests go through getAppCore().onRequestJsonData, and replies
 * come back through onRecvControllerEvent into handleJsonResponse, which reads the matching result
 * from the shared app document. setWaitHttpRes and displayLoading are switched on before each
 * request and off in each result handler.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.object.ObjShopList;
import norsaria.companyuser.mobileapp.object.ObjShopSearchList;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.ui.adapter.DlgShopSearchListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

/**
샵으로 메세지를 보낸다.
 */
public class MessageShopDetailActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Company the screen acts for; it must be non-null, otherwise onCreate closes the screen and
	 * the request methods return early.
	 */
	private RegCompanyItem selectedCompany = null;
	/**
	 * Target ids sent with the message; shopId 0 or less means no single shop is chosen, which
	 * makes requestSendMessage pick message type 1 or 2.
	 */
	private int companyId = 0, shopId = 0;


	private LinearLayout targetSearchLayout = null;


	private CheckBox companyJoinCheck = null;//샵검색에 계열사 검색을 여부
	private TextView companyNameView = null;
	private EditText targetSearchInput = null;
	private TextView targetSearchButton = null;
	private TextView shopNameView = null, shopStateView = null, shopLocateView = null, shopTelView = null;
	private EditText messageInput = null;
	private TextView messageCountView = null;

	/**
	 * Shop-pick dialog built by onShopSearchResult; it is set to null whenever it is dismissed so
	 * onResume and the item click do not dismiss it twice.
	 */
	private CustomDialog searchDialog = null; //샵 리스트 출력.
	/**
	 * Maximum message length; it stays 0 until initViews fills it from login info or falls back to
	 * 200.
	 */
	private int messageLimit = 0;



	/**
	 * 타겟 샵을 조회한다.
	 * @param _shopId : 샵아이디
	 * @param _isClose : 검색바 닫을여부
	 */
	private void showShopById(int _shopId, boolean _isClose) {
		// The loop has no break, so if the cached list holds the id twice, the last match fills
		// the views.
		boolean isShopFound = false;
		shopId = _shopId;
		if( null != getAppCore().getAppDoc().mShopList) {
			ArrayList<ObjShopList.Item> list = getAppCore().getAppDoc().mShopList.getList();
			for (ObjShopList.Item item : list) {
				if( item.shop_id == _shopId) {
					companyId = item.company_id;
					shopNameView.setText(item.shop_name);
					shopStateView.setText(ObjShopList.getStateType(item.state_cd));
					shopLocateView.setText(item.locate_name);
					shopTelView.setText( item.tel_num );
					companyNameView.setText(item.company_name);
					if( _isClose )
						targetSearchLayout.setVisibility(View.GONE);
					isShopFound = true;
				}
			}
		}
		// A shop missing from the cache is fetched from the server, and onShopObjLoaded applies it
		// when the reply arrives.
		if( !isShopFound) {
			requestShopObject(shopId);
		}
	}

	private void updateMessageCount( int _len ) {
		if( null != messageCountView) {
			// For example, 12 typed characters with a limit of 200 give "(12 / 200)".
			String text = String.format( "(%d / %d)", _len, messageLimit );
			messageCountView.setText(text);
		}
	}

	/**
	 * Hides the default action bar parts so only the custom title text and the back button inside
	 * the toolbar layout show.
	 */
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
			title = (TextView)toolbar.findViewById(R.id.toolbar_title);
			title.setText(R.string.title_activity_shop_message_send);
			//!---------------------------- 백버튼
			btn_back = (LinearLayout)toolbar.findViewById(R.id.toolbar_btn_back);
			btn_back.setOnClickListener(this);

		}

	}


	/** 화면 초기화 작업*/
	private void initViews(){
		companyNameView = findViewById(R.id.tvw_message_company);
		companyJoinCheck = findViewById(R.id.chk_shop_company_join);
		targetSearchLayout = findViewById(R.id.lay_target_search);
		targetSearchInput = findViewById(R.id.edt_message_targhet);
		targetSearchButton = findViewById(R.id.tvw_message_target_search);
		shopNameView = findViewById(R.id.tvw_shop_name);
		shopStateView = findViewById(R.id.tvw_shop_state);
		shopLocateView = findViewById(R.id.tvw_shop_dpt_name);
		shopTelView = findViewById(R.id.tvw_shop_tel);
		messageInput = findViewById(R.id.edt_shop_message);
		messageCountView = findViewById(R.id.tvw_message_count);

		targetSearchButton.setOnClickListener(this);
		// Pre-fills the company, which a shop looked up later may replace through applyShopInfo.
		if( null != selectedCompany ) {
			companyNameView.setText(selectedCompany.getCompanyName());
			companyId = selectedCompany.getCompanyId();
		}


		//!---------------------------- 확인
		Button btn = findViewById(R.id.btn_message_send);
		btn.setOnClickListener(this);
		//!---------------------------- 닫기
		btn = findViewById(R.id.btn_close);
		btn.setOnClickListener(this);

		if(null != getAppCore().getAppDoc().mLoginInfoHttp) {
			messageLimit = getAppCore().getAppDoc().mLoginInfoHttp.getMessageTextSizeLimit();
		}
		// A missing or non-positive server limit becomes 200, so the length check and the counter
		// always have a positive bound.
		if( 0>= messageLimit) messageLimit = 200;
		updateMessageCount(messageInput.getText().toString().length());

		messageInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if( null != messageInput ) {
					// Pasting 205 characters with a limit of 200 keeps the first 200 and shows the
					// toast. The setText call fires this watcher again, and that second pass takes
					// the else branch because the length now equals the limit.
					if( messageLimit < s.toString().length()){
						messageInput.setText( s.subSequence(0, messageLimit));
						updateMessageCount(messageInput.getText().toString().length());
						getAppCore().showToast(String.format(getString(R.string.failed_message_size_limit), messageLimit));
					} else {
						updateMessageCount(messageInput.getText().toString().length());
					}
				}
			}
		});
	}

	/**
	 * 선택한지사의 샵을 검색한다.
	 */
	private void requestShopSearch(){
		// Search is scoped to the selected company; with no company nothing is sent and the
		// loading state is left untouched.
		if( null == selectedCompany)
			return;
		setWaitHttpRes(true);
		displayLoading(true);

		//  sel_company_id - 검색을 할대 사용할 선택한 지사 아이디
		//		search_key - 검색을 위한 키 문자열
		//	is_include_sub - 0:일반검색, 1:하위지사까지 포함하여 검색
		String[] param = {
				"sel_company_id=" + selectedCompany.getCompanyId(),
				"search_type=1",
				"search_key=" + targetSearchInput.getText().toString(),
				"is_include_sub=" + (companyJoinCheck.isChecked()?1:0),
		};
		// The reply arrives as WEB_RECV_JSON with the SHOP_SEARCH_LIST procedure and is handled by
		// onShopSearchResult.
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_SEARCH_LIST,null, param, null, false, null);//목록조회
	}

	/**
	 * 샵을 불러온다.
	 * @param _shopId : 샵아이디
	 */
	private void requestShopObject(int _shopId){
		// Returns without any request when no company is selected, so a shop id missing from the
		// cache then leaves the shop fields empty.
		if( null == selectedCompany)
			return;
		setWaitHttpRes(true);
		displayLoading(true);
		String[] param = {
				"shop_id=" + _shopId
		};
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SHOP_OBJ_LOAD,null, param, null, false, null);
	}

	/** 샵 메세지를 보낸다.*/
	private void requestSendMessage(){
		if( null == selectedCompany ) {
			getAppCore().showToast(getString(R.string.failed_not_company));
			return;
		}

		//-------------------------------------------- 메세지 타입 결정
		int message_type = 0;
		// Message type 0 targets the chosen shop. With no shop, the type is 2 when the affiliate
		// checkbox is checked and 1 when it is not.
		if( 0 >= shopId ) {
			if( companyJoinCheck.isChecked() )
				message_type = 2;
			else
				message_type = 1;
		}
		// Stops a second send while an earlier request is still waiting. The company check and
		// type choice above run first, so a missing company still shows its toast.
		if( isWaitHttpRes() ) return;
		displayLoading(true);
		setWaitHttpRes(true);
		String head = "대리점▶가맹점";
		String body = messageInput.getText().toString();

		// Parameters are plain key=value strings, and the body text is appended as typed.
		String[] query = {
				"nid=0",
				"to_id=" 	+ shopId,
				"to_company_id=" + companyId,
				"message_type_cd=" + message_type,
				"message_head=" + head,
				"message_body=" + body,
				"is_read=" + 0,
		};
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.SEND_MSG_TO_SHOP, null, query, null, false, null);//메세지저장
	}


	/**
	 * 샵이름, 전화번호, 부서이름 셋팅한다.
	 * @param _shopId : 샵아이디
	 * @param _companyId : 지사아이디
	 * @param _company_name : 지사이름
	 * @param _shop_name : 샵이름
	 * @param _state_cd : 샵상태번호
	 * @param _dpt_name : 부서이름
	 * @param _tel_num : 샵전화번호
	 */
	private void applyShopInfo(int _shopId, int _companyId, String _company_name, String _shop_name, int _state_cd, String _dpt_name, String _tel_num){
		// Shared by the server lookup and the search dialog, so a chosen shop also replaces the
		// company shown and the company id sent with the message.
		shopId = _shopId;
		companyId = _companyId;
		companyNameView.setText(_company_name);
		shopNameView.setText(_shop_name);
		shopStateView.setText(ObjShopList.getStateType(_state_cd));

		shopLocateView.setText(_dpt_name);
		shopTelView.setText(_tel_num);
	}



//-----------------------------------------------------------------------------------------------------------
	
	/** 서버 Json데이타 수신처리*/
	private void handleJsonResponse(IAppNotify.APP_NOTIFY _what, Object _obj ){
		// The payload must be a ProtocolHttpRest; procedures other than the three below are
		// ignored.
		if( null == _obj ) return;
		ProtocolHttpRest proc = (ProtocolHttpRest)_obj;
		switch( proc.getProcName()){
			case SEND_MSG_TO_SHOP:
				onSendMessageResult();//웹-결과처리
				break;
			case SHOP_SEARCH_LIST:
				onShopSearchResult();
				break;
			case SHOP_OBJ_LOAD:
				onShopObjLoaded();
				break;
		}
	}

	/** 메세지를 보내고 화면을 종료한다.*/
	private void onSendMessageResult(){
		// The busy flags are cleared even when no result message exists, so the screen is usable
		// again without the dialog.
		setWaitHttpRes(false);
		displayLoading(false);
		if( null != getAppCore().getAppDoc().mProcedureResult ){//결과메세지
			showMessageBox(getAppCore().getAppDoc().mProcedureResult.ret_msg, new CustomDialogListener() {
				@Override
				public void onCenterClickListener() {

				}

				@Override
				public void onOkClickListener() {
					// Clearing the shared result before leaving stops a later screen from showing
					// this message again.
					getAppCore().getAppDoc().mProcedureResult = null;
					onBackPressed();
				}
				@Override
				public void onCancelClickListener() {

				}
			});
		}
	}

	/** 샵을 로딩 완료*/
	private void onShopObjLoaded(){
		// Handles the SHOP_OBJ_LOAD reply that requestShopObject triggers when a shop id is not
		// found in the cache.
		displayLoading(false);
		setWaitHttpRes(false);
		// 조회된 샵 데이타 확인
		if( null != getAppCore().getAppDoc().mShopObject ) {
			ObjShopList.Item item =  getAppCore().getAppDoc().mShopObject;
			applyShopInfo(item.shop_id, item.company_id, item.company_name, item.shop_name, item.state_cd, item.locate_name, item.tel_num);
			// Once a shop is loaded the search bar is hidden, the same as showShopById does when
			// called with _isClose true.
			targetSearchLayout.setVisibility(View.GONE);
		} else {
			//샵정보 없음
			onBackPressed();
		}

	}

	/**
	 * 검색한 샵리스트를 보여준다.
	 * 1. 팝업 리스트뷰를 만든다.
	 * 2. 클릭하면 선택 정보를 셋팅한다.
	 */
	private void onShopSearchResult(){
		displayLoading(false);
		setWaitHttpRes(false);
		//---------------------------------- 검색에 응답한 자료가 담긴 리스트를 보여주세요.
		ObjShopSearchList list = getAppCore().getAppDoc().mShopSearchList;
		if( null != list){//보일아이템 확인
			// An empty result shows a toast and no dialog; a null list shows nothing at all.
			int rowCount = list.getList().size();//아이템 개수
			if(0 >=rowCount){ getAppCore().showToast(getString(R.string.failed_list_count_0));
			} else {
				String title = getString(R.string.title_shop_select);
				View linearLayout = null;
				ListView listView = null;
				DlgShopSearchListAdapter adapter = null;
				ArrayList<ObjShopSearchList.Item> arrayList = list.getList();
				//-----------------------------공통팝업을 만든다.
				linearLayout = LayoutInflater.from(getAppCore().getAppCurrentActivity()).inflate(R.layout.layout_listview, null);
				listView = ((ListView)linearLayout.findViewById(R.id.lvw_item));
				//----------------------- 어답타를 생성합니다.
				adapter = new DlgShopSearchListAdapter(MessageShopDetailActivity.this, arrayList);
				listView.setAdapter(adapter);

				//확인
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id)
					{
						// The dialog is closed before the pick is applied, so one tap both chooses
						// the shop and closes the list.
						if (null != searchDialog){ //remove dialog
							if( searchDialog.isShowing()) {
								searchDialog.dismiss();
							}
							searchDialog = null;
						}
						// An id of -1 shows the failed_sel_item message instead of applying a
						// shop. Otherwise the item is read by position from the shared search list
						// as it is at click time.
						if(-1 != (int)id) {
							ObjShopSearchList.Item item = getAppCore().getAppDoc().mShopSearchList.getList().get(position);
							if( null != item) {//조회한 샵정보
								applyShopInfo(item.shop_id, item.company_id, item.company_name, item.shop_name, item.state_cd, item.locate_name, item.tel_num);
							}
						}
						else
						{
							getAppCore().getAppCurrentActivity().showMessageBox(MessageShopDetailActivity.this.getString(R.string.failed_sel_item));
						}
					}
				});
				searchDialog = getAppCore().getAppCurrentActivity().createMessageBox(title, "", new CustomDialogListener() {
					@Override
					public void onCenterClickListener() {

					}
					@Override
					public void onOkClickListener() {
						// The dialog's OK button only drops the reference here; no shop is applied
						// through this path.
						searchDialog = null;
					}
					@Override
					public void onCancelClickListener() {

					}
				}, linearLayout);
				if( null != searchDialog )
					searchDialog.show();
			}
		}
	}

//-----------------------------------------------------------------------------------------------------------

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View _view){
		switch(_view.getId()){
			// There is no break here, so the toolbar back button falls through into the close case
			// and also calls onBackPressed.
			case(R.id.toolbar_btn_back):{//！---- 툴바 뒤로
			}
			case(R.id.btn_close): {//！---- 닫기
				onBackPressed();
			} break;
			case(R.id.tvw_message_target_search): {//！---- 검색하여한다.
				requestShopSearch();
			} break;
			case(R.id.btn_message_send): {//！---- 전송한다.
				requestSendMessage();
			} break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_message_detail);
		if(!checkAppLife()) {
			checkAppErrorExit();
			return;
		}
		// Without a selected login company the screen cannot send anything, so it closes at once.
		selectedCompany = getAppCore().getAppDoc().getSelLoginCompany();//선택한 지사정보
		if(null == selectedCompany){
			onBackPressed();
			return;
		}
		Intent intent = getIntent();
		if( null != intent){
			// Both extras default to 0 when missing, which leaves the screen in search mode with
			// no shop chosen.
			companyId = intent.getIntExtra(getString(R.string.key_company_id),0);
			shopId = intent.getIntExtra(getString(R.string.key_shop_id),0);
		}

		//! ---------------------------단일지사 자동 셋팅
		if(  0 >= shopId && null != getAppCore().getAppDoc().mSelCompanyList ) {
			// With no shop given and exactly one company in mSelCompanyList, that entry replaces
			// the login company. This keeps initViews from needing a separate choice.
			if (1 == getAppCore().getAppDoc().mSelCompanyList.getList().size())
				selectedCompany = getAppCore().getAppDoc().mSelCompanyList.getList().get(0);//선택한 지사정보
		}
		initToolbar();
		initViews();
		// When a shop id was given the affiliate checkbox is hidden and the shop is shown
		// directly, with the search bar closed.
		if( 0 < shopId ) {
			companyJoinCheck.setVisibility(View.GONE);//검색제외
			showShopById(shopId, true);
		}

	}
	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj ){
		// Events that arrive while the app is exiting or the screen is hidden go to the base class
		// instead of changing this screen.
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
	protected void onResume() {
		super.onResume();
		if(!checkAppLife()) {
			checkAppErrorExit();
			return;
		}

		// A search dialog still open when the screen resumes is dismissed, and the user has to
		// search again.
		if( null != searchDialog ){
			if( searchDialog.isShowing() ){
				searchDialog.dismiss();
			}
			searchDialog = null;
		}
	}
}
