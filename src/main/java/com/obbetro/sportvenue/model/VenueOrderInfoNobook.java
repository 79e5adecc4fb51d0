/*
 * Carries the fields of one venue booking order as a mutable bean. Four status and method codes
 * are ints; everything else, including money amounts, times, dates and ids, is a String. Each
 * setter writes only its own field and each getter returns it unchanged, so there is no
 * validation, formatting or cross-field calculation. Values such as the after-discount amount are
 * stored as given rather than computed from amount and discountAmount. Unlike the coupon class, it
 * does not implement Serializable.
 */
package com.obbetro.sportvenue.model;

/**
 * No constructor is declared, so the implicit no-argument one applies. Every String field starts
 * null and every int field starts 0 until a setter runs, which lets a mapper create an empty
 * instance and fill it field by field.
 */
public class VenueOrderInfoNobook {

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real code of 0;
     * the same holds for payMethod, payStatus and useStatus.
     */
    private int onlineRefundStatus;
    private int payMethod;
    private String fieldId;
    /**
     * afterAmount and afterDiscountAmount are independent fields; neither is derived from the
     * other or from amount.
     */
    private String afterAmount;
    private String afterDiscountAmount;
    /**
     * Money is held as text, so summing or comparing needs parsing by the caller: "12.50" and
     * "12.5" are unequal as Strings though numerically equal.
     */
    private String amount;
    /**
     * createTime, payTime, useTime, verifyTime and settlementTime are raw strings, with no
     * parsing, format check or time zone handling.
     */
    private String createTime;
    private String discountAmount;
    private String fieldName;
    private String id;
    private String logo;
    private String name;
    /**
     * Stored separately from amount and reserveAmount; the class keeps all three exactly as given.
     */
    private String payMount;
    private int payStatus;
    private String payTime;
    private String reserveAmount;
    private String reserveDate;
    private String reserveEtime;
    private String reserveName;
    private String reserveNo;
    private String reservePhone;
    /**
     * The slot's start and end sit alongside reserveDate, reserveTime and week as separate
     * strings. None is computed from the others, so changing one does not update the rest.
     */
    private String reserveStime;
    private String reserveTime;
    private String reserveType;
    private String settlementTime;
    private String subsidyReceiveRecordId;
    private int useStatus;
    /**
     * useStatus holds the numeric state and useStatusName a text form. Each setter touches only
     * its own field, so the two can disagree unless both are set.
     */
    private String useStatusName;
    private String useTime;
    /**
     * Plain id string like subsidyReceiveRecordId; null simply means no value was set.
     */
    private String venueCouponReceiveId;
    private String venueItemName;
    private String verifyTime;
    /**
     * Day label stored as given, not derived from reserveDate.
     */
    private String week;


    public int getOnlineRefundStatus() {
        return onlineRefundStatus;
    }

    public void setOnlineRefundStatus(int onlineRefundStatus) {
        this.onlineRefundStatus = onlineRefundStatus;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getAfterAmount() {
        return afterAmount;
    }

    public void setAfterAmount(String afterAmount) {
        this.afterAmount = afterAmount;
    }

    public String getAfterDiscountAmount() {
        return afterDiscountAmount;
    }

    public void setAfterDiscountAmount(String afterDiscountAmount) {
        this.afterDiscountAmount = afterDiscountAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored reference directly, or null if never set.
     */
    public String getPayMount() {
        return payMount;
    }

    public void setPayMount(String payMount) {
        this.payMount = payMount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getReserveAmount() {
        return reserveAmount;
    }

    public void setReserveAmount(String reserveAmount) {
        this.reserveAmount = reserveAmount;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getReserveEtime() {
        return reserveEtime;
    }

    public void setReserveEtime(String reserveEtime) {
        this.reserveEtime = reserveEtime;
    }

    public String getReserveName() {
        return reserveName;
    }

    public void setReserveName(String reserveName) {
        this.reserveName = reserveName;
    }

    public String getReserveNo() {
        return reserveNo;
    }

    public void setReserveNo(String reserveNo) {
        this.reserveNo = reserveNo;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public String getReserveStime() {
        return reserveStime;
    }

    public void setReserveStime(String reserveStime) {
        this.reserveStime = reserveStime;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    public String getSubsidyReceiveRecordId() {
        return subsidyReceiveRecordId;
    }

    public void setSubsidyReceiveRecordId(String subsidyReceiveRecordId) {
        this.subsidyReceiveRecordId = subsidyReceiveRecordId;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getUseStatusName() {
        return useStatusName;
    }

    public void setUseStatusName(String useStatusName) {
        this.useStatusName = useStatusName;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getVenueCouponReceiveId() {
        return venueCouponReceiveId;
    }

    public void setVenueCouponReceiveId(String venueCouponReceiveId) {
        this.venueCouponReceiveId = venueCouponReceiveId;
    }

    public String getVenueItemName() {
        return venueItemName;
    }

    public void setVenueItemName(String venueItemName) {
        this.venueItemName = venueItemName;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
