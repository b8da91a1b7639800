/*
 * Serves two roles, and what delegate holds decides which one applies. As an inverse-binding
 * listener it copies the password typed in a pairing dialog into the dialog's view model. As a
 * scan listener it handles BLE advertisements from batteries whose MAC is in the battery-pack view
 * model's list. It checks each frame's CRC-8, parses the frame with one of two layouts and writes
 * the values into the matching BatteryInfo entries. It then records the time and RSSI of the
 * sighting in the fragment's batteryMap.
 */
package app.crop;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.SparseArray;
import android.widget.TextView;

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
import app.util.MiscUtils;
import app.util2.AppUtils;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import model.BatteryInfo;

import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;
import com.jaltetor.bms.viewmodel.PairingDialogActivityViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class BatteryScanCallback implements InverseBindingListener, ScanListener {
    /**
     * Must hold a PairingDialogBinding when onChange runs and a BatteryPackFragment when
     * onDeviceFound runs. Each callback casts it, so the wrong type throws ClassCastException and
     * null throws NullPointerException.
     */
    public Object delegate;

    @Override
    public void onStatusCode(int code) {
        //打印错误码
        String message = "扫描失败，错误码：" + code;
        System.out.println((Object) message);
    }

    @Override
    public void onChange() {
        // Reads the current text of passwordInput and pushes it into the field returned by
        // getEidtPassword.
        AbstractPairingDialogBinding binding = (PairingDialogBinding) this.delegate;
        String password = ((TextView) binding.passwordInput).getText().toString();
        PairingDialogActivityViewModel viewModel = binding.mViewModel;
        ObservableField passwordField;
        // A missing view model, or a null field from getEidtPassword, leaves the text unstored
        // instead of throwing.
        if (viewModel != (PairingDialogActivityViewModel) null) {
            passwordField = viewModel.getEidtPassword();
        } else {
            passwordField = (ObservableField) null;
        }
        if (passwordField != (ObservableField) null) {
            passwordField.set(password);
        }
    }

    @Override
    public void onDeviceFound(final ScanResult result) {
        // The address keeps its reported case when it is matched against getMacList and
        // BatteryInfo.mac. Only batteryMap below uses an upper-cased key.
        final String mac = result.getDevice().getAddress();
        // Null when the result has no scan record; the frame parsing below requires a record.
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
        // With no record or no advertised service UUIDs the list falls back to empty, which is the
        // only case that passes the isEmpty test below.
        if (advertisement == null || (serviceUuids = advertisement.getServiceUuids()) == null) {
            serviceUuids = Collections.EMPTY_LIST;
        }
        if (advertisement != null) {
            advertisement.getTxPowerLevel();
        }
        device.getBondState();
        device.getBondState();

        // Only devices in the view model's MAC list that advertise no service UUIDs are processed.
        // Everything else is skipped, including the batteryMap update.
        if (((BatteryPackFragmentViewModel) BatteryPackFragment.requireViewModel(fragment)).getMacList().contains(mac) && serviceUuids.isEmpty()) {
            ArrayList<BatteryInfo> batterList = ((BatteryPackFragmentViewModel) BatteryPackFragment.requireViewModel(fragment)).getBatterList();
            int size = batterList.size();
            int index = 0;
            // Walks every entry instead of stopping at the first hit, so several BatteryInfo
            // entries with the same mac all get the same update.
            while (index < size) {
                Object item = batterList.get(index);
                index++;
                BatteryInfo info = (BatteryInfo) item;
                if (Objects.equals(info.mac, mac)) {
                    HexUtils hexUtils = HexUtils.INSTANCE;
                    // A matching device without a scan record throws NullPointerException here.
                    Objects.requireNonNull(rawData);
                    // The layout is chosen by HexUtils.bytesToHexSpaced(rawData, 11, 12). Exactly
                    // "01" selects the BmsFrame1 parser, and any other value selects the BmsFrame2
                    // parser.
                    boolean isFrame1 = HexUtils.bytesToHexSpaced(rawData, 11, 12).equals("01");
                    Object status = "0";
                    if (isFrame1) {
                        // The checked frame is the first 92 hex characters of the record, and
                        // substring throws if the hex string is shorter. The CRC covers the first
                        // 90 characters and is compared with the frame's last byte as returned by
                        // lastByteHex.
                        String frameHex = BleScanner.toHexString(rawData).substring(0, 92);
                        String lastByteHex = HexUtils.lastByteHex(frameHex);
                        Object[] crcArgs = new Object[1];
                        String payloadHex = BleScanner.toHexString(rawData).substring(0, 90);
                        byte[] payload = HexUtils.hexStringToByteArray(payloadHex);
                        // Masking with 0xff keeps the CRC between 0 and 255, so %02X gives two
                        // upper-case digits: 10 becomes "0A" and 255 becomes "FF". The comparison
                        // is case-sensitive, so lastByteHex must return the same upper-case form.
                        crcArgs[0] = Crc8.crc8(payload.length, payload) & 0xff;
                        // the frame is used only when the CRC-8 of its payload equals its last byte
                        if (String.format("%02X", Arrays.copyOf(crcArgs, 1)).equals(lastByteHex)) {
                            // The parser is given the whole record as hex, not just the
                            // 92-character prefix that was checked.
                            BmsFrame1 frame1 = AppUtils.parseHexPacket(BleScanner.toHexString(rawData));
                            // Each reading is stored as text, and a null frame stores "0".
                            // Unsigned fields go through Short.toUnsignedInt, so a stored short of
                            // -1 appears as "65535".
                            info.voltage = (frame1 != null ? Float.valueOf(frame1.totalVoltage) : "0").toString();
                            info.current = (frame1 != null ? Float.valueOf(frame1.current) : "0").toString();
                            info.soc = (frame1 != null ? Integer.valueOf(Short.toUnsignedInt(frame1.soc)) : "0").toString();
                            info.maxTemp = (frame1 != null ? Integer.valueOf(frame1.maxTemperature) : "0").toString();
                            info.minTemp = (frame1 != null ? Integer.valueOf(frame1.minTemperature) : "0").toString();
                            info.maxCellVoltage = (frame1 != null ? Integer.valueOf(Short.toUnsignedInt(frame1.maxCellVoltage)) : "0").toString();
                            info.minCellVoltage = (frame1 != null ? Integer.valueOf(Short.toUnsignedInt(frame1.minCellVoltage)) : "0").toString();
                            if (frame1 != null) {
                                status = frame1.maxCellDiff;
                            }
                            status.toString();
                            Boolean chargeEnabled;
                            if (frame1 != null) {
                                chargeEnabled = frame1.charging;
                            } else {
                                chargeEnabled = null;
                            }
                            Objects.requireNonNull(chargeEnabled);
                            info.charging = chargeEnabled;
                            info.discharging = frame1.discharging;
                        }
                    } else {
                        // Runs the same CRC-8 check over the same 90- and 92-character prefixes as
                        // the frame-1 branch, then uses the BmsFrame2 parser.
                        String frameHex = BleScanner.toHexString(rawData).substring(0, 92);
                        String lastByteHex = HexUtils.lastByteHex(frameHex);
                        Object[] crcArgs = new Object[1];
                        String payloadHex = BleScanner.toHexString(rawData).substring(0, 90);
                        byte[] payload = HexUtils.hexStringToByteArray(payloadHex);
                        crcArgs[0] = Crc8.crc8(payload.length, payload) & 0xff;
                        // the frame is used only when the CRC-8 of its payload equals its last byte
                        if (String.format("%02X", Arrays.copyOf(crcArgs, 1)).equals(lastByteHex)) {
                            BmsFrame2 frame2 = MiscUtils.parseHexRecord(BleScanner.toHexString(rawData));
                            // Rated capacity and the two current limits are stored as text, with
                            // "0" when the parser returns null.
                            info.capacity = (frame2 != null ? Float.valueOf(frame2.ratedCapacity) : "0").toString();
                            (frame2 != null ? Integer.valueOf(Short.toUnsignedInt(frame2.cycleCount)) : "0").toString();
                            (frame2 != null ? Integer.valueOf(Short.toUnsignedInt(frame2.sohPercent)) : "0").toString();
                            info.dischargeCurrentLimit = (frame2 != null ? Float.valueOf(frame2.maxDischargeCurrent) : "0").toString();
                            info.chargeCurrentLimit = (frame2 != null ? Float.valueOf(frame2.maxChargeCurrent) : "0").toString();
                            (frame2 != null ? Integer.valueOf(Short.toUnsignedInt(frame2.deviceAddress)) : "0").toString();
                            (frame2 != null ? Integer.valueOf(frame2.seriesCount) : "0").toString();
                            if (frame2 != null) {
                                status = frame2.batteryType;
                            }
                            status.toString();
                        }
                    }

                    //更新信号强度
                    info.rssi = String.valueOf(result.getRssi());
                    // Name and RSSI come from this advertisement, so each sighting replaces the
                    // previous values. getName may return null.
                    info.name = result.getDevice().getName();
                    info.mac = mac;
                }
            }
            // batteryMap keeps one BroadcastDevice per upper-case address, with the time and RSSI
            // of the latest sighting. Locale.ROOT keeps the key independent of the device locale.
            String address = result.getDevice().getAddress();
            String macUpper = address.toUpperCase(Locale.ROOT);
            long now = System.currentTimeMillis();
            LinkedHashMap batteryMap = fragment.batteryMap;
            BroadcastDevice updated = (BroadcastDevice) batteryMap.get(macUpper);
            // The first sighting creates the entry and later sightings reuse it. Putting an
            // existing key again keeps its place in the LinkedHashMap's order.
            if (updated == null) {
                updated = new BroadcastDevice(macUpper);
            }
            updated.lastRecvMs = now;
            updated.rssi = result.getRssi();
            batteryMap.put(macUpper, updated);
        }
    }

    public BatteryScanCallback(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null, so it must be assigned before either callback runs.
     */
    public BatteryScanCallback() {

    }

}
