/*
 * Adapts ViewPager2 page events to one of two uses, chosen by kind and the matching target object.
 * With kind 0 the target is the main activity's view model: each scroll or selection recolours the
 * three tabs and marks the chosen tab and its indicator. A selection made while connected also
 * queues a message and starts the send loop. With kind 2, set by the no-argument constructor, the
 * target is a list of callbacks that receive every event in list order. Any other kind ignores all
 * events.
 */
package app.background;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainActivityBaseBinding;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Page change callback whose behaviour depends on {@code kind}: 0 drives the main tabs and 2
 * forwards every event to a list of callbacks.
 */
public final class MultiPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Only 0 and 2 have branches, and kind 0 does nothing on scroll-state changes.
     */
    public final int kind;
    /**
     * Holds either a MainActivityViewModel or an ArrayList of OnPageChangeCallback, matching kind;
     * a mismatch fails with ClassCastException on the first event.
     */
    public final Object target;

    public MultiPageChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public MultiPageChangeListener() {
        this.kind = 2;
        // Starts empty with room for three callbacks; while it has no entries, events are dropped.
        this.target = new ArrayList<>(3);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    // Size is read once before the loop, so the loop bound is fixed at the start
                    // of dispatch.
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((ViewPager2.OnPageChangeCallback) arrayList.get(i2)).onPageScrollStateChanged(i);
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
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 0:
                // Tab colours here are only 0 or 1 and are not blended by the offset: the page at
                // position i gets full colour and the other two are cleared. For i = 1, tabs 0 and
                // 2 get 0.0 and tab 1 gets 1.0.
                MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) this.target;
                for (int i3 = 0; i3 < 3; i3++) {
                    if (i3 != i) {
                        mainActivityViewModel.updateTabColor(i3, 0.0f);
                    } else {
                        mainActivityViewModel.updateTabColor(i3, 1.0f);
                    }
                }
                // The center tab and devices indicator are set only once page 1 rests exactly at
                // offset 0; pages 0 and 2 get their tab and indicator from onPageSelected.
                if (i == 1 && f == 0.0f) {
                    MainActivityBaseBinding binding = mainActivityViewModel.getBinding();
                    LinearLayout linearLayout = binding.centerTab;
                    mainActivityViewModel.setTabSelected(linearLayout);
                    MainActivityBaseBinding binding2 = mainActivityViewModel.getBinding();
                    View view = binding2.devicesIndicator;
                    mainActivityViewModel.setIndicatorVisible(view);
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
                // The selected tab is coloured first, then the loop clears the other two. A
                // position outside 0 to 2 still gets the 1.0 call, but all three tabs end up
                // cleared.
                mainActivityViewModel.updateTabColor(i, 1.0f);
                for (int i2 = 0; i2 < 3; i2++) {
                    if (i2 != i) {
                        mainActivityViewModel.updateTabColor(i2, 0.0f);
                    }
                }
                // areEqual is null-safe, so a null or false connection state skips queuing and
                // sending.
                if (Intrinsics.areEqual(mainActivityViewModel.isConnection().get(), Boolean.TRUE)) {
                    // queue a message stamped with the current time and start sending
                    String message = "\u6d88\u606f_" + System.currentTimeMillis();
                    mainActivityViewModel.msgQueue.add(message);
                    mainActivityViewModel.startSendLoop();
                }
                // Positions other than 0, 1 and 2 change no tab selection or indicator.
                if (i == 0) {
                    MainActivityBaseBinding binding = mainActivityViewModel.getBinding();
                    LinearLayout linearLayout = binding.homeTab;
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
                    LinearLayout linearLayout = binding.mineTab;
                    mainActivityViewModel.setTabSelected(linearLayout);
                    MainActivityBaseBinding binding2 = mainActivityViewModel.getBinding();
                    View view = binding2.mineIndicator;
                    mainActivityViewModel.setIndicatorVisible(view);
                }
                return;
            }
            case 2:
                // Same list dispatch as the other two events.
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
        }
    }
}
