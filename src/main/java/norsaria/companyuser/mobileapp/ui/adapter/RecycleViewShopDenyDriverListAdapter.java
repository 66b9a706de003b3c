/*
 * Shows shop deny-driver entries in a RecyclerView, one row per ObjShopDenyDriverList.Item, with
 * four text fields: reg_datetime, deny_driver_info, deny_memo and reg_person_name. The constructor
 * copies the given dataset into an internal list, and addItem, clearItem and sort change that list
 * under a private lock. None of these three notify the RecyclerView, so the caller has to call a
 * notify method afterwards. onCreateViewHolder inflates each row and hands it the click listener
 * current at that moment. onBindViewHolder fills the row from the item at the holder's adapter
 * position, and row taps come back through OnEntryClickListener.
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
import norsaria.companyuser.mobileapp.object.ObjShopDenyDriverList;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewShopDenyDriverListAdapter extends RecyclerView.Adapter<RecycleViewShopDenyDriverListAdapter.RecyclerItemViewHolder> {

    /**
     * Monitor taken by addItem, clearItem, getItemAt and sort; getItemCount and onBindViewHolder
     * read items without it.
     */
    private final Object lock = new Object();
    /**
     * Raw list of ObjShopDenyDriverList.Item references, cast back to Item on every read.
     */
    private ArrayList items = new ArrayList();

    private RecycleViewShopDenyDriverListAdapter.OnEntryClickListener entryClickListener = null;

    public interface OnEntryClickListener {
        void onEntryClick(View view, int viewType, int pos);
    }

    /**
     * Only references are copied into a new list, so later adds or removes on the caller's list do
     * not show here; a null dataset gives an empty adapter.
     */
    public RecycleViewShopDenyDriverListAdapter(BaseActivity _activity, ArrayList<ObjShopDenyDriverList.Item> dataset) {
        items.clear();
        if (dataset != null) {
            items.addAll(dataset);
        }
    }
    public void addItem(ObjShopDenyDriverList.Item _new_item) {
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
     * A position at or past the end gives null, but a negative position reaches ArrayList.get and
     * throws IndexOutOfBoundsException.
     */
    public ObjShopDenyDriverList.Item getItemAt(int position) {
        if (this.items == null)
            return null;
        synchronized (lock) {
            if (position >= this.items.size())
                return null;
            return (ObjShopDenyDriverList.Item) this.items.get(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holders capture the listener when they are created, so rows built before this call keep the
     * listener they got, or none.
     */
    public void setOnEntryClickListener(RecycleViewShopDenyDriverListAdapter.OnEntryClickListener onEntryClickListener) {
        this.entryClickListener = onEntryClickListener;
    }

    /**
     * Reorders the list in place; rows on screen keep their old text until the caller notifies the
     * adapter.
     */
    public void sort(Comparator<ObjShopDenyDriverList.Item> _compare) {
        synchronized (lock) {
            if (this.items.size() > 0) {
                Collections.sort(this.items, _compare);
            }
        }
    }

    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int viewType;
        private RecycleViewShopDenyDriverListAdapter.OnEntryClickListener clickListener;

        public TextView m_tvw_deny_driver_date;
        public TextView m_tvw_deny_driver_name;
        public TextView m_tvw_deny_driver_memo;
        public TextView m_tvw_deny_driver_reg_id;

        public RecyclerItemViewHolder(View _v, int _viewType, RecycleViewShopDenyDriverListAdapter.OnEntryClickListener _clickListener) {
            super(_v);
            this.viewType = _viewType;
            this.clickListener = _clickListener;
            // The row root only gets a click handler when a listener exists, so with none the row
            // does not react to taps.
            if (_clickListener != null) {
                _v.setOnClickListener(this);
            }

            this.m_tvw_deny_driver_date = (TextView) _v.findViewById(R.id.tvw_deny_driver_date);
            this.m_tvw_deny_driver_name = (TextView) _v.findViewById(R.id.tvw_deny_driver_name);
            this.m_tvw_deny_driver_memo = (TextView) _v.findViewById(R.id.tvw_deny_driver_memo);
            this.m_tvw_deny_driver_reg_id = (TextView) _v.findViewById(R.id.tvw_deny_driver_reg_id);
        }

        public int getmViewType() {
            return viewType;
        }

        @Override
        public void onClick(View v) {
            if (this.clickListener != null) {
                // Reports the layout position, the position the user saw when tapping.
                this.clickListener.onEntryClick(v, this.viewType, this.getLayoutPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerItemViewHolder holder, int position) {
        // Takes the holder's current adapter position instead of the position parameter; a holder
        // whose item was just removed reports -1 and is left unbound.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < 0) {
            return;
        }

        final ObjShopDenyDriverList.Item item = (ObjShopDenyDriverList.Item) this.items.get(adapterPosition);
        // When the item or AppCore.getInstance() is null the texts are not set, so a recycled row
        // keeps what its previous item showed.
        if (item != null && AppCore.getInstance() != null) {

            holder.m_tvw_deny_driver_date.setText(item.reg_datetime);
            holder.m_tvw_deny_driver_name.setText(item.deny_driver_info);
            holder.m_tvw_deny_driver_memo.setText(item.deny_memo);
            holder.m_tvw_deny_driver_reg_id.setText(item.reg_person_name);
        }
    }

    @Override
    public RecycleViewShopDenyDriverListAdapter.RecyclerItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType ) {
        // attachToRoot is false because the RecyclerView attaches rows itself; the parent only
        // supplies layout parameters.
        View _v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_deny_driver_list, viewGroup, false);
        return new RecycleViewShopDenyDriverListAdapter.RecyclerItemViewHolder(_v, viewType, this.entryClickListener);
    }
}
