/*
 * Holds a response made of a result code, a message and an OrderVenueNobookDetail payload
 * describing one order record with its amounts, reservation date and times, venue and merchant
 * names, status flags and a list of coupon conditions. Each field is set and read through its own
 * setter and getter, with no checks, defaults or derived values. The coupon-condition entries
 * reuse the nested CouponCondition type of OrderVenueDetailRes, so this class depends on that file
 * and any change to CouponCondition applies to both responses. Status and count fields are
 * primitives that read 0 until set, while text fields read null.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

public class OrderVenueDetailNobookRes {

    /**
     * Result code; primitive, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Payload; null until setData is called.
     */
    private OrderVenueNobookDetail data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OrderVenueNobookDetail getData() {
        return data;
    }

    public void setData(OrderVenueNobookDetail data) {
        this.data = data;
    }

    /**
     * Detail record. Compared with OrderVenueDetailRes.OrderVenueDetail it has no fieldId, keeps
     * payMethod as a String rather than an int and waitPayTime as a primitive long rather than a
     * Long, so values copied between the two need conversion.
     */
    public static class OrderVenueNobookDetail {

        /**
         * All money values here, including discountAmount, afterAmount, amount, reserveAmount,
         * payMount and afterDiscountAmount, are Strings, so any sum or comparison requires parsing
         * them first.
         */
        private String discountAmount;
        private String reserveCode;
        /**
         * Status fields such as writeOffStatus are ints with no range defined in this class; they
         * read 0 until set, so 0 cannot tell an unset status from a reported one.
         */
        private int writeOffStatus;
        private String merchantName;
        private String qrCodeParam;
        private String afterAmount;
        private String merchantId;
        /**
         * Reservation date, start time and end time are separate Strings; nothing here checks
         * their format or that the start comes before the end.
         */
        private String reserveStime;
        private String reserveDate;
        private String payMethod;
        private String title;
        private String amount;
        private int onlineRefundStatus;
        private String reservePhone;
        /**
         * settlementTimes and settlementTime are two distinct fields with separate accessors;
         * setting one leaves the other unchanged.
         */
        private String settlementTimes;
        private String afterDiscountAmount;
        private int useStatus;
        private String venueItemName;
        private String reserveEtime;
        private String reserveAmount;
        /**
         * enablePosWriteOff is an int rather than a boolean, so the meaning of each value rests
         * with the code that reads it.
         */
        private int enablePosWriteOff;
        private String id;
        private String payMount;
        private String reserveName;
        /**
         * Primitive long: it reads 0 until set and cannot hold null, unlike the boxed Long field
         * of the same name in OrderVenueDetailRes.OrderVenueDetail.
         */
        private long waitPayTime;
        private String yhType;
        private String venueName;
        private String phone;
        private String useTime;
        /**
         * reserveNo, reserveCode and id are separate String fields; nothing here ties them
         * together or checks them.
         */
        private String reserveNo;
        private String cashRefundStatus;
        private String settlementTime;
        private int subsidyStatus;
        private String subsidyReceiveRecordId;
        private String venueCouponReceiveId;
        private String note;
        private int motionTime;
        private int verificationStatus;
        private String fieldName;
        private String week;

        private int minDuration;

        /**
         * List typed with the nested class from OrderVenueDetailRes; renaming or moving that class
         * requires editing this field and both its accessors.
         */
        private List<OrderVenueDetailRes.OrderVenueDetail.CouponCondition> encapsulationSub;

        public int getOnlineRefundStatus() {
            return onlineRefundStatus;
        }

        public void setOnlineRefundStatus(int onlineRefundStatus) {
            this.onlineRefundStatus = onlineRefundStatus;
        }

        /**
         * Returns the primitive value, so a caller gets 0 rather than null when it was never set.
         */
        public long getWaitPayTime() {
            return waitPayTime;
        }

        public void setWaitPayTime(long waitPayTime) {
            this.waitPayTime = waitPayTime;
        }

        /**
         * Returns the stored list reference itself, so a caller that changes the list changes this
         * object's state; reads null when never set.
         */
        public List<OrderVenueDetailRes.OrderVenueDetail.CouponCondition> getEncapsulationSub() {
            return encapsulationSub;
        }

        /**
         * Stores the given list without copying it, so later changes the caller makes to that list
         * show through getEncapsulationSub.
         */
        public void setEncapsulationSub(List<OrderVenueDetailRes.OrderVenueDetail.CouponCondition> encapsulationSub) {
            this.encapsulationSub = encapsulationSub;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getReserveEtime() {
            return reserveEtime;
        }

        public void setReserveEtime(String reserveEtime) {
            this.reserveEtime = reserveEtime;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public int getMinDuration() {
            return minDuration;
        }

        public void setMinDuration(int minDuration) {
            this.minDuration = minDuration;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReserveNo() {
            return reserveNo;
        }

        public void setReserveNo(String reserveNo) {
            this.reserveNo = reserveNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public int getWriteOffStatus() {
            return writeOffStatus;
        }

        public void setWriteOffStatus(int writeOffStatus) {
            this.writeOffStatus = writeOffStatus;
        }

        public String getSettlementTimes() {
            return settlementTimes;
        }

        public void setSettlementTimes(String settlementTimes) {
            this.settlementTimes = settlementTimes;
        }

        public String getAfterDiscountAmount() {
            return afterDiscountAmount;
        }

        public void setAfterDiscountAmount(String afterDiscountAmount) {
            this.afterDiscountAmount = afterDiscountAmount;
        }

        public String getVenueCouponReceiveId() {
            return venueCouponReceiveId;
        }

        public void setVenueCouponReceiveId(String venueCouponReceiveId) {
            this.venueCouponReceiveId = venueCouponReceiveId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getVenueItemName() {
            return venueItemName;
        }

        public void setVenueItemName(String venueItemName) {
            this.venueItemName = venueItemName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReserveName() {
            return reserveName;
        }

        public void setReserveName(String reserveName) {
            this.reserveName = reserveName;
        }

        public int getSubsidyStatus() {
            return subsidyStatus;
        }

        public void setSubsidyStatus(int subsidyStatus) {
            this.subsidyStatus = subsidyStatus;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getMotionTime() {
            return motionTime;
        }

        public void setMotionTime(int motionTime) {
            this.motionTime = motionTime;
        }

        public int getVerificationStatus() {
            return verificationStatus;
        }

        public void setVerificationStatus(int verificationStatus) {
            this.verificationStatus = verificationStatus;
        }

        public String getSubsidyReceiveRecordId() {
            return subsidyReceiveRecordId;
        }

        public void setSubsidyReceiveRecordId(String subsidyReceiveRecordId) {
            this.subsidyReceiveRecordId = subsidyReceiveRecordId;
        }

        public String getReserveAmount() {
            return reserveAmount;
        }

        public void setReserveAmount(String reserveAmount) {
            this.reserveAmount = reserveAmount;
        }

        public String getCashRefundStatus() {
            return cashRefundStatus;
        }

        /**
         * cashRefundStatus is a String while onlineRefundStatus is an int, so the two refund
         * states are compared in different ways.
         */
        public void setCashRefundStatus(String cashRefundStatus) {
            this.cashRefundStatus = cashRefundStatus;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        /**
         * qrCodeParam is stored and returned exactly as given; this class does no encoding of it.
         */
        public String getQrCodeParam() {
            return qrCodeParam;
        }

        public void setQrCodeParam(String qrCodeParam) {
            this.qrCodeParam = qrCodeParam;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        /**
         * yhType is held as a String, unlike the int status fields, so checks on it compare text.
         */
        public String getYhType() {
            return yhType;
        }

        public void setYhType(String yhType) {
            this.yhType = yhType;
        }

        public int getEnablePosWriteOff() {
            return enablePosWriteOff;
        }

        public void setEnablePosWriteOff(int enablePosWriteOff) {
            this.enablePosWriteOff = enablePosWriteOff;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSettlementTime() {
            return settlementTime;
        }

        public void setSettlementTime(String settlementTime) {
            this.settlementTime = settlementTime;
        }

        public String getReservePhone() {
            return reservePhone;
        }

        public void setReservePhone(String reservePhone) {
            this.reservePhone = reservePhone;
        }

        public String getPayMount() {
            return payMount;
        }

        public void setPayMount(String payMount) {
            this.payMount = payMount;
        }

        public String getReserveDate() {
            return reserveDate;
        }

        public void setReserveDate(String reserveDate) {
            this.reserveDate = reserveDate;
        }

        public String getAfterAmount() {
            return afterAmount;
        }

        public void setAfterAmount(String afterAmount) {
            this.afterAmount = afterAmount;
        }

        public String getReserveStime() {
            return reserveStime;
        }

        public void setReserveStime(String reserveStime) {
            this.reserveStime = reserveStime;
        }

        public String getReserveCode() {
            return reserveCode;
        }

        public void setReserveCode(String reserveCode) {
            this.reserveCode = reserveCode;
        }
    }
}
