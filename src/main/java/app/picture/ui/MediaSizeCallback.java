/*
 * Takes a media metadata result and copies its positive width and height into the LocalMedia
 * fields d0 and e0. It then hands the resulting size to an optional downstream callback as an int
 * array {d0, e0}. Both kind branches do exactly the same work.
 */
package app.picture.ui;

import com.luck.picture.lib.entity.LocalMedia;

import callbacks.ResultCallback;
import metadata.MediaMetadata;

public final class MediaSizeCallback implements ResultCallback {
    public final ResultCallback callback;
    public final int kind;
    public final LocalMedia media;

    public MediaSizeCallback(LocalMedia localMedia, ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.media = localMedia;
        this.callback = resultCallback;
    }

    @Override // callbacks.ResultCallback
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                MediaMetadata mediaMetadata = (MediaMetadata) result;
                int width = mediaMetadata.width;
                LocalMedia localMedia = this.media;
                // A zero or negative dimension is skipped, so an unknown size never overwrites a
                // value already stored on the media.
                if (width > 0) {
                    localMedia.d0 = width;
                }
                int height = mediaMetadata.height;
                if (height > 0) {
                    localMedia.e0 = height;
                }
                ResultCallback resultCallback = this.callback;
                if (resultCallback != null) {
                    // The array holds the values after the update. For example, metadata width 0
                    // and height 720 with d0 already 1280 gives {1280, 720}.
                    resultCallback.onResult(new int[]{localMedia.d0, localMedia.e0});
                    return;
                }
                return;
            // Identical to case 0, so kind changes nothing about the result.
            default:
                MediaMetadata mediaMetadata2 = (MediaMetadata) result;
                int width2 = mediaMetadata2.width;
                LocalMedia localMedia2 = this.media;
                if (width2 > 0) {
                    localMedia2.d0 = width2;
                }
                int height2 = mediaMetadata2.height;
                if (height2 > 0) {
                    localMedia2.e0 = height2;
                }
                ResultCallback resultCallback2 = this.callback;
                if (resultCallback2 != null) {
                    resultCallback2.onResult(new int[]{localMedia2.d0, localMedia2.e0});
                    return;
                }
                return;
        }
    }
}
