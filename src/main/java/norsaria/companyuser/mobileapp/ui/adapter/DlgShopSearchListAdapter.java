/*
 * Shows shop search results, one row per ObjShopSearchList.Item, with the shop id as the row id.
 * Each row shows the shop name and adds the shop number in parentheses only when
 * TsUtil.isEmptyString returns false for it. The list is kept by reference as passed and is not
 * changed here.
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
import norsaria.companyuser.mobileapp.object.ObjShopSearchList;
import norsaria.companyuser.mobileapp.object.ObjShopSearchList.Item;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;

public class DlgShopSearchListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Not copied; the caller's list is read on every call.
     */
    private final List mItem;

    public DlgShopSearchListAdapter(Context Context, List<ObjShopSearchList.Item> item) {
        this.mContext = Context;
        this.mItem = item;
    }

    @Override
    public int getCount() {
        return this.mItem.size();
    }

    @Override
    public long getItemId(int i) {
        // Only a null entry reaches -1, since an index outside the list throws in getItem.
        Item _obj = this.getItem(i);
        if (_obj != null) {
            // The row id is the shop's own id, so shops of one company keep ids of their own.
            return (long) _obj.shop_id;
        }
        return -1;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
        android.view.View v;
        ViewHolder vh;
        // Inflate and cache the holder only for a new row; recycled rows carry it in their tag.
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

        Item _obj_at_pos = getItem(position);


        // For example, a name of Harbor with a number of 5 gives Harbor(5), while a number that
        // isEmptyString treats as empty gives just Harbor.
        if (TsUtil.isEmptyString(_obj_at_pos.shop_num)) {
            vh.tvw_value.setText(_obj_at_pos.shop_name);
        } else {
            vh.tvw_value.setText(_obj_at_pos.shop_name + "(" + _obj_at_pos.shop_num + ")");
        }

        return v;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are shop ids, so they stay with the shop when rows move.
        return true;
    }

    @Override
    public Item getItem(int i) {
        return (Item) this.mItem.get(i);
    }

    public class ViewHolder {
        private LinearLayout layout;
        public TextView tvw_value;
        void setLayout(LinearLayout ll){
            layout = ll;
        }
    }
}
