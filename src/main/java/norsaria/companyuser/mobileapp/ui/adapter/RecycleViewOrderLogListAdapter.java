/*
 * Holds a list of order log entries and feeds them to a RecyclerView, one row per entry showing
 * when the change was registered, the old and new order state, the log text and who registered it.
 * onCreateViewHolder inflates the log item layout, and the holder looks up its text views once.
 * onBindViewHolder later fills those views from the entry at the holder's adapter position.
 * addItem, clearItem, getItemAt and sort all use one lock object. None of them notifies the
 * RecyclerView, so the caller must request a refresh after changing the list.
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
import norsaria.companyuser.mobileapp.object.ObjOrderLogList;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewOrderLogListAdapter
			extends RecyclerView.Adapter<RecycleViewOrderLogListAdapter.RecyclerItemViewHolder>
{
	private final Object lock = new Object();
	/**
	 * Raw list that only ever receives ObjOrderLogList.Item objects, which is why each read casts
	 * back to that type.
	 */
	private ArrayList items = new ArrayList();
	private OnEntryClickListener entryClickListener = null;


	public RecycleViewOrderLogListAdapter
	(
		final BaseActivity _activity,
		final ArrayList<ObjOrderLogList.Item> dataset
	)
	{
		// The caller's elements are copied into this adapter's own list, so later additions to the
		// passed list do not show up here; a null dataset starts with no rows.
		this.items.clear();
		if( null != dataset ) {
			this.items.addAll(dataset);
		}
	}

	public void
	addItem( final ObjOrderLogList.Item _new_item )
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

	public ObjOrderLogList.Item
	getItemAt( final int position )
	{
		if( this.items == null ){
			return null;
		}

		synchronized(this.lock){
			// A position at or past the end yields null, e.g. position 3 on a list of 3 entries.
			if( position >= this.items.size()){
				return null;
			} else{
				return (ObjOrderLogList.Item)this.items.get(position);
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
		// The holder's current adapter position is used instead of the position argument; a
		// negative value means the holder is not tied to a row, and the views are left untouched.
		final int adapter_position = holder.getAdapterPosition();
		if( 0 > adapter_position ){
			return;
		}

		final ObjOrderLogList.Item item = (ObjOrderLogList.Item)this.items.get( adapter_position );
		// When AppCore has no instance, the row keeps whatever text the recycled holder showed
		// before.
		if(( null == item )||( null == AppCore.getInstance())){
			return;
		}

		holder.m_tvw_item_order_log_date.setText( item.reg_datetime );
		// Both state codes go through Order.getStateStringId, so states appear as text rather than
		// raw codes.
		holder.m_tvw_item_order_log_old_state.setText( Order.getStateStringId( item.old_state_cd ));
		holder.m_tvw_item_order_log_new_state.setText( Order.getStateStringId( item.new_state_cd ));
		holder.m_tvw_item_order_log_memo.setText(item.log_body);
		holder.m_tvw_item_order_log_reg_id.setText(item.reg_person_name);
	}

	@Override
	public RecyclerItemViewHolder
	onCreateViewHolder( final ViewGroup parent, final int viewType )
	{
		// Each holder captures the listener as it is at creation, so setOnEntryClickListener must
		// run before rows are created for clicks to reach it.
		return new RecyclerItemViewHolder( LayoutInflater.from( parent.getContext()).inflate( R.layout.rv_item_order_log_list, parent, false ), viewType, this.entryClickListener );
	}

	public void
	setOnEntryClickListener( final OnEntryClickListener onEntryClickListener )
	{
		this.entryClickListener = onEntryClickListener;
	}

	public void
	sort( Comparator<ObjOrderLogList.Item> _compare )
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
		public TextView m_tvw_item_order_log_date;
		public TextView m_tvw_item_order_log_old_state;
		public TextView m_tvw_item_order_log_new_state;
		public TextView m_tvw_item_order_log_memo;
		public TextView m_tvw_item_order_log_reg_id;
		private int viewType;
		private OnEntryClickListener clickListener;


		public
		RecyclerItemViewHolder( View _v, final int _viewType, final OnEntryClickListener _clickListener )
		{
			super( _v );

			this.viewType = _viewType;
			this.clickListener = _clickListener;

			// With no listener at creation time, no click handler is attached to the row.
			if( null != _clickListener ){
				_v.setOnClickListener(this);
			}

			this.m_tvw_item_order_log_date = (TextView)_v.findViewById(R.id.tvw_item_order_log_date);
			this.m_tvw_item_order_log_old_state = (TextView)_v.findViewById(R.id.tvw_item_order_log_old_state);
			this.m_tvw_item_order_log_new_state = (TextView)_v.findViewById(R.id.tvw_item_order_log_new_state);
			this.m_tvw_item_order_log_memo = (TextView)_v.findViewById(R.id.tvw_item_order_log_memo);
			this.m_tvw_item_order_log_reg_id = (TextView)_v.findViewById(R.id.tvw_item_order_log_reg_id);
		}

		@Override
		public void
		onClick( View view )
		{
			if( null != this.clickListener ){
				// Reports the clicked view, the creation-time view type and the current layout
				// position. The view type is 0 for every row, since getItemViewType is not
				// overridden.
				this.clickListener.onEntryClick( view, viewType, getLayoutPosition());
			}
		}

		public int
		getmViewType(){
			return this.viewType;
		}
	}
}
