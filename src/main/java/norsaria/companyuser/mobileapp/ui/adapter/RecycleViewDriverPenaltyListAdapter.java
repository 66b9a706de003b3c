/*
 * Shows driver re-order penalty records in a RecyclerView, one row per record, with eleven text
 * fields. The constructor, addItem, clearItem and sort fill the list. onBindViewHolder then turns
 * each record into text, choosing the label and the cancel count by the penalty type code. It
 * formats money through TsUtil and builds each place line from an address or a name plus a memo.
 * Row taps go to OnEntryClickListener, which each holder captures when RecyclerView creates it. No
 * change notifications are raised here, so callers notify the RecyclerView after changing the
 * list.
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
import norsaria.companyuser.mobileapp.object.ObjDriverPenaltyList;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewDriverPenaltyListAdapter extends RecyclerView.Adapter<RecycleViewDriverPenaltyListAdapter.RecyclerItemViewHolder>{

    /**
     * The lock is shared by addItem, clearItem, getItemAt and sort. getItemCount and
     * onBindViewHolder read the list without it.
     */
    private final Object syncLock = new Object();
    private ArrayList mDataList = new ArrayList();
    /**
     * The activity is kept from the constructor.
     */
    private BaseActivity activity;
    /**
     * Holders copy this listener when they are created, so it must be set before RecyclerView
     * creates its first holders.
     */
    private OnEntryClickListener clickListener = null;

    public interface OnEntryClickListener {
        void onEntryClick(View v, int viewType, int position );
    }

    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int viewType;
        private OnEntryClickListener clickListener;

        public int getmViewType() { return viewType; }

        public TextView m_tvw_item_driver_penalty_date;
        public TextView m_tvw_item_driver_penalty_num;
        public TextView m_tvw_item_driver_penalty_driver_name;
        public TextView m_tvw_item_driver_penalty_driver_num;
        public TextView m_tvw_item_driver_penalty_type; // 재접수 유형
        public TextView m_tvw_item_driver_penalty_penalty_cost; // 패널티
        public TextView m_tvw_item_driver_penalty_penalty_count; // 기사님 취소 횟수
        public TextView m_tvw_item_driver_penalty_dpt_name; // 상차지
        public TextView m_tvw_item_driver_penalty_arv_name; // 하차지
        public TextView m_tvw_item_driver_penalty_shop_cost;
        public TextView m_tvw_item_driver_penalty_driver_order_fee;

        /**
         * The root view gets a click handler only when a listener is supplied, so rows built
         * without one do not react to taps.
         */
        public RecyclerItemViewHolder(View _v, int _viewType, OnEntryClickListener _clickListener ) {
            super(_v);

            viewType = _viewType;
            clickListener = _clickListener;

            if( _clickListener != null )
                _v.setOnClickListener(this);

            m_tvw_item_driver_penalty_date = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_date);
            m_tvw_item_driver_penalty_num = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_num); // 재접수 번호
            m_tvw_item_driver_penalty_driver_name = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_driver_name); // 기사 성명
            m_tvw_item_driver_penalty_driver_num = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_driver_num); // 기사 코드번호
            m_tvw_item_driver_penalty_type = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_type);
            m_tvw_item_driver_penalty_penalty_cost = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_penalty_cost);
            m_tvw_item_driver_penalty_penalty_count = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_penalty_count); // 기사님 취소 횟수
            m_tvw_item_driver_penalty_dpt_name = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_dpt_name); // 상차지
            m_tvw_item_driver_penalty_arv_name = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_arv_name); // 하차지
            m_tvw_item_driver_penalty_shop_cost = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_shop_cost);
            m_tvw_item_driver_penalty_driver_order_fee = (TextView)_v.findViewById(R.id.tvw_item_driver_penalty_driver_order_fee);

        }

        @Override
        public void onClick(View v) {
            // The layout position is passed on. viewType is 0 because getItemViewType is not
            // overridden.
            if( clickListener != null ) clickListener.onEntryClick(v, viewType, this.getLayoutPosition() );
        }
    }

    /**
     * The dataset's elements are copied into the adapter's own list, and a null dataset leaves the
     * adapter empty.
     */
    public RecycleViewDriverPenaltyListAdapter(BaseActivity _activity, ArrayList<ObjDriverPenaltyList.Item> dataset) {
        activity = _activity;
        mDataList.clear();
        if( dataset != null )
            mDataList.addAll(dataset);
    }

    /**
     * The item is appended to the end of the list. The caller must notify the RecyclerView
     * afterwards.
     */
    public void addItem(ObjDriverPenaltyList.Item _new_item){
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
     * Returns null for a position at or beyond the size instead of throwing.
     */
    public ObjDriverPenaltyList.Item getItemAt(int position){
        if( mDataList == null ) return null;
        synchronized ( syncLock ){
            if( position >= mDataList.size() ) return null;
            return (ObjDriverPenaltyList.Item)mDataList.get(position);
        }
    }

    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnEntryClickListener(OnEntryClickListener onEntryClickListener) {
        clickListener = onEntryClickListener;
    }

    /**
     * An empty list skips the sort. Otherwise the caller has to notify the RecyclerView after
     * sorting so that rows are redrawn in the new order.
     */
    public void sort(Comparator<ObjDriverPenaltyList.Item> _compare) {
        synchronized ( syncLock ){
            if( mDataList.size() > 0 )
                Collections.sort(mDataList, _compare);
        }
    }

    /**
     * Binds one penalty record. Numbers such as the date and counts are turned into text by
     * appending an empty string; an int passed straight to setText would be read as a string
     * resource id. Each place line prefers the address and falls back to the name when TsUtil
     * reports the address empty, then appends a space and the memo. For example, an empty address,
     * a name of "Depot" and a memo of "Gate 2" show "Depot Gate 2". The penalty amount, the shop
     * cost and the driver fee go through TsUtil.formatMoney.
     */
    @Override
    public void onBindViewHolder(RecyclerItemViewHolder holder, int position) {

        // The holder's own adapter position is used. A negative value, such as NO_POSITION (-1),
        // means the holder has no row, so the method stops.
        final int pos = holder.getAdapterPosition();
        if ( pos < 0 ) return;

        ObjDriverPenaltyList.Item item = (ObjDriverPenaltyList.Item) mDataList.get(pos);
        // When the item is null or there is no AppCore instance, nothing is written into the
        // views.
        if (item == null || AppCore.getInstance() == null) { return; }

        // 재접수 일시
        holder.m_tvw_item_driver_penalty_date.setText(item.reorder_datetime + "");

        // 재접수 주문번호
        holder.m_tvw_item_driver_penalty_num.setText(item.reorder_num);

        // 기사 성명
        holder.m_tvw_item_driver_penalty_driver_name.setText(item.driver_name);

        // 기사 코드번호
        holder.m_tvw_item_driver_penalty_driver_num.setText(item.driver_num);

        // 재접수 유형
        int reorder_penalty_type_cd = item.reorder_penalty_type_cd;
        // Only codes 1 and 2 set the type and cancel count. For any other code, both views are
        // cleared.
        if ( 1 == reorder_penalty_type_cd ) {

            // Code 1 pairs its label with driver_cancel_count, while code 2 uses
            // driver_running_cancel_count instead. What the count column means therefore depends
            // on the type code.
            holder.m_tvw_item_driver_penalty_type.setText("가배차 재접수");

            // 기사님 취소 횟수
            holder.m_tvw_item_driver_penalty_penalty_count.setText(item.driver_cancel_count + "");
        } else if ( 2 == reorder_penalty_type_cd ) {

            holder.m_tvw_item_driver_penalty_type.setText("배차확정 재접수");

            // 기사님 취소 횟수
            holder.m_tvw_item_driver_penalty_penalty_count.setText(item.driver_running_cancel_count + "");
        } else {
            // Holders are recycled, so without this clearing a row with any other code would keep
            // the label and count of the record it showed before.
            holder.m_tvw_item_driver_penalty_type.setText("");
            holder.m_tvw_item_driver_penalty_penalty_count.setText("");
        }

        // 패널티 금액
        holder.m_tvw_item_driver_penalty_penalty_cost.setText(TsUtil.formatMoney(item.reorder_penalty_amount));

        // 상차지
        holder.m_tvw_item_driver_penalty_dpt_name.setText(( (TsUtil.isEmptyString(item.dpt_locate_address)) ? item.dpt_locate_name : item.dpt_locate_address ) + " " + item.dpt_locate_memo);

        // 하차지
        holder.m_tvw_item_driver_penalty_arv_name.setText(( (TsUtil.isEmptyString(item.arv_locate_address)) ? item.arv_locate_name : item.arv_locate_address ) + " " + item.arv_locate_memo);

        // 상점 운임료
        holder.m_tvw_item_driver_penalty_shop_cost.setText(TsUtil.formatMoney(item.shop_cost));

        // 기사님 운임료
        holder.m_tvw_item_driver_penalty_driver_order_fee.setText(TsUtil.formatMoney(item.driver_order_fee));

    }

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds it itself. Passing
        // the parent keeps the layout parameters from XML.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_driver_penalty_list, parent, false);
        return new RecyclerItemViewHolder(v, viewType, clickListener);
    }
}
