/*
 * Stand-in for the SmartRefreshLayout 1.0.x SDK (not the vendor's code): the listener told when
 * the user pulls down to refresh or pulls up to load more.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
