package splash;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jaltetor.bms.activity.DeviceActivity;
import com.jaltetor.bms.activity.MainActivity;

/**
 * MainActivity's touch gestures. Kind 1: a mostly horizontal left-to-right fling opens the
 * device screen, the same page the drawer button opens. Kind 0 (the device screen): a mostly
 * horizontal right-to-left fling goes back.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    /** Shortest fling distance, in pixels, that counts as a swipe. */
    private static final float MIN_DISTANCE = 100f;
    /** Slowest fling speed, in pixels per second, that counts as a swipe. */
    private static final float MIN_VELOCITY = 100f;

    private final MainActivity activity;
    private final DeviceActivity deviceActivity;
    private final int kind;

    public GestureListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.deviceActivity = null;
        this.kind = kind;
    }

    public GestureListener(DeviceActivity deviceActivity, int kind) {
        this.activity = null;
        this.deviceActivity = deviceActivity;
        this.kind = kind;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        if (down == null || up == null) {
            return false;
        }
        float dx = up.getX() - down.getX();
        float dy = up.getY() - down.getY();
        if (kind == 0) {
            if (-dx > MIN_DISTANCE && Math.abs(dx) > Math.abs(dy) && Math.abs(velocityX) > MIN_VELOCITY) {
                deviceActivity.finish();
                return true;
            }
            return false;
        }
        if (kind != 1) {
            return false;
        }
        if (dx > MIN_DISTANCE && Math.abs(dx) > Math.abs(dy) && Math.abs(velocityX) > MIN_VELOCITY) {
            MainActivity.openDeviceScreen(activity);
            return true;
        }
        return false;
    }
}
