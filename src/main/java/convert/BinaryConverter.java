package convert;

/**
 * Hex text to bits: each hex digit becomes its four bits, most significant first, so "A3" gives
 * "10100011" and the bit of a flag can be read by its index.
 */
public final class BinaryConverter {
    private BinaryConverter() {
    }

    public static String hexToBinary(String hex) {
        StringBuilder bits = new StringBuilder(hex.length() * 4);
        for (int i = 0; i < hex.length(); i++) {
            int digit = Character.digit(hex.charAt(i), 16);
            if (digit < 0) {
                throw new NumberFormatException("not a hex digit: " + hex.charAt(i));
            }
            for (int bit = 3; bit >= 0; bit--) {
                bits.append((digit >> bit & 1) == 1 ? '1' : '0');
            }
        }
        return bits.toString();
    }
}
