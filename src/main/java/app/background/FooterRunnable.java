package app.background;

/**
 * The runnable that TwoFragmentViewModel.setUI posts to the Battery page's root layout
 * (footerLayout) after each frame. It is built from the kind alone and holds no view or view
 * model, so running it changes nothing; it only runs once the layout pass queued by the new
 * values has gone through.
 */
public final class FooterRunnable implements Runnable {
    public final int kind;

    public FooterRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
