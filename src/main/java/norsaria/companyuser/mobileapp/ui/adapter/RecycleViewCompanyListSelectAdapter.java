/*
 * Lists companies in a RecyclerView for picking one. Each row shows the company name followed by
 * its number in parentheses, using a key-value row layout. The adapter keeps its own list of
 * ObjCompanyList.Item, which addItem and clearItem change and getItemAt reads, all under a shared
 * lock. A tap on a row passes its layout position to OnEntryClickListener, so the caller can fetch
 * the chosen item with getItemAt.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.object.ObjCompanyList;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewCompanyListSelectAdapter extends RecyclerView.Adapter<RecycleViewCompanyListSelectAdapter.RecyclerItemViewHolder> {
    private final Object lock = new Object();
    private ArrayList items = new ArrayList();
    private OnEntryClickListener entryClickListener = null;

    /**
     * The activity argument is not stored. The dataset's elements are copied into the adapter's
     * own list, and a null dataset leaves the list empty.
     */
    public RecycleViewCompanyListSelectAdapter(final BaseActivity _activity, ArrayList<ObjCompanyList.Item> dataset) {
        items.clear();
        if (dataset != null)
            items.addAll(dataset);
    }

    /**
     * Only the list changes; the RecyclerView shows the new row after the caller notifies it.
     */
    public void addItem(ObjCompanyList.Item _new_item) {
        synchronized (lock) {
            items.add(_new_item);
        }
    }

    public void clearItem() {
        synchronized (lock) { items.clear(); }
    }

    /**
     * Returns null for a position at or beyond the size instead of throwing.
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

    /**
     * Holders copy the listener when they are created, so set it before the list is first laid
     * out.
     */
    public void setOnEntryClickListener(final OnEntryClickListener onEntryClickListener){
        entryClickListener = onEntryClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerItemViewHolder holder, int position) {
        // The adapter position replaces the position argument. A negative value
        // (RecyclerView.NO_POSITION) leaves the row untouched.
        int i_pos = holder.getAdapterPosition();
        if (i_pos < 0)
            return;

        ObjCompanyList.Item item = (ObjCompanyList.Item) items.get(i_pos);
        if(item == null )
            return;

        AppCore app = AppCore.getInstance();
        if(app == null) return;

        // For example, company_name "Main Office" with company_num "0012" shows "Main
        // Office(0012)". A null field appears as the text "null" through string concatenation.
        holder.m_tvw_value.setText(item.company_name + "(" + item.company_num + ")");
    }

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_key_value, parent, false);
        return new RecyclerItemViewHolder(view, viewType, entryClickListener);
    }

    /**
     * 항목 클릭 리스너 지정을 위한 클래스.
     */
    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private int viewType;
        private OnEntryClickListener clickListener;

        public TextView m_tvw_value = null;

        /**
         * The row is clickable only when a listener is given; viewType is always 0, because
         * getItemViewType is not overridden.
         */
        public RecyclerItemViewHolder(View _v, final int _viewType, final OnEntryClickListener _clickListener) {
            super(_v);
            this.viewType = _viewType;
            this.clickListener = _clickListener;
            if (_clickListener != null) {
                _v.setOnClickListener(this);
            }

            m_tvw_value = (TextView) _v.findViewById(R.id.tvw_value);

        }

        public int getmViewType() {
            return this.viewType;
        }

        @Override
        public void onClick(View v) {
            if(this.clickListener != null) {
                // Passes the last completed layout position, which the caller maps back to an item
                // through getItemAt.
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
