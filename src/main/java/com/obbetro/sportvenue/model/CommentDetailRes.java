/*
 * Wraps a code, a message and a single review; the payload reuses the review item type from
 * VenueCommentRes instead of having a type of its own, so any change there also changes this
 * detail.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for one review with its replies.
 */
public class CommentDetailRes {

    private int code;
    private String msg;
    private VenueCommentRes.CommentItem data;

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

    public VenueCommentRes.CommentItem getData() {
        return data;
    }

    public void setData(VenueCommentRes.CommentItem data) {
        this.data = data;
    }
}
