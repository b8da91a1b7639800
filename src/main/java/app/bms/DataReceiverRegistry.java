package app.bms;

import app.receiver.DataReceiver;

import java.util.ArrayList;

/**
 * The receivers of the data that devices send during an OTA update.
 */
public final class DataReceiverRegistry {
    public ArrayList<DataReceiver> dataReceivers;

    /** Hands one packet a device sent to every receiver. */
    public void dispatch(byte[] data) {
        if (dataReceivers != null) {
            for (DataReceiver receiver : new ArrayList<>(dataReceivers)) {
                receiver.onDataReceived(data);
            }
        }
    }
}
