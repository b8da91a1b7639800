/*
 * Holds camera defaults: a shared 320 by 240 preview size, a shared CompareSizesByArea comparator
 * built with false, and, per instance, the repeating-stream video-recording quirk looked up from
 * DeviceQuirks.
 */
package app.camera;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import androidx.camera.core.impl.utils.CompareSizesByArea;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

public final class CameraQuirkDefaults {
    public static final Size defaultPreviewSize = new Size(320, 240);
    public static final CompareSizesByArea defaultConfig = new CompareSizesByArea(false);

    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk = ((RepeatingStreamConstraintForVideoRecordingQuirk) DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class));
}
