/*
 * Exposes the views of the activity_setup settings layout as public final fields and holds one
 * view-model reference, vm, of type SetupViewModel. Instances come from the static inflate or bind
 * helpers, which go through DataBindingUtil; a concrete subclass maps the view tree and passes
 * every view to the protected constructor in a fixed order. By widget type, the fields are two
 * plain views, two buttons, thirty-seven LinearLayouts, two seek bars, nineteen switches and
 * seventeen text views. Code that holds the binding reads and writes these widgets directly; setVm
 * and getVm are the only members here that touch the view model.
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

public abstract class ActivitySetupBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only generic View operations such as visibility, background or
     * click listeners apply to it without a cast.
     */
    @NonNull
    public final android.view.View border;
    /**
     * One of two Buttons; this class attaches no click listener to either, so the code holding the
     * binding must add any click handling.
     */
    @NonNull
    public final android.widget.Button btnSettingOrderShareReset;
    @NonNull
    public final android.widget.Button btnSettingOrderStateReset;
    /**
     * The first of thirty-seven LinearLayout fields, running through laySettingUnderState0.
     * Because they are typed only as containers, showing, hiding or making one clickable needs no
     * cast, while values come from the separate switch, seek bar and text view fields.
     */
    @NonNull
    public final android.widget.LinearLayout layDriverOrderReport;
    @NonNull
    public final android.widget.LinearLayout layOrderProgressTimeHide;
    @NonNull
    public final android.widget.LinearLayout laySelfControlCallHide;
    @NonNull
    public final android.widget.LinearLayout laySettingAddressViewType;
    @NonNull
    public final android.widget.LinearLayout laySettingAlarmSoundSize;
    @NonNull
    public final android.widget.LinearLayout laySettingCustomerCost;
    @NonNull
    public final android.widget.LinearLayout laySettingDate2TimeView;
    @NonNull
    public final android.widget.LinearLayout laySettingDefaultTts;
    @NonNull
    public final android.widget.LinearLayout laySettingDownDriverView;
    @NonNull
    public final android.widget.LinearLayout laySettingDownOrderView;
    @NonNull
    public final android.widget.LinearLayout laySettingDownShopView;
    @NonNull
    public final android.widget.LinearLayout laySettingDriverControlShopNameView;
    @NonNull
    public final android.widget.LinearLayout laySettingMap;
    @NonNull
    public final android.widget.LinearLayout laySettingMultiBaecha;
    @NonNull
    public final android.widget.LinearLayout laySettingOnlyJasaOrderView;
    @NonNull
    public final android.widget.LinearLayout laySettingOnlyMedia;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderCountAllView;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderElapsedTimeHide;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderSound;
    /**
     * The trailing T is part of the name as it stands; this is a distinct view from
     * laySettingOrderSound, with its own field and its own constructor slot.
     */
    @NonNull
    public final android.widget.LinearLayout laySettingOrderSoundT;
    /**
     * Eight rows numbered 0 through 7 come first, followed by laySettingOrderStateBaechaWaitColor.
     * The TextViews tvwSettingOrderState0Color through tvwSettingOrderState7Color and
     * tvwSettingOrderStateStateBaechaWaitColor use the same numbering.
     */
    @NonNull
    public final android.widget.LinearLayout laySettingOrderState0Color;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderState1Color;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderState2Color;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderState3Color;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderState4Color;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderState5Color;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderState6Color;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderState7Color;
    @NonNull
    public final android.widget.LinearLayout laySettingOrderStateBaechaWaitColor;
    @NonNull
    public final android.widget.LinearLayout laySettingPrevMessage;
    @NonNull
    public final android.widget.LinearLayout laySettingQuickMenuHide;
    @NonNull
    public final android.widget.LinearLayout laySettingShareOrderColor;
    @NonNull
    public final android.widget.LinearLayout laySettingSkin;
    @NonNull
    public final android.widget.LinearLayout laySettingTts;
    @NonNull
    public final android.widget.LinearLayout laySettingTtsContinue;
    @NonNull
    public final android.widget.LinearLayout laySettingTtsSoundSize;
    @NonNull
    public final android.widget.LinearLayout laySettingUnderState0;
    /**
     * One of two SeekBars: getProgress reads the current level and setOnSeekBarChangeListener
     * watches for changes. The range comes from the layout or from whoever configures the bar, not
     * from this class.
     */
    @NonNull
    public final android.widget.SeekBar seekBarAlarm;
    @NonNull
    public final android.widget.SeekBar seekBarTts;
    /**
     * The first of nineteen Switch fields, running through switchSettingUnderState0. A Switch
     * reports its state through isChecked. Calling setChecked while an OnCheckedChangeListener is
     * attached fires that listener, so restoring saved values after listeners are in place runs
     * their handlers as if the user had toggled each switch.
     */
    @NonNull
    public final android.widget.Switch switchDriverOrderReport;
    @NonNull
    public final android.widget.Switch switchOrderProgressTimeHide;
    @NonNull
    public final android.widget.Switch switchSelfControlCallHide;
    @NonNull
    public final android.widget.Switch switchSettingCustomerCost;
    @NonNull
    public final android.widget.Switch switchSettingDate2TimeView;
    @NonNull
    public final android.widget.Switch switchSettingDownDriverView;
    @NonNull
    public final android.widget.Switch switchSettingDownOrderView;
    @NonNull
    public final android.widget.Switch switchSettingDownShopView;
    @NonNull
    public final android.widget.Switch switchSettingDriverControlShopNameView;
    @NonNull
    public final android.widget.Switch switchSettingMultiBaecha;
    @NonNull
    public final android.widget.Switch switchSettingOnlyJasaOrderView;
    @NonNull
    public final android.widget.Switch switchSettingOnlyMedia;
    @NonNull
    public final android.widget.Switch switchSettingOrderCountAllView;
    @NonNull
    public final android.widget.Switch switchSettingOrderElapsedTimeHide;
    @NonNull
    public final android.widget.Switch switchSettingPrevMessage;
    @NonNull
    public final android.widget.Switch switchSettingQuickMenuHide;
    @NonNull
    public final android.widget.Switch switchSettingTts;
    @NonNull
    public final android.widget.Switch switchSettingTtsContinue;
    @NonNull
    public final android.widget.Switch switchSettingUnderState0;
    /**
     * The first of seventeen TextView fields, running through tvwSettingTtsContinue; setText and
     * setTextColor work on them directly. This class never fills them, so they show the layout's
     * initial text until the holder changes it.
     */
    @NonNull
    public final android.widget.TextView tvwSettingAddressViewType;
    @NonNull
    public final android.widget.TextView tvwSettingCurSkin;
    @NonNull
    public final android.widget.TextView tvwSettingMap;
    @NonNull
    public final android.widget.TextView tvwSettingOnlyMedia;
    @NonNull
    public final android.widget.TextView tvwSettingOrderSound;
    @NonNull
    public final android.widget.TextView tvwSettingOrderState0Color;
    @NonNull
    public final android.widget.TextView tvwSettingOrderState1Color;
    @NonNull
    public final android.widget.TextView tvwSettingOrderState2Color;
    @NonNull
    public final android.widget.TextView tvwSettingOrderState3Color;
    @NonNull
    public final android.widget.TextView tvwSettingOrderState4Color;
    @NonNull
    public final android.widget.TextView tvwSettingOrderState5Color;
    @NonNull
    public final android.widget.TextView tvwSettingOrderState6Color;
    @NonNull
    public final android.widget.TextView tvwSettingOrderState7Color;
    /**
     * The doubled State is part of the field name and has to be written exactly like that wherever
     * the field is used.
     */
    @NonNull
    public final android.widget.TextView tvwSettingOrderStateStateBaechaWaitColor;
    @NonNull
    public final android.widget.TextView tvwSettingPrevMessage;
    @NonNull
    public final android.widget.TextView tvwSettingShareOrderColor;
    @NonNull
    public final android.widget.TextView tvwSettingTtsContinue;
    /**
     * The second plain View field besides border, with the same limits: only generic View
     * operations apply without a cast.
     */
    @NonNull
    public final android.view.View viewDriverOrderReport;

    /**
     * Backing field for the vm variable. getVm returns it unchanged, so it stays null until
     * something assigns it; it is protected so that the subclass implementing setVm can write it.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.setup.SetupViewModel mVm;

    /**
     * The arguments follow the fields in alphabetical order of name. Many neighbouring parameters
     * share a type, such as the long run of LinearLayouts or the nineteen Switches. Swapping two
     * of them still compiles but wires each field to the other's view, so a subclass must pass the
     * views in exactly this order.
     */
    protected ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View border, android.widget.Button btnSettingOrderShareReset, android.widget.Button btnSettingOrderStateReset, android.widget.LinearLayout layDriverOrderReport, android.widget.LinearLayout layOrderProgressTimeHide, android.widget.LinearLayout laySelfControlCallHide, android.widget.LinearLayout laySettingAddressViewType, android.widget.LinearLayout laySettingAlarmSoundSize, android.widget.LinearLayout laySettingCustomerCost, android.widget.LinearLayout laySettingDate2TimeView, android.widget.LinearLayout laySettingDefaultTts, android.widget.LinearLayout laySettingDownDriverView, android.widget.LinearLayout laySettingDownOrderView, android.widget.LinearLayout laySettingDownShopView, android.widget.LinearLayout laySettingDriverControlShopNameView, android.widget.LinearLayout laySettingMap, android.widget.LinearLayout laySettingMultiBaecha, android.widget.LinearLayout laySettingOnlyJasaOrderView, android.widget.LinearLayout laySettingOnlyMedia, android.widget.LinearLayout laySettingOrderCountAllView, android.widget.LinearLayout laySettingOrderElapsedTimeHide, android.widget.LinearLayout laySettingOrderSound, android.widget.LinearLayout laySettingOrderSoundT, android.widget.LinearLayout laySettingOrderState0Color, android.widget.LinearLayout laySettingOrderState1Color, android.widget.LinearLayout laySettingOrderState2Color, android.widget.LinearLayout laySettingOrderState3Color, android.widget.LinearLayout laySettingOrderState4Color, android.widget.LinearLayout laySettingOrderState5Color, android.widget.LinearLayout laySettingOrderState6Color, android.widget.LinearLayout laySettingOrderState7Color, android.widget.LinearLayout laySettingOrderStateBaechaWaitColor, android.widget.LinearLayout laySettingPrevMessage, android.widget.LinearLayout laySettingQuickMenuHide, android.widget.LinearLayout laySettingShareOrderColor, android.widget.LinearLayout laySettingSkin, android.widget.LinearLayout laySettingTts, android.widget.LinearLayout laySettingTtsContinue, android.widget.LinearLayout laySettingTtsSoundSize, android.widget.LinearLayout laySettingUnderState0, android.widget.SeekBar seekBarAlarm, android.widget.SeekBar seekBarTts, android.widget.Switch switchDriverOrderReport, android.widget.Switch switchOrderProgressTimeHide, android.widget.Switch switchSelfControlCallHide, android.widget.Switch switchSettingCustomerCost, android.widget.Switch switchSettingDate2TimeView, android.widget.Switch switchSettingDownDriverView, android.widget.Switch switchSettingDownOrderView, android.widget.Switch switchSettingDownShopView, android.widget.Switch switchSettingDriverControlShopNameView, android.widget.Switch switchSettingMultiBaecha, android.widget.Switch switchSettingOnlyJasaOrderView, android.widget.Switch switchSettingOnlyMedia, android.widget.Switch switchSettingOrderCountAllView, android.widget.Switch switchSettingOrderElapsedTimeHide, android.widget.Switch switchSettingPrevMessage, android.widget.Switch switchSettingQuickMenuHide, android.widget.Switch switchSettingTts, android.widget.Switch switchSettingTtsContinue, android.widget.Switch switchSettingUnderState0, android.widget.TextView tvwSettingAddressViewType, android.widget.TextView tvwSettingCurSkin, android.widget.TextView tvwSettingMap, android.widget.TextView tvwSettingOnlyMedia, android.widget.TextView tvwSettingOrderSound, android.widget.TextView tvwSettingOrderState0Color, android.widget.TextView tvwSettingOrderState1Color, android.widget.TextView tvwSettingOrderState2Color, android.widget.TextView tvwSettingOrderState3Color, android.widget.TextView tvwSettingOrderState4Color, android.widget.TextView tvwSettingOrderState5Color, android.widget.TextView tvwSettingOrderState6Color, android.widget.TextView tvwSettingOrderState7Color, android.widget.TextView tvwSettingOrderStateStateBaechaWaitColor, android.widget.TextView tvwSettingPrevMessage, android.widget.TextView tvwSettingShareOrderColor, android.widget.TextView tvwSettingTtsContinue, android.view.View viewDriverOrderReport) {
        // _localFieldCount tells the base class how many observable fields this binding will watch
        // for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.btnSettingOrderShareReset = btnSettingOrderShareReset;
        this.btnSettingOrderStateReset = btnSettingOrderStateReset;
        this.layDriverOrderReport = layDriverOrderReport;
        this.layOrderProgressTimeHide = layOrderProgressTimeHide;
        this.laySelfControlCallHide = laySelfControlCallHide;
        this.laySettingAddressViewType = laySettingAddressViewType;
        this.laySettingAlarmSoundSize = laySettingAlarmSoundSize;
        this.laySettingCustomerCost = laySettingCustomerCost;
        this.laySettingDate2TimeView = laySettingDate2TimeView;
        this.laySettingDefaultTts = laySettingDefaultTts;
        this.laySettingDownDriverView = laySettingDownDriverView;
        this.laySettingDownOrderView = laySettingDownOrderView;
        this.laySettingDownShopView = laySettingDownShopView;
        this.laySettingDriverControlShopNameView = laySettingDriverControlShopNameView;
        this.laySettingMap = laySettingMap;
        this.laySettingMultiBaecha = laySettingMultiBaecha;
        this.laySettingOnlyJasaOrderView = laySettingOnlyJasaOrderView;
        this.laySettingOnlyMedia = laySettingOnlyMedia;
        this.laySettingOrderCountAllView = laySettingOrderCountAllView;
        this.laySettingOrderElapsedTimeHide = laySettingOrderElapsedTimeHide;
        this.laySettingOrderSound = laySettingOrderSound;
        this.laySettingOrderSoundT = laySettingOrderSoundT;
        this.laySettingOrderState0Color = laySettingOrderState0Color;
        this.laySettingOrderState1Color = laySettingOrderState1Color;
        this.laySettingOrderState2Color = laySettingOrderState2Color;
        this.laySettingOrderState3Color = laySettingOrderState3Color;
        this.laySettingOrderState4Color = laySettingOrderState4Color;
        this.laySettingOrderState5Color = laySettingOrderState5Color;
        this.laySettingOrderState6Color = laySettingOrderState6Color;
        this.laySettingOrderState7Color = laySettingOrderState7Color;
        this.laySettingOrderStateBaechaWaitColor = laySettingOrderStateBaechaWaitColor;
        this.laySettingPrevMessage = laySettingPrevMessage;
        this.laySettingQuickMenuHide = laySettingQuickMenuHide;
        this.laySettingShareOrderColor = laySettingShareOrderColor;
        this.laySettingSkin = laySettingSkin;
        this.laySettingTts = laySettingTts;
        this.laySettingTtsContinue = laySettingTtsContinue;
        this.laySettingTtsSoundSize = laySettingTtsSoundSize;
        this.laySettingUnderState0 = laySettingUnderState0;
        this.seekBarAlarm = seekBarAlarm;
        this.seekBarTts = seekBarTts;
        this.switchDriverOrderReport = switchDriverOrderReport;
        this.switchOrderProgressTimeHide = switchOrderProgressTimeHide;
        this.switchSelfControlCallHide = switchSelfControlCallHide;
        this.switchSettingCustomerCost = switchSettingCustomerCost;
        this.switchSettingDate2TimeView = switchSettingDate2TimeView;
        this.switchSettingDownDriverView = switchSettingDownDriverView;
        this.switchSettingDownOrderView = switchSettingDownOrderView;
        this.switchSettingDownShopView = switchSettingDownShopView;
        this.switchSettingDriverControlShopNameView = switchSettingDriverControlShopNameView;
        this.switchSettingMultiBaecha = switchSettingMultiBaecha;
        this.switchSettingOnlyJasaOrderView = switchSettingOnlyJasaOrderView;
        this.switchSettingOnlyMedia = switchSettingOnlyMedia;
        this.switchSettingOrderCountAllView = switchSettingOrderCountAllView;
        this.switchSettingOrderElapsedTimeHide = switchSettingOrderElapsedTimeHide;
        this.switchSettingPrevMessage = switchSettingPrevMessage;
        this.switchSettingQuickMenuHide = switchSettingQuickMenuHide;
        this.switchSettingTts = switchSettingTts;
        this.switchSettingTtsContinue = switchSettingTtsContinue;
        this.switchSettingUnderState0 = switchSettingUnderState0;
        this.tvwSettingAddressViewType = tvwSettingAddressViewType;
        this.tvwSettingCurSkin = tvwSettingCurSkin;
        this.tvwSettingMap = tvwSettingMap;
        this.tvwSettingOnlyMedia = tvwSettingOnlyMedia;
        this.tvwSettingOrderSound = tvwSettingOrderSound;
        this.tvwSettingOrderState0Color = tvwSettingOrderState0Color;
        this.tvwSettingOrderState1Color = tvwSettingOrderState1Color;
        this.tvwSettingOrderState2Color = tvwSettingOrderState2Color;
        this.tvwSettingOrderState3Color = tvwSettingOrderState3Color;
        this.tvwSettingOrderState4Color = tvwSettingOrderState4Color;
        this.tvwSettingOrderState5Color = tvwSettingOrderState5Color;
        this.tvwSettingOrderState6Color = tvwSettingOrderState6Color;
        this.tvwSettingOrderState7Color = tvwSettingOrderState7Color;
        this.tvwSettingOrderStateStateBaechaWaitColor = tvwSettingOrderStateStateBaechaWaitColor;
        this.tvwSettingPrevMessage = tvwSettingPrevMessage;
        this.tvwSettingShareOrderColor = tvwSettingShareOrderColor;
        this.tvwSettingTtsContinue = tvwSettingTtsContinue;
        this.viewDriverOrderReport = viewDriverOrderReport;
    }

    /**
     * Left abstract, so the concrete subclass decides how a new view model is stored and rebound;
     * null is an accepted argument.
     */
    public abstract void setVm(@Nullable norsaria.companyuser.mobileapp.ui.setup.SetupViewModel vm);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.setup.SetupViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the view tree and returns its binding. With attachToRoot true the
        // new root is added to root; with false, root only supplies layout params and the caller
        // attaches the view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setup, root, attachToRoot);
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from one, and the caller must attach
        // it, for example with setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setup, null, false);
    }

    public static ActivitySetupBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_setup. Unlike the inflate helpers, this
        // return carries no @NonNull, so callers should not treat the result as guaranteed.
        return DataBindingUtil.bind(view);
    }
}
