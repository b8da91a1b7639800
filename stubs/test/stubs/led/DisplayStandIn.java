package stubs.led;


import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

import stubs.GattPeer;
import stubs.bms.BmsStandIn;

/**
 * Stand-in for an LED/LCD display (a battery display with its own Bluetooth LE module, which shows
 * a BMS's data once it is bound to that BMS). The display is hardware and is not part of this
 * project; this plain model of it runs on Robolectric's Bluetooth shadows as the radio, as the
 * BMS stand-in does.
 *
 * It advertises a name, a MAC and the FF20 service; accepts the GATT link; offers service FF20
 * with FF21 (write) and FF22 (notify, with its CCCD). What the app writes to FF21 it answers on
 * FF22: 01 sounds the buzzer (no answer); 02 + a BMS MAC (6 bytes) + CRC-8 (polynomial 0x07,
 * initial 0) of those 7 bytes is a bind: 01 when the MAC is the BMS within the display's reach
 * (it is then bound to it), 02 when it is not (the display's search for it timed out). A bind with
 * a wrong CRC is dropped.
 */
public final class DisplayStandIn extends GattPeer {
    public static final UUID SERVICE = UUID.fromString("0000ff20-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ff21-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ff22-0000-1000-8000-00805f9b34fb");

    /** The MAC of the BMS that the display can reach. */
    public final String reachableBms;

    /** Every write the app made to FF21, as upper-case hex, in order. */
    public final List<String> received = new ArrayList<>();
    public int buzzes;
    /** The BMS the display is bound to (no colons), or null. */
    public String boundTo;

    private BluetoothGattCharacteristic notify;

    public DisplayStandIn(String name, String mac, int rssi, String reachableBms) {
        super(name, mac, rssi);
        this.reachableBms = reachableBms;
    }

    /** Turns the phone's Bluetooth on and puts the display on the air, found by the next LE scan. */
    public DisplayStandIn install() {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(2); ad.write(0x01); ad.write(0x06);
        ad.write(3); ad.write(0x03); ad.write(0x20); ad.write(0xFF);
        ad.write(text.length + 1); ad.write(0x09); ad.write(text, 0, text.length);
        putOnAir(ad.toByteArray());
        return this;
    }

    /** The display's GATT table: FF20 with FF21 (write) and FF22 (notify, with its CCCD). */
    @Override
    protected void offerServices(ShadowBluetoothGatt shadow) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
    }


    @Override
    protected void receive(byte[] b) {
        received.add(BmsStandIn.hex(b));
        if (b.length == 1 && b[0] == 1) {
            buzzes++;
        } else if (b.length == 8 && b[0] == 2 && (crc8(b, 7) & 0xFF) == (b[7] & 0xFF)) {
            String bms = BmsStandIn.hex(java.util.Arrays.copyOfRange(b, 1, 7));
            boolean reached = bms.equals(reachableBms.replace(":", ""));
            if (reached) {
                boundTo = bms;
            }
            radio.postDelayed(() -> answer(reached ? 1 : 2), reached ? 300 : 1000);
        }
    }

    private void answer(int value) {
        if (connected && notificationsEnabled) {
            byte[] v = {(byte) value};
            notify.setValue(v);
            app.onCharacteristicChanged(gatt, notify, v);
        }
    }

    private static int crc8(byte[] b, int count) {
        int crc = 0;
        for (int i = 0; i < count; i++) {
            crc ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }
}
