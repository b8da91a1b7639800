/*
 * Checked exception that carries an integer reason code. Built from a CameraAccessException, it
 * copies that exception's reason, message and cause. Built from an AssertionError, it uses reason
 * 10002 and a message naming that code.
 */
package camera.core;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraException
extends Exception {

  /**
   * Holds the five CameraAccessException reason codes the platform defines for disabled,
   * disconnected, error, in-use and max-in-use.
   */
  public static final Set<Integer> knownReasons = Collections.unmodifiableSet(
    new HashSet<Integer>(Arrays.asList(
      CameraAccessException.CAMERA_DISABLED,
      CameraAccessException.CAMERA_DISCONNECTED,
      CameraAccessException.CAMERA_ERROR,
      CameraAccessException.CAMERA_IN_USE,
      CameraAccessException.MAX_CAMERAS_IN_USE)));

  private static final int CAMERA_CHARACTERISTICS_CREATION_ERROR = 10002;

  private static final int ANOTHER_SESSION_CLOSED_ERROR = 10001;

  static {
    Collections.unmodifiableSet(new HashSet<Integer>(Arrays.asList(CAMERA_CHARACTERISTICS_CREATION_ERROR, ANOTHER_SESSION_CLOSED_ERROR)));
  }

  public final int reason;

  public CameraException(CameraAccessException e) {
    super(e.getMessage(), e.getCause());
    this.reason = e.getReason();
  }

  public CameraException(String message, AssertionError e) {
    // For example, the message "bad id" yields "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002): bad
    // id".
    super(String.format("%s (%d): %s", "CAMERA_CHARACTERISTICS_CREATION_ERROR", CAMERA_CHARACTERISTICS_CREATION_ERROR, message), e);
    this.reason = CAMERA_CHARACTERISTICS_CREATION_ERROR;
    if (knownReasons.contains(reason)) {
      new CameraAccessException(CAMERA_CHARACTERISTICS_CREATION_ERROR, message, e);
    }
  }

}
