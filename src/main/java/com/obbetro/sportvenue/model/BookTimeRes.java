/*
 * Wraps a code, a message and a data payload whose only field is the list of hour slots for one
 * day; callers reach the slots through getData().getReserveHours(), and either step can be null if
 * the payload lacked it.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

/**
 * Envelope for a field's bookable hours on one day.
 */
public class BookTimeRes {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BookTime> reserveHours;

        public List<BookTime> getReserveHours() {
            return reserveHours;
        }

        public void setReserveHours(List<BookTime> reserveHours) {
            this.reserveHours = reserveHours;
        }
    }
}
