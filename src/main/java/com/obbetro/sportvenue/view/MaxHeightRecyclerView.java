/*
 * Lets a RecyclerView grow with its content only up to the height set by the maxHeight layout
 * attribute. The attribute is read once at construction into mMaxHeight. Whenever that value is
 * positive, onMeasure swaps in an AT_MOST spec of that size.
 */
package com.obbetro.sportvenue.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.sportvenue.R;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Cap in pixels, where 0 or below means no cap; it stays 0 with the one-argument constructor
     * or when the attribute is absent.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // match_parent and wrap_content come back negative, so they also leave the height uncapped.
        mMaxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is replaced, not combined: with a 300 px cap the view is measured at
        // up to 300 px, whatever height the parent offered.
        heightSpec = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
