/*
 * Camera manager that reports which camera ids the system can operate at the same time. It reads
 * them from the platform CameraManager and wraps access failures as CameraException with the
 * platform reason.
 */
package camera.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Set;

import app.room.BindingAdapters;

public final class ConcurrentCameraManager extends ContextCameraManager {

  /**
   * 组合摄像头
   * */
  @Override
  public final Set getConcurrentCameraSets() throws CameraException {
    try {
      Object internalManager = this.impl;
      // Each element returned is a set of camera ids that can be used concurrently.
      Set concurrentCameraIds = ((CameraManager)internalManager).getConcurrentCameraIds();

      return concurrentCameraIds;
    } catch (CameraAccessException e) {
      throw new CameraException(e)
          ;
    }
  }

  public ConcurrentCameraManager(Context context, BindingAdapters holder) {
    super(context, holder);
  }
}
