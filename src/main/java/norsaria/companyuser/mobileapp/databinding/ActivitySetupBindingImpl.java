/*
 * Binds the settings screen layout to a SetupViewModel, pushing values from five Kotlin state
 * flows into the views and sending view events back to the model. One integer flow is a bit mask
 * that sets the checked state of 19 switches. Four other flows each supply an object whose type
 * string fills one label. Each change marks a bit in mDirtyFlags, and executeBindings takes those
 * bits under a lock and updates only the views whose mask includes a set bit. Toggles and row
 * clicks go through numbered listener objects to the two _internalCallback methods, which call the
 * model.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import norsaria.companyuser.mobileapp.R;

/**
 * Every numbered listener object is built with this instance as its target, so each switch toggle
 * or row click comes back here tagged with its own source id. The switch statements in the two
 * _internalCallback methods then pick the view model call.
 */
public class ActivitySetupBindingImpl extends ActivitySetupBinding implements norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener.Listener, norsaria.companyuser.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings maps no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once per class load, so every instance shares these two tables.
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. These views have no
        // binding expression and are found by id alone. They take slots 29 to 80. Slots 0 to 28
        // are the 29 views the constructor clears tags on: root, container, four rows, nineteen
        // switches and four labels.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.border goes to slot 29, which the constructor casts to View as the
        // first view it passes to the superclass.
        sViewsWithIds.put(R.id.border, 29);
        sViewsWithIds.put(R.id.lay_setting_prev_message, 30);
        sViewsWithIds.put(R.id.tvw_setting_prev_message, 31);
        sViewsWithIds.put(R.id.lay_setting_quick_menu_hide, 32);
        sViewsWithIds.put(R.id.lay_setting_multi_baecha, 33);
        sViewsWithIds.put(R.id.lay_setting_down_order_view, 34);
        sViewsWithIds.put(R.id.lay_setting_down_driver_view, 35);
        sViewsWithIds.put(R.id.lay_setting_down_shop_view, 36);
        sViewsWithIds.put(R.id.lay_setting_under_state_0, 37);
        sViewsWithIds.put(R.id.lay_setting_customer_cost, 38);
        sViewsWithIds.put(R.id.lay_setting_date_2_time_view, 39);
        sViewsWithIds.put(R.id.lay_setting_order_count_all_view, 40);
        sViewsWithIds.put(R.id.lay_setting_order_elapsed_time_hide, 41);
        sViewsWithIds.put(R.id.lay_setting_driver_control_shop_name_view, 42);
        sViewsWithIds.put(R.id.lay_setting_only_jasa_order_view, 43);
        sViewsWithIds.put(R.id.laySelfControlCallHide, 44);
        sViewsWithIds.put(R.id.viewDriverOrderReport, 45);
        sViewsWithIds.put(R.id.layDriverOrderReport, 46);
        sViewsWithIds.put(R.id.layOrderProgressTimeHide, 47);
        sViewsWithIds.put(R.id.lay_setting_share_order_color, 48);
        sViewsWithIds.put(R.id.tvw_setting_share_order_color, 49);
        sViewsWithIds.put(R.id.btn_setting_order_share_reset, 50);
        sViewsWithIds.put(R.id.btn_setting_order_state_reset, 51);
        sViewsWithIds.put(R.id.lay_setting_order_state_0_color, 52);
        sViewsWithIds.put(R.id.tvw_setting_order_state_0_color, 53);
        sViewsWithIds.put(R.id.lay_setting_order_state_1_color, 54);
        sViewsWithIds.put(R.id.tvw_setting_order_state_1_color, 55);
        sViewsWithIds.put(R.id.lay_setting_order_state_2_color, 56);
        sViewsWithIds.put(R.id.tvw_setting_order_state_2_color, 57);
        sViewsWithIds.put(R.id.lay_setting_order_state_baecha_wait_color, 58);
        sViewsWithIds.put(R.id.tvw_setting_order_state_state_baecha_wait_color, 59);
        sViewsWithIds.put(R.id.lay_setting_order_state_3_color, 60);
        sViewsWithIds.put(R.id.tvw_setting_order_state_3_color, 61);
        sViewsWithIds.put(R.id.lay_setting_order_state_4_color, 62);
        sViewsWithIds.put(R.id.tvw_setting_order_state_4_color, 63);
        sViewsWithIds.put(R.id.lay_setting_order_state_5_color, 64);
        sViewsWithIds.put(R.id.tvw_setting_order_state_5_color, 65);
        sViewsWithIds.put(R.id.lay_setting_order_state_6_color, 66);
        sViewsWithIds.put(R.id.tvw_setting_order_state_6_color, 67);
        sViewsWithIds.put(R.id.lay_setting_order_state_7_color, 68);
        sViewsWithIds.put(R.id.tvw_setting_order_state_7_color, 69);
        sViewsWithIds.put(R.id.lay_setting_order_sound_t, 70);
        sViewsWithIds.put(R.id.lay_setting_default_tts, 71);
        sViewsWithIds.put(R.id.lay_setting_tts, 72);
        sViewsWithIds.put(R.id.lay_setting_tts_continue, 73);
        sViewsWithIds.put(R.id.tvw_setting_tts_continue, 74);
        sViewsWithIds.put(R.id.lay_setting_only_media, 75);
        sViewsWithIds.put(R.id.tvw_setting_only_media, 76);
        sViewsWithIds.put(R.id.lay_setting_alarm_sound_size, 77);
        sViewsWithIds.put(R.id.seek_bar_alarm, 78);
        sViewsWithIds.put(R.id.lay_setting_tts_sound_size, 79);
        // The highest slot is 80, which is why the public constructor asks mapBindings for 81
        // slots. A new id entry here needs both a new slot number and a matching larger count.
        sViewsWithIds.put(R.id.seek_bar_tts, 80);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1 is held only so its binding tag can be cleared; no binding expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    /**
     * Like every mCallbackN field, holds the listener built in the constructor with source id N.
     * The number passed at construction, not the field, decides which branch of the callback
     * switch runs.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    /**
     * One of the four click listeners, with ids 1, 2, 10 and 20. Every other id from 1 to 23
     * belongs to a switch listener, and no id is used twice.
     */
    private final android.view.View.OnClickListener mCallback20;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback21;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;
    private final android.view.View.OnClickListener mCallback1;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    private final android.view.View.OnClickListener mCallback10;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback23;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback19;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback15;

    /**
     * mapBindings walks the inflated root once and fills an 81-slot array, using view tags for the
     * bound views and sViewsWithIds for the rest. The private constructor then takes every view
     * out of that array by position.
     */
    public ActivitySetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings. It must run before any binding pass, because it
     * sets both the view fields and the listener fields that executeBindings reads.
     */
    private ActivitySetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots. It matches the five cases of onFieldChange and
        // the registration ids 0 to 4 used in executeBindings. The casts are positional, so
        // changing a view's type in the layout makes the cast throw ClassCastException when this
        // object is built.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[29]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[51]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.SeekBar) bindings[78]
            , (android.widget.SeekBar) bindings[80]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[74]
            , (android.view.View) bindings[45]
            );
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use. The same is done for all 29 tagged views.
        this.laySettingAddressViewType.setTag(null);
        this.laySettingMap.setTag(null);
        this.laySettingOrderSound.setTag(null);
        this.laySettingSkin.setTag(null);
        // Slot 0 is the top view of the layout and is cast to RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.switchDriverOrderReport.setTag(null);
        this.switchOrderProgressTimeHide.setTag(null);
        this.switchSelfControlCallHide.setTag(null);
        this.switchSettingCustomerCost.setTag(null);
        this.switchSettingDate2TimeView.setTag(null);
        this.switchSettingDownDriverView.setTag(null);
        this.switchSettingDownOrderView.setTag(null);
        this.switchSettingDownShopView.setTag(null);
        this.switchSettingDriverControlShopNameView.setTag(null);
        this.switchSettingMultiBaecha.setTag(null);
        this.switchSettingOnlyJasaOrderView.setTag(null);
        this.switchSettingOnlyMedia.setTag(null);
        this.switchSettingOrderCountAllView.setTag(null);
        this.switchSettingOrderElapsedTimeHide.setTag(null);
        this.switchSettingPrevMessage.setTag(null);
        this.switchSettingQuickMenuHide.setTag(null);
        this.switchSettingTts.setTag(null);
        this.switchSettingTtsContinue.setTag(null);
        this.switchSettingUnderState0.setTag(null);
        this.tvwSettingAddressViewType.setTag(null);
        this.tvwSettingCurSkin.setTag(null);
        this.tvwSettingMap.setTag(null);
        this.tvwSettingOrderSound.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 14);
        // All listener fields must be set before the first executeBindings, because that pass,
        // under flag 0x40, hands these fields to the views. A field still unset at that moment
        // would attach null.
        mCallback6 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback8 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback20 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 20);
        mCallback21 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 21);
        mCallback9 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback16 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 16);
        mCallback7 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback12 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback1 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback13 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 13);
        mCallback10 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 10);
        mCallback22 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 22);
        mCallback23 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 23);
        mCallback11 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback18 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 18);
        mCallback4 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback5 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback2 = new norsaria.companyuser.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback19 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 19);
        mCallback3 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback17 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 17);
        mCallback15 = new norsaria.companyuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 15);
        // Schedules the first full pass. It also replaces the all-ones starting value of
        // mDirtyFlags with 0x40.
        invalidateAll();
    }

    /**
     * Sets only flag 6 (0x40). That bit lies inside every mask executeBindings tests (0x7f, 0x61,
     * 0x62, 0x64, 0x68, 0x70), so it alone forces every value to be reread, every view to be
     * written and every listener to be attached. The plain assignment can drop other pending bits
     * without loss, because 0x40 already covers their work.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so a bit set while a pass is
        // copying the flags is not lost.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit still waits to be drained. Bits are cleared only at the
     * start of executeBindings, so this stays true from the moment a change is marked until that
     * pass begins.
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
     * Only variable id 7 is accepted and is routed to setVm. Any other id returns false and
     * changes nothing. A non-null object that is not a SetupViewModel makes the cast throw, while
     * null passes through and removes the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((norsaria.companyuser.mobileapp.ui.setup.SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.companyuser.mobileapp.ui.setup.SetupViewModel Vm) {
        // Stores the model before marking the flag, so the next pass reads the new one.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 (0x20) is part of every section mask. The next pass therefore rereads all
            // switches and labels and registers each flow of the new model, or drops the
            // registrations when Vm is null. Listener attachment needs 0x40 and is not redone.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 7 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when an observed flow emits. localFieldId is the slot given to
     * updateStateFlowRegistration: 0 for the check-box mask, 1 for ui mode, 2 for address type, 3
     * for sound type and 4 for map type. Returning true asks for a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckBoxFlowChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onUiModeFlowChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onAddressTypeFlowChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onSoundTypeFlowChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onMapTypeFlowChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 (0x1). Among the section masks, 0x1 lies only in 0x61, so only the 19 switches
     * are reread and the labels are left alone. Only fieldId 0 counts as a change; any other id
     * returns false and schedules nothing.
     */
    private boolean onCheckBoxFlowChanged(kotlinx.coroutines.flow.MutableStateFlow checkBoxFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which lies only in mask 0x62, so only the tvwSettingCurSkin text is
     * recomputed.
     */
    private boolean onUiModeFlowChanged(kotlinx.coroutines.flow.MutableStateFlow uiModeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), which lies only in mask 0x64, so only tvwSettingAddressViewType is
     * rewritten.
     */
    private boolean onAddressTypeFlowChanged(kotlinx.coroutines.flow.MutableStateFlow addressTypeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8), which lies only in mask 0x68, so only tvwSettingOrderSound is rewritten.
     */
    private boolean onSoundTypeFlowChanged(kotlinx.coroutines.flow.MutableStateFlow soundTypeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10), which lies only in mask 0x70, so only tvwSettingMap is rewritten.
     */
    private boolean onMapTypeFlowChanged(kotlinx.coroutines.flow.MutableStateFlow mapTypeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and then zeroes the flags under the lock before touching any view. A flow that emits
     * while views are being written therefore sets a fresh bit and schedules another pass instead
     * of being wiped. Values are computed first, then views are written, and each write uses the
     * same mask as the computation it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUiModeFlowSettingCurSkin = null;
        java.lang.String vmAddressTypeFlowSettingAddressViewType = null;
        java.lang.String vmSoundTypeFlowSettingOrderSound = null;
        java.lang.String vmMapTypeFlowSettingMap = null;
        boolean vmCheckBoxFlowDriverOrderReportBoolean = false;
        boolean vmCheckBoxFlowOrderProgressTimeHideBoolean = false;
        boolean vmCheckBoxFlowSelfControlCallHideBoolean = false;
        boolean vmCheckBoxFlowCustomerCostBoolean = false;
        boolean vmCheckBoxFlowDate2TimeViewBoolean = false;
        boolean vmCheckBoxFlowDownDriverViewBoolean = false;
        boolean vmCheckBoxFlowDownOrderViewBoolean = false;
        boolean vmCheckBoxFlowDownShopViewBoolean = false;
        boolean vmCheckBoxFlowDriverControlShopNameViewBoolean = false;
        boolean vmCheckBoxFlowMultiBaechaBoolean = false;
        boolean vmCheckBoxFlowOnlyJasaOrderViewBoolean = false;
        boolean vmCheckBoxFlowOnlyMediaBoolean = false;
        boolean vmCheckBoxFlowOrderCountAllViewBoolean = false;
        boolean vmCheckBoxFlowOrderElapsedTimeHideBoolean = false;
        boolean vmCheckBoxFlowPrevMessageBoolean = false;
        boolean vmCheckBoxFlowQuickMenuHideBoolean = false;
        boolean vmCheckBoxFlowTtsBoolean = false;
        boolean vmCheckBoxFlowTtsContinueBoolean = false;
        boolean vmCheckBoxFlowUnderState0Boolean = false;
        // Reads the model once into a local so every section of this pass uses the same one, even
        // if setVm runs while the pass is in progress.
        norsaria.companyuser.mobileapp.ui.setup.SetupViewModel vm = mVm;

        // 0x7f is the union of all seven flags; when none is set, the whole value-reading block is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 0 (mask flow), flag 5 (model replaced) and flag 6 (full invalidate)
            // together. The mask is reread when any of those three happened.
            if ((dirtyFlags & 0x61L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmCheckBoxFlow = null;

                    if (vm != null) {
                        // read vm.checkBoxFlow
                        vmCheckBoxFlow = vm.getCheckBoxFlow();
                    }
                    // Registering in slot 0 makes later emissions of this flow reach onFieldChange
                    // with localFieldId 0. Passing null when there is no model drops the old
                    // registration, so a replaced model's flow no longer marks this binding dirty.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCheckBoxFlow);

                    // read safeUnbox(vm.checkBoxFlow.getValue())
                    int vmCheckBoxFlowValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckBoxFlow != null ? vmCheckBoxFlow.getValue() : null);

                    // Each switch reads one bit of the integer mask. For example, value 0x2008
                    // (8200) has bits 0x2000 and 0x8 set, so prevMessage and tts are checked,
                    // ttsContinue is checked because 0x10 is clear, and all the others are off.
                    // With no model or no flow, safeUnbox gives 0, so every switch is off except
                    // ttsContinue.
                    vmCheckBoxFlowOnlyMediaBoolean = (vmCheckBoxFlowValue & 0x1000000) != (0);
                    vmCheckBoxFlowSelfControlCallHideBoolean = (vmCheckBoxFlowValue & 0x2000000) != (0);
                    vmCheckBoxFlowQuickMenuHideBoolean = (vmCheckBoxFlowValue & 0x200000) != (0);
                    // this flag is stored inverted: the switch is on while the bit is clear
                    vmCheckBoxFlowTtsContinueBoolean = (vmCheckBoxFlowValue & 0x10) == (0);
                    vmCheckBoxFlowOnlyJasaOrderViewBoolean = (vmCheckBoxFlowValue & 0x100000) != (0);
                    vmCheckBoxFlowDriverControlShopNameViewBoolean = (vmCheckBoxFlowValue & 0x80000) != (0);
                    vmCheckBoxFlowOrderElapsedTimeHideBoolean = (vmCheckBoxFlowValue & 0x40000) != (0);
                    vmCheckBoxFlowDownDriverViewBoolean = (vmCheckBoxFlowValue & 0x800) != (0);
                    vmCheckBoxFlowMultiBaechaBoolean = (vmCheckBoxFlowValue & 0x8000) != (0);
                    vmCheckBoxFlowOrderCountAllViewBoolean = (vmCheckBoxFlowValue & 0x20000) != (0);
                    vmCheckBoxFlowDriverOrderReportBoolean = (vmCheckBoxFlowValue & 0x20) != (0);
                    vmCheckBoxFlowTtsBoolean = (vmCheckBoxFlowValue & 0x8) != (0);
                    vmCheckBoxFlowDownShopViewBoolean = (vmCheckBoxFlowValue & 0x1000) != (0);
                    vmCheckBoxFlowDate2TimeViewBoolean = (vmCheckBoxFlowValue & 0x10000) != (0);
                    vmCheckBoxFlowOrderProgressTimeHideBoolean = (vmCheckBoxFlowValue & 0x1) != (0);
                    vmCheckBoxFlowPrevMessageBoolean = (vmCheckBoxFlowValue & 0x2000) != (0);
                    vmCheckBoxFlowUnderState0Boolean = (vmCheckBoxFlowValue & 0x400) != (0);
                    vmCheckBoxFlowDownOrderViewBoolean = (vmCheckBoxFlowValue & 0x200) != (0);
                    vmCheckBoxFlowCustomerCostBoolean = (vmCheckBoxFlowValue & 0x4000) != (0);
            }
            // 0x62 is flag 1, 0x20 and 0x40. The label text is getTypeString() of the current
            // theme mode value. A null model, flow or value leaves the string null, and the label
            // is then written with null text.
            if ((dirtyFlags & 0x62L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.tsutility.SetupUtil.ThemeMode> vmUiModeFlow = null;
                norsaria.companyuser.mobileapp.tsutility.SetupUtil.ThemeMode vmUiModeFlowgetValue = null;

                    if (vm != null) {
                        // read vm.uiModeFlow
                        vmUiModeFlow = vm.getUiModeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmUiModeFlow);

                    if (vmUiModeFlow != null) {
                        // read vm.uiModeFlow.getValue()
                        vmUiModeFlowgetValue = vmUiModeFlow.getValue();
                    }
                    if (vmUiModeFlowgetValue != null) {
                        // read vm.uiModeFlow.getValue().getTypeString()
                        vmUiModeFlowSettingCurSkin = vmUiModeFlowgetValue.getTypeString();
                    }
            }
            // Same pattern for the address type in slot 2 under mask 0x64. Its string goes to
            // tvwSettingAddressViewType.
            if ((dirtyFlags & 0x64L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.tsutility.SetupUtil.AddressType> vmAddressTypeFlow = null;
                norsaria.companyuser.mobileapp.tsutility.SetupUtil.AddressType vmAddressTypeFlowgetValue = null;

                    if (vm != null) {
                        // read vm.addressTypeFlow
                        vmAddressTypeFlow = vm.getAddressTypeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmAddressTypeFlow);

                    if (vmAddressTypeFlow != null) {
                        // read vm.addressTypeFlow.getValue()
                        vmAddressTypeFlowgetValue = vmAddressTypeFlow.getValue();
                    }
                    if (vmAddressTypeFlowgetValue != null) {
                        // read vm.addressTypeFlow.getValue().getTypeString()
                        vmAddressTypeFlowSettingAddressViewType = vmAddressTypeFlowgetValue.getTypeString();
                    }
            }
            // Same pattern for the sound type in slot 3 under mask 0x68. Its string goes to
            // tvwSettingOrderSound.
            if ((dirtyFlags & 0x68L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.tsutility.SetupUtil.SoundType> vmSoundTypeFlow = null;
                norsaria.companyuser.mobileapp.tsutility.SetupUtil.SoundType vmSoundTypeFlowgetValue = null;

                    if (vm != null) {
                        // read vm.soundTypeFlow
                        vmSoundTypeFlow = vm.getSoundTypeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmSoundTypeFlow);

                    if (vmSoundTypeFlow != null) {
                        // read vm.soundTypeFlow.getValue()
                        vmSoundTypeFlowgetValue = vmSoundTypeFlow.getValue();
                    }
                    if (vmSoundTypeFlowgetValue != null) {
                        // read vm.soundTypeFlow.getValue().getTypeString()
                        vmSoundTypeFlowSettingOrderSound = vmSoundTypeFlowgetValue.getTypeString();
                    }
            }
            // Same pattern for the map type in slot 4 under mask 0x70. Its string goes to
            // tvwSettingMap.
            if ((dirtyFlags & 0x70L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<norsaria.companyuser.mobileapp.tsutility.SetupUtil.MapType> vmMapTypeFlow = null;
                norsaria.companyuser.mobileapp.tsutility.SetupUtil.MapType vmMapTypeFlowgetValue = null;

                    if (vm != null) {
                        // read vm.mapTypeFlow
                        vmMapTypeFlow = vm.getMapTypeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmMapTypeFlow);

                    if (vmMapTypeFlow != null) {
                        // read vm.mapTypeFlow.getValue()
                        vmMapTypeFlowgetValue = vmMapTypeFlow.getValue();
                    }
                    if (vmMapTypeFlowgetValue != null) {
                        // read vm.mapTypeFlow.getValue().getTypeString()
                        vmMapTypeFlowSettingMap = vmMapTypeFlowgetValue.getTypeString();
                    }
            }
        }
        // Listeners are attached only when flag 6 is set, that is after invalidateAll. Replacing
        // the model does not reattach them, because each callback reads mVm at the moment of the
        // event. The null InverseBindingListener means switch state reaches the model only through
        // these callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            this.laySettingAddressViewType.setOnClickListener(mCallback10);
            this.laySettingMap.setOnClickListener(mCallback2);
            this.laySettingOrderSound.setOnClickListener(mCallback20);
            this.laySettingSkin.setOnClickListener(mCallback1);
            // For example, switchDriverOrderReport gets callback 18, which writes bit 32 (0x20),
            // the same bit the value section reads for this switch. Every switch keeps that
            // pairing: the bit its callback writes equals the bit it is shown from, and changing
            // one side means changing the other.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDriverOrderReport, mCallback18, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOrderProgressTimeHide, mCallback19, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSelfControlCallHide, mCallback17, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingCustomerCost, mCallback11, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingDate2TimeView, mCallback12, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingDownDriverView, mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingDownOrderView, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingDownShopView, mCallback8, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingDriverControlShopNameView, mCallback15, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingMultiBaecha, mCallback5, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingOnlyJasaOrderView, mCallback16, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingOnlyMedia, mCallback23, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingOrderCountAllView, mCallback13, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingOrderElapsedTimeHide, mCallback14, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingPrevMessage, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingQuickMenuHide, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingTts, mCallback21, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingTtsContinue, mCallback22, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSettingUnderState0, mCallback9, (androidx.databinding.InverseBindingListener)null);
        }
        // Uses the same 0x61 mask as the reading section, so the booleans written here are always
        // freshly computed and never the false defaults. The library setChecked adapter only
        // changes a switch whose state differs, so showing back a state the user just set does not
        // fire the listener a second time.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDriverOrderReport, vmCheckBoxFlowDriverOrderReportBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderProgressTimeHide, vmCheckBoxFlowOrderProgressTimeHideBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSelfControlCallHide, vmCheckBoxFlowSelfControlCallHideBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingCustomerCost, vmCheckBoxFlowCustomerCostBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingDate2TimeView, vmCheckBoxFlowDate2TimeViewBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingDownDriverView, vmCheckBoxFlowDownDriverViewBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingDownOrderView, vmCheckBoxFlowDownOrderViewBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingDownShopView, vmCheckBoxFlowDownShopViewBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingDriverControlShopNameView, vmCheckBoxFlowDriverControlShopNameViewBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingMultiBaecha, vmCheckBoxFlowMultiBaechaBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingOnlyJasaOrderView, vmCheckBoxFlowOnlyJasaOrderViewBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingOnlyMedia, vmCheckBoxFlowOnlyMediaBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingOrderCountAllView, vmCheckBoxFlowOrderCountAllViewBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingOrderElapsedTimeHide, vmCheckBoxFlowOrderElapsedTimeHideBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingPrevMessage, vmCheckBoxFlowPrevMessageBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingQuickMenuHide, vmCheckBoxFlowQuickMenuHideBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingTts, vmCheckBoxFlowTtsBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingTtsContinue, vmCheckBoxFlowTtsContinueBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingUnderState0, vmCheckBoxFlowUnderState0Boolean);
        }
        // Each label write uses the same mask as the section that computed its string, so a label
        // is rewritten only in passes that recomputed it. The order between the four labels does
        // not matter.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingAddressViewType, vmAddressTypeFlowSettingAddressViewType);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingCurSkin, vmUiModeFlowSettingCurSkin);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingMap, vmMapTypeFlowSettingMap);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSettingOrderSound, vmSoundTypeFlowSettingOrderSound);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        norsaria.companyuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // The source id picks the settings bit, and setChecked receives the new state with a
        // single-bit value. For example, turning switchSettingPrevMessage on fires mCallback3,
        // which calls vm.setChecked(true, 8192), and 8192 is 0x2000, the bit executeBindings reads
        // for that switch. With no model the toggle is dropped. The click ids 1, 2, 10 and 20
        // never reach this method and would fall to default.
        switch (sourceId) {
            case 3: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 8192);
                }
                break;
            }
            // 2097152 is 0x200000, the bit read for switchSettingQuickMenuHide.
            case 4: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 2097152);
                }
                break;
            }
            case 5: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 32768);
                }
                break;
            }
            case 6: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 512);
                }
                break;
            }
            case 7: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 2048);
                }
                break;
            }
            case 8: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 4096);
                }
                break;
            }
            case 9: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 1024);
                }
                break;
            }
            // 16384 is 0x4000, the bit read for switchSettingCustomerCost. Ids 10 and 20 are
            // skipped in this switch because they are row clicks.
            case 11: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 16384);
                }
                break;
            }
            case 12: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 65536);
                }
                break;
            }
            case 13: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 131072);
                }
                break;
            }
            case 14: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 262144);
                }
                break;
            }
            case 15: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 524288);
                }
                break;
            }
            case 16: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 1048576);
                }
                break;
            }
            // 33554432 is 0x2000000, the highest bit any switch uses, read for
            // switchSelfControlCallHide.
            case 17: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 33554432);
                }
                break;
            }
            case 18: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 32);
                }
                break;
            }
            // Writes the lowest bit, 0x1, the one read for switchOrderProgressTimeHide.
            case 19: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 1);
                }
                break;
            }
            // 8 is 0x8, read for switchSettingTts. Its neighbour, case 22, writes 0x10 with the
            // checked state negated.
            case 21: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 8);
                }
                break;
            }
            case 22: {
                if (vmJavaLangObjectNull) {
                    // this flag is stored inverted
                    vm.setChecked(!callbackArg_1, 16);
                }
                break;
            }
            // 16777216 is 0x1000000, the bit read for switchSettingOnlyMedia.
            case 23: {
                if (vmJavaLangObjectNull) {
                    vm.setChecked(callbackArg_1, 16777216);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        norsaria.companyuser.mobileapp.ui.setup.SetupViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // The ids come from the constructor and the listener attachment: 1 is laySettingSkin, 2 is
        // laySettingMap, 10 is laySettingAddressViewType and 20 is laySettingOrderSound. These
        // calls take nothing from the clicked view. A label changes only if the model then updates
        // the matching flow, which sets one of flags 0x2 to 0x10.
        switch (sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {
                    // Called only while a model is set; with none, the click on laySettingSkin
                    // does nothing.
                    vm.onClickUiMode();
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.onClickMapType();
                }
                break;
            }
            case 10: {
                if (vmJavaLangObjectNull) {
                    vm.onClickAddressType();
                }
                break;
            }
            case 20: {
                if (vmJavaLangObjectNull) {
                    // The only click handler given an argument; the literal 0 is passed as it
                    // stands.
                    vm.onClickSoundType(0);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checkBoxFlow
        flag 1 (0x2L): vm.uiModeFlow
        flag 2 (0x4L): vm.addressTypeFlow
        flag 3 (0x8L): vm.soundTypeFlow
        flag 4 (0x10L): vm.mapTypeFlow
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
