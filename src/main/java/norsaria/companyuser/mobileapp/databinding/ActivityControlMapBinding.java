/*
 * Binds the views of the activity_control_map layout to typed fields and carries two data-binding
 * variables, a ControlViewModel and a ControlMapActivity. Instances come from inflate or bind,
 * which both delegate to DataBindingUtil. Screen code then uses the public final view fields
 * directly and supplies the variables through the abstract setVm and setActivity, whose subclass
 * bodies store into mVm and mActivity. The views include four RecyclerViews, four
 * FloatingActionButtons and twelve ConstraintLayout containers.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.companyuser.mobileapp.R;

/**
 * Shares field names such as btnClose, toolbar, toolbarBtnBack, toolbarTitle and viewBtnBack with
 * ActivityCompanyDetailDriverSetUpBinding. The two classes have only ViewDataBinding in common, so
 * code that handles both must reach those fields through each concrete type.
 */
public abstract class ActivityControlMapBinding extends ViewDataBinding {
    /**
     * As in the other binding, the fields are alphabetical by name and the constructor takes them
     * in that same order.
     */
    @NonNull
    public final android.view.View border;
    @NonNull
    public final android.view.View borderCompany;
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnDriverCall;
    /**
     * The only AppCompatButton here; the other buttons are android.widget.Button. Only this
     * field's static type therefore offers the AppCompat support tint methods.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDriverClear;
    @NonNull
    public final android.widget.Button btnDriverClose;
    @NonNull
    public final android.widget.Button btnDriverExit;
    @NonNull
    public final android.widget.Button btnDriverGridVisible;
    @NonNull
    public final android.widget.Button btnDriverMessage;
    /**
     * An ImageButton, so it shows a drawable set with setImageResource rather than text.
     */
    @NonNull
    public final android.widget.ImageButton btnMapSetting;
    @NonNull
    public final android.widget.Button btnMapView;
    @NonNull
    public final android.widget.Button btnMultiBaecha;
    /**
     * Despite the btn prefix, these two are AppCompatCheckBox. They hold checked state read with
     * isChecked() and report changes through setOnCheckedChangeListener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnOrderFilterBaechaWait;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnOrderFilterState2;
    @NonNull
    public final android.widget.Button btnOrderView;
    @NonNull
    public final android.widget.Button btnViewDriver;
    /**
     * Four Material FloatingActionButtons; their hide() and show() animate the change, unlike
     * setVisibility.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonDriverSearch;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMap;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMapZoomIn;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMapZoomOut;
    /**
     * Plain android.widget.CheckBox. AppCompatCheckBox extends CheckBox, so all five checkbox
     * fields share the same isChecked and setChecked API.
     */
    @NonNull
    public final android.widget.CheckBox chkMarkerDriverRestView;
    @NonNull
    public final android.widget.CheckBox chkMarkerDriverWorkOutView;
    @NonNull
    public final android.widget.CheckBox chkMarkerState2View;
    /**
     * Twelve fields are ConstraintLayout. driverViewScroll, orderListScroll and the other fields
     * ending in Scroll are ConstraintLayout, not ScrollView, so they offer no scroll methods of
     * their own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout controlBody;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout driverGridViewListScroll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout driverOrderViewListScroll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout driverViewScroll;
    @NonNull
    public final android.widget.LinearLayout layCompanySelect;
    @NonNull
    public final android.widget.LinearLayout layDriverCall;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layDriverGridView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layDriverRunningList;
    @NonNull
    public final android.widget.LinearLayout layOrderEmptyView;
    @NonNull
    public final android.widget.LinearLayout layViewMapZoom;
    /**
     * A ConstraintLayout view, not a Fragment, so it can't be passed where a Fragment is expected;
     * it is a ViewGroup in the view tree.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mapFragment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderListScroll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rayFragment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rayList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rayOrderList;
    /**
     * Four RecyclerViews. Each needs a LayoutManager and an adapter before it displays any rows,
     * and none is assigned in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDriverGridView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDriverOrderView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDriverView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerOrderView;
    /**
     * A framework Switch, read with isChecked() and changed with setChecked(), which also fires
     * any attached listener.
     */
    @NonNull
    public final android.widget.Switch switchDriverLocateTrack;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvwDriverSelected;
    @NonNull
    public final android.widget.TextView tvwSelCompany;
    /**
     * An AppCompatTextView, which accepts the same setText calls as the plain TextViews above.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvwServerMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewBtnBack;

    /**
     * Written by the subclass's setVm and read by getVm; it stays null until set.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.control.ControlViewModel mVm;

    /**
     * Typed as the concrete ControlMapActivity, so only that class or a subclass can be bound.
     * Null until setActivity has run.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.control.ControlMapActivity mActivity;

    /**
     * Same scheme as the other binding. The three leading arguments go to ViewDataBinding, and the
     * 51 view arguments map one-to-one onto fields. With 12 ConstraintLayout and 10 Button
     * parameters, swapping two of the same type compiles but wires the wrong view, so the order
     * must stay alphabetical and match the fields.
     */
    protected ActivityControlMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View border, android.view.View borderCompany, android.widget.Button btnClose, android.widget.Button btnDriverCall, androidx.appcompat.widget.AppCompatButton btnDriverClear, android.widget.Button btnDriverClose, android.widget.Button btnDriverExit, android.widget.Button btnDriverGridVisible, android.widget.Button btnDriverMessage, android.widget.ImageButton btnMapSetting, android.widget.Button btnMapView, android.widget.Button btnMultiBaecha, androidx.appcompat.widget.AppCompatCheckBox btnOrderFilterBaechaWait, androidx.appcompat.widget.AppCompatCheckBox btnOrderFilterState2, android.widget.Button btnOrderView, android.widget.Button btnViewDriver, com.google.android.material.floatingactionbutton.FloatingActionButton buttonDriverSearch, com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMap, com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMapZoomIn, com.google.android.material.floatingactionbutton.FloatingActionButton buttonViewMapZoomOut, android.widget.CheckBox chkMarkerDriverRestView, android.widget.CheckBox chkMarkerDriverWorkOutView, android.widget.CheckBox chkMarkerState2View, androidx.constraintlayout.widget.ConstraintLayout controlBody, androidx.constraintlayout.widget.ConstraintLayout driverGridViewListScroll, androidx.constraintlayout.widget.ConstraintLayout driverOrderViewListScroll, androidx.constraintlayout.widget.ConstraintLayout driverViewScroll, android.widget.LinearLayout layCompanySelect, android.widget.LinearLayout layDriverCall, androidx.constraintlayout.widget.ConstraintLayout layDriverGridView, androidx.constraintlayout.widget.ConstraintLayout layDriverRunningList, android.widget.LinearLayout layOrderEmptyView, android.widget.LinearLayout layViewMapZoom, androidx.constraintlayout.widget.ConstraintLayout mapFragment, androidx.constraintlayout.widget.ConstraintLayout orderListScroll, androidx.constraintlayout.widget.ConstraintLayout parentView, androidx.constraintlayout.widget.ConstraintLayout rayFragment, androidx.constraintlayout.widget.ConstraintLayout rayList, androidx.constraintlayout.widget.ConstraintLayout rayOrderList, androidx.recyclerview.widget.RecyclerView recyclerDriverGridView, androidx.recyclerview.widget.RecyclerView recyclerDriverOrderView, androidx.recyclerview.widget.RecyclerView recyclerDriverView, androidx.recyclerview.widget.RecyclerView recyclerOrderView, android.widget.Switch switchDriverLocateTrack, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvwDriverSelected, android.widget.TextView tvwSelCompany, androidx.appcompat.widget.AppCompatTextView tvwServerMessage, androidx.appcompat.widget.AppCompatImageView viewBtnBack) {
        // Java requires this call first. It stores the root and binding component, and
        // _localFieldCount, the number of observable fields ViewDataBinding listens to.
        super(_bindingComponent, _root, _localFieldCount);
        // Direct assignments with no checks; each field keeps exactly the view object passed in.
        this.border = border;
        this.borderCompany = borderCompany;
        this.btnClose = btnClose;
        this.btnDriverCall = btnDriverCall;
        this.btnDriverClear = btnDriverClear;
        this.btnDriverClose = btnDriverClose;
        this.btnDriverExit = btnDriverExit;
        this.btnDriverGridVisible = btnDriverGridVisible;
        this.btnDriverMessage = btnDriverMessage;
        this.btnMapSetting = btnMapSetting;
        this.btnMapView = btnMapView;
        this.btnMultiBaecha = btnMultiBaecha;
        this.btnOrderFilterBaechaWait = btnOrderFilterBaechaWait;
        this.btnOrderFilterState2 = btnOrderFilterState2;
        this.btnOrderView = btnOrderView;
        this.btnViewDriver = btnViewDriver;
        this.buttonDriverSearch = buttonDriverSearch;
        this.buttonViewMap = buttonViewMap;
        this.buttonViewMapZoomIn = buttonViewMapZoomIn;
        this.buttonViewMapZoomOut = buttonViewMapZoomOut;
        this.chkMarkerDriverRestView = chkMarkerDriverRestView;
        this.chkMarkerDriverWorkOutView = chkMarkerDriverWorkOutView;
        this.chkMarkerState2View = chkMarkerState2View;
        this.controlBody = controlBody;
        this.driverGridViewListScroll = driverGridViewListScroll;
        this.driverOrderViewListScroll = driverOrderViewListScroll;
        this.driverViewScroll = driverViewScroll;
        this.layCompanySelect = layCompanySelect;
        this.layDriverCall = layDriverCall;
        this.layDriverGridView = layDriverGridView;
        this.layDriverRunningList = layDriverRunningList;
        this.layOrderEmptyView = layOrderEmptyView;
        this.layViewMapZoom = layViewMapZoom;
        this.mapFragment = mapFragment;
        this.orderListScroll = orderListScroll;
        this.parentView = parentView;
        this.rayFragment = rayFragment;
        this.rayList = rayList;
        this.rayOrderList = rayOrderList;
        this.recyclerDriverGridView = recyclerDriverGridView;
        this.recyclerDriverOrderView = recyclerDriverOrderView;
        this.recyclerDriverView = recyclerDriverView;
        this.recyclerOrderView = recyclerOrderView;
        this.switchDriverLocateTrack = switchDriverLocateTrack;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvwDriverSelected = tvwDriverSelected;
        this.tvwSelCompany = tvwSelCompany;
        this.tvwServerMessage = tvwServerMessage;
        this.viewBtnBack = viewBtnBack;
    }

    public abstract void setVm(@Nullable norsaria.companyuser.mobileapp.ui.control.ControlViewModel vm);

    /**
     * Returns the stored reference, not a copy, or null before setVm.
     */
    @Nullable
    public norsaria.companyuser.mobileapp.ui.control.ControlViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass writes mActivity; passing null clears the binding's reference to the activity.
     */
    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.control.ControlMapActivity activity);

    /**
     * Returns only the mActivity variable, null until set. Despite the name, it has nothing to do
     * with Fragment.getActivity.
     */
    @Nullable
    public norsaria.companyuser.mobileapp.ui.control.ControlMapActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates R.layout.activity_control_map through DataBindingUtil. With attachToRoot true the
     * views are added to root; with false, a non-null root only supplies layout params.
     */
    @NonNull
    public static ActivityControlMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_control_map, root, attachToRoot);
    }

    /**
     * No parent and no attaching: the usual call when the caller hands getRoot() to
     * setContentView.
     */
    @NonNull
    public static ActivityControlMapBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_control_map, null, false);
    }

    /**
     * Binds a view already inflated from this layout. The generic result of DataBindingUtil.bind
     * is cast to this class on return, so a view belonging to another layout's binding fails with
     * ClassCastException.
     */
    public static ActivityControlMapBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
