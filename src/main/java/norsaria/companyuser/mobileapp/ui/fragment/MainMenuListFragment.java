/*
 * Shows the main menu as a RecyclerView list built from the shared menu list in the app document,
 * hiding entries the user lacks authority for, and opens the matching screen when an entry is
 * tapped. onViewCreated calls setupViews, which creates the adapter, wires the click handlers and
 * then fills the list through refreshMenu. Entries are identified by comparing m_menu_id with
 * MENU_MODE ordinals, so the stored ids must match the enum order. On resume the list is only
 * redrawn when the document's skin value has changed.
 */
package norsaria.companyuser.mobileapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.object.ObjMenu;
import norsaria.companyuser.mobileapp.server.ModelAuthority;
import norsaria.companyuser.mobileapp.ui.CompanyCashPointRequestActivity;
import norsaria.companyuser.mobileapp.ui.CompanyListActivity;
import norsaria.companyuser.mobileapp.ui.CompanyOrderShareListActivity;
import norsaria.companyuser.mobileapp.ui.CompanyUserListActivity;
import norsaria.companyuser.mobileapp.ui.OrderShareListActivity;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewMainMenuListAdapter;
import norsaria.companyuser.mobileapp.ui.base.BaseFragment;
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxActivity;
import norsaria.companyuser.mobileapp.ui.notice.NoticeListActivity;
import norsaria.companyuser.mobileapp.ui.setup.Setup;

public class MainMenuListFragment extends BaseFragment {
	/**
	 * Set to true once onViewCreated has built the views.
	 */
	private boolean	viewCreated = false;
	private View	rootView;

	/**
	 * Stays null until setupViews runs; refreshMenu and refreshOnResume check for null so calls
	 * made before the view exists do nothing.
	 */
	private RecycleViewMainMenuListAdapter menuAdapter = null;
	/**
	 * Held while refreshMenu clears and refills the adapter's items.
	 */
	private final Object menuLock = new Object();
	/**
	 * Starts at 0, so the first resume redraws only if the document's mSkin is already nonzero.
	 */
	private int lastSkin = 0;

	/**
	 * Replaces the adapter's items with the visible, non-null entries of mMenu; if the adapter or
	 * mMenu is null it returns and the old items stay. Example: mMenu [COMPANY_LIST, null, EXIT]
	 * for a user without COMPANY_TAB leaves only EXIT.
	 */
	private void refreshMenu() {
		if (null == menuAdapter) {
			return;
		}

		if (null == getAppCore().getAppDoc().mMenu) {
			return;
		}

		ArrayList<ObjMenu> mMenu = getAppCore().getAppDoc().mMenu;

		if (null != mMenu) {
			synchronized (menuLock) {
				menuAdapter.clearItem();

				for (ObjMenu menu : mMenu) {
					if (null == menu) {
						continue;
					}

					if (false == isMenuVisible(menu)) {
						continue;
					}

					menuAdapter.addItem(menu);
				}
			}
		}

		// A full rebind is needed because the whole item list was replaced.
		menuAdapter.notifyDataSetChanged();
	}

	/**
	 * The position is stored under "position" in the arguments, which onCreate reads back.
	 */
	public static MainMenuListFragment newInstance(int position) {
		Bundle args = new Bundle();
		args.putInt("position", position);
		MainMenuListFragment fragment = new MainMenuListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		return inflater.inflate(R.layout.fragment_main_menu, container, false);
	}

	private void ensureAppCore() {
		getAppCore();
	}

	private void noop() {
	}

