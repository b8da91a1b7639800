/*
 * Shows a dialog with the connected device's identity and build details, read from a stored hex
 * record, and renders a QR code of the main fields. The constructor subscribes an observer to
 * `BmsMessage` events on the event bus. `onViewCreated` registers that observer, posts a request
 * packet, binds all views, then calls `refreshContent`, which decodes the record kept under
 * "equipment_data_03" and fills the rows. Flag bytes at the end of the record decide which rows
 * are visible. `onDestroy` unregisters the observer.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import common.Analytics;
import app.background.ActionDispatcher;
import message.BmsMessage;
import bus.EventBus;
import bus.RxBusHelper;
import callbacks.BmsEventHandler;
import app.bms.util.HexUtils;
import checks.Checks;
import app.rx.LambdaObserver;
import io.reactivex.Observable;
import app.tasks.StringResources;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import ui.WindowUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Dialog fragment whose view fields start null and are bound only in `onViewCreated`. Any method
 * that reads them earlier throws through `Checks.throwUninitializedPropertyAccessException`.
 */
@SuppressLint({"NotifyDataSetChanged", "CutPasteId", "SetTextI18n"})
public final class QrCodeDialogFragment extends DialogFragment {
    // Value labels and the nine optional row containers. `refreshContent` writes the labels and
    // toggles the rows between VISIBLE and GONE.
    public TextView tvSerial;
    public TextView tvHardware;
    public TextView tvFirmware;
    public TextView tvSoftware;
    public TextView tvPower;
    public TextView tvCount;
    public LinearLayout layoutRow1;
    public LinearLayout layoutRow2;
    public LinearLayout layoutRow3;
    public LinearLayout layoutRow4;
    public LinearLayout layoutRow5;
    public LinearLayout layoutRow6;
    public LinearLayout layoutRow7;
    public LinearLayout layoutRow8;
    public LinearLayout layoutRow9;
    public ImageView qrCodeImage;
    public TextView tvAppVersion;
    public TextView tvDate;
    public TextView tvRemark;
    public TextView tvTitle;
    public TextView tvDeviceName;
    // Read once, when the fragment is constructed, from the `Analytics` store. It goes into the QR
    // content unchanged and is never shown in a label.
    public final String bleAddress = Analytics.getInstance().getString("ble_addres");

    // One observer instance serves the whole lifecycle. It is subscribed here, registered in
    // `onViewCreated` and unregistered in `onDestroy`.
    public final LambdaObserver observer;

    // Subscribes before any view exists, so incoming `BmsMessage` events reach the
    // `BmsEventHandler` built with this fragment from the moment the object is created.
    public QrCodeDialogFragment() {
        Observable bus = EventBus.getInstance().observe(BmsMessage.class);
        observer = new LambdaObserver(new ActionDispatcher(23, new BmsEventHandler(12, this)));
        bus.subscribe(observer);
    }

