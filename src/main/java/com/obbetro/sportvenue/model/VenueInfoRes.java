/*
 * Holds the venue entry response: a status code and message around a VenueInfo whose fields are
 * all Strings.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for the venue's entry data.
 */
public class VenueInfoRes {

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

    public static class VenueInfo {

        private String name;
        /**
         * operateItem and operateItemName arrive as two separate strings; nothing here keeps one
         * matching the other.
         */
        private String operateItem;
        private String operateItemName;
        /**
         * Longitude and latitude are text, so a map needs them parsed first:
         * Double.parseDouble("116.39") gives 116.39. Double.parseDouble throws on a null or empty
         * value, so both should be checked before parsing.
         */
        private String longitude;
        private String latitude;
        /**
         * verifySate is a String, so any check on it is a string comparison; putting the constant
         * on the left of equals copes with a null value.
         */
        private String verifySate;
        private String logo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getVerifySate() {
            return verifySate;
        }

        public void setVerifySate(String verifySate) {
            this.verifySate = verifySate;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
