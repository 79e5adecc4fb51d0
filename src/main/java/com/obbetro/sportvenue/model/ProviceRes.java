/*
 * Holds a response whose data is a list of Area nodes, each able to hold further Area nodes in
 * children, so one type describes every level of the tree.
 */
package com.obbetro.sportvenue.model;

import java.util.List;

/**
 * Envelope for the cities of a province, each with its districts in children.
 */
public class ProviceRes {

    private int code;
    private String msg;
    private List<Area> data;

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

    public List<Area> getData() {
        return data;
    }

    public void setData(List<Area> data) {
        this.data = data;
    }

    public static class Area {

        /**
         * This code belongs to the area itself and is separate from the response's own code field.
         */
        private int code;
        private String name;
        /**
         * Nothing marks which level an Area is on or limits the depth, so a reader walks children
         * until it reaches a node that has none.
         */
        private List<Area> children;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Area> getChildren() {
            return children;
        }

        public void setChildren(List<Area> children) {
            this.children = children;
        }
    }
}
