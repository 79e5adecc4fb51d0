// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the states a refresh layout is in.
package com.scwang.smartrefresh.layout.constant;

/**
 * None when idle, Refreshing while a refresh runs, Loading while a load-more runs.
 */
public enum RefreshState {
    None,
    Refreshing,
    Loading
}
