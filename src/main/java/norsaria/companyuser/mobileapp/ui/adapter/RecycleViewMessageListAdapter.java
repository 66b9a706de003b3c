/*
 * Shows message records in a RecyclerView as rows with a title, a date, a body, a direction badge
 * and an optional registering person. The constructor, addItem, clearItem and sort fill the list,
 * and callers notify the RecyclerView after changes. onBindViewHolder picks the badge text and
 * background from msg_type, using the stored activity for string lookup. It also hides the person
 * field when it is empty. Taps go through OnEntryClickListener, captured by each holder when it is
 * created.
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
import norsaria.companyuser.mobileapp.object.ObjMessageList;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewMessageListAdapter extends RecyclerView.Adapter<RecycleViewMessageListAdapter.RecyclerItemViewHolder>{

    private final Object syncLock = new Object();
    private ArrayList mDataList = new ArrayList();
    /**
     * onBindViewHolder reads the badge strings through this activity, so the adapter must be built
     * with a non-null activity.
     */
    private BaseActivity activity;
    /**
     * Holders copy the listener when they are created, so set it before the first holders exist.
     */
    private OnEntryClickListener clickListener = null;

    public interface OnEntryClickListener {
        void onEntryClick(View v, int viewType, int position );
    }

    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int viewType;
        private OnEntryClickListener clickListener;

        public int getmViewType() { return viewType; }

        public TextView m_tvw_head;
        public TextView m_tvw_body_0;
        public TextView m_tvw_body_1;
        public TextView m_tvw_msg_type;
        public TextView m_tvw_reg_person;

        /**
         * The root view is made clickable only when a listener is supplied.
         */
        public RecyclerItemViewHolder(View _v, int _viewType, OnEntryClickListener _clickListener ) {
            super(_v);

            viewType = _viewType;
            clickListener = _clickListener;

            if( _clickListener != null )
                _v.setOnClickListener(this);

            m_tvw_head = (TextView)_v.findViewById(R.id.tvw_head);
            m_tvw_body_0 = (TextView)_v.findViewById(R.id.tvw_body_0);
            m_tvw_body_1 = (TextView)_v.findViewById(R.id.tvw_body_1);
            m_tvw_msg_type = (TextView)_v.findViewById(R.id.tvw_msg_type);
            m_tvw_reg_person = (TextView)_v.findViewById(R.id.tvw_reg_person);
        }

        @Override
        public void onClick(View v) {
            // The last layout position is reported, and viewType is 0 because getItemViewType is
            // not overridden.
            if( clickListener != null ) clickListener.onEntryClick(v, viewType, this.getLayoutPosition() );
        }
    }

    /**
     * The dataset's elements are copied into the adapter's own list, and null yields an empty
     * list.
     */
    public RecycleViewMessageListAdapter(BaseActivity _activity, ArrayList<ObjMessageList.Item> dataset) {
        activity = _activity;
        mDataList.clear();
        if( dataset != null )
            mDataList.addAll(dataset);
    }

    public void addItem(ObjMessageList.Item _new_item){
        synchronized ( syncLock ){
            mDataList.add(_new_item);
        }
    }

    public void clearItem() {
        synchronized ( syncLock ){
            mDataList.clear();
        }
    }

    /**
     * Positions at or beyond the size give null.
     */
    public ObjMessageList.Item getItemAt(int position){
        if( mDataList == null ) return null;
        synchronized ( syncLock ){
            if( position >= mDataList.size() ) return null;
            return (ObjMessageList.Item)mDataList.get(position);
        }
    }

    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnEntryClickListener(OnEntryClickListener onEntryClickListener) {
        clickListener = onEntryClickListener;
    }

    /**
     * The sort is skipped for an empty list. After sorting, the caller notifies the RecyclerView.
     */
    public void sort(Comparator<ObjMessageList.Item> _compare) {
        synchronized ( syncLock ){
            if( mDataList.size() > 0 )
                Collections.sort(mDataList, _compare);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerItemViewHolder holder, int position) {

        // A negative holder position, such as NO_POSITION, means the holder is detached from the
        // data, so binding stops.
        final int pos = holder.getAdapterPosition();
        if ( pos < 0 ) return;

        ObjMessageList.Item Item = (ObjMessageList.Item) mDataList.get(pos);
        // A null item or a missing AppCore instance leaves the row's views unchanged.
        if (Item == null || AppCore.getInstance() == null) { return; }

        holder.m_tvw_head.setText(Item.head);
        // The body_0 view shows the registration date rather than part of the body.
        holder.m_tvw_body_0.setText(Item.reg_date);

        holder.m_tvw_body_1.setText(Item.body);
        // Only msg_type 0 gets the received label and background. Any other value, for example 1
        // or -1, is shown as sent.
        if ( Item.msg_type == 0 ) { // 수신
            holder.m_tvw_msg_type.setText(activity.getString(R.string.recv_msg));
            holder.m_tvw_msg_type.setBackgroundResource(R.drawable.shape_order_detail_address);
        } else { // 발송
            holder.m_tvw_msg_type.setText(activity.getString(R.string.send_msg));
            holder.m_tvw_msg_type.setBackgroundResource(R.drawable.shape_order_detail_new_address);
        }

        // Visibility is set in both branches because holders are recycled. Without the VISIBLE
        // call, a row that follows one with no registering person would stay hidden.
        if ( TsUtil.isEmptyString(Item.reg_person) ) {
            holder.m_tvw_reg_person.setVisibility(View.GONE);
        } else {
            holder.m_tvw_reg_person.setVisibility(View.VISIBLE);
            holder.m_tvw_reg_person.setText(Item.reg_person);
        }
    }

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, since RecyclerView adds it. The parent is
        // passed for the layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_message_list, parent, false);
        return new RecyclerItemViewHolder(v, viewType, clickListener);
    }
}
