/*
 * Gives typed access to the six id'd views of the activity_company_delivery_locate_setup layout:
 * toolbar, back button, title, a company name label, an area list and an except button. The layout
 * has no variables. Instances come from inflate or bind, and the subclass sets the final fields
 * once through the protected constructor.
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

public abstract class ActivityCompanyDeliveryLocateSetupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLocateExcept;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLocateArea;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvwCompanyName;

    /**
     * Views come in field-name order; the subclass maps each one from its lookup slot.
     */
    protected ActivityCompanyDeliveryLocateSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnLocateExcept, androidx.recyclerview.widget.RecyclerView rvLocateArea, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvwCompanyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocateExcept = btnLocateExcept;
        this.rvLocateArea = rvLocateArea;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvwCompanyName = tvwCompanyName;
    }

    @NonNull
    public static ActivityCompanyDeliveryLocateSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root stays out of the parent, which only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_delivery_locate_setup, root, attachToRoot);
    }

    @NonNull
    public static ActivityCompanyDeliveryLocateSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters wait for the caller's container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_delivery_locate_setup, null, false);
    }

    public static ActivityCompanyDeliveryLocateSetupBinding bind(@NonNull View view) {
        // Returns or creates the binding for an existing root of this layout.
        return DataBindingUtil.bind(view);
    }
}
