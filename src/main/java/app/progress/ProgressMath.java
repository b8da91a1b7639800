package app.progress;

/** Scales a reading against its limit to the 0..100 of a progress bar. */
public final class ProgressMath {
    private ProgressMath() {
    }

    /**
     * value as a whole percentage of max, kept within 0..100; a limit of 0 or less (not known
     * yet) gives 0. For example, 25 of 100 gives 25 and 30 of 20 gives 100.
     */
    public static int computeProgress(int value, int max) {
        if (max <= 0) {
            return 0;
        }
        long percent = (long) value * 100 / max;
        return (int) Math.max(0, Math.min(100, percent));
    }
}
