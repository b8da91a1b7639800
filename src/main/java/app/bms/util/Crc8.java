/*
 * Computes a non-reflected CRC-8 over the first len bytes of data, handling one byte per pass of
 * the outer loop.
 */
package app.bms.util;

public final class Crc8 {
    // CRC-8 with polynomial 0x07 and initial value 0 over the first len bytes
    public static byte crc8(int len, byte[] data) {
        int index = 0;
        byte result = 0;
        while (true) {
            int len2 = len - 1;
            // A len of zero or less returns 0; a len past the end of the array throws.
            if (len <= 0) {
                return result;
            }
            byte ba = data[index];
            int i1 = index + 1;
            int i = ba;
            result = (byte) ((i ^ result) & 255);
            for (int j = 0; j < 8; j++) {
                result = (byte) ((result & 128) != 0 ? (((result & 255) << 1) ^ 7) & 255 : (result & 255) << 1);
            }
            index = i1;
            len = len2;
        }
    }
}
