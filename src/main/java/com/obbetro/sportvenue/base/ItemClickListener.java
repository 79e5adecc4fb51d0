package com.obbetro.sportvenue.base;

/**
 * Click on a list row, by position.
 */
public interface ItemClickListener {
    void onClick(int position);
}
