/*
 * Exposes the four text views of the rv_item_misu row layout as final fields, and creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it. The
 * Impl subclass fills the fields from the inflated tree. Callers then write the amount, date, memo
 * and type text straight into those fields.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.companyuser.mobileapp.R;

public abstract class RvItemMisuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvwMisuAmount;
    @NonNull
    public final android.widget.TextView tvwMisuDate;
    @NonNull
    public final android.widget.TextView tvwMisuMemo;
    @NonNull
    public final android.widget.TextView tvwMisuType;

    protected RvItemMisuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwMisuAmount, android.widget.TextView tvwMisuDate, android.widget.TextView tvwMisuMemo, android.widget.TextView tvwMisuType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwMisuAmount = tvwMisuAmount;
        this.tvwMisuDate = tvwMisuDate;
        this.tvwMisuMemo = tvwMisuMemo;
        this.tvwMisuType = tvwMisuType;
    }

    /**
     * Inflates through DataBindingUtil, so the returned object is the Impl tied to this layout.
     * For a RecyclerView row, pass the parent with attachToRoot false, since the RecyclerView
     * attaches the row itself.
     */
    @NonNull
    public static RvItemMisuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_misu, root, attachToRoot);
    }

    @NonNull
    public static RvItemMisuBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_misu, null, false);
    }

    public static RvItemMisuBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
