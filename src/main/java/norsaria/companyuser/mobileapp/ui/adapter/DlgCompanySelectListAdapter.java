/*
 * Supplies rows for an Android list that shows registered companies, each as its name followed by
 * its number in parentheses. Items are appended one at a time with addItem and removed all at once
 * with clear. getCount, getItem and getItemId read the same backing list, and getView fills a new
 * or recycled row from it. Only addItem locks on the private lock object; clear and the read
 * methods do not.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;

public class DlgCompanySelectListAdapter  extends BaseAdapter {
    /**
     * Only the add in addItem synchronizes on this object.
     */
    private final Object lock = new Object();

    private final Context  mContext;
    /**
     * Raw list of RegCompanyItem objects; getItem casts each element back, so anything else stored
     * here fails only when its row is read.
     */
    private ArrayList mArrayItem = new ArrayList();

    public DlgCompanySelectListAdapter(Context context) {
        this.mContext = context;
    }

    public void addItem(RegCompanyItem _new_item) {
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
        // getItem throws for an index outside the list instead of returning null, so -1 is reached
        // only when a null item was stored.
        RegCompanyItem _obj = this.getItem(i);
        if (_obj != null) {
            return (long) _obj.getCompanyId();
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        android.view.View v;
        ViewHolder vh;
        // A null convertView means there is no row to recycle: inflate the layout and keep its
        // text view in a ViewHolder tag, so recycled rows skip findViewById.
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

        RegCompanyItem _obj_at_pos = getItem(position);

        // For example, a name of North and a number of 12 show as North(12).
        vh.tvw_value.setText(_obj_at_pos.getCompanyName() + "(" + _obj_at_pos.getCompanyNum() + ")");

        return v;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public RegCompanyItem getItem(int position) {
        return (RegCompanyItem) this.mArrayItem.get(position);
    }

    public class ViewHolder {
        private LinearLayout layout;
        public TextView tvw_value;
        void setLayout(LinearLayout ll){
            layout = ll;
        }
    }
}
