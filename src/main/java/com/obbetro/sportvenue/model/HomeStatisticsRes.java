/*
 * Holds a statistics response as plain data: an int code, a message and a VenueStatistics payload.
 * The payload has the same eight String figures that each home-screen period bean carries, with no
 * period prefix. Getters return what the setters stored; unset strings read as null and an unset
 * code reads as 0.
 */
package com.obbetro.sportvenue.model;

public class HomeStatisticsRes {

    /**
     * Primitive int, so a code that was never set reads as 0.
     */
    private int code;
    private String msg;
    private VenueStatistics data;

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

    public VenueStatistics getData() {
        return data;
    }

    public void setData(VenueStatistics data) {
        this.data = data;
    }

    /**
     * The field set matches a HomeInfoRes period bean with the prefix removed, but the two share
     * no type, so values must be copied between them one field at a time.
     */
    public static class VenueStatistics {

        /**
         * Counts and amounts are text: parse them before any arithmetic, and expect null for any
         * figure that was never set.
         */
        private String mindPayCount;
        private String mindPayReallyGetMoney;
        private String mindPayShouldGetMoney;
        private String reallyGetMoney;
        private String shouldGetMoney;
        private String useCouponCount;
        private String useCouponReallyGetMoney;
        private String useCouponVerifyGetMoney;

        public String getMindPayReallyGetMoney() {
            return mindPayReallyGetMoney;
        }

        public void setMindPayReallyGetMoney(String mindPayReallyGetMoney) {
            this.mindPayReallyGetMoney = mindPayReallyGetMoney;
        }

        public String getMindPayShouldGetMoney() {
            return mindPayShouldGetMoney;
        }

        public void setMindPayShouldGetMoney(String mindPayShouldGetMoney) {
            this.mindPayShouldGetMoney = mindPayShouldGetMoney;
        }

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

        public String getUseCouponVerifyGetMoney() {
            return useCouponVerifyGetMoney;
        }

        public void setUseCouponVerifyGetMoney(String useCouponVerifyGetMoney) {
            this.useCouponVerifyGetMoney = useCouponVerifyGetMoney;
        }

        /**
         * The two count accessors follow the amount accessors; this order is cosmetic.
         */
        public String getMindPayCount() {
            return mindPayCount;
        }

        public void setMindPayCount(String mindPayCount) {
            this.mindPayCount = mindPayCount;
        }

        public String getUseCouponCount() {
            return useCouponCount;
        }

        public void setUseCouponCount(String useCouponCount) {
            this.useCouponCount = useCouponCount;
        }

        public String getUseCouponReallyGetMoney() {
            return useCouponReallyGetMoney;
        }

        public void setUseCouponReallyGetMoney(String useCouponReallyGetMoney) {
            this.useCouponReallyGetMoney = useCouponReallyGetMoney;
        }
    }
}
