// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): refresh and load-more callbacks in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
