package com.obbetro.sportvenue.model;

/**
 * Declares no fields or methods, so an instance carries no state at all.
 */
public class AllianceCardRes {
}
