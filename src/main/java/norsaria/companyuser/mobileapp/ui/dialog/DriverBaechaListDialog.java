/*
 * Shows one driver's orders in a small dialog that does not block the screen behind it. onCreate
 * inflates the layout and wires the close and map buttons, then builds the list, so the title view
 * exists before the title is written. The list gets a copy of the orders passed to the
 * constructor. It is sorted with orderComparator and headed by the driver name plus the order
 * count, but only when the user has the order-list authority. Tapping a row opens the order menu
 * for that order. The map button dismisses the dialog and, given the driver-control authority,
 * starts the map screen for this driver.
 */
package norsaria.companyuser.mobileapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomLinearLayoutManager;
import norsaria.companyuser.mobileapp.custom.CustomRecyclerView;
import norsaria.companyuser.mobileapp.model.DriverItem;
import norsaria.companyuser.mobileapp.model.Order;
import norsaria.companyuser.mobileapp.server.ModelAuthority;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.adapter.RecycleViewOrderSmallListAdapter;

public class DriverBaechaListDialog extends Dialog implements View.OnClickListener
{
	/**
	 * Sorts ascending by state code, then by getDateTicks6, then by call time. For example, an
	 * order with state 1 comes before any order with state 3 whatever their times. With equal
	 * state codes and date ticks, an order called at 100 comes before one called at 200.
	 */
	private static final Comparator orderComparator = new Comparator<Order>()
	{
		@Override
		public int compare(Order _item1, Order _item2)
		{
			if(_item2.getStateCd() == _item1.getStateCd())
			{
				if(_item2.getDateTicks6() == _item1.getDateTicks6())
				{
					if(_item2.getCallDatetimeTicks() < _item1.getCallDatetimeTicks())
						return 1;
					else if(_item2.getCallDatetimeTicks() > _item1.getCallDatetimeTicks())
						return (-1);
					else
						return 0;
				}
				else if(_item2.getDateTicks6() < _item1.getDateTicks6())
					return 1;
				else
					return (-1);
			}
			else if(_item2.getStateCd() > _item1.getStateCd())
				return (-1);
			else
				return 1;
		}
	};

	private Context context = null;
	private AppCore appCore = null;
	private TextView driverNameView  = null;
	private DriverItem driver = null;
	/**
	 * Created with the dialog and reused for every row tap.
	 */
	private ShowOrderMenuDialog orderMenuDialog = new ShowOrderMenuDialog();
	/**
	 * Kept as the caller passed it; the title count reads its size, while the adapter works on a
	 * separate list.
	 */
	private List orders = null;
	private CustomDialog customDialog = null;
	private CustomRecyclerView orderRecyclerView = null;
	private RecyclerView.LayoutManager layoutManager = null;
	private	RecycleViewOrderSmallListAdapter orderListAdapter = null;

	public DriverBaechaListDialog(Context _context, AppCore _app_core, DriverItem _driver, CustomDialog _custom_dlg, List<Order> driverOrderList )
	{
		super(_context, R.style.DialogThemeNoMargin);
		this.context = _context;
		this.driver = _driver;
		this.appCore = _app_core;
		this.customDialog = _custom_dlg;
		this.orders = driverOrderList;
	}

	private AppCore getAppCore()
	{
		return this.appCore;
	}

