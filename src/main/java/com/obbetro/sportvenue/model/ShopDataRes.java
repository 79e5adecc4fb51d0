/*
 * Holds a response made of a result code, a message and a ShopData payload that pairs one
 * VenueStatisticData summary with a list of VenueOrderInfo entries. Members are plain fields with
 * getters and setters; the summary and the list are set and read independently, and each reads
 * null until set.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

public class ShopDataRes {

    /**
     * Reads 0 when never set.
     */
    private int code;
    private String msg;
    private ShopData data;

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

    public ShopData getData() {
        return data;
    }

    public void setData(ShopData data) {
        this.data = data;
    }

    public static class ShopData {

        private VenueStatisticData venueReserveStatistics;
        /**
         * Stored and returned by reference, so edits through the setter's argument or the getter's
         * result change the same list.
         */
        private List<VenueOrderInfo> venueReserveList;

        public VenueStatisticData getVenueReserveStatistics() {
            return venueReserveStatistics;
        }

        public void setVenueReserveStatistics(VenueStatisticData venueReserveStatistics) {
            this.venueReserveStatistics = venueReserveStatistics;
        }

        public List<VenueOrderInfo> getVenueReserveList() {
            return venueReserveList;
        }

        public void setVenueReserveList(List<VenueOrderInfo> venueReserveList) {
            this.venueReserveList = venueReserveList;
        }

        /**
         * Three money totals held as Strings; nothing here derives one from another, so any sum or
         * difference needs parsing by the reader.
         */
        public static class VenueStatisticData {

            private String reallyGetMoney;
            private String shouldGetMoney;
            private String verifyGetMoney;

            public String getReallyGetMoney() {
                return reallyGetMoney;
            }

            public void setReallyGetMoney(String reallyGetMoney) {
                this.reallyGetMoney = reallyGetMoney;
            }

            public String getShouldGetMoney() {
                return shouldGetMoney;
            }

            public void setShouldGetMoney(String shouldGetMoney) {
                this.shouldGetMoney = shouldGetMoney;
            }

            public String getVerifyGetMoney() {
                return verifyGetMoney;
            }

            public void setVerifyGetMoney(String verifyGetMoney) {
                this.verifyGetMoney = verifyGetMoney;
            }
        }
    }
}
