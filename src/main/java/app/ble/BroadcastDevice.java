/*
 * Holds one scanned BLE device by MAC address, together with when it was last heard and its signal
 * strength. Equality and hashing use all three fields.
 */
package app.ble;

import checks.Checks;

public final class BroadcastDevice {
    public final String mac;
    public long lastRecvMs;
    public int rssi;

    /**
     * The receive time is stamped at construction, and rssi starts at -100.
     */
    public BroadcastDevice(String mac) {
        long now = System.currentTimeMillis();
        this.mac = mac;
        this.lastRecvMs = now;
        this.rssi = -100;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BroadcastDevice)) return false;
        BroadcastDevice o = (BroadcastDevice) other;
        if (!Checks.areEqual(this.mac, o.mac)) return false;
        if (this.lastRecvMs != o.lastRecvMs) return false;
        return this.rssi == o.rssi;
    }

    /**
     * The hash mixes mac, lastRecvMs and rssi with multiplier 31, matching equals. lastRecvMs and
     * rssi are public and mutable, so updating them changes the hash of a device already stored in
     * a hash-based collection.
     */
    public final int hashCode() {
        int result = this.mac.hashCode();
        result = result * 31 + Long.hashCode(this.lastRecvMs);
        return result * 31 + Integer.hashCode(this.rssi);
    }

    public final String toString() {
        return "BleBroadcastDevice(mac=" + this.mac +
                ", lastRecvMs=" + this.lastRecvMs +
                ", rssi=" + this.rssi + ")";
    }
}
