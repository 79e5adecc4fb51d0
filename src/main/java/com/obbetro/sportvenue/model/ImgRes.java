/*
 * Wraps a code, a message and one image record whose only field is its file path, read through
 * getData().getFilePath() after checking data for null.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for an uploaded image.
 */
public class ImgRes {

    private int code;
    private String msg;
    private ImageInfo data;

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

    public ImageInfo getData() {
        return data;
    }

    public void setData(ImageInfo data) {
        this.data = data;
    }
}
