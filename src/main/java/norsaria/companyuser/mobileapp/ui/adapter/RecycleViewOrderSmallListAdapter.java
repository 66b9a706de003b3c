/*
 * Shows Order objects as compact RecyclerView rows. Each row carries the last four characters of
 * the order number, the state with a coloured band, a time, the arrival place, and a departure
 * line combining pay type, place and requested minutes. getItemViewType marks an order with a
 * nonzero id as type 0 and anything else as type 1, and each holder stores the type it was created
 * for. onBindViewHolder fills only type 0 holders, so type 1 rows keep the layout as inflated.
 * Holders keep their views private, and the adapter reaches them through static accessors on the
 * holder class.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.model.Order;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewOrderSmallListAdapter
			extends RecyclerView.Adapter<RecycleViewOrderSmallListAdapter.RecyclerItemViewHolder>
{
	/**
	 * Monitor held by clearItem, getItemAt and sort while they use the list.
	 */
	private final Object lock = new Object();
	private ArrayList items = new ArrayList();
	private OnEntryClickListener entryClickListener = null;


	public RecycleViewOrderSmallListAdapter
	(
		final BaseActivity _activity,
		final ArrayList<Order> dataset
	)
	{
		this.items.clear();
		if(null != dataset){
			this.items.addAll( dataset );
		}
	}

	public void
	clearItem()
	{
		synchronized(this.lock){
			this.items.clear();
		}
	}

	public Order
	getItemAt( final int position )
	{
		if( this.items == null ){
			return null;
		}

		synchronized(this.lock){
			try{
				// Both negative and too-large positions return null, e.g. -1 or a position equal
				// to the size. getItemViewType relies on this to classify any position without
				// throwing.
				if(( position >= this.items.size())||( 0 > position )){
					return null;
				} else{
					return (Order)this.items.get( position );
				}
			} catch( ArrayIndexOutOfBoundsException e ){
				return null;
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
	public int
	getItemViewType( final int position )
	{
		final Order item = getItemAt( position );
		// Null entries and orders whose id is 0 both become type 1, which onBindViewHolder leaves
		// unfilled.
		if(( null != item )&&( 0 != item.getOrderId())){
			return 0;
		} else{
			return 1;
		}
	}

	@Override
	public void
	onBindViewHolder( RecyclerItemViewHolder holder, int position )
	{
		// Type 1 holders are skipped entirely, so no data lookup happens for them.
		if( 0 != holder.getmViewType()){
			return;
		}

		// getBindingAdapterPosition gives the position within this adapter; a negative value means
		// the holder has no current row.
		final int adapter_position = holder.getBindingAdapterPosition();
		if( 0 > adapter_position ){
			return;
		}

		final Order order = (Order)this.items.get( adapter_position );
		if(( null == order )||( null == AppCore.getInstance())){
			return;
		}

		// Only the last four characters of the order number are shown, e.g. "ORD123456" becomes
		// "3456"; the number must be at least four characters long.
		RecyclerItemViewHolder.getNumView(holder).setText(order.getOrderNum().substring( order.getOrderNum().length()-4, order.getOrderNum().length()));
		RecyclerItemViewHolder.getStateView(holder).setText(Order.getStateStringId(order.getStateCd()));

		String order_time;
		// Orders in STATE_6 show the time from getDateTicks6. Others use getDateTicks4 when it is
		// positive, and otherwise the time is empty. Multiplying by 1000L makes the product a long
		// before TsUtil turns it into date-time text.
		if(Order.ORDER_STATE.STATE_6.ordinal() == order.getStateCd()){
			order_time = TsUtil.getTimeStampToDateTime(order.getDateTicks6()*1000L);
		}
		else if(order.getDateTicks4() > 0){
			order_time = TsUtil.getTimeStampToDateTime(order.getDateTicks4()*1000L);
		}
		else{
			order_time = "";
		}

		RecyclerItemViewHolder.getTimeView(holder).setText(order_time);

		final int app_type = AppCore.getInstance().getAppDoc().mAddressViewType;
		// The arrival line is the place name, one space, then the address that TsUtil picks from
		// the main and alternative address using the app's address view type.
		String add_str = order.getArvLocateName()+" "+TsUtil.getLocateAddress(app_type, order.getArvLocateAddress(), order.getArvLocateAlternativeAddress());
		RecyclerItemViewHolder.getArvNameView(holder).setText(add_str);

		String pay_type = Order.getCustomerPayTypeShortName(order.getCustomerPayTypeCd());
		// A positive shop request time appears in parentheses before the minutes unit, e.g. 15
		// becomes "(15분)". Zero or less puts the fixed literal in place of the number.
		String expect_time = "("+(order.getShopRequestTime() > 0 ? order.getShopRequestTime() : "즉시")+"분)";
		String dptText;
		// An empty departure place name falls back to the shop name. The pay type short name is
		// prefixed with no separator, e.g. short name "A", shop "Cafe" and 15 minutes give
		// "ACafe(15분)".
		if(TsUtil.isEmptyString(order.getDptLocateName())){
			dptText = pay_type + order.getShopName() + expect_time;
		}
		else{
			dptText = pay_type + order.getDptLocateName() + expect_time;
		}

		RecyclerItemViewHolder.getDptNameView(holder).setText(dptText);



		// The band behind the state gets the colour AppCore assigns to the order's state code.
		RecyclerItemViewHolder.getStateLayout(holder).setBackgroundColor(AppCore.getInstance().getOrderStateColor(order.getStateCd()));
	}

	@Override
	public RecyclerItemViewHolder
	onCreateViewHolder( final ViewGroup parent, final int viewType )
	{
		// The type returned by getItemViewType arrives here as viewType and is stored in the
		// holder for the check in onBindViewHolder.
		return new RecyclerItemViewHolder( LayoutInflater.from( parent.getContext()).inflate( R.layout.rv_item_order_small_list, parent, false ), viewType, this.entryClickListener );
	}

	public void
	setOnEntryClickListener( final OnEntryClickListener onEntryClickListener )
	{
		this.entryClickListener = onEntryClickListener;
	}

	public void
	sort( Comparator<Order> _compare )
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
		private int viewType;
		private OnEntryClickListener clickListener;

		private LinearLayout stateLayout = null;
		private TextView numView = null;
		private TextView stateView = null;
		private TextView timeView = null;
		private TextView dptNameView = null;
		private TextView arvNameView = null;

		public
		RecyclerItemViewHolder( View _v, final int _viewType, final OnEntryClickListener _clickListener )
		{
			super( _v );

			this.viewType = _viewType;
			this.clickListener = _clickListener;

			// A click handler is attached only if a listener was set before this holder was
			// created.
			if( null != _clickListener ){
				_v.setOnClickListener(this);
			}

			this.stateLayout = _v.findViewById( R.id.lay_order_state_cd);
			this.numView = _v.findViewById( R.id.tvw_order_item_num );
			this.stateView= _v.findViewById( R.id.tvw_order_item_state );
			this.dptNameView= _v.findViewById( R.id.tvw_order_dpt_name );
			this.arvNameView= _v.findViewById( R.id.tvw_order_arv_name );
			this.timeView= _v.findViewById( R.id.tvw_order_item_time );
		}

		@Override
		public void
		onClick( View view )
		{
			if( null != this.clickListener ){
				this.clickListener.onEntryClick( view, viewType, getLayoutPosition());
			}
		}

		/**
		 * These static accessors are how the adapter reaches the holder's private view fields.
		 */
		static LinearLayout getStateLayout(RecyclerItemViewHolder holder){
			return holder.stateLayout;
		}

		static TextView getDptNameView(RecyclerItemViewHolder holder){
			return holder.dptNameView;
		}

		static TextView getArvNameView(RecyclerItemViewHolder holder){
			return holder.arvNameView;
		}

		static TextView getNumView(RecyclerItemViewHolder holder){
			return holder.numView;
		}

		static TextView getTimeView(RecyclerItemViewHolder holder){
			return holder.timeView;
		}

		static TextView getStateView(RecyclerItemViewHolder holder){
			return holder.stateView;
		}

		public int
		getmViewType(){
			return this.viewType;
		}
	}
}
