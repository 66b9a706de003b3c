/*
 * Room entity with one row per orderId, filled through plain getters and setters, whose bizDate
 * key Gson maps by annotation. Beyond data it maps a state code, the ORDER_STATE ordinal, to a
 * string and a badge drawable, a pay type code to its name, and tests the state, the EXTRA_FLAG
 * bits and how the order relates to a given company id. isUpdateShareOrder builds on
 * isUpdateUseOrder, which builds on isJasaOrder, and adds isObtainOrder's orders carried by the
 * company's driver.
 */
package norsaria.companyuser.mobileapp.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import norsaria.companyuser.mobileapp.R;

/**
 * One order of the live list. Java, because the Kotlin callers read its values both as
 * properties and through their getters.
 * Rows of the Room table tbOrder: the live list as the server and the sync socket give it.
 */
@Entity(tableName = "tbOrder")
public class Order {
    /** State codes are the ordinals. */
    public enum ORDER_STATE {
        /**
         * Order matters: each ordinal is the state code and the index into STATE_STRING_IDS and
         * STATE_DRAWABLE_IDS, so adding or moving a constant changes the meaning of every code
         * after it.
         */
        STATE_0, // 접수 대기
        STATE_1, // 배차 예약
        STATE_2, // 전산 배차
        /**
         * STATE_3 through STATE_5, codes 3, 4 and 5, form the range isRunningOrder tests.
         */
        STATE_3, // 배정
        STATE_4, // 배차
        STATE_5, // 픽업
        STATE_6, // 완료
        STATE_7  // 취소
    }

    /** One bit each, in the order the code first names them. */
    public enum EXTRA_FLAG {
        /**
         * Powers of two, so they can be OR'ed into extraFlag; e.g. fast delivery together with
         * standby is 0x0005.
         */
        EXTRA_INFO_FLAG_FAST_DELIVERY(0x0001),
        EXTRA_INFO_FLAG_COMPANY_SUPPORT_AMOUNT_FIXED(0x0002),
        EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY(0x0004);

        private final int value;

