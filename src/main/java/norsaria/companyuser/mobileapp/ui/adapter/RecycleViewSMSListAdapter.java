/*
 * Lists SMS recipients in a RecyclerView with a checkbox per row; each ObjSMSList.Item carries a
 * phone number, a name and an is_check flag. Check state lives in the items, not in the views.
 * allCheck and setCheck change the flags and then call notifyDataSetChanged, and onBindViewHolder
 * copies each flag onto its row's checkbox. Clicks on the row, the checkbox or the call text view
 * all go to one listener along with the clicked view, which is how the listener tells them apart.
 * getList hands out the list itself, so callers can read the current selections.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.object.ObjSMSList;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewSMSListAdapter extends RecyclerView.Adapter<RecycleViewSMSListAdapter.RecyclerItemViewHolder>
{
	private final Object lock = new Object();
	private ArrayList items = new ArrayList();
	private OnEntryClickListener entryClickListener = null;
	private BaseActivity activity;

	public RecycleViewSMSListAdapter(final BaseActivity _activity, final ArrayList<ObjSMSList.Item> dataset)
	{
		activity = _activity;
		this.items.clear();
		if( null != dataset ) {
			this.items.addAll(dataset);
		}
	}

	public void
	addItem( final ObjSMSList.Item _new_item )
	{
		synchronized(this.lock){
			this.items.add(_new_item);
		}
	}

	public void
	allCheck(boolean _is_all_check){
		// Every item gets the same flag, then the whole list is redrawn so all checkboxes match.
		for(int pos = 0; pos < this.items.size(); pos++){
			((ObjSMSList.Item)this.items.get(pos)).is_check = _is_all_check;
		}
		notifyDataSetChanged();
	}

	public void
	clearItem()
	{
		synchronized(this.lock){
			this.items.clear();
		}
	}

	public ObjSMSList.Item
	getItemAt( final int position )
	{
		if( this.items == null ){
			return null;
		}

		synchronized(this.lock){
			// A position at or past the end returns null, e.g. position 2 on a list of 2.
			if( position >= this.items.size()){
				return null;
			} else{
				return (ObjSMSList.Item)this.items.get(position);
			}
		}
	}

	@Override
	public int
	getItemCount()
	{
		return this.items.size();
	}

	public ArrayList<ObjSMSList.Item>
	getList(){
		// The returned list is the same object the adapter displays, so changes made through it
		// show up on the next refresh.
		return this.items;
	}

	@Override
	public void
	onBindViewHolder( RecyclerItemViewHolder holder, int position )
	{
		// A negative adapter position means the holder has no current row, so nothing is bound.
		final int adapter_position = holder.getAdapterPosition();
		if( 0 > adapter_position ){
			return;
		}

		final ObjSMSList.Item item = (ObjSMSList.Item)this.items.get( adapter_position );
		if(( null == item )||( null == AppCore.getInstance())){
			return;
		}


		// Row text is the phone number, one space, then the name, e.g. "010 Kim" for number "010"
		// and name "Kim".
		holder.m_tvw_user_name.setText( item.user_tel + " " + item.user_name);
		// The checkbox is set on every bind so that a recycled row does not keep the previous
		// row's check mark.
		holder.m_chk_select.setChecked(item.is_check);
	}

	@Override
	public RecyclerItemViewHolder
	onCreateViewHolder( final ViewGroup parent, final int type )
	{
		return new RecyclerItemViewHolder( LayoutInflater.from( parent.getContext()).inflate( R.layout.rv_item_sms_list, parent, false ), type, this.entryClickListener );
	}

	public void
	setCheck(final int position, boolean _is_check){
		// Positions at or beyond the size are ignored, e.g. position 4 on 4 items changes nothing
		// and triggers no redraw.
		if(this.items.size() <= position){
			return;
		}
		((ObjSMSList.Item)this.items.get(position)).is_check = _is_check;
		notifyDataSetChanged();
	}

	public void
	setOnEntryClickListener( final OnEntryClickListener onEntryClickListener ) {
		this.entryClickListener = onEntryClickListener;
	}

	public void
	sort( Comparator<ObjSMSList.Item> _compare )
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
		public TextView m_tvw_user_name;
		public TextView m_tvw_call;
		public CheckBox m_chk_select;
		private int viewType;
		private OnEntryClickListener clickListener;


		public
		RecyclerItemViewHolder( View _v, final int _viewType, final OnEntryClickListener _clickListener )
		{
			super( _v );

			this.viewType = _viewType;
			this.clickListener = _clickListener;

			this.m_tvw_call = (TextView)_v.findViewById(R.id.tvw_send_call);
			this.m_tvw_user_name = (TextView)_v.findViewById(R.id.tvw_user_name);
			this.m_chk_select = (CheckBox)_v.findViewById(R.id.chk_select);

			// The row, the checkbox and the call text share this one handler, but only when a
			// listener existed before the holder was created.
			if( null != _clickListener ){
				_v.setOnClickListener(this);
				m_chk_select.setOnClickListener(this);
				m_tvw_call.setOnClickListener(this);
			}
		}

		@Override
		public void
		onClick( View view )
		{
			if( null != this.clickListener ){
				// The clicked view is passed on so that the receiver can compare it with
				// m_chk_select or m_tvw_call to see what was tapped.
				this.clickListener.onEntryClick( view, viewType, getLayoutPosition());
			}
		}

		public int
		getmViewType(){
			return this.viewType;
		}
	}
}