	private void setupViews(View v) {
		RecyclerView recyclerView = v.findViewById(R.id.fragment_recycler_view);
		// The field is assigned inside this call, so menuAdapter exists before the listener is set
		// and before refreshMenu runs.
		recyclerView.setAdapter(
				menuAdapter = new RecycleViewMainMenuListAdapter(getAppCore().getAppCurrentActivity(), null));

		menuAdapter.setOnEntryClickListener(new RecycleViewMainMenuListAdapter.OnEntryClickListener() {
			@Override
			public void onEntryClick(View v, int viewType, int position) {
				// Reads the item at the clicked adapter position at click time.
				ObjMenu item = getMenuAdapter(MainMenuListFragment.this).getItemAt(position);

				// Modes with no case below fall to default and do nothing.
				switch (ObjMenu.MENU_MODE.fromOrdinal(item.m_menu_id)) {
					case COMPANY_LIST:
					{
						// Drops the cached company list in the shared document before opening the
						// screen; COMPANY_USER_LIST does the same.
						getAppCore().getAppDoc().mCompanyList = null;
						Intent intent = new Intent(
								getAppCore().getAppCurrentActivity(),
								CompanyListActivity.class);
						getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
					}
					break;
					case NOTICE_LIST:
					{
						Intent intent = new Intent(
								getAppCore().getAppCurrentActivity(),
								NoticeListActivity.class);
						getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
					}
					break;
					case COMPANY_USER_LIST:
					{
						getAppCore().getAppDoc().mCompanyList = null;
						Intent intent = new Intent(
								getAppCore().getAppCurrentActivity(),
								CompanyUserListActivity.class);
						getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
					}
					break;

					case TASA_CALL_LIST:
					{
						Intent intent = new Intent(
								getAppCore().getAppCurrentActivity(),
								OrderShareListActivity.class);
						getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
					}
					break;
					case SET:
					{
						Intent intent = new Intent(
								getAppCore().getAppCurrentActivity(),
								Setup.class);
						getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
					}
					break;
					case MESSAGE_LIST:
					{
						Intent intent = new Intent(
								getAppCore().getAppCurrentActivity(),
								MessageBoxActivity.class);
						getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
					}
					break;
					case PAYMENT_TRANSFER:
					{
						Intent intent = new Intent(
								getAppCore().getAppCurrentActivity(),
								CompanyCashPointRequestActivity.class);
						getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
					}
					break;
					case ORDER_SHARE_LIST:
					{
						Intent intent = new Intent(
								getAppCore().getAppCurrentActivity(),
								CompanyOrderShareListActivity.class);
						getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
					}
					break;
					case EXIT:
						// Calls showExit on the current activity, the same action as the btn_exit
						// button.
						getAppCore().getAppCurrentActivity().showExit();
						break;
					default:
						break;
				}
			}
		});

		View v_exit = v.findViewById(R.id.btn_exit);
		v_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getAppCore().getAppCurrentActivity().showExit();
			}
		});

		// Runs last, so the adapter and its click listener exist before the items are filled.
		refreshMenu();
	}

	/**
	 * A guarded mode needs every authority listed for it; any other id, such as SET or EXIT, is
	 * always shown. Example: MESSAGE_LIST needs both ORDER_MESSAGE_FROM_SHOP and
	 * ORDER_MESSAGE_FROM_DRIVER, so a user holding only one of them does not see it.
	 */
	private boolean isMenuVisible(ObjMenu menu)
	{
		if (ObjMenu.MENU_MODE.COMPANY_LIST.ordinal() == menu.m_menu_id) {
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_TAB)) {
				return false;
			}
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_OBJ_LIST)) {
				return false;
			}
		}
		else if (ObjMenu.MENU_MODE.COMPANY_USER_LIST.ordinal() == menu.m_menu_id) {
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_USER_TAB)) {
				return false;
			}
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_USER_OBJ_LIST)) {
				return false;
			}
		}
		else if (ObjMenu.MENU_MODE.TASA_CALL_LIST.ordinal() == menu.m_menu_id) {
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.ORDER_OBJ_LIST)) {
				return false;
			}
		}
		else if (ObjMenu.MENU_MODE.NOTICE_LIST.ordinal() == menu.m_menu_id) {
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.NOTICE_TAB)) {
				return false;
			}
		}
		else if (ObjMenu.MENU_MODE.MESSAGE_LIST.ordinal() == menu.m_menu_id) {
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.ORDER_MESSAGE_FROM_SHOP)) {
				return false;
			}
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.ORDER_MESSAGE_FROM_DRIVER)) {
				return false;
			}
		}
		else if (ObjMenu.MENU_MODE.PAYMENT_TRANSFER.ordinal() == menu.m_menu_id) {
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_CASH_REQUEST)) {
				return false;
			}
		}
		else if (ObjMenu.MENU_MODE.ORDER_SHARE_LIST.ordinal() == menu.m_menu_id) {
			if (false == getAppCore().getAppAuth().isHaveAuthority(ModelAuthority.COMPANY_CALL_SHARE_SETUP)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (null != getArguments()) {
			int position = getArguments().getInt("position");
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rootView = view;

		// Runs every time the view is created, so a recreated view gets a new adapter that
		// replaces the old one.
		setupViews(rootView);

		viewCreated = true;
	}

	@Override
	public void onResume() {
		super.onResume();

		refreshOnResume();
	}

	private void refreshOnResume() {
		// Returns early when checkAppLife fails, the core is null, or the app is exiting, so
		// nothing below touches the core in those states.
		if (false == checkAppLife()) {
			return;
		}

		if (null == getAppCore()) return;
		if (getAppCore().isAppExit()) return;

		// Hides the loading display on every resume.
		getAppCore().getAppCurrentActivity().displayLoading(false);

		ensureAppCore();
		noop();

		// redraw the menu only when the skin has changed
		if (lastSkin != getAppCore().getAppDoc().mSkin) {
			// lastSkin is only updated once the adapter exists, so a skin change seen earlier is
			// still applied on a later resume.
			if (null != menuAdapter) {
				lastSkin = getAppCore().getAppDoc().mSkin;
				// Only rebinds the current items; it does not call refreshMenu, so changes in
				// authority are not re-checked here.
				menuAdapter.notifyDataSetChanged();
			}
		}
    }

	@Override
	public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
		ensureAppCore();
	}

	/**
	 * Static accessor the click listener uses to reach the fragment's adapter.
	 */
	private static RecycleViewMainMenuListAdapter getMenuAdapter(MainMenuListFragment fragment) {
		return fragment.menuAdapter;
	}
}
