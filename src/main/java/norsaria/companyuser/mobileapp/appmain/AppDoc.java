/*
 * Holds app-wide state, mostly as public fields that other code reads and writes directly, with a
 * few private fields behind getters and setters. The field initialisers build the fixed selection
 * lists through pairs and steps, and each entry is an int key with its label. The constructor then
 * fills the eight order-state colours with their defaults and builds both menus through
 * initMenuObject, while mQuickMenu is still 0. The login getters return 0 and an empty name while
 * mLoginInfoHttp is null.
 */
package norsaria.companyuser.mobileapp.appmain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import norsaria.companyuser.mobileapp.event.AppEvent;
import norsaria.companyuser.mobileapp.model.LocateSearch;
import norsaria.companyuser.mobileapp.model.LoginInfo;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPair;
import norsaria.companyuser.mobileapp.model.ObjKeyStringPairList;
import norsaria.companyuser.mobileapp.model.OrderCancelReason;
import norsaria.companyuser.mobileapp.model.RegCompanyItem;
import norsaria.companyuser.mobileapp.model.RegCompanyList;
import norsaria.companyuser.mobileapp.model.RegDriverList;
import norsaria.companyuser.mobileapp.model.ShareCompanyItem;
import norsaria.companyuser.mobileapp.model.ShareCompanyList;
import norsaria.companyuser.mobileapp.object.*;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;

/**
 * The app's shared document: server addresses, the login, the user's settings, the selection lists of the dialogs
 * and the last answer of each request (ModelRestServer stores them here, the screens read them on WEB_RECV_JSON).
 */
public class AppDoc {
    /**
     * The addresses start as empty strings rather than null, so a read before any address is set
     * gets "" and not null.
     */
    public String restUrl = "";
    public String fileUrl = "";
    public String thirdUrl = "";
    public int isDevMode = 0;

    /**
     * Both keys start empty and are reached only through getLoginKey/setLoginKey and
     * getLoginEncodeKey/setLoginEncodeKey.
     */
    private String loginKey = "";
    private String loginEncodeKey = "";
    /**
     * This stays null until a login answer is stored. getLoginCompanyId and getLoginCompanyName
     * check it, so callers get 0 and "" instead of an exception.
     */
    public LoginInfo mLoginInfoHttp = null;
    public RegCompanyItem mSelLoginCompany = null;
    private ObjCompanyUserList.Item selCompanyUser = null;
    public AppEvent.OrderStateChange mForceOrderStateChange = null;
    public LocateSearch.AddressSearchResultItem mSelMapSearchItem = null;

    public int mSkin = 0;
    public int mMapType = 0;
    public int mAddressViewType = 0;
    public int mOption = 0;
    /**
     * The mask is still 0 when the constructor calls initMenuObject, so every entry starts
     * unmarked. After a mask is assigned, initMenuObject must be called again for the marks to
     * change.
     */
    public int mQuickMenu = 0;
    public int mShareOrderColor = 0;
    public int mOrderStateBaechaWaitColor = 0;
    /**
     * There are eight slots, indexed by order state 0 to 7. The constructor fills each slot with
     * TsUtil.getDefOrderStateColor, so a slot holds a usable colour even before any saved colour
     * is applied.
     */
    public int[] mOrderStateColor = new int[8];
    public boolean isOrderViewMode = false;
    public ArrayList<ObjMenu> mMenu = null;
    /** The quick menu's entries by their id (DialogQuickMenu's numbering); an entry is shown when its bit is set in mQuickMenu. */
    public HashMap<Integer, ObjMenu> mQuickMenuMap = null;

    /**
     * This list starts empty rather than null, so it can be iterated before the first answer
     * arrives.
     */
    public List<OrderCancelReason.OrderCancelReasonItem> mOrderCancelReasonList = new ArrayList<>();
    public RegCompanyList mRegCompanyList = null;
    public RegCompanyList mSelCompanyList = null;
    /**
     * Both lookup maps start empty, so a get on a missing key returns null instead of failing on a
     * null map.
     */
    public HashMap<Integer, String> mMapRegCompanyList = new HashMap<>();
    public ShareCompanyList mOrderCompanyList = null;
    public HashMap<Integer, ShareCompanyItem> mMapShareCompanyList = new HashMap<>();
    public ObjSMSList mSMSList = null;

