package helpers;

import app.bms.util.HexUtils;

/**
 * Small steps that the packet builders repeat when they copy bit flags of a frame.
 */
public final class BufferHelpers {
    private BufferHelpers() {
    }

    /** Appends the characters at positions first, second and third of bits to target. */
    public static void appendChars(int first, int second, int third, String bits, StringBuffer target) {
        target.append(bits.charAt(first)).append(bits.charAt(second)).append(bits.charAt(third));
    }

    /**
     * Takes the hex text between start and end of frame and returns the 8-bit binary text of its
     * byte at byteIndex. expression names the substring for the null check.
     */
    public static String extractFlag(int start, int end, int byteIndex, String expression, StringBuffer frame) {
        String range = frame.substring(start, end);
        checks.Checks.checkNotNullExpressionValue(expression, range);
        return HexUtils.byteBinaryAt(byteIndex, range);
    }
}
