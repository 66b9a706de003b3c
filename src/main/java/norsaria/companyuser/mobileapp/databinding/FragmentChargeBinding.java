/*
 * Gives typed access to the single RecyclerView of the fragment_charge layout, created by
 * inflating that layout or by binding an existing view through DataBindingUtil.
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

public abstract class FragmentChargeBinding extends ViewDataBinding {
    /**
     * The RecyclerView shows no items until the holder sets an adapter on it, along with a
     * LayoutManager if the layout does not declare one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMisu;

    protected FragmentChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvMisu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMisu = rvMisu;
    }

    @NonNull
    public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When called from a fragment's onCreateView, attachToRoot must be false, because the
        // fragment manager adds the returned root to the container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_charge, root, attachToRoot);
    }

    @NonNull
    public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_charge, null, false);
    }

    public static FragmentChargeBinding bind(@NonNull View view) {
        // This return carries no @NonNull, unlike the inflate helpers.
        return DataBindingUtil.bind(view);
    }
}
