/*
 * Connects ItemTouchHelper to a list adapter. It allows vertical drags and horizontal swipes on
 * every row, and it forwards each drag step to onItemMove and each completed swipe to
 * onItemDismiss with the row's adapter position.
 */
package norsaria.companyuser.mobileapp.custom;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that passes drags up and down and swipes to either side to its
 * adapter: a drag moves a row, a swipe dismisses it.
 */
public class CustomItemMoveCallback extends ItemTouchHelper.Callback {
    public interface ItemTouchHelperAdapter {
        void onItemMove(int fromPos, int targetPos);

        void onItemDismiss(int pos);
    }

    private final ItemTouchHelperAdapter adapter;

    public CustomItemMoveCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Always returns true, so the helper treats every move as done. The adapter must reorder
        // its own data and notify the list.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is ignored, so a swipe to either side is handled the same way.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
