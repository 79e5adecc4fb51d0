package com.obbetro.sportvenue.model;

/**
 * One venue booking order row; same fields as VenueOrderInfoNobook.
 */
public class VenueOrderInfo extends VenueOrderInfoNobook {
}
