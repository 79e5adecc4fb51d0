/*
 * Wraps a code, a message and a payload holding an order id and a reserve type; it has the same
 * shape as FaceVerifyRes.FaceVerify but is a separate class, so changes to one do not carry over
 * to the other.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for an order's current state.
 */
public class OrderStateRes {

    private int code;
    private String msg;
    private OrderState data;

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

    public OrderState getData() {
        return data;
    }

    public void setData(OrderState data) {
        this.data = data;
    }

    public static class OrderState {

        private String id;
        /**
         * Reserve type as a String; null when the payload lacks it.
         */
        private String reserveType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReserveType() {
            return reserveType;
        }

        public void setReserveType(String reserveType) {
            this.reserveType = reserveType;
        }
    }
}
