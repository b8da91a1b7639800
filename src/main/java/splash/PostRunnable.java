package splash;

import com.jaltetor.bms.activity.MainActivity;

/**
 * Runs one of MainActivity's post-layout steps: kind 0 saves the home container's height, kind 1
 * the devices container's size.
 */
public final class PostRunnable implements Runnable {
    private final MainActivity activity;
    private final int kind;

    public PostRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            MainActivity.saveViewHeight(activity);
        } else {
            MainActivity.saveBatterySize(activity);
        }
    }
}
