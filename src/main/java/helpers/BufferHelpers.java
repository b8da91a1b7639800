package helpers;

import flags.BitFlags;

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

    /** The same as BitFlags.bitsOfByte. */
    public static String extractFlag(int start, int end, int byteIndex, String expression, StringBuffer frame) {
        return BitFlags.bitsOfByte(start, end, byteIndex, expression, frame);
    }
}
