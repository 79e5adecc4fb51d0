/*
 * Holds one parsed response for goods orders: a status code and message around a DataBean that
 * carries the totals and the order rows. Each row is an ItemOrderGoods, which reuses every field
 * of the card order row and adds the payment method.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

/**
 * Envelope for one page of goods (course) orders.
 */
public class OrdersGoodsRes {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * total is kept as a String while num is an int, so total must be parsed before any
         * arithmetic.
         */
        private String total;
        private int num;
        private List<ItemOrderGoods> list;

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

        public List<ItemOrderGoods> getList() {
            return list;
        }

        public void setList(List<ItemOrderGoods> list) {
            this.list = list;
        }

        /**
         * Because this extends OrdersCardRes.DataBean.ItemOrderCard, a goods row can go wherever a
         * card row is expected; payMethod is its only field of its own.
         */
        public static class ItemOrderGoods extends OrdersCardRes.DataBean.ItemOrderCard {

            private int payMethod;

            public int getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }
        }
    }
}
