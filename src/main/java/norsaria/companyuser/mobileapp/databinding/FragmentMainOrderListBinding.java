/*
 * Declares the view references and two bindable variables of the order list layout, with static
 * helpers to inflate or bind it. The views are assigned once in the constructor from the array its
 * subclass maps. setVm and setFragment are left to that subclass; the getters here return whatever
 * was last stored. inflate and bind hand the work to DataBindingUtil, which returns the concrete
 * binding for this layout.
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

public abstract class FragmentMainOrderListBinding extends ViewDataBinding {
    /**
     * The digit in each check box name is the state number the subclass passes to
     * changeOrderStateSel; there are no boxes for 1 and 3.
     */
    @NonNull
    public final android.widget.CheckBox chkStateSel0;
    @NonNull
    public final android.widget.CheckBox chkStateSel2;
    @NonNull
    public final android.widget.CheckBox chkStateSel4;
    @NonNull
    public final android.widget.CheckBox chkStateSel5;
    @NonNull
    public final android.widget.CheckBox chkStateSel6;
    @NonNull
    public final android.widget.CheckBox chkStateSel7;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentRecyclerView;
    @NonNull
    public final android.widget.ImageButton ibtnOrderTextSizeDown;
    @NonNull
    public final android.widget.ImageButton ibtnOrderTextSizeUp;
    @NonNull
    public final android.widget.TextView tvwOrderLock;
    @NonNull
    public final android.widget.TextView tvwOrderSearch;
    @NonNull
    public final android.widget.TextView tvwOrderSorting;
    @NonNull
    public final android.widget.TextView tvwOrderTouchLock;

    /**
     * Protected so the subclass setters can write them; null until set.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.main.MainViewModel mVm;
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.main.fragment.MainOrderListTabFragment mFragment;

    /**
     * Parameters follow alphabetical field order, not layout order, so the subclass must pass its
     * slots in this order.
     */
    protected FragmentMainOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox chkStateSel0, android.widget.CheckBox chkStateSel2, android.widget.CheckBox chkStateSel4, android.widget.CheckBox chkStateSel5, android.widget.CheckBox chkStateSel6, android.widget.CheckBox chkStateSel7, androidx.recyclerview.widget.RecyclerView fragmentRecyclerView, android.widget.ImageButton ibtnOrderTextSizeDown, android.widget.ImageButton ibtnOrderTextSizeUp, android.widget.TextView tvwOrderLock, android.widget.TextView tvwOrderSearch, android.widget.TextView tvwOrderSorting, android.widget.TextView tvwOrderTouchLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkStateSel0 = chkStateSel0;
        this.chkStateSel2 = chkStateSel2;
        this.chkStateSel4 = chkStateSel4;
        this.chkStateSel5 = chkStateSel5;
        this.chkStateSel6 = chkStateSel6;
        this.chkStateSel7 = chkStateSel7;
        this.fragmentRecyclerView = fragmentRecyclerView;
        this.ibtnOrderTextSizeDown = ibtnOrderTextSizeDown;
        this.ibtnOrderTextSizeUp = ibtnOrderTextSizeUp;
        this.tvwOrderLock = tvwOrderLock;
        this.tvwOrderSearch = tvwOrderSearch;
        this.tvwOrderSorting = tvwOrderSorting;
        this.tvwOrderTouchLock = tvwOrderTouchLock;
    }

    public abstract void setVm(@Nullable norsaria.companyuser.mobileapp.ui.main.MainViewModel vm);

    /**
     * Returns the last value given to setVm, or null if none was set.
     */
    @Nullable
    public norsaria.companyuser.mobileapp.ui.main.MainViewModel getVm() {
        return mVm;
    }

    public abstract void setFragment(@Nullable norsaria.companyuser.mobileapp.ui.main.fragment.MainOrderListTabFragment fragment);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.main.fragment.MainOrderListTabFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentMainOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_order_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentMainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_order_list, null, false);
    }

    /**
     * Returns the binding already on view if there is one, otherwise maps view as the root of this
     * layout.
     */
    public static FragmentMainOrderListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
