package me.frame.mvvm.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.frame.mvvm.binding.command.BindingCommand;

/**
 * Binding adapters for plain views.
 */
public final class ViewAdapter {
    /** Clicks closer together than this are dropped when throttling. */
    public static final long CLICK_INTERVAL_MS = 1000L;

    private ViewAdapter() {
    }

    /**
     * Runs clickCommand on each click of view. With isThrottleFirst false, a click that follows
     * the previous one within CLICK_INTERVAL_MS is ignored; true passes every click. A null
     * command leaves the view without a listener.
     */
    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        long[] lastClick = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (!isThrottleFirst && now - lastClick[0] < CLICK_INTERVAL_MS) {
                return;
            }
            lastClick[0] = now;
            clickCommand.execute();
        });
    }
}
