/*
 * Holds a response made of a result code, a message and an OrderVenueDetail payload describing one
 * order record: money amounts, reservation date and times, venue, field and merchant names, status
 * flags and a list of CouponCondition text/value pairs. Every member is a private field with a
 * plain getter and setter, so data only moves in by setters and out by getters, with no checks or
 * derived values. CouponCondition is declared here and is also the element type used by
 * OrderVenueDetailNobookRes, so edits to it reach both. Primitive fields read 0 until set and
 * reference fields read null.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

public class OrderVenueDetailRes {

    /**
     * Result code; reads 0 when never set.
     */
    private int code;
    /**
     * Payload; null until setData is called, so readers must check it first.
     */
    private OrderVenueDetail data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OrderVenueDetail getData() {
        return data;
    }

    public void setData(OrderVenueDetail data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Detail record. It differs from OrderVenueDetailNobookRes.OrderVenueNobookDetail by having
     * fieldId, an int payMethod and a boxed Long waitPayTime.
     */
    public static class OrderVenueDetail {

        private String fieldName;
        private String useTime;
        private String reserveDate;
        private String merchantId;
        /**
         * motionTime and minDuration are ints with no unit or range set in this class; both read 0
         * until set.
         */
        private int motionTime;
        /**
         * Status fields such as useStatus are ints that read 0 when never set, so an unset status
         * cannot be told apart from a reported 0.
         */
        private int useStatus;
        /**
         * amount and the other money fields (payMount, afterAmount, discountAmount,
         * afterDiscountAmount, reserveAmount) are Strings, so any arithmetic requires parsing
         * first.
         */
        private String amount;
        private String note;
        private int onlineRefundStatus;
        private String title;
        private String venueItemName;
        /**
         * Boxed Long, so it can hold null; unboxing it into a long, for example when passing it to
         * the nobook detail's primitive setter, throws NullPointerException when it is null.
         */
        private Long waitPayTime;
        private String phone;
        private String payMount;
        private String afterAmount;
        private String subsidyReceiveRecordId;
        /**
         * Field identifier, kept alongside fieldName; the nobook detail has no counterpart.
         */
        private String fieldId;
        /**
         * int here, while the nobook detail keeps payMethod as a String, so moving a value across
         * needs a conversion such as Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        private int payMethod;
        private int verificationStatus;
        private String venueCouponReceiveId;
        private int minDuration;
        private String afterDiscountAmount;
        /**
         * settlementTimes and settlementTime are separate fields with their own accessors.
         */
        private String settlementTimes;
        private String week;
        private String venueName;
        private String discountAmount;
        private String yhType;
        private String reservePhone;
        /**
         * qrCodeParam is stored and returned as given; this class does no encoding.
         */
        private String qrCodeParam;
        /**
         * int flag rather than boolean; this class gives no meaning to its values.
         */
        private int enablePosWriteOff;
        /**
         * reserveStime and reserveEtime are Strings; this class does not check their format or
         * order.
         */
        private String reserveEtime;
        private String settlementTime;
        private String id;
        private String reserveStime;
        private String reserveAmount;
        private String reserveNo;
        private int subsidyStatus;
        private String merchantName;
        private String reserveCode;
        private String reserveName;
        private int writeOffStatus;
        /**
         * Coupon conditions; null until setEncapsulationSub runs, not an empty list.
         */
        private List<CouponCondition> encapsulationSub;

        public int getOnlineRefundStatus() {
            return onlineRefundStatus;
        }

        public void setOnlineRefundStatus(int onlineRefundStatus) {
            this.onlineRefundStatus = onlineRefundStatus;
        }

        public int getPayMethod() {
            return payMethod;
        }

        /**
         * Takes an int, so a caller holding the nobook detail's String payMethod must convert it
         * before calling.
         */
        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getFieldId() {
            return fieldId;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        /**
         * Returns the boxed value, which may be null; assigning it to a long variable unboxes it
         * and fails on null.
         */
        public Long getWaitPayTime() {
            return waitPayTime;
        }

        /**
         * Accepts null as well as a number.
         */
        public void setWaitPayTime(Long waitPayTime) {
            this.waitPayTime = waitPayTime;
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

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public int getEnablePosWriteOff() {
            return enablePosWriteOff;
        }

        public void setEnablePosWriteOff(int enablePosWriteOff) {
            this.enablePosWriteOff = enablePosWriteOff;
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

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public int getMinDuration() {
            return minDuration;
        }

        public void setMinDuration(int minDuration) {
            this.minDuration = minDuration;
        }

        public int getMotionTime() {
            return motionTime;
        }

        public void setMotionTime(int motionTime) {
            this.motionTime = motionTime;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getPayMount() {
            return payMount;
        }

        public void setPayMount(String payMount) {
            this.payMount = payMount;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQrCodeParam() {
            return qrCodeParam;
        }

        public void setQrCodeParam(String qrCodeParam) {
            this.qrCodeParam = qrCodeParam;
        }

        public String getReserveAmount() {
            return reserveAmount;
        }

        public void setReserveAmount(String reserveAmount) {
            this.reserveAmount = reserveAmount;
        }

        public String getReserveCode() {
            return reserveCode;
        }

        public void setReserveCode(String reserveCode) {
            this.reserveCode = reserveCode;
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

        public String getSettlementTime() {
            return settlementTime;
        }

        public void setSettlementTime(String settlementTime) {
            this.settlementTime = settlementTime;
        }

        public String getSettlementTimes() {
            return settlementTimes;
        }

        public void setSettlementTimes(String settlementTimes) {
            this.settlementTimes = settlementTimes;
        }

        public String getSubsidyReceiveRecordId() {
            return subsidyReceiveRecordId;
        }

        public void setSubsidyReceiveRecordId(String subsidyReceiveRecordId) {
            this.subsidyReceiveRecordId = subsidyReceiveRecordId;
        }

        public int getSubsidyStatus() {
            return subsidyStatus;
        }

        public void setSubsidyStatus(int subsidyStatus) {
            this.subsidyStatus = subsidyStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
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

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        public int getVerificationStatus() {
            return verificationStatus;
        }

        public void setVerificationStatus(int verificationStatus) {
            this.verificationStatus = verificationStatus;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public int getWriteOffStatus() {
            return writeOffStatus;
        }

        public void setWriteOffStatus(int writeOffStatus) {
            this.writeOffStatus = writeOffStatus;
        }

        public String getYhType() {
            return yhType;
        }

        public void setYhType(String yhType) {
            this.yhType = yhType;
        }

        /**
         * Returns the held list reference, so changes through it alter this object's state.
         */
        public List<CouponCondition> getEncapsulationSub() {
            return encapsulationSub;
        }

        /**
         * Stores the given reference without copying; later edits to the caller's list are visible
         * here.
         */
        public void setEncapsulationSub(List<CouponCondition> encapsulationSub) {
            this.encapsulationSub = encapsulationSub;
        }

        /**
         * Text/value pair used as the element of encapsulationSub in both this class and
         * OrderVenueNobookDetail; both members are Strings with no checks.
         */
        public static class CouponCondition {

            /**
             * text and value are independent; setting one never changes the other, and either
             * reads null until set.
             */
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
