package stubs.bms;

import stubs.GattPeer;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stand-in for a BMS (a battery management board with a Bluetooth LE module). The device is
 * hardware and is not part of this project; this plain model of it lets the app scan, connect and
 * talk to something under Robolectric, whose Bluetooth shadows act as the radio.
 *
 * It advertises a name, a MAC, a signal strength and the FFE0 service; accepts the GATT link;
 * offers service FFE0 with characteristic FFE1 (write and notify, with its CCCD); and answers each
 * 20-byte command the app writes (AA 55 90 EB, command, length, value little-endian, zeros, sum
 * checksum) with 300-byte frames (55 AA EB 90, type, counter, payload, sum checksum) built from its
 * own state: 0x97 gives the device-info frame 03, 0x96 the settings frame 01 followed by realtime
 * frames 02 once a second, a register write (command 0x01-0x49 with a value) changes that setting
 * and answers with frame 01, 0x9B sets the Bluetooth name, 0x9C the pairing password. Commands
 * with a wrong checksum are dropped, as the board does. Frames go out in notifications of MTU - 3
 * bytes (20 before the MTU is raised). As on a phone, where GATT callbacks run on a binder thread,
 * an exception thrown by the app's callback is logged and the notification is lost; the last one
 * is kept in appError.
 */
public final class BmsStandIn extends GattPeer {
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final String TAG = "BmsStandIn";

    // The board's state.
    public final int[] cellMillivolts;
    /** MOS, T1 and T2 in tenths of a degree Celsius. */
    public final int[] temperatures = {251, 236, 240};
    public int currentMilliamps = -1520;
    public int soc = 76;
    public int capacityMah = 100000;
    public int cycles = 12;
    /** Settings registers 1..73 (frame 01 holds register n at byte 6 + 4 * (n - 1)). */
    public final int[] settings = new int[73];
    public String password = "1234";
    public boolean passwordRequired = false;
    public String model = "JK-PB2A16S20P";
    public String hardwareVersion = "19A";
    public String softwareVersion = "19.10";
    public String serial = "4041928716";
    /** False: the board takes the link but never answers (for the connect timeout). */
    public boolean answering = true;
    /** True: the advertisement also carries the 27-byte status record (FF) that multi-battery monitoring reads. */
    public boolean broadcasting;
    /** Battery type in that record (0 LiFePO4, 1 Li-ion, 2 LTO). */
    public int batteryType;

    /** Every command the app wrote, as upper-case hex, in order. */
    public final List<String> received = new ArrayList<>();
    public RuntimeException appError;

    private final ByteArrayOutputStream inbound = new ByteArrayOutputStream();
    private BluetoothGattCharacteristic characteristic;
    private int counter;
    private boolean streaming;

    public BmsStandIn(String name, String mac, int rssi, int cells) {
        super(name, mac, rssi);
        cellMillivolts = new int[cells];
        for (int i = 0; i < cells; i++) {
            cellMillivolts[i] = 3300 + (i * 7) % 23;
        }
        int[] defaults = {3500, 3100, 3300, 3650, 3400, 10, 3550, 3000, 3500, 3550, 2800, 100000, 30,
                60, 100000, 300, 60, 700, 650, 700, 650, 6500, 650, 6500, 650, 1500, 300, 0, cells};
        System.arraycopy(defaults, 0, settings, 0, defaults.length);
    }

    /** Turns the phone's Bluetooth on and puts this board on the air, found by the next LE scan. */
    public BmsStandIn install() {
        putOnAir(advertisement());
        return this;
    }

