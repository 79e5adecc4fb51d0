/*
 * Pairs a name fixed at construction with a checked flag that setChecked can flip later, so the
 * same option objects keep their state while they are toggled.
 */
package com.obbetro.sportvenue.model;

/**
 * A checkable coupon type option.
 */
public class CouponTypeCheck {

    private String name;
    private boolean checked;

    public CouponTypeCheck(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
