/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smart.refresh.layout.listener),
 * which the registry doesn't serve: told when the user has pulled the layout to refresh.
 */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
