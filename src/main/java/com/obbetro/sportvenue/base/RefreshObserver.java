/*
 * Base RxJava observer that forwards each non-null item to the subclass hook onBaseNext and turns
 * any error into a log entry plus a short Toast. Subclasses implement only onBaseNext. onSubscribe
 * and onComplete do nothing, and onError goes through onBaseError, which subclasses may override
 * to replace the default message mapping.
 */
package com.obbetro.sportvenue.base;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ParseException;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

public abstract class RefreshObserver<T> implements Observer<T> {
    private static final String TAG = "RefreshObserver";
    /**
     * Used only to build the Toast in onBaseError.
     */
    private Context context;

    public RefreshObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Null items are dropped without notice, so onBaseNext never receives null.
        if (t != null) {
            onBaseNext(t);
        }
    }

    protected abstract void onBaseNext(T t);

    @Override
    public void onError(Throwable e) {
        onBaseError(e);
    }

    /**
     * The checks run top to bottom and the first match wins. In Gson, JsonSyntaxException extends
     * JsonParseException, so it has to be tested first to get its own message.
     */
    protected void onBaseError(Throwable e) {
        String errorMsg;
        if (e instanceof NetworkErrorException || e instanceof UnknownHostException || e instanceof ConnectException) {
            Log.e(TAG, "RefreshObserver.onBaseError:请检测网络是否连接");
            errorMsg = "网络不可用，请检查网络";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException || e instanceof TimeoutException) {
            Log.e(TAG, "RefreshObserver.onBaseError:请求超时");
            errorMsg = "网络连接失败，请稍后重试";
        } else if (e instanceof JsonSyntaxException) {
            errorMsg = "数据格式错误";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            errorMsg = "数据解析错误";
        } else {
            errorMsg = "服务器繁忙，请稍后重试";
        }
        Log.e(TAG, "onBaseError: " + errorMsg + e.getMessage());
        // Toast.makeText needs a thread with a Looper, so errors should reach this observer on the
        // main thread.
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onComplete() {
    }
}
