/*
 * Unpacks a {width, height} size array and passes it, together with the stored value, to
 * PictureSelectorFragment.applyMediaSize on the owner fragment. The image and video branches
 * differ only in local names.
 */
package app.picture.ui;

import callbacks.ResultCallback;

public final class PreviewSizeCallback implements ResultCallback {
    public final int kind;
    public final int value;
    public final PictureSelectorFragment owner;

    public PreviewSizeCallback(PictureSelectorFragment pictureSelectorFragment, int value, int kind) {
        this.kind = kind;
        this.owner = pictureSelectorFragment;
        this.value = value;
    }

    @Override // callbacks.ResultCallback
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                // The result must be an int array of at least two elements, with width at index 0
                // and height at index 1.
                int[] imageSizeForUrlToAndroidQ = (int[]) result;
                PictureSelectorFragment.applyMediaSize(this.owner, imageSizeForUrlToAndroidQ[0], imageSizeForUrlToAndroidQ[1], this.value);
                return;
            default:
                int[] videoSizeForUrlToAndroidQ = (int[]) result;
                PictureSelectorFragment.applyMediaSize(this.owner, videoSizeForUrlToAndroidQ[0], videoSizeForUrlToAndroidQ[1], this.value);
                return;
        }
    }
}
