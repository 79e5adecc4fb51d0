package com.obbetro.sportvenue.model;

/**
 * Envelope for a verified alliance card use.
 */
public class AllianceHxRes {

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

    /**
     * The card use record; its marketCardBuyuseRecordId opens the alliance order detail.
     */
    public static class DataBean extends MarketCardDetailRes.MarketCardDetil {
    }
}
