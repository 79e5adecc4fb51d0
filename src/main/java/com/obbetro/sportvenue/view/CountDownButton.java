/*
 * Turns a TextView into a countdown control. start() disables and greys the view and runs a timer
 * whose ticks show the seconds left as "N s". When the time runs out, the view is re-enabled,
 * given the theme background, white text and its default label, and the optional listener is told.
 * The timer is built once in the constructor.
 */
package com.obbetro.sportvenue.view;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.util.UIUtils;

/**
 * 倒数按钮
 **/
public class CountDownButton {
    private TextView button;
    private CountDownTimer countDownTimer;

    private OnFinishListener listener;

    public CountDownButton(TextView button, final String defaultString, int countDownTime, int countDownInterval) {
        this.button = button;
        // Both times are given in seconds and converted to milliseconds, with the interval cut by
        // 10 ms; countDownTime 60 and interval 1 run 60000 ms with a tick every 990 ms.
        countDownTimer = new CountDownTimer(countDownTime * 1000, countDownInterval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before the integer division keeps a tick that lands a few ms short
                // of a whole second on that second: 59990 ms shows 60, and 58990 shows 59.
                button.setText((millisUntilFinished + 15) / 1000 + " s");
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);
                button.setBackgroundResource(R.drawable.bg_code_theme);
                button.setTextColor(UIUtils.getColor(R.color.white));
                // The listener is read when the timer finishes, so one set after start() is still
                // called.
                if (listener != null) listener.finish();
            }
        };
    }

    public void start() {
        // The view stays disabled until onFinish re-enables it.
        button.setEnabled(false);
        countDownTimer.start();
        button.setBackgroundResource(R.drawable.bg_code_gray);
        button.setTextColor(UIUtils.getColor(R.color.text3));
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        listener = onFinishListener;
    }

    public interface OnFinishListener {
        void finish();
    }
}
