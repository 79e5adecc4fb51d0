// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): refresh and load-more callbacks in one.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
