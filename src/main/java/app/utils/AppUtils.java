/*
 * Static helpers with no shared state, mostly for a battery-management Bluetooth bridge.
 * sendBluetoothCommand, sendBluetoothResponse and sendBluetoothStatus read fixed offsets of a raw
 * byte frame and look up a code for bytes 42-43 (or 42-45) in switch tables, including
 * mapCommandCodeToHex and mapStatusCodeToHex. Each builds hex text that starts with AA5590EB and
 * adds a code, a length and a data slice. padWithRandomHex then pads and finishes that text, and
 * the result is posted as a BmsMessage on the EventBus default instance. The remaining helpers
 * cover Material text-field icon tinting, font-weight adjustment, stream copying, bridging to
 * Kotlin Result and small string and enum conversions.
 */
package app.utils;

import app.bms.util.HexUtils;
import checks.Checks;
import message.BmsMessage;
import bus.EventBus;
import common.Analytics;
import window.WindowUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Abstract and made only of static methods, so callers use it without ever creating an instance.
 */
public abstract class AppUtils {
    /**
     * Returns null when nothing needs to change, so callers must keep their original typeface in
     * that case. The adjustment field exists only from Android 12 (S). Integer.MAX_VALUE is the
     * platform's "undefined" marker, and 0 means no change.
     */
    public static Typeface createAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        // The user's weight delta is added to the face's own weight and clamped to the valid
        // 1..1000 range; for example 400 + 300 gives 700, and 800 + 300 is capped at 1000.
        return Typeface.create(typeface, RangesKt.coerceIn(configuration.fontWeightAdjustment + typeface.getWeight(), 1, 1000), typeface.isItalic());
    }

    /**
     * Pads hex text to 38 characters with random uppercase hex digits and then appends a value
     * derived from the hex sum of all the padded bytes. Because the padding is random, two calls
     * with the same input give different results.
     */
    public static String padWithRandomHex(String data) {
        int length = data.length();
        if (length > 38) {
            throw new IllegalArgumentException("原始字符串长度不能超过 38 个字符");
        }
        // When the input is exactly 38 characters long, the range 1..0 is empty and no padding is
        // added. For a 12-character frame such as AA5590EB2305, 26 random digits are appended.
        IntRange mVar = new IntRange(1, 38 - length);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mVar, 10));
        Iterator it = mVar.iterator();
        while (it.hasNext()) {
            it.next();
            arrayList.add(Character.valueOf("0123456789ABCDEF".charAt(Random.Default.nextInt(16))));
        }
        String padded = data.concat(TextUtils.join("", arrayList));
        // The padded text is split into hex tokens on spaces so that each token can be added to
        // the running hex total.
        List<String> hexParts = StringsKt.split(HexUtils.formatHexSpaced(HexUtils.INSTANCE, padded), new String[]{" "}, false, 0);
        String errorHex = "";
        for (String hex : hexParts) {
            HexUtils errorHexUtil = HexUtils.INSTANCE;
            errorHex = HexUtils.addHexStrings(errorHex, hex);
        }
        HexUtils errorHexUtil2 = HexUtils.INSTANCE;
        // Only the last byte of the accumulated sum, as rendered by HexUtils.lastByteHex, is
        // appended after the 38 padded characters.
        return padded.concat(HexUtils.lastByteHex(errorHex));
    }

    /**
     * Tints the end icon with one colour resolved from both the text field's and the button's
     * drawable states. Nothing happens when there is no drawable or when the colour list is null
     * or not stateful.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            // Concatenates the two state arrays, layout states first and then button states, so
            // that the stateful colour list matches against the union of both.
            int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, copyOf, drawableState.length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other views that share the same drawable resource.
            Drawable mutate3 = drawable.mutate();
            mutate3.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate3);
        }
    }


    /**
     * Converts an incoming command frame into outgoing hex text. The two bytes at 42-43 select
     * connId; the length at 44-45 and the data from 46 onward are copied into the text. Extra
     * fields are filled from other byte ranges before the message is posted.
     */
    public static void sendBluetoothCommand(byte[] bArr) {
        // The hex text of bytes 42-43 is the switch key; for example, bytes 0x04 0x10 give the key
        // 0410 and connId 2.
        String combinedCode = HexUtils.bytesToHexSpaced(bArr, 42, 44);

        int connId;
        switch (combinedCode) { // 连接 ID
            case "0010": connId = 1; break;
            case "0410": connId = 2; break;
            case "0810": connId = 3; break;
            case "0C10": connId = 4; break;
            case "1010": connId = 5; break;
            case "1410": connId = 6; break;
            case "1810": connId = 7; break;
            case "1C10": connId = 8; break;
            case "2010": connId = 9; break;
            case "2410": connId = 10; break;
            case "2810": connId = 11; break;
            case "2C10": connId = 12; break;
            case "3010": connId = 13; break;
            case "3410": connId = 14; break;
            case "3810": connId = 15; break;
            case "3C10": connId = 16; break;
            case "4010": connId = 17; break;
            case "4410": connId = 18; break;
            case "4810": connId = 19; break;
            case "4C10": connId = 20; break;
            case "5010": connId = 21; break;
            case "5410": connId = 22; break;
            case "5810": connId = 23; break;
            case "5C10": connId = 24; break;
            case "6010": connId = 25; break;
            case "6410": connId = 26; break;
            case "6810": connId = 27; break;
            case "6C10": connId = 28; break;
            case "0C11": connId = 58; break;
            case "0D11": connId = 59; break;
            case "0A11": connId = 57; break;
            case "0911": connId = 56; break;
            case "0811": connId = 55; break;
            case "1011": connId = 155; break;
            case "2011": connId = 156; break;
            case "3011": connId = 159; break;
            case "4011": connId = 160; break;
            case "5011": connId = 162; break;
            case "6011": connId = 164; break;
            case "6211": connId = 165; break;
            case "6311": connId = 166; break;
            case "6411": connId = 168; break;
            case "6511": connId = 169; break;
            case "6611": connId = 170; break;
            case "6811": connId = 172; break;
            case "6711": connId = 171; break;
            case "6C11": connId = 173; break;
            case "7010": connId = 32; break;
            case "7011": connId = 174; break;
            case "7410": connId = 33; break;
            case "7411": connId = 175; break;
            case "7810": connId = 34; break;
            case "7811": connId = 176; break;
            case "0011": connId = 37; break;
            case "0411": connId = 38; break;
            // This whole run of codes shares connId 35, which sends the frame down the separate
            // branch below where the specific code is mapped again.
            case "7C10": case "8010": case "8410": case "8810": case "8C10": case "9010": case "9410": case "9810":
            case "9C10": case "A010": case "A410": case "A810": case "AC10": case "B010": case "B410": case "B810":
            case "BC10": case "C010": case "C410": case "C810": case "CC10": case "D010": case "D410": case "D810":
            case "DC10": case "E010": case "E410": case "E810": case "EC10": case "F010": case "F410": case "F810":
                connId = 35;
                break;
            case "FC10": connId = 36; break;
            case "7C11": connId = 177; break;
            case "8011": connId = 178; break;
            case "8411": connId = 179; break;
            case "8811": connId = 183; break;
            case "8511": connId = 180; break;
            case "8611": connId = 181; break;
            case "8711": connId = 182; break;
            case "8911": connId = 184; break;
            // Any code that is not listed gets connId 0, and the frame is still built and posted
            // with that id.
            default: connId = 0; break;
        }
        // Every outgoing frame starts with this fixed four-byte hex prefix.
        StringBuffer hexBuffer = new StringBuffer("AA5590EB");

        // Grouped codes use their own frame layout, and the layout also depends on whether
        // Analytics reports itself enabled.
        if (connId == 35) {
            if (Analytics.getInstance().isEnabled()) {
                String cmdHex = HexUtils.bytesToHexSpaced(bArr, 42, 44);
                String mappedHex;
                // With analytics enabled, each grouped code from 7C10 to D810 gets its own id from
                // 39 to 62. DC10 through F810 fall through to 0.
                switch (cmdHex) {
                    case "7C10": mappedHex = HexUtils.intToHex2(39); break;
                    case "8010": mappedHex = HexUtils.intToHex2(40); break;
                    case "8410": mappedHex = HexUtils.intToHex2(41); break;
                    case "8810": mappedHex = HexUtils.intToHex2(42); break;
                    case "8C10": mappedHex = HexUtils.intToHex2(43); break;
                    case "9010": mappedHex = HexUtils.intToHex2(44); break;
                    case "9410": mappedHex = HexUtils.intToHex2(45); break;
                    case "9810": mappedHex = HexUtils.intToHex2(46); break;
                    case "9C10": mappedHex = HexUtils.intToHex2(47); break;
                    case "A010": mappedHex = HexUtils.intToHex2(48); break;
                    case "A410": mappedHex = HexUtils.intToHex2(49); break;
                    case "A810": mappedHex = HexUtils.intToHex2(50); break;
                    case "AC10": mappedHex = HexUtils.intToHex2(51); break;
                    case "B010": mappedHex = HexUtils.intToHex2(52); break;
                    case "B410": mappedHex = HexUtils.intToHex2(53); break;
                    case "B810": mappedHex = HexUtils.intToHex2(54); break;
                    case "BC10": mappedHex = HexUtils.intToHex2(55); break;
                    case "C010": mappedHex = HexUtils.intToHex2(56); break;
                    case "C410": mappedHex = HexUtils.intToHex2(57); break;
                    case "C810": mappedHex = HexUtils.intToHex2(58); break;
                    case "CC10": mappedHex = HexUtils.intToHex2(59); break;
                    case "D010": mappedHex = HexUtils.intToHex2(60); break;
                    case "D410": mappedHex = HexUtils.intToHex2(61); break;
                    case "D810": mappedHex = HexUtils.intToHex2(62); break;
                    default: mappedHex = HexUtils.intToHex2(0); break;
                }
                hexBuffer.append(mappedHex);

                // 长度
                int hexDigit3 = (int) HexUtils.readBigEndianLong(bArr, 44, 46);
                // The length field written here is the fixed 05, while the copied data slice is
                // bounded by the value read from bytes 44-45.
                hexBuffer.append("05");
                hexBuffer.append(HexUtils.bytesToHexSpaced(bArr, 46, boundedEnd(bArr, 46, hexDigit3)));
                // Ends the frame with the code's position in the grouped table, which runs from 00
                // for 7C10 up to the entry for F810.
                hexBuffer.append(mapCommandCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)));
            } else {
                // Hex 23 equals decimal 35, which matches connId, and 05 is again the fixed length
                // field.
                hexBuffer.append("2305");
                hexBuffer.append(HexUtils.bytesToHexSpaced(bArr, 46, boundedEnd(bArr, 46, (int) HexUtils.readBigEndianLong(bArr, 44, 46))));
                hexBuffer.append(mapCommandCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)));
            }
        } else {
            // All codes outside the grouped run write connId as a single hex byte and then choose
            // a length layout.
            hexBuffer.append(HexUtils.intToHex2(connId));

            // When byte 44 reads as hex 10, a fixed length of 0D (13) is written and bytes 46 to
            // 58 are copied by WindowUtils.appendRange.
            if (HexUtils.bytesToHexSpaced(bArr, 44, 45).equals("10")) {
                WindowUtils.appendRange(hexBuffer, "0D", bArr, 46, 59);
            } else {
                // Otherwise the length is read little-endian, with byte 44 as the low byte and
                // byte 45 as the high byte. For example, 0x05 0x00 gives 5, which is written as 05
                // and followed by bytes 46 to 50.
                int hexDigit3 = (bArr[44] & 0xFF) | ((bArr[45] & 0xFF) << 8);
                hexBuffer.append(String.format("%02X", hexDigit3));
                hexBuffer.append(HexUtils.bytesToHexSpaced(bArr, 46, boundedEnd(bArr, 46, hexDigit3)));
            }
        }
        BmsMessage bmsMessage = new BmsMessage();
        bmsMessage.type = "socket发送数据";
        bmsMessage.payload = padWithRandomHex(hexBuffer.toString());
        // Copies bytes 0-5, 8-39 and 42-45 from the input and writes the constants 0500 and 0201
        // in place of bytes 6-7 and 40-41.
        bmsMessage.subType = HexUtils.bytesToHexSpaced(bArr, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(bArr, 8, 40) + "0201" + HexUtils.bytesToHexSpaced(bArr, 42, 46);
        String lengthHex = HexUtils.bytesToHexSpaced(bArr, 44, 45);
        CharsKt.checkRadix(16);
        // The extra field holds connId and a comma, followed by a data slice whose length comes
        // from byte 44 alone, parsed as hex.
        bmsMessage.extra = connId + "," + HexUtils.bytesToHexSpaced(bArr, 46, boundedEnd(bArr, 46, new BigInteger(lengthHex, 16).intValue()));
        EventBus.getDefault().post(bmsMessage);
    }

    /**
     * Builds a four-byte reply frame for a fixed set of codes read from bytes 42-45. Unknown codes
     * get connId 0 and are still posted.
     */
    public static void sendBluetoothResponse(byte[] bArr) {
        StringBuffer hexBuffer = new StringBuffer("AA5590EB");
        int connId;
        // The key covers four bytes; for example, bytes 02 20 03 00 give connId 107.
        switch (HexUtils.bytesToHexSpaced(bArr, 42, 46)) { // 连接 ID
            case "00200000": connId = 39; break;
            case "00200100": connId = 40; break;
            case "00200200": connId = 41; break;
            case "00200300": connId = 42; break;
            case "00200400": connId = 43; break;
            case "00200500": connId = 44; break;
            case "00200600": connId = 45; break;
            case "00200700": connId = 46; break;
            case "00200800": connId = 47; break;
            case "00200900": connId = 48; break;
            case "00200A00": connId = 49; break;
            case "00200B00": connId = 50; break;
            case "00200C00": connId = 51; break;
            case "00200D00": connId = 52; break;
            case "00200E00": connId = 53; break;
            case "00200F00": connId = 54; break;
            case "02200000": connId = 29; break;
            case "02200100": connId = 30; break;
            case "02200200": connId = 31; break;
            case "02200300": connId = 107; break;
            case "02200400": connId = 60; break;
            case "02200500": connId = 61; break;
            case "02200600": connId = 62; break;
            case "02200700": connId = 63; break;
            default: connId = 0; break;
        }
        // The reply carries a length of 04, the single byte at 46, and three zero bytes.
        hexBuffer.append(HexUtils.intToHex2(connId)).append("04").append(HexUtils.bytesToHexSpaced(bArr, 46, 47)).append("000000");

        String connInfo = HexUtils.bytesToHexSpaced(bArr, 46, 47);
        BmsMessage bmsMessage = new BmsMessage();
        bmsMessage.type = "socket发送数据";
        bmsMessage.payload = padWithRandomHex(hexBuffer.toString());
        // This subType copies bytes 0-39 directly, unlike the command path, and replaces only
        // bytes 40-41 with 0201.
        bmsMessage.subType = HexUtils.bytesToHexSpaced(bArr, 0, 40) + "0201" + HexUtils.bytesToHexSpaced(bArr, 42, 46);
        bmsMessage.extra = connId + "," + HexUtils.bytesToHexSpaced(bArr, 46, 47);
        EventBus.getDefault().post(bmsMessage);
    }

    /**
     * Dispatches on the code that mapStatusCodeToHex returns for bytes 42-43, with one frame
     * layout per group of codes. A code that falls in no group, including the unknown result 00,
     * builds nothing and posts nothing.
     */
    public static void sendBluetoothStatus(byte[] bArr) {
        StringBuffer hexBuffer = new StringBuffer("AA5590EB");
        // This group sends the code with a zero length and no data bytes.
        if (mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("6D") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("A3") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("9D") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("66") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("65") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("68") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("69") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("6A") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("6C")
        ) {
            hexBuffer.append(mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44))).append("00");
            BmsMessage bmsMessage = new BmsMessage();
            bmsMessage.title = "socket发送数据";
            bmsMessage.content = padWithRandomHex(hexBuffer.toString());
            // The header keeps bytes 0-5, 8-39 and 42-43, and puts fixed constants in place of
            // bytes 6-7 and 40-41.
            bmsMessage.header = HexUtils.bytesToHexSpaced(bArr, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(bArr, 8, 40) + "0201001A" + HexUtils.bytesToHexSpaced(bArr, 42, 44);
            EventBus.getDefault().post(bmsMessage);
        } else if (mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("9B")) {
            // A fixed 13-byte field is copied from offset 46, cut short if the array ends sooner.
            // This message gets a different title and no header.
            hexBuffer.append(mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44))).append("0D").append(HexUtils.bytesToHexSpaced(bArr, 46, boundedEnd(bArr, 46, 13)));
            BmsMessage bmsMessage = new BmsMessage();
            bmsMessage.title = "修改蓝牙名称";
            bmsMessage.content = padWithRandomHex(hexBuffer.toString());
            EventBus.getDefault().post(bmsMessage);
        } else if (mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("6B")) {
            // Sends a single data byte, byte 46, with a length of 01.
            hexBuffer.append(mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44))).append("01").append(HexUtils.bytesToHexSpaced(bArr, 46, 47));
            BmsMessage bmsMessage = new BmsMessage();
            bmsMessage.title = "socket发送数据";
            bmsMessage.content = padWithRandomHex(hexBuffer.toString());
            EventBus.getDefault().post(bmsMessage);
        } else if (mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("64") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("67")
        ) {
            String lengthHex = HexUtils.bytesToHexSpaced(bArr, 44, 45);
            hexBuffer.append(mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44))).append(lengthHex);
            CharsKt.checkRadix(16);
            // Copies the len bytes that end just before offset 50, with both ends clamped to the
            // array. For example, a length byte of 04 copies bytes 46-49, and 02 copies bytes
            // 48-49.
            hexBuffer.append(HexUtils.bytesToHexSpaced(bArr, Math.max(0, 50 - new BigInteger(lengthHex, 16).intValue()), Math.min(bArr.length, 50)));

            BmsMessage bmsMessage = new BmsMessage();
            bmsMessage.title = "socket发送数据";
            bmsMessage.content = padWithRandomHex(hexBuffer.toString());
            EventBus.getDefault().post(bmsMessage);
        } else if (mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("6F") ||
            mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("6E")) {
            // Same one-byte layout as the 6B code, but these codes also set the header.
            hexBuffer.append(mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44))).append("01").append(HexUtils.bytesToHexSpaced(bArr, 46, 47));
            BmsMessage bmsMessage = new BmsMessage();
            bmsMessage.title = "socket发送数据";
            bmsMessage.header = HexUtils.bytesToHexSpaced(bArr, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(bArr, 8, 40) + "0201" + HexUtils.bytesToHexSpaced(bArr, 42, 44);
            bmsMessage.content = padWithRandomHex(hexBuffer.toString());
            EventBus.getDefault().post(bmsMessage);
        } else if (mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)).equals("70")) {
            hexBuffer.append(mapStatusCodeToHex(HexUtils.bytesToHexSpaced(bArr, 42, 44)));
            HexUtils.readBigEndianLong(bArr, 44, 45);
            // Sends four data bytes, 46 to 49, with a fixed length of 04.
            hexBuffer.append("04").append(HexUtils.bytesToHexSpaced(bArr, 46, 50));
            BmsMessage bmsMessage = new BmsMessage();
            bmsMessage.title = "socket发送数据";
            bmsMessage.header = HexUtils.bytesToHexSpaced(bArr, 0, 6) + "0500" + HexUtils.bytesToHexSpaced(bArr, 8, 40) + "0201" + HexUtils.bytesToHexSpaced(bArr, 42, 44);
            bmsMessage.content = padWithRandomHex(hexBuffer.toString());
            EventBus.getDefault().post(bmsMessage);
        }
    }

    /**
     * Makes the icon focusable and visible to accessibility services when it has either a click or
     * a long-click listener. Pressable and clickable follow only the click listener, and
     * long-clickable follows only the long-click listener.
     */
    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean z = onLongClickListener != null;
        boolean z2 = hasOnClickListeners || z;
        checkableImageButton.setFocusable(z2);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(z);
        checkableImageButton.setImportantForAccessibility(z2 ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Pairs with toUndeclaredException: Kotlin's throwOnFailure rethrows the wrapped throwable
     * when given a Result failure and returns normally for any other value.
     */
    public static final void unwrapFailure(Object exception) {
        ResultKt.throwOnFailure(exception);
    }


    /**
     * Copies the input to the output in 1024-byte chunks and flushes at end of stream. It returns
     * true on success and false if any Exception occurs. In both cases both streams are closed
     * afterwards, because closing the buffered wrappers closes the streams they wrap.
     */
    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) {
        boolean z;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(inputStream);
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = bufferedInputStream.read(bArr);
                if (read != -1) {
                    // Writes go to outputStream itself. The buffered output wrapper only takes
                    // part in closing.
                    outputStream.write(bArr, 0, read);
                } else {
                    outputStream.flush();
                    z = true;
                    break;
                }
            }
        } catch (Exception e) {
            z = false;
            e.printStackTrace();
        } catch (Throwable th) {
            closeQuietly(bufferedInputStream);
            closeQuietly(bufferedOutputStream);
            throw th;
        }
        closeQuietly(bufferedInputStream);
        closeQuietly(bufferedOutputStream);
        return z;
    }


    /**
     * Returns true at the first character that compares at or above 128 through Checks.compare, or
     * that is a Unicode letter. "123" gives false, "12a" gives true, and an empty string gives
     * false.
     */
    public static final boolean containsLetterOrNonAscii(String str) {
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Checks.compare(charAt, 128) >= 0 || Character.isLetter(charAt)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Like applyIconTint, but it always mutates the drawable. A non-stateful or null list is
     * applied as it is, so null clears the tint, and the blend mode is applied when one is given.
     */
    public static void applyIconTintMode(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // mutate() may return a new instance, which is why the drawable is set back on the
            // button at the end only when it changed.
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, drawableState.length, drawableState2.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            } else {
                drawable.setTintList(colorStateList);
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }


    /**
     * Gives each grouped command code its position in the sequence 7C10, 8010 and so on, where the
     * high byte steps by 4, so 8410 gives 2 and F810 gives 31.
     */
    public static String mapCommandCodeToHex(String commandCode) {
        switch (commandCode) {
            case "7C10": return HexUtils.intToHex2(0);
            case "8010": return HexUtils.intToHex2(1);
            case "8410": return HexUtils.intToHex2(2);
            case "8810": return HexUtils.intToHex2(3);
            case "8C10": return HexUtils.intToHex2(4);
            case "9010": return HexUtils.intToHex2(5);
            case "9410": return HexUtils.intToHex2(6);
            case "9810": return HexUtils.intToHex2(7);
            case "9C10": return HexUtils.intToHex2(8);
            case "A010": return HexUtils.intToHex2(9);
            case "A410": return HexUtils.intToHex2(10);
            case "A810": return HexUtils.intToHex2(11);
            case "AC10": return HexUtils.intToHex2(12);
            case "B010": return HexUtils.intToHex2(13);
            case "B410": return HexUtils.intToHex2(14);
            case "B810": return HexUtils.intToHex2(15);
            case "BC10": return HexUtils.intToHex2(16);
            case "C010": return HexUtils.intToHex2(17);
            case "C410": return HexUtils.intToHex2(18);
            case "C810": return HexUtils.intToHex2(19);
            case "CC10": return HexUtils.intToHex2(20);
            case "D010": return HexUtils.intToHex2(21);
            case "D410": return HexUtils.intToHex2(22);
            case "D810": return HexUtils.intToHex2(23);
            case "DC10": return HexUtils.intToHex2(24);
            case "E010": return HexUtils.intToHex2(25);
            case "E410": return HexUtils.intToHex2(26);
            case "E810": return HexUtils.intToHex2(27);
            case "EC10": return HexUtils.intToHex2(28);
            case "F010": return HexUtils.intToHex2(29);
            case "F410": return HexUtils.intToHex2(30);
            case "F810": return HexUtils.intToHex2(31);
            default: break;
        }
        // An unknown code returns the same value as 7C10, so the two cannot be told apart by the
        // result.
        return HexUtils.intToHex2(0);
    }

    /**
     * Requires strictly increasing zoom levels; for example, 1, 1.75 and 3 pass, while equal
     * minimum and medium values throw.
     */
    public static void checkZoomLevels(float f, float f2, float f3) {
        if (f >= f2) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        } else if (f2 >= f3) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * Null is ignored and any exception from close() is swallowed, so this can be called in
     * cleanup paths without its own try block.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Maps the hex of a status code to a one-byte hex id through intToHex2. Several codes map to
     * intToHex2(0), and an unknown code returns the literal 00.
     */
    public static String mapStatusCodeToHex(String statusCode) {
        switch (statusCode) {
            case "001A": return HexUtils.intToHex2(100);
            case "061A": return HexUtils.intToHex2(103);
            case "041A": return HexUtils.intToHex2(101);
            case "0A1A": return HexUtils.intToHex2(104);
            case "0C1A": return HexUtils.intToHex2(105);
            case "0E1A": return HexUtils.intToHex2(106);
            case "101A": return HexUtils.intToHex2(107);
            case "121A": return HexUtils.intToHex2(108);
            case "161A": return HexUtils.intToHex2(102);
            case "181A": return HexUtils.intToHex2(157);
            case "1A1A": return HexUtils.intToHex2(163);
            case "1C1A": return HexUtils.intToHex2(151);
            case "2E1A": return HexUtils.intToHex2(109);
            case "301A": return HexUtils.intToHex2(111);
            case "311A": return HexUtils.intToHex2(112);
            case "281A": return HexUtils.intToHex2(155);
            case "1E1A": return HexUtils.intToHex2(150);
            case "2F1A": return HexUtils.intToHex2(110);
            case "201A": return HexUtils.intToHex2(0);
            case "241A": return HexUtils.intToHex2(161);
            case "261A": return HexUtils.intToHex2(0);
            case "221A": return HexUtils.intToHex2(167);
            case "2A1A": return HexUtils.intToHex2(0);
            case "2C1A": return HexUtils.intToHex2(0);
            default: break;
        }
        return "00";
    }

    /**
     * Null sorts before any value. The same reference, including two nulls, compares equal without
     * calling compareTo.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }


    /**
     * Converts an integer attribute value to a scale type. Value 4 and any value not listed give
     * CENTER; for example, 5 gives CENTER_CROP.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        switch (i) {
            case 0: return ImageView.ScaleType.FIT_XY;
            case 1: return ImageView.ScaleType.FIT_START;
            case 2: return ImageView.ScaleType.FIT_CENTER;
            case 3: return ImageView.ScaleType.FIT_END;
            case 5: return ImageView.ScaleType.CENTER_CROP;
            case 6: return ImageView.ScaleType.CENTER_INSIDE;
            default: return ImageView.ScaleType.CENTER;
        }
    }


    /**
     * Wraps the throwable in Kotlin's internal Result failure object, which unwrapFailure can
     * later rethrow.
     */
    public static final Object toUndeclaredException(Throwable th) {
        return ResultKt.createFailure(th);
    }

    /**
     * True when str equals str2, or when str is a single parenthesized group whose trimmed inside
     * equals str2. For example, "( a+b )" matches "a+b", but "((a))" does not match "a", because
     * only one layer is removed.
     */
    public static final boolean matchesParenthesizedExpression(String str, String str2) {
        String substring;
        if (str.equals(str2)) {
            return true;
        }
        if (str.length() == 0) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        for (char ch : str.toCharArray()) {
            i2++;
            // The counter i2 is the 1-based position, so the very first character must be an
            // opening parenthesis.
            if (i2 == 1 && ch != '(') {
                return false;
            }
            if (ch == '(') {
                i++;
            } else if (ch == ')' && --i == 0 && i2 != str.length()) {
                return false;
            }
        }
        // Unbalanced input such as "(a" ends with a nonzero depth and is rejected before any
        // substring is taken.
        if (i != 0) {
            return false;
        }
        substring = str.substring(1, str.length() - 1);
        return Checks.areEqual(StringsKt.trim(substring).toString(), str2);
    }

    /**
     * Converts dp to whole pixels using the application context's display density.
     */
    public static int dpToPx(Context context, float f) {
        Context applicationContext = context.getApplicationContext();
        // Adding 0.5 before the int cast rounds positive results half up; for example, 3 dp at
        // density 1.5 gives 4.5 + 0.5, which is 5 px.
        return (int) (f * applicationContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reads the byte at hex characters 38-39 and returns its eight bits least-significant first.
     * The input must be at least 40 characters long.
     */
    public static String hexToReversedBinary(String hexadecimalString) {
        // Left-pads the binary string to eight digits, so 05 becomes 00000101.
        String binaryString = String.format("%8s", new BigInteger(hexadecimalString.substring(38, 40), 16).toString(2)).replace(' ', '0');
        // Reversing makes index 0 the lowest bit, so 00000101 becomes 10100000.
        return new StringBuilder(binaryString).reverse().toString();
    }

    /**
     * Returns the _data column of the first row that matches the query, or an empty string when
     * there is no cursor, no row, or the column is missing.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = "_data";
        String[] projection = {column};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (IllegalArgumentException iae) {
            Locale.getDefault();
            Log.i("PictureFileUtils", "getDataColumn: _data - [" + iae.getMessage() + "]");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Maps a single-bit flag from 1 up to 256 to its bit position; for example, 16 gives 4. Zero,
     * combined bits such as 3, and larger values throw.
     */
    public static int typeToIndex(int type) {
        switch (type) {
            case 1: return 0;
            case 2: return 1;
            case 4: return 2;
            case 8: return 3;
            case 16: return 4;
            case 32: return 5;
            case 64: return 6;
            case 128: return 7;
            case 256: return 8;
            default:
                throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
    }

    // End index of a slice of the given length, kept within the array
    private static int boundedEnd(byte[] bArr, int start, int length) {
        // For example, with a 50-byte array, start 46 and length 13, the end is capped at 50. A
        // negative length or a start past the array gives back start, which makes an empty slice.
        return Math.max(start, Math.min(bArr.length, start + Math.max(0, length)));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast never fails and the throwable leaves
        // unchanged even when it is a checked exception. The method never returns normally.
        throw (T) thrown;
    }
}
