/*
 * Shares four preset LanguageDialog instances. Each pairs either the FIRST_STRONG algorithm or
 * none with a false or true direction flag, and BidiFormatter picks among them when wrapping text.
 */
package app.text;

import dialog.LanguageDialog;

public abstract class TextDirectionHeuristics {
    public static final LanguageDialog defaultLtr = new LanguageDialog((DirectionAlgorithm) null, false);
    public static final LanguageDialog defaultRtl = new LanguageDialog((DirectionAlgorithm) null, true);
    public static final LanguageDialog ltrHeuristic = new LanguageDialog(DirectionAlgorithm.FIRST_STRONG, false);
    public static final LanguageDialog rtlHeuristic = new LanguageDialog(DirectionAlgorithm.FIRST_STRONG, true);
}
