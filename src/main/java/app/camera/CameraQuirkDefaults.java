package app.camera;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import app.util.FlagConfig;

import devicequirks.QuirkRegistry;

public final class CameraQuirkDefaults {
    /**
     * Fixed preview size of 320 by 240.
     */
    public static final Size defaultPreviewSize = new Size(320, 240);
    public static final FlagConfig defaultConfig = new FlagConfig(false);

    /**
     * Looked up once for each instance. It may be null when the registry has no such quirk.
     */
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk = ((RepeatingStreamConstraintForVideoRecordingQuirk) QuirkRegistry.Lookup.get(RepeatingStreamConstraintForVideoRecordingQuirk.class));
}
