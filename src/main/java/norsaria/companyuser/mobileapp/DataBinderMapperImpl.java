/*
 * Maps data-binding layout resource ids to the binding classes that wrap an inflated root view,
 * and maps tags, layout ids and binding-variable ids to one another. A static table turns each
 * R.layout id into a dense internal id from 1 to 68. getDataBinder reads the root view's tag,
 * picks one of two switch methods by that internal id, and builds the matching binding only when
 * the tag equals that layout's expected string. getLayoutId goes from tag string back to R.layout
 * id through a separate map, and convertBrIdToString names binding-variable ids from a fixed table
 * of eight. All tables are filled once in static initializers and only read afterwards, so adding
 * a layout means keeping the constant, both tables and the right switch in step.
 */
package norsaria.companyuser.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import norsaria.companyuser.mobileapp.databinding.ActivityCashMisuDepositListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityCashMisuListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityChatBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDeliveryLocateExceptSetupBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDeliveryLocateSetupBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDetailBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDetailCompanySetUpBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDetailCostBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityCompanyDetailDriverSetUpBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityControlMapBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityDriverCashPointToShopBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityDriverDetailBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityGroupOrderSetUpBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityIntroBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityMain2BindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityMapBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityMessageBoxBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityMessageDetailBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityMessageUserListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityNoticeDetailBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityNoticeListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityOrderDetailBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityOrderImageBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityOrderSubLinkBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityPhonenumInputBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivitySetupBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityShopDetailBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ActivityShopOrderSetUpBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentChargeBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentControlINaviMapBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentDepositBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentDepositListChargeBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentDepositListDepositBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentGoogleMapBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentINaviMapBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentKakaoMapViewBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentMainDriverListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentMainOrderListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentMainShopListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentNaverMapViewBindingImpl;
import norsaria.companyuser.mobileapp.databinding.FragmentTMapBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ItemDeliveryLocateBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ItemSubOrderBindingImpl;
import norsaria.companyuser.mobileapp.databinding.LayoutCompanyInsuranceDialogBindingImpl;
import norsaria.companyuser.mobileapp.databinding.LayoutDriverInsuranceDialogBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ListItemCheckKeyValueBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ListItemCheckValueBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ListItemKeyValueBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ListItemOneclickLocateBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ListItemOrderCustomerBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ListItemShopTelBindingImpl;
import norsaria.companyuser.mobileapp.databinding.ListItemTtsCheckKeyValueBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemComponentMessageBoxListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemComponentMessageListTypeReceiveBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemComponentMessageListTypeSendBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemDriverOrderListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemKeyValueBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemLocateAreaBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemMainDriverListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemMainOrderListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemMainShopListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemMapGridDriverBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemMapMakerBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemMessageUserBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemMisuBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemMisuDepositBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemNoticeListBindingImpl;
import norsaria.companyuser.mobileapp.databinding.RvItemQuickMenuBindingImpl;

