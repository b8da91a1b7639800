package app.bms;

/**
 * One step of an OTA transfer that the worker thread waits on. Type 0 writes a block of packets
 * (each write waits on writeLock for its write callback) and then waits on ackLock for the
 * device's acknowledgement; type 1 only waits on ackLock for the device's final verdict.
 */
public final class OtaTask {
    public final int type;
    public final Object writeLock;
    public final Object ackLock;
    /** Set under writeLock when the write callback arrives; holds the GATT status. */
    public boolean written;
    public int writeStatus;
    /** Set under ackLock when the device answers; holds the notification value. */
    public byte[] ack;

    public OtaTask(int type) {
        this.type = type;
        this.writeLock = type == 0 ? new Object() : null;
        this.ackLock = new Object();
    }
}
