/*
 * Gives typed access to six views of the rv_item_map_grid_driver layout: a LinearLayout, a
 * RecyclerView, three text views and a plain View. Instances come from inflate or bind through
 * DataBindingUtil. The code holding the binding fills the texts and sets up the RecyclerView's
 * content itself.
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

public abstract class RvItemMapGridDriverBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cayMapMarkerView;
    /**
     * A nested RecyclerView inside the item. Its adapter and layout manager come from the code
     * holding the binding, not from this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerShopName;
    @NonNull
    public final android.widget.TextView tvwDriverName;
    @NonNull
    public final android.widget.TextView tvwPickupCount;
    @NonNull
    public final android.widget.TextView tvwRunCount;
    /**
     * Typed as a plain View, so the layout may use any element for view_click. Only View methods
     * are reachable without a cast.
     */
    @NonNull
    public final android.view.View viewClick;

    /**
     * Parameters follow alphabetical field order. The subclass passes slots 1, 5, 2, 4, 3, 6 to
     * match it.
     */
    protected RvItemMapGridDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cayMapMarkerView, androidx.recyclerview.widget.RecyclerView recyclerShopName, android.widget.TextView tvwDriverName, android.widget.TextView tvwPickupCount, android.widget.TextView tvwRunCount, android.view.View viewClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cayMapMarkerView = cayMapMarkerView;
        this.recyclerShopName = recyclerShopName;
        this.tvwDriverName = tvwDriverName;
        this.tvwPickupCount = tvwPickupCount;
        this.tvwRunCount = tvwRunCount;
        this.viewClick = viewClick;
    }

    @NonNull
    public static RvItemMapGridDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_map_grid_driver, root, attachToRoot);
    }

    @NonNull
    public static RvItemMapGridDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_map_grid_driver, null, false);
    }

    public static RvItemMapGridDriverBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
