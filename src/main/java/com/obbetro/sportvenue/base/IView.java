package com.obbetro.sportvenue.base;

/**
 * A screen that receives presenter results, tagged with the request code the call was made with.
 */
public interface IView {
    void success(int requestCode, Object data);

    void failed(int requestCode, String msg);
}
