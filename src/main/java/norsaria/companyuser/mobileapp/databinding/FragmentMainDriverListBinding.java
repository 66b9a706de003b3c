/*
 * Gives typed access to the fragment_main_driver_list layout. Seven buttons and a RecyclerView are
 * held as final fields, alongside two layout variables: a MainViewModel and a
 * MainDriverListTabFragment. The constructor stores the views once. The variables are written
 * through abstract setters that a subclass implements and read back through plain getters. Static
 * methods inflate the layout or fetch the binding of an inflated view.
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

public abstract class FragmentMainDriverListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDriverMessage;
    @NonNull
    public final android.widget.Button btnDriverRegister;
    @NonNull
    public final android.widget.Button btnDriverReload;
    @NonNull
    public final android.widget.Button btnDriverSearch;
    @NonNull
    public final android.widget.Button btnDriverSms;
    @NonNull
    public final android.widget.Button btnDriverStateType;
    @NonNull
    public final android.widget.Button btnDriverView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentRecyclerView;

    @Bindable
    protected norsaria.companyuser.mobileapp.ui.main.MainViewModel mVm;
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.main.fragment.MainDriverListTabFragment mFragment;

    /**
     * Parameters follow the field order, which is alphabetical by name, so a caller passing views
     * must keep that order. Each field is assigned once and never changes.
     */
    protected FragmentMainDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDriverMessage, android.widget.Button btnDriverRegister, android.widget.Button btnDriverReload, android.widget.Button btnDriverSearch, android.widget.Button btnDriverSms, android.widget.Button btnDriverStateType, android.widget.Button btnDriverView, androidx.recyclerview.widget.RecyclerView fragmentRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDriverMessage = btnDriverMessage;
        this.btnDriverRegister = btnDriverRegister;
        this.btnDriverReload = btnDriverReload;
        this.btnDriverSearch = btnDriverSearch;
        this.btnDriverSms = btnDriverSms;
        this.btnDriverStateType = btnDriverStateType;
        this.btnDriverView = btnDriverView;
        this.fragmentRecyclerView = fragmentRecyclerView;
    }

    /**
     * Both setters accept null. Until one is called, getVm and getFragment return null because the
     * fields start unset.
     */
    public abstract void setVm(@Nullable norsaria.companyuser.mobileapp.ui.main.MainViewModel vm);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.main.MainViewModel getVm() {
        return mVm;
    }

    public abstract void setFragment(@Nullable norsaria.companyuser.mobileapp.ui.main.fragment.MainDriverListTabFragment fragment);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.main.fragment.MainDriverListTabFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentMainDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view joins root. With false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_driver_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentMainDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_driver_list, null, false);
    }

    public static FragmentMainDriverListBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from fragment_main_driver_list instead
        // of inflating anew.
        return DataBindingUtil.bind(view);
    }
}
