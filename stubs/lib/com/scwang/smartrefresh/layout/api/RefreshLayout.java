// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the refresh-layout interface the listeners receive.
package com.scwang.smartrefresh.layout.api;

/**
 * The calls the app makes on the refresh layout its listeners receive, as in SmartRefreshLayout v1.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
