/*
 * Wraps a code, a message and a list of main sports, each a code with a display name.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

/**
 * Envelope for the venue's main sports.
 */
public class MainSportRes {

    private int code;
    private String msg;
    /**
     * Null when the payload had no list.
     */
    private List<ItemSport> data;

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

    public List<ItemSport> getData() {
        return data;
    }

    public void setData(List<ItemSport> data) {
        this.data = data;
    }

    /**
     * Uses the names operateItem and operateItemName, not operatorItem and operatorName as
     * EventItemRes.EventInfo does, so the two types cannot be swapped without mapping.
     */
    public static class ItemSport {

        private String operateItem;
        private String operateItemName;

        public String getOperateItem() {
            return operateItem;
        }

        public void setOperateItem(String operateItem) {
            this.operateItem = operateItem;
        }

        public String getOperateItemName() {
            return operateItemName;
        }

        public void setOperateItemName(String operateItemName) {
            this.operateItemName = operateItemName;
        }
    }
}
