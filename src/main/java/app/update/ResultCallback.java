/*
 * Callback with one method, onResult, that receives a StreamSizes value.
 */
package app.update;

import app.tasks.StreamSizes;

public interface ResultCallback {
    void onResult(StreamSizes streamSizes);
}
