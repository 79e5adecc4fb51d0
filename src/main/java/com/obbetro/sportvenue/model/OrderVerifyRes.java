/*
 * Wraps a code, a message and the order found by a verification code; one payload type serves both
 * order kinds, so a reader should branch on type before relying on kind-specific fields.
 */
package com.obbetro.sportvenue.model;

import java.io.Serializable;

/**
 * Envelope for an order found by its verification code.
 */
public class OrderVerifyRes {

    private int code;
    private String msg;
    private OrderVerifyInfo data;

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

    public OrderVerifyInfo getData() {
        return data;
    }

    public void setData(OrderVerifyInfo data) {
        this.data = data;
    }

    /**
     * Order to verify; type "1" is a venue order, "5" a goods order.
     */
    public static class OrderVerifyInfo implements Serializable {

        /**
         * Every money field here is a String (amount, discountAmount, payMount and reserveAmount);
         * parse them, for example with BigDecimal, before any sum or comparison.
         */
        private String amount;
        /**
         * Purchase number, kept under a separate key from reserveNo; both are Strings.
         */
        private String buyNo;
        private String courseName;
        /**
         * Date, time and week are display strings with no parsing here, so any ordering or range
         * check needs conversion first.
         */
        private String date;
        private String discountAmount;
        private String fieldName;
        /**
         * Order id, a String like the ids in the other order models.
         */
        private String id;
        /**
         * itemName and venueItemName are separate keys, and nothing here links them or checks one
         * against the other.
         */
        private String itemName;
        private String name;
        /**
         * Paid amount, stored apart from amount and discountAmount with no relation enforced here,
         * so a reader cannot assume that amount minus the discount equals it without checking.
         */
        private String payMount;
        /**
         * Contact phone kept as a String, so leading zeros and a plus sign survive.
         */
        private String phone;
        private String reserveAmount;
        /**
         * Reservation number, separate from buyNo and id.
         */
        private String reserveNo;
        private String time;
        /**
         * Compared as text: test it with equals against "1" or "5", since == on Strings compares
         * references.
         */
        private String type;
        private String venueItemName;
        /**
         * Weekday text, kept as sent.
         */
        private String week;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBuyNo() {
            return buyNo;
        }

        public void setBuyNo(String buyNo) {
            this.buyNo = buyNo;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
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

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getReserveAmount() {
            return reserveAmount;
        }

        public void setReserveAmount(String reserveAmount) {
            this.reserveAmount = reserveAmount;
        }

        public String getReserveNo() {
            return reserveNo;
        }

        public void setReserveNo(String reserveNo) {
            this.reserveNo = reserveNo;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVenueItemName() {
            return venueItemName;
        }

        public void setVenueItemName(String venueItemName) {
            this.venueItemName = venueItemName;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
