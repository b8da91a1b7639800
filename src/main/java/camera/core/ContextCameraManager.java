/*
 * Camera manager built from an application Context and a BindingAdapters holder, both passed
 * unchanged to CameraManagerBase.
 */
package camera.core;

import android.content.Context;

import camera.compat.CameraManagerBase;

import app.room.BindingAdapters;

public class ContextCameraManager extends CameraManagerBase {

  public ContextCameraManager(Context context, BindingAdapters holder) {
    super(context, holder);
  }
}
