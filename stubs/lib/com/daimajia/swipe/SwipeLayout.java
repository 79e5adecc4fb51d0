// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout): a row whose last child (the surface)
// slides left to uncover the first child (the bottom view) at the right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * open() / close() move the surface at once. The bottom view stays still under the surface (LayDown).
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown
    }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private boolean opened;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** LayDown is the only mode. */
    public void setShowMode(ShowMode mode) {
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void open() {
        settle(true);
    }

    public void close() {
        settle(false);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private void settle(boolean open) {
        applyOffset(open);
        if (open != opened) {
            opened = open;
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                if (open) {
                    l.onOpen(this);
                } else {
                    l.onClose(this);
                }
            }
        }
    }

    private void applyOffset(boolean open) {
        View bottom = getBottomView();
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setTranslationX(open && bottom != null ? -bottom.getWidth() : 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            int w = bottomView.getMeasuredWidth();
            int r = right - left - getPaddingRight();
            bottomView.layout(r - w, bottomView.getTop(), r, bottomView.getBottom());
        }
        applyOffset(opened);
    }
}
