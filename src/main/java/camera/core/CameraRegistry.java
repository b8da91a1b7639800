/*
 * Keeps one CameraCharacteristicsCache per camera id, creating it on the first request from the
 * system CameraManager. The whole lookup runs under the cameras map's lock, so concurrent first
 * requests for the same id create only one entry.
 */
package camera.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.ArrayMap;

import camera.compat.CameraManagerBase;

public final class CameraRegistry {
  public final ContextCameraManager cameraContext;
  public final ArrayMap cameras = new ArrayMap(4);

  public CameraRegistry(ContextCameraManager cameraContext) {
    this.cameraContext = cameraContext;
  }

  public final CameraCharacteristicsCache getCamera(String cameraId) throws CameraException {
    synchronized (this.cameras) {
      CameraCharacteristicsCache camera;
      try {
        camera = (CameraCharacteristicsCache) this.cameras.get(cameraId);
        if (camera == null) {
          CameraManagerBase manager = this.cameraContext;
          CameraCharacteristics characteristics;
          try {
            // impl must be an android CameraManager, or this cast throws.
            characteristics = ((CameraManager) manager.impl).getCameraCharacteristics(cameraId);
          } catch (CameraAccessException accessException) {
            // The platform's reason code is kept in the CameraException.
            throw new CameraException(accessException);
          }
          camera = new CameraCharacteristicsCache(characteristics, cameraId);
          this.cameras.put(cameraId, camera);
        }
      } catch (AssertionError e) {
        throw new CameraException(e.getMessage(), e)
            ;
      }
      return camera;
    }
  }
}
