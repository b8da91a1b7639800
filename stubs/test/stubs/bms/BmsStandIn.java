package stubs.bms;

import stubs.GattPeer;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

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
 * and answers with frame 01, 0xA6 gives the system log frame 05 and 0xA7 the fault log as frames 06
 * of twelve records each, then a frame 02 as the board resumes, 0x9B sets the Bluetooth name, 0x9C
 * the pairing password, 0x6C the clock, 0xA0 the settings password, 0x9F and 0xA2 its two text
 * fields, 0xA9 the CAN protocol, 0x6B
 * 01 the emergency switch (unless it refuses switching), 0x9D erases its logs, and a whole settings
 * frame written back (04: frame 01's registers, 07: frame 03's settings fields, as an imported
 * configuration goes out) replaces those settings. Commands with a wrong checksum are dropped, as the board
 * does. Frames go out in notifications of MTU - 3 bytes (20 before the MTU is raised). As on a
 * phone, where GATT callbacks run on a binder thread, an exception thrown by the app's callback is
 * logged and the notification is lost; the last one is kept in appError.
 *
 * 0xFF starts a BMS firmware transfer: 128-byte blocks numbered from 1 (01, number, 255 - number,
 * data, sum), each answered 06 (taken) or 15 (again), ended by 04 (see takeBmsFirmware).
 *
 * Its radio module may offer OTA services too (module): "百瑞" the IBridge OTA service FF10, whose
 * FF11 takes the module firmware (the bare image in 20-byte packets) and answers each block of 1024
 * bytes with a notification of otaError (0 takes it, another value refuses the update with that
 * code); the app sends no length or end mark, so when its writes pause the module answers a short
 * last block and, if it took the image, answers 0 once more as its final verdict; "喆芯" the service
 * FF01 with FF03 that the Nordic-DFU kind of module is found by.
 */
public final class BmsStandIn extends GattPeer {
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID OTA_SERVICE = UUID.fromString("0000ff10-0000-1000-8000-00805f9b34fb");
    public static final UUID OTA_CHARACTERISTIC = UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb");
    public static final UUID OTA_STATUS = UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb");
    public static final UUID DFU_SERVICE = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID DFU_CHARACTERISTIC = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
    private static final String TAG = "BmsStandIn";

