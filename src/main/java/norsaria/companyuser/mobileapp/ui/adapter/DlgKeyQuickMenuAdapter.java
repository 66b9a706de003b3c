/*
 * Shows a list of ObjMenu entries as checkboxes and tracks which ones are ticked. The constructor
 * copies each entry's is_show flag into a parallel list of booleans indexed by position. getView
 * draws each checkbox from that list and writes the user's clicks back into it, leaving the
 * ObjMenu objects unchanged. Callers read the result by position through isCheckd and getItemKey,
 * and getList returns the menu list itself. The check list is filled only once, so it matches the
 * menu list only while that list keeps its size and order.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.object.ObjMenu;

public class DlgKeyQuickMenuAdapter extends BaseAdapter {
    private final Context mContext;
    private final List mItem;
    /**
     * Tick state per position: mArrChecks.get(i) belongs to mItem.get(i).
     */
    private ArrayList mArrChecks;

    public DlgKeyQuickMenuAdapter(Context Context, List<ObjMenu> item) {
        this.mArrChecks = new ArrayList();
        this.mContext = Context;
        this.mItem = item;

        this.mArrChecks.clear();

        ObjMenu objMenu;
        Iterator it = item.iterator();
        while (it.hasNext()) {
            objMenu = (ObjMenu) it.next();
            // A snapshot of is_show taken at construction; later changes to is_show do not reach
            // the checkboxes.
            this.mArrChecks.add(Boolean.valueOf(objMenu.is_show));
        }
    }

    @Override
    public int getCount() {
        return this.mItem.size();
    }

    @Override
    public long getItemId(int i) {
        ObjMenu _obj = this.getItem(i);
        if (_obj != null) {
            return (long) _obj.m_menu_id;
        }
        return -1;
    }

    /**
     * Unlike getItemId, which throws past the end through getItem, this returns -1 for any pos at
     * or beyond the size, e.g. pos 3 on a three-item list. A negative pos still throws from
     * List.get.
     */
    public int getItemKey(int pos) {
        if(mItem.size() <= pos){
            return -1;
        }
        else{
            return ((ObjMenu) mItem.get(pos)).m_menu_id;
        }
    }

    /**
     * The same list the adapter reads, not a copy, so changing it changes what the adapter shows.
     */
    public List<ObjMenu> getList() {
        return this.mItem;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v;
        final ViewHolder vh;

        if (convertView == null) {
            v = View.inflate(mContext, R.layout.list_item_quick_menu, null);

            vh = new ViewHolder();

            vh.setLayout((LinearLayout) v.findViewById(R.id.layout_list_item));
            vh.chk_value = (CheckBox) v.findViewById(R.id.chk_quick_menu_item);

            v.setTag(vh);
        } else {
            v = convertView;
            vh = (ViewHolder) v.getTag();
        }

        ObjMenu _obj_at_pos = this.getItem(position);

        vh.chk_value.setText(_obj_at_pos.m_menu_title);
        // The state comes from mArrChecks rather than from the ObjMenu, so a recycled checkbox
        // shows this position's tick and not that of the row it last showed.
        vh.chk_value.setChecked(((Boolean) this.mArrChecks.get(position)).booleanValue());
        // Each bind replaces the listener, so a recycled checkbox writes into the slot of the
        // position it now shows, picked by the captured final position and vh. A click listener
        // does not fire from the setChecked call above, so binding never overwrites the stored
        // state.
        vh.chk_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DlgKeyQuickMenuAdapter.this.mArrChecks.set(position, vh.chk_value.isChecked());
            }
        });

        return v;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public ObjMenu getItem(int i) {
        return (ObjMenu) this.mItem.get(i);
    }

    public class ViewHolder {
        private LinearLayout layout;
        public CheckBox chk_value;

        void setLayout(LinearLayout ll){
            layout = ll;
        }
    }

    /**
     * Same bounds rule as getItemKey: a position at or past the end reads as unticked.
     */
    public boolean isCheckd(int position) {
        if (this.mArrChecks.size() <= position) {
            return false;
        }
        return ((Boolean) this.mArrChecks.get(position)).booleanValue();
    }
}
