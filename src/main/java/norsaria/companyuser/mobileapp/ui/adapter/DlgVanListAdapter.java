/*
 * Lists ObjShopVanList.Item entries by van company name. addItem and clearItem change the list
 * object passed to the constructor, not a copy. Row positions serve as ids, so the adapter reports
 * its ids as unstable.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.object.ObjShopVanList;
import norsaria.companyuser.mobileapp.object.ObjShopVanList.Item;

public class DlgVanListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Kept by reference: addItem and clearItem change the caller's list too, and outside changes
     * show here.
     */
    private final List mItem;

    public DlgVanListAdapter(Context Context, List<ObjShopVanList.Item> item) {
        this.mContext = Context;
        this.mItem = item;
    }

    public void addItem(Item _item) {
        // The passed list must allow changes; an unmodifiable List throws
        // UnsupportedOperationException here.
        this.mItem.add(_item);
    }

    public void clearItem() {
        this.mItem.clear();
    }

    @Override
    public int getCount() {
        return this.mItem.size();
    }

    @Override
    public long getItemId(int i) {
        // Each row reports its position as its id. The getItem call only makes an index outside the list throw, as
        // List.get does.
        getItem(i);
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        ViewHolder vh;
        // For a new row, only the text view is looked up and tagged; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            v = View.inflate(mContext, R.layout.list_item_key_value, null);
            vh = new ViewHolder();

            vh.tvw_value = (TextView) v.findViewById(R.id.tvw_value);

            v.setTag(vh);
        }else{
            v = convertView;
            vh=(ViewHolder)v.getTag();
        }


        Item _obj_at_pos = this.getItem(position);

        vh.tvw_value.setText(_obj_at_pos.van_company_name);
        return v;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so an id passes to another item when rows are added or removed before
        // it; false tells the list view not to match rows across changes by id.
        return false;
    }

    @Override
    public ObjShopVanList.Item getItem(int i) {
        return (Item) this.mItem.get(i);
    }

    public class ViewHolder {
        public TextView tvw_value;
    }
}
