/*
 * Exposes every id-tagged view of the activity_order_detail layout as a typed, final field and
 * holds three layout variables: the screen object, the order item and the view model, each typed
 * by its fully qualified name. Instances come only from the static inflate or bind methods, which
 * delegate to DataBindingUtil and return the concrete subclass for this layout; that subclass
 * implements the three abstract setters and fills the fields through the protected constructor.
 * Code holding the binding reads and writes the views through the fields and reads the variables
 * back through the getters.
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
 * Abstract, so it is never created directly; every field is final and set once by the constructor,
 * so a view reference stays the same for the life of the binding.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters run in alphabetical order of their names, so their
     * position says nothing about where a view sits in the layout. border and border2 are typed as
     * plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final android.view.View border;
    @NonNull
    public final android.view.View border2;
    /**
     * The three Buttons are typed as Button, so their text and enabled state can be changed
     * directly through these fields.
     */
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnOrderRequest;
    @NonNull
    public final android.widget.Button btnState0Ok;
    /**
     * Three CheckBoxes; their state is read with isChecked, and calling setChecked on them fires
     * any change listener already attached.
     */
    @NonNull
    public final android.widget.CheckBox chkDriverOrderFlagIsDriverOrderFeeFixed;
    @NonNull
    public final android.widget.CheckBox chkExtraInfoFlagFastDelivery;
    @NonNull
    public final android.widget.CheckBox chkShopCostCompanySupportAmountFixed;
    /**
     * Seventeen EditTexts run from here to edtShopName; getText returns an Editable, so values are
     * converted with toString before any numeric parsing. The Arv and Dpt ones come in matching
     * Name, Tel and Memo triples.
     */
    @NonNull
    public final android.widget.EditText edtArvLocateMemo;
    @NonNull
    public final android.widget.EditText edtArvLocateName;
    @NonNull
    public final android.widget.EditText edtArvLocateTel;
    @NonNull
    public final android.widget.EditText edtCustomerCost;
    @NonNull
    public final android.widget.EditText edtDptLocateMemo;
    @NonNull
    public final android.widget.EditText edtDptLocateName;
    @NonNull
    public final android.widget.EditText edtDptLocateTel;
    @NonNull
    public final android.widget.EditText edtDriverOrderFee;
    @NonNull
    public final android.widget.EditText edtOrderMemo;
    @NonNull
    public final android.widget.EditText edtOrderShop;
    @NonNull
    public final android.widget.EditText edtShopCode;
    @NonNull
    public final android.widget.EditText edtShopCost;
    @NonNull
    public final android.widget.EditText edtShopCostAdd;
    @NonNull
    public final android.widget.EditText edtShopCostCompanySupportAmountInAddAmt;
    @NonNull
    public final android.widget.EditText edtShopCostFastAmount;
    @NonNull
    public final android.widget.EditText edtShopCostTax;
    @NonNull
    public final android.widget.EditText edtShopName;
    /**
     * The two ImageButtons follow the same Arv and Dpt split as the EditTexts above.
     */
    @NonNull
    public final android.widget.ImageButton ibtnArvLocateMap;
    @NonNull
    public final android.widget.ImageButton ibtnDptLocateMap;
    /**
     * ivwDetailAccordion and tvwDetailAccordion are typed as the AppCompat variants, so
     * AppCompat-only methods such as setSupportImageTintList are reachable without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivwDetailAccordion;
    /**
     * layDptContactNum, layDptInfo and layDptMemo are LinearLayouts, each with a plain View of
     * matching suffix further down (vwDptContactNum, vwDptInfo, vwDptMemo); no such fields exist
     * for the Arv side.
     */
    @NonNull
    public final android.widget.LinearLayout layDptContactNum;
    @NonNull
    public final android.widget.LinearLayout layDptInfo;
    @NonNull
    public final android.widget.LinearLayout layDptMemo;
    @NonNull
    public final android.widget.LinearLayout layShopCash;
    @NonNull
    public final android.widget.LinearLayout layShopCostFast;
    /**
     * orderExternList is a LinearLayout rather than a list widget, so it has no adapter and any
     * rows shown in it are its child views.
     */
    @NonNull
    public final android.widget.LinearLayout orderExternList;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * From here the tvw-prefixed fields are TextViews, including the Search and Oneclick ones, so
     * any click behaviour on them comes from listeners set on these TextViews rather than from
     * Button types.
     */
    @NonNull
    public final android.widget.TextView tvwArvAddress;
    @NonNull
    public final android.widget.TextView tvwArvAddressSearch;
    @NonNull
    public final android.widget.TextView tvwArvKeywordSearch;
    @NonNull
    public final android.widget.TextView tvwArvLocateOneclick;
    @NonNull
    public final android.widget.TextView tvwArvLocateSearch;
    @NonNull
    public final android.widget.TextView tvwArvRoadAddress;
    @NonNull
    public final android.widget.TextView tvwBindOrderCnt;
    @NonNull
    public final android.widget.TextView tvwChangeCustomerPayType;
    @NonNull
    public final android.widget.TextView tvwConsumerInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvwDetailAccordion;
    @NonNull
    public final android.widget.TextView tvwDptAddress;
    @NonNull
    public final android.widget.TextView tvwDptAddressSearch;
    @NonNull
    public final android.widget.TextView tvwDptKeywordSearch;
    @NonNull
    public final android.widget.TextView tvwDptLocateSearch;
    @NonNull
    public final android.widget.TextView tvwDptRoadAddress;
    @NonNull
    public final android.widget.TextView tvwExternData;
    /**
     * Despite its tvw prefix, tvwExternLayout is a LinearLayout, so TextView calls such as setText
     * do not exist on it; tvwExternData just above is the TextView.
     */
    @NonNull
    public final android.widget.LinearLayout tvwExternLayout;
    /**
     * Only headings 02, 03, 05 to 08 and 11 exist as fields; there is no field for 01, 04, 09 or
     * 10.
     */
    @NonNull
    public final android.widget.TextView tvwListHead02;
    @NonNull
    public final android.widget.TextView tvwListHead03;
    @NonNull
    public final android.widget.TextView tvwListHead05;
    @NonNull
    public final android.widget.TextView tvwListHead06;
    @NonNull
    public final android.widget.TextView tvwListHead07;
    @NonNull
    public final android.widget.TextView tvwListHead08;
    @NonNull
    public final android.widget.TextView tvwListHead11;
    @NonNull
    public final android.widget.TextView tvwListHeadArvMemo;
    @NonNull
    public final android.widget.TextView tvwListHeadDptMemo;
    @NonNull
    public final android.widget.TextView tvwOrderCompany;
    @NonNull
    public final android.widget.TextView tvwOrderCustomerSearch;
    @NonNull
    public final android.widget.TextView tvwOrderInfo;
    @NonNull
    public final android.widget.TextView tvwOrderRecvDriverCash;
    @NonNull
    public final android.widget.TextView tvwPickUpSchedule;
    @NonNull
    public final android.widget.TextView tvwPickUpTime;
    @NonNull
    public final android.widget.TextView tvwReserverTime;
    @NonNull
    public final android.widget.TextView tvwShopCash;
    @NonNull
    public final android.widget.TextView tvwShopCodeSearch;
    @NonNull
    public final android.widget.TextView tvwShopCostFastTime;
    @NonNull
    public final android.widget.TextView tvwShopId;
    @NonNull
    public final android.widget.TextView tvwShopNameSearch;
    @NonNull
    public final android.widget.TextView tvwShopTelSearch;
    /**
     * viewShopCostFast shares the ShopCostFast suffix with layShopCostFast, edtShopCostFastAmount
     * and tvwShopCostFastTime, and is the only plain View named with the view prefix instead of
     * vw.
     */
    @NonNull
    public final android.view.View viewShopCostFast;
    @NonNull
    public final android.view.View vwDptContactNum;
    @NonNull
    public final android.view.View vwDptInfo;
    @NonNull
    public final android.view.View vwDptMemo;
    /**
     * vwLine3 to vwLine6 are plain Views; there are no vwLine1 or vwLine2 fields.
     */
    @NonNull
    public final android.view.View vwLine3;
    @NonNull
    public final android.view.View vwLine4;
    @NonNull
    public final android.view.View vwLine5;
    @NonNull
    public final android.view.View vwLine6;

    /**
     * Holds the screen-side OrderDetail from ui.orderdetail; the fully qualified name is needed
     * because model.OrderDetail, used by mItem, has the same simple name, so both cannot be
     * imported.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail mActivity;

    /**
     * Holds the model-side OrderDetail, a different type from mActivity's despite the shared
     * simple name, so passing one where the other is expected fails to compile.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.model.OrderDetail mItem;

    /**
     * Holds the OrderDetailViewModel; like the other two variables it stays null until its setter
     * runs.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel mVm;

    /**
     * Arguments are bound by position and many share a type (seventeen EditTexts and many
     * TextViews), so swapping two same-typed arguments compiles but attaches views to the wrong
     * fields. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View border, android.view.View border2, android.widget.Button btnClose, android.widget.Button btnOrderRequest, android.widget.Button btnState0Ok, android.widget.CheckBox chkDriverOrderFlagIsDriverOrderFeeFixed, android.widget.CheckBox chkExtraInfoFlagFastDelivery, android.widget.CheckBox chkShopCostCompanySupportAmountFixed, android.widget.EditText edtArvLocateMemo, android.widget.EditText edtArvLocateName, android.widget.EditText edtArvLocateTel, android.widget.EditText edtCustomerCost, android.widget.EditText edtDptLocateMemo, android.widget.EditText edtDptLocateName, android.widget.EditText edtDptLocateTel, android.widget.EditText edtDriverOrderFee, android.widget.EditText edtOrderMemo, android.widget.EditText edtOrderShop, android.widget.EditText edtShopCode, android.widget.EditText edtShopCost, android.widget.EditText edtShopCostAdd, android.widget.EditText edtShopCostCompanySupportAmountInAddAmt, android.widget.EditText edtShopCostFastAmount, android.widget.EditText edtShopCostTax, android.widget.EditText edtShopName, android.widget.ImageButton ibtnArvLocateMap, android.widget.ImageButton ibtnDptLocateMap, androidx.appcompat.widget.AppCompatImageView ivwDetailAccordion, android.widget.LinearLayout layDptContactNum, android.widget.LinearLayout layDptInfo, android.widget.LinearLayout layDptMemo, android.widget.LinearLayout layShopCash, android.widget.LinearLayout layShopCostFast, android.widget.LinearLayout orderExternList, android.widget.ScrollView scrollView, android.widget.TextView tvwArvAddress, android.widget.TextView tvwArvAddressSearch, android.widget.TextView tvwArvKeywordSearch, android.widget.TextView tvwArvLocateOneclick, android.widget.TextView tvwArvLocateSearch, android.widget.TextView tvwArvRoadAddress, android.widget.TextView tvwBindOrderCnt, android.widget.TextView tvwChangeCustomerPayType, android.widget.TextView tvwConsumerInfo, androidx.appcompat.widget.AppCompatTextView tvwDetailAccordion, android.widget.TextView tvwDptAddress, android.widget.TextView tvwDptAddressSearch, android.widget.TextView tvwDptKeywordSearch, android.widget.TextView tvwDptLocateSearch, android.widget.TextView tvwDptRoadAddress, android.widget.TextView tvwExternData, android.widget.LinearLayout tvwExternLayout, android.widget.TextView tvwListHead02, android.widget.TextView tvwListHead03, android.widget.TextView tvwListHead05, android.widget.TextView tvwListHead06, android.widget.TextView tvwListHead07, android.widget.TextView tvwListHead08, android.widget.TextView tvwListHead11, android.widget.TextView tvwListHeadArvMemo, android.widget.TextView tvwListHeadDptMemo, android.widget.TextView tvwOrderCompany, android.widget.TextView tvwOrderCustomerSearch, android.widget.TextView tvwOrderInfo, android.widget.TextView tvwOrderRecvDriverCash, android.widget.TextView tvwPickUpSchedule, android.widget.TextView tvwPickUpTime, android.widget.TextView tvwReserverTime, android.widget.TextView tvwShopCash, android.widget.TextView tvwShopCodeSearch, android.widget.TextView tvwShopCostFastTime, android.widget.TextView tvwShopId, android.widget.TextView tvwShopNameSearch, android.widget.TextView tvwShopTelSearch, android.view.View viewShopCostFast, android.view.View vwDptContactNum, android.view.View vwDptInfo, android.view.View vwDptMemo, android.view.View vwLine3, android.view.View vwLine4, android.view.View vwLine5, android.view.View vwLine6) {
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks; the @NonNull on each field depends on the caller
        // passing a view for every parameter.
        this.border = border;
        this.border2 = border2;
        this.btnClose = btnClose;
        this.btnOrderRequest = btnOrderRequest;
        this.btnState0Ok = btnState0Ok;
        this.chkDriverOrderFlagIsDriverOrderFeeFixed = chkDriverOrderFlagIsDriverOrderFeeFixed;
        this.chkExtraInfoFlagFastDelivery = chkExtraInfoFlagFastDelivery;
        this.chkShopCostCompanySupportAmountFixed = chkShopCostCompanySupportAmountFixed;
        this.edtArvLocateMemo = edtArvLocateMemo;
        this.edtArvLocateName = edtArvLocateName;
        this.edtArvLocateTel = edtArvLocateTel;
        this.edtCustomerCost = edtCustomerCost;
        this.edtDptLocateMemo = edtDptLocateMemo;
        this.edtDptLocateName = edtDptLocateName;
        this.edtDptLocateTel = edtDptLocateTel;
        this.edtDriverOrderFee = edtDriverOrderFee;
        this.edtOrderMemo = edtOrderMemo;
        this.edtOrderShop = edtOrderShop;
        this.edtShopCode = edtShopCode;
        this.edtShopCost = edtShopCost;
        this.edtShopCostAdd = edtShopCostAdd;
        this.edtShopCostCompanySupportAmountInAddAmt = edtShopCostCompanySupportAmountInAddAmt;
        this.edtShopCostFastAmount = edtShopCostFastAmount;
        this.edtShopCostTax = edtShopCostTax;
        this.edtShopName = edtShopName;
        this.ibtnArvLocateMap = ibtnArvLocateMap;
        this.ibtnDptLocateMap = ibtnDptLocateMap;
        this.ivwDetailAccordion = ivwDetailAccordion;
        this.layDptContactNum = layDptContactNum;
        this.layDptInfo = layDptInfo;
        this.layDptMemo = layDptMemo;
        this.layShopCash = layShopCash;
        this.layShopCostFast = layShopCostFast;
        this.orderExternList = orderExternList;
        this.scrollView = scrollView;
        this.tvwArvAddress = tvwArvAddress;
        this.tvwArvAddressSearch = tvwArvAddressSearch;
        this.tvwArvKeywordSearch = tvwArvKeywordSearch;
        this.tvwArvLocateOneclick = tvwArvLocateOneclick;
        this.tvwArvLocateSearch = tvwArvLocateSearch;
        this.tvwArvRoadAddress = tvwArvRoadAddress;
        this.tvwBindOrderCnt = tvwBindOrderCnt;
        this.tvwChangeCustomerPayType = tvwChangeCustomerPayType;
        this.tvwConsumerInfo = tvwConsumerInfo;
        this.tvwDetailAccordion = tvwDetailAccordion;
        this.tvwDptAddress = tvwDptAddress;
        this.tvwDptAddressSearch = tvwDptAddressSearch;
        this.tvwDptKeywordSearch = tvwDptKeywordSearch;
        this.tvwDptLocateSearch = tvwDptLocateSearch;
        this.tvwDptRoadAddress = tvwDptRoadAddress;
        this.tvwExternData = tvwExternData;
        this.tvwExternLayout = tvwExternLayout;
        this.tvwListHead02 = tvwListHead02;
        this.tvwListHead03 = tvwListHead03;
        this.tvwListHead05 = tvwListHead05;
        this.tvwListHead06 = tvwListHead06;
        this.tvwListHead07 = tvwListHead07;
        this.tvwListHead08 = tvwListHead08;
        this.tvwListHead11 = tvwListHead11;
        this.tvwListHeadArvMemo = tvwListHeadArvMemo;
        this.tvwListHeadDptMemo = tvwListHeadDptMemo;
        this.tvwOrderCompany = tvwOrderCompany;
        this.tvwOrderCustomerSearch = tvwOrderCustomerSearch;
        this.tvwOrderInfo = tvwOrderInfo;
        this.tvwOrderRecvDriverCash = tvwOrderRecvDriverCash;
        this.tvwPickUpSchedule = tvwPickUpSchedule;
        this.tvwPickUpTime = tvwPickUpTime;
        this.tvwReserverTime = tvwReserverTime;
        this.tvwShopCash = tvwShopCash;
        this.tvwShopCodeSearch = tvwShopCodeSearch;
        this.tvwShopCostFastTime = tvwShopCostFastTime;
        this.tvwShopId = tvwShopId;
        this.tvwShopNameSearch = tvwShopNameSearch;
        this.tvwShopTelSearch = tvwShopTelSearch;
        this.viewShopCostFast = viewShopCostFast;
        this.vwDptContactNum = vwDptContactNum;
        this.vwDptInfo = vwDptInfo;
        this.vwDptMemo = vwDptMemo;
        this.vwLine3 = vwLine3;
        this.vwLine4 = vwLine4;
        this.vwLine5 = vwLine5;
        this.vwLine6 = vwLine6;
    }

    /**
     * Abstract; the concrete subclass decides whether storing the value also schedules a rebind.
     */
    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail activity);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail getActivity() {
        // Returns whatever setActivity last stored, or null before the first call.
        return mActivity;
    }

    /**
     * Takes the model-side OrderDetail, not the ui.orderdetail type that setActivity takes.
     */
    public abstract void setItem(@Nullable norsaria.companyuser.mobileapp.model.OrderDetail item);

    @Nullable
    public norsaria.companyuser.mobileapp.model.OrderDetail getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Returns the concrete subclass for activity_order_detail; with attachToRoot true the inflated
     * view is added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root view gets no layout parameters from a container and must be attached
        // by the caller.
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, null, false);
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