/**
 * The mapper keeps no instance state, so every instance answers the same way from the static
 * tables. Apart from its own layouts, it reports one further mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". The ids are consecutive and
   * follow the alphabetical order of the layout names. The batch arithmetic in getDataBinder
   * depends on them being 1 or more.
   */
  private static final int LAYOUT_ACTIVITYCASHMISUDEPOSITLIST = 1;

  private static final int LAYOUT_ACTIVITYCASHMISULIST = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCOMPANYDELIVERYLOCATEEXCEPTSETUP = 4;

  private static final int LAYOUT_ACTIVITYCOMPANYDELIVERYLOCATESETUP = 5;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILCOMPANYSETUP = 7;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILCOST = 8;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILDRIVERSETUP = 9;

  private static final int LAYOUT_ACTIVITYCONTROLMAP = 10;

  private static final int LAYOUT_ACTIVITYDRIVERCASHPOINTTOSHOP = 11;

  private static final int LAYOUT_ACTIVITYDRIVERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYGROUPORDERSETUP = 13;

  private static final int LAYOUT_ACTIVITYINTRO = 14;

  private static final int LAYOUT_ACTIVITYMAIN2 = 15;

  private static final int LAYOUT_ACTIVITYMAP = 16;

  private static final int LAYOUT_ACTIVITYMESSAGEBOX = 17;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMESSAGEUSERLIST = 19;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYORDERIMAGE = 23;

  private static final int LAYOUT_ACTIVITYORDERSUBLINK = 24;

  private static final int LAYOUT_ACTIVITYPHONENUMINPUT = 25;

  private static final int LAYOUT_ACTIVITYSETUP = 26;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 27;

  private static final int LAYOUT_ACTIVITYSHOPORDERSETUP = 28;

  /**
   * Ids 29 to 41 are the fragment_ layouts. Each is at most 50, so all of them are built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCHARGE = 29;

  private static final int LAYOUT_FRAGMENTCONTROLINAVIMAP = 30;

  private static final int LAYOUT_FRAGMENTDEPOSIT = 31;

  private static final int LAYOUT_FRAGMENTDEPOSITLISTCHARGE = 32;

  private static final int LAYOUT_FRAGMENTDEPOSITLISTDEPOSIT = 33;

  private static final int LAYOUT_FRAGMENTGOOGLEMAP = 34;

  private static final int LAYOUT_FRAGMENTINAVIMAP = 35;

  private static final int LAYOUT_FRAGMENTKAKAOMAPVIEW = 36;

  private static final int LAYOUT_FRAGMENTMAINDRIVERLIST = 37;

  private static final int LAYOUT_FRAGMENTMAINORDERLIST = 38;

  private static final int LAYOUT_FRAGMENTMAINSHOPLIST = 39;

  private static final int LAYOUT_FRAGMENTNAVERMAPVIEW = 40;

  private static final int LAYOUT_FRAGMENTTMAP = 41;

  /**
   * Ids 42 and 43 are the item_ layouts, and 44 and 45 the layout_ dialogs. All four belong to the
   * first batch.
   */
  private static final int LAYOUT_ITEMDELIVERYLOCATE = 42;

  private static final int LAYOUT_ITEMSUBORDER = 43;

  private static final int LAYOUT_LAYOUTCOMPANYINSURANCEDIALOG = 44;

  private static final int LAYOUT_LAYOUTDRIVERINSURANCEDIALOG = 45;

  /**
   * Ids 46 to 52 are the list_item_ layouts. This prefix group is split across both batch methods:
   * 46 to 50 go to the first and 51 and 52 to the second.
   */
  private static final int LAYOUT_LISTITEMCHECKKEYVALUE = 46;

  private static final int LAYOUT_LISTITEMCHECKVALUE = 47;

  private static final int LAYOUT_LISTITEMKEYVALUE = 48;

  private static final int LAYOUT_LISTITEMONECLICKLOCATE = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_LISTITEMORDERCUSTOMER = 50;

  /**
   * Id 51 is the first one handled by internalGetViewDataBinding1, because (51 - 1) / 50 is 1. A
   * case for any id from 51 upward must go in that method; placed in the first one, it would never
   * be reached.
   */
  private static final int LAYOUT_LISTITEMSHOPTEL = 51;

  private static final int LAYOUT_LISTITEMTTSCHECKKEYVALUE = 52;

  /**
   * Ids 53 to 68 are the rv_item_ layouts, all in the second batch.
   */
  private static final int LAYOUT_RVITEMCOMPONENTMESSAGEBOXLIST = 53;

  private static final int LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPERECEIVE = 54;

  private static final int LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPESEND = 55;

  private static final int LAYOUT_RVITEMDRIVERORDERLIST = 56;

  private static final int LAYOUT_RVITEMKEYVALUE = 57;

  private static final int LAYOUT_RVITEMLOCATEAREA = 58;

  private static final int LAYOUT_RVITEMMAINDRIVERLIST = 59;

  private static final int LAYOUT_RVITEMMAINORDERLIST = 60;

  private static final int LAYOUT_RVITEMMAINSHOPLIST = 61;

  private static final int LAYOUT_RVITEMMAPGRIDDRIVER = 62;

  private static final int LAYOUT_RVITEMMAPMAKER = 63;

  private static final int LAYOUT_RVITEMMESSAGEUSER = 64;

  private static final int LAYOUT_RVITEMMISU = 65;

  private static final int LAYOUT_RVITEMMISUDEPOSIT = 66;

  private static final int LAYOUT_RVITEMNOTICELIST = 67;

  /**
   * 68 is the highest id and also the number of entries in both lookup tables. An id of 101 or
   * more would give (101 - 1) / 50 = 2, which getDataBinder has no branch for, so such a layout
   * would silently yield null.
   */
  private static final int LAYOUT_RVITEMQUICKMENU = 68;

  /**
   * Maps an R.layout resource id to its internal id. A layout id that was never put here reads
   * back as 0, which is how getDataBinder and the View[] overload recognise layouts this mapper
   * does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs a resource id with the constant for the same layout. If two puts used the
    // same resource id, the later would replace the earlier, and the first constant could then
    // never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_misu_deposit_list, LAYOUT_ACTIVITYCASHMISUDEPOSITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_misu_list, LAYOUT_ACTIVITYCASHMISULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_delivery_locate_except_setup, LAYOUT_ACTIVITYCOMPANYDELIVERYLOCATEEXCEPTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_delivery_locate_setup, LAYOUT_ACTIVITYCOMPANYDELIVERYLOCATESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail, LAYOUT_ACTIVITYCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail_company_set_up, LAYOUT_ACTIVITYCOMPANYDETAILCOMPANYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail_cost, LAYOUT_ACTIVITYCOMPANYDETAILCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail_driver_set_up, LAYOUT_ACTIVITYCOMPANYDETAILDRIVERSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control_map, LAYOUT_ACTIVITYCONTROLMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_cash_point_to_shop, LAYOUT_ACTIVITYDRIVERCASHPOINTTOSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_detail, LAYOUT_ACTIVITYDRIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_order_set_up, LAYOUT_ACTIVITYGROUPORDERSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_box, LAYOUT_ACTIVITYMESSAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_user_list, LAYOUT_ACTIVITYMESSAGEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_image, LAYOUT_ACTIVITYORDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_sub_link, LAYOUT_ACTIVITYORDERSUBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phonenum_input, LAYOUT_ACTIVITYPHONENUMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_order_set_up, LAYOUT_ACTIVITYSHOPORDERSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge, LAYOUT_FRAGMENTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_i_navi_map, LAYOUT_FRAGMENTCONTROLINAVIMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit, LAYOUT_FRAGMENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_list_charge, LAYOUT_FRAGMENTDEPOSITLISTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_list_deposit, LAYOUT_FRAGMENTDEPOSITLISTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_map, LAYOUT_FRAGMENTGOOGLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_i_navi_map, LAYOUT_FRAGMENTINAVIMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kakao_map_view, LAYOUT_FRAGMENTKAKAOMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_driver_list, LAYOUT_FRAGMENTMAINDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_order_list, LAYOUT_FRAGMENTMAINORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_shop_list, LAYOUT_FRAGMENTMAINSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_naver_map_view, LAYOUT_FRAGMENTNAVERMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t_map, LAYOUT_FRAGMENTTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_locate, LAYOUT_ITEMDELIVERYLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_order, LAYOUT_ITEMSUBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_company_insurance_dialog, LAYOUT_LAYOUTCOMPANYINSURANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driver_insurance_dialog, LAYOUT_LAYOUTDRIVERINSURANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_check_key_value, LAYOUT_LISTITEMCHECKKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_check_value, LAYOUT_LISTITEMCHECKVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_key_value, LAYOUT_LISTITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_oneclick_locate, LAYOUT_LISTITEMONECLICKLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_customer, LAYOUT_LISTITEMORDERCUSTOMER);
    // From here on the internal ids are 51 and above, so these layouts are built in
    // internalGetViewDataBinding1 rather than the first batch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shop_tel, LAYOUT_LISTITEMSHOPTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tts_check_key_value, LAYOUT_LISTITEMTTSCHECKKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_component_message_box_list, LAYOUT_RVITEMCOMPONENTMESSAGEBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_component_message_list_type_receive, LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_component_message_list_type_send, LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_driver_order_list, LAYOUT_RVITEMDRIVERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_key_value, LAYOUT_RVITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_locate_area, LAYOUT_RVITEMLOCATEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_main_driver_list, LAYOUT_RVITEMMAINDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_main_order_list, LAYOUT_RVITEMMAINORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_main_shop_list, LAYOUT_RVITEMMAINSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_map_grid_driver, LAYOUT_RVITEMMAPGRIDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_map_maker, LAYOUT_RVITEMMAPMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_message_user, LAYOUT_RVITEMMESSAGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_misu, LAYOUT_RVITEMMISU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_misu_deposit, LAYOUT_RVITEMMISUDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_notice_list, LAYOUT_RVITEMNOTICELIST);
    // This is the final put, giving 68 entries in all, equal to the initial capacity passed to the
    // SparseIntArray above, so the array does not need to grow while it is being filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_quick_menu, LAYOUT_RVITEMQUICKMENU);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the layout string for that case. It then constructs the matching binding from the given
   * component and view; otherwise it throws IllegalArgumentException naming the layout and the tag
   * received. The tag arrives as Object, so a non-String tag never equals the literal and always
   * reaches the throw. An id with no case here falls through to return null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_cash_misu_deposit_list maps to internal id 1, and (1 - 1) / 50
      // is 0, so getDataBinder routes the call to this method and it lands in this case.
      case  LAYOUT_ACTIVITYCASHMISUDEPOSITLIST: {
        // The literal is called on equals, so a tag of any type is compared without a cast. It is
        // the same key InnerLayoutIdLookup maps back to this layout, so a view whose tag passes
        // here also resolves through getLayoutId to the same resource id.
        if ("layout/activity_cash_misu_deposit_list_0".equals(tag)) {
          return new ActivityCashMisuDepositListBindingImpl(component, view);
        }
        // Reached when the view carries a tag for some other string than this layout's. The
        // message includes the received tag, which shows which layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_cash_misu_deposit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHMISULIST: {
        if ("layout/activity_cash_misu_list_0".equals(tag)) {
          return new ActivityCashMisuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_misu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDELIVERYLOCATEEXCEPTSETUP: {
        if ("layout/activity_company_delivery_locate_except_setup_0".equals(tag)) {
          return new ActivityCompanyDeliveryLocateExceptSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_delivery_locate_except_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDELIVERYLOCATESETUP: {
        if ("layout/activity_company_delivery_locate_setup_0".equals(tag)) {
          return new ActivityCompanyDeliveryLocateSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_delivery_locate_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
        if ("layout/activity_company_detail_0".equals(tag)) {
          return new ActivityCompanyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDETAILCOMPANYSETUP: {
        if ("layout/activity_company_detail_company_set_up_0".equals(tag)) {
          return new ActivityCompanyDetailCompanySetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail_company_set_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDETAILCOST: {
        if ("layout/activity_company_detail_cost_0".equals(tag)) {
          return new ActivityCompanyDetailCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDETAILDRIVERSETUP: {
        if ("layout/activity_company_detail_driver_set_up_0".equals(tag)) {
          return new ActivityCompanyDetailDriverSetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail_driver_set_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTROLMAP: {
        if ("layout/activity_control_map_0".equals(tag)) {
          return new ActivityControlMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_control_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERCASHPOINTTOSHOP: {
        if ("layout/activity_driver_cash_point_to_shop_0".equals(tag)) {
          return new ActivityDriverCashPointToShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_cash_point_to_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERDETAIL: {
        if ("layout/activity_driver_detail_0".equals(tag)) {
          return new ActivityDriverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPORDERSETUP: {
        if ("layout/activity_group_order_set_up_0".equals(tag)) {
          return new ActivityGroupOrderSetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_order_set_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2: {
        // The expected tag keeps the digit from the layout name activity_main2 and then carries
        // the same _0 ending as every other literal in these switches.
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEBOX: {
        if ("layout/activity_message_box_0".equals(tag)) {
          return new ActivityMessageBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEUSERLIST: {
        if ("layout/activity_message_user_list_0".equals(tag)) {
          return new ActivityMessageUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICELIST: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new ActivityNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERIMAGE: {
        if ("layout/activity_order_image_0".equals(tag)) {
          return new ActivityOrderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSUBLINK: {
        if ("layout/activity_order_sub_link_0".equals(tag)) {
          return new ActivityOrderSubLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_sub_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONENUMINPUT: {
        if ("layout/activity_phonenum_input_0".equals(tag)) {
          return new ActivityPhonenumInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phonenum_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUP: {
        if ("layout/activity_setup_0".equals(tag)) {
          return new ActivitySetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPORDERSETUP: {
        if ("layout/activity_shop_order_set_up_0".equals(tag)) {
          return new ActivityShopOrderSetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_order_set_up is invalid. Received: " + tag);
      }
      // This is the first fragment_ case, internal id 29. Like every case up to id 50, it stays in
      // this method.
      case  LAYOUT_FRAGMENTCHARGE: {
        if ("layout/fragment_charge_0".equals(tag)) {
          return new FragmentChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLINAVIMAP: {
        if ("layout/fragment_control_i_navi_map_0".equals(tag)) {
          return new FragmentControlINaviMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_i_navi_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSIT: {
        if ("layout/fragment_deposit_0".equals(tag)) {
          return new FragmentDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITLISTCHARGE: {
        if ("layout/fragment_deposit_list_charge_0".equals(tag)) {
          return new FragmentDepositListChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_list_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITLISTDEPOSIT: {
        if ("layout/fragment_deposit_list_deposit_0".equals(tag)) {
          return new FragmentDepositListDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_list_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOOGLEMAP: {
        if ("layout/fragment_google_map_0".equals(tag)) {
          return new FragmentGoogleMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINAVIMAP: {
        if ("layout/fragment_i_navi_map_0".equals(tag)) {
          return new FragmentINaviMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_i_navi_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKAKAOMAPVIEW: {
        if ("layout/fragment_kakao_map_view_0".equals(tag)) {
          return new FragmentKakaoMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kakao_map_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINDRIVERLIST: {
        if ("layout/fragment_main_driver_list_0".equals(tag)) {
          return new FragmentMainDriverListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_driver_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINORDERLIST: {
        if ("layout/fragment_main_order_list_0".equals(tag)) {
          return new FragmentMainOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSHOPLIST: {
        if ("layout/fragment_main_shop_list_0".equals(tag)) {
          return new FragmentMainShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVERMAPVIEW: {
        if ("layout/fragment_naver_map_view_0".equals(tag)) {
          return new FragmentNaverMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_naver_map_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTMAP: {
        if ("layout/fragment_t_map_0".equals(tag)) {
          return new FragmentTMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYLOCATE: {
        if ("layout/item_delivery_locate_0".equals(tag)) {
          return new ItemDeliveryLocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_locate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBORDER: {
        if ("layout/item_sub_order_0".equals(tag)) {
          return new ItemSubOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPANYINSURANCEDIALOG: {
        if ("layout/layout_company_insurance_dialog_0".equals(tag)) {
          return new LayoutCompanyInsuranceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_company_insurance_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRIVERINSURANCEDIALOG: {
        if ("layout/layout_driver_insurance_dialog_0".equals(tag)) {
          return new LayoutDriverInsuranceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_insurance_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKKEYVALUE: {
        if ("layout/list_item_check_key_value_0".equals(tag)) {
          return new ListItemCheckKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_check_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKVALUE: {
        if ("layout/list_item_check_value_0".equals(tag)) {
          return new ListItemCheckValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_check_value is invalid. Received: " + tag);
      }
      // Ids 46 to 50 are handled here even though the list_item_ group continues with 51 and 52 in
      // internalGetViewDataBinding1.
      case  LAYOUT_LISTITEMKEYVALUE: {
        if ("layout/list_item_key_value_0".equals(tag)) {
          return new ListItemKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONECLICKLOCATE: {
        if ("layout/list_item_oneclick_locate_0".equals(tag)) {
          return new ListItemOneclickLocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_oneclick_locate is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERCUSTOMER: {
        if ("layout/list_item_order_customer_0".equals(tag)) {
          return new ListItemOrderCustomerBindingImpl(component, view);
        }
        // This is the last case in this method, internal id 50, the upper end of the first batch.
        throw new IllegalArgumentException("The tag for list_item_order_customer is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, such as 51 to 68 if passed here. getDataBinder
    // never does that, since its batch test sends those ids to internalGetViewDataBinding1.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 68 by the same rule as internalGetViewDataBinding0. The
   * tag must equal the case's literal or IllegalArgumentException is thrown, and an id outside
   * this range returns null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.list_item_shop_tel maps to 51, and (51 - 1) / 50 is 1, so getDataBinder
      // sends it here.
      case  LAYOUT_LISTITEMSHOPTEL: {
        if ("layout/list_item_shop_tel_0".equals(tag)) {
          return new ListItemShopTelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shop_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTTSCHECKKEYVALUE: {
        if ("layout/list_item_tts_check_key_value_0".equals(tag)) {
          return new ListItemTtsCheckKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tts_check_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCOMPONENTMESSAGEBOXLIST: {
        if ("layout/rv_item_component_message_box_list_0".equals(tag)) {
          return new RvItemComponentMessageBoxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_component_message_box_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPERECEIVE: {
        if ("layout/rv_item_component_message_list_type_receive_0".equals(tag)) {
          return new RvItemComponentMessageListTypeReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_component_message_list_type_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCOMPONENTMESSAGELISTTYPESEND: {
        if ("layout/rv_item_component_message_list_type_send_0".equals(tag)) {
          return new RvItemComponentMessageListTypeSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_component_message_list_type_send is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMDRIVERORDERLIST: {
        if ("layout/rv_item_driver_order_list_0".equals(tag)) {
          return new RvItemDriverOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_driver_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMKEYVALUE: {
        if ("layout/rv_item_key_value_0".equals(tag)) {
          return new RvItemKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLOCATEAREA: {
        if ("layout/rv_item_locate_area_0".equals(tag)) {
          return new RvItemLocateAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_locate_area is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMAINDRIVERLIST: {
        if ("layout/rv_item_main_driver_list_0".equals(tag)) {
          return new RvItemMainDriverListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_main_driver_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMAINORDERLIST: {
        if ("layout/rv_item_main_order_list_0".equals(tag)) {
          return new RvItemMainOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_main_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMAINSHOPLIST: {
        if ("layout/rv_item_main_shop_list_0".equals(tag)) {
          return new RvItemMainShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_main_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMAPGRIDDRIVER: {
        if ("layout/rv_item_map_grid_driver_0".equals(tag)) {
          return new RvItemMapGridDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_map_grid_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMAPMAKER: {
        if ("layout/rv_item_map_maker_0".equals(tag)) {
          return new RvItemMapMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_map_maker is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMESSAGEUSER: {
        if ("layout/rv_item_message_user_0".equals(tag)) {
          return new RvItemMessageUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_message_user is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMISU: {
        if ("layout/rv_item_misu_0".equals(tag)) {
          return new RvItemMisuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_misu is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMISUDEPOSIT: {
        if ("layout/rv_item_misu_deposit_0".equals(tag)) {
          return new RvItemMisuDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_misu_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMNOTICELIST: {
        if ("layout/rv_item_notice_list_0".equals(tag)) {
          return new RvItemNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_notice_list is invalid. Received: " + tag);
      }
      // This is the highest internal id, 68. (68 - 1) / 50 is still 1, so this method could take
      // cases up to id 100 before a third method and branch would be needed.
      case  LAYOUT_RVITEMQUICKMENU: {
        if ("layout/rv_item_quick_menu_0".equals(tag)) {
          return new RvItemQuickMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_quick_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here, such as 1 to 50, which getDataBinder sends to
    // the other method instead.
    return null;
  }

  /**
   * Resolves a single-root layout to its binding. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, and a result of 0 skips straight to return null without reading the
   * view's tag. For a known layout the root view must carry a tag, else RuntimeException. The
   * internal id then selects the batch method by integer division of id - 1 by 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any key absent from the table, whether that is 0 itself or a
    // resource id this mapper never registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every internal id is at least 1, so a value above 0 means the layout is one of the 68
    // listed.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so views of other layouts
      // never need a tag for this method.
      final Object tag = view.getTag();
      // A null tag could match no case in either batch method, so it fails here at once with a
      // RuntimeException. It does not reach the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in blocks of 50: ids 1 to 50 give 0, and ids 51 to 100 give 1.
      // Subtracting 1 first keeps id 50 in block 0. Without it, 50 / 50 would be 1, and id 50
      // would reach the second method, which has no case for it and returns null.
      if ((localizedLayoutId - 1) / 50 == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Ids 51 to 68 arrive here. For example, 60 for rv_item_main_order_list gives 59 / 50 = 1.
      if ((localizedLayoutId - 1) / 50 == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // null covers both an unlisted layout id and an id whose block has no branch. Either way the
    // caller receives no binding and no exception.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag returns 0 before the map
   * is touched, and any tag absent from InnerLayoutIdLookup also returns 0, so 0 is the single
   * "not found" value. The first call with a non-null tag causes InnerLayoutIdLookup to be loaded
   * and filled.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss comes back as null and must be checked before the
    // value is unboxed. Unboxing that null directly in the return would throw NullPointerException
    // instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id using InnerBrLookup. Only ids 0 to 7 are present; SparseArray.get
   * returns null for any other id, and that null is passed back unchanged. Example: 7 gives "vm",
   * while 8 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Called with an array of root views. When the array is non-empty and the layout is one this
   * mapper lists, only the first view's tag is checked, and a missing tag throws RuntimeException.
   * No binding is constructed on any path, so the method returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking tag for other layout IDs before inflating data binder.!
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // This throw is reached only after the earlier conditions pass. Because && short-circuits
      // left to right, a null or empty array never reaches views[0], and the table lookup runs
      // before any tag is read.
      throw new RuntimeException("view must have a tag");
    }
    // Returned both for layouts this mapper does not list and for listed layouts whose first view
    // is tagged.
    return null;
  }

  /**
   * Lists the other mappers to consult alongside this one: a single base-adapters
   * DataBinderMapperImpl from the data-binding library. A new instance and a new list are created
   * on every call, and the list is sized for exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this class. The bare name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable id-to-name table. As a nested static class it is initialised
   * on first use, which only convertBrIdToString triggers, so the table is built only if that
   * method is called.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 8 matches the eight ids, 0 to 7, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all". Ids 1 to 7 hold the variable names in alphabetical order, so a new name
      // sorted into the middle would shift the ids after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "item");
      sKeys.put(4, "misuItem");
      sKeys.put(5, "noticeItem");
      sKeys.put(6, "userItem");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. It is loaded on the first lookup
   * with a non-null tag. Its keys must stay identical to the literals tested in the two
   * internalGetViewDataBinding methods, since both directions describe the same 68 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 68 up to 128 buckets. With the default load factor
     * of 0.75 it resizes only after 96 entries, so the 68 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Keys are full tag strings, so lookup is exact. A tag that differs in case or in its
      // ending, such as one ending in _1 instead of _0, is not found, and getLayoutId returns 0
      // for it.
      sKeys.put("layout/activity_cash_misu_deposit_list_0", R.layout.activity_cash_misu_deposit_list);
      sKeys.put("layout/activity_cash_misu_list_0", R.layout.activity_cash_misu_list);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_company_delivery_locate_except_setup_0", R.layout.activity_company_delivery_locate_except_setup);
      sKeys.put("layout/activity_company_delivery_locate_setup_0", R.layout.activity_company_delivery_locate_setup);
      sKeys.put("layout/activity_company_detail_0", R.layout.activity_company_detail);
      sKeys.put("layout/activity_company_detail_company_set_up_0", R.layout.activity_company_detail_company_set_up);
      sKeys.put("layout/activity_company_detail_cost_0", R.layout.activity_company_detail_cost);
      sKeys.put("layout/activity_company_detail_driver_set_up_0", R.layout.activity_company_detail_driver_set_up);
      sKeys.put("layout/activity_control_map_0", R.layout.activity_control_map);
      sKeys.put("layout/activity_driver_cash_point_to_shop_0", R.layout.activity_driver_cash_point_to_shop);
      sKeys.put("layout/activity_driver_detail_0", R.layout.activity_driver_detail);
      sKeys.put("layout/activity_group_order_set_up_0", R.layout.activity_group_order_set_up);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_message_box_0", R.layout.activity_message_box);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_user_list_0", R.layout.activity_message_user_list);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_image_0", R.layout.activity_order_image);
      sKeys.put("layout/activity_order_sub_link_0", R.layout.activity_order_sub_link);
      sKeys.put("layout/activity_phonenum_input_0", R.layout.activity_phonenum_input);
      sKeys.put("layout/activity_setup_0", R.layout.activity_setup);
      sKeys.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
      sKeys.put("layout/activity_shop_order_set_up_0", R.layout.activity_shop_order_set_up);
      // The fragment_ keys start here, in the same alphabetical order as the internal ids, which
      // makes it easy to check this map against INTERNAL_LAYOUT_ID_LOOKUP entry by entry.
      sKeys.put("layout/fragment_charge_0", R.layout.fragment_charge);
      sKeys.put("layout/fragment_control_i_navi_map_0", R.layout.fragment_control_i_navi_map);
      sKeys.put("layout/fragment_deposit_0", R.layout.fragment_deposit);
      sKeys.put("layout/fragment_deposit_list_charge_0", R.layout.fragment_deposit_list_charge);
      sKeys.put("layout/fragment_deposit_list_deposit_0", R.layout.fragment_deposit_list_deposit);
      sKeys.put("layout/fragment_google_map_0", R.layout.fragment_google_map);
      sKeys.put("layout/fragment_i_navi_map_0", R.layout.fragment_i_navi_map);
      sKeys.put("layout/fragment_kakao_map_view_0", R.layout.fragment_kakao_map_view);
      sKeys.put("layout/fragment_main_driver_list_0", R.layout.fragment_main_driver_list);
      sKeys.put("layout/fragment_main_order_list_0", R.layout.fragment_main_order_list);
      sKeys.put("layout/fragment_main_shop_list_0", R.layout.fragment_main_shop_list);
      sKeys.put("layout/fragment_naver_map_view_0", R.layout.fragment_naver_map_view);
      sKeys.put("layout/fragment_t_map_0", R.layout.fragment_t_map);
      sKeys.put("layout/item_delivery_locate_0", R.layout.item_delivery_locate);
      sKeys.put("layout/item_sub_order_0", R.layout.item_sub_order);
      sKeys.put("layout/layout_company_insurance_dialog_0", R.layout.layout_company_insurance_dialog);
      sKeys.put("layout/layout_driver_insurance_dialog_0", R.layout.layout_driver_insurance_dialog);
      sKeys.put("layout/list_item_check_key_value_0", R.layout.list_item_check_key_value);
      sKeys.put("layout/list_item_check_value_0", R.layout.list_item_check_value);
      sKeys.put("layout/list_item_key_value_0", R.layout.list_item_key_value);
      sKeys.put("layout/list_item_oneclick_locate_0", R.layout.list_item_oneclick_locate);
      sKeys.put("layout/list_item_order_customer_0", R.layout.list_item_order_customer);
      sKeys.put("layout/list_item_shop_tel_0", R.layout.list_item_shop_tel);
      sKeys.put("layout/list_item_tts_check_key_value_0", R.layout.list_item_tts_check_key_value);
      sKeys.put("layout/rv_item_component_message_box_list_0", R.layout.rv_item_component_message_box_list);
      sKeys.put("layout/rv_item_component_message_list_type_receive_0", R.layout.rv_item_component_message_list_type_receive);
      sKeys.put("layout/rv_item_component_message_list_type_send_0", R.layout.rv_item_component_message_list_type_send);
      sKeys.put("layout/rv_item_driver_order_list_0", R.layout.rv_item_driver_order_list);
      sKeys.put("layout/rv_item_key_value_0", R.layout.rv_item_key_value);
      sKeys.put("layout/rv_item_locate_area_0", R.layout.rv_item_locate_area);
      sKeys.put("layout/rv_item_main_driver_list_0", R.layout.rv_item_main_driver_list);
      sKeys.put("layout/rv_item_main_order_list_0", R.layout.rv_item_main_order_list);
      sKeys.put("layout/rv_item_main_shop_list_0", R.layout.rv_item_main_shop_list);
      sKeys.put("layout/rv_item_map_grid_driver_0", R.layout.rv_item_map_grid_driver);
      sKeys.put("layout/rv_item_map_maker_0", R.layout.rv_item_map_maker);
      sKeys.put("layout/rv_item_message_user_0", R.layout.rv_item_message_user);
      sKeys.put("layout/rv_item_misu_0", R.layout.rv_item_misu);
      sKeys.put("layout/rv_item_misu_deposit_0", R.layout.rv_item_misu_deposit);
      sKeys.put("layout/rv_item_notice_list_0", R.layout.rv_item_notice_list);
      // This is the last of the 68 entries. A layout added elsewhere in this class needs its own
      // key here too, or getLayoutId will return 0 for its tag while getDataBinder still builds
      // its binding.
      sKeys.put("layout/rv_item_quick_menu_0", R.layout.rv_item_quick_menu);
    }
  }
}
