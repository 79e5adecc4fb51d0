/*
 * Wraps a code, a message and a small payload naming the verified order by id and reserve type;
 * the same two-field shape appears in OrderStateRes.OrderState as a separate class.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for an order verified by face.
 */
public class FaceVerifyRes {

    private int code;
    private String msg;
    private FaceVerify data;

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

    public FaceVerify getData() {
        return data;
    }

    public void setData(FaceVerify data) {
        this.data = data;
    }

    public static class FaceVerify {

        private String id;
        /**
         * Reserve type stays a String, so any branching on it compares text, not numbers.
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
