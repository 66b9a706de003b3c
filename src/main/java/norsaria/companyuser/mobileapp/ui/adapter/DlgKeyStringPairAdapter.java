/*
 * Lists ObjKeyStringPair entries as text rows, with the key as the row id and the value as the
 * text. In size mode with an AppCore, each row's text size is also set from a size list held in
 * AppCore's document. Row 0 gets a fixed size, and later rows take the key at their own position
 * in that list. The list of pairs is kept by reference, exactly as passed in.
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
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;

public class DlgKeyStringPairAdapter extends BaseAdapter {
    private final Context mContext;
    private final List mItem;
    /**
     * Sizing happens only when this is true and mAppCore is non-null; the two-argument constructor
     * leaves both unset.
     */
    private boolean mSizeMode;
    private AppCore mAppCore;

    public DlgKeyStringPairAdapter(Context context, List<ObjKeyStringPair> item) {
        this.mSizeMode = false;
        this.mAppCore = null;
        this.mContext = context;
        this.mItem = item;
    }

    public DlgKeyStringPairAdapter(Context context, List<ObjKeyStringPair> item, AppCore core, boolean sizeMode) {
        // The defaults are overwritten by the arguments just below, so a null core turns sizing
        // off even when sizeMode is true.
        this.mSizeMode = false;
        this.mAppCore = null;
        this.mContext = context;
        this.mItem = item;
        this.mAppCore = core;
        this.mSizeMode = sizeMode;
    }

    @Override
    public int getCount() {
        return this.mItem.size();
    }

    @Override
    public long getItemId(int i) {
        ObjKeyStringPair _obj = this.getItem(i);
        if (_obj != null) {
            return (long) _obj.key;
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        android.view.View v;
        ViewHolder vh;
        if (convertView == null) {
            v = android.view.View.inflate(mContext, R.layout.rv_item_key_value, null);
            vh = new ViewHolder();
            vh.setLayout((LinearLayout)v.findViewById(R.id.layout_list_item));
            vh.tvw_value = (TextView) v.findViewById(R.id.tvw_value);

            v.setTag(vh);
        }else{
            v = convertView;
            vh = (ViewHolder)v.getTag();
        }

        ObjKeyStringPair _obj_at_pos = getItem(position);

        vh.tvw_value.setText(_obj_at_pos.value);
        if (this.mSizeMode && this.mAppCore != null) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_SP. Row 0 always gets 15 sp, and a later row takes
            // the key at its own index in mDlgSelListCustomerTextSize: if the key at index 2 is
            // 20, row 2 shows at 20 sp. A row at or past the end of that list keeps its current
            // size, which on a recycled row may be one set for another position.
            if (position == 0) {
                vh.tvw_value.setTextSize(1, (float) 15);
            } else if (position < this.mAppCore.getAppDoc().mDlgSelListCustomerTextSize.getList().size()) {
                vh.tvw_value.setTextSize(1, (float) this.mAppCore.getAppDoc().mDlgSelListCustomerTextSize.getList().get(position).key);
            }
        }

        return v;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public ObjKeyStringPair getItem(int position) {
        return (ObjKeyStringPair) this.mItem.get(position);
    }

    public class ViewHolder {
        private LinearLayout layout;
        public TextView tvw_value;
        void setLayout(LinearLayout ll){
            layout = ll;
        }
    }
}
