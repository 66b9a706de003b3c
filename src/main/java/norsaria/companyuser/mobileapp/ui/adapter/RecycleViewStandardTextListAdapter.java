/*
 * Shows a company's standard text phrases as a list the user can reorder and edit; each row has
 * the phrase text, a drag handle icon and a delete button. A touch-down on the handle passes the
 * row's holder to OnStartDragListener.onStartDrag. onItemMove and onItemDismiss implement
 * CustomItemMoveCallback.ItemTouchHelperAdapter and, unlike addItem, clearItem and sort, notify
 * the RecyclerView themselves. Taps on the row and on its delete button both go to
 * OnEntryClickListener, which can tell them apart by the view it receives. getList returns the
 * adapter's own list, so it reflects every move and dismissal.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.custom.CustomItemMoveCallback;
import norsaria.companyuser.mobileapp.object.ObjCompanyStandardTextList;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewStandardTextListAdapter extends RecyclerView.Adapter<RecycleViewStandardTextListAdapter.RecyclerItemViewHolder> implements CustomItemMoveCallback.ItemTouchHelperAdapter {

    private final Object lock = new Object();
    private ArrayList items = new ArrayList();

    private RecycleViewStandardTextListAdapter.OnEntryClickListener entryClickListener = null;

    private BaseActivity activity;
    /**
     * Receives the holder whose handle was pressed; set once in the constructor.
     */
    private OnStartDragListener startDragListener;

    public interface OnEntryClickListener {
        void onEntryClick(View view, int viewType, int pos);
    }

    /**
     * Item references are copied into a new list, so the adapter's order can change without
     * touching the caller's list; a null dataset gives an empty list.
     */
    public RecycleViewStandardTextListAdapter(BaseActivity _activity, ArrayList<ObjCompanyStandardTextList.Item> dataset, OnStartDragListener dragLlistener) {
        this.activity = _activity;
        items.clear();
        if (dataset != null) {
            items.addAll(dataset);
        }
        this.startDragListener = dragLlistener;
    }

    /**
     * addItem, clearItem and sort do not redraw; the caller notifies the adapter after using them.
     */
    public void addItem(ObjCompanyStandardTextList.Item _new_item) {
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
     * Position checks happen inside the lock, and the try block covers the case the size check
     * misses, a negative index.
     */
    public ObjCompanyStandardTextList.Item getItemAt(int position) {
        try {
            if (this.items != null) {
                synchronized (lock) {
                    if (position >= this.items.size())
                        return null;
                    return (ObjCompanyStandardTextList.Item) this.items.get(position);
                }
            }
        } catch (Exception ex) {
            // an invalid position yields null
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list without taking the lock, so it shows the current drag order.
     */
    public ArrayList<ObjCompanyStandardTextList.Item> getList() {
        return items;
    }

    /**
     * Removing by index shifts later rows down, and notifyItemRemoved tells the RecyclerView so
     * the positions it holds stay in step. For example, dismissing position 1 of [A, B, C] leaves
     * [A, C], with C now at 1.
     */
    @Override
    public void onItemDismiss(int pos) {
        this.items.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Trace for moving 0 to 2 in [A, B, C, D]: removing A gives [B, C, D], and inserting it at 2
     * gives [B, C, A, D], so A ends exactly at the target.
     */
    @Override
    public void onItemMove(int fromPos, int targetPos) {
        // The entry is taken out and reinserted at the target, which is the single move that
        // notifyItemMoved reports.
        this.items.add(targetPos, this.items.remove(fromPos));
        notifyItemMoved(fromPos, targetPos);
    }

    public void setOnEntryClickListener(RecycleViewStandardTextListAdapter.OnEntryClickListener onEntryClickListener) {
        this.entryClickListener = onEntryClickListener;
    }

    public void sort(Comparator<ObjCompanyStandardTextList.Item> _compare) {
        synchronized (lock) {
            if (this.items.size() > 0) {
                Collections.sort(this.items, _compare);
            }
        }
    }

    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int viewType;
        private RecycleViewStandardTextListAdapter.OnEntryClickListener clickListener;

        private TextView textView;
        private ImageView iconView;
        private ImageButton deleteButton;

        public RecyclerItemViewHolder(View _v, int _viewType, RecycleViewStandardTextListAdapter.OnEntryClickListener _clickListener) {
            super(_v);
            this.viewType = _viewType;
            this.clickListener = _clickListener;

            this.textView = (TextView) _v.findViewById(R.id.tvw_standard_text);
            this.iconView = (ImageView) _v.findViewById(R.id.ivw_sel_item);
            this.deleteButton = (ImageButton) _v.findViewById(R.id.ivb_del_item);

            // The delete button is wired only together with the row, and both route through
            // onClick; the listener receives the clicked view, so it can check whether the delete
            // button or the row was pressed.
            if (_clickListener != null) {
                _v.setOnClickListener(this);
                this.deleteButton.setOnClickListener(this);
            }
        }

        public int getmViewType() {
            return viewType;
        }

        @Override
        public void onClick(View v) {
            if (this.clickListener != null) {
                // Layout position is the row the user saw, which stays correct during a drag that
                // has moved items.
                this.clickListener.onEntryClick(v, this.viewType, this.getLayoutPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerItemViewHolder holder, int position) {
        // A holder whose item was just removed reports -1 and is not bound.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < 0) {
            return;
        }
        ObjCompanyStandardTextList.Item item = (ObjCompanyStandardTextList.Item) this.items.get(adapterPosition);
        // Only the text depends on this check; the drag handle below is wired even when the item
        // or AppCore.getInstance() is null.
        if (item != null && AppCore.getInstance() != null) {
            holder.textView.setText(item.standard_text);
        }
        // pressing the handle icon starts a drag of this row
        holder.iconView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    RecycleViewStandardTextListAdapter.this.startDragListener.onStartDrag(holder);
                }
                // Returning false leaves the touch unconsumed, so the icon and its parents still
                // receive the event after the drag is requested.
                return false;
            }
        });
    }

    @Override
    public RecycleViewStandardTextListAdapter.RecyclerItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false; the RecyclerView places the row itself and the parent only sets
        // layout parameters.
        View _v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_company_standard_text, viewGroup, false);
        return new RecycleViewStandardTextListAdapter.RecyclerItemViewHolder(_v, viewType, this.entryClickListener);
    }

    /**
     * Implemented by the screen that owns the list; it receives the holder to start dragging.
     */
    public interface OnStartDragListener {
        void onStartDrag(RecyclerItemViewHolder holder);
    }
}