    /**
     * Each list is built once at construction. The first value of a pair becomes the int key that
     * is stored, and the second becomes the label that is shown.
     */
    public ObjKeyStringPairList mDlgSelListAmountMeasure = pairs(0, "원", 1, "%");
    public ObjKeyStringPairList mDlgSelListCallStateType = pairs(0, "정상", 1, "지연", 2, "중지");
    public ObjKeyStringPairList mDlgSelListChargeType = pairs(0, "충전", 1, "출금");
    public ObjKeyStringPairList mDlgSelListCompanyLevel = new ObjKeyStringPairList();
    public ObjKeyStringPairList mDlgSelListCompanyState = pairs(0, "대기", 1, "운영", 2, "정지");   // as ObjCompanyList.getStateType
    public ObjKeyStringPairList mDlgSelListCompanyUserStateType = pairs(ObjCompanyUserList.STATE_TYPE.WORK.getValue(), "근무", ObjCompanyUserList.STATE_TYPE.STOP.getValue(), "정지", ObjCompanyUserList.STATE_TYPE.RETIRE.getValue(), "퇴사");
    /**
     * The keys are the sizes themselves, 14, 16, 18 and 20, so the chosen key can be used directly
     * as the value.
     */
    public ObjKeyStringPairList mDlgSelListCustomerTextSize = pairs(14, "작게", 16, "보통", 18, "크게", 20, "아주 크게");
    /**
     * steps(1, 31, 1, "%d일") gives 31 entries, keyed 1 to 31.
     */
    public ObjKeyStringPairList mDlgSelListDay = steps(1, 31, 1, "%d일");
    public ObjKeyStringPairList mDlgSelListDriverStateSearchType = pairs(0, "전체", 1, "출근", 2, "퇴근");
    /**
     * 0 to 60 in steps of 5 gives 13 entries, keyed 0, 5, … 60 and labelled "0분" to "60분".
     */
    public ObjKeyStringPairList mDlgSelListMinPickUpRequestTime = steps(0, 60, 5, "%d분");
    public ObjKeyStringPairList mDlgSelListOrderFeeChargeTypeCd = pairs(0, "건별", 1, "월정액");
    public ObjKeyStringPairList mDlgSelListOrderSearchType = pairs(0, "주문번호", 1, "상점명", 2, "주소", 3, "라이더명");
    public ObjKeyStringPairList mDlgSelListOrerSorting = pairs(0, "접수순", 1, "최신순");
    /**
     * 0 to 60 in steps of 10 gives 7 entries, keyed 0, 10, … 60.
     */
    public ObjKeyStringPairList mDlgSelListShopNoticePickUpTime = steps(0, 60, 10, "%d분");

    public ObjRecvErrorMsg mErrMsg = null;
    public ObjProcedureResult mProcedureResult = null;
    public ObjProcedureResult mProcedureExtraFlagResult = null;
    public ObjCompanyList mCompanyList = null;
    public ObjCompanyUserList mCompanyUserList = null;
    public ObjKeyStringPairList mCompanyUserAuthLevelList = null;
    public ObjMessageList mMsgList = null;
    public RegDriverList mDriverFindList = null;
    public ObjDriver mDriverObj = null;
    public ObjShopList mShopList = null;
    public ObjShopList.Item mShopObject = null;
    public ObjShopDetail mShopDetail = null;
    public RegCompanyList mBrandCompanyList = null;
    public ObjShopSearchList mShopSearchList = null;
    public ObjShopVanList mShopVanList = null;
    public ObjCompanyCallState mCompanyCallState = null;
    public ObjCompanyOperatingState mCompanyOperatingState = null;
    public ObjOrderStateChange mOrderStateChange = null;
    public ObjDeliveryShopOrderRequestTime mDeliveryShopReqTime = null;
    public ObjCashPointList mCashPointList = null;
    public ObjShopPaymentVanRequest mShopPaymentVanRequest = null;
    public ObjOrderShareList mOrderShareList = null;
    public ObjCompanyOrderShareList mCompanyOrderShareList = null;
    public ObjCompanyOrderShareList.Item mCompanyOrderShareDetail = null;
    public ObjCompanyDetail mBaseCompanyDetail = null;
    public ObjCompanyDetail mCompanyDetail = null;
    public ObjDriverPenaltyList mDriverPenaltyList = null;
    public ObjOrderLogList mOrderLogList = null;
    public ObjOrderLogDetail mOrderLogDetail = null;
    public ObjShopDenyDriverList mShopDenyDriverList = null;
    public ObjCompanyShopOrderSetup mCompanyShopOrderSetup = null;
    public ObjShopOrderRegistrationSetting mShopOrderRegistrationSetting = null;
    public ObjShopManagementFeeSetting mShopManagementFeeSetting = null;
    public ObjShopManagementFeeMonthlyList mShopManagementFeeMonthlyList = null;
    public ObjShopRunningOption mShopRunningOption = null;
    public ObjCompanyStandardTextList mCompanyStandardTextList = null;
    public ObjShopDenyDriverSearchList mShopDenyDriverSearchList = null;
    public ObjDeliveryLocateList mCompanyDeliveryLocateList = null;
    public ObjDeliveryLocateExceptMemo mCompanyDeliveryLocateExceptMemo = null;
    public ObjOrderProcessReport mProcessReport = null;
    public ObjOrderProcessReportList mProcessReportList = null;
    public ObjOrderImage mOrderImage = null;
    public ObjBankNameCheckKpnResult mVaccountResult = null;

