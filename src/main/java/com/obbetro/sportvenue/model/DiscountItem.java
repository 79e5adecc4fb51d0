package com.obbetro.sportvenue.model;

/**
 * Row of the discount list; state 1 待上线, 2 已上线, 3 已停用, 4 已过期.
 */
public class DiscountItem {

    private int state;

    public DiscountItem(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
