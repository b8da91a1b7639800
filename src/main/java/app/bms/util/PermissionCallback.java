/*
 * Callback contract for permission requests, covering per-permission denial, overall grant, and a
 * combined summary of granted and denied permissions.
 */
package app.bms.util;

public interface PermissionCallback {
    void onDenied(Boolean permanently, String permission);

    void onGranted(Boolean granted);

    void onResultDetailed(Boolean allGranted, String granted, String denied);
}
