/*
 * Gives typed access to four views of the rv_item_map_maker layout: a LinearLayout and three text
 * views. Instances come from inflate or bind through DataBindingUtil. The code holding the binding
 * writes the name and both counts itself.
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

public abstract class RvItemMapMakerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layCardItem;
    @NonNull
    public final android.widget.TextView tvwMakerName;
    @NonNull
    public final android.widget.TextView tvwMakerState4Count;
    @NonNull
    public final android.widget.TextView tvwMakerState5Count;

    /**
     * Parameters arrive in alphabetical field order. The subclass passes slots 1 to 4 in that same
     * order.
     */
    protected RvItemMapMakerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layCardItem, android.widget.TextView tvwMakerName, android.widget.TextView tvwMakerState4Count, android.widget.TextView tvwMakerState5Count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layCardItem = layCardItem;
        this.tvwMakerName = tvwMakerName;
        this.tvwMakerState4Count = tvwMakerState4Count;
        this.tvwMakerState5Count = tvwMakerState5Count;
    }

    @NonNull
    public static RvItemMapMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_map_maker, root, attachToRoot);
    }

    @NonNull
    public static RvItemMapMakerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_map_maker, null, false);
    }

    /**
     * Expects a view already inflated from rv_item_map_maker; no inflating happens here.
     */
    public static RvItemMapMakerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
