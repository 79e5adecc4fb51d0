/*
 * Wraps a code, a message and the score summary; the summary carries an overall score, a total and
 * a per-sport list, and each row holds a sport name, its score and a count.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

/**
 * Envelope for the review scores: the overall average and one row per sport.
 */
public class EventEvaluateRes {

    private int code;
    private String msg;
    private EventEvaluateInfo data;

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

    public EventEvaluateInfo getData() {
        return data;
    }

    public void setData(EventEvaluateInfo data) {
        this.data = data;
    }

    public static class EventEvaluateInfo {

        /**
         * The overall score arrives as a String while each row's score is a double, so comparing
         * them needs a parse first.
         */
        private String score;
        /**
         * Total is an int here but each row's num is a String, so summing the rows to check the
         * total needs parsing.
         */
        private int total;
        /**
         * Stays null if the payload had no list, so iterate only after a null check.
         */
        private List<EventEvaluateItem> list;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<EventEvaluateItem> getList() {
            return list;
        }

        public void setList(List<EventEvaluateItem> list) {
            this.list = list;
        }

        public static class EventEvaluateItem {

            private String itemName;
            /**
             * A primitive double, so a missing score reads as 0.0 rather than null.
             */
            private double score;
            private String num;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
