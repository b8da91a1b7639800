/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smart.refresh.layout.api),
 * which the registry doesn't serve. It declares only the members that the app's bindings and
 * refresh helpers call; SmartRefreshLayout implements it.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    /** Switches pull-to-refresh on or off. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Switches load-more (scrolling past the end of the content) on or off. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Marks that there is no more data, so scrolling past the end starts no load-more. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Ends a refresh in progress. */
    RefreshLayout finishRefresh();

    /** Ends a load-more in progress. */
    RefreshLayout finishLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
