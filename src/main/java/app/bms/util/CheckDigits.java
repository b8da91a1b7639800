/*
 * Builds a short code from the current UTC date-hour and a string. The date digits are shuffled by
 * a permutation chosen from their digit sum, then a two-hex-digit reflected CRC-8 of the string is
 * appended.
 */
package app.bms.util;

import checks.Checks;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class CheckDigits {
    /**
     * Ten permutations of the indices 0 to 7; computeCheckDigits selects one by digit sum modulo
     * 10.
     */
    public static final List permutationTables = CollectionsKt.listOf(CollectionsKt.listOf(0, 3, 2, 1, 7, 5, 6, 4), CollectionsKt.listOf(3, 0, 2, 1, 4, 7, 6, 5), CollectionsKt.listOf(7, 1, 0, 2, 4, 3, 6, 5), CollectionsKt.listOf(5, 1, 2, 3, 0, 6, 4, 7), CollectionsKt.listOf(6, 0, 1, 2, 4, 5, 3, 7), CollectionsKt.listOf(4, 1, 2, 3, 0, 7, 6, 5), CollectionsKt.listOf(1, 2, 3, 0, 4, 7, 5, 6), CollectionsKt.listOf(2, 3, 0, 1, 6, 7, 4, 5), CollectionsKt.listOf(4, 5, 0, 1, 6, 7, 2, 3), CollectionsKt.listOf(5, 6, 0, 1, 4, 7, 2, 3));
    public static final Crc8ReflectedConfig crcConfig = new Crc8ReflectedConfig();

    /**
     * Calendar fields 1, 2, 5 and 11 are year, zero-based month, day and hour of day; month, day
     * and hour get a leading zero before HexUtils.lastByteHex. The result is the eight permuted
     * characters followed by two uppercase CRC hex characters.
     */
    public static String buildTimestampCode(String str) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Calendar instance = Calendar.getInstance(timeZone);
        Checks.checkNotNullExpressionValue("getInstance(...)", instance);
        instance.getTimeInMillis();
        String yearDigit  = String.valueOf(instance.get(1));
        String monthDigit = String.valueOf(instance.get(2) + 1);
        String dayDigit   = String.valueOf(instance.get(5));
        String hourDigit  = String.valueOf(instance.get(11));
        String dateDigits = HexUtils.lastByteHex(yearDigit)
                + HexUtils.lastByteHex("0" + monthDigit)
                + HexUtils.lastByteHex("0" + dayDigit)
                + HexUtils.lastByteHex("0" + hourDigit);
        String digits = dateDigits;
        StringBuilder sb = new StringBuilder();
        sb.append(computeCheckDigits(digits));

        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Checks.checkNotNullExpressionValue("getBytes(...)", bytes);
        Checks.checkNotNullParameter("config", crcConfig);

        // reflected CRC-8: polynomial 0x07, initial value 0xFF, input and output bit-reversed
        byte crc = -1;
        for (byte b1 : bytes) {
            crc ^= reverseBits(b1);
            for (int i = 0; i < 8; i++) {
                int unsigned = crc & 0xff;
                crc = (byte) ((crc & 0x80) != 0 ? unsigned << 1 ^ 7 : unsigned << 1);
            }
        }

        String lastCrcCode = HexExtensionsKt.toHexString(reverseBits(crc), HexFormat.Companion.getDefault()).toUpperCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue("toUpperCase(...)", lastCrcCode);
        // toHexString of a byte already yields two digits; takeLast keeps exactly those two.
        sb.append(StringsKt.takeLast(lastCrcCode, 2));
        String resultSt = sb.toString();
        return resultSt;
    }

    /**
     * Sums every character as a decimal digit, throwing on any other character, and picks the
     * table at sum mod 10. Example: "12345678" sums to 36, so table 6 gives indices
     * 1,2,3,0,4,7,5,6 and the result "23415867". Input needs at least eight characters; extra
     * characters count toward the sum but never appear in the output.
     */
    public static String computeCheckDigits(String str) {
        int i = 0;
        for (int i9 = 0; i9 < str.length(); i9++) {
            char ch = str.charAt(i9);
            int digitVal = Character.digit((int) ch, 10);
            if (digitVal < 0) {
                throw new IllegalArgumentException(
                        "Char " + ch + " is not a decimal digit");
            }
            i += digitVal;
        }

        int extractedVal = i % 10;

        List selIndList = (List) permutationTables.get(extractedVal);

        List resultList = selIndList;

        char[] chArray = new char[8];
        for (int k = 0; k < 8; ++k) {
            int extracted = ((Number) resultList.get(k)).intValue();
            chArray[k] = str.charAt(extracted);
        }
        return new String(chArray);
    }

    /**
     * Mirrors the bit order of one byte, so 0x01 becomes 0x80 and 0x0F becomes 0xF0.
     */
    public static byte reverseBits(byte b) {
        byte reversed = 0;
        for (int i = 0; i < 8; i++) {
            reversed |= (byte) (((b & 0xff) >> i & 1) << 7 - i);
        }
        return reversed;
    }
}
