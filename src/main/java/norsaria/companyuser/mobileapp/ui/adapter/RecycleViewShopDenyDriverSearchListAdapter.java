/*
 * Lists deny-driver search results, each an ObjShopDenyDriverSearchList.Item shown with a
 * checkbox, a company name and a user name, and lets the user tick rows. The checked state lives
 * on the item itself. onBindViewHolder copies it into the recycled CheckBox and attaches a new
 * listener that writes later toggles back to that same item, so the selection survives scrolling
 * and can be read afterwards through getItemAt. The internal list is seeded from the constructor's
 * dataset and changed by addItem, clearItem and sort under a private lock, none of which notify
 * the RecyclerView.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.object.ObjShopDenyDriverSearchList;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewShopDenyDriverSearchListAdapter extends RecyclerView.Adapter<RecycleViewShopDenyDriverSearchListAdapter.RecyclerItemViewHolder> {

    /**
     * Shared by addItem, clearItem, getItemAt and sort; getItemCount and onBindViewHolder read
     * items directly.
     */
    private final Object lock = new Object();
    private ArrayList items = new ArrayList();

    private RecycleViewShopDenyDriverSearchListAdapter.OnEntryClickListener entryClickListener = null;

    public interface OnEntryClickListener {
        void onEntryClick(View view, int viewType, int pos);
    }

    /**
     * Copies the dataset's item references into a fresh list; a null dataset leaves the adapter
     * empty.
     */
    public RecycleViewShopDenyDriverSearchListAdapter(BaseActivity _activity, ArrayList<ObjShopDenyDriverSearchList.Item> dataset) {
        items.clear();
        if (dataset != null) {
            items.addAll(dataset);
        }
    }
    public void addItem(ObjShopDenyDriverSearchList.Item _new_item) {
        synchronized (lock) {
            this.items.add(_new_item);
        }
    }

    public void clearItem() {
        synchronized (lock) {
            this.items.clear();

        }
    }

    /**
     * Returns null for a position at or past the end; a negative position throws from
     * ArrayList.get.
     */
    public ObjShopDenyDriverSearchList.Item getItemAt(int position) {
        if (this.items == null)
            return null;
        synchronized (lock) {
            if (position >= this.items.size())
                return null;
            return (ObjShopDenyDriverSearchList.Item) this.items.get(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Must be set before rows are created, because each holder keeps the listener passed to it in
     * onCreateViewHolder.
     */
    public void setOnEntryClickListener(RecycleViewShopDenyDriverSearchListAdapter.OnEntryClickListener onEntryClickListener) {
        this.entryClickListener = onEntryClickListener;
    }

    /**
     * Sorts in place without notifying the RecyclerView; the caller redraws afterwards.
     */
    public void sort(Comparator<ObjShopDenyDriverSearchList.Item> _compare) {
        synchronized (lock) {
            if (this.items.size() > 0) {
                 Collections.sort(this.items, _compare);
            }
        }
    }

    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int viewType;
        private RecycleViewShopDenyDriverSearchListAdapter.OnEntryClickListener clickListener;
        /**
         * Selection box; its state mirrors the bound item's is_checked.
         */
        public CheckBox m_chk_search_sel;
        public TextView m_tvw_search_company_name;
        public TextView m_tvw_search_name;

        public RecyclerItemViewHolder(View _v, int _viewType, RecycleViewShopDenyDriverSearchListAdapter.OnEntryClickListener _clickListener) {
            super(_v);
            this.viewType = _viewType;
            this.clickListener = _clickListener;
            // Only the row root gets the handler; taps on the CheckBox itself toggle it through
            // the listener set in onBindViewHolder.
            if (_clickListener != null) {
                _v.setOnClickListener(this);
            }

            this.m_chk_search_sel = (CheckBox) _v.findViewById(R.id.chk_search_sel);
            this.m_tvw_search_company_name = (TextView) _v.findViewById(R.id.tvw_search_company_name);
            this.m_tvw_search_name = (TextView) _v.findViewById(R.id.tvw_search_name);
        }

        public int getmViewType() {
            return viewType;
        }

        @Override
        public void onClick(View v) {
            if (this.clickListener != null) {
                this.clickListener.onEntryClick(v, this.viewType, this.getLayoutPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerItemViewHolder holder, int position) {
        // The adapter position is read from the holder; -1 means the item is gone and the row is
        // not bound.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < 0) {
            return;
        }

        final ObjShopDenyDriverSearchList.Item item = (ObjShopDenyDriverSearchList.Item) this.items.get(adapterPosition);
        // If the item or AppCore.getInstance() is null, the checkbox keeps the state and listener
        // of the row's previous item.
        if (item != null && AppCore.getInstance() != null) {

            // detach the old listener so restoring the checked state doesn't write back to a recycled item
            holder.m_chk_search_sel.setOnCheckedChangeListener(null);
            holder.m_chk_search_sel.setChecked(item.is_checked);
            // A new listener is made on every bind and captures this bind's item. For example, a
            // row first bound to item X and then recycled for item Y drops X's listener, shows
            // Y.is_checked, and from then on writes only to Y.
            holder.m_chk_search_sel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This write is the only place a tick reaches the data; nothing here notifies
                    // the adapter, because the CheckBox already shows the new state.
                    item.is_checked = isChecked;
                }
            });

            holder.m_tvw_search_company_name.setText(item.search_company_name);

            holder.m_tvw_search_name.setText(item.search_user_name);
        }
    }

    @Override
    public RecycleViewShopDenyDriverSearchListAdapter.RecyclerItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType ) {
        // Inflated without attaching; the RecyclerView adds the row to the parent itself.
        View _v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_deny_search_list, viewGroup, false);
        return new RecycleViewShopDenyDriverSearchListAdapter.RecyclerItemViewHolder(_v, viewType, this.entryClickListener);
    }
}
