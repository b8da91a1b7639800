package app.text;

import dialog.LanguageDialog;

import android.text.SpannableStringBuilder;

// A text formatter for work with RTL text. Performs a BidiWrap operation on text.
public final class BidiFormatter {

    /**
     * Used only to compute isRtlText in unicodeWrap; the default heuristics replace it after that.
     */
    private static final LanguageDialog ltrHeuristic = TextDirectionHeuristics.ltrHeuristic;

    // Shared instances for an LTR and an RTL context.
    public static final BidiFormatter ltr = new BidiFormatter(false);
    /**
     * The only state is the final isRtlContext flag, so these two instances can be reused for
     * every call.
     */
    public static final BidiFormatter rtl = new BidiFormatter(true);

    public static final String ltrMark = Character.toString('\u200E'); // LEFT-TO-RIGHT MARK
    public static final String rtlMark = Character.toString('\u200F'); // RIGHT-TO-LEFT MARK

    public final boolean isRtlContext; // true if the context is Right-To-Left, false if Left-To-Right

    // Creates a formatter for a Right-To-Left (true) or Left-To-Right (false) context.
    public BidiFormatter(boolean isRtlContext) {
        this.isRtlContext = isRtlContext;
    }

    // Returns the direction the text starts with: -1 for LTR, 1 for RTL, 0 if unknown.
    // Strong characters at the top level decide at once. If the first non-neutral character is
    // inside explicit embeddings or overrides, the direction of the innermost open one is used, or,
    // if that is not known, the direction of the embedding at the level of that character.
    public static int firstStrongDirection(CharSequence str) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(str);
        directionalityScanner.charIndex = 0;
        int firstNonEmptyLevel = 0; // embedding level of the first character that is not a boundary neutral
        int embeddingDir = 0; // direction of the last opened embedding, 0 if unknown
        int embeddingLevel = 0;
        byte dirType;

