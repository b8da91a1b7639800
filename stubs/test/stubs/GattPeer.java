package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * What the stand-ins of Bluetooth LE devices (a BMS, an LED display) share: on Robolectric's
 * Bluetooth shadows as the radio, a peer is put on the air, takes the app's GATT link, offers its
 * services and passes every link event on to the app, reading what the app writes.
 */
public abstract class GattPeer {
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public String name;
    public final String mac;
    public final int rssi;
    public boolean notificationsEnabled;
    public int mtu = 23;
    public boolean connected;

    protected final Handler radio = new Handler(Looper.getMainLooper());
    protected BluetoothGatt gatt;
    protected BluetoothGattCallback app;

    protected GattPeer(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    /** Turns the phone's Bluetooth on and puts the peer on the air, found by the next LE scan. */
    protected void putOnAir(byte[] advertisement) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(advertisement), rssi, SystemClock.elapsedRealtimeNanos()));
    }

    /** The peer's GATT table: adds its services to the shadow and allows notifications. */
    protected abstract void offerServices(ShadowBluetoothGatt shadow);

    /** Bytes that the app wrote to a characteristic. */
    protected abstract void receive(byte[] written);

    /** Bytes that the app wrote to the characteristic c; a peer with several writable ones tells them apart here. */
    protected void receive(BluetoothGattCharacteristic c, byte[] written) {
        receive(written);
    }

    /** The link went down. */
    protected void linkDown() {
    }

    /** The app called connectGatt: set up the GATT table and come up a moment later. */
    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        app = shadow.getGattCallback();
        offerServices(shadow);
        shadow.setGattCallback(new Link());
        radio.postDelayed(() -> shadow.notifyConnection(mac), 150);
    }

    /** The peer's end of the link: passes every event on to the app and reads what it writes. */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            connected = newState == BluetoothGatt.STATE_CONNECTED;
            if (!connected) {
                notificationsEnabled = false;
                radio.removeCallbacksAndMessages(null);
                linkDown();
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            notificationsEnabled = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            mtu = newMtu;
            app.onMtuChanged(g, newMtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] written = c.getValue();
            app.onCharacteristicWrite(g, c, status);
            receive(c, written);
        }
    }
}
