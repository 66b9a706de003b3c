/*
 * Feeds a grid or list with ObjKeyObjectPair menu entries, showing each entry's value text and
 * using its key as the row id. The list is kept by reference exactly as passed to the constructor,
 * and nothing here changes it. After a refresh, the view shows whatever the caller's list then
 * holds.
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

public class DlgGridViewMenuAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Not copied: getCount and getItem read the caller's list directly.
     */
    private final List mItem;

    public DlgGridViewMenuAdapter(Context Context, List<ObjKeyObjectPair> item) {
        this.mContext = Context;
        this.mItem = item;
    }

    @Override
    public int getCount() {
        return this.mItem.size();
    }

    @Override
    public long getItemId(int i) {
        // key is widened to long as the row id. The -1 fallback applies only to a null entry,
        // since getItem throws for an index outside the list.
        ObjKeyObjectPair _obj = getItem(i);
        if (_obj != null) {
            return (long) _obj.key;
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        ViewHolder vh;
        // Inflate and tag a holder only when no recycled row is offered; otherwise the holder
        // comes back from the tag.
        if (convertView == null) {
            v = View.inflate(mContext, R.layout.list_item_key_value, null);
            vh = new ViewHolder();
            vh.setLayout((LinearLayout) v.findViewById(R.id.layout_list_item));
            vh.tvw_value = (TextView) v.findViewById(R.id.tvw_value);

            v.setTag(vh);
        } else {
            v = convertView;
            vh = (ViewHolder) v.getTag();
        }

        ObjKeyObjectPair _obj_at_pos = this.getItem(position);

        // Only the value is shown; the key appears nowhere in the row.
        vh.tvw_value.setText(_obj_at_pos.value);

        return v;
    }

    @Override
    public boolean hasStableIds() {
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
