/*
 * Shows companies in a RecyclerView, one row per ObjCompanyList.Item, with its level, name,
 * number, state, two phone numbers and three money amounts. The items sit in the adapter's own
 * list, which addItem, clearItem, getItemAt and sort reach under a shared lock. None of these
 * notifies the RecyclerView, so the caller refreshes it after a change. ObjCompanyList helpers
 * turn the level and state codes into text, and TsUtil.formatMoney formats the amounts. Taps on
 * the row root or its inner layout reach the holder's onClick, which passes the view, view type
 * and layout position to OnEntryClickListener.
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
import norsaria.companyuser.mobileapp.object.ObjCompanyList;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewCompanyListAdapter extends RecyclerView.Adapter<RecycleViewCompanyListAdapter.RecyclerItemViewHolder> {
    /**
     * Monitor held by addItem, clearItem, getItemAt and sort around each access to items.
     */
    private final Object lock = new Object();
    /**
     * Every entry is cast back to ObjCompanyList.Item when read, so only that type may be added.
     */
    private ArrayList items = new ArrayList();
    private BaseActivity activity;
    /**
     * Each holder copies this in onCreateViewHolder, so changing it later does not reach holders
     * that already exist.
     */
    private OnEntryClickListener entryClickListener = null;

    /**
     * Copies the dataset's elements into a separate list, so the caller's later adds or removals
     * are not seen. A null dataset gives an empty adapter.
     */
    public RecycleViewCompanyListAdapter(final BaseActivity _activity, ArrayList<ObjCompanyList.Item> dataset) {
        activity = _activity;
        items.clear();
        if (dataset != null)
            items.addAll(dataset);
    }

    /**
     * Appends without notifying the RecyclerView; the new row shows only after the caller calls a
     * notify method.
     */
    public void addItem(ObjCompanyList.Item _new_item) {
        synchronized (lock) {
            items.add(_new_item);
        }
    }

    public void clearItem() { synchronized (lock) { items.clear(); } }

    /**
     * Positions at or past the end return null rather than throwing; for example, with 5 items,
     * position 5 gives null.
     */
    public ObjCompanyList.Item getItemAt(int position) {
        if( items == null ) return null;
        synchronized ( lock ) {
            if( position >= items.size()) return null;
            return (ObjCompanyList.Item)items.get( position );
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnEntryClickListener(final OnEntryClickListener onEntryClickListener){
        entryClickListener = onEntryClickListener;
    }

    /**
     * Sorts in place under the lock and skips the call for an empty list. The sort is stable, so
     * equal items keep their relative order, and no notify is sent.
     */
    public void sort(Comparator<ObjCompanyList.Item> _compare )
    {
        synchronized ( lock ) {
            if( items.size() > 0 ) Collections.sort( items, _compare );
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerItemViewHolder holder, int position) {

        // Reads the holder's current adapter position instead of the position argument. A negative
        // value (RecyclerView.NO_POSITION) means the position is unknown, and the row keeps
        // whatever it showed before.
        int i_pos = holder.getAdapterPosition();
        if (i_pos < 0) return;

        ObjCompanyList.Item item = (ObjCompanyList.Item) items.get(i_pos);
        if (item == null) return;

        // No view is updated while AppCore has no instance.
        AppCore app = AppCore.getInstance();
        if (app == null) return;

        // The level and state codes are shown as the strings that ObjCompanyList maps them to, not
        // as raw codes.
        holder.m_tvw_company_level.setText( ObjCompanyList.getCompanyLevelString( item.company_level_cd ) );        // 회사레벨
        holder.m_tvw_company_name.setText( item.company_name );                                                     // 회사명
        holder.m_tvw_company_num.setText( item.company_num );                                                       // 회사번호
        holder.m_tvw_company_state.setText( ObjCompanyList.getStateType( item.state_cd ) );                         // 회사상태
        holder.m_tvw_company_tel.setText( item.tel_num );                                                           // 회사전화번호
        holder.m_tvw_company_phone.setText( item.manager_contact_num );                                             // 담당자연락처
        // The charge balance, shop call cost and driver order fee are all formatted by
        // TsUtil.formatMoney.
        holder.m_tvw_company_cash.setText( TsUtil.formatMoney( item.point_amount ) );                                           // 충전금
        holder.m_tvw_company_shop_cost.setText( TsUtil.formatMoney( item.basic_order_cost ) );                                   // 상점콜요금
        holder.m_tvw_company_driver_order_fee.setText( TsUtil.formatMoney( item.basic_driver_order_fee ) );                         // 배송요금

    } // onBindViewHolder

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_company_list, parent, false);
        // viewType is always 0, because this adapter does not override getItemViewType.
        return new RecyclerItemViewHolder(view, viewType, entryClickListener);
    } // onCreateViewHolder


    /**
     * 항목 클릭 리스너 지정을 위한 클래스.
     */
    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private int viewType;
        private OnEntryClickListener clickListener;

        public TextView m_tvw_company_level         = null;              // 회사레벨
        public TextView m_tvw_company_name          = null;              // 회사명
        public TextView m_tvw_company_num           = null;              // 회사번호
        public TextView m_tvw_company_state         = null;              // 회사상태
        public TextView m_tvw_company_tel           = null;              // 회사전화번호
        public TextView m_tvw_company_phone         = null;              // 담당자연락처
        public TextView m_tvw_company_cash          = null;              // 충전금
        public TextView m_tvw_company_shop_cost     = null;              // 상점콜요금
        public TextView m_tvw_company_driver_order_fee  = null;          // 배송요금

        public LinearLayout m_lay_company_item      = null;

        /**
         * The row root gets this holder as its click handler only when a listener exists.
         */
        public RecyclerItemViewHolder(View _v, final int _viewType, final OnEntryClickListener _clickListener) {
            super(_v);
            this.viewType = _viewType;
            this.clickListener = _clickListener;
            if (_clickListener != null)
                _v.setOnClickListener(this);

            m_lay_company_item                  = (LinearLayout)_v.findViewById(R.id.lay_company_item);
            m_tvw_company_level                 = (TextView) _v.findViewById(R.id.tvw_item_company_level);
            m_tvw_company_name                  = (TextView) _v.findViewById(R.id.tvw_item_company_name);
            m_tvw_company_num                   = (TextView) _v.findViewById(R.id.tvw_item_company_num);
            m_tvw_company_state                 = (TextView) _v.findViewById(R.id.tvw_item_company_state);
            m_tvw_company_tel                   = (TextView) _v.findViewById(R.id.tvw_item_company_tel);
            m_tvw_company_phone                 = (TextView)_v.findViewById(R.id.tvw_item_company_phone);
            m_tvw_company_cash                  = (TextView)_v.findViewById(R.id.tvw_item_company_cash);
            m_tvw_company_shop_cost             = (TextView)_v.findViewById(R.id.tvw_item_company_shop_cost);
            m_tvw_company_driver_order_fee      = (TextView)_v.findViewById(R.id.tvw_item_company_driver_order_fee);

            // The inner layout gets the click handler even when no listener was passed; onClick
            // then finds clickListener null and does nothing. A tap handled here reports the inner
            // layout, not the root, as the clicked view.
            m_lay_company_item.setOnClickListener(this);
        }

        public int getmViewType() {
            return this.viewType;
        }

        @Override
        public void onClick(View v) {
            if(this.clickListener != null) {
                // The layout position matches the caller's index for getItemAt once the last
                // layout has completed.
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
