/*
 * Coroutine body that reads a whole firmware file from a Uri into memory and pulls four text
 * fields out of fixed byte ranges. It hands those fields and the full contents as hex text to a
 * FirmwareParseTask posted to the main thread. The packet list and path only pass through to that
 * task, which fills the list and publishes the result; invokeSuspend itself returns Unit. Failures
 * are rethrown unchanged through sneakyThrow.
 */
package app.update;

import app.bms.util.HexUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;


import app.utils.AppUtils;

import checks.Checks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class FirmwareReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final ArrayList<String> $packets;
    public final String $path;
    public final Uri $uri;

    public FirmwareReadCoroutine(Context context, Uri uri, ArrayList<String> packets, String path, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
        this.$packets = packets;
        this.$path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList<String> packets = this.$packets;
        String path = this.$path;
        return new FirmwareReadCoroutine(this.$context, this.$uri, packets, path, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FirmwareReadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtils.unwrapFailure(result);
            OkHttpClient client = HttpClientHolder.client;
            Uri uri = this.$uri;
            InputStream inputStream;
            // A file Uri is opened directly from its path; every other scheme goes through the
            // ContentResolver.
            if (Checks.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                if (path == null) {
                    throw new IllegalArgumentException("uri path empty");
                }
                inputStream = new FileInputStream(new File(path));
            } else {
                inputStream = this.$context.getContentResolver().openInputStream(uri);
                if (inputStream == null) {
                    throw new NullPointerException("无法打开Uri输入流 " + uri);
                }
            }
            byte[] bytes;
            try {
                bytes = ByteStreamsKt.readBytes(inputStream);
            } finally {
                inputStream.close();
            }
            HexUtils utils = HexUtils.INSTANCE;

            // Byte ranges of the header fields
            int[] range5 = {512, 528};
            int[] range6 = {590, 608};
            int[] range7 = {528, 540};
            int[] range8 = {560, 568};

            // copyOfRange throws when a start index lies past the end of the data, so a file
            // shorter than 590 bytes fails at the second range. A range that starts inside the
            // data but ends past it is padded with zero bytes.
            byte[] rangeBytes5 = Arrays.copyOfRange(bytes, range5[0], range5[1]);
            byte[] rangeBytes6 = Arrays.copyOfRange(bytes, range6[0], range6[1]);
            byte[] rangeBytes7 = Arrays.copyOfRange(bytes, range7[0], range7[1]);
            byte[] rangeBytes8 = Arrays.copyOfRange(bytes, range8[0], range8[1]);

            // Convert each range to text, dropping spaces and zero bytes
            String value5 = HexUtils.hexToText(StringsKt.replace(StringsKt.replace(HexUtils.bytesToHexString(rangeBytes5), " ", "", false), "00", "", false));
            String value6 = HexUtils.hexToText(StringsKt.replace(StringsKt.replace(HexUtils.bytesToHexString(rangeBytes6), " ", "", false), "00", "", false));
            String value7 = HexUtils.hexToText(StringsKt.replace(StringsKt.replace(HexUtils.bytesToHexString(rangeBytes7), " ", "", false), "00", "", false));
            String value8 = HexUtils.hexToText(StringsKt.replace(StringsKt.replace(HexUtils.bytesToHexString(rangeBytes8), " ", "", false), "00", "", false));
            // The whole file, every byte as two hex digits with the separators removed, becomes
            // the text the parse task splits into packets.
            String value9 = StringsKt.replace(HexUtils.bytesToSpacedHex(bytes), " ", "", false);

            // Create and submit the task: the model name (512-528), the version (528-540), then the
            // message id of the server's order
            new Handler(Looper.getMainLooper()).post(new FirmwareParseTask(this.$packets, value9, value5, value7, this.$path, value6, value8));
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
