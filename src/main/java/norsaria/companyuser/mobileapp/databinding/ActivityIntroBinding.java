/*
 * Typed handle for the activity_intro layout. It has eight final view fields, including the login
 * id and password EditTexts, a CheckBox and a login Button, all assigned once in the constructor.
 * Instances come from inflate or bind through DataBindingUtil. The layout declares no variables,
 * so only the view fields and the factory methods are exposed.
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

public abstract class ActivityIntroBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvwIntroTitle;
    @NonNull
    public final android.widget.TextView tvwIntroState;
    @NonNull
    public final android.widget.LinearLayout layLogin;
    @NonNull
    public final android.widget.EditText edtLoginId;
    @NonNull
    public final android.widget.EditText edtLoginPw;
    @NonNull
    public final android.widget.CheckBox chkLoginSave;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.TextView tvwIntroVersion;

    /**
     * Each view parameter goes into the same-named field. Two EditTexts passed in swapped order
     * would still compile but would put the id and password views in each other's fields.
     */
    protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwIntroTitle, android.widget.TextView tvwIntroState, android.widget.LinearLayout layLogin, android.widget.EditText edtLoginId, android.widget.EditText edtLoginPw, android.widget.CheckBox chkLoginSave, android.widget.Button btnLogin, android.widget.TextView tvwIntroVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwIntroTitle = tvwIntroTitle;
        this.tvwIntroState = tvwIntroState;
        this.layLogin = layLogin;
        this.edtLoginId = edtLoginId;
        this.edtLoginPw = edtLoginPw;
        this.chkLoginSave = chkLoginSave;
        this.btnLogin = btnLogin;
        this.tvwIntroVersion = tvwIntroVersion;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_intro, root, attachToRoot);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_intro, null, false);
    }

    /**
     * Wraps a view already inflated from this layout and casts the generic result to this type.
     */
    public static ActivityIntroBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
