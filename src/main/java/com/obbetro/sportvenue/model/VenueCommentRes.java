/*
 * Holds one response of venue reviews: a status code and message around a DataBean with the total
 * and a list of CommentItem entries, each carrying its replies in common. CommentItem and its
 * nested CommentReplyItem hold only parsed values; splitting image paths, reading scores and
 * choosing how to show a reply are left to their users.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

/**
 * Envelope for one page of the venue's reviews.
 */
public class VenueCommentRes {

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
         * total is an int here, while the order page envelopes keep total as a String.
         */
        private int total;
        /**
         * The list holds CommentItem, declared beside DataBean as a sibling nested class rather
         * than inside it.
         */
        private List<CommentItem> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<CommentItem> getList() {
            return list;
        }

        public void setList(List<CommentItem> list) {
            this.list = list;
        }
    }

    /**
     * One review; score runs from 1 to 5 and filePaths joins the image paths with ";;".
     */
    public static class CommentItem {

        /**
         * id is a String, so ids are compared with equals, not with ==.
         */
        private String id;
        private String nickName;
        private String createTime;
        private String content;
        private String headPic;
        /**
         * A reader splits filePaths on ";;", so "a.jpg;;b.jpg" gives two paths, and a single path
         * with no separator gives a one-element array.
         */
        private String filePaths;
        /**
         * likeNum arrives as a String and must be parsed before it is incremented or compared.
         */
        private String likeNum;
        /**
         * score is a whole number, while facilitiesScore and serviceScore below are floats and can
         * carry fractions such as 4.5.
         */
        private int score;
        private float facilitiesScore;
        private float serviceScore;
        /**
         * isImg is an int flag kept apart from filePaths; nothing here keeps the two in step.
         */
        private int isImg;
        /**
         * common stays null until setCommon is called, so a reader checks it before iterating.
         */
        private List<CommentReplyItem> common;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getFilePaths() {
            return filePaths;
        }

        public void setFilePaths(String filePaths) {
            this.filePaths = filePaths;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public float getFacilitiesScore() {
            return facilitiesScore;
        }

        public void setFacilitiesScore(float facilitiesScore) {
            this.facilitiesScore = facilitiesScore;
        }

        public float getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(float serviceScore) {
            this.serviceScore = serviceScore;
        }

        public int getIsImg() {
            return isImg;
        }

        public void setIsImg(int isImg) {
            this.isImg = isImg;
        }

        public List<CommentReplyItem> getCommon() {
            return common;
        }

        public void setCommon(List<CommentReplyItem> common) {
            this.common = common;
        }

        /**
         * One reply to a review; type 1 is the venue's own reply.
         */
        public static class CommentReplyItem {

            /**
             * type is compared as an int; only the value 1 has a stated meaning.
             */
            private int type;
            private String content;
            private String createTime;
            private String nickName;
            private String headPic;
            /**
             * vName and vLogo sit alongside nickName and headPic in every reply, so each reply
             * carries both pairs whatever its type.
             */
            private String vName;
            private String vLogo;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getVName() {
                return vName;
            }

            public void setVName(String vName) {
                this.vName = vName;
            }

            public String getVLogo() {
                return vLogo;
            }

            public void setVLogo(String vLogo) {
                this.vLogo = vLogo;
            }
        }
    }
}
