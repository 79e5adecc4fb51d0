/*
 * Wraps a code, a message and a payload of just a type and an id for the verified order; both are
 * Strings, so callers compare type as text.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for an order verified from a photo.
 */
public class OrderHxRes {

    private int code;
    private String msg;
    private OrderHx data;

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

    public OrderHx getData() {
        return data;
    }

    public void setData(OrderHx data) {
        this.data = data;
    }

    public static class OrderHx {

        /**
         * Null until set, like id, so check both before use.
         */
        private String type;
        private String id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
