/*
 * Decodes a MaxiCode symbol from the bit matrix obtained from the given bitmap. It finds the
 * bounding box of all set bits and samples a 33-row by 30-column grid inside it, with odd rows
 * offset. A lookup table packs the sampled modules into 144 codeword bytes. The decoder is called
 * on fixed byte ranges chosen by the mode, and its returned counts are summed into the
 * errors-corrected value. The mode is the low four bits of the first byte, and it also decides how
 * the text is built. The result carries the text, the data bytes, no points, and the count and
 * mode as metadata.
 */
package app.barcode.maxicode;

import P2.a_2;
import P2.b_2;
import P2.f_2;
import P2.h;
import P2.j_2;
import P2.l_2;
import P2.m_2;
import P2.n_2;

import java.text.DecimalFormat;
import java.util.EnumMap;

import app.bms.net.c_2;

public final class MaxiCodeReader implements j_2 {
    /**
     * Shared zero-length array passed as the result's points, because no module positions are
     * reported.
     */
    public static final n_2[] NO_POINTS = new n_2[0];
    public final c_2 decoder = new c_2(26);

    @Override
    public final l_2 a(b_2 bitmap, EnumMap hints) throws P2.c_2, f_2, h {
        T2.b_2 matrix = bitmap.a();

        // Bounding box of all set modules
        int left = matrix.m;
        int top = matrix.M;
        // left and top start at values from the matrix, and right and bottom start at -1, so the
        // first set bit found moves all four; with no set bit at all the bounds stay crossed and
        // the check after the loops fails.
        int right = -1;
        int bottom = -1;
        int rowSize = matrix.N;
        for (int y = 0; y < matrix.M; ++y) {
            for (int x = 0; x < rowSize; ++x) {
                // Each int covers 32 columns of row y, with column x*32 + b at bit b; rowSize is
                // the number of ints per row.
                int theBits = matrix.O[y * rowSize + x];
                if (theBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int first = x * 32;
                    if (first < left) {
                        int bit = 0;
                        // Shifting left by 31 - bit keeps only bits 0..bit, so the loop stops at
                        // the lowest set bit, which is the leftmost column; it ends because
                        // theBits is nonzero. Example: theBits = 0b1000 stops at bit 3.
                        while (theBits << 31 - bit == 0) {
                            ++bit;
                        }
                        int candidate = first + bit;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (first + 31 > right) {
                        int bit = 31;
                        // An unsigned shift by bit keeps only bits bit..31, so counting down stops
                        // at the highest set bit, which is the rightmost column.
                        while (theBits >>> bit == 0) {
                            --bit;
                        }
                        int candidate = first + bit;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
            }
        }
        // Crossed bounds mean no set bit was found, and the method throws at the end instead of
        // sampling.
        if (right >= left && bottom >= top) {
            // Rectangle as left, top, width, height, with inclusive bounds: left 4 and right 63
            // give width 60.
            int[] rawBits = new int[]{left, top, right - left + 1, bottom - top + 1};
            if (rawBits == null) throw h.a();

            int rectLeft = rawBits[0];
            int rectTop = rawBits[1];
            int rectWidth = rawBits[2];
            int rectHeight = rawBits[3];
            // Sample the 33 rows of 30 modules, odd rows shifted by half a module
            int[] bits = new int[33];
            for (int y = 0; y < 33; y++) {
                // Each row is sampled at the centre of its cell and clamped to the last pixel row.
                // Example: height 66, row 0 gives (0 + 33) / 33 = 1.
                int iy = Math.min((rectHeight * y + (rectHeight / 2)) / 33, rectHeight - 1);
                for (int x = 0; x < 30; x++) {
                    // Odd rows add half the width before dividing by 30, which shifts them by half
                    // a module. Example: width 60, column 0 gives 30 / 30 = 1 on even rows and 60
                    // / 30 = 2 on odd rows.
                    final int ix = Math.min((x * rectWidth + (rectWidth / 2) + (y & 0x1) * (rectWidth / 2)) / 30, rectWidth - 1);
                    if (matrix.b(ix + rectLeft, iy + rectTop)) {
                        // With only 30 columns, x / 32 is always 0, so row y's modules land in
                        // bits 0..29 of bits[y].
                        bits[y + x / 32] |= 1 << (x & 0x1f);
                    }
                }
            }
            c_2 codeDecoder = this.decoder;
            codeDecoder.getClass();
            byte[] codewordBytes = new byte[144];
            for (int row = 0; row < 33; row++) {
                int[] rowMatrix = a3.a_2.a[row];
                for (int col = 0; col < 30; col++) {
                    int codeWord = rowMatrix[col];
                    // Negative table entries mark modules that carry no codeword bit. Entry n sets
                    // bit 5 - n % 6 of byte n / 6, filling each 6-bit codeword from its high bit;
                    // entry 13 sets 0x10 in byte 2.
                    if (codeWord >= 0 && ((bits[row + col / 32] >>> (col & 0x1f)) & 0x1) != 0) {
                        int index = codeWord / 6;
                        codewordBytes[index] = (byte) (codewordBytes[index] | ((byte) (1 << (5 - codeWord % 6))));
                    }
                }
            }

            // The decoder call on the leading bytes runs before byte 0 is read for the mode; every
            // call's return value is added to the count reported as errors corrected.
            int errorsCorrected = codeDecoder.e(codewordBytes, 0, 10, 10, 0);
            // Modes 2, 3 and 4 make the same two further calls with 84 and 40 and keep 94 data
            // bytes; mode 5 uses 68 and 56 and keeps 78; any other mode throws.
            int mode = codewordBytes[0] & 15;
            byte[] datawords;
            if (mode != 2 && mode != 3) {
                if (mode != 4) {
                    if (mode == 5) {
                        errorsCorrected = errorsCorrected + codeDecoder.e(codewordBytes, 20, 68, 56, 1) + codeDecoder.e(codewordBytes, 20, 68, 56, 2);
                        datawords = new byte[78];
                    } else {
                        throw f_2.a();
                    }
                } else {
                    errorsCorrected = errorsCorrected + codeDecoder.e(codewordBytes, 20, 84, 40, 1) + codeDecoder.e(codewordBytes, 20, 84, 40, 2);
                    datawords = new byte[94];
                }
            } else {
                errorsCorrected = errorsCorrected + codeDecoder.e(codewordBytes, 20, 84, 40, 1) + codeDecoder.e(codewordBytes, 20, 84, 40, 2);
                datawords = new byte[94];
            }
            // The data bytes are the first 10 codeword bytes followed by the bytes from index 20
            // on; for 94 data bytes that copies 84 bytes, indices 20..103.
            System.arraycopy(codewordBytes, 0, datawords, 0, 10);
            System.arraycopy(codewordBytes, 20, datawords, 10, datawords.length - 10);
            StringBuilder result = new StringBuilder(144);
            // Modes 4 and 5 turn every data byte after the first into text; modes 2 and 3 build
            // three leading fields plus text from index 10 on.
            if (mode != 2 && mode != 3) {
                if (mode != 4) {
                    if (mode == 5) {
                        result.append(a3.a_2.b(datawords, 1, 77));
                    }
                } else {
                    result.append(a3.a_2.b(datawords, 1, 93));
                }
            } else {
                String firstField;
                if (mode == 2) {
                    int codeValue = a3.a_2.a(datawords, a3.a_2.e);
                    int codeLength = a3.a_2.a(datawords, a3.a_2.d);
                    // A length above 10 would run past the ten-zero pattern taken by substring
                    // below, so it is rejected.
                    if (codeLength > 10) throw f_2.a();
                    // The pattern holds codeLength zeros, so the value is padded to that many
                    // digits: value 1234 with length 6 gives 001234.
                    firstField = new DecimalFormat(("0000000000").substring(0, codeLength)).format(codeValue);
                } else {
                    StringBuilder fieldBuilder = new StringBuilder(6);
                    byte[][] charBits = a3.a_2.f;
                    for (int i = 0; i < 6; ++i) {
                        // Mode 3 builds six characters, each picked from a character string by an
                        // index read out of the data bytes.
                        fieldBuilder.append(a3.a_2.g[0].charAt(a3.a_2.a(datawords, charBits[i])));
                    }
                    firstField = fieldBuilder.toString();
                }
                // Both remaining fields are padded to three digits, so 7 becomes 007.
                DecimalFormat decimalFormat = new DecimalFormat("000");
                String secondField = decimalFormat.format(a3.a_2.a(datawords, a3.a_2.b));
                String thirdField = decimalFormat.format(a3.a_2.a(datawords, a3.a_2.c));
                result.append(a3.a_2.b(datawords, 10, 84));
                // If the text begins with this header, the three fields and their group separators
                // are inserted at offset 9; otherwise they go at the front.
                if (result.toString().startsWith("[)>\u001e01\u001d")) {
                    result.insert(9, firstField + '\u001d' + secondField + '\u001d' + thirdField + '\u001d');
                } else {
                    result.insert(0, firstField + '\u001d' + secondField + '\u001d' + thirdField + '\u001d');
                }
            }
            String text = result.toString();
            String errorCorrectionLevel = String.valueOf(mode);
            // The mode's text form is recorded as the error-correction level.
            l_2 decodeResult = new l_2(text, datawords, NO_POINTS, a_2.MAXICODE);
            decodeResult.b(m_2.ERRORS_CORRECTED, errorsCorrected);
            if (errorCorrectionLevel != null) {
                decodeResult.b(m_2.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
            }
            return decodeResult;
        }
        throw h.a();
    }

    /**
     * Nothing is cleared here; the same decoder field is reused on every call.
     */
    @Override
    public final void reset() {
    }
}
