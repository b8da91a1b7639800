package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.tasks.StringResources;

/**
 * Binding adapters of the list screens' refresh layout under the names the device screen's
 * binding uses; app.tasks.StringResources holds them (R8 merged them there). The three setup
 * calls run together on the first binding pass; the three commands follow the view model's
 * isLoadmoreFinish, isNoMore and isRefreshFinish fields.
 */
public final class SmartRefreshLayoutBindingAdapter {
    private SmartRefreshLayoutBindingAdapter() {
    }

    public static void onRefreshHeader(SmartRefreshLayout layout) {
        StringResources.setupRefreshHeader(layout);
    }

    public static void onRefreshFooter(SmartRefreshLayout layout) {
        StringResources.setupRefreshFooter(layout);
    }

    public static void onLoadMoreFooter(SmartRefreshLayout layout) {
        StringResources.setupRefreshBehavior(layout);
    }

    public static void finishLoadmoreCommand(SmartRefreshLayout layout, boolean finished) {
        StringResources.finishLoadMore(layout, finished);
    }

    public static void isNoMoreCommand(SmartRefreshLayout layout, boolean noMore) {
        StringResources.setNoMoreData(layout, noMore);
    }

    public static void finishRefreshCommand(SmartRefreshLayout layout, boolean finished) {
        StringResources.finishRefresh(layout, finished);
    }
}
