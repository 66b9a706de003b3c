/*
 * Holds the views of the activity_message_box layout: a toolbar with a back button and title, a
 * search field, an add-standard-text label, a list and an empty-list placeholder. Besides the view
 * fields it carries one bindable variable, an AppBaseActivity, written through the abstract
 * setActivity and read back by getActivity. DataBindingUtil creates the concrete subclass in
 * inflate and bind, and that subclass implements setActivity.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.companyuser.mobileapp.R;

public abstract class ActivityMessageBoxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etMessageBoxSearch;
    @NonNull
    public final android.widget.LinearLayout layEmptyRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessageBoxList;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvAddStandardText;
    /**
     * Holds the activity passed to setActivity, or to setVariable with BR.activity; it stays null
     * until one of them is called.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.base.AppBaseActivity mActivity;

    /**
     * Parameter order is alphabetical by view name and must match the order in which the subclass
     * passes its mapped slots.
     */
    protected ActivityMessageBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etMessageBoxSearch, android.widget.LinearLayout layEmptyRecyclerView, androidx.recyclerview.widget.RecyclerView rvMessageBoxList, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvAddStandardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessageBoxSearch = etMessageBoxSearch;
        this.layEmptyRecyclerView = layEmptyRecyclerView;
        this.rvMessageBoxList = rvMessageBoxList;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvAddStandardText = tvAddStandardText;
    }

    @NonNull
    public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_box, root, attachToRoot);
    }

    @NonNull
    public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_box, null, false);
    }

    public static ActivityMessageBoxBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Accepts null, which just clears the stored activity.
     */
    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.base.AppBaseActivity activity);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.base.AppBaseActivity getActivity() {
        return mActivity;
    }
}
