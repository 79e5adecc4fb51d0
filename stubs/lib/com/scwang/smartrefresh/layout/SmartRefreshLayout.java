// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout around one
// content view that runs refresh and load-more through its listeners and keeps their state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds its content (the first child). autoRefresh / autoLoadMore (or dragging the content down at its top /
 * up at its end past 60dp) set the state and call the listener on the main looper. finishRefresh /
 * finishLoadMore end the state at once, or after the given delay. Load more is off until a load-more
 * listener is set (or setEnableLoadMore(true)); after finishLoadMoreWithNoMoreData it stays off until
 * resetNoMoreData.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private int generation = 0;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        state = RefreshState.Refreshing;
        final int started = ++generation;
        handler.post(() -> {
            if (started == generation && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) {
            return false;
        }
        state = RefreshState.Loading;
        final int started = ++generation;
        handler.post(() -> {
            if (started == generation && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finish(RefreshState.Refreshing, delayed);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finish(RefreshState.Loading, delayed);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finish(RefreshState.Loading, 0);
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    /** Stand-in addition: true after finishLoadMoreWithNoMoreData until resetNoMoreData. */
    public boolean isNoMoreData() {
        return noMoreData;
    }

    private RefreshLayout finish(RefreshState running, int delayed) {
        final int started = generation;
        Runnable end = () -> {
            if (started == generation && state == running) {
                state = RefreshState.None;
            }
        };
        if (delayed > 0) {
            handler.postDelayed(end, delayed);
        } else {
            end.run();
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null || state != RefreshState.None) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
                    dragDirection = -1;
                }
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null || dragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= triggerDistance) {
                    if (dragDirection > 0) {
                        autoRefresh();
                    } else {
                        autoLoadMore();
                    }
                }
                dragDirection = 0;
                break;
        }
        return true;
    }
}
