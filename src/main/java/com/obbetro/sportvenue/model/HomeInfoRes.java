/*
 * Holds a home-screen response as plain mutable data: an int code, a message string and a nested
 * HomeInfo payload. HomeInfo holds venue details plus three statistics objects, whose names tag
 * them as today, yesterday and nearly-seven-days. No member computes, checks or converts anything,
 * so each getter returns exactly what its setter last stored; an unset field reads as null, or 0
 * for code. The three statistics beans share one eight-field shape under different prefixes, so
 * code that reads one period can read another by switching the accessor prefix. Every amount and
 * count is a String, so arithmetic or comparison needs the caller to parse it first.
 */
package com.obbetro.sportvenue.model;

/**
 * The outer envelope. Because data starts as null, a caller should check getData() for null before
 * reaching into HomeInfo.
 */
public class HomeInfoRes {

    /**
     * Status code held as a primitive int, so an absent code and an explicit 0 look the same.
     */
    private int code;
    /**
     * Payload; it stays null until setData is called.
     */
    private HomeInfo data;
    /**
     * Free-text message carried beside the code; nothing here reads or interprets it.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public HomeInfo getData() {
        return data;
    }

    public void setData(HomeInfo data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be created and passed around without an enclosing HomeInfoRes
     * instance.
     */
    public static class HomeInfo {

        /**
         * Kept as a String with no date parsing, so whatever format the sender uses passes through
         * unchanged.
         */
        private String createTime;
        private String logo;
        private String name;
        /**
         * Each of the three statistics references can be null independently; reading today's
         * figures, for example, needs a null check on the holder before calling its getters.
         */
        private NearlySevenDaysStoreStatisticsBean nearlySevenDaysStoreStatistics;
        /**
         * Kept as a String rather than a boolean, so callers compare text; no set of accepted
         * values is enforced here.
         */
        private String openWriteOff;
        private TodayStoreStatisticsBean todayStoreStatistics;
        private String venueInfoId;
        /**
         * Field, getter and setter all share this exact spelling, so renaming one without the
         * others breaks the pairing.
         */
        private String verifySate;
        private YesterdayStoreStatisticsBean yesterdayStoreStatistics;

        /**
         * These accessors come before those of createTime although the field is declared later;
         * member order has no effect on behaviour.
         */
        public String getOpenWriteOff() {
            return openWriteOff;
        }