    // The board's state.
    public final int[] cellMillivolts;
    /** MOS, T1 and T2 in tenths of a degree Celsius. */
    public final int[] temperatures = {251, 236, 240};
    public int currentMilliamps = -1520;
    public int soc = 76;
    public int capacityMah = 100000;
    public int cycles = 12;
    /** Seconds the board has run, state of health (%) and balancing current (mA, signed). */
    public long runSeconds = 90061;
    public int soh = 98;
    public int balanceMilliamps = 0;
    /** Active alarms: bit n is system alarm n (frame 02 bytes 160-163) and user warning n (194-195). */
    public int alarms;
    public int warnings;
    /** Heater on, ACC on, charger plugged in (frame 02 bytes 209, 233 and 239). */
    public boolean heating;
    public boolean acc;
    public boolean chargerPlugged;
    /** Frame 02 bytes 281-290: the fields this board reports, one bit each (all of them). */
    public final byte[] capabilities = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    /** Settings registers 1..73 (frame 01 holds register n at byte 6 + 4 * (n - 1)). */
    public final int[] settings = new int[73];
    /**
     * Frame 01 bytes 281-288: which settings rows this board offers, one bit each (all of them).
     * They lie over registers 71-73, which this board therefore doesn't keep.
     */
    public final byte[] settingsRows = {-1, -1, -1, -1, -1, -1, -1, -1};
    public String password = "1234";
    public boolean passwordRequired = false;
    public String model = "JK-PB2A16S20P";
    public String hardwareVersion = "19A";
    public String softwareVersion = "19.10";
    public String serial = "4041928716";
    /**
     * Frame 03, settings page: the settings password (0xA0 sets it), whether the page opens locked,
     * which rows may be changed (bytes 144-175, one bit a row) and which option rows it offers
     * (bytes 282-285, with the lock at byte 282 bit 3), and the CAN protocol in use (byte 228, set by
     * 0xA9).
     */
    public String settingsPassword = "";
    public boolean settingsLocked;
    public final byte[] changeable = {-1, -1, -1, -1, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public final byte[] options = new byte[4];
    public int canProtocol;
    /** Frame 03's two free text fields (bytes 96-111, set by 0x9F, and 128-143, set by 0xA2). */
    public String userText = "";
    public String vendorText = "";
    /** The emergency switch (0x6B 01 on); a board that refuses switching leaves it as it is. */
    public boolean emergencyOn;
    public boolean refusingSwitch;
    /** 300-byte settings frames (01, 03) the app wrote back, as an imported configuration does. */
    public final List<byte[]> framesWritten = new ArrayList<>();
    /** The board's clock, in seconds since 2020-01-01 00:00 at UTC+8, as 0x6C sets it (0 until set). */
    public long clockSeconds;
    /** False: the board takes the link but never answers (for the connect timeout). */
    public boolean answering = true;
    /**
     * True: the advertisement also carries the 27-byte status record (FF) that multi-battery
     * monitoring reads (frame 2), and from install() on the board broadcasts that record from its
     * state every half second, frame 1 and frame 2 in turn, without the service list, to every LE
     * scan running. Set it false and the broadcasts stop (the battery goes silent).
     */
    public boolean broadcasting;
    /** Battery type in that record (0 LiFePO4, 1 Li-ion, 2 LTO). */
    public int batteryType;

    /** The board's logs, oldest first: the system log (frame 05) and the fault log (frames 06). */
    public final List<LogEntry> systemLog = new ArrayList<>();
    public final List<LogEntry> faultLog = new ArrayList<>();
    /** Every frame the board sent, in order. */
    public final List<byte[]> sent = new ArrayList<>();
    /** Every command the app wrote, as upper-case hex, in order. */
    public final List<String> received = new ArrayList<>();
    public RuntimeException appError;
    /** The radio module's kind: "百瑞" (IBridge OTA service), "喆芯" (Nordic DFU), or null. */
    public String module;
    /** The module's answer to a firmware block: 0 takes it, another value is its error code. */
    public int otaError;
    /** The module firmware taken, the blocks answered, and whether all of it came in. */
    public final ByteArrayOutputStream moduleFirmware = new ByteArrayOutputStream();
    public int blocksAnswered;
    public boolean firmwareComplete;
    private BluetoothGattCharacteristic otaCharacteristic;
    private int blockBytes;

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
        settings[31] = capacityMah; // register 32: the battery's capacity (mAh)
    }

    /** Turns the phone's Bluetooth on and puts this board on the air, found by the next LE scan. */
    public BmsStandIn install() {
        putOnAir(advertisement());
        if (broadcasting) {
            air.post(this::broadcast);
        }
        return this;
    }

    /** The broadcasts' own timer: a dropped link (which clears the radio's) doesn't stop them. */
    private final Handler air = new Handler(Looper.getMainLooper());
    private int broadcasts;

