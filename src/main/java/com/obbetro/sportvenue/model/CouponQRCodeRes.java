/*
 * Wraps a code, a message and the scanned subsidy coupon details; only the payload type is
 * Serializable, so the payload can be handed on without the envelope, while the envelope itself
 * cannot.
 */
package com.obbetro.sportvenue.model;

import java.io.Serializable;

/**
 * Envelope for a scanned subsidy coupon code.
 */
public class CouponQRCodeRes {

    private int code;
    private String msg;
    private CouponQRInfo data;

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

    public CouponQRInfo getData() {
        return data;
    }

    public void setData(CouponQRInfo data) {
        this.data = data;
    }

    /**
     * Every field here is a String, amount and coordinates included, so a reader must parse
     * fullAmount, latitude and longitude before any arithmetic or map use, and must handle null
     * when a key was absent.
     */
    public static class CouponQRInfo implements Serializable {

        private String address;
        private String fullAmount;
        private String latitude;
        private String longitude;
        /**
         * Identifies the subsidy that the scanned code refers to.
         */
        private String subsidyId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(String fullAmount) {
            this.fullAmount = fullAmount;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getSubsidyId() {
            return subsidyId;
        }

        public void setSubsidyId(String subsidyId) {
            this.subsidyId = subsidyId;
        }
    }
}
