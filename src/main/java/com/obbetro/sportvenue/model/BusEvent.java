package com.obbetro.sportvenue.model;

/**
 * EventBus message telling open screens that something changed, named by its type.
 */
public class BusEvent {

    private String type;

    public BusEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
