/*
 * Derives two capture-related booleans from a camera Quirks set, with the constructor's int
 * choosing which quirks are read. Despite their names, the fields hold different checks in each
 * mode. In the default mode they report the auto-flash capture-failure quirk and a device-wide
 * auto-flash crash quirk. In mode 1 they report whether any capture-intent-preview quirk asks for
 * its workaround and whether video-snapshot capture is flagged as failing.
 */
package app.camera;

import androidx.camera.core.impl.Quirks;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

import androidx.camera.core.impl.Quirk;

public final class CameraQuirkFlags {
    public final boolean hasIntentPreviewQuirk;
    public final boolean hasVideoSnapshotQuirk;

    public CameraQuirkFlags(Quirks quirks, int i) {
        switch (i) {
            default:
                hasIntentPreviewQuirk = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                // This reads the device-level registry, not the quirks argument, so it is true
                // whenever the device has that quirk.
                hasVideoSnapshotQuirk = DeviceQuirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                break;
            case 1:
                // Throws NullPointerException up front when quirks is null.
                quirks.getClass();
                ArrayList matches = new ArrayList();
                ArrayList arrayList = (ArrayList) quirks.getAll(Quirk.class);
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; ++i2) {
                    Quirk quirk = (Quirk) arrayList.get(i2);
                    // Matching by isAssignableFrom keeps every quirk that implements
                    // CaptureIntentPreviewQuirk, including subclasses.
                    if (CaptureIntentPreviewQuirk.class.isAssignableFrom(quirk.getClass())) {
                        matches.add(quirk);
                    }
                }
                // With no matching quirks, or none whose workaroundByCaptureIntentPreview() returns true, the flag stays false.
                boolean active = false;
                int size2 = matches.size();
                for (int i2 = 0; i2 < size2; ++i2) {
                    if (((CaptureIntentPreviewQuirk) matches.get(i2)).workaroundByCaptureIntentPreview()) {
                        active = true;
                        break;
                    }
                }
                hasIntentPreviewQuirk = active;
                hasVideoSnapshotQuirk = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                break;
        }
    }
}
