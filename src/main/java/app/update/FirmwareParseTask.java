/*
 * Turns a firmware image given as hex text into numbered packets when run. It fills the caller's
 * list and posts a BmsMessage carrying that same list with the model, version and file path. The
 * text is cleaned to bare hex and cut into 128-byte blocks. Each block is framed with 01, a
 * sequence byte, its complement and a checksum byte. The list is cleared first, so running the
 * task again replaces its contents rather than appending.
 */
package app.update;

import app.bms.util.HexUtils;

import bus.EventBus;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import message.BmsMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public final class FirmwareParseTask implements Runnable {
    public final String filePath;
    public final String modelName;
    public final ArrayList packets;
    public final String text;
    public final String versionName;

    public FirmwareParseTask(ArrayList packets, String text, String modelName, String versionName, String filePath, String extraHeader1, String extraHeader2) {
        this.packets = packets;
        this.text = text;
        this.modelName = modelName;
        this.versionName = versionName;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        this.packets.clear();
        HexUtils utils = HexUtils.INSTANCE;
        // Spaces are removed exactly and 0x case-insensitively, before every remaining non-hex
        // character is stripped.
        String cleanedText = StringsKt.replace(StringsKt.replace(this.text, " ", "", false), "0x", "", true);
        Pattern charsToRemovePattern = Pattern.compile("[^0-9a-fA-F]");
        String hexString = charsToRemovePattern.matcher(cleanedText).replaceAll("");
        String lowerCaseHex = hexString.toLowerCase(Locale.ROOT);
        // An odd digit count gets a leading zero so the text splits into whole bytes, which keeps
        // every 256-digit block boundary on a byte.
        if (lowerCaseHex.length() % 2 == 1) {
            lowerCaseHex = "0" + lowerCaseHex;
        }

        ArrayList<String> hexLines = new ArrayList<>();
        int sequence = 1;
        int startIndex = 0;
        while (startIndex < lowerCaseHex.length()) {
            int endIndex = Math.min(startIndex + 256, lowerCaseHex.length());
            String line = lowerCaseHex.substring(startIndex, endIndex);
            // Pad each block to 256 hex characters
            while (line.length() < 256) {
                // Only the last block can be short; it grows two digits at a time, and because its
                // length is even it ends exactly at 256.
                line = line + "1A".toLowerCase(Locale.ROOT);
            }

            // Sequence numbers run 1 to 255 and then wrap to 0, 1 and on, so the 256th block is
            // numbered 00.
            if (sequence == 256) {
                sequence = 0;
            }

            String lineNumber = String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(sequence)}, 1));
            // For sequence 1 the pair is 01 and FE; for sequence 0 it is 00 and FF.
            String inverseLineNumber = String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(255 - sequence)}, 1));
            sequence++;
            String hexData = StringsKt.replace(line, " ", "", false);
            Pattern invalidCharsPattern = Pattern.compile("[^0-9A-Fa-f]");
            String cleanedHexData = invalidCharsPattern.matcher(hexData).replaceAll("");
            String upperCaseHex = cleanedHexData.toUpperCase(Locale.ROOT);
            if (upperCaseHex.length() % 2 == 1) {
                upperCaseHex = "0" + upperCaseHex;
            }

            int length = upperCaseHex.length() - 1;
            int stepIndex = 0;
            // For a 256-digit block this is 254, the start of the last pair, so the loop below
            // reads all 128 bytes.
            int lastStart = ProgressionUtilKt.getProgressionLastElement(0, length, 2);

            // Sum of all bytes of the block
            int checksum;
            if (lastStart >= 0) {
                checksum = 0;
                while (true) {
                    int start = stepIndex + 2;
                    String hexByte = upperCaseHex.substring(stepIndex, start);
                    CharsKt.checkRadix(16);
                    checksum = Integer.parseInt(hexByte, 16) + checksum;
                    if (stepIndex == lastStart) {
                        break;
                    }
                    stepIndex = start;
                }
            } else {
                checksum = 0;
            }

            // Packet layout is 01, sequence, complement, the 256 data digits and the low byte of
            // the sum, 264 hex digits or 132 bytes in all; a sum of 300 becomes 2C.
            String line2 = "01" + lineNumber + inverseLineNumber + line + String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(checksum % 256)}, 1));
            String upperCase = line2.toUpperCase(Locale.ROOT);
            hexLines.add(upperCase);
            startIndex = endIndex;
        }
        int lineStart = 0;
        for (String line : hexLines) {
            int nextIndex = lineStart + 1;
            if (lineStart < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            this.packets.add(line);
            Log.e("LongLinkService", line);
            lineStart = nextIndex;
        }

        // Posted even when the text held no hex digits, in which case the packet list is empty.
        BmsMessage message = new BmsMessage();
        message.type = "固件升级文件解析完成";
        message.modelName = this.modelName;
        message.packets = this.packets;
        message.version = this.versionName;
        message.data = this.filePath;
        EventBus.getDefault().post(message);
    }
}
