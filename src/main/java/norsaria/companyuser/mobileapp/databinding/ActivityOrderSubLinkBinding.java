/*
 * Exposes the tvwTitle TextView and rvList RecyclerView of the activity_order_sub_link layout as
 * final fields. It holds no layout variables, so callers inflate or bind it through
 * DataBindingUtil, then set the title text and the list's adapter themselves.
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

public abstract class ActivityOrderSubLinkBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvwTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * The two views have different types, so passing them in swapped order fails to compile.
     */
    protected ActivityOrderSubLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwTitle, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwTitle = tvwTitle;
        this.rvList = rvList;
    }

    @NonNull
    public static ActivityOrderSubLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_sub_link, root, attachToRoot);
    }

    @NonNull
    public static ActivityOrderSubLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the caller attaches the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_sub_link, null, false);
    }

    public static ActivityOrderSubLinkBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
