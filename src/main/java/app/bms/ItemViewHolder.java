package app.bms;

import android.content.Context;

/**
 * The process-wide BLE adapter of the OTA update: the context the OTA link is made from and the
 * receivers that get the data devices send.
 */
public final class ItemViewHolder {
    public static ItemViewHolder sharedInstance;

    public final Context context;
    public final DataReceiverRegistry receiverRegistry = new DataReceiverRegistry();

    public ItemViewHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
