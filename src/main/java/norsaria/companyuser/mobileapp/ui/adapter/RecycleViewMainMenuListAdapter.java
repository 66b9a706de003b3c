/*
 * Shows a list of ObjMenu entries as menu tiles in a RecyclerView, each with an icon, a title and
 * an alternating background. Callers fill or reorder the list with the constructor, addItem,
 * clearItem and sort, and must notify the RecyclerView themselves. onBindViewHolder picks a
 * background from the row's position, and taps are forwarded through OnEntryClickListener, which
 * holders capture when they are created.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.object.ObjMenu;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewMainMenuListAdapter extends RecyclerView.Adapter<RecycleViewMainMenuListAdapter.RecyclerItemViewHolder>{

    private final Object syncLock = new Object();
    /**
     * Entries are kept in display order and cast back to ObjMenu when they are read.
     */
    private ArrayList mDataList = new ArrayList();
    private BaseActivity activity;
    /**
     * Each holder copies this listener at creation, so it has to be set before the RecyclerView
     * builds its holders.
     */
    private OnEntryClickListener clickListener = null;

    public interface OnEntryClickListener {
        void onEntryClick(View v, int viewType, int position );
    }

    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int viewType;
        private OnEntryClickListener clickListener;

        public int getViewType() { return viewType; }

        public LinearLayout lay_menu_shape;
        public AppCompatImageView imageView;
        public TextView textView;

        /**
         * A click handler is attached only when a listener is given.
         */
        public RecyclerItemViewHolder(View _v, int _viewType, OnEntryClickListener _clickListener ) {
            super(_v);

            viewType = _viewType;
            clickListener = _clickListener;

            if( _clickListener != null )
                _v.setOnClickListener(this);

            lay_menu_shape = _v.findViewById(R.id.lay_menu_shape);
            imageView = (AppCompatImageView)_v.findViewById(R.id.ivw_menu_icon);
            textView = (TextView)_v.findViewById(R.id.tvw_menu_title);

        }

        @Override
        public void onClick(View v) {
            // Unlike the other list adapters, this passes the adapter position, which reflects
            // pending data changes, rather than the last layout position.
            if( clickListener != null ) clickListener.onEntryClick(v, getViewType(), this.getAdapterPosition() );
        }
    }

    /**
     * The dataset's elements are copied into the adapter's own list, and null leaves the adapter
     * empty.
     */
    public RecycleViewMainMenuListAdapter(BaseActivity _activity, ArrayList<ObjMenu> dataset) {
        activity = _activity;
        mDataList.clear();
        if( dataset != null )
            mDataList.addAll(dataset);
    }

    public void addItem(ObjMenu _new_item){
        synchronized ( syncLock ){
            mDataList.add(_new_item);
        }
    }

    public void clearItem() {
        synchronized ( syncLock ){
            mDataList.clear();
        }
    }

    /**
     * Positions at or past the end return null.
     */
    public ObjMenu getItemAt(int position){
        if( mDataList == null ) return null;
        synchronized ( syncLock ){
            if( position >= mDataList.size() ) return null;
            return (ObjMenu)mDataList.get(position);
        }
    }

    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnEntryClickListener(OnEntryClickListener onEntryClickListener) {
        clickListener = onEntryClickListener;
    }

    /**
     * An empty list is not sorted. Callers notify the RecyclerView afterwards so that tiles are
     * rebound.
     */
    public void sort(Comparator<ObjMenu> _compare) {
        synchronized ( syncLock ){
            if( mDataList.size() > 0 )
                Collections.sort(mDataList, _compare);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerItemViewHolder holder, int position) {

        // The holder's own position is used. A negative value means the holder no longer maps to
        // an entry, so nothing is bound.
        final int pos = holder.getAdapterPosition();

        if ( pos < 0 ) return;

        ObjMenu Item = (ObjMenu) mDataList.get(pos);
        if (Item == null) { return; }

        // 4개 단위로 배경 순서를 뒤바꿔 번갈아 보이게 한다
        boolean isEvenLine = ((pos / 4) % 2 == 0) ? true : false;
        // The two backgrounds alternate, and the starting shape flips for each block of four.
        // Positions 0 to 3 get shape_menu, shape_menu2, shape_menu and shape_menu2. Positions 4 to
        // 7 get shape_menu2, shape_menu, shape_menu2 and shape_menu. A background is set on every
        // bind, so recycled holders never keep a stale shape.
        if ( isEvenLine ) {
            if ( pos % 2 == 0 ) holder.lay_menu_shape.setBackgroundResource(R.drawable.shape_menu);
            else holder.lay_menu_shape.setBackgroundResource(R.drawable.shape_menu2);
        } else {
            if ( pos % 2 == 0 ) holder.lay_menu_shape.setBackgroundResource(R.drawable.shape_menu2);
            else holder.lay_menu_shape.setBackgroundResource(R.drawable.shape_menu);
        }

        // 아이콘
        holder.imageView.setBackgroundResource(Item.m_menu_icon_id);

        // 메뉴명
        holder.textView.setText(Item.m_menu_title);

    }

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tile is inflated unattached because RecyclerView adds it. The parent supplies the
        // layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_menu, parent, false);
        return new RecyclerItemViewHolder(v, viewType, clickListener);
    }
}
