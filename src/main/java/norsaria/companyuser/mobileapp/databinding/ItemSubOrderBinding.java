/*
 * Gives typed, final handles to the three TextViews of the item_sub_order layout and the ways to
 * get them. Both inflate overloads and bind go through DataBindingUtil, which builds the concrete
 * binding. That subclass finds the views and passes them to the protected constructor, and the
 * caller then sets their text.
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

public abstract class ItemSubOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvwOrderNum;
    @NonNull
    public final android.widget.TextView tvwShopCost;
    @NonNull
    public final android.widget.TextView tvwMemo;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount is how many
     * observable fields the binding watches and goes straight to ViewDataBinding.
     */
    protected ItemSubOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwOrderNum, android.widget.TextView tvwShopCost, android.widget.TextView tvwMemo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwOrderNum = tvwOrderNum;
        this.tvwShopCost = tvwShopCost;
        this.tvwMemo = tvwMemo;
    }

    /**
     * If attachToRoot is true the new view is added to root; if false, a non-null root only lends
     * layout parameters and null lends none.
     */
    @NonNull
    public static ItemSubOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sub_order, root, attachToRoot);
    }

    @NonNull
    public static ItemSubOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sub_order, null, false);
    }

    /**
     * The view should be the root of an item_sub_order layout, because the binding found for it is
     * cast to this type with no check.
     */
    public static ItemSubOrderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