	private void setupRecyclerView()
	{
		// Without the app core or the driver nothing can be shown, so the dialog closes; initViews
		// makes the same check just before this runs.
		if( this.appCore == null || this.driver == null )
		{
			this.dismiss();
			return;
		}

		this.orderRecyclerView = (CustomRecyclerView)this.findViewById(R.id.recycler_view);
		this.orderRecyclerView.setHasFixedSize(true);

		// The recycler view shows this empty-state layout when the list has no rows.
		View v = this.findViewById(R.id.lay_empty_recycler_view);
		this.orderRecyclerView.setEmptyView(v);
		this.layoutManager = new CustomLinearLayoutManager(this.appCore.getAppCurrentActivity());
		this.orderRecyclerView.setLayoutManager(this.layoutManager);

		// 아답터 설정
		ArrayList<Order> dispatch_order_list = new ArrayList<>();

		// The adapter gets a new list holding the same Order objects, so reordering the adapter's
		// list leaves the caller's list order as it was.
		dispatch_order_list.addAll(this.orders);

		this.orderListAdapter = new RecycleViewOrderSmallListAdapter(this.appCore.getAppCurrentActivity(), dispatch_order_list);
		this.orderListAdapter.setOnEntryClickListener(new RecycleViewOrderSmallListAdapter.OnEntryClickListener()
		{
			@Override
			public void onEntryClick(View _view, int _type, int _pos)
			{
				// The position comes from the adapter, so the order is looked up there; a null
				// result opens no menu.
				Order order_item = orderListAdapter.getItemAt(_pos);

				if(order_item == null)
					return;

				orderMenuDialog.showOrderMenu(getAppCore().getAppCurrentActivity(), order_item, customDialog, 0, "", false);
			}
		});

		this.orderRecyclerView.setAdapter(this.orderListAdapter);

		// Runs last because it needs the adapter to exist; before that it would fall back to the
		// bare name.
		this.updateDriverTitle();
	}

	private void initViews()
	{
		if( this.appCore == null || this.driver == null )
		{
			this.dismiss();
			return;
		}

		this.driverNameView = (TextView)this.findViewById(R.id.tvw_driver_name);
		this.findViewById(R.id.btn_close).setOnClickListener(this);
		this.findViewById(R.id.btn_driver_map).setOnClickListener(this);
	}


	private void updateDriverTitle()
	{
		// Each of the three fallbacks shows only the driver name and leaves the list unsorted: no
		// adapter yet, no order list, or no ORDER_OBJ_LIST authority.
		if(this.orderListAdapter == null)
		{
			this.driverNameView.setText(this.driver.getDriverName());
			return;
		}

		if(this.orders == null)
		{
			this.driverNameView.setText(this.driver.getDriverName());
			return;
		}

		// 주문정보 접근 권한이 없다면
		if (this.appCore.getAppAuth().isHaveAuthority(ModelAuthority.ORDER_OBJ_LIST) == false)
		{
			this.driverNameView.setText(this.driver.getDriverName());
			return;
		}

		this.orderListAdapter.sort(orderComparator);

		// 아답타에서 리스트 데이터가 변경되었다고 알림.
		this.orderListAdapter.notifyDataSetChanged();

		// Appends the count in brackets, so a driver with 3 orders shows "name[3건]"; the count is
		// the size of the caller's list.
		this.driverNameView.setText(String.format("%s[%d건]", this.driver.getDriverName(), this.orders.size()));
	}

	@Override
	public void onClick(View _view)
	{
		int view_id = _view.getId();

		if( view_id == R.id.btn_close )
			this.dismiss();
		else if( view_id == R.id.btn_driver_map )
			this.showDriverMap();
	}


	@Override
	protected void onCreate(Bundle _saved_instance_state)
	{
		super.onCreate(_saved_instance_state);
		setContentView(R.layout.layout_driver_baecha_list);

		// FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the screen behind, and
		// clearing FLAG_DIM_BEHIND keeps that screen undimmed.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);// 뒷화면 어둡게 처리하는 기능만 제거한다.

		// initViews must run first, because setupRecyclerView ends in updateDriverTitle, which
		// writes to driverNameView.
		this.initViews();
		this.setupRecyclerView();
	}


	public void showDriverMap()
	{
		// The dialog closes before any check, so it is gone even when the map is not opened.
		this.dismiss();

		if( this.appCore == null ||this.driver == null )
			return;

		// 권한이 없다면
		if( this.appCore.getAppAuth().isHaveAuthority(ModelAuthority.ORDER_DRIVER_CONTROL) == false )
		{
			this.appCore.showToast(this.context.getString(R.string.failed_not_auth));
			return;
		}

		// The map screen class depends on the app's configured map type; the driver id goes under
		// the key string resource so that screen can pick this driver.
		Intent intent = new Intent(this.appCore.getAppCurrentActivity(), TsUtil.getMapClass(this.appCore.getAppDoc().mMapType));
		intent.putExtra(this.context.getString(R.string.key_driver_id), this.driver.getDriverId());
		appCore.getAppCurrentActivity().startActivityWithFadeInOut(intent);
	}
}
