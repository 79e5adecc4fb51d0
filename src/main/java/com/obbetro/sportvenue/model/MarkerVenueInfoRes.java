/*
 * Holds a venue-detail response: code, message and a MarkerVenueInfo payload. The payload has
 * venue fields, a list of image entries and a list of sport items, and each sport item lists its
 * own places. Sport items implement the tab library's CustomTabEntity, so the list can be handed
 * to a tab bar that asks each item for a title and two icons. The title joins the item's name with
 * its stored field count, which is a separate int and not the size of the places list. Only
 * getTabTitle and the two icon methods do more than store and return values.
 */
package com.obbetro.sportvenue.model;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.List;

public class MarkerVenueInfoRes {

    /**
     * An unset code reads as 0.
     */
    private int code;
    private String msg;
    private MarkerVenueInfo data;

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

    public MarkerVenueInfo getData() {
        return data;
    }

    public void setData(MarkerVenueInfo data) {
        this.data = data;
    }

    public static class MarkerVenueInfo {

        /**
         * Start and end times are Strings with no parsing or order check, so an end earlier than
         * the start is stored as given.
         */
        private String businessStime;
        private String holdNumber;
        private String operateItem;
        /**
         * isReserve and businessStatus are ints while ifHaveField is a String, so the first two
         * are checked by number and the last by text.
         */
        private int isReserve;
        private int businessStatus;
        private String operateItemName;
        private String logo;
        private String contactTel;
        private String venueInfoId;
        private String area;
        private String ifHaveField;
        private String businessEtime;
        /**
         * Both lists are stored by reference exactly as passed, with no copy, and either may be
         * null, so check before iterating.
         */
        private List<MainImg> venueFileList;
        private List<SportEvent> sysSportItemsList;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getVenueInfoId() {
            return venueInfoId;
        }

        public void setVenueInfoId(String venueInfoId) {
            this.venueInfoId = venueInfoId;
        }

        public String getBusinessStime() {
            return businessStime;
        }

        public void setBusinessStime(String businessStime) {
            this.businessStime = businessStime;
        }

        public String getHoldNumber() {
            return holdNumber;
        }

        public void setHoldNumber(String holdNumber) {
            this.holdNumber = holdNumber;
        }

        public String getOperateItem() {
            return operateItem;
        }

        public void setOperateItem(String operateItem) {
            this.operateItem = operateItem;
        }

        public int getIsReserve() {
            return isReserve;
        }

        public void setIsReserve(int isReserve) {
            this.isReserve = isReserve;
        }

        public int getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(int businessStatus) {
            this.businessStatus = businessStatus;
        }

        public String getOperateItemName() {
            return operateItemName;
        }

        public void setOperateItemName(String operateItemName) {
            this.operateItemName = operateItemName;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public String getBusinessEtime() {
            return businessEtime;
        }

        public void setBusinessEtime(String businessEtime) {
            this.businessEtime = businessEtime;
        }

        public String getIfHaveField() {
            return ifHaveField;
        }

        public void setIfHaveField(String ifHaveField) {
            this.ifHaveField = ifHaveField;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<MainImg> getVenueFileList() {
            return venueFileList;
        }

        public void setVenueFileList(List<MainImg> venueFileList) {
            this.venueFileList = venueFileList;
        }

        public List<SportEvent> getSysSportItemsList() {
            return sysSportItemsList;
        }

        public void setSysSportItemsList(List<SportEvent> sysSportItemsList) {
            this.sysSportItemsList = sysSportItemsList;
        }

        /**
         * Implements com.flyco.tablayout's CustomTabEntity, so a list of these can feed a tab bar
         * directly.
         */
        public static class SportEvent implements CustomTabEntity {

            private String sysSportItemCode;
            /**
             * Field count kept apart from venueFields. Setting the list does not update this
             * number, so the tab title can disagree with the list's length.
             */
            private int venueFieldNum;
            private String sysSportItemName;
            private List<VenuePlace> venueFields;

            public int getVenueFieldNum() {
                return venueFieldNum;
            }

            public void setVenueFieldNum(int venueFieldNum) {
                this.venueFieldNum = venueFieldNum;
            }

            public String getSysSportItemCode() {
                return sysSportItemCode;
            }

            public void setSysSportItemCode(String sysSportItemCode) {
                this.sysSportItemCode = sysSportItemCode;
            }

            public String getSysSportItemName() {
                return sysSportItemName;
            }

            public void setSysSportItemName(String sysSportItemName) {
                this.sysSportItemName = sysSportItemName;
            }

            public List<VenuePlace> getVenueFields() {
                return venueFields;
            }

            public void setVenueFields(List<VenuePlace> venueFields) {
                this.venueFields = venueFields;
            }

            // Tab label: sport name followed by the number of fields in parentheses
            @Override
            public String getTabTitle() {
                // Example: name "Tennis" and venueFieldNum 3 give "Tennis(3)". A null name becomes
                // the text "null" when concatenated, giving "null(3)".
                return sysSportItemName + "(" + venueFieldNum + ")";
            }

            /**
             * Returns 0 instead of a drawable resource id, so no selected icon is supplied.
             */
            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            /**
             * Also returns 0, so the selected and unselected states get the same value.
             */
            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }

            /**
             * One place inside a sport item. venueFieldId is an int, so an absent id reads as 0.
             */
            public static class VenuePlace {

                /**
                 * Status held as text; no set of accepted values is enforced here.
                 */
                private String useStatus;
                private int venueFieldId;
                private String venueFieldName;

                public int getVenueFieldId() {
                    return venueFieldId;
                }

                public void setVenueFieldId(int venueFieldId) {
                    this.venueFieldId = venueFieldId;
                }

                public String getVenueFieldName() {
                    return venueFieldName;
                }

                public void setVenueFieldName(String venueFieldName) {
                    this.venueFieldName = venueFieldName;
                }

                public String getUseStatus() {
                    return useStatus;
                }

                public void setUseStatus(String useStatus) {
                    this.useStatus = useStatus;
                }
            }
        }

        /**
         * One image entry; filePath is stored as given, with no check of its form.
         */
        public static class MainImg {

            private String filePath;
            private int venueFileId;

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public int getVenueFileId() {
                return venueFileId;
            }

            public void setVenueFileId(int venueFileId) {
                this.venueFileId = venueFileId;
            }
        }
    }
}
