package window;

import app.bms.util.HexUtils;

/**
 * Appends frame fields to a packet under construction.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Appends head, then the hex text of bytes start until end of data. */
    public static void appendRange(StringBuffer packet, String head, byte[] data, int start, int end) {
        packet.append(head);
        packet.append(HexUtils.bytesToHexSpaced(data, start, end));
    }
}
