/*
 * Presents a caller-supplied list of RegCompanyItem entries as rows of company name and number,
 * with the company id as the row id. The list is kept by reference and never changed here. getView
 * reuses recycled rows through a ViewHolder tag.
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
import norsaria.companyuser.mobileapp.model.RegCompanyItem;

public class DlgRegCompanyListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Read directly on every call, so it reflects the caller's current contents.
     */
    private final List mItem;

    public DlgRegCompanyListAdapter(Context context, List<RegCompanyItem> items) {
        this.mContext = context;
        this.mItem = items;
    }

    @Override
    public int getCount() {
        return this.mItem.size();
    }

    @Override
    public long getItemId(int i) {
        // The company id is the row id; -1 only for a null entry, since getItem throws past the
        // end.
        RegCompanyItem _obj = this.getItem(i);
        if (_obj != null) {
            return (long) _obj.getCompanyId();
        }
        return -1;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView,  android.view.ViewGroup parent) {
        android.view.View v;
        ViewHolder vh;
        // A fresh row is inflated and tagged with its holder; a recycled row supplies the holder
        // from its tag.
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

        // %s prints each argument through String.valueOf, so a null name or number shows as null.
        // A name of North with a number of 12 gives North(12).
        vh.tvw_value.setText(String.format("%s(%s)", new Object[]{_obj_at_pos.getCompanyName(), _obj_at_pos.getCompanyNum()}));

        return v;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public RegCompanyItem getItem(int i) {
        return (RegCompanyItem) this.mItem.get(i);
    }

    public class ViewHolder {
        private LinearLayout layout;
        public TextView tvw_value;
        void setLayout(LinearLayout ll){
            layout = ll;
        }
    }
}
