/*
 * Holds one hour slot as plain strings and flags that are set through setters and read through
 * getters; because it is Serializable, a slot and its flags survive Java serialization together.
 */
package com.obbetro.sportvenue.model;

import java.io.Serializable;

/**
 * One hour slot from start to end ("HH:00"); state true means it can be booked.
 */
public class BookTime implements Serializable {

    private String start;
    private String end;
    private boolean state;
    /**
     * A pick mark kept apart from state; both flags start false.
     */
    private boolean selected;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
