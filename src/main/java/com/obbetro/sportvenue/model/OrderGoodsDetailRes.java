/*
 * Wraps a code, a message and one goods order; because its type is a subclass of
 * OrderVenueDetailRes.OrderVenueDetail, any code that accepts the venue detail also accepts this
 * object.
 */
package com.obbetro.sportvenue.model;

/**
 * Envelope for one goods (course) order.
 */
public class OrderGoodsDetailRes {

    private int code;
    private String msg;
    private OrderGoodsDetail data;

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

    public OrderGoodsDetail getData() {
        return data;
    }

    public void setData(OrderGoodsDetail data) {
        this.data = data;
    }

    /**
     * Goods order: the venue order detail fields plus the buyer and the course.
     */
    public static class OrderGoodsDetail extends OrderVenueDetailRes.OrderVenueDetail {

        /**
         * Buyer contact fields added on top of the inherited ones; each is null when absent.
         */
        private String buyName;
        private String buyPhone;
        /**
         * Purchase number; OrderCardDetailRes.OrderCardDetail and OrderVerifyRes.OrderVerifyInfo
         * use the same key name, buyNo.
         */
        private String buyNo;
        private String courseName;
        /**
         * End date is a raw string with no parsing here, so compare dates only after converting
         * it.
         */
        private String endDate;
        /**
         * Discounted price as a String; parse it before computing anything, such as its difference
         * from a full price.
         */
        private String courseDiscountPrice;

        public String getBuyName() {
            return buyName;
        }

        public void setBuyName(String buyName) {
            this.buyName = buyName;
        }

        public String getBuyPhone() {
            return buyPhone;
        }

        public void setBuyPhone(String buyPhone) {
            this.buyPhone = buyPhone;
        }

        public String getBuyNo() {
            return buyNo;
        }

        public void setBuyNo(String buyNo) {
            this.buyNo = buyNo;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCourseDiscountPrice() {
            return courseDiscountPrice;
        }

        public void setCourseDiscountPrice(String courseDiscountPrice) {
            this.courseDiscountPrice = courseDiscountPrice;
        }
    }
}
