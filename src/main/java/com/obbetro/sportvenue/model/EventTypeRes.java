/*
 * Wraps a code, a message and a flat list of sport types, each a code paired with a display name;
 * unlike EventItemRes.EventInfo, these rows do not implement WheelItem, so feeding them to a
 * picker needs mapping first.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

/**
 * Envelope for all sport types.
 */
public class EventTypeRes {

    private int code;
    private String msg;
    private List<EventType> data;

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

    public List<EventType> getData() {
        return data;
    }

    public void setData(List<EventType> data) {
        this.data = data;
    }

    public static class EventType {

        /**
         * Code of the sport type, kept as a String so any leading zeros or letters pass through
         * unchanged.
         */
        private String sysSportItemCode;
        private String sysSportItemName;

        public String getSysSportItemCode() {
            return sysSportItemCode;
        }

        public void setSysSportItemCode(String sysSportItemCode) {
            this.sysSportItemCode = sysSportItemCode;
        }

        public String getSysSportItemName() {
            return sysSportItemName;
        }

        public void setSysSportItemName(String sysSportItemName) {
            this.sysSportItemName = sysSportItemName;
        }
    }
}