        EXTRA_FLAG(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Indexed by state code 0 to 7, so it must keep the length and order of ORDER_STATE;
     * getStateStringId falls back for codes outside it.
     */
    private static final int[] STATE_STRING_IDS = {R.string.order_state_0, R.string.order_state_1, R.string.order_state_2,
            R.string.order_state_3, R.string.order_state_4, R.string.order_state_5, R.string.order_state_6, R.string.order_state_7};
    /**
     * Same indexing and rule for the badge backgrounds.
     */
    private static final int[] STATE_DRAWABLE_IDS = {R.drawable.bg_order_state_0, R.drawable.bg_order_state_1,
            R.drawable.bg_order_state_2, R.drawable.bg_order_state_3, R.drawable.bg_order_state_4, R.drawable.bg_order_state_5,
            R.drawable.bg_order_state_6, R.drawable.bg_order_state_7};

    /**
     * orderId alone identifies the row, so two orders with the same id address one row.
     */
    @PrimaryKey
    private long orderId;
    private String orderNum = "";
    /**
     * Gson reads this field from the JSON key bizDate rather than its own name; Room still names
     * the column after the field.
     */
    @SerializedName("bizDate")
    private int orderBizData;
    private int orderTypeCd;
    private int stateCd;
    private int extraFlag;
    private int companyId;
    private String companyName = "";
    private int companyLevel0Id;
    private int companyLevel1Id;
    private int shopId;
    private String shopName = "";
    private int driverId;
    private String driverName = "";
    private String driverContactNum = "";
    private int driverCompanyId;
    private String callerId = "";
    private String dptLocatePre = "";
    private String dptLocateName = "";
    private double dptLocateX;
    private double dptLocateY;
    private String arvLocateName = "";
    private String arvLocateAddress = "";
    private String arvLocateAlternativeAddress = "";
    private String arvLocateMemo = "";
    private String arvPersonTelNum = "";
    private double arvLocateX;
    private double arvLocateY;
    private int customerCost;
    private int customerPayTypeCd;
    private int shopCost;
    private int shopCostFastAmount;
    private int shopCostCompanySupportAmount;
    private int shopRequestTime;
    private long callDatetimeTicks;
    private long dateTicks2;
    private long dateTicks4;
    private long dateTicks5;
    private long dateTicks6;
    private int passMin;
    private int date2to6;
    private int locateDistance;
    private long bindOrderId;
    private int driverCountState4;
    private int driverCountState5;
    private int driverCountState6;
    private String externDataString = "";

    public long getOrderId() { return orderId; }
    public String getOrderNum() { return orderNum; }
    public int getOrderBizData() { return orderBizData; }
    public int getOrderTypeCd() { return orderTypeCd; }
    public int getStateCd() { return stateCd; }
    public int getExtraFlag() { return extraFlag; }
    public int getCompanyId() { return companyId; }
    public String getCompanyName() { return companyName; }
    public int getCompanyLevel0Id() { return companyLevel0Id; }
    public int getCompanyLevel1Id() { return companyLevel1Id; }
    public int getShopId() { return shopId; }
    public String getShopName() { return shopName; }
    public int getDriverId() { return driverId; }
    public String getDriverName() { return driverName; }
    public String getDriverContactNum() { return driverContactNum; }
    public int getDriverCompanyId() { return driverCompanyId; }
    public String getCallerId() { return callerId; }
    public String getDptLocatePre() { return dptLocatePre; }
    public String getDptLocateName() { return dptLocateName; }
    public double getDptLocateX() { return dptLocateX; }
    public double getDptLocateY() { return dptLocateY; }
    public String getArvLocateName() { return arvLocateName; }
    public String getArvLocateAddress() { return arvLocateAddress; }
    public String getArvLocateAlternativeAddress() { return arvLocateAlternativeAddress; }
    public String getArvLocateMemo() { return arvLocateMemo; }
    public String getArvPersonTelNum() { return arvPersonTelNum; }
    public double getArvLocateX() { return arvLocateX; }
    public double getArvLocateY() { return arvLocateY; }
    public int getCustomerCost() { return customerCost; }
    public int getCustomerPayTypeCd() { return customerPayTypeCd; }
    public int getShopCost() { return shopCost; }
    public int getShopCostFastAmount() { return shopCostFastAmount; }
    public int getShopCostCompanySupportAmount() { return shopCostCompanySupportAmount; }
    public int getShopRequestTime() { return shopRequestTime; }
    public long getCallDatetimeTicks() { return callDatetimeTicks; }
    public long getDateTicks2() { return dateTicks2; }
    public long getDateTicks4() { return dateTicks4; }
    public long getDateTicks5() { return dateTicks5; }
    public long getDateTicks6() { return dateTicks6; }
    public int getPassMin() { return passMin; }
    public int getDate2to6() { return date2to6; }
    public int getLocateDistance() { return locateDistance; }
    public long getBindOrderId() { return bindOrderId; }
    public int getDriverCountState4() { return driverCountState4; }
    public int getDriverCountState5() { return driverCountState5; }
    public int getDriverCountState6() { return driverCountState6; }
    public String getExternDataString() { return externDataString; }

    // Setters for the Room store (tbOrder), which fills rows through them.
    public void setOrderId(long orderId) { this.orderId = orderId; }
    public void setOrderNum(String orderNum) { this.orderNum = orderNum; }
    public void setOrderBizData(int orderBizData) { this.orderBizData = orderBizData; }
    public void setOrderTypeCd(int orderTypeCd) { this.orderTypeCd = orderTypeCd; }
    public void setStateCd(int stateCd) { this.stateCd = stateCd; }
    public void setExtraFlag(int extraFlag) { this.extraFlag = extraFlag; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public void setCompanyLevel0Id(int companyLevel0Id) { this.companyLevel0Id = companyLevel0Id; }
    public void setCompanyLevel1Id(int companyLevel1Id) { this.companyLevel1Id = companyLevel1Id; }
    public void setShopId(int shopId) { this.shopId = shopId; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public void setDriverId(int driverId) { this.driverId = driverId; }
    public void setDriverName(String driverName) { this.driverName = driverName; }
    public void setDriverContactNum(String driverContactNum) { this.driverContactNum = driverContactNum; }
    public void setDriverCompanyId(int driverCompanyId) { this.driverCompanyId = driverCompanyId; }
    public void setCallerId(String callerId) { this.callerId = callerId; }
    public void setDptLocatePre(String dptLocatePre) { this.dptLocatePre = dptLocatePre; }
    public void setDptLocateName(String dptLocateName) { this.dptLocateName = dptLocateName; }
    public void setDptLocateX(double dptLocateX) { this.dptLocateX = dptLocateX; }
    public void setDptLocateY(double dptLocateY) { this.dptLocateY = dptLocateY; }
    public void setArvLocateName(String arvLocateName) { this.arvLocateName = arvLocateName; }
    public void setArvLocateAddress(String arvLocateAddress) { this.arvLocateAddress = arvLocateAddress; }
    public void setArvLocateAlternativeAddress(String arvLocateAlternativeAddress) { this.arvLocateAlternativeAddress = arvLocateAlternativeAddress; }
    public void setArvLocateMemo(String arvLocateMemo) { this.arvLocateMemo = arvLocateMemo; }
    public void setArvPersonTelNum(String arvPersonTelNum) { this.arvPersonTelNum = arvPersonTelNum; }
    public void setArvLocateX(double arvLocateX) { this.arvLocateX = arvLocateX; }
    public void setArvLocateY(double arvLocateY) { this.arvLocateY = arvLocateY; }
    public void setCustomerCost(int customerCost) { this.customerCost = customerCost; }
    public void setCustomerPayTypeCd(int customerPayTypeCd) { this.customerPayTypeCd = customerPayTypeCd; }
    public void setShopCost(int shopCost) { this.shopCost = shopCost; }
    public void setShopCostFastAmount(int shopCostFastAmount) { this.shopCostFastAmount = shopCostFastAmount; }
    public void setShopCostCompanySupportAmount(int shopCostCompanySupportAmount) { this.shopCostCompanySupportAmount = shopCostCompanySupportAmount; }
    public void setShopRequestTime(int shopRequestTime) { this.shopRequestTime = shopRequestTime; }
    public void setCallDatetimeTicks(long callDatetimeTicks) { this.callDatetimeTicks = callDatetimeTicks; }
    public void setDateTicks2(long dateTicks2) { this.dateTicks2 = dateTicks2; }
    public void setDateTicks4(long dateTicks4) { this.dateTicks4 = dateTicks4; }
    public void setDateTicks5(long dateTicks5) { this.dateTicks5 = dateTicks5; }
    public void setDateTicks6(long dateTicks6) { this.dateTicks6 = dateTicks6; }
    public void setPassMin(int passMin) { this.passMin = passMin; }
    public void setDate2to6(int date2to6) { this.date2to6 = date2to6; }
    public void setLocateDistance(int locateDistance) { this.locateDistance = locateDistance; }
    public void setBindOrderId(long bindOrderId) { this.bindOrderId = bindOrderId; }
    public void setDriverCountState4(int driverCountState4) { this.driverCountState4 = driverCountState4; }
    public void setDriverCountState5(int driverCountState5) { this.driverCountState5 = driverCountState5; }
    public void setDriverCountState6(int driverCountState6) { this.driverCountState6 = driverCountState6; }
    public void setExternDataString(String externDataString) { this.externDataString = externDataString; }

    /** Checked in the multi-dispatch list; never sent or stored. */
    @Ignore
    private transient boolean sel;
    public void setSel(boolean sel) { this.sel = sel; }

    /**
     * Codes 0 to 7 get their own string, e.g. 6 gives order_state_6; -1 or 8 give
     * order_state_unknown instead of an out-of-range index.
     */
    public static int getStateStringId(int stateCd) {
        return 0 <= stateCd && stateCd < STATE_STRING_IDS.length ? STATE_STRING_IDS[stateCd] : R.string.order_state_unknown;
    }

    /** Codes without a state of their own get state 0's badge. */
    public static int getStateDrawableID(int stateCd) {
        // The bounds check comes before indexing, so negative codes also land on index 0 rather
        // than throwing.
        return STATE_DRAWABLE_IDS[0 <= stateCd && stateCd < STATE_DRAWABLE_IDS.length ? stateCd : 0];
    }

    /**
     * Codes 0, 1 and 2 each have a name; any other code falls out of the switch to an empty
     * string.
     */
    public static String getCustomerPayTypeName(int payTypeCd) {
        switch (payTypeCd) {
            case 0: return "카드";
            case 1: return "현금";
            case 2: return "선결제";
        }
        return "";
    }

    /** The name's first letter, e.g. "현)"; "" for an unknown code. */
    public static String getCustomerPayTypeShortName(int payTypeCd) {
        String name = getCustomerPayTypeName(payTypeCd);
        // The isEmpty check keeps charAt(0) from throwing on unknown codes; the char plus the
        // String ")" concatenates, so code 1 gives its name's first character followed by ")".
        return name.isEmpty() ? "" : name.charAt(0) + ")";
    }

    /**
     * Each state test compares stateCd with ordinals, so a stateCd outside 0 to 7 makes all of
     * them false.
     */
    public boolean isWaitOrder() {
        return ORDER_STATE.STATE_0.ordinal() == stateCd;
    }

    public boolean isHoldOrder() {
        return ORDER_STATE.STATE_1.ordinal() == stateCd;
    }

    /** A driver holds it: assigned, dispatched or picked up. */
    public boolean isRunningOrder() {
        // Inclusive bounds: codes 3, 4 and 5 are true, 2 and 6 are false.
        return ORDER_STATE.STATE_3.ordinal() <= stateCd && stateCd <= ORDER_STATE.STATE_5.ordinal();
    }

    public boolean isDoneOrder() {
        return ORDER_STATE.STATE_6.ordinal() == stateCd;
    }

    public boolean isBaechaWait() {
        // extraFlag is masked with 0x0004; > 0 suffices because the mask is a low positive bit,
        // e.g. extraFlag 5 gives 4, true, and extraFlag 3 gives 0, false.
        return (extraFlag & EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.getValue()) > 0;
    }

    /** The company's own order. */
    public boolean isJasaOrder(int companyId) {
        // The parameter shadows the field, hence this.companyId.
        return this.companyId == companyId;
    }

    /** Another company's order that the company's driver carries. */
    public boolean isObtainOrder(int companyId) {
        // For caller 10: an order of company 20 with driverCompanyId 10 is true; an order of
        // company 10 is false even with its own driver, since isJasaOrder covers it.
        return this.companyId != companyId && driverCompanyId == companyId;
    }

    /** The company's own order, one of a company it heads, or one of a company it takes orders from. */
    public boolean isUpdateUseOrder(int companyId, ShareCompanyList orderCompanyList) {
        // Checked first because it needs no list: own order, or the caller's id equals the order's
        // level 0 or level 1 company id; e.g. caller 3 and companyLevel1Id 3 returns true here.
        if (isJasaOrder(companyId) || companyLevel0Id == companyId || companyLevel1Id == companyId) {
            return true;
        }
        // A null list counts as no sharing companies, so only the checks above apply.
        if (orderCompanyList != null) {
            // Stops at the first item whose shareCompanyId equals the order's own companyId field,
            // not the argument; an empty list falls through to false.
            for (ShareCompanyItem item : orderCompanyList.getList()) {
                if (item.getShareCompanyId() == this.companyId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** As isUpdateUseOrder, and also an order the company's driver carries. */
    public boolean isUpdateShareOrder(int companyId, ShareCompanyList orderCompanyList) {
        // Short-circuits: isObtainOrder runs only when isUpdateUseOrder is false, and the same
        // list rules apply, a null list included.
        return isUpdateUseOrder(companyId, orderCompanyList) || isObtainOrder(companyId);
    }
}
