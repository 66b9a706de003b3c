/*
 * Supplies rows for a list of drivers, each shown as the driver's name followed by the driver's
 * number in parentheses. The backing list can be seeded by the two-argument constructor, appended
 * to with addItem and emptied with clear. Every read method and getView index into that same list.
 * addItem locks on a private object; the constructor, clear and the read methods do not.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.model.DriverItem;

public class DlgDriverSelectListAdapter extends BaseAdapter {
    private final Object lock = new Object();
    private final Context  mContext;
    /**
     * Raw list of DriverItem objects, cast back on each read by getItem.
     */
    private ArrayList mArrayItem = new ArrayList();

    public DlgDriverSelectListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null Dataset leaves the adapter empty instead of failing. The elements are added to the
     * adapter's own list, so items later added to or removed from Dataset do not show here.
     */
    public DlgDriverSelectListAdapter(Context Context, List<DriverItem> Dataset) {
        this.mContext = Context;
        if (Dataset != null) {
            this.mArrayItem.addAll(Dataset);
        }
    }

    public void addItem(DriverItem _new_item) {
        synchronized (this.lock) {
            this.mArrayItem.add(_new_item);
        }
    }

    public void clear() {
        this.mArrayItem.clear();
    }

    @Override
    public int getCount() {
        return this.mArrayItem.size();
    }

    @Override
    public long getItemId(int i) {
        // The row id is getDriverId; -1 comes back only for a stored null item, because getItem
        // throws past the end of the list.
        DriverItem _obj = this.getItem(i);
        if (_obj != null) {
            return (long) _obj.getDriverId();
        }
        return -1;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView,  android.view.ViewGroup parent) {
        android.view.View v;
        ViewHolder vh;
        // Only a fresh row is inflated and given a ViewHolder tag; a recycled convertView already
        // carries its holder.
        if (convertView == null) {
            v = android.view.View.inflate(mContext, R.layout.list_item_key_value, null);
            vh = new ViewHolder();
            vh.setLayout((LinearLayout)v.findViewById(R.id.layout_list_item));
            vh.tvw_value = (TextView) v.findViewById(R.id.tvw_value);

            v.setTag(vh);
        }else{
            v = convertView;
            vh = (ViewHolder)v.getTag();
        }

        DriverItem _obj_at_pos = getItem(position);

        // For example, a name of A and a number of 7 render as A(7).
        vh.tvw_value.setText(_obj_at_pos.getDriverName() + "(" + _obj_at_pos.getDriverNum() + ")");

        return v;
    }

    @Override
    public boolean hasStableIds() {
        // Tells the list view that each id from getItemId belongs to its item rather than to its
        // position.
        return true;
    }

    @Override
    public DriverItem getItem(int position) {
        return (DriverItem) this.mArrayItem.get(position);
    }

    public class ViewHolder {
        private LinearLayout layout;
        public TextView tvw_value;
        void setLayout(LinearLayout ll){
            layout = ll;
        }
    }
}
