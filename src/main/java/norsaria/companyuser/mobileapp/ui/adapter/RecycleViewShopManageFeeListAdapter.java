/*
 * Shows a monthly management-fee table, one row per ObjShopManagementFeeMonthlyList.Item with five
 * values: order count start and end, fee amount, discount per order and maximum discount. Rows
 * whose isChecked flag is set are highlighted by swapping every cell's background drawable. The
 * list is seeded from the constructor's dataset and changed under a private lock by addItem,
 * clearItem, delItem and sort, and none of these notify the RecyclerView, so the caller does so
 * after each change. getList hands out the adapter's own list rather than a copy, so changes made
 * through it, such as toggling isChecked, appear at the next bind. Row taps reach
 * OnEntryClickListener with the layout position.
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
import norsaria.companyuser.mobileapp.object.ObjShopManagementFeeMonthlyList;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewShopManageFeeListAdapter extends RecyclerView.Adapter<RecycleViewShopManageFeeListAdapter.RecyclerItemViewHolder> {

    /**
     * Held by addItem, clearItem, delItem, getItemAt, getList and sort; getItemCount and
     * onBindViewHolder read the list without it.
     */
    private final Object lock = new Object();
    private ArrayList items = new ArrayList();

    private RecycleViewShopManageFeeListAdapter.OnEntryClickListener entryClickListener = null;

    public interface OnEntryClickListener {
        void onEntryClick(View view, int viewType, int pos);
    }

    /**
     * The dataset's references go into the adapter's own list, so the caller's list can change
     * later without affecting the rows; null means start empty.
     */
    public RecycleViewShopManageFeeListAdapter(BaseActivity _activity, ArrayList<ObjShopManagementFeeMonthlyList.Item> dataset) {
        items.clear();
        if (dataset != null) {
            items.addAll(dataset);
        }
    }

    public void addItem(ObjShopManagementFeeMonthlyList.Item _new_item) {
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
     * remove(Object) compares with equals, drops only the first matching entry and returns false
     * when nothing matched; the caller still has to notify the RecyclerView.
     */
    public boolean delItem(ObjShopManagementFeeMonthlyList.Item _item) {
        synchronized (lock) {
            return this.items.remove(_item);
        }
    }

    /**
     * Out-of-range positions at or past the size give null, but a negative one throws
     * IndexOutOfBoundsException.
     */
    public ObjShopManagementFeeMonthlyList.Item getItemAt(int position) {
        if (this.items == null)
            return null;
        synchronized (lock) {
            if (position >= this.items.size())
                return null;
            return (ObjShopManagementFeeMonthlyList.Item) this.items.get(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The lock only covers returning the reference; code that iterates or edits the returned list
     * afterwards does so outside it.
     */
    public ArrayList<ObjShopManagementFeeMonthlyList.Item> getList() {
        synchronized (lock) {
            return items;
        }
    }

    /**
     * Holders keep the listener they received when created, so set this before the first layout.
     */
    public void setOnEntryClickListener(RecycleViewShopManageFeeListAdapter.OnEntryClickListener onEntryClickListener) {
        this.entryClickListener = onEntryClickListener;
    }

    /**
     * Sorting an empty list is skipped; a non-empty one is reordered in place without a redraw.
     */
    public void sort(Comparator<ObjShopManagementFeeMonthlyList.Item> _compare) {
        synchronized (lock) {
            if (this.items.size() > 0) {
                Collections.sort(this.items, _compare);
            }
        }
    }

    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int viewType;
        private RecycleViewShopManageFeeListAdapter.OnEntryClickListener clickListener;

        public TextView m_tvw_monthly_order_count_start = null;
        public TextView m_tvw_monthly_order_count_end = null;
        public TextView m_tvw_monthly_fee_amount = null;
        public TextView m_tvw_monthly_discount_per_order = null;
        public TextView m_tvw_monthly_discount_max = null;

        public RecyclerItemViewHolder(View _v, int _viewType, RecycleViewShopManageFeeListAdapter.OnEntryClickListener _clickListener) {
            super(_v);
            this.viewType = _viewType;
            this.clickListener = _clickListener;
            // Without a listener the row gets no click handler and taps do nothing.
            if (_clickListener != null) {
                _v.setOnClickListener(this);
            }

            this.m_tvw_monthly_order_count_start = (TextView) _v.findViewById(R.id.tvw_monthly_order_count_start);
            this.m_tvw_monthly_order_count_end = (TextView) _v.findViewById(R.id.tvw_monthly_order_count_end);
            this.m_tvw_monthly_fee_amount = (TextView) _v.findViewById(R.id.tvw_monthly_fee_amount);
            this.m_tvw_monthly_discount_per_order = (TextView) _v.findViewById(R.id.tvw_monthly_discount_per_order);
            this.m_tvw_monthly_discount_max = (TextView) _v.findViewById(R.id.tvw_monthly_discount_max);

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
        // Uses the holder's live adapter position; -1 marks a holder whose item was removed, and
        // it is skipped.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < 0) {
            return;
        }
        final ObjShopManagementFeeMonthlyList.Item item = (ObjShopManagementFeeMonthlyList.Item) this.items.get(adapterPosition);
        // When this check fails, the recycled row keeps its previous texts and backgrounds.
        if (item != null && AppCore.getInstance() != null) {

            // Prefixing with an empty string turns each value into its text form, so
            // setText(CharSequence) is used; a bare int passed to setText would instead be looked
            // up as a string resource id.
            holder.m_tvw_monthly_order_count_start.setText("" + item.monthly_order_count_start);
            holder.m_tvw_monthly_order_count_end.setText("" + item.monthly_order_count_end);
            holder.m_tvw_monthly_fee_amount.setText("" + item.monthly_fee_amount);
            holder.m_tvw_monthly_discount_per_order.setText("" + item.monthly_discount_per_order);
            holder.m_tvw_monthly_discount_max.setText("" + item.monthly_discount_max);
            // Both branches set every cell's background because rows are reused: without the else
            // branch, a row that once showed a checked item would stay highlighted for an
            // unchecked one.
            if( item.isChecked ) {
                holder.m_tvw_monthly_order_count_start.setBackgroundResource(R.drawable.shape_item_bg_sel);
                holder.m_tvw_monthly_order_count_end.setBackgroundResource(R.drawable.shape_item_bg_sel);
                holder.m_tvw_monthly_fee_amount.setBackgroundResource(R.drawable.shape_item_bg_sel);
                holder.m_tvw_monthly_discount_per_order.setBackgroundResource(R.drawable.shape_item_bg_sel);
                holder.m_tvw_monthly_discount_max.setBackgroundResource(R.drawable.shape_item_bg_sel);
            }
            else {
                holder.m_tvw_monthly_order_count_start.setBackgroundResource(R.drawable.shape_item_bg);
                holder.m_tvw_monthly_order_count_end.setBackgroundResource(R.drawable.shape_item_bg);
                holder.m_tvw_monthly_fee_amount.setBackgroundResource(R.drawable.shape_item_bg);
                holder.m_tvw_monthly_discount_per_order.setBackgroundResource(R.drawable.shape_item_bg);
                holder.m_tvw_monthly_discount_max.setBackgroundResource(R.drawable.shape_item_bg);
             }
        }
    }

    @Override
    public RecycleViewShopManageFeeListAdapter.RecyclerItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent provides layout parameters only; attachToRoot false leaves adding the row to
        // the RecyclerView.
        View _v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_shop_manage_list, viewGroup, false);
        return new RecycleViewShopManageFeeListAdapter.RecyclerItemViewHolder(_v, viewType, this.entryClickListener);
    }
}
