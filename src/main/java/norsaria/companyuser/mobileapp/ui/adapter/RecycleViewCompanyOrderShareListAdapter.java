/*
 * Shows company order-sharing settings in a RecyclerView. Each ObjCompanyOrderShareList.Item row
 * shows the company, the company it shares with, the share state, the delay in seconds, and who
 * last changed it and when. The items live in the adapter's own list. addItem, clearItem,
 * getItemAt and sort reach that list under a shared lock, and none of them notifies the view.
 * onCreateViewHolder gives each new row the current click listener, and a tap reports the row's
 * layout position through OnEntryClickListener.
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
import norsaria.companyuser.mobileapp.object.ObjCompanyOrderShareList;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewCompanyOrderShareListAdapter extends RecyclerView.Adapter<RecycleViewCompanyOrderShareListAdapter.RecyclerItemViewHolder> {

    /**
     * Monitor held around each access to items by addItem, clearItem, getItemAt and sort.
     */
    private final Object lock = new Object();
    private ArrayList items = new ArrayList();
    private OnEntryClickListener entryClickListener = null;

    /**
     * Copies the dataset's elements into the adapter's own list; the activity argument is not
     * kept, and a null dataset gives an empty list.
     */
    public RecycleViewCompanyOrderShareListAdapter(final BaseActivity _activity, ArrayList<ObjCompanyOrderShareList.Item> dataset) {
        items.clear();
        if (dataset != null) items.addAll(dataset);
    }

    /**
     * Appends without notifying the RecyclerView; the caller must notify before the row appears.
     */
    public void addItem(ObjCompanyOrderShareList.Item _new_item) { synchronized (lock) { items.add(_new_item); } }

    public void clearItem() { synchronized (lock) { items.clear(); } }

    /**
     * A position at or past the end gives null; for example, with 2 items, position 2 returns
     * null.
     */
    public ObjCompanyOrderShareList.Item getItemAt(int position) {
        if( items == null ) return null;
        synchronized ( lock ) {
            if( position >= items.size()) return null;
            return (ObjCompanyOrderShareList.Item)items.get( position );
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Each holder copies the listener in onCreateViewHolder, so set it before any rows are
     * created.
     */
    public void setOnEntryClickListener(final OnEntryClickListener onEntryClickListener){
        entryClickListener = onEntryClickListener;
    }

    /**
     * Sorts in place under the lock and skips an empty list. The sort is stable, so items the
     * comparator treats as equal stay in order, and the view is not notified.
     */
    public void sort(Comparator<ObjCompanyOrderShareList.Item> _compare )
    {
        synchronized ( lock ) {
            if( items.size() > 0 ) Collections.sort( items, _compare );
        }
    }


    @Override
    public void onBindViewHolder(final RecycleViewCompanyOrderShareListAdapter.RecyclerItemViewHolder holder, int position) {
        // Takes the holder's current adapter position rather than the position argument. When it
        // is negative (RecyclerView.NO_POSITION), binding stops and the row keeps its old text.
        int i_pos = holder.getAdapterPosition();
        if (i_pos < 0) return;

        ObjCompanyOrderShareList.Item item = (ObjCompanyOrderShareList.Item) items.get(i_pos);
        if( item == null ) return;

        AppCore app = AppCore.getInstance();
        // Nothing is bound while AppCore has no instance.
        if (app == null) return;

        holder.m_tvw_company_name.setText( item.company_name );                                                     // 회사명
        holder.m_tvw_share_company_name.setText( item.share_company_name );                                         // 공유회사명
        // The share state shows as the text from getShareStateTypeString, not as the raw code.
        holder.m_tvw_share_state_cd.setText( ObjCompanyOrderShareList.getShareStateTypeString( item.share_state_cd ) ); // 공유 구분
        // Appends the Korean seconds unit 초 to the number; for example, a share_delay_sec of 30 is
        // shown as "30초".
        holder.m_tvw_share_delay_sec.setText( item.share_delay_sec + "초" );                                        // 공유 지연초
        holder.m_tvw_upd_person_name.setText( item.upd_person_name );                                               // 관리자명
        holder.m_tvw_upd_datetime.setText( item.upd_datetime );                                                     // 관리 일시
    } // onBindViewHolder

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_company_order_share_list, parent, false);
        // viewType is always 0, because getItemViewType is not overridden.
        return new RecyclerItemViewHolder(view, viewType, entryClickListener);
    } // onCreateViewHolder

    /**
     * 항목 클릭 리스너 지정을 위한 클래스.
     */
    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private int viewType;
        private OnEntryClickListener clickListener;

        public TextView m_tvw_company_name          = null;              // 회사명
        public TextView m_tvw_share_company_name    = null;              // 공유회사
        public TextView m_tvw_share_state_cd        = null;              // 공유 구분
        public TextView m_tvw_share_delay_sec       = null;              // 공유 지연초
        public TextView m_tvw_upd_person_name       = null;              // 관리자명
        public TextView m_tvw_upd_datetime          = null;              // 관리 일시

        /**
         * The row root handles clicks only when a listener was passed; otherwise taps do nothing.
         */
        public RecyclerItemViewHolder(View _v, final int _viewType, final OnEntryClickListener _clickListener) {
            super(_v);
            this.viewType = _viewType;
            this.clickListener = _clickListener;
            if (_clickListener != null)
                _v.setOnClickListener(this);

            m_tvw_company_name                  = (TextView) _v.findViewById(R.id.tvw_item_company_name);               // 회사명
            m_tvw_share_company_name            = (TextView) _v.findViewById(R.id.tvw_item_share_company_name);         // 공유회사
            m_tvw_share_state_cd                = (TextView) _v.findViewById(R.id.tvw_item_share_state_cd);             // 공유구분
            m_tvw_share_delay_sec               = (TextView) _v.findViewById(R.id.tvw_item_share_delay_sec);            // 지연초
            m_tvw_upd_person_name               = (TextView) _v.findViewById(R.id.tvw_item_upd_person_name);            // 관리자명
            m_tvw_upd_datetime                  = (TextView) _v.findViewById(R.id.tvw_item_upd_datetime);               // 관리일시

        }

        public int getmViewType() {
            return this.viewType;
        }

        @Override
        public void onClick(View v) {
            if(this.clickListener != null) {
                // The last completed layout position lets the caller look up the tapped item with
                // getItemAt.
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
