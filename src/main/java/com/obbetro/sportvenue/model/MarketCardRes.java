/*
 * Holds a response made of an int result code, a text message and a DataBean payload, which in
 * turn carries a total, a count and a list of ItemMarketCard rows. Every member is a private field
 * with a plain getter and setter, so an instance is filled field by field and read back unchanged;
 * nothing is validated, converted or derived. Until a setter runs, the int fields read 0 and every
 * reference field reads null, including the payload and its row list.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

public class MarketCardRes {

    /**
     * Result code; as a primitive it reads 0 when never set, so an unset code and a returned 0
     * look the same.
     */
    private int code;
    /**
     * Payload; stays null unless setData is called, so callers must check it before reaching into
     * its list.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload body: total is kept as text while num is an int, so comparing or adding the two
     * needs total parsed first.
     */
    public static class DataBean {

        private String total;
        private int num;
        /**
         * setList stores the given reference and getList returns it as is, so changes made through
         * either side show in the other; an unset list reads null rather than empty.
         */
        private List<ItemMarketCard> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<ItemMarketCard> getList() {
            return list;
        }

        public void setList(List<ItemMarketCard> list) {
            this.list = list;
        }

        /**
         * One row, with every field kept as a String, including the price and the date, so any
         * arithmetic or date handling needs parsing by the caller.
         */
        public static class ItemMarketCard {
            /**
             * "writeOffMemberId":"写入的会员id",
             * "writeOffTimeDate":"核销日期  yyyy-MM-dd",
             * "writeOffVenueName":"核销场馆名称",
             * "writeOffPrice":"核销价格"
             * "marketCardId":"集市卡id"
             */

            private String marketCardBuyuseRecordId;
            private String cardName;
            private String writeOffName;
            private String cardNumber;
            private String writeOffTime;
            private String writeOffPhone;
            private String writeOffMemberId;

            private String writeOffTimeDate;
            private String writeOffVenueName;
            private String writeOffPrice;
            private String marketCardId;

            /**
             * Reads writeOffVenueId, whose field is declared just below these accessors; Java lets
             * methods use a field declared later in the class body.
             */
            public String getWriteOffVenueId() {
                return writeOffVenueId;
            }

            public void setWriteOffVenueId(String writeOffVenueId) {
                this.writeOffVenueId = writeOffVenueId;
            }

            private String writeOffVenueId;

            public String getWriteOffTimeDate() {
                return writeOffTimeDate;
            }

            public void setWriteOffTimeDate(String writeOffTimeDate) {
                this.writeOffTimeDate = writeOffTimeDate;
            }

            public String getWriteOffVenueName() {
                return writeOffVenueName;
            }

            public void setWriteOffVenueName(String writeOffVenueName) {
                this.writeOffVenueName = writeOffVenueName;
            }

            public String getWriteOffPrice() {
                return writeOffPrice;
            }

            public void setWriteOffPrice(String writeOffPrice) {
                this.writeOffPrice = writeOffPrice;
            }

            public String getMarketCardId() {
                return marketCardId;
            }

            public void setMarketCardId(String marketCardId) {
                this.marketCardId = marketCardId;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getWriteOffPhone() {
                return writeOffPhone;
            }

            public void setWriteOffPhone(String writeOffPhone) {
                this.writeOffPhone = writeOffPhone;
            }

            public String getWriteOffMemberId() {
                return writeOffMemberId;
            }

            public void setWriteOffMemberId(String writeOffMemberId) {
                this.writeOffMemberId = writeOffMemberId;
            }

            public String getMarketCardBuyuseRecordId() {
                return marketCardBuyuseRecordId;
            }

            public void setMarketCardBuyuseRecordId(String marketCardBuyuseRecordId) {
                this.marketCardBuyuseRecordId = marketCardBuyuseRecordId;
            }

            public String getWriteOffName() {
                return writeOffName;
            }

            public void setWriteOffName(String writeOffName) {
                this.writeOffName = writeOffName;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(String cardNumber) {
                this.cardNumber = cardNumber;
            }

            public String getWriteOffTime() {
                return writeOffTime;
            }

            public void setWriteOffTime(String writeOffTime) {
                this.writeOffTime = writeOffTime;
            }
        }
    }
}