        // A top-level neutral such as a space or digit falls to the default case with level 0, so
        // firstNonEmptyLevel stays 0 and the scan continues.
        while (directionalityScanner.charIndex < directionalityScanner.length && firstNonEmptyLevel == 0) {
            // Read the next character's directionality, stepping over surrogate pairs as one code point.
            directionalityScanner.lastChar = directionalityScanner.text.charAt(directionalityScanner.charIndex);
            if (Character.isHighSurrogate(directionalityScanner.lastChar)) {
                int codePoint = Character.codePointAt(directionalityScanner.text, directionalityScanner.charIndex);
                // A lone high surrogate gives a char count of 1, so the index still advances.
                directionalityScanner.charIndex += Character.charCount(codePoint);
                dirType = Character.getDirectionality(codePoint);
            } else {
                directionalityScanner.charIndex++;
                // directionalities of characters below U+0700 are cached
                if (directionalityScanner.lastChar < '\u0700') {
                    // The cache must hold an entry for every char below U+0700.
                    dirType = DirectionalityScanner.DIRECTIONALITY_CACHE[directionalityScanner.lastChar];
                } else {
                    dirType = Character.getDirectionality(directionalityScanner.lastChar);
                }
            }
            switch (dirType) {
                // embeddingDir keeps only the latest opener; a PDF resets it to 0, and the walk
                // back then finds the right level.
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    ++embeddingLevel;
                    embeddingDir = -1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    ++embeddingLevel;
                    embeddingDir = 1;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    // An unmatched PDF can make the level negative; a character then records a
                    // negative level, which is nonzero and ends the scan.
                    --embeddingLevel;
                    embeddingDir = 0;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                default:
                    firstNonEmptyLevel = embeddingLevel;
                    break;
            }
        }
        if (firstNonEmptyLevel == 0) {
            return 0; // no non-neutral character found
        }
        // A nonzero embeddingDir means the last explicit code before the character was an opener,
        // so it is the innermost one.
        if (embeddingDir != 0) {
            return embeddingDir;
        }
        // Walk back to the embedding that opened the level of the first non-neutral character.
        while (directionalityScanner.charIndex > 0) {
            switch (directionalityScanner.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    ++embeddingLevel;
                    break;
                default:
                    break;
            }
        }
        // Reached when no opener matches the recorded level, for example after unmatched PDFs.
        return 0;
    }

    // Returns the direction the text ends with: -1 for LTR, 1 for RTL, 0 if unknown.
    // Strong characters at the top level decide at once. If the last non-neutral character is
    // inside explicit embeddings or overrides, the direction of the embedding at its level is used.
    public static int lastStrongDirection(CharSequence str) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(str);
        // Scans from the end toward the start, so each PDF opens a level and each opener closes
        // one.
        directionalityScanner.charIndex = directionalityScanner.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0; // embedding level of the last character that is not a boundary neutral

        while (directionalityScanner.charIndex > 0) {
            switch (directionalityScanner.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    // Only the first hit in this backward scan sets the level, which is the last
                    // non-neutral character in text order.
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    // Example "x LRE y PDF": the PDF gives level 1, y records 1, and the LRE at
                    // level 1 returns -1. An opener met at level 0 before any non-neutral
                    // character, such as a trailing unclosed RLE, decides the result at once.
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    ++embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
            }
        }
        // No strong character at the top level and no opener matching the recorded level.
        return 0;
    }

    // BidiWrap the input string: surrounds it with directional marks where needed and, if its
    // direction differs from the context, with an explicit embedding. Returns null for null input.
    public final SpannableStringBuilder unicodeWrap(CharSequence string) {
        boolean isRtlText;
        LanguageDialog textDirectionHeuristic = ltrHeuristic; // first strong direction, LTR if none

        // Checked before any length call or allocation.
        if (string == null)
            return null;

        // isRtlText chooses both the heuristic below and whether an embedding is added.
        isRtlText = textDirectionHeuristic.isRtl(string, string.length());

        SpannableStringBuilder result = new SpannableStringBuilder();

        if (isRtlText) {
            textDirectionHeuristic = TextDirectionHeuristics.defaultRtl;
        } else {
            textDirectionHeuristic = TextDirectionHeuristics.defaultLtr;
        }
        boolean isRtl = textDirectionHeuristic.isRtl(string, string.length());

        // The opening mark is appended before the embedding, so it sits outside it. The
        // first-strong check can add a mark even when isRtl agrees with the context.
        if (!isRtlContext && (isRtl || (firstStrongDirection(string) == 1))) {
            // LTR context but the text starts as RTL. Need to emit a LEFT-TO-RIGHT MARK before it.
            result.append(ltrMark);
        } else if (isRtlContext && ((!isRtl) || (firstStrongDirection(string) == -1))) {
            // RTL context but the text starts as LTR. Need to emit a RIGHT-TO-LEFT MARK before it.
            result.append(rtlMark);
        }

        // An embedding is added only when the text direction differs from the context. For
        // example, RTL text in an LTR context becomes RLE, text, PDF, so the PDF always closes the
        // opener added here.
        if (isRtlText != isRtlContext) {
            result.append(isRtlText ? '\u202B' : '\u202A'); // RIGHT-TO-LEFT EMBED : LEFT-TO-RIGHT EMBED
            result.append(string);
            result.append('\u202C'); // POP DIRECTIONAL FORMATTING
        } else {
            result.append(string);
        }

        if (isRtlText) {
            textDirectionHeuristic = TextDirectionHeuristics.defaultRtl;
        } else {
            textDirectionHeuristic = TextDirectionHeuristics.defaultLtr;
        }
        isRtl = textDirectionHeuristic.isRtl(string, string.length());

        // The closing mark depends on the last strong direction, so it can differ from the opening
        // mark.
        if (!isRtlContext && (isRtl || (lastStrongDirection(string) == 1))) {
            // LTR context but the text ends as RTL. Need to emit a LEFT-TO-RIGHT MARK after it.
            result.append(ltrMark);
        } else if (isRtlContext && ((!isRtl) || (lastStrongDirection(string) == -1))) {
            // RTL context but the text ends as LTR. Need to emit a RIGHT-TO-LEFT MARK after it.
            result.append(rtlMark);
        }

        return result;
    }

}
