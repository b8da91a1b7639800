package stubs.led;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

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
public final class DisplayStandIn {
    public static final UUID SERVICE = UUID.fromString("0000ff20-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ff21-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ff22-0000-1000-8000-00805f9b34fb");

    public final String name;
    public final String mac;
    public final int rssi;
    /** The MAC of the BMS that the display can reach. */
    public final String reachableBms;

    /** Every write the app made to FF21, as upper-case hex, in order. */
    public final List<String> received = new ArrayList<>();
    public int buzzes;
    /** The BMS the display is bound to (no colons), or null. */
    public String boundTo;
    public boolean notificationsEnabled;
    public boolean connected;

    private final Handler radio = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    public DisplayStandIn(String name, String mac, int rssi, String reachableBms) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
        this.reachableBms = reachableBms;
    }

    /** Turns the phone's Bluetooth on and puts the display on the air, found by the next LE scan. */
    public DisplayStandIn install() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(2); ad.write(0x01); ad.write(0x06);
        ad.write(3); ad.write(0x03); ad.write(0x20); ad.write(0xFF);
        ad.write(text.length + 1); ad.write(0x09); ad.write(text, 0, text.length);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(ad.toByteArray()), rssi, SystemClock.elapsedRealtimeNanos()));
        return this;
    }

    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        app = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(BmsStandIn.CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new Link());
        radio.postDelayed(() -> shadow.notifyConnection(mac), 150);
    }

    /** The display's end of the link: passes every event on to the app and reads what it writes. */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            connected = newState == BluetoothGatt.STATE_CONNECTED;
            if (!connected) {
                notificationsEnabled = false;
                radio.removeCallbacksAndMessages(null);
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            notificationsEnabled = java.util.Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] written = c.getValue();
            app.onCharacteristicWrite(g, c, status);
            receive(written);
        }
    }

    private void receive(byte[] b) {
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
