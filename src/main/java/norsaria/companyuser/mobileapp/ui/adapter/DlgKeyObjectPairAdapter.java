/*
 * Displays a caller-owned list of ObjKeyObjectPair entries as single-line text rows. getView shows
 * each entry's value and getItemId reports its key. The adapter keeps a reference to the list
 * rather than a copy and has no methods that change it, so getCount and getView follow whatever
 * the list holds when they run.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.object.ObjKeyObjectPair;

public class DlgKeyObjectPairAdapter extends BaseAdapter {
    private final Context mContext;
    private final List mItem;

    public DlgKeyObjectPairAdapter(Context Context, List<ObjKeyObjectPair> item) {
        this.mContext = Context;
        this.mItem = item;
    }

    @Override
    public int getCount() {
        return this.mItem.size();
    }

    @Override
    public long getItemId(int i) {
        // The key serves as the row id; -1 only for a null entry, because an index past the end
        // throws inside getItem.
        ObjKeyObjectPair _obj = this.getItem(i);
        if (_obj != null) {
            return (long) _obj.key;
        }
        return -1;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView,  android.view.ViewGroup parent) {
        android.view.View v;
        ViewHolder vh;
        // A new row is inflated once and its text view is cached in the tag; a recycled row reuses
        // that cached holder.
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

        ObjKeyObjectPair _obj_at_pos = this.getItem(position);

        // The value is the only text drawn; the key is used only as the id.
        vh.tvw_value.setText(_obj_at_pos.value);

        return v;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the entries' keys, so they follow the entries rather than their positions.
        return true;
    }

    @Override
    public ObjKeyObjectPair getItem(int i) {
        return (ObjKeyObjectPair) this.mItem.get(i);
    }

    public class ViewHolder {
        private LinearLayout layout;
        public TextView tvw_value;

        void setLayout(LinearLayout ll){
            layout = ll;
        }
    }
}
