/*
 * Gives typed access to the fragment_control_i_navi_map layout, which exposes nothing beyond its
 * root view. The static methods either inflate that layout or fetch the binding of a view already
 * inflated from it.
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

public abstract class FragmentControlINaviMapBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 for _localFieldCount, since it watches no observable fields.
     */
    protected FragmentControlINaviMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentControlINaviMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_control_i_navi_map, root, attachToRoot);
    }

    @NonNull
    public static FragmentControlINaviMapBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_control_i_navi_map, null, false);
    }

    public static FragmentControlINaviMapBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
