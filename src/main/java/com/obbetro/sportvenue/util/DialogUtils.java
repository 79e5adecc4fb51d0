package com.obbetro.sportvenue.util;

import android.app.AlertDialog;
import android.content.Context;

import com.obbetro.sportvenue.callback.DialogCallback;

/**
 * Confirm dialogs. The sure button calls callback.sure(); "取消" only closes the dialog.
 */
public class DialogUtils {

    /**
     * Update offer. A forced update has no cancel button and cannot be dismissed.
     */
    public static void updateDialog(Context context, boolean force, String title, String content, final DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("确定", (dialog, which) -> callback.sure());
        if (!force) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    /**
     * Confirm and cancel buttons.
     */
    public static void sureDialog(Context context, String msg, String sureText, boolean cancelable, final DialogCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(sureText, (dialog, which) -> callback.sure())
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A single sure button.
     */
    public static void sureDialogNoCancel(Context context, String msg, String sureText, boolean cancelable, final DialogCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(sureText, (dialog, which) -> callback.sure())
                .show();
    }

    /**
     * A longer explanation, with a "取消" button only when isNeedTwoButton is set.
     */
    public static void sureDialogNoCancelExplain(Context context, String explainText, String sureText, boolean isNeedTwoButton, final DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("说明")
                .setMessage(explainText)
                .setCancelable(false)
                .setPositiveButton(sureText, (dialog, which) -> callback.sure());
        if (isNeedTwoButton) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
