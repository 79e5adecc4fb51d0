/*
 * Draws a filled bar of one colour after each item of a RecyclerView. getItemOffsets reserves
 * dividerHeight pixels after every child, and onDraw paints into that gap, inset by margin at both
 * ends. The two methods must therefore agree on orientation and size.
 */
package com.obbetro.sportvenue.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain coloured divider after each row (or column), inset by margin pixels at both ends.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerHeight;
    private final int margin;
    private final Paint paint;

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor, int margin) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        this.margin = margin;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than LinearLayoutManager.VERTICAL is treated as horizontal, and
        // the last item gets a gap too.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the attached children are drawn, so the bars follow what is on screen each frame.
        // onDraw runs before the items draw, so each bar sits beneath them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                // Example: with no padding, width 360, margin 16 and dividerHeight 2, a child
                // whose bottom plus bottom margin is 100 gets a bar from x 16 to 344 and y 100 to
                // 102.
                c.drawRect(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - margin, top + dividerHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + margin,
                        left + dividerHeight, parent.getHeight() - parent.getPaddingBottom() - margin, paint);
            }
        }
    }
}
