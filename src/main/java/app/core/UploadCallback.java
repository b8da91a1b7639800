/*
 * Receives the outcome of an upload, identified by its key, as a success flag.
 */
package app.core;

public interface UploadCallback {
    void onResult(String key, boolean success);
}
