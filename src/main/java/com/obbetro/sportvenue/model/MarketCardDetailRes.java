/*
 * Holds a card write-off detail response: code, message and a MarketCardDetil payload. The payload
 * has thirteen String fields covering the card, its buy/use record, and the write-off person,
 * venue, time and price. Every member only stores and returns values; nothing parses the times or
 * the price.
 */
package com.obbetro.sportvenue.model;

public class MarketCardDetailRes {

    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    private MarketCardDetil data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MarketCardDetil getData() {
        return data;
    }

    public void setData(MarketCardDetil data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Class name used as it stands. Each of its thirteen String fields is null until its setter is
     * called.
     */
    public static class MarketCardDetil {

        /**
         * cardBuyNumber and cardNumber are separate Strings, and nothing here relates one to the
         * other.
         */
        private String cardBuyNumber;
        private String cardName;
        private String cardNumber;
        private String marketCardBuyuseRecordId;
        private String marketCardId;
        private String writeOffMemberId;
        private String writeOffName;
        private String writeOffPhone;
        /**
         * writeOffTime and writeOffTimeDate are independent fields; setting one leaves the other
         * unchanged, so callers must fill or read each on its own.
         */
        private String writeOffTime;
        private String writeOffVenueId;
        private String writeOffVenueName;
        /**
         * Price held as text, null if never set; parse it before any arithmetic or comparison.
         */
        private String writeOffPrice;

        /**
         * These accessors use writeOffTimeDate, which is declared further down; Java resolves
         * fields anywhere in the class body, so this order compiles and behaves the same.
         */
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

        private String writeOffTimeDate;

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

        public String getWriteOffVenueId() {
            return writeOffVenueId;
        }

        public void setWriteOffVenueId(String writeOffVenueId) {
            this.writeOffVenueId = writeOffVenueId;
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

        public String getCardBuyNumber() {
            return cardBuyNumber;
        }

        public void setCardBuyNumber(String cardBuyNumber) {
            this.cardBuyNumber = cardBuyNumber;
        }
    }
}
