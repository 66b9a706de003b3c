/*
 * Keeps a private list of strings for a RecyclerView and shows each one, parsed as HTML, in the
 * single TextView of an rv_item_map_grid_order row. Row clicks go to an optional
 * OnEntryClickListener with the row view, its view type and its layout position. Drag and swipe
 * callbacks from CustomItemMoveCallback reorder or remove entries and notify the view. addItem,
 * clearItem and sort change the list without notifying, so the caller has to refresh the adapter
 * afterwards. The listener is read only when a view holder is created, so it has to be set before
 * rows are built to reach them.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.text.Html;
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
import norsaria.companyuser.mobileapp.custom.CustomItemMoveCallback;

public class RecycleViewStringListAdapter extends RecyclerView.Adapter<RecycleViewStringListAdapter.RecyclerItemViewHolder>
                                          implements CustomItemMoveCallback.ItemTouchHelperAdapter {
    public interface OnEntryClickListener {
        void onEntryClick(View v, int viewType, int position);
    }

    /**
     * Held by addItem, clearItem, getItemAt and sort while they touch items.
     */
    private final Object lock = new Object();
    private ArrayList<String> items = new ArrayList<String>();

    /**
     * Copied into each view holder in onCreateViewHolder, so replacing it later does not reach
     * holders that already exist.
     */
    private OnEntryClickListener entryClickListener = null;

    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int viewType;
        private TextView shopNameView;
        private OnEntryClickListener clickListener;

        public RecyclerItemViewHolder(View _v, int _viewType, OnEntryClickListener _clickListener) {
            super(_v);
            viewType = _viewType;
            clickListener = _clickListener;

            shopNameView = (TextView)_v.findViewById(R.id.tvw_shop_name);

            // With no listener the row gets no click handler at all, so taps on it do nothing.
            if (_clickListener != null) {
                /* 아이템 클릭 이벤트 처리. */
                _v.setOnClickListener(this);
            }
        }

        public int getmViewType() {
            return viewType;
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Reports the position as currently laid out, which can differ from the adapter
                // position while a move or removal is still animating.
                clickListener.onEntryClick(v, viewType, getLayoutPosition());
            }
        }
    }
    /**
     * The entries are copied into this adapter's own list, so later changes to dataset are not
     * seen here; a null dataset gives an empty adapter.
     */
    public RecycleViewStringListAdapter(ArrayList<String> dataset) {
        items.clear();
        if (dataset != null) {
            items.addAll(dataset);
        }
    }

    public void addItem(String _new_item) {
        synchronized (lock) {
            items.add(_new_item);
        }
    }

    public void clearItem() {
        synchronized (lock) {
            items.clear();
        }
    }

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                               .inflate(R.layout.rv_item_map_grid_order, viewGroup, false);
        return new RecyclerItemViewHolder(v, viewType, entryClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerItemViewHolder holder, int position) {
        String shop_name;
        int i_position;

        // Read from the holder instead of the position parameter; it is NO_POSITION (-1) once the
        // holder is detached from the data, and the early return keeps items.get from receiving
        // -1.
        i_position = holder.getBindingAdapterPosition();
        if (i_position < 0) {
            // No more valid position
            return;
        }

        shop_name = items.get(i_position);

        // A null entry clears whatever text the recycled row last had.
        if (shop_name == null || AppCore.getInstance() == null) {
            holder.shopNameView.setText("");
            return;
        }

        // Markup is rendered rather than shown literally, e.g. "<b>Shop</b>" appears as a bold
        // "Shop".
        holder.shopNameView.setText(Html.fromHtml(shop_name));
    }

    /**
     * Positions at or past the end give null, e.g. with 3 items position 3 returns null; a
     * negative position makes items.get throw, which is caught and also gives null.
     */
    public String getItemAt(int position) {
        try {
            if (items != null) {
                synchronized (lock) {
                    if (position >= items.size()) {
                        return null;
                    }
                    return items.get(position);
                }
            }
        }
        catch (Exception ex) {
            return null;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list, so changes made through it skip both the lock and any adapter
     * notification.
     */
    public ArrayList<String> getList() {
        return items;
    }

    @Override
    public void onItemDismiss(int pos) {
        // The entry is removed before notifying so the RecyclerView animates the removal against
        // data that already matches.
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public void onItemMove(int from_position, int to_position) {
        // Exchanges the two entries, e.g. [A, B, C] moving 0 to 1 gives [B, A, C]; a drag that
        // crosses several rows arrives as a series of such steps.
        Collections.swap(items, from_position, to_position);
        notifyItemMoved(from_position, to_position);
    }

    public void setOnEntryClickListener(OnEntryClickListener onEntryClickListener) {
        this.entryClickListener = onEntryClickListener;
    }

    /**
     * Sorts in place under the lock and skips an empty list; the rows are not redrawn until the
     * caller notifies the adapter.
     */
    public void sort(final Comparator<String> _compare) {
        synchronized (lock) {
            if (items.size() > 0) {
                Collections.sort(items, _compare);
            }
        }
    }

}