    // Fills every label from the saved hex record and the running app, then builds the QR bitmap.
    // It must run after `onViewCreated` has bound the views, or the first null check throws. When
    // no record is stored, it hides all nine rows and the QR image and returns early.
    public final void refreshContent() {
        // Joins manufacturer and model unless the model already contains the manufacturer (a
        // case-sensitive check). For example, "samsung" and "SM-G991B" give "samsung SM-G991B",
        // while a model "Google Pixel 7" stays as it is.
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        TextView textView = tvDeviceName;
        if (textView == null) {
            Checks.throwUninitializedPropertyAccessException("tv11");
            throw null;
        }
        Checks.checkNotNull(str2);

        if (!str2.contains(str)) {
            str2 = str + " " + str2;
        }

        textView.setText(str2);

        TextView textView2 = tvAppVersion;
        if (textView2 == null) {
            Checks.throwUninitializedPropertyAccessException("tv8");
            throw null;
        }

        // The app version name is shown with a "V" prefix, for example "V1.2.3".
        StringBuilder sb = new StringBuilder();
        sb.append("V");
        sb.append(HexUtils.getAppVersionName());
        textView2.setText(sb.toString());

        // A null or empty stored record means no device data is available, so the whole detail
        // section and the QR code are hidden.
        String string = Analytics.getInstance().getString("equipment_data_03");
        if (TextUtils.isEmpty(string)) {
            LinearLayout linearLayout = layoutRow1;
            if (linearLayout == null) {
                Checks.throwUninitializedPropertyAccessException("layout1");
                throw null;
            }
            linearLayout.setVisibility(View.GONE);
            LinearLayout linearLayout2 = layoutRow2;
            if (linearLayout2 == null) {
                Checks.throwUninitializedPropertyAccessException("layout2");
                throw null;
            }
            linearLayout2.setVisibility(View.GONE);
            LinearLayout linearLayout3 = layoutRow3;
            if (linearLayout3 == null) {
                Checks.throwUninitializedPropertyAccessException("layout3");
                throw null;
            }
            linearLayout3.setVisibility(View.GONE);
            LinearLayout linearLayout4 = layoutRow4;
            if (linearLayout4 == null) {
                Checks.throwUninitializedPropertyAccessException("layout4");
                throw null;
            }
            linearLayout4.setVisibility(View.GONE);
            LinearLayout linearLayout5 = layoutRow5;
            if (linearLayout5 == null) {
                Checks.throwUninitializedPropertyAccessException("layout5");
                throw null;
            }
            linearLayout5.setVisibility(View.GONE);
            LinearLayout linearLayout6 = layoutRow6;
            if (linearLayout6 == null) {
                Checks.throwUninitializedPropertyAccessException("layout6");
                throw null;
            }
            linearLayout6.setVisibility(View.GONE);
            LinearLayout linearLayout7 = layoutRow7;
            if (linearLayout7 == null) {
                Checks.throwUninitializedPropertyAccessException("layout7");
                throw null;
            }
            linearLayout7.setVisibility(View.GONE);
            LinearLayout linearLayout8 = layoutRow8;
            if (linearLayout8 == null) {
                Checks.throwUninitializedPropertyAccessException("layout8");
                throw null;
            }
            linearLayout8.setVisibility(View.GONE);
            LinearLayout linearLayout9 = layoutRow9;
            if (linearLayout9 == null) {
                Checks.throwUninitializedPropertyAccessException("layout9");
                throw null;
            }
            linearLayout9.setVisibility(View.GONE);
            ImageView imageView = qrCodeImage;
            if (imageView == null) {
                Checks.throwUninitializedPropertyAccessException("imgQrcode");
                throw null;
            }
            imageView.setVisibility(View.GONE);
            return;
        }

        // Drop the 12-character header and the 2-character trailer, then decode the hex pairs into bytes
        StringBuffer stringBuffer = new StringBuffer(string);
        // The two deletions run in order on the same buffer, so the trailer is measured after the
        // header is gone. After this, data byte i corresponds to buffer characters 2i and 2i+1.
        // That mapping explains the character offsets used later: chars 0–30 are bytes 0–14, and
        // chars 160–192 are bytes 80–95.
        stringBuffer.delete(0, 12).delete(stringBuffer.length() - 2, stringBuffer.length());
        // Splits the buffer into two-character chunks. An odd-length buffer leaves a final
        // one-character chunk, which still parses as a single hex digit.
        java.util.List hexPairList = StringsKt.chunked(stringBuffer, 2);
        ArrayList listIterator = new ArrayList(hexPairList.size());
        Iterator iterator = hexPairList.iterator();
        while (iterator.hasNext()) {
            String hexString = (String) iterator.next();
            CharsKt.checkRadix(16);
            // Parses each pair in base 16 and narrows it to a signed byte, so "FF" becomes 255 and
            // then -1. A non-hex pair throws `NumberFormatException`, which is not caught and
            // leaves `refreshContent` before any row is set.
            listIterator.add(Byte.valueOf((byte) Integer.parseInt(hexString, 16)));
        }
        byte[] data = CollectionsKt.toByteArray(listIterator);
        // Takes bytes 281 to 285 as binary strings, one byte each, so the decoded record must
        // reach index 285. Each later visibility check tests one character position of one of
        // these strings.
        String binaryByte = HexUtils.bytesRangeToBinary(data, 281, 282);
        String binaryByte2 = HexUtils.bytesRangeToBinary(data, 282, 283);
        String binaryByte3 = HexUtils.bytesRangeToBinary(data, 283, 284);
        String binaryByte4 = HexUtils.bytesRangeToBinary(data, 284, 285);
        String binaryByte5 = HexUtils.bytesRangeToBinary(data, 285, 286);
        // Byte 282 controls row 2 (character 1) and row 7 (character 0). Each row is set
        // explicitly in both branches, so an earlier state never lingers.
        if (binaryByte2.charAt(1) == '1') {
            LinearLayout linearLayout10 = layoutRow2;
            if (linearLayout10 == null) {
                Checks.throwUninitializedPropertyAccessException("layout2");
                throw null;
            }
            linearLayout10.setVisibility(View.VISIBLE);
        } else {
            LinearLayout linearLayout11 = layoutRow2;
            if (linearLayout11 == null) {
                Checks.throwUninitializedPropertyAccessException("layout2");
                throw null;
            }
            linearLayout11.setVisibility(View.GONE);
        }
        if (binaryByte2.charAt(0) == '1') {
            LinearLayout linearLayout12 = layoutRow7;
            if (linearLayout12 == null) {
                Checks.throwUninitializedPropertyAccessException("layout7");
                throw null;
            }
            linearLayout12.setVisibility(View.VISIBLE);

        } else {
            LinearLayout linearLayout13 = layoutRow7;
            if (linearLayout13 == null) {
                Checks.throwUninitializedPropertyAccessException("layout7");
                throw null;
            }
            linearLayout13.setVisibility(View.GONE);
        }
        // Characters 1 to 5 of byte 281 map in order to rows 1, 3, 4, 6 and 5. Rows 6 and 5 are
        // swapped relative to the character order.
        if (binaryByte.charAt(1) == '1') {
            LinearLayout linearLayout14 = layoutRow1;
            if (linearLayout14 == null) {
                Checks.throwUninitializedPropertyAccessException("layout1");
                throw null;
            }
            linearLayout14.setVisibility(View.VISIBLE);

        } else {
            LinearLayout linearLayout15 = layoutRow1;
            if (linearLayout15 == null) {
                Checks.throwUninitializedPropertyAccessException("layout1");
                throw null;
            }
            linearLayout15.setVisibility(View.GONE);
        }
        if (binaryByte.charAt(2) == '1') {
            LinearLayout linearLayout16 = layoutRow3;
            if (linearLayout16 == null) {
                Checks.throwUninitializedPropertyAccessException("layout3");
                throw null;
            }
            linearLayout16.setVisibility(View.VISIBLE);

        } else {
            LinearLayout linearLayout17 = layoutRow3;
            if (linearLayout17 == null) {
                Checks.throwUninitializedPropertyAccessException("layout3");
                throw null;
            }
            linearLayout17.setVisibility(View.GONE);
        }
        if (binaryByte.charAt(3) == '1') {
            LinearLayout linearLayout18 = layoutRow4;
            if (linearLayout18 == null) {
                Checks.throwUninitializedPropertyAccessException("layout4");
                throw null;
            }
            linearLayout18.setVisibility(View.VISIBLE);

        } else {
            LinearLayout linearLayout19 = layoutRow4;
            if (linearLayout19 == null) {
                Checks.throwUninitializedPropertyAccessException("layout4");
                throw null;
            }
            linearLayout19.setVisibility(View.GONE);
        }
        if (binaryByte.charAt(4) == '1') {
            LinearLayout linearLayout20 = layoutRow6;
            if (linearLayout20 == null) {
                Checks.throwUninitializedPropertyAccessException("layout6");
                throw null;
            }
            linearLayout20.setVisibility(View.VISIBLE);

        } else {
            LinearLayout linearLayout21 = layoutRow6;
            if (linearLayout21 == null) {
                Checks.throwUninitializedPropertyAccessException("layout6");
                throw null;
            }
            linearLayout21.setVisibility(View.GONE);
        }
        if (binaryByte.charAt(5) == '1') {
            LinearLayout linearLayout22 = layoutRow5;
            if (linearLayout22 == null) {
                Checks.throwUninitializedPropertyAccessException("layout5");
                throw null;
            }
            linearLayout22.setVisibility(View.VISIBLE);

        } else {
            LinearLayout linearLayout23 = layoutRow5;
            if (linearLayout23 == null) {
                Checks.throwUninitializedPropertyAccessException("layout5");
                throw null;
            }
            linearLayout23.setVisibility(View.GONE);
        }
        TextView textView3 = tvSerial;
        if (textView3 == null) {
            Checks.throwUninitializedPropertyAccessException("tv1");
            throw null;
        }
        // Serial text comes from bytes 0–14. Every "00" substring is removed before hex-to-text
        // conversion, which drops zero padding. The removal works on characters, not on pair
        // boundaries, so a "00" that straddles two pairs is removed too.
        String substring = stringBuffer.substring(0, 30);
        Checks.checkNotNullExpressionValue("substring(...)", substring);
        textView3.setText(HexUtils.hexToText(substring.replace("00", "")));
        TextView textView4 = tvHardware;
        if (textView4 == null) {
            Checks.throwUninitializedPropertyAccessException("tv2");
            throw null;
        }
        // Hardware text comes from bytes 80–95. Here the bytes go through `bytesToCString` instead
        // of the "00" removal used by the other fields.
        String substring2 = stringBuffer.substring(160, 192);
        Checks.checkNotNullExpressionValue("substring(...)", substring2);
        byte[] byteArray = HexUtils.parseHexBytes(substring2);
        Checks.checkNotNull(byteArray);

        textView4.setText(HexUtils.hexToText(HexUtils.bytesToCString(byteArray)));
        TextView textView5 = tvFirmware;
        if (textView5 == null) {
            Checks.throwUninitializedPropertyAccessException("tv3");
            throw null;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append('V');
        // Firmware and software versions come from bytes 16–23 and 24–31, each prefixed with "V"
        // after zero padding is removed.
        String substring3 = stringBuffer.substring(32, 48);
        Checks.checkNotNullExpressionValue("substring(...)", substring3);
        String hexToText = HexUtils.hexToText(substring3.replace("00", ""));
        sb2.append(hexToText);
        textView5.setText(sb2.toString());
        TextView textView6 = tvSoftware;
        if (textView6 == null) {
            Checks.throwUninitializedPropertyAccessException("tv4");
            throw null;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append('V');
        String substring4 = stringBuffer.substring(48, 64);
        Checks.checkNotNullExpressionValue("substring(...)", substring4);
        String hexToText2 = HexUtils.hexToText(substring4.replace("00", ""));
        sb3.append(hexToText2);
        textView6.setText(sb3.toString());
        TextView textView7 = tvPower;
        if (textView7 == null) {
            Checks.throwUninitializedPropertyAccessException("tv5");
            throw null;
        }
        // Reads bytes 36–39 as a big-endian number and appends a string resource to it.
        long readLongRange = HexUtils.readBigEndianLong(data, 36, 40);
        String string2 = getString(2131886723);
        textView7.setText(readLongRange + string2);

        // Date text comes from bytes 72–79 with zero padding removed, and is expected to start
        // with six digits in the form YYMMDD.
        String hexToText3 = stringBuffer.substring(144, 160);
        Checks.checkNotNullExpressionValue("substring(...)", hexToText3);
        String hexToText4 = HexUtils.hexToText(hexToText3.replace("00", ""));
        TextView textView8 = tvDate;
        if (textView8 == null) {
            Checks.throwUninitializedPropertyAccessException("tv7");
            throw null;
        }
        // Builds "20YY-MM-DD" from the first three two-character groups. For example, "240315"
        // gives "2024-03-15". A shorter text yields shorter parts instead of an error, so an empty
        // text gives "20--".
        StringBuilder sb4 = new StringBuilder();
        sb4.append("20");
        sb4.append(StringsKt.take(hexToText4, 2));
        sb4.append("-");
        String substring6 = StringsKt.take(StringsKt.drop(hexToText4, 2), 2);
        Checks.checkNotNullExpressionValue("substring(...)", substring6);
        sb4.append(substring6);
        sb4.append("-");
        String substring7 = StringsKt.take(StringsKt.drop(hexToText4, 4), 2);
        Checks.checkNotNullExpressionValue("substring(...)", substring7);
        sb4.append(substring7);
        textView8.setText(sb4.toString());
        // Title text comes from bytes 184–195. It is shown only when character 1 of byte 283 is
        // '1'.
        String substring8 = stringBuffer.substring(368, 392);
        Checks.checkNotNullExpressionValue("substring(...)", substring8);
        String hexToText5 = HexUtils.hexToText(substring8.replace("00", ""));
        if (binaryByte3.charAt(1) == '1') {
            LinearLayout linearLayout24 = layoutRow8;
            if (linearLayout24 == null) {
                Checks.throwUninitializedPropertyAccessException("layout8");
                throw null;
            }
            linearLayout24.setVisibility(View.VISIBLE);

            // With the flag set but an empty title, the row is first made visible and then hidden
            // again, so it ends up GONE.
            if (TextUtils.isEmpty(hexToText5)) {
                LinearLayout linearLayout25 = layoutRow8;
                if (linearLayout25 == null) {
                    Checks.throwUninitializedPropertyAccessException("layout8");
                    throw null;
                }
                linearLayout25.setVisibility(View.GONE);
            } else {
                TextView textView9 = tvTitle;
                if (textView9 == null) {
                    Checks.throwUninitializedPropertyAccessException("tv9");
                    throw null;
                }
                textView9.setText(hexToText5);
            }
        } else {
            LinearLayout linearLayout26 = layoutRow8;
            if (linearLayout26 == null) {
                Checks.throwUninitializedPropertyAccessException("layout8");
                throw null;
            }
            linearLayout26.setVisibility(View.GONE);
        }
        // Reads two single-byte values, byte 231 and byte 262. Each one is added to the remark
        // only when its flag is set: character 0 of byte 284, and character 2 of byte 285.
        int readByteValue = HexUtils.readByteValue(data, 231, 232);
        int readByteValue2 = HexUtils.readByteValue(data, 262, 263);
        StringBuffer stringBuffer2 = new StringBuffer();
        // When both flags are set the remark reads "[a] [b]", and the first entry keeps a trailing
        // space. With only the second flag set it reads "[b]".
        if (!TextUtils.isEmpty(String.valueOf(readByteValue)) && binaryByte4.charAt(0) == '1') {
            stringBuffer2.append("[");
            stringBuffer2.append(readByteValue);
            stringBuffer2.append("] ");
        }
        if (!TextUtils.isEmpty(String.valueOf(readByteValue2)) && binaryByte5.charAt(2) == '1') {
            stringBuffer2.append("[");
            stringBuffer2.append(readByteValue2);
            stringBuffer2.append("]");
        }
        // Row 9 is hidden when the remark is empty or both flags are '0'. Otherwise it is shown.
        // The remark label is written either way.
        if (TextUtils.isEmpty(stringBuffer2.toString())) {
            LinearLayout linearLayout27 = layoutRow9;
            if (linearLayout27 == null) {
                Checks.throwUninitializedPropertyAccessException("layout9");
                throw null;
            }
            linearLayout27.setVisibility(View.GONE);
        } else if (binaryByte4.charAt(0) == '0' && binaryByte5.charAt(2) == '0') {
            LinearLayout linearLayout28 = layoutRow9;
            if (linearLayout28 == null) {
                Checks.throwUninitializedPropertyAccessException("layout9");
                throw null;
            }
            linearLayout28.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout29 = layoutRow9;
            if (linearLayout29 == null) {
                Checks.throwUninitializedPropertyAccessException("layout9");
                throw null;
            }
            linearLayout29.setVisibility(View.VISIBLE);
        }
        TextView textView10 = tvRemark;
        if (textView10 == null) {
            Checks.throwUninitializedPropertyAccessException("tv10");
            throw null;
        }
        textView10.setText(stringBuffer2);
        // Bytes 32–35 are read big-endian and passed through `HexUtils.formatDuration` before
        // display.
        long readLongRange2 = HexUtils.readBigEndianLong(data, 32, 36);
        TextView textView11 = tvCount;
        if (textView11 == null) {
            Checks.throwUninitializedPropertyAccessException("tv6");
            throw null;
        }
        String formatDuration = HexUtils.formatDuration(readLongRange2);
        textView11.setText(formatDuration);
        // Puts a space after each title character, so "AB" becomes "A B ". The trailing space ends
        // up at the very end of the QR content.
        StringBuffer stringBuffer3 = new StringBuffer();
        String substring9 = stringBuffer.substring(368, 392);
        Checks.checkNotNullExpressionValue("substring(...)", substring9);
        String hexToText6 = HexUtils.hexToText(substring9.replace("00", ""));
        int length = hexToText6.length();
        for (int i = 0; i < length; i++) {
            stringBuffer3.append(hexToText6.charAt(i));
            stringBuffer3.append(" ");
        }
        HexUtils hexUtils = HexUtils.INSTANCE;
        // Decodes the serial and firmware again in the same way as the labels, so the QR text
        // matches what is displayed.
        String substring10 = stringBuffer.substring(0, 30);
        Checks.checkNotNullExpressionValue("substring(...)", substring10);
        String hexToText7 = HexUtils.hexToText(substring10.replace("00", ""));
        String substring11 = stringBuffer.substring(32, 48);
        Checks.checkNotNullExpressionValue("substring(...)", substring11);
        String hexToText8 = HexUtils.hexToText(substring11.replace("00", ""));
        String substring12 = stringBuffer.substring(160, 192);
        Checks.checkNotNullExpressionValue("substring(...)", substring12);
        // This hardware decode skips both the "00" removal and the C-string step. Its first five
        // characters are taken, so the decoded text must be at least five characters long, or
        // `substring` throws before the QR step.
        String hexToText9 = HexUtils.hexToText(substring12);
        String substring13 = hexToText9.substring(0, 5);
        Checks.checkNotNullExpressionValue("substring(...)", substring13);
        String substring14 = stringBuffer.substring(160, 192);
        Checks.checkNotNullExpressionValue("substring(...)", substring14);
        byte[] byteArray2 = HexUtils.parseHexBytes(substring14);
        Checks.checkNotNull(byteArray2);

        // The same C-string hardware text as the hardware label, placed after the five-character
        // prefix.
        String hexToText10 = HexUtils.hexToText(HexUtils.bytesToCString(byteArray2));
        StringBuilder sb5 = new StringBuilder();
        sb5.append(hexToText7);
        sb5.append(" ");
        sb5.append(hexToText8);
        sb5.append(" ");
        sb5.append(substring13);
        sb5.append(" ");
        sb5.append(hexToText10);
        sb5.append(" ");
        sb5.append(bleAddress);
        sb5.append(" ");
        sb5.append(stringBuffer3);
        // Field order in the QR content: serial, firmware, hardware prefix, hardware, BLE address,
        // spaced title, each separated by one space.
        String content = sb5.toString();
        Checks.<Object>checkNotNullParameter("content", content);
        Bitmap createQRImage = null;
        try {
            // ZXing hints: UTF-8 lets non-ASCII characters be encoded, level H gives the highest
            // error correction, and a margin of 1 keeps a thin quiet zone inside the 600-pixel
            // square.
            Hashtable hashtable = new Hashtable();
            hashtable.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 1);
            // Requests a 600×600 matrix, and the loops below read exactly that size, so the bitmap
            // and matrix dimensions must change together.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 600, 600, hashtable);
            createQRImage = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            Checks.checkNotNullExpressionValue("createBitmap(...)", createQRImage);
            for (int i3 = 0; i3 < 600; i3++) {
                for (int i4 = 0; i4 < 600; i4++) {
                    // Set modules are painted opaque black (-16777216, 0xFF000000) and unset ones
                    // opaque white (-1), one `setPixel` call per pixel.
                    createQRImage.setPixel(i3, i4, bitMatrix.get(i3, i4) ? -16777216 : -1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            createQRImage = null;
        }
        ImageView imageView2 = qrCodeImage;
        if (imageView2 == null) {
            Checks.throwUninitializedPropertyAccessException("imgQrcode");
            throw null;
        }
        imageView2.setImageBitmap(createQRImage);
    }

    // Inflates the dialog layout and sets up its window. The title feature is removed here because
    // it must happen before the dialog's content is set, which `DialogFragment` does after this
    // method returns.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.<Object>checkNotNullParameter("inflater", layoutInflater);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is `Window.FEATURE_NO_TITLE`, so the dialog shows no title bar.
            dialog.requestWindowFeature(1);
        }
        // Inflated without a parent, so the layout's root layout params are not applied here. The
        // window size is set explicitly below instead.
        final View inflate = layoutInflater.inflate(2131492942, null);
        final Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            final Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.setBackground(0, window);
            }
        }
        final Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            final Window window2 = dialog3.getWindow();
            if (window2 != null) {
                // Full width with wrap-content height at creation time. `onResume` later widens
                // this to full screen in both directions.
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        final Dialog dialog4 = this.getDialog();
        if (dialog4 != null) {
            // Touching outside the dialog's window cancels it.
            dialog4.setCanceledOnTouchOutside(true);
        }
        return inflate;
    }

    // Unregisters the observer so the event bus stops delivering messages to a fragment that has
    // been destroyed.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBusHelper.unregister(observer);
    }