        public void setOpenWriteOff(String openWriteOff) {
            this.openWriteOff = openWriteOff;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public NearlySevenDaysStoreStatisticsBean getNearlySevenDaysStoreStatistics() {
            return nearlySevenDaysStoreStatistics;
        }

        public void setNearlySevenDaysStoreStatistics(NearlySevenDaysStoreStatisticsBean nearlySevenDaysStoreStatistics) {
            this.nearlySevenDaysStoreStatistics = nearlySevenDaysStoreStatistics;
        }

        public TodayStoreStatisticsBean getTodayStoreStatistics() {
            return todayStoreStatistics;
        }

        public void setTodayStoreStatistics(TodayStoreStatisticsBean todayStoreStatistics) {
            this.todayStoreStatistics = todayStoreStatistics;
        }

        public String getVenueInfoId() {
            return venueInfoId;
        }

        public void setVenueInfoId(String venueInfoId) {
            this.venueInfoId = venueInfoId;
        }

        public String getVerifySate() {
            return verifySate;
        }

        public void setVerifySate(String verifySate) {
            this.verifySate = verifySate;
        }

        public YesterdayStoreStatisticsBean getYesterdayStoreStatistics() {
            return yesterdayStoreStatistics;
        }

        public void setYesterdayStoreStatistics(YesterdayStoreStatisticsBean yesterdayStoreStatistics) {
            this.yesterdayStoreStatistics = yesterdayStoreStatistics;
        }

        /**
         * Eight String slots: two counts and six amounts. Holding amounts as text keeps the
         * decimal form that arrived, such as "12.50", with no float rounding, but summing needs
         * parsing: new BigDecimal("12.50").add(new BigDecimal("3.5")) gives 16.00.
         */
        public static class NearlySevenDaysStoreStatisticsBean {

            /**
             * A count held as text; Integer.parseInt throws NumberFormatException on null, on
             * empty text and on decimal text such as "3.0".
             */
            private String nearlySevenDaysMindPayCount;
            private String nearlySevenDaysMindPayReallyGetMoney;
            /**
             * Should-get and really-get amounts sit side by side for each payment kind. Nothing
             * here links them, so a really-get value larger than its should-get value is stored as
             * given.
             */
            private String nearlySevenDaysMindPayShouldGetMoney;
            private String nearlySevenDaysReallyGetMoney;
            private String nearlySevenDaysShouldGetMoney;
            private String nearlySevenDaysUseCouponCount;
            private String nearlySevenDaysUseCouponReallyGetMoney;
            private String nearlySevenDaysUseCouponVerifyGetMoney;

            public String getNearlySevenDaysMindPayCount() {
                return nearlySevenDaysMindPayCount;
            }

            public void setNearlySevenDaysMindPayCount(String nearlySevenDaysMindPayCount) {
                this.nearlySevenDaysMindPayCount = nearlySevenDaysMindPayCount;
            }

            public String getNearlySevenDaysMindPayReallyGetMoney() {
                return nearlySevenDaysMindPayReallyGetMoney;
            }

            public void setNearlySevenDaysMindPayReallyGetMoney(String nearlySevenDaysMindPayReallyGetMoney) {
                this.nearlySevenDaysMindPayReallyGetMoney = nearlySevenDaysMindPayReallyGetMoney;
            }

            public String getNearlySevenDaysMindPayShouldGetMoney() {
                return nearlySevenDaysMindPayShouldGetMoney;
            }

            public void setNearlySevenDaysMindPayShouldGetMoney(String nearlySevenDaysMindPayShouldGetMoney) {
                this.nearlySevenDaysMindPayShouldGetMoney = nearlySevenDaysMindPayShouldGetMoney;
            }

            public String getNearlySevenDaysReallyGetMoney() {
                return nearlySevenDaysReallyGetMoney;
            }

            public void setNearlySevenDaysReallyGetMoney(String nearlySevenDaysReallyGetMoney) {
                this.nearlySevenDaysReallyGetMoney = nearlySevenDaysReallyGetMoney;
            }

            public String getNearlySevenDaysShouldGetMoney() {
                return nearlySevenDaysShouldGetMoney;
            }

            public void setNearlySevenDaysShouldGetMoney(String nearlySevenDaysShouldGetMoney) {
                this.nearlySevenDaysShouldGetMoney = nearlySevenDaysShouldGetMoney;
            }

            public String getNearlySevenDaysUseCouponCount() {
                return nearlySevenDaysUseCouponCount;
            }

            public void setNearlySevenDaysUseCouponCount(String nearlySevenDaysUseCouponCount) {
                this.nearlySevenDaysUseCouponCount = nearlySevenDaysUseCouponCount;
            }

            public String getNearlySevenDaysUseCouponReallyGetMoney() {
                return nearlySevenDaysUseCouponReallyGetMoney;
            }

            public void setNearlySevenDaysUseCouponReallyGetMoney(String nearlySevenDaysUseCouponReallyGetMoney) {
                this.nearlySevenDaysUseCouponReallyGetMoney = nearlySevenDaysUseCouponReallyGetMoney;
            }

            public String getNearlySevenDaysUseCouponVerifyGetMoney() {
                return nearlySevenDaysUseCouponVerifyGetMoney;
            }

            public void setNearlySevenDaysUseCouponVerifyGetMoney(String nearlySevenDaysUseCouponVerifyGetMoney) {
                this.nearlySevenDaysUseCouponVerifyGetMoney = nearlySevenDaysUseCouponVerifyGetMoney;
            }
        }

        /**
         * Same eight-slot layout as the seven-day bean, with a today prefix. A field added to one
         * period bean is not added to the others.
         */
        public static class TodayStoreStatisticsBean {

            private String todayMindPayCount;
            private String todayMindPayReallyGetMoney;
            private String todayMindPayShouldGetMoney;
            /**
             * The overall really-get amount is stored, not derived; the bean does not add up the
             * mind-pay and coupon amounts to produce it.
             */
            private String todayReallyGetMoney;
            private String todayShouldGetMoney;
            private String todayUseCouponCount;
            private String todayUseCouponReallyGetMoney;
            private String todayUseCouponVerifyGetMoney;

            public String getTodayMindPayCount() {
                return todayMindPayCount;
            }

            public void setTodayMindPayCount(String todayMindPayCount) {
                this.todayMindPayCount = todayMindPayCount;
            }

            public String getTodayMindPayReallyGetMoney() {
                return todayMindPayReallyGetMoney;
            }

            public void setTodayMindPayReallyGetMoney(String todayMindPayReallyGetMoney) {
                this.todayMindPayReallyGetMoney = todayMindPayReallyGetMoney;
            }

            public String getTodayMindPayShouldGetMoney() {
                return todayMindPayShouldGetMoney;
            }

            public void setTodayMindPayShouldGetMoney(String todayMindPayShouldGetMoney) {
                this.todayMindPayShouldGetMoney = todayMindPayShouldGetMoney;
            }

            public String getTodayReallyGetMoney() {
                return todayReallyGetMoney;
            }

            public void setTodayReallyGetMoney(String todayReallyGetMoney) {
                this.todayReallyGetMoney = todayReallyGetMoney;
            }

            public String getTodayShouldGetMoney() {
                return todayShouldGetMoney;
            }

            public void setTodayShouldGetMoney(String todayShouldGetMoney) {
                this.todayShouldGetMoney = todayShouldGetMoney;
            }

            public String getTodayUseCouponCount() {
                return todayUseCouponCount;
            }

            public void setTodayUseCouponCount(String todayUseCouponCount) {
                this.todayUseCouponCount = todayUseCouponCount;
            }

            public String getTodayUseCouponReallyGetMoney() {
                return todayUseCouponReallyGetMoney;
            }

            public void setTodayUseCouponReallyGetMoney(String todayUseCouponReallyGetMoney) {
                this.todayUseCouponReallyGetMoney = todayUseCouponReallyGetMoney;
            }

            public String getTodayUseCouponVerifyGetMoney() {
                return todayUseCouponVerifyGetMoney;
            }

            public void setTodayUseCouponVerifyGetMoney(String todayUseCouponVerifyGetMoney) {
                this.todayUseCouponVerifyGetMoney = todayUseCouponVerifyGetMoney;
            }
        }

        /**
         * Third copy of the eight-slot layout, with a yesterday prefix. The three beans share no
         * common type, so code that handles every period has to call each set of getters
         * separately.
         */
        public static class YesterdayStoreStatisticsBean {

            private String yesterdayMindPayCount;
            private String yesterdayMindPayReallyGetMoney;
            private String yesterdayMindPayShouldGetMoney;
            private String yesterdayReallyGetMoney;
            private String yesterdayShouldGetMoney;
            private String yesterdayUseCouponCount;
            private String yesterdayUseCouponReallyGetMoney;
            private String yesterdayUseCouponVerifyGetMoney;

            public String getYesterdayMindPayCount() {
                return yesterdayMindPayCount;
            }

            public void setYesterdayMindPayCount(String yesterdayMindPayCount) {
                this.yesterdayMindPayCount = yesterdayMindPayCount;
            }

            public String getYesterdayMindPayReallyGetMoney() {
                return yesterdayMindPayReallyGetMoney;
            }

            public void setYesterdayMindPayReallyGetMoney(String yesterdayMindPayReallyGetMoney) {
                this.yesterdayMindPayReallyGetMoney = yesterdayMindPayReallyGetMoney;
            }

            public String getYesterdayMindPayShouldGetMoney() {
                return yesterdayMindPayShouldGetMoney;
            }

            public void setYesterdayMindPayShouldGetMoney(String yesterdayMindPayShouldGetMoney) {
                this.yesterdayMindPayShouldGetMoney = yesterdayMindPayShouldGetMoney;
            }

            public String getYesterdayReallyGetMoney() {
                return yesterdayReallyGetMoney;
            }

            public void setYesterdayReallyGetMoney(String yesterdayReallyGetMoney) {
                this.yesterdayReallyGetMoney = yesterdayReallyGetMoney;
            }

            public String getYesterdayShouldGetMoney() {
                return yesterdayShouldGetMoney;
            }

            public void setYesterdayShouldGetMoney(String yesterdayShouldGetMoney) {
                this.yesterdayShouldGetMoney = yesterdayShouldGetMoney;
            }

            public String getYesterdayUseCouponCount() {
                return yesterdayUseCouponCount;
            }

            public void setYesterdayUseCouponCount(String yesterdayUseCouponCount) {
                this.yesterdayUseCouponCount = yesterdayUseCouponCount;
            }

            public String getYesterdayUseCouponReallyGetMoney() {
                return yesterdayUseCouponReallyGetMoney;
            }

            public void setYesterdayUseCouponReallyGetMoney(String yesterdayUseCouponReallyGetMoney) {
                this.yesterdayUseCouponReallyGetMoney = yesterdayUseCouponReallyGetMoney;
            }

            public String getYesterdayUseCouponVerifyGetMoney() {
                return yesterdayUseCouponVerifyGetMoney;
            }

            public void setYesterdayUseCouponVerifyGetMoney(String yesterdayUseCouponVerifyGetMoney) {
                this.yesterdayUseCouponVerifyGetMoney = yesterdayUseCouponVerifyGetMoney;
            }
        }
    }
}
