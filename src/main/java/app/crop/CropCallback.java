/*
 * Receives the current angle on rotation and on progress, then either completion or a failure
 * exception.
 */
package app.crop;

public interface CropCallback {

    public void onRotate(float currentAngle);

    public void onProgress(float currentAngle);

    public void onComplete();

    public void onFailure(Exception e);
}
