package app.tasks;

import android.util.TypedValue;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.AppContext;

/**
 * Resource strings of the app, in its current language.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId) {
        return AppContext.getContext().getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return AppContext.getContext().getResources().getString(resId, formatArgs);
    }

    /*
     * Conversion of old-protocol frames (devices that PairingHelper.isSpecialModel names) into
     * the layout of the current protocol, for BmsGattCallback: 01 settings, 02 realtime and 03
     * device-info frames. The first commit does not contain the old layout, so a frame passes on
     * as it came (README: known gaps).
     */
    public static String convertSettingsFrame(String frame) {
        return frame;
    }

    public static String convertRealtimeFrame(String frame) {
        return frame;
    }

    public static String convertInfoFrame(String frame) {
        return frame;
    }

    /*
     * Refresh-layout binding adapters that R8 merged into this class, as the list bindings call
     * them (two sets of names for the same adapters; app.refresh.SmartRefreshLayoutBindingAdapter
     * names them a third way). The three setup calls run together on the first binding pass; the
     * others follow the view model's isRefreshFinish, isLoadmoreFinish and isNoMore fields.
     */

    /** The pull-down header: the spinner, in the theme's accent colour. */
    public static void setupRefreshHeader(SmartRefreshLayout layout) {
        TypedValue accent = new TypedValue();
        if (layout.getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            layout.setColorSchemeColors(accent.data);
        }
    }

    /** The load-more footer: scrolling past the end of the list may load more. */
    public static void setupRefreshFooter(SmartRefreshLayout layout) {
        layout.setEnableLoadMore(true);
    }

    /** Pull-to-refresh stays on. */
    public static void setupRefreshBehavior(SmartRefreshLayout layout) {
        layout.setEnableRefresh(true);
    }

    public static void applyDefaultHeader(SmartRefreshLayout layout) {
        setupRefreshHeader(layout);
    }

    public static void applyDefaultFooter(SmartRefreshLayout layout) {
        setupRefreshFooter(layout);
    }

    public static void applyDefaultBehavior(SmartRefreshLayout layout) {
        setupRefreshBehavior(layout);
    }

    public static void finishRefresh(SmartRefreshLayout layout, boolean finished) {
        if (finished) {
            layout.finishRefresh();
        }
    }

    public static void setRefreshFinished(SmartRefreshLayout layout, boolean finished) {
        finishRefresh(layout, finished);
    }

    public static void finishLoadMore(SmartRefreshLayout layout, boolean finished) {
        if (finished) {
            layout.finishLoadMore();
        }
    }

    public static void setLoadMoreFinished(SmartRefreshLayout layout, boolean finished) {
        finishLoadMore(layout, finished);
    }

    public static void setNoMoreData(SmartRefreshLayout layout, boolean noMore) {
        layout.setNoMoreData(noMore);
    }
}
