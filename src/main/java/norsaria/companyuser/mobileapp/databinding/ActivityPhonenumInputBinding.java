/*
 * Gives typed access to the two named views of the activity_phonenum_input layout, an EditText and
 * a Button. It creates bindings through DataBindingUtil, either by inflating that layout or by
 * attaching to a view that is already inflated. A concrete subclass maps the view tree and hands
 * both views to the protected constructor.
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

public abstract class ActivityPhonenumInputBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edtPhoneNum;
    @NonNull
    public final android.widget.Button btnPhoneNumOk;

    /**
     * Each view is assigned once here into a final field, so a caller can keep the references for
     * as long as it keeps the binding.
     */
    protected ActivityPhonenumInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtPhoneNum, android.widget.Button btnPhoneNumOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPhoneNum = edtPhoneNum;
        this.btnPhoneNumOk = btnPhoneNumOk;
    }

    @NonNull
    public static ActivityPhonenumInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_phonenum_input, root, attachToRoot);
    }

    @NonNull
    public static ActivityPhonenumInputBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, and no parent's layout
        // params are applied to it; the caller attaches it, for example with setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_phonenum_input, null, false);
    }

    public static ActivityPhonenumInputBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