    // Runs on every resume. It makes the window fill the screen and centres it, replacing the
    // wrap-content height set in `onCreateView`.
    @Override
    public final void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                final WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    // Registers the observer, posts a request packet, binds every view field, then fills them with
    // `refreshContent`. The bindings must come before that call, since it null-checks each field.
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Checks.<Object>checkNotNullParameter("view", view);

        RxBusHelper.register(observer);

        // Posts a `BmsMessage` whose payload comes from `HexUtils.buildPacket(151, 0, 0L)`. The
        // type string is kept exactly as written because it is the message type value this code
        // posts.
        BmsMessage message = new BmsMessage();
        message.type = "发送数据96";
        message.payload = HexUtils.INSTANCE.buildPacket(151, 0, 0L);
        EventBus.getInstance().post(message);

        // Each lookup is null-checked and then cast. A missing ID fails the check, and a view of
        // the wrong type fails with `ClassCastException`.
        View inflate3 = view.findViewById(2131296596);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate3);
        layoutRow1 = (LinearLayout) inflate3;
        View inflate4 = view.findViewById(2131296598);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate4);
        layoutRow2 = (LinearLayout) inflate4;
        View inflate5 = view.findViewById(2131296599);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate5);
        layoutRow3 = (LinearLayout) inflate5;
        View inflate6 = view.findViewById(2131296600);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate6);
        layoutRow4 = (LinearLayout) inflate6;
        View inflate7 = view.findViewById(2131296601);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate7);
        layoutRow5 = (LinearLayout) inflate7;
        View inflate8 = view.findViewById(2131296602);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate8);
        layoutRow6 = (LinearLayout) inflate8;
        View inflate9 = view.findViewById(2131296603);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate9);
        layoutRow7 = (LinearLayout) inflate9;
        View inflate10 = view.findViewById(2131296604);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate10);
        layoutRow8 = (LinearLayout) inflate10;
        View inflate11 = view.findViewById(2131296605);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate11);
        layoutRow9 = (LinearLayout) inflate11;
        // This container is not stored in a field. It is only looked up to attach the dismiss
        // listener.
        View inflate = (LinearLayout) view.findViewById(2131296595);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate);
        // A tap on the dialog's layout closes it.
        inflate.setOnClickListener(v -> dismiss());

        View inflate12 = view.findViewById(2131296997);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate12);
        tvSerial = (TextView) inflate12;
        View inflate13 = view.findViewById(2131297000);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate13);
        tvHardware = (TextView) inflate13;
        View inflate14 = view.findViewById(2131297001);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate14);
        tvFirmware = (TextView) inflate14;
        View inflate15 = view.findViewById(2131297002);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate15);
        tvSoftware = (TextView) inflate15;
        View inflate16 = view.findViewById(2131297003);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate16);
        tvPower = (TextView) inflate16;
        View inflate17 = view.findViewById(2131297004);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate17);
        tvCount = (TextView) inflate17;
        View inflate18 = view.findViewById(2131297005);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate18);
        tvDate = (TextView) inflate18;
        View inflate19 = view.findViewById(2131297006);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate19);
        tvAppVersion = (TextView) inflate19;
        View inflate20 = view.findViewById(2131297007);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate20);
        tvTitle = (TextView) inflate20;
        View inflate21 = view.findViewById(2131296998);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate21);
        tvRemark = (TextView) inflate21;
        View inflate22 = view.findViewById(2131296999);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate22);
        tvDeviceName = (TextView) inflate22;
        View inflate23 = view.findViewById(2131296570);
        Checks.<Object>checkNotNullParameter("<set-?>", inflate23);
        qrCodeImage = (ImageView) inflate23;
        // Fills the dialog from the record stored at this moment. Nothing in this method calls
        // `refreshContent` again after the posted request.
        refreshContent();
    }
}
