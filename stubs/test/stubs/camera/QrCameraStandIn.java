package stubs.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;

import stubs.bms.BmsStandIn;

/**
 * Stands for the phone's camera: a camera frame (an ImageProxy with only its Y plane, the part a
 * QR analyzer reads) that shows, in the middle of a white frame, a QR code made with zxing from
 * the text it is given, or shows nothing at all.
 */
public final class QrCameraStandIn implements ImageProxy {
    private final int width;
    private final int height;
    private final ByteBuffer luma;
    public boolean closed;

    private QrCameraStandIn(int width, int height, byte[] y) {
        this.width = width;
        this.height = height;
        this.luma = ByteBuffer.wrap(y);
    }

    /**
     * The code that the device-info dialog draws for bms: model, hardware version, the serial's
     * first five characters, serial, MAC and the name with a space after each character.
     */
    public static String deviceInfo(BmsStandIn bms) {
        return bms.model + " " + bms.hardwareVersion + " " + bms.serial.substring(0, 5) + " " + bms.serial + " " + bms.mac
                + " " + bms.name.replaceAll("(.)", "$1 ");
    }

    /** A 480x640 frame with the code of text in its middle (null text: a blank frame). */
    public static QrCameraStandIn frame(String text) throws WriterException {
        int width = 480, height = 640, side = 300;
        byte[] y = new byte[width * height];
        java.util.Arrays.fill(y, (byte) 0xFF);
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (width - side) / 2, top = (height - side) / 2;
            for (int r = 0; r < side; r++) {
                for (int c = 0; c < side; c++) {
                    if (code.get(c, r)) y[(top + r) * width + left + c] = 0;
                }
            }
        }
        return new QrCameraStandIn(width, height, y);
    }

    @Override public void close() { closed = true; }
    @Override public Rect getCropRect() { return new Rect(0, 0, width, height); }
    @Override public void setCropRect(Rect rect) { }
    @Override public int getFormat() { return ImageFormat.YUV_420_888; }
    @Override public int getHeight() { return height; }
    @Override public int getWidth() { return width; }
    @Override public ImageInfo getImageInfo() { return null; }
    @Override public Image getImage() { return null; }

    @Override
    public PlaneProxy[] getPlanes() {
        return new PlaneProxy[] {new PlaneProxy() {
            @Override public int getRowStride() { return width; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return luma; }
        }};
    }
}
