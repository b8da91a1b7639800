/*
 * Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout, refresh-layout-kernel), which
 * the registry doesn't serve. It is built on androidx SwipeRefreshLayout: pulling the content down
 * shows the spinner and calls the OnRefreshListener, finishRefresh hides the spinner. Load-more
 * is a state: when it is enabled and there is still data, scrolling past the end of the content
 * starts a load-more, which finishLoadMore ends; setNoMoreData(true) stops further load-mores.
 * Only the members that the app's bindings and refresh helpers call are here.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // Fully qualified: inside this class the simple name is SwipeRefreshLayout's own listener.
    private com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener;
    private boolean enableLoadMore;
    private boolean noMoreData;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dispatchRefresh();
            }
        });
    }

    /** The listener that a pull-to-refresh calls; null leaves a pull with nothing to wait for. */
    public SmartRefreshLayout setOnRefreshListener(
            com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    private void dispatchRefresh() {
        com.scwang.smart.refresh.layout.listener.OnRefreshListener listener = refreshListener;
        if (listener != null) {
            listener.onRefresh(this);
        } else {
            // Nobody reloads anything, so the spinner does not wait for a finishRefresh.
            finishRefresh();
        }
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        if (!enabled) {
            loading = false;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            loading = false;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /**
     * Scroll that the content could not take at its end (dyUnconsumed > 0: the list is at its
     * bottom and the user or a fling keeps going) starts a load-more.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (dyUnconsumed > 0 && enableLoadMore && !noMoreData && !loading && !isRefreshing()) {
            loading = true;
        }
    }
}
