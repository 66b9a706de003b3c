/*
 * Gives typed access to five text views of the rv_item_main_shop_list layout. Instances come from
 * inflate or bind through DataBindingUtil, which builds the concrete subclass with the views in
 * place. The code holding the binding writes the text itself.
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

public abstract class RvItemMainShopListBinding extends ViewDataBinding {
    /**
     * Fields are declared with the shop name first, but the constructor takes them alphabetically,
     * starting with tvwCompanyName. A subclass must follow the constructor's order, not this one.
     */
    @NonNull
    public final android.widget.TextView tvwShopName;
    @NonNull
    public final android.widget.TextView tvwShopState;
    @NonNull
    public final android.widget.TextView tvwCompanyName;
    @NonNull
    public final android.widget.TextView tvwShopTel;
    @NonNull
    public final android.widget.TextView tvwLocateName;

    /**
     * All five parameters are TextViews, so a swapped argument compiles and silently shows the
     * wrong text.
     */
    protected RvItemMainShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwCompanyName, android.widget.TextView tvwLocateName, android.widget.TextView tvwShopName, android.widget.TextView tvwShopState, android.widget.TextView tvwShopTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwCompanyName = tvwCompanyName;
        this.tvwLocateName = tvwLocateName;
        this.tvwShopName = tvwShopName;
        this.tvwShopState = tvwShopState;
        this.tvwShopTel = tvwShopTel;
    }

    @NonNull
    public static RvItemMainShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_main_shop_list, root, attachToRoot);
    }

    @NonNull
    public static RvItemMainShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_main_shop_list, null, false);
    }

    public static RvItemMainShopListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
