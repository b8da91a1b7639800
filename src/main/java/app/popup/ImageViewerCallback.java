/*
 * Adapts an image-viewer popup to the ConfigProvider and CharacteristicsWrapper callbacks; the
 * selection and scroll callbacks do nothing.
 */
package app.popup;

import com.lxj.xpopup.core.ImageViewerPopupView;

import pager.CharacteristicsWrapper;

import pager.ConfigProvider;

public final class ImageViewerCallback extends ConfigProvider implements CharacteristicsWrapper {
    public final ImageViewerPopupView viewer;

    @Override
    public final void onSelected(int i) {
    }

    @Override
    public final void onScrolled(float f, int i) {
    }

    @Override
    public final int getCount() {
        viewer.getClass();
        viewer.getClass();

        throw null;
    }

    public ImageViewerCallback(ImageViewerPopupView viewer) {
        super();
        this.viewer = viewer;
    }
}
