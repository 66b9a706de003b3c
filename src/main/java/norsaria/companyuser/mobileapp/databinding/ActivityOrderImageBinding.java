/*
 * Exposes the id-tagged views of the activity_order_image layout as typed, final fields: a toolbar
 * with back and title views, a RadioGroup of four RadioButtons, six Buttons, a photo ImageView and
 * a ConstraintLayout Group. It declares no layout variables, so callers only inflate or bind it
 * through DataBindingUtil and then drive the views through the fields.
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

public abstract class ActivityOrderImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnPhotoGraphing;
    @NonNull
    public final android.widget.Button btnPhotoSave;
    @NonNull
    public final android.widget.Button btnPhotoSelect;
    @NonNull
    public final android.widget.Button btnPhotoSend;
    @NonNull
    public final android.widget.Button btnSave;
    /**
     * groupPhotoBitmap is a ConstraintLayout Group, so a visibility set on it applies to every
     * view it references in the layout rather than to one view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPhotoBitmap;
    @NonNull
    public final android.widget.ImageView ivwPhoto;
    @NonNull
    public final android.widget.RadioButton rbEtc;
    @NonNull
    public final android.widget.RadioButton rbOrderDone;
    @NonNull
    public final android.widget.RadioButton rbOrderSign;
    @NonNull
    public final android.widget.RadioButton rbOverload;
    /**
     * rgImageType holds the four RadioButtons above; comparing getCheckedRadioButtonId with their
     * ids tells which is selected, and the call returns -1 when none is.
     */
    @NonNull
    public final android.widget.RadioGroup rgImageType;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * Arguments are matched by position in alphabetical field order, and the six Buttons and four
     * RadioButtons share types, so swapping two of them compiles but wires the wrong views.
     */
    protected ActivityOrderImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnPhotoGraphing, android.widget.Button btnPhotoSave, android.widget.Button btnPhotoSelect, android.widget.Button btnPhotoSend, android.widget.Button btnSave, androidx.constraintlayout.widget.Group groupPhotoBitmap, android.widget.ImageView ivwPhoto, android.widget.RadioButton rbEtc, android.widget.RadioButton rbOrderDone, android.widget.RadioButton rbOrderSign, android.widget.RadioButton rbOverload, android.widget.RadioGroup rgImageType, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPhotoGraphing = btnPhotoGraphing;
        this.btnPhotoSave = btnPhotoSave;
        this.btnPhotoSelect = btnPhotoSelect;
        this.btnPhotoSend = btnPhotoSend;
        this.btnSave = btnSave;
        this.groupPhotoBitmap = groupPhotoBitmap;
        this.ivwPhoto = ivwPhoto;
        this.rbEtc = rbEtc;
        this.rbOrderDone = rbOrderDone;
        this.rbOrderSign = rbOrderSign;
        this.rbOverload = rbOverload;
        this.rgImageType = rgImageType;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ActivityOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_image, root, attachToRoot);
    }

    @NonNull
    public static ActivityOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the caller attaches the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_image, null, false);
    }

    public static ActivityOrderImageBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