    /**
     * The colours are filled before the menus are built. Both steps read only fields that have
     * already been initialised.
     */
    public AppDoc() {
        for (int i = 0; i < mOrderStateColor.length; i++) {
            mOrderStateColor[i] = TsUtil.getDefOrderStateColor(i);
        }
        initMenuObject();
    }

    /**
     * Reads its arguments as alternating key and label. Each key must be an Integer and each label
     * a String, or the cast throws ClassCastException. The loop needs i + 1 < length, so a
     * trailing key with no label is dropped. For example, pairs(0, "원", 1, "%") gives two entries,
     * 0→"원" and 1→"%".
     */
    private static ObjKeyStringPairList pairs(Object... keyValues) {
        ObjKeyStringPairList list = new ObjKeyStringPairList();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            list.getList().add(new ObjKeyStringPair((Integer) keyValues[i], (String) keyValues[i + 1]));
        }
        return list;
    }

    /**
     * Adds from, from + step, and so on, while the value is still at most to. The end is included
     * only when a step lands on it exactly: steps(0, 60, 7, …) stops at 56. The step must be
     * positive, or the loop never passes to. With from greater than to, the list is empty.
     */
    private static ObjKeyStringPairList steps(int from, int to, int step, String format) {
        ObjKeyStringPairList list = new ObjKeyStringPairList();
        for (int i = from; i <= to; i += step) {
            list.getList().add(new ObjKeyStringPair(i, String.format(format, i)));
        }
        return list;
    }

    /**
     * Rebuilds the menu tab's list and the quick menu's entries; a quick menu entry is marked shown when its bit is set in
     * the quick menu mask.
     */
    public void initMenuObject() {
        // There are nine menu-tab entries. Index i serves as the ObjMenu id and also as the flag
        // index passed to TsUtil.getQuickMenuFlag.
        String[] titles = {"업체관리", "공지사항", "직원관리", "타사콜", "오더공유", "환경설정", "메시지", "입금요청", "종료"};
        mMenu = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mMenu.add(new ObjMenu(i, 0, titles[i], 0 != (mQuickMenu & TsUtil.getQuickMenuFlag(i))));
        }
        // There are thirteen quick-menu entries, put into the map under keys 0 to 12.
        String[] quickTitles = {"업체관리", "공지사항", "직원관리", "타사콜", "환경설정", "콜공유설정", "업체별메시지", "잔액충전",
                "기사그룹설정", "업체설정", "상점주문설정", "기사별상태", "주문요청시간"};
        // A new map replaces the old one on each call, so any code still holding the previous map
        // does not see the rebuilt marks.
        mQuickMenuMap = new HashMap<>();
        for (int i = 0; i < quickTitles.length; i++) {
            mQuickMenuMap.put(i, new ObjMenu(i, 0, quickTitles[i], 0 != (mQuickMenu & TsUtil.getQuickMenuFlag(i))));
        }
    }

    public String getLoginKey() { return loginKey; }

    public void setLoginKey(String _key) { loginKey = _key; }

    public String getLoginEncodeKey() { return loginEncodeKey; }

    public void setLoginEncodeKey(String _key) { loginEncodeKey = _key; }

    public RegCompanyItem getSelLoginCompany() { return mSelLoginCompany; }

    public void setSelLoginCompany(RegCompanyItem _company) { mSelLoginCompany = _company; }

    public ObjCompanyUserList.Item getSelCompanyUser() { return selCompanyUser; }

    public void setSelCompanyUser(ObjCompanyUserList.Item _user) { selCompanyUser = _user; }

    /**
     * Returns 0 while no login answer is stored.
     */
    public int getLoginCompanyId() { return mLoginInfoHttp == null ? 0 : mLoginInfoHttp.getCompanyId(); }

    /**
     * Returns "" while no login answer is stored.
     */
    public String getLoginCompanyName() { return mLoginInfoHttp == null ? "" : mLoginInfoHttp.getCompanyName(); }
}
