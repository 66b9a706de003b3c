/*
 * Holds the three views of the shop list layout (a count text view, a reload button and a
 * RecyclerView), with static helpers to inflate or bind it. The layout has no variables, so the
 * code holding the binding fills these views itself. inflate and bind delegate to DataBindingUtil,
 * which returns the concrete subclass.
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

public abstract class FragmentMainShopListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvwShopCount;
    @NonNull
    public final android.widget.Button btnShopReload;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentRecyclerView;

    /**
     * Parameters follow field-name order, not layout order; the subclass passes slot 2, then 3,
     * then 1.
     */
    protected FragmentMainShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnShopReload, androidx.recyclerview.widget.RecyclerView fragmentRecyclerView, android.widget.TextView tvwShopCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShopReload = btnShopReload;
        this.fragmentRecyclerView = fragmentRecyclerView;
        this.tvwShopCount = tvwShopCount;
    }

    @NonNull
    public static FragmentMainShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_shop_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentMainShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_shop_list, null, false);
    }

    /**
     * Returns the binding already attached to view if there is one, otherwise maps view as this
     * layout's root.
     */
    public static FragmentMainShopListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
