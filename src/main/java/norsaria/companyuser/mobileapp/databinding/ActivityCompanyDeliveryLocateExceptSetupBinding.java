/*
 * Gives typed access to the views of the activity_company_delivery_locate_except_setup layout.
 * These are toolbar parts, a company name label, two recycler lists, left and right image buttons,
 * a clear button, a memo field with its button, and a close button. The layout declares no
 * variables. Callers get an instance from inflate or bind, and the subclass sets each final view
 * field once through the protected constructor.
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

public abstract class ActivityCompanyDeliveryLocateExceptSetupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnLocateClear;
    @NonNull
    public final android.widget.Button btnLocateMemo;
    @NonNull
    public final android.widget.EditText edtLocateMemo;
    @NonNull
    public final android.widget.ImageButton ibtnLocateLeft;
    @NonNull
    public final android.widget.ImageButton ibtnLocateRight;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLocate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLocateExcept;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvwCompanyName;

    /**
     * Views arrive in field-name order; the subclass picks each one from its lookup slot, so this
     * order need not match the layout.
     */
    protected ActivityCompanyDeliveryLocateExceptSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnClose, android.widget.Button btnLocateClear, android.widget.Button btnLocateMemo, android.widget.EditText edtLocateMemo, android.widget.ImageButton ibtnLocateLeft, android.widget.ImageButton ibtnLocateRight, androidx.recyclerview.widget.RecyclerView rvLocate, androidx.recyclerview.widget.RecyclerView rvLocateExcept, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvwCompanyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnLocateClear = btnLocateClear;
        this.btnLocateMemo = btnLocateMemo;
        this.edtLocateMemo = edtLocateMemo;
        this.ibtnLocateLeft = ibtnLocateLeft;
        this.ibtnLocateRight = ibtnLocateRight;
        this.rvLocate = rvLocate;
        this.rvLocateExcept = rvLocateExcept;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvwCompanyName = tvwCompanyName;
    }

    @NonNull
    public static ActivityCompanyDeliveryLocateExceptSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the root is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_delivery_locate_except_setup, root, attachToRoot);
    }

    @NonNull
    public static ActivityCompanyDeliveryLocateExceptSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters are resolved only when the caller adds the
        // root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_company_delivery_locate_except_setup, null, false);
    }

    public static ActivityCompanyDeliveryLocateExceptSetupBinding bind(@NonNull View view) {
        // Returns the binding for an existing root of this layout, creating one if needed; T is
        // inferred from the return type.
        return DataBindingUtil.bind(view);
    }
}
