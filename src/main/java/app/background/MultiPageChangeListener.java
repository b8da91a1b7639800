package app.background;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainActivityBaseBinding;
import app.picture.holder.MediaPreviewHolder;
import app.picture.holder.VideoPreviewHolder;
import app.picture.ui.IndexSelector;
import app.picture.ui.PreviewSizeCallback;
import app.room.BindingAdapters;
import app.state.StateHolder;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.BottomNavBar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Page change callback whose behaviour depends on {@code kind}: 0 drives the main tabs,
 * 1 drives the media preview, 2 forwards every event to a list of callbacks and
 * any other kind resets a state holder.
 */
public final class MultiPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public MultiPageChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The no-argument form is the dispatcher (kind 2). Its list starts empty with room for three,
     * so dispatching does nothing until callbacks are in it.
     */
    public MultiPageChangeListener() {
        this.kind = 2;
        this.target = new ArrayList<>(3);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    // Callbacks receive each event in list order.
                    for (int i2 = 0; i2 < size; i2++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i2)).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Kind 3 clears the idle flag when the scroll state changes. Kinds 0 and 1 ignore
            // scroll-state changes.
            case 3:
                ((StateHolder) this.target).setIdle(false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 0:
                MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) this.target;
                // There are exactly three tabs. The tab at position i gets full colour (1.0f) and
                // the others 0.0f. The offset f is ignored, so colours switch in one step rather
                // than blending.
                for (int i3 = 0; i3 < 3; i3++) {
                    if (i3 != i) {
                        mainActivityViewModel.updateTabColor(i3, 0.0f);
                    } else {
                        mainActivityViewModel.updateTabColor(i3, 1.0f);
                    }
                }
                MainActivityBaseBinding binding = mainActivityViewModel.getBinding();
                LinearLayout linearLayout = binding.centerTab;
                mainActivityViewModel.setTabSelected(linearLayout);
                MainActivityBaseBinding binding2 = mainActivityViewModel.getBinding();
                View view = binding2.devicesIndicator;
                mainActivityViewModel.setIndicatorVisible(view);
                return;
            case 1:
                IndexSelector indexSelector = (IndexSelector) this.target;
                // i2 is the pixel offset into page i. Example: with pageWidth 1080, an offset of
                // 600 is past 540, so the select button reflects item i + 1.
                if (indexSelector.mediaList.size() > i) {
                    // past half the page width the next item is the one being shown
                    LocalMedia localMedia = (LocalMedia) indexSelector.mediaList.get(i2 < indexSelector.pageWidth / 2 ? i : i + 1);
                    indexSelector.selectButton.setSelected(indexSelector.selectionManager.getSelectedList().contains(localMedia));
                }
                return;
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i4)).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0: {
                MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) this.target;
                // The selected tab is lit first, then the other two are dimmed.
                mainActivityViewModel.updateTabColor(i, 1.0f);
                for (int i2 = 0; i2 < 3; i2++) {
                    if (i2 != i) {
                        mainActivityViewModel.updateTabColor(i2, 0.0f);
                    }
                }
                // A message is queued only when the connection value is exactly TRUE. A null or
                // false value skips sending.
                if (Intrinsics.areEqual(mainActivityViewModel.isConnection().value, Boolean.TRUE)) {
                    // queue a message stamped with the current time and start sending
                    String message = "\u6d88\u606f_" + System.currentTimeMillis();
                    mainActivityViewModel.msgQueue.add(message);
                    mainActivityViewModel.startSendLoop();
                }
                // Positions outside 0 to 2 still update colours but select no tab and show no
                // indicator.
                if (i == 0) {
                    MainActivityBaseBinding binding = mainActivityViewModel.getBinding();
                    LinearLayout linearLayout = binding.mineTab;
                    mainActivityViewModel.setTabSelected(linearLayout);
                    MainActivityBaseBinding binding2 = mainActivityViewModel.getBinding();
                    View view = binding2.homeIndicator;
                    mainActivityViewModel.setIndicatorVisible(view);
                } else if (i == 1) {
                    MainActivityBaseBinding binding = mainActivityViewModel.getBinding();
                    LinearLayout linearLayout = binding.centerTab;
                    mainActivityViewModel.setTabSelected(linearLayout);
                    MainActivityBaseBinding binding2 = mainActivityViewModel.getBinding();
                    View view = binding2.devicesIndicator;
                    mainActivityViewModel.setIndicatorVisible(view);
                } else if (i == 2) {
                    MainActivityBaseBinding binding = mainActivityViewModel.getBinding();
                    LinearLayout linearLayout = binding.bottomBar;
                    mainActivityViewModel.setTabSelected(linearLayout);
                    MainActivityBaseBinding binding2 = mainActivityViewModel.getBinding();
                    View view = binding2.mineIndicator;
                    mainActivityViewModel.setIndicatorVisible(view);
                }
                return;
            }
            case 1: {
                IndexSelector indexSelector = (IndexSelector) this.target;
                indexSelector.currentPosition = i;
                // The title is 1-based: position 0 of 12 shows "1/12".
                indexSelector.toolbar.setTitle(indexSelector.currentPosition + 1 + "/" + indexSelector.totalCount);
                if (indexSelector.mediaList.size() > i) {
                    LocalMedia localMedia = (LocalMedia) indexSelector.mediaList.get(i);
                    if (indexSelector.isPreviewing()) {
                        LocalMedia current = (LocalMedia) indexSelector.mediaList.get(i);
                        if (BindingAdapters.isRemote(current.mimeType)) {
                            indexSelector.loadFullSize(current, false, new PreviewSizeCallback(indexSelector, i, 0));
                        } else {
                            indexSelector.loadThumbnailSize(current, false, new PreviewSizeCallback(indexSelector, i, 1));
                        }
                    }
                    if (indexSelector.selectionManager.showIndicator) {
                        MediaPreviewHolder holder = indexSelector.adapter.findHolder(i);
                        if (holder instanceof VideoPreviewHolder) {
                            VideoPreviewHolder videoHolder = (VideoPreviewHolder) holder;
                            if (!videoHolder.isLoaded()) {
                                videoHolder.loadingView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    BottomNavBar bottomNavBar = indexSelector.bottomNavBar;
                    if (!BindingAdapters.isRemote(localMedia.mimeType)) {
                        BindingAdapters.prefetch(localMedia.mimeType);
                    }
                    View actionView = bottomNavBar.actionView;
                    actionView.setVisibility(View.GONE);
                    // No load-more starts while a refresh or a previous load is still running.
                    if (!indexSelector.refreshing && !indexSelector.loadingMore) {
                        // load the next page when nearing the end of the list
                        if (indexSelector.selectionManager.autoLoad && indexSelector.canLoadMore
                                && (i == indexSelector.adapter.getItemCount() - 11 || i == indexSelector.adapter.getItemCount() - 1)) {
                            // Example: with 50 items, selecting position 39 or 49 triggers the
                            // next page.
                            indexSelector.loadMore();
                        }
                    }
                }
                return;
            }
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i3)).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Any kind other than 0, 1 or 2 clears the idle flag when a page is selected.
            default:
                ((StateHolder) this.target).setIdle(false);
                return;
        }
    }
}