    /** Flags, the complete list of 16-bit services (FFE0) and the complete local name. */
    private byte[] advertisement() {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2); out.write(0x01); out.write(0x06);
        if (broadcasting) {
            // Length 27, type FF: MAC, frame 02, capacity, cycles, SOH, currents, address, then
            // series count (bits 0-4) with the type (bits 5-7) and the switches.
            byte[] status = new byte[26];
            String[] octets = mac.split(":");
            for (int i = 0; i < 6; i++) status[i] = (byte) Integer.parseInt(octets[i], 16);
            status[6] = 2;
            status[7] = (byte) (capacityMah / 100); status[8] = (byte) (capacityMah / 100 >> 8);
            status[9] = (byte) cycles;
            status[11] = 100;
            status[19] = (byte) (cellMillivolts.length | batteryType << 5);
            status[20] = 7;
            out.write(27); out.write(0xFF); out.write(status, 0, status.length);
        }
        out.write(3); out.write(0x03); out.write(0xE0); out.write(0xFF);
        out.write(text.length + 1); out.write(0x09); out.write(text, 0, text.length);
        return out.toByteArray();
    }

    /** The board's GATT table: FFE0 with FFE1 (write, notify) and its CCCD. */
    @Override
    protected void offerServices(ShadowBluetoothGatt shadow) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
    }

    @Override
    protected void linkDown() {
        streaming = false;
    }

    /** Bytes the app wrote; whole commands are taken out of the stream and answered. */
    @Override
    protected void receive(byte[] bytes) {
        inbound.write(bytes, 0, bytes.length);
        byte[] all = inbound.toByteArray();
        int start = 0;
        while (true) {
            int at = indexOf(all, start, 0xAA, 0x55, 0x90, 0xEB);
            if (at < 0 || all.length - at < 20) {
                start = at < 0 ? Math.max(start, all.length - 3) : at;
                break;
            }
            byte[] command = Arrays.copyOfRange(all, at, at + 20);
            start = at + 20;
            received.add(hex(command));
            if ((sum(command, 19) & 0xFF) == (command[19] & 0xFF)) {
                answer(command);
            } else {
                Log.w(TAG, "dropped a command with a wrong checksum: " + hex(command));
            }
        }
        inbound.reset();
        inbound.write(all, start, all.length - start);
    }

    private void answer(byte[] command) {
        if (!answering) {
            return;
        }
        int code = command[4] & 0xFF;
        int length = command[5] & 0xFF;
        long value = 0;
        for (int i = Math.min(length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (command[6 + i] & 0xFF);
        }
        if (code == 0x97) {
            send(frame(3));
        } else if (code == 0x96) {
            send(frame(1));
            if (!streaming) {
                streaming = true;
                stream();
            }
        } else if (code == 0x9B) {
            name = new String(command, 5, 14, StandardCharsets.UTF_8).replace("\0", "");
        } else if (code == 0x9C) {
            password = new String(command, 5, 14, StandardCharsets.US_ASCII).replace("\0", "");
        } else if (code >= 0x01 && code <= settings.length && length > 0) {
            settings[code - 1] = (int) value;
            send(frame(1));
        }
    }

    private void stream() {
        if (!streaming) {
            return;
        }
        send(frame(2));
        radio.postDelayed(this::stream, 1000);
    }

    /** The board drops the link by itself (out of range, power off). */
    public void dropLink() {
        shadowOf(gatt).notifyDisconnection(mac);
    }

    /** Sends a frame as notifications of at most MTU - 3 bytes, as the radio delivers them. */
    public void send(byte[] frame) {
        int size = mtu > 23 ? mtu - 3 : 20;
        for (int offset = 0; offset < frame.length; offset += size) {
            byte[] chunk = Arrays.copyOfRange(frame, offset, Math.min(frame.length, offset + size));
            radio.post(() -> notifyApp(chunk));
        }
    }

    private void notifyApp(byte[] chunk) {
        if (!connected || !notificationsEnabled) {
            return;
        }
        characteristic.setValue(chunk);
        try {
            app.onCharacteristicChanged(gatt, characteristic, chunk);
        } catch (RuntimeException e) {
            appError = e;
            Log.w(TAG, "the app's notification callback threw", e);
        }
    }

    /** A 300-byte frame of the given type from the current state, with its sum checksum. */
    public byte[] frame(int type) {
        byte[] f = new byte[300];
        f[0] = 0x55; f[1] = (byte) 0xAA; f[2] = (byte) 0xEB; f[3] = (byte) 0x90;
        f[4] = (byte) type;
        f[5] = (byte) counter++;
        if (type == 3) {
            ascii(f, 6, 16, model);
            ascii(f, 22, 8, hardwareVersion);
            ascii(f, 30, 8, softwareVersion);
            le(f, 38, 4, 86400);
            le(f, 42, 4, 3);
            ascii(f, 46, 16, name);
            ascii(f, 62, 16, password);
            ascii(f, 78, 8, "250101");
            ascii(f, 86, 11, serial);
            Arrays.fill(f, 150, 158, (byte) 0xFF);
            f[287] = (byte) (passwordRequired ? 0x80 : 0x00);
        } else if (type == 1) {
            for (int i = 0; i < settings.length; i++) {
                le(f, 6 + 4 * i, 4, settings[i]);
            }
        } else {
            int total = 0;
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;
            for (int i = 0; i < cellMillivolts.length; i++) {
                le(f, 6 + 2 * i, 2, cellMillivolts[i]);
                total += cellMillivolts[i];
                max = Math.max(max, cellMillivolts[i]);
                min = Math.min(min, cellMillivolts[i]);
            }
            le(f, 6 + 64, 4, (1L << cellMillivolts.length) - 1);
            le(f, 6 + 68, 2, total / cellMillivolts.length);
            le(f, 6 + 70, 2, max - min);
            le(f, 6 + 138, 2, temperatures[0]);
            le(f, 6 + 144, 4, total);
            le(f, 6 + 148, 4, (long) total * Math.abs(currentMilliamps) / 1000);
            le(f, 6 + 152, 4, currentMilliamps);
            le(f, 6 + 156, 2, temperatures[1]);
            le(f, 6 + 158, 2, temperatures[2]);
            f[6 + 167] = (byte) soc;
            le(f, 6 + 168, 4, (long) capacityMah * soc / 100);
            le(f, 6 + 172, 4, capacityMah);
            le(f, 6 + 180, 4, (long) cycles * capacityMah);
            le(f, 6 + 188, 4, cycles);
        }
        f[299] = (byte) sum(f, 299);
        return f;
    }

    private static int sum(byte[] bytes, int count) {
        int s = 0;
        for (int i = 0; i < count; i++) {
            s += bytes[i] & 0xFF;
        }
        return s;
    }

    private static void le(byte[] f, int at, int size, long value) {
        for (int i = 0; i < size; i++) {
            f[at + i] = (byte) (value >>> (8 * i));
        }
    }

    private static void ascii(byte[] f, int at, int size, String text) {
        byte[] b = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(b, 0, f, at, Math.min(size, b.length));
    }

    private static int indexOf(byte[] a, int from, int... pattern) {
        outer:
        for (int i = Math.max(0, from); i + pattern.length <= a.length; i++) {
            for (int k = 0; k < pattern.length; k++) {
                if ((a[i + k] & 0xFF) != pattern[k]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
