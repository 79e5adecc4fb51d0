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

        public static class ItemOrderGoods {

            private String id;
            private int status;
            private String memberName;
            private String memberPhone;
            private String name;
            private String payMount;
            private String cardInstroImg;
            private int payMethod;
            private int onlineRefundStatus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPayMount() {
                return payMount;
            }

            public void setPayMount(String payMount) {
                this.payMount = payMount;
            }

            public String getCardInstroImg() {
                return cardInstroImg;
            }

            public void setCardInstroImg(String cardInstroImg) {
                this.cardInstroImg = cardInstroImg;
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
}
