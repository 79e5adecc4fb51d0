// Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView): shows one line of a list at a time and
// rolls to the next line every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewFlipper with one single-line TextView per message; with more than one message it shows the next
 * one, sliding upwards, every 3000 ms while attached to a window. Text colour #333333.
 */
public class MarqueeView extends ViewFlipper {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            showNext();
            handler.postDelayed(this, interval);
        }
    };

    private final List<CharSequence> messages = new ArrayList<>();
    private final int interval = 3000;
    private final int animDuration = 1000;
    private final int textColor = 0xff333333;

    /**
     * The attributes go only to ViewFlipper; the library reads its own marquee attributes
     * (interval, animation duration, text size and colour, among others) from them, while this
     * stub always uses the fixed values above.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<? extends CharSequence> list) {
        handler.removeCallbacks(roll);
        removeAllViews();
        clearAnimation();
        messages.clear();
        messages.addAll(list);
        for (CharSequence message : messages) {
            TextView tv = new TextView(getContext());
            tv.setText(message);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(textColor);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
        if (messages.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(roll, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(roll);
        if (messages.size() > 1) {
            handler.postDelayed(roll, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(roll);
        super.onDetachedFromWindow();
    }

    public List<CharSequence> getMessages() {
        return messages;
    }

    /** Index of the message shown now. */
    public int getPosition() {
        return getDisplayedChild();
    }
}
