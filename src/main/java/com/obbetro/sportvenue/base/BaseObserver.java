package com.obbetro.sportvenue.base;

import android.content.Context;

/**
 * Observer for one-shot user actions; it handles items and errors as RefreshObserver does.
 */
public abstract class BaseObserver<T> extends RefreshObserver<T> {

    public BaseObserver(Context context) {
        super(context);
    }
}
