/*
 * Serves several animators through one listener, with type choosing the target. Type 0 sets or
 * clears fullscreen window flags on a PictureSelectorFragment when its animation ends. Type 1
 * drives a FastScroller's show/hide state. Type 2 leaves the preview of a MagicalView once its
 * animation ends. The enable flag has a different meaning per type: the fullscreen choice, a
 * cancel marker, or whether to navigate back.
 */
package app.picture.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.FastScroller;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.magical.MagicalView;

import base.BaseFragment2;
import app.bms.net.DialogClickListener;
import preview.PreviewHost;
import selection.SelectionConfigHolder;

public final class PreviewAnimationListener extends AnimatorListenerAdapter {
    /**
     * Not final because type 1 sets it on cancel and clears it in the following end callback.
     */
    public boolean enable;
    public final Object target;
    public final int type;

    public PreviewAnimationListener(int type, Object target, boolean enable) {
        this.type = type;
        this.target = target;
        this.enable = enable;
    }

    /**
     * FastScroller constructor: fixes the type to 1 and starts with no pending cancel.
     */
    public PreviewAnimationListener(FastScroller fastScroller) {
        this.type = 1;
        this.target = fastScroller;
        this.enable = false;
    }

    /**
     * The fragment argument is not stored. Only the config holder becomes the target, with type 3.
     */
    public PreviewAnimationListener(BaseFragment2 baseFragment2, boolean enable, SelectionConfigHolder selectionConfigHolder) {
        this.type = 3;
        this.enable = enable;
        this.target = selectionConfigHolder;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 1:
                // Android calls onAnimationEnd after a cancel. This marker makes that end call
                // skip the state change.
                this.enable = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) this.target;
                // Cleared before the isAdded check, so the flag resets even when the fragment is
                // detached.
                pictureSelectorFragment.animating = false;
                if (pictureSelectorFragment.isAdded()) {
                    Window window = pictureSelectorFragment.requireActivity().getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (this.enable) {
                        // Sets FLAG_FULLSCREEN (1024), uses SHORT_EDGES display cutout mode (1),
                        // and adds FLAG_LAYOUT_NO_LIMITS (512) so content can extend into the
                        // cutout area.
                        attributes.flags |= 1024;
                        attributes.layoutInDisplayCutoutMode = 1;
                        window.setAttributes(attributes);
                        window.addFlags(512);
                        return;
                    }
                    // -1025 equals ~1024, so only the fullscreen bit is cleared before the
                    // no-limits flag is removed.
                    attributes.flags &= -1025;
                    window.setAttributes(attributes);
                    window.clearFlags(512);
                    return;
                }
                return;
            case 1:
                // After a cancel, the end callback only consumes the marker and leaves the
                // scroller state unchanged.
                if (this.enable) {
                    this.enable = false;
                    return;
                }
                FastScroller fastScroller = (FastScroller) this.target;
                // An animated value of 0 means the hide animation finished, so the scroller goes
                // to state 0. Any other value means it is shown: the animation state becomes 2 and
                // the RecyclerView redraws.
                if (((Float) fastScroller.mShowHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    fastScroller.mAnimationState = 0;
                    fastScroller.setState(0);
                    return;
                } else {
                    fastScroller.mAnimationState = 2;
                    fastScroller.mRecyclerView.invalidate();
                    return;
                }
            case 2:
                MagicalView magicalView = (MagicalView) this.target;
                // c0 is cleared whether or not enable is set. Only the navigation below depends on
                // enable.
                magicalView.c0 = false;
                if (this.enable) {
                    PreviewHost previewHost = magicalView.k0;
                    if (previewHost != null) {
                        PictureSelectorFragment hostFragment = (PictureSelectorFragment) ((DialogClickListener) previewHost).owner;
                        // A standalone preview hosted by either selector activity exits the whole
                        // selector when it is the last fragment. Every other case just goes back
                        // one step.
                        if (hostFragment.standalonePreview && ((hostFragment.getActivity() instanceof PictureSelectorSupporterActivity) || (hostFragment.getActivity() instanceof PictureSelectorTransparentActivity))) {
                            if (hostFragment.isLastFragment()) {
                                hostFragment.exitSelector();
                                return;
                            } else {
                                hostFragment.backToPrevious();
                                return;
                            }
                        }
                        hostFragment.backToPrevious();
                        return;
                    }
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 3:
                throw null;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
