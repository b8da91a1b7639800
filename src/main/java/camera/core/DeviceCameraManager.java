/*
 * Camera manager built around an opened CameraDevice and its session callback holder, both passed
 * unchanged to CameraManagerBase.
 */
package camera.core;

import android.hardware.camera2.CameraDevice;

import camera.compat.CameraManagerBase;

import camera.session.CameraSessionCallback;

public final class DeviceCameraManager
extends CameraManagerBase {

  public DeviceCameraManager(CameraDevice cameraDevice, CameraSessionCallback holder) {
    super(cameraDevice, holder);
  }
}
