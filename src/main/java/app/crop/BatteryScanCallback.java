package app.crop;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import app.ble.BleScanner;
import app.ble.BmsFrame1;
import app.ble.BmsFrame2;
import app.ble.BroadcastDevice;
import app.ble.ScanListener;
import app.bms.util.Crc8;
import app.bms.util.HexUtils;
import app.bms.view.BatteryPackFragment;
import app.databinding.AbstractPairingDialogBinding;
import app.databinding.PairingDialogBinding;
import app.plan.AppModule;
import app.util.MiscUtils;
import app.util2.AppUtils;
import app.garneno.BindingChangeListener;

import async.Completion;

import battery.BatteryInfo;

import callback.ResultCallback;

import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;
import com.jaltetor.bms.viewmodel.PairingDialogActivityViewModel;

import callbacks.DefaultSettings;

import devicequirks.QuirkRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import menu.Texts;

import unsigned.UnsignedValue;

import values.DefaultValue;

import app.garneno.m_2;

/**
 * Serves several callback roles. The type of delegate depends on how the object was built, and
 * each method casts it, so calling a method that does not fit the stored delegate throws
 * ClassCastException.
 */
public final class BatteryScanCallback implements BindingChangeListener, ResultCallback, ScanListener {
    public Object delegate;

    /**
     * Kinds 9 and 10 store the registered quirk instance. Every other kind stores
     * DefaultValue.INSTANCE.
     */
    public BatteryScanCallback(int kind) {
        switch (kind) {
            case 9:
                this.delegate = (SmallDisplaySizeQuirk) QuirkRegistry.QUIRKS.get(SmallDisplaySizeQuirk.class);
                return;
            case 10:
                {
                    ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) QuirkRegistry.QUIRKS.get(ExtraCroppingQuirk.class);
                    this.delegate = quirk;
                    return;
                }
            default:
                this.delegate = DefaultValue.INSTANCE;
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        List items = (List) result;
        // Completes with a new ArrayList, so later changes to the caller's list do not reach the
        // completion.
        List copy = new ArrayList(items);
        ((Completion) this.delegate).complete(copy);
    }

    /**
     * Creates AppModule(24) on the first call only. Later calls return that same instance.
     */
    public AppModule getAppModule() {
        if ((AppModule) this.delegate == null) {
            this.delegate = new AppModule(24);
        }
        return (AppModule) this.delegate;
    }

    @Override
    public void onStatusCode(int code) {
        //打印错误码
        String message = Texts.concat(code, "扫描失败，错误码：");
        System.out.println((Object) message);
    }

    @Override
    public void onChange() {
        // Copies the text of passwordView into the view model's password field. Nothing happens
        // when no view model is bound.
        AbstractPairingDialogBinding binding = (PairingDialogBinding) this.delegate;
        String password = ((TextView) binding.passwordView).getText().toString();
        PairingDialogActivityViewModel viewModel = binding.viewModel;
        m_2 passwordField;
        if (viewModel != (PairingDialogActivityViewModel) null) {
            passwordField = viewModel.getEidtPassword();
        } else {
            passwordField = (m_2) null;
        }
        if (passwordField != (m_2) null) {
            passwordField.E(password);
        }
    }