    /** One broadcast (flags, status record, name) to every LE scan running, whose filters take it. */
    private void broadcast() {
        if (!broadcasting) {
            return;
        }
        byte[] record = statusRecord(broadcasts++ % 2 == 0 ? 1 : 2);
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(record, 0, record.length);
        out.write(text.length + 1); out.write(0x09); out.write(text, 0, text.length);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ScanResult result = new ScanResult(adapter.getRemoteDevice(mac), ScanRecord.parseFromBytes(out.toByteArray()),
                rssi, SystemClock.elapsedRealtimeNanos());
        if (adapter.getBluetoothLeScanner() != null) {
            for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getActiveScans())) {
                if (scan.scanCallback() != null && (scan.scanFilters() == null
                        || scan.scanFilters().isEmpty() || scan.scanFilters().stream().anyMatch(f -> f.matches(result)))) {
                    scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            }
        }
        air.postDelayed(this::broadcast, 500);
    }

    /**
     * Flags and the status record (length 27, type FF) of the given frame from the board's state:
     * MAC, frame number, then for frame 1 total voltage (0.1 V), current (0.1 A, signed), SOC,
     * highest and lowest battery temperature (whole degrees), highest and lowest cell (mV), alarms
     * and the states (bit 0 charging, 1 discharging, 2 heating, 3 balancing); for frame 2 capacity
     * (0.1 Ah), cycles, SOH, discharge and charge current limits (0.1 A, registers 15 and 12),
     * address, series count (bits 0-4) with the type (bits 5-7) and the switches. All words are
     * little-endian; the last byte is a CRC-8 (polynomial 7) of the 30 bytes before it.
     */
    private byte[] statusRecord(int frame) {
        byte[] r = new byte[31];
        r[0] = 2; r[1] = 0x01; r[2] = 0x06; r[3] = 27; r[4] = (byte) 0xFF;
        String[] octets = mac.split(":");
        for (int i = 0; i < 6; i++) r[5 + i] = (byte) Integer.parseInt(octets[i], 16);
        r[11] = (byte) frame;
        if (frame == 1) {
            int total = 0;
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;
            for (int mv : cellMillivolts) {
                total += mv;
                max = Math.max(max, mv);
                min = Math.min(min, mv);
            }
            le(r, 12, 2, total / 100);
            le(r, 14, 2, currentMilliamps / 100);
            le(r, 16, 2, soc);
            r[18] = (byte) (Math.max(temperatures[1], temperatures[2]) / 10);
            r[19] = (byte) (Math.min(temperatures[1], temperatures[2]) / 10);
            le(r, 20, 2, max);
            le(r, 22, 2, min);
            le(r, 24, 4, alarms);
            r[28] = (byte) ((currentMilliamps > 0 ? 1 : 0) | (currentMilliamps < 0 ? 2 : 0)
                    | (heating ? 4 : 0) | (balanceMilliamps != 0 ? 8 : 0));
        } else {
            le(r, 12, 2, capacityMah / 100);
            le(r, 14, 2, cycles);
            le(r, 16, 2, soh);
            le(r, 18, 2, settings[14] / 100);
            le(r, 20, 2, settings[11] / 100);
            r[24] = (byte) (cellMillivolts.length | batteryType << 5);
            r[25] = 7;
        }
        int crc = 0;
        for (int i = 0; i < 30; i++) {
            crc ^= r[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
            }
        }
        r[30] = (byte) crc;
        return r;
    }

    /** Flags (with the frame 2 status record when broadcasting), the 16-bit services (FFE0) and the complete local name. */
    private byte[] advertisement() {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (broadcasting) {
            byte[] record = statusRecord(2);
            out.write(record, 0, record.length);
        } else {
            out.write(2); out.write(0x01); out.write(0x06);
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
        if ("百瑞".equals(module)) {
            BluetoothGattService ota = new BluetoothGattService(OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            otaCharacteristic = notifying(ota, OTA_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
            notifying(ota, OTA_STATUS, BluetoothGattCharacteristic.PROPERTY_READ);
            shadow.addDiscoverableService(ota);
            shadow.allowCharacteristicNotification(otaCharacteristic);
            synchronized (this) {
                moduleFirmware.reset();
                firmwareComplete = false;
                blockBytes = 0;
            }
        } else if ("喆芯".equals(module)) {
            BluetoothGattService dfu = new BluetoothGattService(DFU_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            shadow.allowCharacteristicNotification(notifying(dfu, DFU_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE));
            shadow.addDiscoverableService(dfu);
        }
    }

    /** Adds a characteristic with notify, the given property and its CCCD to the service. */
    private static BluetoothGattCharacteristic notifying(BluetoothGattService service, UUID uuid, int property) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, property | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        return c;
    }

    /** Writes to the OTA characteristic are module firmware; all others are BMS commands. */
    @Override
    protected void receive(BluetoothGattCharacteristic c, byte[] bytes) {
        if (OTA_CHARACTERISTIC.equals(c.getUuid())) {
            takeFirmware(bytes);
        } else {
            receive(bytes);
        }
    }

    /** A packet of module firmware: a full block is answered at once, the rest when the writes pause. */
    private synchronized void takeFirmware(byte[] bytes) {
        radio.removeCallbacks(writesPaused);
        moduleFirmware.write(bytes, 0, bytes.length);
        blockBytes += bytes.length;
        if (blockBytes >= 1024) {
            answerBlock();
        }
        radio.postDelayed(writesPaused, 300);
    }

    /** The image ended: a short last block is answered, and a taken image gets the final verdict. */
    private final Runnable writesPaused = () -> {
        synchronized (this) {
            if (blockBytes > 0) {
                answerBlock();
            }
            if (otaError == 0 && !firmwareComplete) {
                // The module checks the whole image before its final answer.
                firmwareComplete = true;
                radio.postDelayed(() -> notifyOta(new byte[] {0}), 200);
            }
        }
    };

    private void answerBlock() {
        blockBytes = 0;
        blocksAnswered++;
        int code = otaError;
        radio.post(() -> notifyOta(new byte[] {(byte) code}));
    }

    private void notifyOta(byte[] value) {
        if (!connected || !notificationsEnabled) {
            return;
        }
        otaCharacteristic.setValue(value);
        try {
            app.onCharacteristicChanged(gatt, otaCharacteristic, value);
        } catch (RuntimeException e) {
            appError = e;
            Log.w(TAG, "the app's notification callback threw", e);
        }
    }

    @Override
    protected void linkDown() {
        streaming = false;
    }

    /** True between the firmware start command (0xFF) and the end of the transfer (04). */
    public boolean upgrading;
    /** The BMS firmware received so far (the data of the blocks it took) and how many blocks. */
    public final ByteArrayOutputStream bmsFirmware = new ByteArrayOutputStream();
    public int firmwareBlocks;
    public boolean firmwareInstalled;
    private final ByteArrayOutputStream block = new ByteArrayOutputStream();

    /**
     * The BMS firmware transfer after 0xFF: blocks of 132 bytes (01, number, 255 - number, 128
     * bytes of data, their sum's low byte), numbered from 1, each answered 06 when whole and in
     * order, else 15 (send it again); a lone 04 ends the transfer, answered 06.
     */
    private void takeBmsFirmware(byte[] bytes) {
        if (block.size() == 0 && bytes.length == 1 && bytes[0] == 0x04) {
            upgrading = false;
            firmwareInstalled = true;
            send(new byte[] {0x06});
            return;
        }
        block.write(bytes, 0, bytes.length);
        if (block.size() < 132) {
            return;
        }
        byte[] b = block.toByteArray();
        block.reset();
        int number = (firmwareBlocks + 1) & 0xFF;
        boolean whole = b.length == 132 && b[0] == 0x01 && (b[1] & 0xFF) == number && (b[2] & 0xFF) == 255 - number
                && (sum(Arrays.copyOfRange(b, 3, 131), 128) & 0xFF) == (b[131] & 0xFF);
        if (whole) {
            bmsFirmware.write(b, 3, 128);
            firmwareBlocks++;
        }
        send(new byte[] {(byte) (whole ? 0x06 : 0x15)});
    }

    /** Bytes the app wrote; whole commands are taken out of the stream and answered. */
    @Override
    protected void receive(byte[] bytes) {
        if (upgrading) {
            takeBmsFirmware(bytes);
            return;
        }
        inbound.write(bytes, 0, bytes.length);
        byte[] all = inbound.toByteArray();
        int start = 0;
        while (true) {
            int frameAt = indexOf(all, start, 0x55, 0xAA, 0xEB, 0x90);
            int commandAt = indexOf(all, start, 0xAA, 0x55, 0x90, 0xEB);
            if (frameAt >= 0 && (commandAt < 0 || frameAt < commandAt)) {
                if (all.length - frameAt < 300) {
                    start = frameAt;
                    break;
                }
                takeFrame(Arrays.copyOfRange(all, frameAt, frameAt + 300));
                start = frameAt + 300;
                continue;
            }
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

    /**
     * A whole settings frame the app wrote (an imported configuration): 04 carries frame 01's
     * registers, 07 frame 03's fields. A wrong sum drops it.
     */
    private void takeFrame(byte[] f) {
        if ((sum(f, 299) & 0xFF) != (f[299] & 0xFF)) {
            Log.w(TAG, "dropped a frame with a wrong checksum");
            return;
        }
        framesWritten.add(f);
        if (f[4] == 0x04) {
            for (int i = 0; i < 70; i++) {
                settings[i] = (f[6 + 4 * i] & 0xFF) | (f[7 + 4 * i] & 0xFF) << 8 | (f[8 + 4 * i] & 0xFF) << 16 | f[9 + 4 * i] << 24;
            }
        } else if (f[4] == 0x07) {
            settingsPassword = new String(f, 118, 16, StandardCharsets.US_ASCII).replace("\0", "");
            canProtocol = f[234] & 0xFF;
        }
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
        } else if (code == 0xA6) {
            send(frame(5));
        } else if (code == 0xA7) {
            int first = 0;
            do {
                send(faultFrame(first));
                first += 12;
            } while (first < faultLog.size());
            send(frame(2));
        } else if (code == 0x9B) {
            name = new String(command, 5, 14, StandardCharsets.UTF_8).replace("\0", "");
        } else if (code == 0x6C) {
            clockSeconds = value;
        } else if (code == 0x9C) {
            password = new String(command, 5, 14, StandardCharsets.US_ASCII).replace("\0", "");
        } else if (code == 0xA0) {
            settingsPassword = new String(command, 5, 14, StandardCharsets.US_ASCII).replace("\0", "");
        } else if (code == 0x9F) {
            userText = new String(command, 5, 14, StandardCharsets.UTF_8).replace("\0", "");
        } else if (code == 0xA2) {
            vendorText = new String(command, 5, 14, StandardCharsets.UTF_8).replace("\0", "");
        } else if (code == 0xA9) {
            canProtocol = (int) value;
        } else if (code == 0x6B && !refusingSwitch) {
            emergencyOn = value != 0;
        } else if (code == 0x9D) {
            systemLog.clear();
            faultLog.clear();
        } else if (code == 0xFF) {
            // Firmware start: ready for the first block.
            upgrading = true;
            send(new byte[] {0x06});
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
        sent.add(frame);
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
            System.arraycopy(changeable, 0, f, 150, changeable.length);
            f[287] = (byte) (passwordRequired ? 0x80 : 0x00);
            ascii(f, 118, 16, settingsPassword);
            ascii(f, 102, 16, userText);
            ascii(f, 134, 16, vendorText);
            f[234] = (byte) canProtocol;
            System.arraycopy(options, 0, f, 288, options.length);
            f[288] |= (byte) (settingsLocked ? 0x08 : 0);
        } else if (type == 5) {
            // Entries logged in all, the newest one's place in a ring of 50, then as many
            // records (time, code) as the frame holds.
            le(f, 6, 4, systemLog.size());
            f[10] = (byte) ((systemLog.size() - 1) % 50);
            for (int i = 0; i < systemLog.size() && 11 + 5 * (i + 1) <= 299; i++) {
                le(f, 11 + 5 * i, 4, systemLog.get(i).time);
                f[15 + 5 * i] = (byte) systemLog.get(i).code;
            }
        } else if (type == 1) {
            for (int i = 0; i < settings.length; i++) {
                le(f, 6 + 4 * i, 4, settings[i]);
            }
            System.arraycopy(settingsRows, 0, f, 6 + 281, settingsRows.length);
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
            le(f, 6 + 176, 4, cycles);
            le(f, 6 + 188, 4, runSeconds);
            le(f, 6 + 260, 4, faultLog.size());
            int maxAt = 0;
            int minAt = 0;
            for (int i = 0; i < cellMillivolts.length; i++) {
                maxAt = cellMillivolts[i] > cellMillivolts[maxAt] ? i : maxAt;
                minAt = cellMillivolts[i] < cellMillivolts[minAt] ? i : minAt;
            }
            f[6 + 72] = (byte) maxAt;
            f[6 + 73] = (byte) minAt;
            le(f, 6 + 160, 4, alarms);
            le(f, 6 + 164, 2, balanceMilliamps);
            f[6 + 184] = (byte) soh;
            le(f, 6 + 194, 2, warnings);
            f[6 + 209] = (byte) (heating ? 1 : 0);
            f[6 + 233] = (byte) (acc ? 1 : 0);
            f[6 + 239] = (byte) (chargerPlugged ? 1 : 0);
            System.arraycopy(capabilities, 0, f, 6 + 281, capabilities.length);
        }
        f[299] = (byte) sum(f, 299);
        return f;
    }

    /** Frame 06: the fault log's size, then up to twelve 24-byte records from entry first on. */
    public byte[] faultFrame(int first) {
        byte[] f = new byte[300];
        f[0] = 0x55; f[1] = (byte) 0xAA; f[2] = (byte) 0xEB; f[3] = (byte) 0x90;
        f[4] = 6;
        f[5] = (byte) counter++;
        int count = Math.max(0, Math.min(12, faultLog.size() - first));
        le(f, 6, 2, faultLog.size());
        f[8] = (byte) count;
        for (int i = 0; i < count; i++) {
            LogEntry e = faultLog.get(first + i);
            int at = 9 + 24 * i;
            le(f, at, 4, e.time);
            f[at + 4] = (byte) e.code;
            f[at + 5] = (byte) e.switches;
            f[at + 6] = (byte) e.countA;
            f[at + 7] = (byte) e.countB;
            le(f, at + 8, 2, e.voltageA);
            le(f, at + 10, 2, e.voltageB);
            le(f, at + 12, 2, e.currentA);
            le(f, at + 14, 2, e.currentB);
            le(f, at + 16, 2, e.tempA);
            le(f, at + 18, 2, e.tempB);
            f[at + 20] = (byte) e.statusA;
            f[at + 21] = (byte) e.statusB;
            f[at + 22] = (byte) e.statusC;
            f[at + 23] = (byte) e.remark;
        }
        f[299] = (byte) sum(f, 299);
        return f;
    }

    /**
     * One entry of the board's logs, its fields as a fault record holds them (the system log keeps
     * only time and code).
     */
    public static final class LogEntry {
        /** Seconds since 2020-01-01 00:00 at UTC+8. */
        public final long time;
        public final int code;
        /** Bit 0 charging, 1 discharging, 2 balancing, 3 heating. */
        public int switches;
        public int countA;
        public int countB;
        /** Millivolts. */
        public int voltageA;
        public int voltageB;
        /** Tens of milliamps, and tenths of an ampere (signed). */
        public int currentA;
        public int currentB;
        /** Tenths. */
        public int tempA;
        public int tempB;
        /** One byte each; -1 where a sensor is absent. */
        public int statusA = -1;
        public int statusB = -1;
        public int statusC = -1;
        /** Tenths of a degree Celsius, one signed byte. */
        public int remark;

        public LogEntry(long time, int code) {
            this.time = time;
            this.code = code;
        }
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
