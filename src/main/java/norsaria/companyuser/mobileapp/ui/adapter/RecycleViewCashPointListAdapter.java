/*
 * Feeds a RecyclerView with point-charge history rows, one row per ObjCashPointList.Item. The
 * adapter keeps its own list. The constructor fills it, and addItem, clearItem, getItemAt and sort
 * work on it under one shared lock; none of them notifies the RecyclerView, so the caller triggers
 * each refresh. onCreateViewHolder inflates a row and gives it whatever click listener is set at
 * that moment. onBindViewHolder copies seven item fields into the holder's text views, and a tap
 * on a row goes back through the holder to OnEntryClickListener with the row's layout position.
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
import norsaria.companyuser.mobileapp.object.ObjCashPointList;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewCashPointListAdapter extends RecyclerView.Adapter<RecycleViewCashPointListAdapter.RecyclerItemViewHolder> {
    /**
     * Monitor that addItem, clearItem, getItemAt and sort hold while they touch items.
     */
    private final Object lock = new Object();
    /**
     * getItemAt and onBindViewHolder cast every entry back to ObjCashPointList.Item, so only that
     * type may be stored here.
     */
    private ArrayList items = new ArrayList();
    private BaseActivity activity;
    /**
     * Read once per holder in onCreateViewHolder; holders already created keep the listener they
     * were given.
     */
    private OnEntryClickListener entryClickListener = null;

    /**
     * Copies the dataset's elements into the adapter's own list, so later adds or removals on the
     * caller's list do not show here, though the item objects themselves are shared. A null
     * dataset leaves the list empty.
     */
    public RecycleViewCashPointListAdapter(final BaseActivity _activity, ArrayList<ObjCashPointList.Item> dataset) {
        activity = _activity;
        items.clear();
        if (dataset != null)
            items.addAll(dataset);
    }

    /**
     * Only the backing list changes; the caller must call a notify method on the adapter before
     * the new row appears.
     */
    public void addItem(ObjCashPointList.Item _new_item) {
        synchronized (lock) {
            items.add(_new_item);
        }
    }

    public void clearItem() {
        synchronized (lock) { items.clear(); }
    }

    /**
     * Returns null for a position at or past the end instead of throwing; for example, with 3
     * items, position 3 gives null.
     */
    public ObjCashPointList.Item getItemAt(int position) {
        if( items == null ) return null;
        synchronized ( lock ) {
            if( position >= items.size()) return null;
            return (ObjCashPointList.Item)items.get( position );
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Set this before the RecyclerView creates its rows, because each holder copies the listener
     * when it is built.
     */
    public void setOnEntryClickListener(final OnEntryClickListener onEntryClickListener){
        entryClickListener = onEntryClickListener;
    }

    /**
     * Sorts in place under the lock and skips an empty list. Collections.sort is stable, so items
     * that the comparator treats as equal keep their order. The view is not notified.
     */
    public void sort(Comparator<ObjCashPointList.Item> _compare )
    {
        synchronized ( lock ) {
            if( items.size() > 0 ) Collections.sort( items, _compare );
        }
    }
    @Override
    public void onBindViewHolder(final RecyclerItemViewHolder holder, int position) {
        // Uses the holder's current adapter position, not the position argument. It is negative
        // (RecyclerView.NO_POSITION) while that position is unknown, and the row then keeps its
        // earlier text.
        int i_pos = holder.getAdapterPosition();
        if (i_pos < 0) return;

        ObjCashPointList.Item item = (ObjCashPointList.Item) items.get(i_pos);
        if( item == null ) return;

        // Binding stops before any view is touched while no AppCore instance exists.
        AppCore app = AppCore.getInstance();
        if (app == null) return;

        //-- 포인트 충전내역
        holder.m_tvw_item_cash_point_date.setText( item.reg_datetime );                                       // 등록일시
        holder.m_tvw_item_cash_point_company_name.setText( item.company_name );                                // 가맹점명 표시
        holder.m_tvw_item_cash_point_type.setText( item.deposit_type_name );                                 // 입금구분명
        // The two amounts pass through TsUtil.formatMoney; the other fields are set as they come.
        holder.m_tvw_item_cash_point_amount.setText(TsUtil.formatMoney(item.deposit_amount));         // 입금금액
        holder.m_tvw_item_cash_point_new_amount.setText(TsUtil.formatMoney(item.new_amount));         // 처리후 잔액
        holder.m_tvw_item_cash_point_memo.setText(item.memo);                                                 // 메모
        holder.m_tvw_item_cash_point_reg_user.setText( item.reg_person_name );                                  // 등록자

    } // onBindViewHolder

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_cash_point_list, parent, false);
        // viewType is always 0 here, because getItemViewType is not overridden.
        return new RecyclerItemViewHolder(view, viewType, entryClickListener);
    } // onCreateViewHolder


    /**
     * 항목 클릭 리스너 지정을 위한 클래스.
     */
    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private int viewType;
        private OnEntryClickListener clickListener;

        public LinearLayout m_lay_cash_point_item       = null;   // 충전내역

        public TextView m_tvw_item_cash_point_date      = null;   // 등록일시
        public TextView m_tvw_item_cash_point_company_name   = null;   // 고객사
        public TextView m_tvw_item_cash_point_type = null;   // 유형
        public TextView m_tvw_item_cash_point_amount    = null;   // 금액
        public TextView m_tvw_item_cash_point_new_amount    = null;   // 잔액
        public TextView m_tvw_item_cash_point_memo          = null;   // 메모
        public TextView m_tvw_item_cash_point_reg_user      = null;   // 등록자

        /**
         * The row listens for clicks only when a listener is passed; with null, taps on the row do
         * nothing.
         */
        public RecyclerItemViewHolder(View _v, final int _viewType, final OnEntryClickListener _clickListener) {
            super(_v);
            this.viewType = _viewType;
            this.clickListener = _clickListener;
            if (_clickListener != null)
                _v.setOnClickListener(this);

            m_lay_cash_point_item           = (LinearLayout)_v.findViewById(R.id.lay_cash_point_list_item);                // 충전내역
            m_tvw_item_cash_point_date      = (TextView) _v.findViewById(R.id.tvw_item_cash_point_date);                 // 등록일시
            m_tvw_item_cash_point_company_name   = (TextView) _v.findViewById(R.id.tvw_item_cash_point_company_name);                 // 가맹점명
            m_tvw_item_cash_point_type      = (TextView)_v.findViewById(R.id.tvw_item_cash_point_type);        // 유형
            m_tvw_item_cash_point_amount    = (TextView)_v.findViewById(R.id.tvw_item_cash_point_amount);      // 금액
            m_tvw_item_cash_point_new_amount    = (TextView)_v.findViewById(R.id.tvw_item_cash_point_new_amount);      // 잔액
            m_tvw_item_cash_point_memo      = (TextView)_v.findViewById(R.id.tvw_item_cash_point_memo);
            m_tvw_item_cash_point_reg_user  = (TextView)_v.findViewById(R.id.tvw_item_cash_point_reg_user);

        }

        public int getmViewType() {
            return this.viewType;
        }

        @Override
        public void onClick(View v) {
            if(this.clickListener != null) {
                // getLayoutPosition is the row's index in the last completed layout, and the
                // caller can pass it to getItemAt to get the tapped item.
                this.clickListener.onEntryClick(v, this.viewType, this.getLayoutPosition());
            }
        }
    }


    /**
     * Interface for onEntryClickListener.
     */
    public static interface OnEntryClickListener
    {
        void onEntryClick(View view, int viewType, int position);
    }

}
