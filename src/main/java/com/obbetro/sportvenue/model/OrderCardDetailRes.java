/*
 * Wraps a code, a message and the full detail of one card order: the card name, the buyer, the
 * amount paid, the end and create times, a QR parameter, and integer values for status, uses,
 * payment method and online refund.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for one card order.
 */
public class OrderCardDetailRes {

    private int code;
    private String msg;
    private OrderCardDetail data;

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

    public OrderCardDetail getData() {
        return data;
    }

    public void setData(OrderCardDetail data) {
        this.data = data;
    }

    public static class OrderCardDetail {

        /**
         * Order id, a String like the other ids in these models.
         */
        private String id;
        private String name;
        /**
         * Purchase number, a separate value from id; both are Strings.
         */
        private String buyNo;
        private String memberName;
        private String memberPhone;
        /**
         * Paid amount as a String; parse it before any arithmetic.
         */
        private String payMount;
        /**
         * End date and create time are kept as the server sent them, with no parsing here.
         */
        private String endDate;
        private String createTime;
        /**
         * Raw QR parameter string, passed along unparsed.
         */
        private String qrCodeParam;
        /**
         * Status, payment method and refund status are bare ints with no constants here; each
         * reads 0 when the payload omits it, and callers cannot tell that apart from a real 0.
         */
        private int status;
        /**
         * Only the two counts are stored, so any difference has to be worked out by the reader: 10
         * total and 3 used gives 7.
         */
        private int totalTimes;
        private int usedTimes;
        private int payMethod;
        /**
         * A separate int from status; the two are set independently, and nothing here keeps them
         * consistent.
         */
        private int onlineRefundStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBuyNo() {
            return buyNo;
        }

        public void setBuyNo(String buyNo) {
            this.buyNo = buyNo;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public String getPayMount() {
            return payMount;
        }

        public void setPayMount(String payMount) {
            this.payMount = payMount;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getQrCodeParam() {
            return qrCodeParam;
        }

        public void setQrCodeParam(String qrCodeParam) {
            this.qrCodeParam = qrCodeParam;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotalTimes() {
            return totalTimes;
        }

        public void setTotalTimes(int totalTimes) {
            this.totalTimes = totalTimes;
        }

        public int getUsedTimes() {
            return usedTimes;
        }

        public void setUsedTimes(int usedTimes) {
            this.usedTimes = usedTimes;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public int getOnlineRefundStatus() {
            return onlineRefundStatus;
        }

        public void setOnlineRefundStatus(int onlineRefundStatus) {
            this.onlineRefundStatus = onlineRefundStatus;
        }
    }
}
