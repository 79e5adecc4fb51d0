package com.obbetro.sportvenue.callback;

/**
 * Callback interface with a single no-argument method, sure(), for implementers.
 */
public interface DialogSureCallback {
     void sure();
}
