package listener;

import app.bms.util.AppUtils;
import app.bms.util.PermissionCallback;

/**
 * The callback of message dialogs that only inform (kind 11: a device answer, kind 12: "up to
 * date" or a failed relay connection). Confirming just closes the dialog, which the dialog does
 * itself, so there is nothing more to do here.
 */
public final class ClickListener implements PermissionCallback {
    public final int kind;

    public ClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDenied(Boolean permanently, String permission) {
        AppUtils.requireName(permission);
    }

    @Override
    public void onGranted(Boolean granted) {
    }

    @Override
    public void onResultDetailed(Boolean allGranted, String granted, String denied) {
        AppUtils.requireNameAndPass(granted, denied);
    }
}
