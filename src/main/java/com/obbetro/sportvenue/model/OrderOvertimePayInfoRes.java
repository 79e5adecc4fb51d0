/*
 * Wraps a code, a message and a payload of three Strings: the order id, the reserve end time and
 * the amount.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for the overtime fee of a venue order and its new end time.
 */
public class OrderOvertimePayInfoRes {

    private int code;
    private String msg;
    private OvertimePayInfo data;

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

    public OvertimePayInfo getData() {
        return data;
    }

    public void setData(OvertimePayInfo data) {
        this.data = data;
    }

    public static class OvertimePayInfo {

        private String id;
        /**
         * End time arrives as formatted text; a screen can show it as is, but comparing it with
         * other times needs parsing first.
         */
        private String reserveEtime;
        /**
         * The fee is a String, so a value such as 12.50 keeps its decimals exactly as sent;
         * convert it with BigDecimal rather than double before arithmetic.
         */
        private String amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReserveEtime() {
            return reserveEtime;
        }

        public void setReserveEtime(String reserveEtime) {
            this.reserveEtime = reserveEtime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
