/*
 * Wraps a code, a message and the venue profile; the payload type adds nothing of its own and
 * inherits everything from HomeInfoRes.HomeInfo, so both responses deserialize into the same
 * shape.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for the home index: the venue's profile.
 */
public class HomeIndexRes {

    private int code;
    private String msg;
    private VenueInfo data;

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

    public VenueInfo getData() {
        return data;
    }

    public void setData(VenueInfo data) {
        this.data = data;
    }

    public static class VenueInfo extends HomeInfoRes.HomeInfo {
    }
}
