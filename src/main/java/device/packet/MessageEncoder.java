/*
 * Builds hex-string packets for a device link. Each builder assembles a plain body from fixed hex
 * literals, bytes parsed from passed or stored hex data, and bit strings spliced together one
 * character at a time. It then wraps the body in a shared frame: the literal 55AA7EE70101, a
 * pair-swapped length, the equipment segment from readEquipmentSegment, the message id, the
 * literal 0202, and the body encrypted by HexUtils.encryptHexPayload with the message id as key.
 * The five typed builders (0012, 0016, 0010, 001A, 0020) also put a type code and an inner length
 * before the body they encrypt. readEquipmentSegment rereads "equipment_data_03" from Analytics on
 * every call. buildHandshakePacket uses its own frame, carrying a random session hex string in the
 * clear and using it as the encryption key.
 */
package device.packet;

import app.bms.util.HexUtils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import helpers.BufferHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

import window.WindowUtils;

import common.Analytics;

public final class MessageEncoder {
    /**
     * Собирает пакет команды: заголовок, длина, сегмент оборудования (если он сохранён),
     * msgId и зашифрованное тело.
     *
     * @param msgId      Идентификатор сообщения, им же шифруется тело.
     * @param payloadHex Hex-полезная нагрузка команды.
     * @return Полный Hex-пакет команды.
     */
    public static String buildCommand(String msgId, String payloadHex) {
        // The frame is built purely by append order: header, pair-swapped length, optional
        // equipment segment, msgId, 0202, then the encrypted body, so reordering these appends
        // changes the frame layout.
        StringBuffer outgoingBuffer = new StringBuffer();
        String headerHex = "55AA7EE70101";
        outgoingBuffer.append(headerHex);
        StringBuffer innerField = new StringBuffer();
        innerField.append("00A20D00");
        // Three identical copies follow the literal 00A20D00, each with its two-character pairs
        // written last-first; whatever formatHex8 returns, a string such as ABCD1234 would come
        // out as 3412CDAB.
        innerField.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(HexUtils.formatHex8(30), 2))));
        innerField.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(HexUtils.formatHex8(30), 2))));
        innerField.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(HexUtils.formatHex8(30), 2))));
        innerField.append(payloadHex);
        // The whole body, the fixed prefix and payloadHex together, is encrypted with msgId, while
        // the length on the next line is measured on the same unencrypted body string.
        String payloadReady = HexUtils.encryptHexPayload(innerField.toString(), msgId);
        // The length is upper-cased and then pair-swapped on the next line, so a formatted value
        // 0123 is written as 2301.
        String lenField = HexUtils.formatHex4(HexUtils.hexByteLength(innerField.toString())).toUpperCase(Locale.ROOT);
        outgoingBuffer.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(lenField, 2))));

        // Only this builder makes the segment conditional: an empty stored string leaves it out
        // entirely, so msgId follows the length directly, whereas the typed builders always append
        // readEquipmentSegment, zeros included.
        StringBuffer equipSegment = new StringBuffer(Analytics.getInstance().getString("equipment_data_03"));
        if (!TextUtils.isEmpty(equipSegment)) {
            // readEquipmentSegment reads the store again and catches its own failures, so a
            // non-empty but malformed string still puts 32 zero characters here.
            String equipmentHex = readEquipmentSegment();
            outgoingBuffer.append(equipmentHex);
        }

        outgoingBuffer.append(msgId);
        outgoingBuffer.append("0202");
        outgoingBuffer.append(payloadReady);
        return outgoingBuffer.toString();
    }

    /**
     * Команда с полезной нагрузкой "00".
     *
     * @param msgId Идентификатор сообщения.
     * @return Полный Hex-пакет.
     * @see #buildCommand(String, String)
     */
    public static String buildDefaultCommand(String msgId) {
        // Same frame as buildCommand, with the one-byte payload 00 after the fixed body prefix.
        return buildCommand(msgId, "00");
    }

    /**
     * Собирает пакет с типом "0012": поля из переданных данных и код параметра.
     *
     * @param param Код параметра, записывается одним байтом.
     * @param data  Hex-данные, из которых берутся поля.
     * @param msgId Идентификатор сообщения, им же шифруется тело.
     * @return Полный Hex-пакет.
     */
    public static String buildSetupPacket(int param, String data, String msgId) {
        // Unlike the other builders, data is parsed as-is, with no stripping of its first 12 and
        // last 2 hex characters, so every byte offset below indexes the raw string.
        StringBuffer packet = new StringBuffer();
        List<String> pieces = StringsKt.chunked(new StringBuffer().append(data), 2);
        ArrayList<Byte> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
        // Each two-character chunk becomes one byte: FF parses to 255 and casts to -1, a non-hex
        // chunk throws NumberFormatException, and an odd-length string leaves a final
        // one-character chunk such as A, which parses to 10.
        for (String piece : pieces) {
            CharsKt.checkRadix(16);
            result.add((byte) Integer.parseInt(piece, 16));
        }
        byte[] mData = CollectionsKt.toByteArray(result);
        // The body opens with the literal 0B, then bytes 281..292, then the parameter byte.
        packet.append("0B");
        packet.append(HexUtils.bytesToHexSpaced(mData, 281, 292));
        // %02X writes at least two upper-case digits, e.g. 5 gives 05 and 200 gives C8; values
        // above 255 give three or more digits and negatives give eight, shifting every later
        // field, so param has to stay within 0..255.
        packet.append(String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(param)}, 1)));
        // Each appendRange call is passed a hex piece already cut from one range of mData plus a
        // second range of the same array; taken together the calls cover bytes 0..277 contiguously
        // and in ascending order, while bytes 277..281 are not copied.
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 0, 64), mData, 64, 68);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 68, 70), mData, 70, 72);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 72, 73), mData, 73, 74);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 74, 138), mData, 138, 140);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 140, 144), mData, 144, 148);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 148, 152), mData, 152, 156);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 156, 158), mData, 158, 160);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 160, 164), mData, 164, 166);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 166, 167), mData, 167, 168);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 168, 172), mData, 172, 176);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 176, 180), mData, 180, 184);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 184, 185), mData, 185, 186);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 186, 188), mData, 188, 192);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 192, 193), mData, 193, 194);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 194, 196), mData, 196, 198);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 198, 200), mData, 200, 202);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 202, 204), mData, 204, 206);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 206, 208), mData, 208, 209);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 209, 210), mData, 210, 212);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 212, 214), mData, 214, 216);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 216, 218), mData, 218, 220);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 220, 224), mData, 224, 226);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 226, 228), mData, 228, 230);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 230, 232), mData, 232, 233);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 233, 234), mData, 234, 235);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 235, 236), mData, 236, 237);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 237, 238), mData, 238, 239);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 239, 240), mData, 240, 244);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 244, 248), mData, 248, 250);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 250, 252), mData, 252, 254);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 254, 256), mData, 256, 260);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 260, 264), mData, 264, 268);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 268, 269), mData, 269, 270);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 270, 271), mData, 271, 272);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 272, 274), mData, 274, 275);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 275, 276), mData, 276, 277);
        // This trailer is appended before the length is measured, so both length fields count it.
        packet.append("00000101000000");
        // The inner length is measured over the body alone and is pair-swapped like every length
        // field here.
        String lenHex = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString())).toUpperCase(Locale.ROOT);
        String lenField = String.join("", CollectionsKt.reversed(StringsKt.chunked(lenHex, 2)));

        // Внешняя длина учитывает ещё 4 hex-символа типа тела
        StringBuffer full = new StringBuffer();
        String h = "55AA7EE70101";
        full.append(h);
        String pfx = "0012";
        // This uses the same count plus 4, also pair-swapped, so the inner and outer length fields
        // always differ by exactly 4.
        String hex = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString()) + 4).toUpperCase(Locale.ROOT);
        full.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(hex, 2))));
        // readEquipmentSegment does not throw, so a missing or malformed store still leaves 32
        // zero characters in this position.
        String f0 = readEquipmentSegment();
        full.append(f0);
        full.append(msgId);
        full.append("0202");
        StringBuffer payload = new StringBuffer();
        // The encrypted text is the type code, the inner length and the body; the header, outer
        // length, segment, msgId and 0202 stay in the clear.
        payload.append(pfx).append(lenField).append(packet);
        full.append(HexUtils.encryptHexPayload(payload.toString(), msgId));
        String fullHex = full.toString();
        return fullHex;
    }

    /**
     * Собирает пакет с типом "0016": версия Android, версия приложения и поля из data3.
     *
     * @param data3 Hex-данные, из которых берутся поля.
     * @param msgId Идентификатор сообщения, им же шифруется тело.
     * @return Полный Hex-пакет.
     */
    public static String buildDeviceInfoPacket(String data3, String msgId) {
        // No space follows Android, so release 13 with API 33 gives Android13 API 33; this string
        // is appended without padding near the end of the body, so the body length varies by
        // device.
        String osVer = "Android" + Build.VERSION.RELEASE + " API " + Build.VERSION.SDK_INT;
        byte[] osBytes = osVer.getBytes(Charsets.UTF_8);
        String vAppName = HexUtils.getAppVersionName();
        // The version is prefixed with V, e.g. V1.2.3; unlike the OS string, it later passes
        // through padTo32Hex.
        byte[] appNameBytes = ("V" + vAppName).getBytes(Charsets.UTF_8);
        StringBuffer packet = new StringBuffer();
        StringBuffer fStr = new StringBuffer();
        fStr.append(data3);
        // Removes the first 12 and last 2 hex characters; Java evaluates the receiver delete
        // first, so the second delete measures the already shortened buffer. A 14-character input
        // leaves it empty, and a shorter one makes the second delete throw
        // StringIndexOutOfBoundsException, which is not caught here.
        fStr.delete(0, 12).delete(fStr.length() - 2, fStr.length());
        List<String> pieces = StringsKt.chunked(fStr, 2);
        ArrayList<Byte> resArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
        // Same two-character parsing as in buildSetupPacket; because of the trim, mData offset 0
        // is the seventh byte of the original data3 string.
        for (String piece : pieces) {
            CharsKt.checkRadix(16);
            resArr.add((byte) Integer.parseInt(piece, 16));
        }
        byte[] mData = CollectionsKt.toByteArray(resArr);
        // These are binary strings of data3 bytes 281..285; the flag groups below take single
        // characters of them by index.
        String byte281 = HexUtils.bytesRangeToBinary(mData, 281, 282);
        String byte282 = HexUtils.bytesRangeToBinary(mData, 282, 283);
        String byte283 = HexUtils.bytesRangeToBinary(mData, 283, 284);
        String byte284 = HexUtils.bytesRangeToBinary(mData, 284, 285);
        String byte285 = HexUtils.bytesRangeToBinary(mData, 285, 286);
        StringBuffer flagBytes = new StringBuffer();
        StringBuffer b281 = new StringBuffer();
        StringBuffer b282 = new StringBuffer();
        StringBuffer b283 = new StringBuffer();
        // b281 reads 1, byte281[4], byte281[5], byte284[0], byte285[2], 1, byte281[1], byte281[2],
        // which is eight characters with fixed 1s in the first and sixth places.
        b281.append("1").append(byte281.charAt(4)).append(byte281.charAt(5)).append(byte284.charAt(0));
        b281.append(byte285.charAt(2));
        b281.append("1");
        b281.append(byte281.charAt(1));
        b281.append(byte281.charAt(2));
        // b282 is byte281[3], the literal 11, byte282[1], byte283[1] and the literal 111, again
        // eight characters.
        b282.append(byte281.charAt(3));
        b282.append("11");
        b282.append(byte282.charAt(1));
        b282.append(byte283.charAt(1));
        b282.append("111");
        // b283 holds only three characters, 11 and byte282[0], so toHexByte gets a shorter bit
        // string for the third group.
        b283.append("11");
        b283.append(byte282.charAt(0));
        flagBytes.append(HexUtils.toHexByte(b281.toString())).append(HexUtils.toHexByte(b282.toString()))
                .append(HexUtils.toHexByte(b283.toString()));
        // The literal 03 equals the number of flag groups appended right after it.
        packet.append("03");
        packet.append(flagBytes.toString());
        // The fields after the flags are not in ascending offset order: 32..36 with 36..40, then
        // 231 with 262, then literal 0000 with 0..16, then 16..24 with 24..32, so each pairing has
        // to stay as written.
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 32, 36), mData, 36, 40);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 231, 232), mData, 262, 263);
        WindowUtils.appendRange(packet, "0000", mData, 0, 16);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 16, 24), mData, 24, 32);
        // The app version hex is padded via padTo32Hex and upper-cased, while the OS hex after it
        // is only upper-cased.
        String str = HexUtils.padTo32Hex(HexExtensionsKt.toHexString(appNameBytes, HexFormat.Companion.getDefault())).toUpperCase(Locale.ROOT);
        packet.append(str);
        packet.append(HexExtensionsKt.toHexString(osBytes, HexFormat.Companion.getDefault()).toUpperCase(Locale.ROOT));
        // The rest of the body pairs 80..96 with 184..196, 196..200 with 180..184 and 213..217
        // with 265..269, then appends 274..278 and 72..80 directly.
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 80, 96), mData, 184, 196);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 196, 200), mData, 180, 184);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 213, 217), mData, 265, 269);
        packet.append(HexUtils.bytesToHexSpaced(mData, 274, 278));
        packet.append(HexUtils.bytesToHexSpaced(mData, 72, 80));
        // The inner length spans everything from the leading 03 through bytes 72..80.
        String lenHex = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString())).toUpperCase(Locale.ROOT);
        String lenField = String.join("", CollectionsKt.reversed(StringsKt.chunked(lenHex, 2)));

        StringBuffer full = new StringBuffer();
        String h = "55AA7EE70101";
        full.append(h);
        String pfx = "0016";
        // As in the other typed builders, the outer length is the inner count plus 4; the type
        // code here is 0016.
        String hex = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString()) + 4).toUpperCase(Locale.ROOT);
        full.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(hex, 2))));
        String f0 = readEquipmentSegment();
        full.append(f0);
        full.append(msgId);
        full.append("0202");
        StringBuffer payload = new StringBuffer();
        payload.append(pfx).append(lenField).append(packet);
        // The text encrypted with msgId is the type code 0016, the inner length and the body.
        full.append(HexUtils.encryptHexPayload(payload.toString(), msgId));
        String fullHex = full.toString();
        return fullHex;
    }

    /**
     * Собирает пакет с типом "0010" из двух наборов данных: два блока битовых флагов и поля.
     *
     * @param data3 Первый набор Hex-данных.
     * @param data1 Второй набор Hex-данных.
     * @param msgId Идентификатор сообщения, им же шифруется тело.
     * @return Полный Hex-пакет.
     */
    public static String buildTwoPartPacket(String data3, String data1, String msgId) {
        // data3 and data1 are both trimmed by 12 leading and 2 trailing characters and parsed into
        // mData and mData1; fStr keeps the trimmed data3 text because the second flag block reads
        // it by character offset.
        StringBuffer fStr = new StringBuffer();
        fStr.append(data3);
        fStr.delete(0, 12).delete(fStr.length() - 2, fStr.length());
        List<String> pieces = StringsKt.chunked(fStr, 2);
        ArrayList<Byte> resArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
        for (String piece : pieces) {
            CharsKt.checkRadix(16);
            resArr.add((byte) Integer.parseInt(piece, 16));
        }
        byte[] mData = CollectionsKt.toByteArray(resArr);
        // Binary strings of data3 bytes 281..285 feed the tail of the first block, part6 to part9,
        // while data1 feeds its head.
        String byte281 = HexUtils.bytesRangeToBinary(mData, 281, 282);
        String byte282 = HexUtils.bytesRangeToBinary(mData, 282, 283);
        String byte283 = HexUtils.bytesRangeToBinary(mData, 283, 284);
        String byte284 = HexUtils.bytesRangeToBinary(mData, 284, 285);
        String byte285 = HexUtils.bytesRangeToBinary(mData, 285, 286);
        StringBuffer packet = new StringBuffer();
        StringBuffer fStr1 = new StringBuffer();
        fStr1.append(data1);
        fStr1.delete(0, 12).delete(fStr1.length() - 2, fStr1.length());
        List<String> pieces1 = StringsKt.chunked(fStr1, 2);
        ArrayList<Byte> resArr1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces1, 10));
        for (String piece : pieces1) {
            CharsKt.checkRadix(16);
            resArr1.add((byte) Integer.parseInt(piece, 16));
        }
        byte[] mData1 = CollectionsKt.toByteArray(resArr1);
        // Binary strings of data1 bytes 281..288; flag287 contributes only its last character, to
        // part5.
        String flag281 = HexUtils.bytesRangeToBinary(mData1, 281, 282);
        String flag282 = HexUtils.bytesRangeToBinary(mData1, 282, 283);
        String flag283 = HexUtils.bytesRangeToBinary(mData1, 283, 284);
        String flag284 = HexUtils.bytesRangeToBinary(mData1, 284, 285);
        String flag285 = HexUtils.bytesRangeToBinary(mData1, 285, 286);
        HexUtils.bytesRangeToBinary(mData1, 286, 287);
        String flag287 = HexUtils.bytesRangeToBinary(mData1, 287, 288);
        String flag288 = HexUtils.bytesRangeToBinary(mData1, 288, 289);

        // Первый блок: девять байт, собранных по битам
        StringBuffer firstFlags = new StringBuffer();
        // part1 starts with a literal 0 before any data1 bit.
        StringBuffer part1 = new StringBuffer("0");
        StringBuffer part2 = new StringBuffer();
        StringBuffer part3 = new StringBuffer();
        StringBuffer part4 = new StringBuffer();
        StringBuffer part5 = new StringBuffer();
        StringBuffer part6 = new StringBuffer();
        StringBuffer part7 = new StringBuffer();
        StringBuffer part8 = new StringBuffer();
        StringBuffer part9 = new StringBuffer();
        // Going by the index arguments, part1 to part4 take flag281 bits 1..7, all of flag282 and
        // flag283, and flag284 bits 0..4 followed by flag285 bits 0..2.
        BufferHelpers.appendChars(1, 2, 3, flag281, part1);
        BufferHelpers.appendChars(4, 5, 6, flag281, part1);
        part1.append(flag281.charAt(7));
        part2.append(flag282.charAt(0));
        part2.append(flag282.charAt(1));
        part2.append(flag282.charAt(2));
        BufferHelpers.appendChars(3, 4, 5, flag282, part2);
        part2.append(flag282.charAt(6)).append(flag282.charAt(7));
        BufferHelpers.appendChars(0, 1, 2, flag283, part3);
        BufferHelpers.appendChars(3, 4, 5, flag283, part3);
        part3.append(flag283.charAt(6)).append(flag283.charAt(7));
        BufferHelpers.appendChars(0, 1, 2, flag284, part4);
        part4.append(flag284.charAt(3));
        part4.append(flag284.charAt(4));
        BufferHelpers.appendChars(0, 1, 2, flag285, part4);
        BufferHelpers.appendChars(3, 4, 5, flag285, part5);
        part5.append(flag285.charAt(6)).append(flag287.charAt(7)).append(flag288.charAt(0))
                .append(flag288.charAt(1)).append("0");
        // part6 is flag288[2], flag288[3], a literal 0, byte281[6], byte281[7], then byte282
        // indexes 2, 3 and 4.
        part6.append(flag288.charAt(2));
        part6.append(flag288.charAt(3));
        part6.append("0");
        part6.append(byte281.charAt(6));
        part6.append(byte281.charAt(7));
        BufferHelpers.appendChars(2, 3, 4, byte282, part6);
        part7.append(byte282.charAt(6));
        part7.append(byte282.charAt(7));
        BufferHelpers.appendChars(0, 3, 5, byte283, part7);
        part7.append(byte283.charAt(6)).append(byte283.charAt(7)).append(byte284.charAt(1));
        part8.append(byte284.charAt(2));
        BufferHelpers.appendChars(3, 4, 5, byte284, part8);
        part8.append(byte284.charAt(6)).append(byte284.charAt(7)).append(byte285.charAt(0))
                .append(byte285.charAt(1));
        // part9 is five characters, four data3 bits plus a trailing 0, which is shorter than the
        // other groups.
        part9.append(byte285.charAt(3)).append(byte285.charAt(4)).append(byte285.charAt(5))
                .append(byte285.charAt(6)).append("0");
        // Nine groups are joined, matching the 09 written before this block.
        firstFlags.append(HexUtils.toHexByte(part1.toString())).append(HexUtils.toHexByte(part2.toString()))
                .append(HexUtils.toHexByte(part3.toString())).append(HexUtils.toHexByte(part4.toString()))
                .append(HexUtils.toHexByte(part5.toString())).append(HexUtils.toHexByte(part6.toString()))
                .append(HexUtils.toHexByte(part7.toString())).append(HexUtils.toHexByte(part8.toString()))
                .append(HexUtils.toHexByte(part9.toString()));

        // Второй блок: те же позиции, но из участка 288..352 строки data3
        StringBuffer secondFlags = new StringBuffer();
        StringBuffer second1 = new StringBuffer("0");
        StringBuffer second2 = new StringBuffer();
        StringBuffer second3 = new StringBuffer();
        StringBuffer second4 = new StringBuffer();
        StringBuffer second5 = new StringBuffer();
        StringBuffer second6 = new StringBuffer();
        StringBuffer second7 = new StringBuffer();
        StringBuffer second8 = new StringBuffer();
        StringBuffer second9 = new StringBuffer();
        // Each call works on characters 288..352 of the trimmed data3 text, 64 hex characters that
        // hold the same bytes as mData[144..176), and is passed the byte index within that window
        // as its third argument.
        String bits0 = BufferHelpers.extractFlag(288, 352, 0, "substring(...)", fStr);
        String bits1 = BufferHelpers.extractFlag(288, 352, 1, "substring(...)", fStr);
        String bits2 = BufferHelpers.extractFlag(288, 352, 2, "substring(...)", fStr);
        String bits3 = BufferHelpers.extractFlag(288, 352, 3, "substring(...)", fStr);
        String bits4 = BufferHelpers.extractFlag(288, 352, 4, "substring(...)", fStr);
        HexUtils.byteBinaryAt(5, fStr.substring(288, 352));
        String bits6 = BufferHelpers.extractFlag(288, 352, 6, "substring(...)", fStr);
        String bits7 = BufferHelpers.extractFlag(288, 352, 7, "substring(...)", fStr);
        HexUtils.byteBinaryAt(12, fStr.substring(288, 352));
        HexUtils.byteBinaryAt(13, fStr.substring(288, 352));
        String bits19 = BufferHelpers.extractFlag(288, 352, 19, "substring(...)", fStr);
        String bits20 = BufferHelpers.extractFlag(288, 352, 20, "substring(...)", fStr);
        String bits21 = BufferHelpers.extractFlag(288, 352, 21, "substring(...)", fStr);
        String bits22 = BufferHelpers.extractFlag(288, 352, 22, "substring(...)", fStr);
        String bits23 = BufferHelpers.extractFlag(288, 352, 23, "substring(...)", fStr);
        // second1 to second5 repeat part1 to part5 position by position, with bits0..bits4
        // standing for flag281..flag285, bits6 for flag287 and bits7 for flag288.
        BufferHelpers.appendChars(1, 2, 3, bits0, second1);
        BufferHelpers.appendChars(4, 5, 6, bits0, second1);
        second1.append(bits0.charAt(7));
        second2.append(bits1.charAt(0));
        second2.append(bits1.charAt(1));
        second2.append(bits1.charAt(2));
        BufferHelpers.appendChars(3, 4, 5, bits1, second2);
        second2.append(bits1.charAt(6)).append(bits1.charAt(7));
        BufferHelpers.appendChars(0, 1, 2, bits2, second3);
        BufferHelpers.appendChars(3, 4, 5, bits2, second3);
        second3.append(bits2.charAt(6)).append(bits2.charAt(7));
        BufferHelpers.appendChars(0, 1, 2, bits3, second4);
        second4.append(bits3.charAt(3));
        second4.append(bits3.charAt(4));
        BufferHelpers.appendChars(0, 1, 2, bits4, second4);
        BufferHelpers.appendChars(3, 4, 5, bits4, second5);
        second5.append(bits4.charAt(6)).append(bits6.charAt(7)).append(bits7.charAt(0))
                .append(bits7.charAt(1)).append("0");
        second6.append(bits7.charAt(2));
        second6.append(bits7.charAt(3));
        second6.append("0");
        // From here the blocks diverge: second6 to second9 draw on window bytes 19 to 23, not on
        // data3 bytes 281 to 285.
        BufferHelpers.appendChars(3, 4, 7, bits19, second6);
        second6.append(bits20.charAt(0)).append(bits20.charAt(2));
        second7.append(bits20.charAt(4));
        second7.append(bits20.charAt(5));
        second7.append(bits20.charAt(6));
        BufferHelpers.appendChars(0, 1, 2, bits21, second7);
        second7.append(bits21.charAt(3)).append(bits21.charAt(4));
        second8.append(bits21.charAt(5));
        second8.append(bits21.charAt(6));
        second8.append(bits21.charAt(7));
        BufferHelpers.appendChars(0, 1, 2, bits22, second8);
        second8.append(bits22.charAt(3)).append(bits22.charAt(4));
        // second9 also ends with a literal 0 and, like part9, has five characters.
        second9.append(bits22.charAt(5)).append(bits22.charAt(6)).append(bits22.charAt(7))
                .append(bits23.charAt(0)).append("0");
        secondFlags.append(HexUtils.toHexByte(second1.toString())).append(HexUtils.toHexByte(second2.toString()))
                .append(HexUtils.toHexByte(second3.toString())).append(HexUtils.toHexByte(second4.toString()))
                .append(HexUtils.toHexByte(second5.toString())).append(HexUtils.toHexByte(second6.toString()))
                .append(HexUtils.toHexByte(second7.toString())).append(HexUtils.toHexByte(second8.toString()))
                .append(HexUtils.toHexByte(second9.toString()));
        // Each block is preceded by 09, matching its nine groups.
        packet.append("09");
        packet.append(firstFlags.toString());
        packet.append("09");
        packet.append(secondFlags.toString());

        // The data1 fields run in ascending four-byte pairs from 0 to 112, then 124..136, the long
        // run 136..264 and single bytes near the end; bytes 112..124 and 276..278 are not copied.
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 0, 4), mData1, 4, 8);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 8, 12), mData1, 12, 16);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 16, 20), mData1, 20, 24);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 24, 28), mData1, 28, 32);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 32, 36), mData1, 36, 40);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 40, 44), mData1, 44, 48);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 48, 52), mData1, 52, 56);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 56, 60), mData1, 60, 64);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 64, 68), mData1, 68, 72);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 72, 76), mData1, 76, 80);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 80, 84), mData1, 84, 88);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 88, 92), mData1, 92, 96);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 96, 100), mData1, 100, 104);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 104, 108), mData1, 108, 112);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 124, 128), mData1, 128, 132);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 132, 136), mData1, 136, 264);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 264, 268), mData1, 268, 272);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 272, 276), mData1, 278, 279);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData1, 279, 280), mData1, 280, 281);
        // The literal 00 is paired with byte 290; byte 291 and the literal 0000 then close the
        // data1 section.
        WindowUtils.appendRange(packet, "00", mData1, 290, 291);
        packet.append(HexUtils.bytesToHexSpaced(mData1, 291, 292));
        packet.append("0000");

        // The data3 fields follow, mostly ascending, though some pairs join non-adjacent ranges,
        // such as 128..144 with 176..178 and 212..213 with 228..229.
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 40, 56), mData, 56, 72);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 96, 112), mData, 112, 128);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 128, 144), mData, 176, 178);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 178, 179), mData, 179, 180);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 212, 213), mData, 228, 229);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 229, 230), mData, 230, 231);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 232, 236), mData, 236, 240);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 240, 244), mData, 244, 248);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 248, 252), mData, 252, 256);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 256, 260), mData, 260, 261);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 261, 262), mData, 263, 264);
        WindowUtils.appendRange(packet, HexUtils.bytesToHexSpaced(mData, 264, 265), mData, 272, 273);
        packet.append(HexUtils.bytesToHexSpaced(mData, 273, 274));
        // The trailing 0000 is appended before measuring, so both length fields include it.
        packet.append("0000");
        String lenHex = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString())).toUpperCase(Locale.ROOT);
        String lenField = String.join("", CollectionsKt.reversed(StringsKt.chunked(lenHex, 2)));

        StringBuffer full = new StringBuffer();
        String h0 = "55AA7EE70101";
        full.append(h0);
        String pfx = "0010";
        // The outer length is the inner one plus 4; the type code is 0010.
        String len = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString()) + 4).toUpperCase(Locale.ROOT);
        full.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(len, 2))));
        full.append(readEquipmentSegment());
        full.append(msgId);
        full.append("0202");
        StringBuffer innerPayload = new StringBuffer();
        innerPayload.append(pfx).append(lenField).append(packet);
        // The text encrypted with msgId is the type code, the inner length and the body.
        full.append(HexUtils.encryptHexPayload(innerPayload.toString(), msgId));
        String seq = full.toString();
        return seq;
    }

    /**
     * Собирает пакет с типом "001A": четыре байта флагов из data3, повторённые дважды.
     *
     * @param data3 Hex-данные с флагами.
     * @param msgId Идентификатор сообщения, им же шифруется тело.
     * @return Полный Hex-пакет.
     */
    public static String buildStatusPacket(String data3, String msgId) {
        StringBuffer fStr = new StringBuffer();
        fStr.append(data3);
        // No byte array is built here; every bit comes from the 288..352 character window of the
        // trimmed data3 text.
        fStr.delete(0, 12).delete(fStr.length() - 2, fStr.length());
        // The body starts with 04, equal to the four flag groups that follow, and the same 04 and
        // groups are appended again below.
        StringBuffer packet = new StringBuffer("04");
        StringBuffer flagBytes = new StringBuffer();
        // b281 starts with a literal 1, and bits12, bits13, bits14, bits19 and bits20 are window
        // bytes 12, 13, 14, 19 and 20 in binary.
        StringBuffer b281 = new StringBuffer("1");
        StringBuffer b282 = new StringBuffer();
        StringBuffer b283 = new StringBuffer();
        StringBuffer b284 = new StringBuffer();
        String bits12 = BufferHelpers.extractFlag(288, 352, 12, "substring(...)", fStr);
        String bits13 = BufferHelpers.extractFlag(288, 352, 13, "substring(...)", fStr);
        String bits14 = BufferHelpers.extractFlag(288, 352, 14, "substring(...)", fStr);
        String bits19 = BufferHelpers.extractFlag(288, 352, 19, "substring(...)", fStr);
        String bits20 = BufferHelpers.extractFlag(288, 352, 20, "substring(...)", fStr);
        BufferHelpers.appendChars(4, 5, 7, bits12, b281);
        BufferHelpers.appendChars(0, 1, 2, bits13, b281);
        b281.append(bits13.charAt(3));
        // b282 is bits13[4], bits12[6], bits19[5], bits20[3], the literal 111 and bits20[7], eight
        // characters.
        b282.append(bits13.charAt(4)).append(bits12.charAt(6)).append(bits19.charAt(5))
                .append(bits20.charAt(3)).append("111").append(bits20.charAt(7));
        // b283 interleaves the literals 0 and 01 with bits20[1], bits19[3] and three bits13
        // positions.
        b283.append(bits20.charAt(1));
        b283.append("0");
        b283.append(bits19.charAt(3));
        b283.append("01");
        BufferHelpers.appendChars(5, 6, 7, bits13, b283);
        // b284 is a single character, bits14[0], so its group comes from a one-bit string.
        b284.append(bits14.charAt(0));
        flagBytes.append(HexUtils.toHexByte(b281.toString()));
        flagBytes.append(HexUtils.toHexByte(b282.toString()));
        flagBytes.append(HexUtils.toHexByte(b283.toString()));
        flagBytes.append(HexUtils.toHexByte(b284.toString()));
        packet.append(flagBytes.toString());
        packet.append("04");
        // The second copy is identical to the first, giving a body of 04, the groups, 04, then the
        // groups again.
        packet.append(flagBytes.toString());
        String lenHex = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString())).toUpperCase(Locale.ROOT);
        String lenField = String.join("", CollectionsKt.reversed(StringsKt.chunked(lenHex, 2)));

        StringBuffer full = new StringBuffer();
        String h0 = "55AA7EE70101";
        full.append(h0);
        String pfx = "001A";
        // The outer length is the inner one plus 4; the type code is 001A.
        String hex = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString()) + 4).toUpperCase(Locale.ROOT);
        full.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(hex, 2))));
        full.append(readEquipmentSegment());
        full.append(msgId);
        full.append("0202");
        StringBuffer inner = new StringBuffer();
        inner.append(pfx).append(lenField).append(packet);
        full.append(HexUtils.encryptHexPayload(inner.toString(), msgId));
        String seq = full.toString();
        return seq;
    }

    /**
     * Собирает пакет с типом "0020": два блока флагов, поля из data1 и признак "timeEmergency".
     *
     * @param data3 Первый набор Hex-данных.
     * @param data1 Второй набор Hex-данных.
     * @param msgId Идентификатор сообщения, им же шифруется тело.
     * @return Полный Hex-пакет.
     */
    public static String buildTimedPacket(String data3, String data1, String msgId) {
        StringBuffer packet = new StringBuffer();
        // data3 stays as text for its 288..352 window, while data1 is trimmed the same way and
        // parsed into mData; every byte offset below indexes data1.
        StringBuffer fStr = new StringBuffer();
        fStr.append(data3);
        fStr.delete(0, 12).delete(fStr.length() - 2, fStr.length());

        StringBuffer fStr21 = new StringBuffer();
        fStr21.append(data1);
        fStr21.delete(0, 12).delete(fStr21.length() - 2, fStr21.length());
        List<String> pieces = StringsKt.chunked(fStr21, 2);
        ArrayList<Byte> resArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
        for (String piece : pieces) {
            CharsKt.checkRadix(16);
            resArr.add((byte) Integer.parseInt(piece, 16));
        }
        byte[] mData = CollectionsKt.toByteArray(resArr);
        StringBuffer secondFlags = new StringBuffer();
        StringBuffer second1 = new StringBuffer();
        StringBuffer second2 = new StringBuffer();
        StringBuffer second3 = new StringBuffer();
        String bits3 = BufferHelpers.extractFlag(288, 352, 3, "substring(...)", fStr);
        String bits4 = BufferHelpers.extractFlag(288, 352, 4, "substring(...)", fStr);
        String bits5 = BufferHelpers.extractFlag(288, 352, 5, "substring(...)", fStr);
        String bits6 = BufferHelpers.extractFlag(288, 352, 6, "substring(...)", fStr);
        String bits7 = BufferHelpers.extractFlag(288, 352, 7, "substring(...)", fStr);
        String bits13 = BufferHelpers.extractFlag(288, 352, 13, "substring(...)", fStr);
        // Binary strings of data1 bytes 284..288; b285286 contributes only its last character.
        String b284286 = HexUtils.bytesRangeToBinary(mData, 284, 285);
        String b285286 = HexUtils.bytesRangeToBinary(mData, 285, 286);
        String b286286 = HexUtils.bytesRangeToBinary(mData, 286, 287);
        String b287286 = HexUtils.bytesRangeToBinary(mData, 287, 288);
        String b288286 = HexUtils.bytesRangeToBinary(mData, 288, 289);
        StringBuffer firstFlags = new StringBuffer();
        StringBuffer b281 = new StringBuffer();
        StringBuffer b282 = new StringBuffer();
        StringBuffer b283 = new StringBuffer();
        // By the index arguments, b281 is b285286[7] and then b286286 indexes 0..6, and b282
        // continues with b286286[7] and b287286 indexes 0..6, shifting the bit runs by one place
        // across byte boundaries.
        b281.append(b285286.charAt(7));
        b281.append(b286286.charAt(0));
        BufferHelpers.appendChars(1, 2, 3, b286286, b281);
        BufferHelpers.appendChars(4, 5, 6, b286286, b281);
        b282.append(b286286.charAt(7));
        b282.append(b287286.charAt(0));
        BufferHelpers.appendChars(1, 2, 3, b287286, b282);
        BufferHelpers.appendChars(4, 5, 6, b287286, b282);
        // b283 joins indexes 5..7 of data1 byte 284, bits13[3] from the data3 window, and then
        // index 4 and indexes 5..7 of data1 byte 288.
        BufferHelpers.appendChars(5, 6, 7, b284286, b283);
        b283.append(bits13.charAt(3));
        b283.append(b288286.charAt(4));
        BufferHelpers.appendChars(5, 6, 7, b288286, b283);
        firstFlags.append(HexUtils.toHexByte(b281.toString())).append(HexUtils.toHexByte(b282.toString()))
                .append(HexUtils.toHexByte(b283.toString()));
        // The second block has the same shape on data3 window bytes: bits4 and bits5 replace
        // b285286 and b286286, bits6 replaces b287286, bits3 replaces b284286 and bits7 replaces
        // b288286, while both blocks share bits13[3].
        second1.append(bits4.charAt(7));
        second1.append(bits5.charAt(0));
        BufferHelpers.appendChars(1, 2, 3, bits5, second1);
        BufferHelpers.appendChars(4, 5, 6, bits5, second1);
        second2.append(bits5.charAt(7));
        second2.append(bits6.charAt(0));
        BufferHelpers.appendChars(1, 2, 3, bits6, second2);
        BufferHelpers.appendChars(4, 5, 6, bits6, second2);
        BufferHelpers.appendChars(5, 6, 7, bits3, second3);
        second3.append(bits13.charAt(3));
        second3.append(bits7.charAt(4));
        BufferHelpers.appendChars(5, 6, 7, bits7, second3);
        secondFlags.append(HexUtils.toHexByte(second1.toString())).append(HexUtils.toHexByte(second2.toString()))
                .append(HexUtils.toHexByte(second3.toString()));
        // The literal 03 comes before each three-group block, and data1 bytes 276..278 follow
        // directly.
        packet.append("03");
        packet.append(firstFlags.toString());
        packet.append("03");
        packet.append(secondFlags.toString());
        packet.append(HexUtils.bytesToHexSpaced(mData, 276, 278));

        // Битовая строка: поля 112..124, признак экстренного времени и четыре бита байта 289
        StringBuffer bitFlags = new StringBuffer();
        // The bit string collects the values for data1 bytes 112..116, 116..120 and 120..124, one
        // emergency bit, and four characters of byte 289, and is then reversed as a whole, so the
        // last appended character ends up first.
        bitFlags.append(HexUtils.rangeToBinaryValue(mData, 112, 116));
        bitFlags.append(HexUtils.rangeToBinaryValue(mData, 116, 120));
        bitFlags.append(HexUtils.rangeToBinaryValue(mData, 120, 124));
        // Only a stored value equal to exactly 0 writes 0; any other value, including a missing
        // one for which equals returns false, writes 1.
        if ("0".equals(Analytics.getInstance().getString("timeEmergency"))) {
            bitFlags.append("0");
        } else {
            bitFlags.append("1");
        }
        // rangeToBinaryFlags is called four times with the same arguments, once for each of
        // characters 0 to 3.
        String bin = StringsKt.reversed(bitFlags.append(String.valueOf(HexUtils.rangeToBinaryFlags(mData, 289, 290).charAt(0)))
                .append(String.valueOf(HexUtils.rangeToBinaryFlags(mData, 289, 290).charAt(1)))
                .append(String.valueOf(HexUtils.rangeToBinaryFlags(mData, 289, 290).charAt(2)))
                .append(String.valueOf(HexUtils.rangeToBinaryFlags(mData, 289, 290).charAt(3)))).toString();
        // Дополняем до кратной 4 длины и переводим каждые 4 бита в hex-цифру
        int padding = (4 - bin.length() % 4) % 4;
        // With length L, the padding is (4 - L % 4) % 4: L = 13 adds 3 zeros for 16 characters and
        // L = 16 adds none, and the zeros go at the start of the reversed string.
        String padded = StringsKt.padStart(bin, bin.length() + padding, '0');
        StringBuilder builder = new StringBuilder();
        int lastIndex = padded.length() - 1;
        int index = 0;
        // lastStart is the last index reached from 0 in steps of 4 without passing lastIndex: 16
        // characters give lastIndex 15 and lastStart 12, so nibbles start at 0, 4, 8 and 12. An
        // empty string gives lastIndex -1 and a negative lastStart, which skips the loop.
        int lastStart = ProgressionUtilKt.getProgressionLastElement(0, lastIndex, 4);
        if (lastStart >= 0) {
            while (true) {
                int next = index + 4;
                String nibble = padded.substring(index, next);
                CharsKt.checkRadix(2);
                // Each nibble becomes one hex digit, e.g. 1011 parses to 11, Integer.toString
                // gives b and upper-casing gives B; the output has one digit per four bits, so 20
                // padded characters give five digits.
                int parseInt = Integer.parseInt(nibble, 2);
                CharsKt.checkRadix(16);
                String digit = Integer.toString(parseInt, 16);
                builder.append(digit.toUpperCase(Locale.ROOT));
                if (index == lastStart) {
                    break;
                }
                index = next;
            }
        }
        packet.append(builder.toString());
        // The literal 00 closes the body before it is measured.
        packet.append("00");
        String lenHex = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString())).toUpperCase(Locale.ROOT);
        String lenField = String.join("", CollectionsKt.reversed(StringsKt.chunked(lenHex, 2)));

        StringBuffer full = new StringBuffer();
        String h0 = "55AA7EE70101";
        full.append(h0);
        String pfx = "0020";
        // The outer length is the inner one plus 4; the type code is 0020.
        String hex = HexUtils.formatHex4(HexUtils.hexByteLength(packet.toString()) + 4).toUpperCase(Locale.ROOT);
        full.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(hex, 2))));
        full.append(readEquipmentSegment());
        full.append(msgId);
        full.append("0202");
        StringBuffer inner = new StringBuffer();
        inner.append(pfx).append(lenField).append(packet);
        full.append(HexUtils.encryptHexPayload(inner.toString(), msgId));
        String seq = full.toString();
        return seq;
    }

    /**
     * Возвращает байты 80..96 сохранённых данных оборудования или 32 нуля при ошибке.
     */
    public static String readEquipmentSegment() {
        // Any exception inside, such as a stored string under 14 characters, a non-hex pair or a
        // failure in bytesToHexSpaced, is swallowed and the 32-character zero string is returned
        // instead.
        try {
            // The store is read on every call and nothing is cached, so each builder sees its
            // current value.
            StringBuffer b = new StringBuffer(Analytics.getInstance().getString("equipment_data_03"));
            b.delete(0, 12).delete(b.length() - 2, b.length());
            List<String> pieces = StringsKt.chunked(b, 2);
            ArrayList<Byte> resArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
            for (String piece : pieces) {
                CharsKt.checkRadix(16);
                resArr.add((byte) Integer.parseInt(piece, 16));
            }
            byte[] mData = CollectionsKt.toByteArray(resArr);
            // These offsets index the trimmed data, which starts 6 bytes past the start of the
            // stored string.
            return HexUtils.bytesToHexSpaced(mData, 80, 96);
        } catch (Exception ignored) {}
        return "00000000000000000000000000000000";
    }

    /**
     * Собирает пакет рукопожатия: случайный ключ сессии в открытом виде, зашифрованное тело
     * с версией приложения, полями оборудования и контрольным значением.
     */
    public static String buildHandshakePacket() {
        // A fresh value is drawn on each call; it is sent in the clear and also serves as the
        // encryption key below, so both uses must take this same string.
        String clientSessionHex = HexUtils.randomHexString(32);
        // This parse has no try around it, so unlike readEquipmentSegment, a missing, short or
        // non-hex stored string makes the whole method throw.
        StringBuffer b243 = new StringBuffer(Analytics.getInstance().getString("equipment_data_03"));
        b243.delete(0, 12).delete(b243.length() - 2, b243.length());
        List<String> pieces = StringsKt.chunked(b243, 2);
        ArrayList<Byte> resArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
        for (String piece : pieces) {
            CharsKt.checkRadix(16);
            resArr.add((byte) Integer.parseInt(piece, 16));
        }
        byte[] serverBytes = CollectionsKt.toByteArray(resArr);
        byte[] versionBytes = ("V" + HexUtils.getAppVersionName()).getBytes(Charsets.UTF_8);
        // The equipment segment text is parsed back into bytes to feed the checksum; with the zero
        // fallback these are sixteen zero bytes.
        List<String> pieces243 = StringsKt.chunked(new StringBuffer().append(readEquipmentSegment()), 2);
        ArrayList<Byte> resArr243 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces243, 10));
        for (String piece242 : pieces243) {
            CharsKt.checkRadix(16);
            resArr243.add((byte) Integer.parseInt(piece242, 16));
        }
        byte[] equipmentBytes = CollectionsKt.toByteArray(resArr243);
        // The body is 02, the padded version hex, stored bytes 0..16, stored bytes 24..32 passed
        // through padTo32Hex, and 32 zero characters.
        StringBuffer verSb = new StringBuffer("02");
        String fwHex = HexUtils.padTo32Hex(HexExtensionsKt.toHexString(versionBytes, HexFormat.Companion.getDefault())).toUpperCase(Locale.ROOT);
        verSb.append(fwHex);
        verSb.append(HexUtils.bytesToHexSpaced(serverBytes, 0, 16));
        String suffixHex = HexUtils.bytesToHexSpaced(serverBytes, 24, 32);
        verSb.append(HexUtils.padTo32Hex(suffixHex).toUpperCase(Locale.ROOT));
        verSb.append("00000000000000000000000000000000");
        // The body text is parsed into bytes, so the checksum covers exactly the text that is
        // later encrypted ahead of the checksum itself.
        List<String> pieces258 = StringsKt.chunked(new StringBuffer().append(verSb), 2);
        ArrayList<Byte> resArr258 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces258, 10));
        for (String piece255 : pieces258) {
            CharsKt.checkRadix(16);
            resArr258.add((byte) Integer.parseInt(piece255, 16));
        }
        byte[] checksumInputBytes = CollectionsKt.toByteArray(resArr258);
        // Контрольное значение: перемешивание байтов обоих массивов и финальное смешивание битов
        byte[] challengeBytesA = equipmentBytes;
        byte[] challengeBytesB = checksumInputBytes;
        int b3205a = challengeBytesA.length;
        int b3205b = challengeBytesB.length;
        // The checksum starts from a fixed seed, and Java int multiplication and addition wrap
        // silently on overflow.
        int hash = -1520808361;
        for (int i2 = 0; i2 < b3205a; i2++) {
            int b4227 = challengeBytesA[i2] & 0xff;
            // By precedence this is (hash ^ (b * i)) | (b * 524294457 + 16777620); the byte is
            // masked with 0xff first, so 0xFF counts as 255 rather than -1.
            hash = hash ^ b4227 * i2 | b4227 * 524294457 + 16777620;
        }
        for (int i22 = 0; i22 < b3205b; i22++) {
            int b4227 = challengeBytesB[i22] & 0xff;
            // The second array uses the same shape with the constants swapped: ((b * i) ^ hash) |
            // (b * 16777620 + 524294457).
            hash = b4227 * i22 ^ hash | b4227 * 16777620 + 524294457;
        }
        // Finishing steps: fold the high half into the low with >>> 16 and xor, multiply, fold
        // with >>> 13, then multiply again; >>> shifts in zeros even for negative values.
        int b4228 = (hash >>> 16 ^ hash) * -2048144789;
        int ch4fnv = (b4228 ^ b4228 >>> 13) * -1028477387;
        // The clear prefix is a fixed header literal, the equipment segment, the session hex and
        // 01FF; only the body and checksum are encrypted.
        StringBuffer sb7 = new StringBuffer("55AA7EE701014500");
        sb7.append(readEquipmentSegment());
        sb7.append(clientSessionHex);
        sb7.append("01FF");
        StringBuffer encSb = new StringBuffer().append(verSb);
        CharsKt.checkRadix(16);
        // A last >>> 16 fold; masking with 0xffffffffL widens the int to a long in 0..4294967295,
        // so -1 prints as FFFFFFFF and %08X always gives eight digits.
        String challengeBlockHex = String.format(Locale.ROOT, "%08X", (ch4fnv ^ ch4fnv >>> 16) & 0xffffffffL);
        // The pairs are reversed like the length fields, so 12345678 is written as 78563412.
        encSb.append(String.join("", CollectionsKt.reversed(StringsKt.chunked(challengeBlockHex, 2))));
        // The key here is clientSessionHex, not a msgId as in the other builders.
        String encryptedHex = HexUtils.encryptHexPayload(encSb.toString(), clientSessionHex);
        Log.e("HHH", "" + sb7 + verSb);
        StringBuffer outerPayloadBuilder = new StringBuffer();
        // The output is the clear prefix followed by the encrypted body.
        outerPayloadBuilder.append(sb7);
        outerPayloadBuilder.append(encryptedHex);
        return outerPayloadBuilder.toString();
    }

}
