package com.obbetro.sportvenue.callback;

/**
 * Callback interface whose single method, sure, receives one String argument.
 */
public interface DialogCallbackContent {
    void sure(String content);
}
