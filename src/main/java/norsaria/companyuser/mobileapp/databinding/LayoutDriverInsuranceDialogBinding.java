/*
 * Holds final references to the two EditTexts of layout_driver_insurance_dialog and provides its
 * inflate and bind entry points. Each entry point delegates to DataBindingUtil, which builds the
 * concrete subclass. That subclass locates the views and passes them in through the protected
 * constructor, and callers then work with the text fields directly.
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

public abstract class LayoutDriverInsuranceDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edtInsuranceCompanyCd;
    @NonNull
    public final android.widget.EditText edtInsuranceUserId;

    /**
     * Both views are passed in already cast; the local field count goes unchanged to
     * ViewDataBinding.
     */
    protected LayoutDriverInsuranceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtInsuranceCompanyCd, android.widget.EditText edtInsuranceUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtInsuranceCompanyCd = edtInsuranceCompanyCd;
        this.edtInsuranceUserId = edtInsuranceUserId;
    }

    /**
     * attachToRoot true adds the inflated view to root; false leaves it detached and uses root, if
     * present, only for layout parameters.
     */
    @NonNull
    public static LayoutDriverInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_driver_insurance_dialog, root, attachToRoot);
    }

    @NonNull
    public static LayoutDriverInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_driver_insurance_dialog, null, false);
    }

    /**
     * The result is cast to this type unchecked, so the view must be the root of
     * layout_driver_insurance_dialog.
     */
    public static LayoutDriverInsuranceDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
