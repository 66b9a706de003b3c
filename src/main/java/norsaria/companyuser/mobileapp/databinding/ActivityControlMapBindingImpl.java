/*
 * Binds the control-map screen's views to a ControlViewModel and a ControlMapActivity. It fills 51
 * view slots from the root, registers observers on fourteen view-model state flows, and turns
 * their values into check states, texts, an icon, an enabled flag and visibilities. Setters and
 * flow emissions only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, recomputes just the sections whose bits are set, and writes the
 * matching views. Three marker check boxes and the toolbar back view send user input back through
 * the two _internalCallback methods to the view model and activity, which are read at event time
 * and checked for null first.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.model.DriverControl;
import norsaria.companyuser.mobileapp.model.Order;
import norsaria.companyuser.mobileapp.ui.control.ControlMapActivity;
import norsaria.companyuser.mobileapp.ui.control.ControlViewModel;

/**
 * Binding for the control-map layout. It implements both listener callback interfaces so the four
 * listener objects built in the constructor can forward events here, tagged with a source id: 1
 * for the back click, and 2, 3 and 4 for the three marker check boxes.
 */
public class ActivityControlMapBindingImpl extends ActivityControlMapBinding implements norsaria.companyuser.mobileapp.generated.callback.OnClickListener.Listener, norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves only views that
     * belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 20 to 50 of the bindings array so mapBindings can find these
     * views by id. Slots 0 to 19 are the views whose tags the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.view_btn_back, 21);
        sViewsWithIds.put(R.id.toolbar_title, 22);
        sViewsWithIds.put(R.id.btn_map_setting, 23);
        sViewsWithIds.put(R.id.border, 24);
        sViewsWithIds.put(R.id.lay_company_select, 25);
        sViewsWithIds.put(R.id.btn_close, 26);
        sViewsWithIds.put(R.id.tvw_sel_company, 27);
        sViewsWithIds.put(R.id.border_company, 28);
        sViewsWithIds.put(R.id.control_body, 29);
        sViewsWithIds.put(R.id.mapFragment, 30);
        sViewsWithIds.put(R.id.button_view_map, 31);
        sViewsWithIds.put(R.id.tvw_driver_selected, 32);
        sViewsWithIds.put(R.id.lay_view_map_zoom, 33);
        sViewsWithIds.put(R.id.button_view_map_zoom_in, 34);
        sViewsWithIds.put(R.id.button_view_map_zoom_out, 35);
        sViewsWithIds.put(R.id.layOrderEmptyView, 36);
        sViewsWithIds.put(R.id.recycler_order_view, 37);
        sViewsWithIds.put(R.id.order_list_scroll, 38);
        sViewsWithIds.put(R.id.recycler_driver_grid_view, 39);
        sViewsWithIds.put(R.id.driver_grid_view_list_scroll, 40);
        sViewsWithIds.put(R.id.recycler_driver_view, 41);
        sViewsWithIds.put(R.id.driver_view_scroll, 42);
        sViewsWithIds.put(R.id.driver_order_view_list_scroll, 43);
        sViewsWithIds.put(R.id.recycler_driver_order_view, 44);
        sViewsWithIds.put(R.id.btnDriverExit, 45);
        sViewsWithIds.put(R.id.btn_driver_call, 46);
        sViewsWithIds.put(R.id.btn_driver_message, 47);
        sViewsWithIds.put(R.id.btn_driver_close, 48);
        sViewsWithIds.put(R.id.btn_multi_baecha, 49);
        sViewsWithIds.put(R.id.tvwServerMessage, 50);
    }
    /**
     * Click listener with source id 1, attached to toolbarBtnBack when all bindings are
     * invalidated. A click reaches _internalCallbackOnClick, which finishes the activity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Check-change listener with source id 2, attached to chkMarkerState2View and routed to
     * setMapState2ViewChecked on the view model.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Check-change listener with source id 4, attached to chkMarkerDriverWorkOutView and routed to
     * setMapWorkOutDriverChecked.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * Check-change listener with source id 3, attached to chkMarkerDriverRestView and routed to
     * setMapRestDriverChecked.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x2000 mark the fourteen
     * observed flows, each at 1 << local field id (slot 8 is 0x100). 0x4000 marks a new view
     * model, 0x8000 a new activity and 0x10000 a full rebind. Starting at -1 keeps every bit
     * pending until the constructor's invalidateAll narrows the value to 0x10000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and fills an array of 51 slots, using
     * sViewsWithIds for the id-only views, and the private constructor then unpacks that array.
     */
    public ActivityControlMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityControlMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local field ids this binding may register observers under, matching
        // cases 0 to 13 in onFieldChange. Each slot is cast to the type the superclass field
        // expects, so a slot whose view has a different type fails with ClassCastException here.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[46]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[47]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[49]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.Switch) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            );
        // Clears the tags on the twenty views held in slots 0 to 19, so the tags used to locate
        // them during mapping are not left on the views.
        this.btnDriverClear.setTag(null);
        this.btnDriverGridVisible.setTag(null);
        this.btnMapView.setTag(null);
        this.btnOrderFilterBaechaWait.setTag(null);
        this.btnOrderFilterState2.setTag(null);
        this.btnOrderView.setTag(null);
        this.btnViewDriver.setTag(null);
        this.buttonDriverSearch.setTag(null);
        this.chkMarkerDriverRestView.setTag(null);
        this.chkMarkerDriverWorkOutView.setTag(null);
        this.chkMarkerState2View.setTag(null);
        this.layDriverCall.setTag(null);
        this.layDriverGridView.setTag(null);
        this.layDriverRunningList.setTag(null);
        this.parentView.setTag(null);
        this.rayFragment.setTag(null);
        this.rayList.setTag(null);
        this.rayOrderList.setTag(null);
        this.switchDriverLocateTrack.setTag(null);
        this.toolbarBtnBack.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback7 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback4 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback3 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 3);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x10000. That bit is part of every section mask in
     * executeBindings, so the next pass recomputes every expression, re-registers every flow and
     * reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reads only this binding's own bits under the lock. The result stays true from any setter,
     * flow emission or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter: 7 sets the view model and 1 sets the activity. Any
     * other id is ignored and reported with false, so a caller can tell the variable does not
     * belong to this layout. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((norsaria.companyuser.mobileapp.ui.control.ControlViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.companyuser.mobileapp.ui.control.ControlMapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x4000, which every flow section's mask includes. The next
     * pass therefore rereads all fourteen flows from the new model and re-registers each slot.
     * With a null model every value falls back to false, null or zero before being mapped to
     * views. The call then notifies property 7 and schedules the rebind.
     */
    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.control.ControlViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8000, which neither the 0x17fff gate nor any later check in executeBindings
     * tests, so no view is rewritten. The back click reads mActivity when it happens, so the new
     * activity takes effect on the next click.
     */
    @Override
    public void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.control.ControlMapActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered flow emits. localFieldId is the slot the flow was registered under
     * in executeBindings and selects the handler that sets that slot's bit. A true result requests
     * a rebind; an id outside 0 to 13 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOnlyState2View((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDriverSearchFilterText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDriverControlOrderStateOnlyWaitBaechaView((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDriverGridVisible((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmGridMapType((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmWorkOutDriverView((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmMapVisible((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmOrderListVisible((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmSelDriverItem((kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.DriverControl>) object, fieldId);
            case 9 :
                return onChangeVmSelDriverLocateTracking((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmMapState2View((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmRestDriverView((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmDriverListVisible((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmDriverOrderList((kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.companyuser.mobileapp.model.Order>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only when fieldId is 0: it sets the bit for its slot (here 0x1)
     * under the lock and returns true. Any other fieldId leaves the flags untouched and returns
     * false, so no rebind follows. Bit 0x1 drives the checked state of btnOrderFilterState2.
     */
    private boolean onChangeVmOnlyState2View(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmOnlyState2View, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the icon of buttonDriverSearch.
     */
    private boolean onChangeVmDriverSearchFilterText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmDriverSearchFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the checked state of btnOrderFilterBaechaWait and the enabled state of
     * btnOrderFilterState2.
     */
    private boolean onChangeVmDriverControlOrderStateOnlyWaitBaechaView(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmDriverControlOrderStateOnlyWaitBaechaView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of btnDriverGridVisible and, together with gridMapType, the
     * visibility of layDriverGridView.
     */
    private boolean onChangeVmDriverGridVisible(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmDriverGridVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in the masks 0x14010, 0x14018, 0x15010 and 0x16010. One gridMapType change
     * therefore refreshes both toggle buttons, the grid view, rayList and the running order list.
     */
    private boolean onChangeVmGridMapType(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmGridMapType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the checked state of chkMarkerDriverWorkOutView.
     */
    private boolean onChangeVmWorkOutDriverView(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmWorkOutDriverView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of btnMapView and the visibility of rayFragment.
     */
    private boolean onChangeVmMapVisible(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmMapVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text of btnOrderView and the visibility of both order filter buttons and
     * rayOrderList.
     */
    private boolean onChangeVmOrderListVisible(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmOrderListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives layDriverCall and, through mask 0x15100, the visibility of btnDriverClear.
     */
    private boolean onChangeVmSelDriverItem(kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.model.DriverControl> VmSelDriverItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the checked state of switchDriverLocateTrack.
     */
    private boolean onChangeVmSelDriverLocateTracking(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmSelDriverLocateTracking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the checked state of chkMarkerState2View.
     */
    private boolean onChangeVmMapState2View(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmMapState2View, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the checked state of chkMarkerDriverRestView.
     */
    private boolean onChangeVmRestDriverView(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmRestDriverView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the text of btnViewDriver and the visibility of rayList and
     * btnDriverClear.
     */
    private boolean onChangeVmDriverListVisible(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmDriverListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 tracks the driver order list, which is observed as a read-only StateFlow. Its
     * size decides whether layDriverRunningList can show.
     */
    private boolean onChangeVmDriverOrderList(kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.companyuser.mobileapp.model.Order>> VmDriverOrderList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes a value for each dirty section, reading each flow
     * through the model and re-registering it under its slot so later emissions reach
     * onFieldChange. Then it writes only the views whose masks match. Each mask combines a flow
     * bit with 0x4000 and 0x10000: 0x14001 means onlyState2View emitted, the model was replaced,
     * or everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means an emission arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setVm cannot switch models partway through one
        // pass.
        ControlViewModel vm = mVm;
        // These defaults are used when the model or a flow is null: false, null or zero. Since
        // View.VISIBLE is 0, an unrun visibility holds VISIBLE, but its write is skipped by the
        // same mask.
        boolean vmOnlyState2ViewGetValue = false;
        Drawable vmDriverSearchFilterTextBlankDrawable = null;
        boolean vmDriverControlOrderStateOnlyWaitBaechaViewGetValue = false;
        boolean vmDriverControlOrderStateOnlyWaitBaechaViewNot = false;
        boolean vmDriverGridVisibleGetValue = false;
        String vmDriverGridVisibleText = null;
        MutableStateFlow<Boolean> vmGridMapType = null;
        Boolean vmGridMapTypeGetValue = null;
        boolean vmGridMapTypeGetValue1 = false;
        boolean vmGridMapTypeNot = false;
        int vmGridMapTypeVisibility = 0;
        int vmGridMapTypeNotVisibility = 0;
        boolean vmWorkOutDriverViewGetValue = false;
        String vmMapVisibleText = null;
        int vmMapVisibleVisibility = 0;
        String vmOrderListVisibleText = null;
        int vmOrderListVisibleVisibility = 0;
        MutableStateFlow<DriverControl> vmSelDriverItem = null;
        DriverControl vmSelDriverItemGetValue = null;
        int vmSelDriverItemGetValueGetDriverId = 0;
        boolean vmSelDriverItemSelected = false;
        int vmSelDriverItemVisibility = 0;
        boolean vmSelDriverLocateTrackingGetValue = false;
        boolean vmMapState2ViewGetValue = false;
        boolean vmRestDriverViewGetValue = false;
        boolean vmDriverListVisibleGetValue = false;
        boolean vmDriverListVisibleNot = false;
        String vmDriverListVisibleText = null;
        boolean vmDriverOrderListNotEmpty = false;
        int btnDriverClearVisibility = 0;
        int layDriverRunningListVisibility = 0;
        int layDriverGridViewVisibility = 0;
        int rayListVisibility = 0;

        // Skips every flow read when only the activity changed: 0x17fff covers the fourteen flow
        // bits, 0x4000 and 0x10000, but not 0x8000.
        if ((dirtyFlags & 0x17fffL) != 0) {

            // Re-registers slot 0 even if the flow object is unchanged, so a new model's flow
            // replaces the old one. safeUnbox maps a null Boolean to false.
            if ((dirtyFlags & 0x14001L) != 0) {
                MutableStateFlow<Boolean> vmOnlyState2View = null;
                if (vm != null) {
                    vmOnlyState2View = vm.isOnlyState2View();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmOnlyState2View);
                vmOnlyState2ViewGetValue = ViewDataBinding.safeUnbox(vmOnlyState2View != null ? vmOnlyState2View.getValue() : null);
            }
            // A null flow or null value leaves blank false, so the close icon shows. An empty or
            // whitespace-only string such as "  " counts as blank and gets the search icon.
            if ((dirtyFlags & 0x14002L) != 0) {
                MutableStateFlow<String> vmDriverSearchFilterText = null;
                if (vm != null) {
                    vmDriverSearchFilterText = vm.getDriverSearchFilterText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmDriverSearchFilterText);
                String vmDriverSearchFilterTextGetValue = null;
                if (vmDriverSearchFilterText != null) {
                    vmDriverSearchFilterTextGetValue = vmDriverSearchFilterText.getValue();
                }
                boolean vmDriverSearchFilterTextBlank = false;
                if (vmDriverSearchFilterTextGetValue != null) {
                    vmDriverSearchFilterTextBlank = vmDriverSearchFilterTextGetValue.isBlank();
                }
                if((dirtyFlags & 0x14002L) != 0) {
                    if(vmDriverSearchFilterTextBlank) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // search icon while the filter is empty, close icon otherwise
                vmDriverSearchFilterTextBlankDrawable = ((vmDriverSearchFilterTextBlank) ? (AppCompatResources.getDrawable(buttonDriverSearch.getContext(), R.drawable.ic_search_white_36dp)) : (AppCompatResources.getDrawable(buttonDriverSearch.getContext(), R.drawable.ic_icon_close)));
            }
            // The wait filter and its negation come from one read. When the value is true, the
            // later write disables btnOrderFilterState2; when it is false, the button is enabled
            // again.
            if ((dirtyFlags & 0x14004L) != 0) {
                MutableStateFlow<Boolean> vmDriverControlOrderStateOnlyWaitBaechaView = null;
                if (vm != null) {
                    vmDriverControlOrderStateOnlyWaitBaechaView = vm.isDriverControlOrderStateOnlyWaitBaechaView();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmDriverControlOrderStateOnlyWaitBaechaView);
                vmDriverControlOrderStateOnlyWaitBaechaViewGetValue = ViewDataBinding.safeUnbox(vmDriverControlOrderStateOnlyWaitBaechaView != null ? vmDriverControlOrderStateOnlyWaitBaechaView.getValue() : null);
                vmDriverControlOrderStateOnlyWaitBaechaViewNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!vmDriverControlOrderStateOnlyWaitBaechaViewGetValue));
            }
            // This section also runs on the gridMapType bit 0x10, because the grid-view visibility
            // combines this value with gridMapType and needs both fresh.
            if ((dirtyFlags & 0x14018L) != 0) {
                MutableStateFlow<Boolean> vmDriverGridVisible = null;
                if (vm != null) {
                    vmDriverGridVisible = vm.isDriverGridVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmDriverGridVisible);
                vmDriverGridVisibleGetValue = ViewDataBinding.safeUnbox(vmDriverGridVisible != null ? vmDriverGridVisible.getValue() : null);
                if((dirtyFlags & 0x14008L) != 0) {
                    if(vmDriverGridVisibleGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x14018L) != 0) {
                    if(vmDriverGridVisibleGetValue) {
                            // Bit 0x10000000000 records that the grid flag is true. The
                            // gridMapType block at the end of this phase checks that bit, because
                            // only then does the AND need the second operand.
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x14008L) != 0) {
                    // The text shows the unvisible string while the grid is shown and the visible
                    // string while it is hidden, labelling the action the button will take.
                    vmDriverGridVisibleText = btnDriverGridVisible.getResources().getString(vmDriverGridVisibleGetValue ? R.string.unvisible : R.string.visible);
                }
            }
            // gridMapType drives the two toggle buttons in opposite ways. With true,
            // btnDriverGridVisible is VISIBLE and btnViewDriver is GONE; with false or null, the
            // reverse.
            if ((dirtyFlags & 0x14010L) != 0) {
                if (vm != null) {
                    vmGridMapType = vm.isGridMapType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmGridMapType);
                if (vmGridMapType != null) {
                    vmGridMapTypeGetValue = vmGridMapType.getValue();
                }
                vmGridMapTypeGetValue1 = ViewDataBinding.safeUnbox(vmGridMapTypeGetValue);
                if((dirtyFlags & 0x14010L) != 0) {
                    if(vmGridMapTypeGetValue1) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                vmGridMapTypeNot = !vmGridMapTypeGetValue1;
                vmGridMapTypeVisibility = ((vmGridMapTypeGetValue1) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x14010L) != 0) {
                    if(vmGridMapTypeNot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                vmGridMapTypeNotVisibility = ((vmGridMapTypeNot) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                MutableStateFlow<Boolean> vmWorkOutDriverView = null;
                if (vm != null) {
                    vmWorkOutDriverView = vm.isWorkOutDriverView();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmWorkOutDriverView);
                vmWorkOutDriverViewGetValue = ViewDataBinding.safeUnbox(vmWorkOutDriverView != null ? vmWorkOutDriverView.getValue() : null);
            }
            // true gives the driver_map_hide text with rayFragment VISIBLE; false or a null flow
            // gives driver_map_view with rayFragment GONE.
            if ((dirtyFlags & 0x14040L) != 0) {
                MutableStateFlow<Boolean> vmMapVisible = null;
                if (vm != null) {
                    vmMapVisible = vm.isMapVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmMapVisible);
                boolean vmMapVisibleGetValue = ViewDataBinding.safeUnbox(vmMapVisible != null ? vmMapVisible.getValue() : null);
                if((dirtyFlags & 0x14040L) != 0) {
                    if(vmMapVisibleGetValue) {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                vmMapVisibleText = btnMapView.getResources().getString(vmMapVisibleGetValue ? R.string.driver_map_hide : R.string.driver_map_view);
                vmMapVisibleVisibility = ((vmMapVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // One value drives the button text and the shared visibility of both filter buttons
            // and rayOrderList. With true, all three views are VISIBLE and the text becomes
            // driver_order_hide.
            if ((dirtyFlags & 0x14080L) != 0) {
                MutableStateFlow<Boolean> vmOrderListVisible = null;
                if (vm != null) {
                    vmOrderListVisible = vm.isOrderListVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmOrderListVisible);
                boolean vmOrderListVisibleGetValue = ViewDataBinding.safeUnbox(vmOrderListVisible != null ? vmOrderListVisible.getValue() : null);
                if((dirtyFlags & 0x14080L) != 0) {
                    if(vmOrderListVisibleGetValue) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                vmOrderListVisibleText = btnOrderView.getResources().getString(vmOrderListVisibleGetValue ? R.string.driver_order_hide : R.string.driver_order_view);
                vmOrderListVisibleVisibility = ((vmOrderListVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // A driver counts as selected only when its id is above zero. A null item leaves the
            // id at 0, so layDriverCall is GONE; an item with id 15 makes it VISIBLE.
            if ((dirtyFlags & 0x14100L) != 0) {
                if (vm != null) {
                    vmSelDriverItem = vm.getSelDriverItem();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmSelDriverItem);
                if (vmSelDriverItem != null) {
                    vmSelDriverItemGetValue = vmSelDriverItem.getValue();
                }
                if (vmSelDriverItemGetValue != null) {
                    vmSelDriverItemGetValueGetDriverId = vmSelDriverItemGetValue.getDriverId();
                }
                vmSelDriverItemSelected = (vmSelDriverItemGetValueGetDriverId) > (0);
                if((dirtyFlags & 0x14100L) != 0) {
                    if(vmSelDriverItemSelected) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                vmSelDriverItemVisibility = ((vmSelDriverItemSelected) ? (View.VISIBLE) : (View.GONE));
            }
            // A null flow unboxes to false, leaving the tracking switch unchecked.
            if ((dirtyFlags & 0x14200L) != 0) {
                MutableStateFlow<Boolean> vmSelDriverLocateTracking = null;
                if (vm != null) {
                    vmSelDriverLocateTracking = vm.isSelDriverLocateTracking();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmSelDriverLocateTracking);
                vmSelDriverLocateTrackingGetValue = ViewDataBinding.safeUnbox(vmSelDriverLocateTracking != null ? vmSelDriverLocateTracking.getValue() : null);
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                MutableStateFlow<Boolean> vmMapState2View = null;
                if (vm != null) {
                    vmMapState2View = vm.isMapState2View();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmMapState2View);
                vmMapState2ViewGetValue = ViewDataBinding.safeUnbox(vmMapState2View != null ? vmMapState2View.getValue() : null);
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                MutableStateFlow<Boolean> vmRestDriverView = null;
                if (vm != null) {
                    vmRestDriverView = vm.isRestDriverView();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmRestDriverView);
                vmRestDriverViewGetValue = ViewDataBinding.safeUnbox(vmRestDriverView != null ? vmRestDriverView.getValue() : null);
            }
            // This section also runs on bit 0x10 or 0x100, because rayList combines this value
            // with gridMapType and btnDriverClear combines it with the selected driver.
            if ((dirtyFlags & 0x15110L) != 0) {
                MutableStateFlow<Boolean> vmDriverListVisible = null;
                if (vm != null) {
                    vmDriverListVisible = vm.isDriverListVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmDriverListVisible);
                vmDriverListVisibleGetValue = ViewDataBinding.safeUnbox(vmDriverListVisible != null ? vmDriverListVisible.getValue() : null);
                if((dirtyFlags & 0x15000L) != 0) {
                    if(vmDriverListVisibleGetValue) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x15010L) != 0) {
                    if(vmDriverListVisibleGetValue) {
                            // Bit 0x1000000000000 marks the list as shown. The later gridMapType
                            // block checks it, because the rayList AND then needs the negated map
                            // type.
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x15100L) != 0) {
                    vmDriverListVisibleNot = !vmDriverListVisibleGetValue;
                    if((dirtyFlags & 0x15100L) != 0) {
                        if(vmDriverListVisibleNot) {
                                // Bit 0x10000000000000 marks the list as hidden. It is the only
                                // condition under which the selected driver is reread for
                                // btnDriverClear.
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x15000L) != 0) {
                    vmDriverListVisibleText = ((vmDriverListVisibleGetValue) ? (btnViewDriver.getResources().getString(R.string.unvisible)) : (btnViewDriver.getResources().getString(R.string.visible)));
                }
            }
            // A null flow or null list counts as size 0, so notEmpty is false. Bit 0x4000000000 is
            // set only for a non-empty list, so gridMapType is read just when the running-list AND
            // needs it.
            if ((dirtyFlags & 0x16010L) != 0) {
                StateFlow<List<Order>> vmDriverOrderList = null;
                if (vm != null) {
                    vmDriverOrderList = vm.getDriverOrderList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, vmDriverOrderList);
                List<Order> vmDriverOrderListGetValue = null;
                if (vmDriverOrderList != null) {
                    vmDriverOrderListGetValue = vmDriverOrderList.getValue();
                }
                vmDriverOrderListNotEmpty = (vmDriverOrderListGetValue != null ? vmDriverOrderListGetValue.size() : 0) > 0;
                if((dirtyFlags & 0x16010L) != 0) {
                    if(vmDriverOrderListNotEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
        }
        // gridMapType is also read by expressions depending on the driver list, driver grid and driver order list
        if ((dirtyFlags & 0x1014000000000L) != 0) {
            // Rereads gridMapType and re-registers slot 4, because its own section may not have
            // run in this pass. An emission from the order list alone, for example, sets no 0x10
            // bit.
            if (vm != null) {
                vmGridMapType = vm.isGridMapType();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmGridMapType);
            if (vmGridMapType != null) {
                vmGridMapTypeGetValue = vmGridMapType.getValue();
            }
            vmGridMapTypeGetValue1 = ViewDataBinding.safeUnbox(vmGridMapTypeGetValue);
            if((dirtyFlags & 0x14010L) != 0) {
                if(vmGridMapTypeGetValue1) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Only the two "and not grid map type" results, rayList and the running list, need the
            // negation. The grid view uses the plain value.
            if ((dirtyFlags & 0x1004000000000L) != 0) {
                vmGridMapTypeNot = !vmGridMapTypeGetValue1;
                if((dirtyFlags & 0x14010L) != 0) {
                    if(vmGridMapTypeNot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // the selected driver is only needed while the driver list is hidden
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (vm != null) {
                vmSelDriverItem = vm.getSelDriverItem();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmSelDriverItem);
            if (vmSelDriverItem != null) {
                vmSelDriverItemGetValue = vmSelDriverItem.getValue();
            }
            if (vmSelDriverItemGetValue != null) {
                vmSelDriverItemGetValueGetDriverId = vmSelDriverItemGetValue.getDriverId();
            }
            // Repeats the id test from the selected-driver section. A null model or item leaves id
            // 0, so the driver reads as not selected.
            vmSelDriverItemSelected = (vmSelDriverItemGetValueGetDriverId) > (0);
            if((dirtyFlags & 0x14100L) != 0) {
                if(vmSelDriverItemSelected) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x16010L) != 0) {
            // Example: an order list of 3 with gridMapType false gives VISIBLE. The same list with
            // gridMapType true, or an empty list, gives GONE, and an empty list never reads
            // gridMapType.
            boolean vmDriverOrderListNotEmptyAndGridMapTypeNot = ((vmDriverOrderListNotEmpty) ? (vmGridMapTypeNot) : (false));
            if((dirtyFlags & 0x16010L) != 0) {
                if(vmDriverOrderListNotEmptyAndGridMapTypeNot) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            layDriverRunningListVisibility = ((vmDriverOrderListNotEmptyAndGridMapTypeNot) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14018L) != 0) {
            // The grid view is VISIBLE only when the grid flag and gridMapType are both true. For
            // example, true and false give GONE.
            boolean vmDriverGridVisibleAndGridMapType = ((vmDriverGridVisibleGetValue) ? (vmGridMapTypeGetValue1) : (false));
            if((dirtyFlags & 0x14018L) != 0) {
                if(vmDriverGridVisibleAndGridMapType) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            layDriverGridViewVisibility = ((vmDriverGridVisibleAndGridMapType) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x15010L) != 0) {
            // rayList is VISIBLE when the driver list is shown and the map type is not grid. A
            // shown list with gridMapType true still gives GONE.
            boolean vmDriverListVisibleAndGridMapTypeNot = ((vmDriverListVisibleGetValue) ? (vmGridMapTypeNot) : (false));
            if((dirtyFlags & 0x15010L) != 0) {
                if(vmDriverListVisibleAndGridMapTypeNot) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            rayListVisibility = ((vmDriverListVisibleAndGridMapTypeNot) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x15100L) != 0) {
            // Example: driver list hidden and selected driver id 42 gives VISIBLE. Either a shown
            // list or id 0 gives GONE.
            boolean vmDriverListHiddenAndDriverSelected = ((vmDriverListVisibleNot) ? (vmSelDriverItemSelected) : (false));
            if((dirtyFlags & 0x15100L) != 0) {
                if(vmDriverListHiddenAndDriverSelected) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            btnDriverClearVisibility = ((vmDriverListHiddenAndDriverSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x15100L) != 0) {
            this.btnDriverClear.setVisibility(btnDriverClearVisibility);
        }
        // From here each write uses the same mask as the value it reads. A view is never written
        // from a default that was not computed in this pass.
        if ((dirtyFlags & 0x14008L) != 0) {
            TextViewBindingAdapter.setText(this.btnDriverGridVisible, vmDriverGridVisibleText);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            this.btnDriverGridVisible.setVisibility(vmGridMapTypeVisibility);
            this.btnViewDriver.setVisibility(vmGridMapTypeNotVisibility);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            TextViewBindingAdapter.setText(this.btnMapView, vmMapVisibleText);
            this.rayFragment.setVisibility(vmMapVisibleVisibility);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            // The checked state and the neighbouring button's enabled state come from one flow. A
            // true wait filter both checks btnOrderFilterBaechaWait and disables
            // btnOrderFilterState2.
            CompoundButtonBindingAdapter.setChecked(this.btnOrderFilterBaechaWait, vmDriverControlOrderStateOnlyWaitBaechaViewGetValue);
            this.btnOrderFilterState2.setEnabled(vmDriverControlOrderStateOnlyWaitBaechaViewNot);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            // One value shows or hides both filter buttons and rayOrderList together, so they
            // cannot disagree.
            this.btnOrderFilterBaechaWait.setVisibility(vmOrderListVisibleVisibility);
            this.btnOrderFilterState2.setVisibility(vmOrderListVisibleVisibility);
            TextViewBindingAdapter.setText(this.btnOrderView, vmOrderListVisibleText);
            this.rayOrderList.setVisibility(vmOrderListVisibleVisibility);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.btnOrderFilterState2, vmOnlyState2ViewGetValue);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            TextViewBindingAdapter.setText(this.btnViewDriver, vmDriverListVisibleText);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.buttonDriverSearch, vmDriverSearchFilterTextBlankDrawable);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkMarkerDriverRestView, vmRestDriverViewGetValue);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Listeners are attached only on a full rebind, not on setVm. They stay across model
            // changes and read mVm when an event fires. The null third argument registers no
            // attribute-change listener, so a checked change reaches the model only through these
            // callbacks.
            CompoundButtonBindingAdapter.setListeners(this.chkMarkerDriverRestView, mCallback3, null);
            CompoundButtonBindingAdapter.setListeners(this.chkMarkerDriverWorkOutView, mCallback4, null);
            CompoundButtonBindingAdapter.setListeners(this.chkMarkerState2View, mCallback2, null);
            // The back view keeps the same listener object for the life of the binding.
            this.toolbarBtnBack.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            // The check box mirrors the work-out flow. Changing its state here fires mCallback4 if
            // the state actually changes.
            CompoundButtonBindingAdapter.setChecked(this.chkMarkerDriverWorkOutView, vmWorkOutDriverViewGetValue);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkMarkerState2View, vmMapState2ViewGetValue);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            // Uses the selected-driver visibility computed in the first phase. That value is
            // refreshed only by bits 0x100, 0x4000 or 0x10000.
            this.layDriverCall.setVisibility(vmSelDriverItemVisibility);
        }
        if ((dirtyFlags & 0x14018L) != 0) {
            this.layDriverGridView.setVisibility(layDriverGridViewVisibility);
        }
        if ((dirtyFlags & 0x16010L) != 0) {
            this.layDriverRunningList.setVisibility(layDriverRunningListVisibility);
        }
        if ((dirtyFlags & 0x15010L) != 0) {
            this.rayList.setVisibility(rayListVisibility);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            // A null flow leaves the switch unchecked. Nothing in this binding writes the switch
            // state back to the model.
            CompoundButtonBindingAdapter.setChecked(this.switchDriverLocateTrack, vmSelDriverLocateTrackingGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        ControlViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;
        boolean vmJavaLangObjectNull1 = false;
        boolean vmJavaLangObjectNull2 = false;

        // Ids 2, 3 and 4 match mCallback2, mCallback3 and mCallback4. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setMapState2ViewChecked(callbackArg_1);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {
                    vm.setMapRestDriverChecked(callbackArg_1);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {
                    vm.setMapWorkOutDriverChecked(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ControlMapActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
}
