package callback;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import bus.EventBus;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jaltetor.bms.activity.QRCodeScanActivity;
import com.king.logx.LogX;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import message.BmsMessage;

/**
 * The scan screen's result handler; kind picks the role, owner is the QRCodeScanActivity.
 * Kind 14 runs on the main thread once the camera provider is ready and binds the activity's
 * camera controller to the activity's lifecycle. Kind 15 is the image analyzer: it decodes the
 * Y plane inside the scan area with zxing and, for the first code that names a BMS, posts the
 * connect event that the device list posts for a picked device.
 */
public final class ResultCallback implements Runnable, ImageAnalysis.Analyzer {
    // The BLE address in the text of the device-info QR code (QrCodeDialogFragment): serial,
    // firmware, hardware prefix, hardware, address, then the name with a space after each char.
    private static final Pattern ADDRESS = Pattern.compile("(?:^| )((?:[0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2})(?: |$)");

    public final int kind;
    public final Object owner;
    public Map<DecodeHintType, Object> settings;
    public volatile boolean enabled;
    public float zoom;
    public MultiFormatReader decoder;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 14) {
            QRCodeScanActivity activity = (QRCodeScanActivity) owner;
            try {
                // get() returns at once here; it throws when CameraX could not start.
                activity.scanner.getInitializationFuture().get();
                activity.scanner.bindToLifecycle(activity);
            } catch (Exception e) {
                LogX.e(e);
            }
        }
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            if (enabled && decoder != null) {
                Result result = decode(image);
                Matcher address = result == null ? null : ADDRESS.matcher(result.getText());
                // A code that names no BMS address is ignored and scanning goes on.
                if (address != null && address.find()) {
                    enabled = false;
                    String text = result.getText();
                    BmsMessage message = new BmsMessage();
                    message.action = message.type = message.command = "获取CFG";
                    message.mac = message.currentMac = address.group(1).toUpperCase();
                    message.name = message.value = spacedName(text.substring(address.end(1)));
                    // A code carries no signal strength or charge: they are stored empty.
                    message.detail = message.extra = "";
                    LogX.d("scan result: %s", text);
                    ((QRCodeScanActivity) owner).runOnUiThread(() -> EventBus.getDefault().post(message));
                }
            }
        } finally {
            image.close();
        }
    }

    // Decodes a centred square of zoom times the shorter side; null when no code is found there.
    private Result decode(ImageProxy image) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        int width = image.getWidth();
        int height = image.getHeight();
        int rowStride = plane.getRowStride();
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        byte[] data = new byte[rowStride * height];
        buffer.get(data, 0, Math.min(buffer.remaining(), data.length));
        int size = Math.max(1, Math.round(Math.min(width, height) * (zoom > 0 && zoom <= 1 ? zoom : 1f)));
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride, height, (width - size) / 2, (height - size) / 2, size, size, false);
        try {
            return decoder.decode(new BinaryBitmap(new HybridBinarizer(source)), settings);
        } catch (ReaderException e) {
            return null;
        } finally {
            decoder.reset();
        }
    }

    // The name follows the address with a space after each of its characters.
    private static String spacedName(String rest) {
        StringBuilder name = new StringBuilder();
        for (int i = 1; i < rest.length(); i += 2) {
            name.append(rest.charAt(i));
        }
        return name.toString().trim();
    }
}
