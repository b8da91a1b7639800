package app.bms.util;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import bus.EventBus;
import message.BmsMessage;

/**
 * Imports a picked .jkcfg file (run on ExecutorWorker kind 1, off the main thread). An export
 * writes the BMS's 01 and 03 configuration frames back to back, 300 bytes each, so the file is
 * read, turned into upper-case hex and cut into 600-character frames in file order. The frames
 * fill the frames list and go out as one "选择CFG文件" event, which the BLE side writes to the BMS frame by
 * frame. A file that can't be read posts nothing.
 */
public final class Invocable {
    /** Length in hex characters of one configuration frame. */
    private static final int FRAME_HEX_LENGTH = 600;

    public final Context context;
    public final Uri uri;
    public final ArrayList frames;

    public Invocable(Context context, Uri uri, ArrayList frames) {
        this.context = context;
        this.uri = uri;
        this.frames = frames;
    }

    public final void invoke() {
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return;
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        for (int start = 0; start < hex.length(); start += FRAME_HEX_LENGTH) {
            frames.add(hex.substring(start, Math.min(hex.length(), start + FRAME_HEX_LENGTH)));
        }
        BmsMessage message = new BmsMessage();
        message.type = "选择CFG文件";
        message.files = frames;
        EventBus.getDefault().post(message);
    }
}