    /**
     * Only a device whose MAC is in the view model's list and that advertises no service UUIDs
     * updates battery entries.
     */
    @Override
    public void onDeviceFound(final ScanResult result) {
        final String mac = result.getDevice().getAddress();
        // rawData is null when there is no scan record. A matching listed device then fails at
        // requireNonNull below.
        final byte[] rawData = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
        BatteryPackFragment fragment = (BatteryPackFragment) delegate;

        // Reads the advertisement fields; the results are not used further.
        BluetoothDevice device = result.getDevice();
        ScanRecord record = result.getScanRecord();
        if (record != null) {
            record.getBytes();
        }
        ScanRecord advertisement = result.getScanRecord();
        if (advertisement != null) {
            SparseArray manufacturerData = advertisement.getManufacturerSpecificData();
            if (manufacturerData != null) {
                BleScanner.sparseArrayToMap(manufacturerData);
            }
        }
        Objects.requireNonNull(device);
        device.getName();
        device.getAddress();
        result.getRssi();
        device.getType();
        if (advertisement != null) {
            advertisement.getAdvertiseFlags();
        }
        if (advertisement != null) {
            SparseArray manufacturerData = advertisement.getManufacturerSpecificData();
            if (manufacturerData != null) {
                BleScanner.sparseArrayToMap(manufacturerData);
            }
        }
        List serviceUuids;
        // A missing record or UUID list counts as empty, so such a device passes the isEmpty test.
        if (advertisement == null || (serviceUuids = advertisement.getServiceUuids()) == null) {
            serviceUuids = DefaultSettings.EMPTY;
        }
        if (advertisement != null) {
            advertisement.getTxPowerLevel();
        }
        device.getBondState();
        device.getBondState();

        if (((BatteryPackFragmentViewModel) BatteryPackFragment.viewModelOf(fragment)).getMacList().contains(mac) && serviceUuids.isEmpty()) {
            ArrayList<BatteryInfo> batterList = ((BatteryPackFragmentViewModel) BatteryPackFragment.viewModelOf(fragment)).getBatterList();
            int size = batterList.size();
            int index = 0;
            while (index < size) {
                Object item = batterList.get(index);
                index++;
                BatteryInfo info = (BatteryInfo) item;
                if (Objects.equals(info.mac, mac)) {
                    HexUtils hexUtils = HexUtils.INSTANCE;
                    Objects.requireNonNull(rawData);
                    // The hex of rawData from 11 to 12 being "01" selects the first frame layout.
                    // Any other value takes the second layout.
                    boolean isFrame1 = HexUtils.bytesToHexSpaced(rawData, 11, 12).equals("01");
                    Object status = "0";
                    if (isFrame1) {
                        // The first 90 hex characters are the CRC input. The expected CRC is the
                        // last byte of the first 92. A shorter record makes substring throw
                        // StringIndexOutOfBoundsException.
                        String frameHex = BleScanner.toHexString(rawData).substring(0, 92);
                        String lastByteHex = HexUtils.lastByteHex(frameHex);
                        Object[] crcArgs = new Object[1];
                        String payloadHex = BleScanner.toHexString(rawData).substring(0, 90);
                        byte[] payload = HexUtils.hexStringToByteArray(payloadHex);
                        // Masking with 0xff keeps the value in 0..255, so %02X gives exactly two
                        // uppercase digits; -1 becomes "FF". The comparison with equals is
                        // case-sensitive.
                        crcArgs[0] = Crc8.crc8(payload.length, payload) & 0xff;
                        // the frame is used only when the CRC-8 of its payload equals its last byte
                        if (String.format("%02X", Arrays.copyOf(crcArgs, 1)).equals(lastByteHex)) {
                            BmsFrame1 frame1 = AppUtils.parseHexPacket(BleScanner.toHexString(rawData));
                            // Each field falls back to "0" when parsing returns null. However,
                            // requireNonNull(chargeEnabled) then throws, so frame1 must be
                            // non-null here.
                            info.voltage = (frame1 != null ? Float.valueOf(frame1.voltage) : "0").toString();
                            info.current = (frame1 != null ? Float.valueOf(frame1.current) : "0").toString();
                            info.remainingCapacity = (frame1 != null ? new UnsignedValue(frame1.remainingCapacity) : "0").toString();
                            info.temperature = (frame1 != null ? Integer.valueOf(frame1.temperature) : "0").toString();
                            info.soc = (frame1 != null ? Integer.valueOf(frame1.soc) : "0").toString();
                            info.cycleCount = (frame1 != null ? new UnsignedValue(frame1.cycleCount) : "0").toString();
                            info.fullCapacity = (frame1 != null ? new UnsignedValue(frame1.fullCapacity) : "0").toString();
                            if (frame1 != null) {
                                status = frame1.status;
                            }
                            status.toString();
                            Boolean chargeEnabled;
                            if (frame1 != null) {
                                chargeEnabled = frame1.chargeEnabled;
                            } else {
                                chargeEnabled = null;
                            }
                            Objects.requireNonNull(chargeEnabled);
                            info.chargeEnabled = chargeEnabled;
                            info.dischargeEnabled = frame1.dischargeEnabled;
                        }
                    } else {
                        String frameHex = BleScanner.toHexString(rawData).substring(0, 92);
                        String lastByteHex = HexUtils.lastByteHex(frameHex);
                        Object[] crcArgs = new Object[1];
                        String payloadHex = BleScanner.toHexString(rawData).substring(0, 90);
                        byte[] payload = HexUtils.hexStringToByteArray(payloadHex);
                        crcArgs[0] = Crc8.crc8(payload.length, payload) & 0xff;
                        // the frame is used only when the CRC-8 of its payload equals its last byte
                        if (String.format("%02X", Arrays.copyOf(crcArgs, 1)).equals(lastByteHex)) {
                            BmsFrame2 frame2 = MiscUtils.parseHexRecord(BleScanner.toHexString(rawData));
                            // Only the voltages and the discharge current are stored. The other
                            // frame2 values are converted and dropped.
                            info.chargeVoltage = (frame2 != null ? Float.valueOf(frame2.chargeVoltage) : "0").toString();
                            (frame2 != null ? new UnsignedValue(frame2.chargeCurrent) : "0").toString();
                            (frame2 != null ? new UnsignedValue(frame2.chargeTime) : "0").toString();
                            info.dischargeVoltage = (frame2 != null ? Float.valueOf(frame2.dischargeVoltage) : "0").toString();
                            info.dischargeCurrent = (frame2 != null ? Float.valueOf(frame2.dischargeCurrent) : "0").toString();
                            (frame2 != null ? new UnsignedValue(frame2.dischargeTime) : "0").toString();
                            (frame2 != null ? Integer.valueOf(frame2.protectionFlags) : "0").toString();
                            if (frame2 != null) {
                                status = frame2.status;
                            }
                            status.toString();
                        }
                    }

                    //更新信号强度
                    info.rssi = String.valueOf(result.getRssi());
                    info.name = result.getDevice().getName();
                    info.mac = mac;
                }
            }
            String address = result.getDevice().getAddress();
            // batteryMap is keyed by upper-case MAC. Locale.ROOT keeps the case mapping the same
            // on every device locale.
            String macUpper = address.toUpperCase(Locale.ROOT);
            long now = System.currentTimeMillis();
            LinkedHashMap batteryMap = fragment.batteryMap;
            BroadcastDevice updated = (BroadcastDevice) batteryMap.get(macUpper);
            // An existing entry is updated in place. This runs even when no BatteryInfo matched
            // the MAC.
            if (updated == null) {
                updated = new BroadcastDevice(macUpper);
            }
            updated.lastRecvMs = now;
            updated.rssi = result.getRssi();
            batteryMap.put(macUpper, updated);
        }
    }

    @Override
    public void onFailure(final Throwable e) {
        // Only a TimeoutException fails the completion. Any other error completes with an empty
        // list, the same as a scan with no results.
        if (e instanceof TimeoutException) {
            ((Completion) this.delegate).fail(e);
        } else {
            ((Completion) this.delegate).complete(Collections.EMPTY_LIST);
        }
    }

    public BatteryScanCallback(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * delegate stays null until getAppModule fills it.
     */
    public BatteryScanCallback() {

    }

}
