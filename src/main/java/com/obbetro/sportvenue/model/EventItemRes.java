/*
 * Wraps a code, a message and a list of sports, each holding its own list of fields; both levels
 * implement WheelItem, so the nested lists can feed a two-level picker directly, with each item
 * showing its name.
 */
package com.obbetro.sportvenue.model;

import cn.qqtheme.framework.entity.WheelItem;

import java.util.List;

/**
 * Envelope for the venue's sports, each with its fields (places).
 */
public class EventItemRes {

    private int code;
    private String msg;
    private List<EventInfo> data;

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

    public List<EventInfo> getData() {
        return data;
    }

    public void setData(List<EventInfo> data) {
        this.data = data;
    }

    /**
     * A sport as a picker item, shown by its name.
     */
    public static class EventInfo implements WheelItem {

        /**
         * Code of the sport; getName never returns it.
         */
        private String operatorItem;
        private String operatorName;
        /**
         * Fields under this sport; null when the payload omitted them, so a second-level picker
         * must check before use.
         */
        private List<PlaceItem> list;

        /**
         * The WheelItem hook returns operatorName, so getName and getOperatorName give the same
         * value, and setting that one name covers both.
         */
        @Override
        public String getName() {
            return operatorName;
        }

        public String getOperatorItem() {
            return operatorItem;
        }

        public void setOperatorItem(String operatorItem) {
            this.operatorItem = operatorItem;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public List<PlaceItem> getList() {
            return list;
        }

        public void setList(List<PlaceItem> list) {
            this.list = list;
        }

        /**
         * A field (place) as a picker item, shown by its name.
         */
        public static class PlaceItem implements WheelItem {

            private String fieldId;
            private String fieldName;

            /**
             * Follows the same pattern as EventInfo: the picker label is fieldName, while fieldId
             * stays hidden for the caller to read after a pick.
             */
            @Override
            public String getName() {
                return fieldName;
            }

            public String getFieldId() {
                return fieldId;
            }

            public void setFieldId(String fieldId) {
                this.fieldId = fieldId;
            }

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }
        }
    }
}
