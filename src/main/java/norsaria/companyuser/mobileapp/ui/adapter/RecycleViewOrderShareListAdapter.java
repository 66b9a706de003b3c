/*
 * Displays shared orders in a RecyclerView, one row per ObjOrderShareList.Item. Each row shows the
 * order's date, number, state, arrival place and driver, its requested time and costs, the
 * customer payment type, and two memos. onCreateViewHolder inflates the share item layout, and
 * each holder looks up its text views once. onBindViewHolder fills those views from the item at
 * the holder's adapter position. It uses Order, TsUtil and the address view type from the AppCore
 * app document to turn codes, places and amounts into text. After construction the list changes
 * only through addItem, clearItem and sort, which take the lock. None of them notifies the
 * RecyclerView, so the caller must do that after each change.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.model.Order;
import norsaria.companyuser.mobileapp.object.ObjOrderShareList;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewOrderShareListAdapter
			extends RecyclerView.Adapter<RecycleViewOrderShareListAdapter.RecyclerItemViewHolder>
{
	/**
	 * Monitor held by addItem, clearItem, getItemAt and sort while they touch the list.
	 */
	private final Object lock = new Object();
	private ArrayList items = new ArrayList();
	private OnEntryClickListener entryClickListener = null;


	public RecycleViewOrderShareListAdapter
	(
		final BaseActivity _activity,
		final ArrayList<ObjOrderShareList.Item> dataset
	)
	{
		// Elements of dataset are copied by reference into this adapter's own list; passing null
		// starts with no rows.
		this.items.clear();
		if( null != dataset ) {
			this.items.addAll(dataset);
		}
	}

	public void
	addItem( final ObjOrderShareList.Item _new_item )
	{
		synchronized(this.lock){
			this.items.add(_new_item);
		}
	}

	public void
	clearItem()
	{
		synchronized(this.lock){
			this.items.clear();
		}
	}

	public ObjOrderShareList.Item
	getItemAt( final int position )
	{
		if( this.items == null ){
			return null;
		}

		synchronized(this.lock){
			// Positions past the end give null rather than an exception, e.g. with 5 entries,
			// position 5 returns null.
			if( position >= this.items.size()){
				return null;
			} else{
				return (ObjOrderShareList.Item)this.items.get(position);
			}
		}
	}

	@Override
	public int
	getItemCount()
	{
		return this.items.size();
	}

	@Override
	public void
	onBindViewHolder( RecyclerItemViewHolder holder, int position )
	{
		// getAdapterPosition is negative while the holder has no current row in the data, and then
		// nothing is bound.
		final int adapter_position = holder.getAdapterPosition();
		if( 0 > adapter_position ){
			return;
		}

		final ObjOrderShareList.Item item = (ObjOrderShareList.Item)this.items.get( adapter_position );
		// A missing AppCore instance ends the bind early; the arrival line below reads the address
		// view type from its app document.
		if(( null == item )||( null == AppCore.getInstance())){
			return;
		}

		holder.m_tvw_item_order_share_date.setText( item.date );
		holder.m_tvw_item_order_share_num.setText( item.order_num );
		holder.m_tvw_item_order_share_state.setText( Order.getStateStringId( item.state_cd ));
		// TsUtil chooses the arrival text from the place name, address and alternative address,
		// according to the address view type. The arrival memo is then appended after one space,
		// e.g. text "Station" and memo "Gate 2" give "Station Gate 2".
		String add_str = TsUtil.getLocateAddress(AppCore.getInstance().getAppDoc().mAddressViewType, item.arv_locate_name, item.arv_locate_address, item.arv_locate_alternative_address);
		holder.m_tvw_item_order_share_arv.setText(add_str+" "+item.arv_locate_memo);

		holder.m_tvw_item_order_share_driver_name.setText(item.driver_name);
		holder.m_tvw_item_order_share_req_time.setText(item.req_time);
		// Both costs are formatted by TsUtil.formatMoney, and the pay type code is turned into a
		// name by Order, so no raw numbers or codes reach these views.
		holder.m_tvw_item_order_share_shop_cost.setText(TsUtil.formatMoney(item.shop_cost));
		holder.m_tvw_item_order_share_customer_pay_type.setText(Order.getCustomerPayTypeName(item.customer_pay_type_cd));
		holder.m_tvw_item_order_share_customer_cost.setText(TsUtil.formatMoney(item.customer_cost));
		holder.m_tvw_item_order_share_shop_request_memo.setText(item.shop_request_memo);
		holder.m_tvw_item_order_share_customer_pay_step_memo.setText(item.customer_pay_step_memo);

	}

	@Override
	public RecyclerItemViewHolder
	onCreateViewHolder( final ViewGroup parent, final int viewType )
	{
		// The listener is passed in as it stands now, so one set later reaches only holders
		// created afterwards.
		return new RecyclerItemViewHolder( LayoutInflater.from( parent.getContext()).inflate( R.layout.rv_item_order_share_list, parent, false ), viewType, this.entryClickListener );
	}

	public void
	setOnEntryClickListener( final OnEntryClickListener onEntryClickListener )
	{
		this.entryClickListener = onEntryClickListener;
	}

	public void
	sort( Comparator<ObjOrderShareList.Item> _compare )
	{
		synchronized(this.lock){
			if( this.items.size() > 0 ){
				Collections.sort( this.items, _compare );
			}
		}
	}


	public interface OnEntryClickListener
	{
		public void
		onEntryClick( View v, int type, int pos );
	}

	public static class RecyclerItemViewHolder
				extends RecyclerView.ViewHolder
				implements View.OnClickListener
	{
		public TextView m_tvw_item_order_share_date;
		public TextView m_tvw_item_order_share_num;
		public TextView m_tvw_item_order_share_state;
		public TextView m_tvw_item_order_share_arv;
		public TextView m_tvw_item_order_share_driver_name;
		public TextView m_tvw_item_order_share_req_time;
		public TextView m_tvw_item_order_share_shop_cost;
		public TextView m_tvw_item_order_share_customer_pay_type;
		public TextView m_tvw_item_order_share_customer_cost;
		public TextView m_tvw_item_order_share_shop_request_memo;
		public TextView m_tvw_item_order_share_customer_pay_step_memo;
		private int viewType;
		private OnEntryClickListener clickListener;

		public
		RecyclerItemViewHolder( View _v, final int _viewType, final OnEntryClickListener _clickListener )
		{
			super( _v );

			this.viewType = _viewType;
			this.clickListener = _clickListener;

			// No listener means no click handler on the row view.
			if( null != _clickListener ){
				_v.setOnClickListener(this);
			}

			this.m_tvw_item_order_share_date = (TextView)_v.findViewById(R.id.tvw_item_order_share_date);
			this.m_tvw_item_order_share_num = (TextView)_v.findViewById(R.id.tvw_item_order_share_num);
			this.m_tvw_item_order_share_state = (TextView)_v.findViewById(R.id.tvw_item_order_share_state);
			this.m_tvw_item_order_share_arv = (TextView)_v.findViewById(R.id.tvw_item_order_share_arv);
			// The driver text view is looked up by the id tvw_item_order_share_driver, not by an
			// id ending in driver_name.
			this.m_tvw_item_order_share_driver_name = (TextView)_v.findViewById(R.id.tvw_item_order_share_driver);
			this.m_tvw_item_order_share_req_time = (TextView)_v.findViewById(R.id.tvw_item_order_share_req_time);
			this.m_tvw_item_order_share_shop_cost = (TextView)_v.findViewById(R.id.tvw_item_order_share_shop_cost);
			this.m_tvw_item_order_share_customer_pay_type = (TextView)_v.findViewById(R.id.tvw_item_order_share_customer_pay_type);
			this.m_tvw_item_order_share_customer_cost = (TextView)_v.findViewById(R.id.tvw_item_order_share_customer_cost);
			this.m_tvw_item_order_share_shop_request_memo = (TextView)_v.findViewById(R.id.tvw_item_order_share_shop_request_memo);
			this.m_tvw_item_order_share_customer_pay_step_memo = (TextView)_v.findViewById(R.id.tvw_item_order_share_customer_pay_step_memo);
		}

		@Override
		public void
		onClick( View view )
		{
			if( null != this.clickListener ){
				// Passes the clicked view, the view type given at creation and the current layout
				// position. The view type is 0 for all rows, since the adapter keeps the default
				// getItemViewType.
				this.clickListener.onEntryClick( view, viewType, getLayoutPosition());
			}
		}

		public int
		getmViewType(){
			return this.viewType;
		}
	}
}
