/*
 * Lists RegCompanyItem entries in a RecyclerView for picking a company. Each row shows the name
 * from getCompanyName followed by getCompanyNum in parentheses. The adapter keeps its own list,
 * which addItem and clearItem change and getItemAt reads under a shared lock; none of these
 * notifies the view. A tap on a row sends its layout position to OnEntryClickListener, and the
 * caller can turn that position back into an item with getItemAt.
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
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewCompanySelectAdapter extends RecyclerView.Adapter<RecycleViewCompanySelectAdapter.RecyclerItemViewHolder> {
    private final Object lock = new Object();
    private ArrayList items = new ArrayList();
    private OnEntryClickListener entryClickListener = null;

    /**
     * The activity argument is not kept. The dataset's elements are copied into a separate list,
     * and a null dataset leaves it empty.
     */
    public RecycleViewCompanySelectAdapter(final BaseActivity _activity, ArrayList<RegCompanyItem> dataset) {
        items.clear();
        if (dataset != null)
            items.addAll(dataset);
    }

    /**
     * Appends without notifying; the caller's notify call makes the row appear.
     */
    public void addItem(RegCompanyItem _new_item) {
        synchronized (lock) {
            items.add(_new_item);
        }
    }

    public void clearItem() {
        synchronized (lock) { items.clear(); }
    }

    /**
     * Returns null for a position at or past the end; for example, with 4 items, position 4 gives
     * null.
     */
    public RegCompanyItem getItemAt(int position) {
        if( items == null ) return null;
        synchronized ( lock ) {
            if( position >= items.size()) return null;
            return (RegCompanyItem)items.get( position );
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holders copy the listener when they are created, so later calls do not reach existing rows.
     */
    public void setOnEntryClickListener(final OnEntryClickListener onEntryClickListener){
        entryClickListener = onEntryClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerItemViewHolder holder, int position) {
        // The current adapter position is used instead of the argument. A negative value
        // (RecyclerView.NO_POSITION) skips binding.
        int i_pos = holder.getAdapterPosition();
        if (i_pos < 0) return;

        RegCompanyItem item = (RegCompanyItem) items.get(i_pos);
        if( item == null ) return;

        AppCore app = AppCore.getInstance();
        if(app == null) return;

        // For example, a name "Main Office" and number "0012" show as "Main Office(0012)"; a null
        // value prints as "null".
        holder.m_tvw_value.setText(item.getCompanyName() + "("+item.getCompanyNum()+")");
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
         * The row listens for clicks only with a non-null listener; viewType is always 0, because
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
                // Reports the last completed layout position as the index of the tapped row.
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
