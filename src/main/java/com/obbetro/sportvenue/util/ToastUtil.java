/*
 * Shows short or long toasts through one shared Toast built on the application context. Messages
 * that StringUtils.isEmpty rejects are dropped. Otherwise any toast still held is cancelled first,
 * so a new message replaces the one on screen instead of queuing behind it.
 */
package com.obbetro.sportvenue.util;

import android.widget.Toast;

import com.obbetro.sportvenue.MyApplication;

/**
 * Toast工具类
 *
 */
public class ToastUtil {
    /**
     * Holds the last toast shown so that the next call can cancel it before showing its own.
     */
    private static Toast toast = null;

    /**
     * 短时间显示Toast
     *
     * @param msg 显示的内容
     */
    public static void showShort(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            //使用Toast.makeText()方法创建Toast
            toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            //关闭吐司显示
            toast.cancel();
            toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
            //Toast.LENGTH_SHORT  吐司的等待时长时间短
            toast.setText(msg);
        }
        //显示吐司
        toast.show();
    }


    /**
     * 长时间显示Toast
     *
     * @param msg 显示的内容
     */
    public static void showLong(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            //使用Toast.makeText()方法创建Toast
            toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG);
        } else {
            //关闭吐司显示
            toast.cancel();
            toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG);
            toast.setText(msg);
        }
        //显示吐司
        toast.show();
    }

}
