/*
 * Runs the same countdown as CountDownButton, with the same 10 ms-shortened interval and 15 ms
 * rounding. While it counts, the label reads "重新获取Ns". Only the text colour changes: grey during
 * the countdown and the theme colour once it ends.
 */
package com.obbetro.sportvenue.view;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.util.UIUtils;

public class CountDownButtonHelper {
    private TextView button;
    private CountDownTimer countDownTimer;

    private OnFinishListener listener;

    public CountDownButtonHelper(TextView button, final String defaultString, int countDownTime, int countDownInterval) {
        this.button = button;
        // With countDownTime 60 and interval 1, this runs for 60000 ms and ticks every 990 ms.
        countDownTimer = new CountDownTimer(countDownTime * 1000, countDownInterval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // At 44995 ms left, the label reads 重新获取45s, since (44995 + 15) / 1000 is 45.
                button.setText("重新获取" + (millisUntilFinished + 15) / 1000 + "s");
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);
                button.setTextColor(UIUtils.getColor(R.color.theme));
                // The listener runs after the view is restored, so it sees the default label and
                // enabled state.
                if (listener != null) listener.finish();
            }
        };
    }

    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
        button.setTextColor(UIUtils.getColor(R.color.text3));
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        listener = onFinishListener;
    }

    public interface OnFinishListener {
        void finish();
    }
}
