/*
 * Caches the characteristic values of one camera, keyed by CameraCharacteristics.Key, along with
 * the stream sizes derived from them. getCharacteristic reads through to the wrapped
 * CameraCharacteristics and stores each non-null result while holding the instance lock.
 * getStreamConfigs builds a StreamSizes from the scaler stream configuration map the first time it
 * is called and reuses it afterwards.
 */
package camera.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import wrappers.CharacteristicsWrapper;

import java.util.HashMap;

import app.tasks.StreamSizes;

import selection.SelectionConfigHolder;

public final class CameraCharacteristicsCache {
  public final String cameraId;
  public final CharacteristicsWrapper characteristics;
  /**
   * Holds only non-null values, so a key with no value is queried from the platform again on every
   * call. Access is guarded by synchronized on this.
   */
  public final HashMap<CameraCharacteristics.Key, Object> cache = new HashMap<>();
  /**
   * Stays null until the first successful getStreamConfigs call.
   */
  public StreamSizes streamConfigs = null;

  public CameraCharacteristicsCache(CameraCharacteristics characteristics, String logicalCameraId) {
    this.characteristics = new CharacteristicsWrapper(6, (Object)characteristics);
    this.cameraId = logicalCameraId;
  }

  public final Object getCharacteristic(CameraCharacteristics.Key key) {
    // Sensor orientation skips the cache and is read fresh on every call.
    if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
      return ((CameraCharacteristics) this.characteristics.value).get(key);
    }
    synchronized (this) {
      Object value = cache.get(key);
      if (value == null) {
        Object characteristic = ((CameraCharacteristics) this.characteristics.value).get(key);
        if (characteristic != null) {
          cache.put(key, characteristic);
        }
        return characteristic;
      } else {
        return value;
      }
    }
  }

  public final StreamSizes getStreamConfigs() {
    if (this.streamConfigs == null) {
      StreamConfigurationMap streamConfigurationMap;
      try {
        Object characteristic = this.getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        streamConfigurationMap = (StreamConfigurationMap)characteristic;
      } catch (NullPointerException | AssertionError e) {
        throw new IllegalArgumentException(e.getMessage())
            ;
      }
      if (streamConfigurationMap == null) {
        throw new IllegalArgumentException("StreamConfigurationMap is null!")
            ;
      }
      SelectionConfigHolder selectionConfig = new SelectionConfigHolder(this.cameraId);
      this.streamConfigs = new StreamSizes(streamConfigurationMap, selectionConfig);
    }
    return this.streamConfigs;
  }
}
