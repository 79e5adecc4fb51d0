package com.obbetro.sportvenue.model;

/**
 * Row of the coupon list; state as in DiscountItem, type 1 all venues, 2 chosen venues.
 */
public class CouponItem {

    private int state;
    private int type;

    public CouponItem(int state, int type) {
        this.state = state;
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }
}
