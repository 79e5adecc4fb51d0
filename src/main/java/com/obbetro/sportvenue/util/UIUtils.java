/*
 * Gives static access to resources and the soft keyboard without a Context argument. Every helper
 * reads through MyApplication.getContext(), which must already return the application context.
 */
package com.obbetro.sportvenue.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.obbetro.sportvenue.MyApplication;

/**
 * Resource and screen helpers on the application context.
 */
public class UIUtils {

    public static Resources getResources() {
        return MyApplication.getContext().getResources();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(MyApplication.getContext(), colorRes);
    }

    public static String getString(int strRes) {
        return MyApplication.getContext().getString(strRes);
    }

    public static int dip2Px(int dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5
        // gives 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void hideIputMethord(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
