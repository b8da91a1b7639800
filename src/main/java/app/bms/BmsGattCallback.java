package app.bms;

import app.bms.util.HexUtils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Q_2;

import app.ble.DeviceInfoCoroutine;
import app.ble.EnableFlagCoroutine;
import app.ble.ItemListRefiller;
import app.ble.LongLinkManager;
import app.ble.NotifyReadyRunnable;
import app.ble.ResetCycleCoroutine;
import app.ble.SendConcatCommandCoroutine;
import app.ble.SendHandshakeCoroutine;
import app.ble.SendReportsCoroutine;
import app.ble.SendSummaryCoroutine;
import app.ble.SendTimestampCoroutine;
import app.ble.ServiceDiscoveryTask;

import app.background.GattRunnable;

import app.tasks.StringResources;

import builders.StringBuilders;

import bus.MessageBus;

import chars.CharChecks;

import checks.CellCountHolder;
import checks.Checks;
import checks.DateStringHolder;

import callbacks.ByteListUtils;
import callbacks.CollectionUtils;
import callbacks.ListUtils;

import com.jaltetor.bms.activity.InstructionActivity;
import com.jaltetor.bms.activity.PairingDialogActivity;
import com.jaltetor.bms.ota.zx.lib.DfuBaseService;
import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

import coroutines.CoroutineLaunch;
import coroutines.DispatcherProvider;
import coroutines.LaunchScope;
import coroutines.RunningJob;
import coroutines.ScheduledJob;

import device.packet.MessageEncoder;

import dfu.DfuRetryRunnable;
import dfu.DfuSession;
import dfu.DfuSessionHolder;
import dfu.DfuSessionState;

import dispatch.MainDispatcherHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import live.LiveValue;

import messages.BmsMessage;

import storage.Analytics;

import strings.StringEdits;
import strings.StringListExt;

public final class BmsGattCallback extends BluetoothGattCallback {
    /** Role of this callback: 0 for the IBridge OTA manager, 1 for the DFU service, otherwise the BMS link. */
    public final int type;
    public final Object target;

    public BmsGattCallback(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    private final void processCharacteristicData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        LongLinkManager manager = (LongLinkManager) this.target;
        LiveValue dataReceived = manager.getDataReceived();
        Boolean trueValue = Boolean.TRUE;
        dataReceived.setValue(trueValue);
        ScheduledJob timeoutJob = LongLinkManager.getTimeoutJob(manager);
        if (timeoutJob != null) {
            CoroutineLaunch.cancel(timeoutJob);
        }
        LongLinkManager.restartTimeout(manager);
        String data = StringEdits.replace(HexUtils.toHexString(characteristic.getValue()), " ", "");
        if (StringListExt.contains(data, "")) {
            if (Double.parseDouble((String) StringListExt.split(StringEdits.replace(StringEdits.replace(HexUtils.hexToAscii(data), "??", ""), "", ""), new String[]{" "})
                    .get(4)) < 5.3) {
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.extra = "";
                MessageBus.getDefault().post(message);
                return;
            }
            BmsMessage message = new BmsMessage();
            message.setType("");
            message.extra = "";
            MessageBus.getDefault().post(message);
            return;
        }
        manager.getReceiveBuffer().append(data);
        String received = manager.getReceiveBuffer().toString();
        if (HexUtils.countFrames(received) > 20) {
            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
            manager.getFrameList().clear();
            int retries = manager.retryCount;
            if (retries == 2) {
                manager.retryCount = 0;
                manager.disconnect();
                BmsMessage message = new BmsMessage();
                message.setType("\u84dd\u7259MAC\u8fde\u63a5\u8d85\u65f6");
                MessageBus.getDefault().post(message);
            } else {
                retries++;
                manager.retryCount = retries;
                LongLinkManager.sendCommand(manager, "");
            }
        }
        if (manager.getReceiveBuffer().length() > 4000) {
            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
        }
        LiveValue upgrading = manager.upgrading;
        if (Checks.areEqual(upgrading.getValue(), trueValue)) {
            if (StringListExt.contains(manager.getReceiveBuffer(), "15")) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
            } else {
                String buffered = manager.getReceiveBuffer().toString();
                if (HexUtils.isOtaAck(buffered)) {
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                    int index = manager.getPacketIndex();
                    ArrayList packets = manager.packets;
                    if (index < packets.size()) {
                        manager.getCurrentPacket().setValue(packets.get(manager.getPacketIndex()));
                        if (manager.getPacketIndex() == 0) {
                            Object packet = manager.packets.get(manager.getPacketIndex());
                            LongLinkManager.sendCommand(manager, (String) packet);
                        } else {
                            Object packet = manager.packets.get(manager.getPacketIndex());
                            LongLinkManager.sendCommand(manager, (String) packet);
                        }
                        Object[] intArgs = new Object[1];
                        Object[] doubleArgs = new Object[1];
                        Object[] progressArgs = new Object[1];
                        String percent = String.format("",
                                Arrays.copyOf(new Object[]{Double.valueOf((double) manager.getPacketIndex() / packets.size() * 100)}, 1));
                        manager.setPacketIndex(manager.getPacketIndex() + 1);
                        BmsMessage progress = new BmsMessage();
                        progress.setType("");
                        progressArgs[0] = Double.parseDouble(percent);
                        progress.setData(String.format("", Arrays.copyOf(progressArgs, 1)));
                        MessageBus.getDefault().post(progress);
                        BmsMessage command = new BmsMessage();
                        doubleArgs[0] = Double.parseDouble(percent);
                        intArgs[0] = Integer.parseInt(String.format("", Arrays.copyOf(doubleArgs, 1)));
                        String signed = HexUtils.signCommand("".concat(String.format("", Arrays.copyOf(intArgs, 1))), manager.getDeviceId());
                        StringBuffer commandBuffer = new StringBuffer("").append(manager.getDeviceId()).append("")
                                .append(signed);
                        command.setType("");
                        command.setData(commandBuffer.toString());
                        MessageBus.getDefault().post(command);
                    } else {
                        upgrading.setValue(Boolean.FALSE);
                        String signed = HexUtils.signCommand(""
                                .concat(String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(100)}, 1))),
                                manager.getDeviceId());
                        StringBuffer commandBuffer = new StringBuffer("").append(manager.getDeviceId()).append("")
                                .append(signed);
                        BmsMessage message = new BmsMessage();
                        message.setType("");
                        message.setData(commandBuffer.toString());
                        MessageBus.getDefault().post(message);
                        LongLinkManager.sendCommand(manager, "04");
                        BmsMessage done = new BmsMessage();
                        done.setType("");
                        done.setData("100");
                        MessageBus.getDefault().post(done);
                    }
                } else if (StringListExt.contains(manager.getReceiveBuffer(), "18")) {
                    upgrading.setValue(Boolean.FALSE);
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                    String signed = HexUtils.signCommand("", manager.getDeviceId());
                    StringBuffer commandBuffer = new StringBuffer("").append(manager.getDeviceId()).append("").append(signed);
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    message.setData(commandBuffer.toString());
                    MessageBus.getDefault().post(message);
                    BmsMessage failed = new BmsMessage();
                    failed.setType("");
                    failed.setData("");
                    MessageBus.getDefault().post(failed);
                    manager.disconnect();
                }
            }
        }
        if (StringListExt.contains(manager.getReceiveBuffer(), "")) {
            if (StringListExt.contains(manager.lastCommand, "")) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                manager.lastCommand = "";
                return;
            }
            if (manager.reportPending) {
                manager.reportPending = false;
                String report = StringBuilders.appendAll(new StringBuilder(), manager.commandPrefix, "AA");
                ArrayList pairs = StringListExt.chunkPairs(report);
                int capacity = ListUtils.collectionSize(pairs);
                ArrayList byteList = new ArrayList<>(capacity);
                int count = pairs.size();
                int index = 0;
                while (index < count) {
                    Object pair = pairs.get(index);
                    index++;
                    String hex = (String) pair;
                    CharChecks.checkRadix(16);
                    byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                }
                byte[] frame = ByteListUtils.toByteArray(byteList);
                String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(command.toString());
                MessageBus.getDefault().post(message);
            }
            Bundle bundle = new Bundle();
            bundle.putString("content", StringResources.getString(2131886893));
            LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
            manager.settingParams = false;
            manager.calibrating = false;
            manager.renaming = false;
            manager.resetting = false;
            manager.clearing = false;
            Object controlPending = manager.getControlPending().getValue();
            Boolean pendingValue = Boolean.TRUE;
            if (Checks.areEqual(controlPending, pendingValue) || Checks.areEqual(manager.getParamWritePending().getValue(), pendingValue)
                    || Checks.areEqual(manager.getCalibrationPending().getValue(), pendingValue)
                    || Checks.areEqual(manager.getSettingPending().getValue(), pendingValue)
                    || Checks.areEqual(manager.getConfigPending().getValue(), pendingValue)) {
                LiveValue paramFlag = manager.getParamWritePending();
                Boolean cleared = Boolean.FALSE;
                paramFlag.setValue(cleared);
                manager.getCalibrationPending().setValue(cleared);
                manager.getSettingPending().setValue(cleared);
                manager.getControlPending().setValue(cleared);
                manager.getConfigPending().setValue(cleared);
                String report = StringBuilders.appendAll(new StringBuilder(), manager.commandPrefix, "AA");
                ArrayList pairs = StringListExt.chunkPairs(report);
                int capacity = ListUtils.collectionSize(pairs);
                ArrayList byteList = new ArrayList<>(capacity);
                int count = pairs.size();
                int index = 0;
                while (index < count) {
                    Object pair = pairs.get(index);
                    index++;
                    String hex = (String) pair;
                    CharChecks.checkRadix(16);
                    byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                }
                byte[] frame = ByteListUtils.toByteArray(byteList);
                String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(command.toString());
                MessageBus.getDefault().post(message);
            }
            if (StringListExt.contains(manager.lastCommand, "")) {
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.subType = "";
                message.setData("");
                MessageBus.getDefault().post(message);
            }
            if (StringListExt.contains(manager.lastCommand, "")) {
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.subType = "";
                message.setData("");
                MessageBus.getDefault().post(message);
                return;
            }
        } else if (!StringListExt.contains(manager.getReceiveBuffer(), "")
                && !StringListExt.contains(manager.getReceiveBuffer(), "")) {
            if (manager.isRenaming() && StringListExt.contains(manager.getReceiveBuffer(), "")) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                Bundle bundle = new Bundle();
                bundle.putString("content", StringResources.getString(2131887017));
                LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                manager.renaming = false;
            }
            if (manager.isResetting() && StringListExt.contains(manager.getReceiveBuffer(), "")) {
                manager.disconnect();
                Bundle bundle = new Bundle();
                bundle.putString("content", StringResources.getString(2131886759));
                LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                manager.resetting = false;
            }
            if (manager.isCalibrating() && StringListExt.contains(manager.getReceiveBuffer(), "")) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                Bundle bundle = new Bundle();
                bundle.putString("content", StringResources.getString(2131886762));
                LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                manager.calibrating = false;
            }
            if (manager.isSettingParams() && StringListExt.contains(manager.getReceiveBuffer(), "")) {
                manager.settingParams = false;
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                Bundle bundle = new Bundle();
                bundle.putString("content", StringResources.getString(2131886820));
                LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                if (Checks.areEqual(manager.getControlPending().getValue(), trueValue)) {
                    String report = StringBuilders.appendAll(new StringBuilder(), manager.commandPrefix, "55");
                    ArrayList pairs = StringListExt.chunkPairs(report);
                    int capacity = ListUtils.collectionSize(pairs);
                    ArrayList byteList = new ArrayList<>(capacity);
                    int count = pairs.size();
                    int index = 0;
                    while (index < count) {
                        Object pair = pairs.get(index);
                        index++;
                        String hex = (String) pair;
                        CharChecks.checkRadix(16);
                        byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                    }
                    byte[] frame = ByteListUtils.toByteArray(byteList);
                    String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                    StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                    manager.getControlPending().setValue(Boolean.FALSE);
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    message.setData(command.toString());
                    MessageBus.getDefault().post(message);
                }
            }
            if (manager.isSyncingTime() && StringListExt.contains(manager.getReceiveBuffer(), "")) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                CoroutineLaunch.launch(Q_2.g(LongLinkManager.getActivity(manager)), null, new ResetCycleCoroutine(manager, null), 3);
            }
            if (StringListExt.contains(manager.getReceiveBuffer(), "") && manager.reportPending) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                manager.reportPending = false;
                String report = StringBuilders.appendAll(new StringBuilder(), manager.commandPrefix, "55");
                ArrayList pairs = StringListExt.chunkPairs(report);
                int capacity = ListUtils.collectionSize(pairs);
                ArrayList byteList = new ArrayList<>(capacity);
                int count = pairs.size();
                int index = 0;
                while (index < count) {
                    Object pair = pairs.get(index);
                    index++;
                    String hex = (String) pair;
                    CharChecks.checkRadix(16);
                    byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                }
                byte[] frame = ByteListUtils.toByteArray(byteList);
                String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(command.toString());
                message.setCode(manager.getOriginalCode());
                MessageBus.getDefault().post(message);
                CoroutineLaunch.launch(Q_2.g(LongLinkManager.getActivity(manager)), null, new EnableFlagCoroutine(manager, null), 3);
            }
            boolean isSettingsFrame = StringListExt.contains(manager.getReceiveBuffer(), "");
            LiveValue authenticated = manager.authenticated;
            OneFragmentViewModel viewModel = manager.viewModel;
            if (isSettingsFrame) {
                if (manager.refreshing) {
                    HexUtils hexUtils = HexUtils.INSTANCE;
                    if (HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").length() == 600) {
                        String expected = HexUtils.frameChecksum(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                        String body = HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").substring(0, 598);
                        Iterator iterator = StringListExt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}).iterator();
                        String checksum = "";
                        while (iterator.hasNext()) {
                            String hexByte = (String) iterator.next();
                            checksum = HexUtils.addChecksum(checksum, hexByte);
                        }
                        if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                            manager.setData01(manager.isOldProtocol() ? StringResources.convertSettingsFrame(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""))
                                    : HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                            Analytics.getInstance().putString("equipment_data_01", manager.getData01());
                            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                            if (manager.getData01().length() == 600) {
                                BmsMessage message = new BmsMessage();
                                message.data01 = manager.getData01();
                                message.data03 = manager.getData03();
                                message.setType("");
                                message.current = (String) manager.currentValue.getValue();
                                message.voltage = (String) manager.voltageValue.getValue();
                                message.statusValue = (String) manager.remainingValue.getValue();
                                Object cellCount = viewModel.getCellCount().getValue();
                                message.cellCount = ((Number) cellCount).intValue();
                                MessageBus.getDefault().post(message);
                                manager.refreshing = false;
                                Object reportRequested = manager.reportRequested.getValue();
                                Boolean requested = Boolean.TRUE;
                                if (Checks.areEqual(reportRequested, requested)) {
                                    manager.reportRequested.setValue(Boolean.FALSE);
                                    CoroutineLaunch.launch(Q_2.g(LongLinkManager.getActivity(manager)), DispatcherProvider.io, new SendReportsCoroutine(manager, null), 2);
                                } else {
                                    if (Checks.areEqual(manager.getParamWritePending().getValue(), requested)) {
                                        manager.getParamWritePending().setValue(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildWriteCommand(manager.getData03(), manager.getData01(), manager.paramValues));
                                        MessageBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getCalibrationPending().getValue(), requested)) {
                                        manager.getCalibrationPending().setValue(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildCalibrationCommand(manager.getData03(), manager.getData01(), manager.calibrationValues));
                                        MessageBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getSettingPending().getValue(), requested)) {
                                        manager.getSettingPending().setValue(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildSettingCommand(manager.getData03(), manager.settingValues));
                                        MessageBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getConfigPending().getValue(), requested)) {
                                        manager.getConfigPending().setValue(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildConfigCommand(manager.getData03(), manager.configValues));
                                        MessageBus.getDefault().post(commandMessage);
                                    }
                                }
                                if (manager.exportPending) {
                                    String export = manager.getData01() + manager.getData03();
                                    String info = manager.getData03();
                                    StringBuffer infoBuffer = new StringBuffer(info);
                                    infoBuffer.delete(0, 12).delete(infoBuffer.length() - 2, infoBuffer.length());
                                    String nameHex = infoBuffer.substring(0, 30);
                                    String name = HexUtils.hexToAscii(StringEdits.replace(nameHex, "00", ""));
                                    String serialHex = infoBuffer.substring(48, 64);
                                    String serial = HexUtils.hexToAscii(StringEdits.replace(serialHex, "00", ""));
                                    Locale locale = Locale.getDefault();
                                    HexUtils.saveToFile(export,
                                            new SimpleDateFormat("", locale).format(new Date()) + "-"
                                            + name + "-" + serial + "");
                                    manager.exportPending = false;
                                }
                            }
                        }
                    }
                } else {
                    StringBuffer frame = new StringBuffer();
                    HexUtils hexUtils = HexUtils.INSTANCE;
                    frame.append(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                    if (frame.length() == 600) {
                        String frameText = frame.toString();
                        String expected = HexUtils.frameChecksum(frameText);
                        String fullText = frame.toString();
                        String body = fullText.substring(0, 598);
                        Iterator iterator = StringListExt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}).iterator();
                        String checksum = "";
                        while (iterator.hasNext()) {
                            String hexByte = (String) iterator.next();
                            checksum = HexUtils.addChecksum(checksum, hexByte);
                        }
                        if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                            manager.getFrameList().add(frame.toString());
                            Log.e("TAG", "" + manager.getFrameList().size());
                        }
                        manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                    }
                }
            } else if (StringListExt.contains(manager.getReceiveBuffer(), "")) {
                StringBuffer frame = new StringBuffer();
                if (HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").length() == 600) {
                    frame.append(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                }
                Log.e("TAG", "" + frame);
                if (frame.length() == 600) {
                    frame.delete(0, 12).delete(frame.length() - 2, frame.length());
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    message.statusValue = (String) manager.cycleValue.getValue();
                    message.setData(frame.toString());
                    MessageBus.getDefault().post(message);
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                }
            } else if (StringListExt.contains(manager.getReceiveBuffer(), "")) {
                if (manager.collectingCodes && !manager.codes.isEmpty()) {
                    manager.finishCodeCollection();
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    message.items = manager.codes;
                    message.setDeviceId(manager.getDeviceId());
                    MessageBus.getDefault().post(message);
                }
                StringBuffer frame = new StringBuffer();
                HexUtils hexUtils = HexUtils.INSTANCE;
                String extracted = HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "");
                frame.append(extracted);
                if (frame.length() == 600) {
                    String frameText = frame.toString();
                    String expected = HexUtils.frameChecksum(frameText);
                    String fullText = frame.toString();
                    String body = fullText.substring(0, 598);
                    Iterator iterator = StringListExt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}).iterator();
                    String checksum = "";
                    while (iterator.hasNext()) {
                        String hexByte = (String) iterator.next();
                        checksum = HexUtils.addChecksum(checksum, hexByte);
                    }
                    if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                        manager.checksumErrorCount = 0;
                        frame.delete(0, frame.length());
                        frame.append(manager.isOldProtocol() ? StringResources.convertRealtimeFrame(extracted) : extracted);
                        frame.delete(0, 12).delete(frame.length() - 2, frame.length());
                        manager.getOnRealtimeData().invoke(frame);
                        ArrayList pairs = StringListExt.chunkPairs(frame);
                        int capacity = ListUtils.collectionSize(pairs);
                        ArrayList byteList = new ArrayList<>(capacity);
                        int count = pairs.size();
                        int index = 0;
                        while (index < count) {
                            Object pair = pairs.get(index);
                            index++;
                            String hex = (String) pair;
                            CharChecks.checkRadix(16);
                            byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                        }
                        byte[] bytes = ByteListUtils.toByteArray(byteList);
                        long cycle = HexUtils.readUnsigned(bytes, 188, 192);
                        manager.cycleValue.setValue(String.valueOf(cycle));
                        long remaining = HexUtils.readUnsigned(bytes, 212, 214);
                        manager.remainingValue.setValue(String.valueOf(remaining));
                        double voltage = HexUtils.readUnsigned(bytes, 144, 148) / 1000.0;
                        manager.voltageValue.setValue(String.valueOf(voltage));
                        double current = HexUtils.readSigned(bytes, 152, 156) / 1000.0;
                        manager.currentValue.setValue(String.valueOf(current));
                        BmsMessage message = new BmsMessage();
                        message.setType("");
                        message.payload = frame;
                        MessageBus.getDefault().post(message);
                        long stateOfCharge = HexUtils.readUnsigned(bytes, 167, 168);
                        long socValue = HexUtils.readUnsigned(bytes, 184, 185);
                        double cycleCapacity = HexUtils.readUnsigned(bytes, 180, 184) / 1000.0;
                        Analytics.getInstance().putString("SOCStateOfcharge", String.valueOf(stateOfCharge));
                        Analytics.getInstance().putString("", String.valueOf(socValue));
                        Analytics.getInstance().putString("SOCCycleCap", String.valueOf(cycleCapacity));
                        if (Checks.areEqual(authenticated.getValue(), Boolean.TRUE)) {
                            authenticated.setValue(Boolean.FALSE);
                            BmsMessage loginMessage = new BmsMessage();
                            loginMessage.setType("");
                            loginMessage.address = manager.deviceAddress;
                            loginMessage.payload = frame;
                            MessageBus.getDefault().post(loginMessage);
                            String storedInfo = Analytics.getInstance().getString("equipment_data_03");
                            StringBuffer infoBuffer = new StringBuffer(storedInfo);
                            infoBuffer.delete(0, 12).delete(infoBuffer.length() - 2, infoBuffer.length());
                            String statusHex = infoBuffer.substring(288, 352);
                            if (HexUtils.toBinary(13, statusHex).charAt(4) == '1') {
                                CoroutineLaunch.launch(Q_2.g(LongLinkManager.getActivity(manager)), null, new SendTimestampCoroutine(manager, null), 3);
                            }
                            String dateHex = infoBuffer.substring(144, 160);
                            String firstPowerOn = HexUtils.hexToAscii(StringEdits.replace(dateHex, "00", ""));
                            int year = Integer.parseInt(StringListExt.take(2, firstPowerOn));
                            String monthText = firstPowerOn.substring(2, 4);
                            int yearAndMonth = Integer.parseInt(monthText) + year;
                            String dayText = firstPowerOn.substring(4, 6);
                            int dateSum = Integer.parseInt(dayText) + yearAndMonth;
                            String yearPart = StringListExt.take(2, firstPowerOn);
                            String monthPart = firstPowerOn.substring(2, 4);
                            String dayPart = firstPowerOn.substring(4, 6);
                            Log.e("TAG", "\u9996\u6b21\u4e0a\u7535\u65e5\u671f:" + yearPart + monthPart + dayPart);
                            // No first power-on date stored yet: send today's date to the device.
                            if (dateSum == 0) {
                                Locale locale = Locale.getDefault();
                                String today = new SimpleDateFormat("yyyy_MM_dd", locale).format(new Date());
                                DateStringHolder checksumHolder = new DateStringHolder();
                                checksumHolder.value = "";
                                String dateCommand = HexUtils.buildDateCommand(StringEdits.replace((String) StringListExt.split(today, new String[]{"_"}).get(0), "20", "")
                                        + (String) StringListExt.split(today, new String[]{"_"}).get(1)
                                        + (String) StringListExt.split(today, new String[]{"_"}).get(2), "");
                                for (String dateByte : (List<String>) StringListExt.split(HexUtils.spaceHex(hexUtils, dateCommand), new String[]{" "})) {
                                    checksumHolder.value = HexUtils.addChecksum((String) checksumHolder.value, dateByte);
                                }
                                CoroutineLaunch.launch(Q_2.g(LongLinkManager.getActivity(manager)), null, new SendConcatCommandCoroutine(manager, dateCommand, checksumHolder, null), 3);
                            }
                        }
                    } else if (++manager.checksumErrorCount == 20) {
                        Bundle bundle = new Bundle();
                        bundle.putString("content", StringResources.getString(2131886748));
                        LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                        BmsMessage message = new BmsMessage();
                        message.setType("");
                        MessageBus.getDefault().post(message);
                        manager.disconnect();
                    }
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                }
            } else if (StringListExt.contains(manager.getReceiveBuffer(), "")) {
                if (manager.refreshing) {
                    HexUtils hexUtils = HexUtils.INSTANCE;
                    if (HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").length() == 600) {
                        String expected = HexUtils.frameChecksum(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                        String body = HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").substring(0, 598);
                        Iterator iterator = StringListExt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}).iterator();
                        String checksum = "";
                        while (iterator.hasNext()) {
                            String hexByte = (String) iterator.next();
                            checksum = HexUtils.addChecksum(checksum, hexByte);
                        }
                        if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                            manager.data03 = manager.isOldProtocol() ? StringResources.convertInfoFrame(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""))
                                    : HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "");
                            Analytics.getInstance().putString("equipment_data_03", manager.getData03());
                            if (manager.getData03().length() == 600) {
                                BmsMessage message = new BmsMessage();
                                message.data01 = manager.getData01();
                                message.data03 = manager.getData03();
                                message.setType("");
                                message.current = (String) manager.currentValue.getValue();
                                message.voltage = (String) manager.voltageValue.getValue();
                                message.statusValue = (String) manager.remainingValue.getValue();
                                Object cellCount = viewModel.getCellCount().getValue();
                                message.cellCount = ((Number) cellCount).intValue();
                                MessageBus.getDefault().post(message);
                                manager.refreshing = false;
                                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                                Object reportRequested = manager.reportRequested.getValue();
                                Boolean requested = Boolean.TRUE;
                                if (Checks.areEqual(reportRequested, requested)) {
                                    manager.reportRequested.setValue(Boolean.FALSE);
                                    CoroutineLaunch.launch(Q_2.g(LongLinkManager.getActivity(manager)), DispatcherProvider.io, new SendSummaryCoroutine(manager, null), 2);
                                } else {
                                    if (Checks.areEqual(manager.getParamWritePending().getValue(), requested)) {
                                        manager.getParamWritePending().setValue(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildWriteCommand(manager.getData03(), manager.getData01(), manager.paramValues));
                                        MessageBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getCalibrationPending().getValue(), requested)) {
                                        manager.getCalibrationPending().setValue(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildCalibrationCommand(manager.getData03(), manager.getData01(), manager.calibrationValues));
                                        MessageBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getSettingPending().getValue(), requested)) {
                                        manager.getSettingPending().setValue(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildSettingCommand(manager.getData03(), manager.settingValues));
                                        MessageBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getConfigPending().getValue(), requested)) {
                                        manager.getConfigPending().setValue(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildConfigCommand(manager.getData03(), manager.configValues));
                                        MessageBus.getDefault().post(commandMessage);
                                    }
                                }
                                if (manager.exportPending) {
                                    String export = manager.getData01() + manager.getData03();
                                    String info = manager.getData03();
                                    StringBuffer infoBuffer = new StringBuffer(info);
                                    infoBuffer.delete(0, 12).delete(infoBuffer.length() - 2, infoBuffer.length());
                                    String nameHex = infoBuffer.substring(0, 30);
                                    String name = HexUtils.hexToAscii(StringEdits.replace(nameHex, "00", ""));
                                    String serialHex = infoBuffer.substring(48, 64);
                                    String serial = HexUtils.hexToAscii(StringEdits.replace(serialHex, "00", ""));
                                    Locale locale = Locale.getDefault();
                                    HexUtils.saveToFile(export,
                                            new SimpleDateFormat("", locale).format(new Date()) + "-"
                                            + name + "-" + serial + "");
                                    manager.exportPending = false;
                                }
                            }
                        }
                    }
                } else {
                    StringBuffer frame = new StringBuffer();
                    manager.data03 = manager.isOldProtocol() ? StringResources.convertInfoFrame(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "")) : HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "");
                    frame.append(manager.getData03());
                    if (frame.length() == 600) {
                        StringBuffer copy = new StringBuffer();
                        copy.append(frame);
                        StringBuffer trimmed = copy.delete(0, 12).delete(copy.length() - 2, copy.length());
                        ArrayList pairs = StringListExt.chunkPairs(trimmed);
                        int capacity = ListUtils.collectionSize(pairs);
                        ArrayList byteList = new ArrayList<>(capacity);
                        int count = pairs.size();
                        int index = 0;
                        while (index < count) {
                            Object pair = pairs.get(index);
                            index++;
                            String hex = (String) pair;
                            CharChecks.checkRadix(16);
                            byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                        }
                        byte[] bytes = ByteListUtils.toByteArray(byteList);
                        long protocolType = HexUtils.readUnsigned(bytes, 292, 293);
                        long lockState = HexUtils.readUnsigned(bytes, 176, 178);
                        StringBuffer nameBuffer = new StringBuffer(frame);
                        nameBuffer.delete(0, 12).delete(nameBuffer.length() - 2, nameBuffer.length());
                        String nameHex = nameBuffer.substring(0, 30);
                        manager.setDeviceName(HexUtils.hexToAscii(StringEdits.replace(nameHex, "00", "")));
                        Log.e("TAG",
                                manager.getFrameList().size() + "" + protocolType + "---" + manager.infoFrame + ""
                                + lockState);
                        int protocol = (int) protocolType;
                        if (protocol != 0 && protocol != 2) {
                            manager.disconnect();
                            Bundle bundle = new Bundle();
                            bundle.putString("content", StringResources.getString(2131886749));
                            LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                        } else {
                            if (protocol == 0) {
                                new ArrayList<>();
                                new ArrayList<>();
                                if (!PairingHelper.isSupportedDevice(manager.infoFrame)) {
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    if (!PairingHelper.isOldProtocolDevice(manager.infoFrame)) {
                                        manager.disconnect();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("content", StringResources.getString(2131886749));
                                        LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                                    } else {
                                        manager.enableOldProtocol();
                                        Analytics.getInstance().putBoolean("oldAgreement", manager.isOldProtocol());
                                    }
                                }
                            }
                            if (!Checks.areEqual(String.valueOf(lockState), "0")) {
                                manager.disconnect();
                                Bundle bundle = new Bundle();
                                bundle.putString("content", StringResources.getString(2131886750));
                                LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                            }
                        }
                    }
                }
            }
            if (manager.collectingCodes) {
                String code = HexUtils.extractCode(manager.getReceiveBuffer());
                if (!TextUtils.isEmpty(code)) {
                    manager.codes.add(code);
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    MessageBus.getDefault().post(message);
                    ArrayList codeList = new ArrayList<>();
                    codeList.add(code);
                    BmsMessage codesMessage = new BmsMessage();
                    codesMessage.setType("");
                    codesMessage.items = codeList;
                    codesMessage.setDeviceId(manager.getDeviceId());
                    MessageBus.getDefault().post(codesMessage);
                }
            }
            if (manager.isCollectingFrames()) {
                if (manager.getFrameList().size() == 2) {
                    ArrayList frames = manager.getFrameList();
                    int frameCount = frames.size();
                    int frameIndex = 0;
                    while (frameIndex < frameCount) {
                        Object frameObject = frames.get(frameIndex);
                        frameIndex++;
                        String storedFrame = (String) frameObject;
                        if (StringListExt.contains(storedFrame, "")) {
                            if (manager.isOldProtocol()) {
                                storedFrame = StringResources.convertInfoFrame(storedFrame);
                            }
                            Log.e("TAG", "".concat(HexUtils.hexToAscii(storedFrame)));
                            Analytics.getInstance().putString("equipment_data_03", storedFrame);
                            StringBuffer frameBuffer = new StringBuffer(storedFrame);
                            frameBuffer.delete(0, 12).delete(frameBuffer.length() - 2, frameBuffer.length());
                            ArrayList pairs = StringListExt.chunkPairs(frameBuffer);
                            int capacity = ListUtils.collectionSize(pairs);
                            ArrayList byteList = new ArrayList<>(capacity);
                            int count = pairs.size();
                            int index = 0;
                            while (index < count) {
                                Object pair = pairs.get(index);
                                index++;
                                String hex = (String) pair;
                                CharChecks.checkRadix(16);
                                byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                            }
                            byte[] bytes = ByteListUtils.toByteArray(byteList);
                            if ((int) HexUtils.readUnsigned(bytes, 292, 293) == 0) {
                                CellCountHolder cellCount = new CellCountHolder();
                                new ArrayList<>();
                                new ArrayList<>();
                                cellCount.value = Integer.parseInt(PairingHelper.readCellCount(manager.infoFrame));
                                viewModel.getCellCount().setValue(cellCount.value);
                                Analytics.getInstance().putInt(cellCount.value, "cellCount");
                                LaunchScope scope = Q_2.g(LongLinkManager.getActivity(manager));
                                CoroutineLaunch.launch(scope, MainDispatcherHolder.dispatcher, new SendHandshakeCoroutine(cellCount, manager, null), 2);
                                continue;
                            }
                            CellCountHolder cellCount = new CellCountHolder();
                            cellCount.value = Integer.parseInt(HexUtils.formatDecimal(HexUtils.readUnsigned(bytes, 15, 16) / 1.0, 0));
                            viewModel.getCellCount().setValue(cellCount.value);
                            Analytics.getInstance().putInt(cellCount.value, "cellCount");
                            LaunchScope scope = Q_2.g(LongLinkManager.getActivity(manager));
                            CoroutineLaunch.launch(scope, MainDispatcherHolder.dispatcher, new ItemListRefiller(cellCount, manager, null), 2);
                            continue;
                        }
                        if (StringListExt.contains(storedFrame, "")) {
                            if (manager.isOldProtocol()) {
                                storedFrame = StringResources.convertSettingsFrame(storedFrame);
                            }
                            Analytics.getInstance().putString("equipment_data_01", storedFrame);
                            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                        }
                    }
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                    manager.handshakeStarted = false;
                }
            } else if (!manager.isHandshakeStarted()) {
                StringBuffer frame = new StringBuffer();
                HexUtils hexUtils = HexUtils.INSTANCE;
                frame.append(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                if (frame.length() == 600) {
                    String frameText = frame.toString();
                    String expected = HexUtils.frameChecksum(frameText);
                    String fullText = frame.toString();
                    String body = fullText.substring(0, 598);
                    Iterator iterator = StringListExt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}).iterator();
                    String checksum = "";
                    while (iterator.hasNext()) {
                        String hexByte = (String) iterator.next();
                        checksum = HexUtils.addChecksum(checksum, hexByte);
                    }
                    if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                        frame.delete(0, frame.length());
                        manager.data03 = manager.isOldProtocol() ? StringResources.convertInfoFrame(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""))
                                : HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "");
                        frame.append(manager.getData03());
                        manager.prepareHandshake();
                        manager.getFrameList().clear();
                        manager.getFrameList().add(frame.toString());
                        Log.e("TAG", "" + manager.getFrameList().size());
                        manager.handshakeStarted = true;
                        CoroutineLaunch.launch(Q_2.g(LongLinkManager.getActivity(manager)), null, new DeviceInfoCoroutine(manager, null), 3);
                        StringBuffer infoBuffer = new StringBuffer(frame);
                        infoBuffer.delete(0, 12).delete(infoBuffer.length() - 2, infoBuffer.length());
                        String passwordHex = infoBuffer.substring(112, 144);
                        String password = HexUtils.hexToAscii(StringEdits.replace(passwordHex, "00", ""));
                        ArrayList pairs = StringListExt.chunkPairs(infoBuffer);
                        int capacity = ListUtils.collectionSize(pairs);
                        ArrayList byteList = new ArrayList<>(capacity);
                        int count = pairs.size();
                        int index = 0;
                        while (index < count) {
                            Object pair = pairs.get(index);
                            index++;
                            String hex = (String) pair;
                            CharChecks.checkRadix(16);
                            byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                        }
                        byte[] bytes = ByteListUtils.toByteArray(byteList);
                        // Bit 7 of this byte marks a device that requires a pairing password.
                        if (HexUtils.readBits(bytes, 281, 282).charAt(7) == '1') {
                            if (manager.pairedDevices.contains(manager.deviceAddress + password)) {
                                authenticated.setValue(Boolean.TRUE);
                            } else {
                                String staleEntry = "";
                                int position = 0;
                                for (Object entry : manager.pairedDevices) {
                                    int nextPosition = position + 1;
                                    if (position < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    String pairedEntry = (String) entry;
                                    if (StringListExt.contains(pairedEntry, manager.deviceAddress)) {
                                        staleEntry = pairedEntry;
                                    }
                                    position = nextPosition;
                                }
                                if (!Checks.areEqual(staleEntry, "")) {
                                    manager.pairedDevices.remove(staleEntry);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("content", manager.getPairingTitle());
                                bundle.putString("password", password);
                                LongLinkManager.getActivity(manager).startActivity(PairingDialogActivity.class, bundle);
                                manager.handshakeStarted = true;
                            }
                        } else {
                            authenticated.setValue(Boolean.TRUE);
                        }
                        manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                        List services = gatt.getServices();
                        manager.setServices(new ArrayList<>(services));
                        LongLinkManager.getMainHandler(manager).post(new ServiceDiscoveryTask(manager, gatt, 1));
                    }
                }
            }
            String savedSettings = Analytics.getInstance().getString("equipment_data_01");
            String savedInfo = Analytics.getInstance().getString("equipment_data_03");
            Object paramPending = manager.getParamWritePending().getValue();
            Boolean pendingValue = Boolean.TRUE;
            if (Checks.areEqual(paramPending, pendingValue)) {
                manager.getParamWritePending().setValue(Boolean.FALSE);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(MessageEncoder.buildWriteCommand(savedInfo, savedSettings, manager.paramValues));
                MessageBus.getDefault().post(message);
            }
            if (Checks.areEqual(manager.getCalibrationPending().getValue(), pendingValue)) {
                manager.getCalibrationPending().setValue(Boolean.FALSE);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(MessageEncoder.buildCalibrationCommand(savedInfo, savedSettings, manager.calibrationValues));
                MessageBus.getDefault().post(message);
            }
            if (Checks.areEqual(manager.getSettingPending().getValue(), pendingValue)) {
                manager.getSettingPending().setValue(Boolean.FALSE);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(MessageEncoder.buildSettingCommand(savedInfo, manager.settingValues));
                MessageBus.getDefault().post(message);
            }
            if (Checks.areEqual(manager.getConfigPending().getValue(), pendingValue)) {
                manager.getConfigPending().setValue(Boolean.FALSE);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(MessageEncoder.buildConfigCommand(savedInfo, manager.configValues));
                MessageBus.getDefault().post(message);
                return;
            }
        } else {
            if (StringListExt.contains(manager.lastCommand, "")) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                manager.lastCommand = "";
                return;
            }
            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
            Bundle bundle = new Bundle();
            bundle.putString("content", StringResources.getString(2131886904));
            LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
            manager.settingParams = false;
            manager.calibrating = false;
            manager.renaming = false;
            manager.resetting = false;
            manager.clearing = false;
            if (Checks.areEqual(manager.getControlPending().getValue(), trueValue) || Checks.areEqual(manager.getParamWritePending().getValue(), trueValue)
                    || Checks.areEqual(manager.getCalibrationPending().getValue(), trueValue)
                    || Checks.areEqual(manager.getSettingPending().getValue(), trueValue)
                    || Checks.areEqual(manager.getConfigPending().getValue(), trueValue)) {
                LiveValue paramFlag = manager.getParamWritePending();
                Boolean cleared = Boolean.FALSE;
                paramFlag.setValue(cleared);
                manager.getCalibrationPending().setValue(cleared);
                manager.getSettingPending().setValue(cleared);
                manager.getControlPending().setValue(cleared);
                manager.getConfigPending().setValue(cleared);
                String report = StringBuilders.appendAll(new StringBuilder(), manager.commandPrefix, "AA");
                ArrayList pairs = StringListExt.chunkPairs(report);
                int capacity = ListUtils.collectionSize(pairs);
                ArrayList byteList = new ArrayList<>(capacity);
                int count = pairs.size();
                int index = 0;
                while (index < count) {
                    Object pair = pairs.get(index);
                    index++;
                    String hex = (String) pair;
                    CharChecks.checkRadix(16);
                    byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                }
                byte[] frame = ByteListUtils.toByteArray(byteList);
                String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(command.toString());
                MessageBus.getDefault().post(message);
                return;
            }
        }
    }

    private final void handleDfuConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (status == 0) {
            if (newState == 2) {
                DfuBaseService service = (DfuBaseService) this.target;
                service.sendLogBroadcast(5, "Connected to " + ((DfuBaseService) this.target).deviceAddress);
                if (gatt.getDevice().getBondState() == 12) {
                    ((DfuBaseService) this.target).handler.postDelayed(new DfuRetryRunnable(this, gatt, 0), 4000L);
                    return;
                }
                ((DfuBaseService) this.target).connectionState = -2;
                startServiceDiscovery(gatt);
                return;
            }
            if (newState == 0) {
                DfuBaseService service = (DfuBaseService) this.target;
                service.connectionState = 0;
                DfuSession session = service.session;
                if (session != null) {
                    DfuSessionState state = session.getSessionHolder().state;
                    state.connected = false;
                    state.errorCode = 0;
                    state.notifyWaiters();
                }
            }
        } else {
            if (status != 8 && status != 19) {
                DfuBaseService.logError("Connection state change error: " + status + " newState: " + newState);
            }
            DfuBaseService service = (DfuBaseService) this.target;
            service.error = status | 0x8000;
            if (newState == 0) {
                service.connectionState = 0;
                DfuSession session = service.session;
                if (session != null) {
                    DfuSessionHolder holder = session.getSessionHolder();
                    int errorCode = ((DfuBaseService) this.target).error;
                    DfuSessionState state = holder.state;
                    state.connected = false;
                    state.errorCode = errorCode;
                    state.notifyWaiters();
                }
            }
        }
        synchronized (((DfuBaseService) this.target).lock) {
            ((DfuBaseService) this.target).lock.notifyAll();
            return;
        }
    }

    public void startServiceDiscovery(BluetoothGatt gatt) {
        ((DfuBaseService) this.target).sendLogBroadcast(1, "Discovering services...");
        ((DfuBaseService) this.target).sendLogBroadcast(0, "gatt.discoverServices()");
        boolean discoverServices = gatt.discoverServices();
        "Attempting to start service discovery... ".concat(discoverServices ? "succeed" : "failed");
        if (!discoverServices) {
            DfuBaseService service = (DfuBaseService) this.target;
            service.error = 4101;
            synchronized (service.lock) {
                ((DfuBaseService) this.target).lock.notifyAll();
                return;
            }
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onCharacteristicChanged");
                    if (characteristic.getUuid().toString().equalsIgnoreCase("")) {
                        OtaGattManager manager = (OtaGattManager) this.target;
                        Handler handler = manager.handler;
                        if (handler != null) {
                            Message message = handler.obtainMessage(5);
                            byte[] value = characteristic.getValue();
                            Log.i("BluetoothIBridgeOTA", "data:" + OtaGattManager.toHex(value));
                            message.obj = value;
                            manager.handler.sendMessage(message);
                        }
                    }
                    return;
                }
            case 1:
                {
                    DfuSession session = ((DfuBaseService) this.target).session;
                    if (session != null) {
                        session.getSessionHolder().onCharacteristicChanged(gatt, characteristic);
                    }
                    return;
                }
            default:
                processCharacteristicData(gatt, characteristic);
                return;
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onCharacteristicRead, status=" + status);
                    return;
                }
            case 1:
                {
                    DfuSession session = ((DfuBaseService) target).session;
                    if (session != null) {
                        session.getSessionHolder().onCharacteristicRead(gatt, characteristic, status);
                    }
                    return;
                }
            default:
                super.onCharacteristicRead(gatt, characteristic, status);
                return;
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onCharacteristicWrite, status=" + status);
                    if (characteristic.getUuid().toString().equalsIgnoreCase("")) {
                        OtaGattManager manager = (OtaGattManager) this.target;
                        Handler handler = manager.handler;
                        if (handler != null) {
                            Message message = handler.obtainMessage(4);
                            message.obj = status;
                            manager.handler.sendMessage(message);
                        }
                    }
                    return;
                }
            case 1:
                {
                    DfuSession session = ((DfuBaseService) this.target).session;
                    if (session != null) {
                        session.getSessionHolder().onCharacteristicWrite(gatt, characteristic, status);
                    }
                    return;
                }
            default:
                super.onCharacteristicWrite(gatt, characteristic, status);
                return;
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onConnectionStateChange, newState = " + newState);
                    if (newState == 2) {
                        StringBuilder builder = new StringBuilder("Attempting to start service discovery: ");
                        OtaGattManager manager = (OtaGattManager) this.target;
                        Log.i("BluetoothIBridgeOTA", "discoverGattServices");
                        BluetoothGatt otaGatt = manager.gatt;
                        Log.i("BluetoothIBridgeOTA",
                                builder.append(otaGatt != null ? otaGatt.discoverServices() : false).toString());
                    } else if (newState == 0) {
                        Handler handler = ((OtaGattManager) this.target).handler;
                        if (handler != null) {
                            handler.sendEmptyMessage(2);
                        }
                        OtaGattManager manager = (OtaGattManager) this.target;
                        Log.i("BluetoothIBridgeOTA", "onDisconnect");
                        BluetoothGatt otaGatt = manager.gatt;
                        if (otaGatt != null) {
                            otaGatt.close();
                            manager.gatt = null;
                        }
                        if (manager.otaThread != null) {
                            Log.i("BluetoothIBridgeOTA", "cancelOTAAckTimeoutTask");
                            manager.ackTimeoutHandler.removeCallbacksAndMessages(null);
                            OtaWorker worker = manager.otaThread;
                            synchronized (worker) {
                                Log.i("BluetoothIBridgeOTA", "closeThread");
                                try {
                                    int size = worker.tasks.size();
                                    if (size > 0) {
                                        OtaTask task = (OtaTask) worker.tasks.get(size - 1);
                                        int taskType = task.type;
                                        if (taskType == 0) {
                                            Object writeLock = task.writeLock;
                                            if (writeLock != null) {
                                                try {
                                                    synchronized (writeLock) {
                                                        task.writeLock.notify();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            Object ackLock = task.ackLock;
                                            if (ackLock != null) {
                                                try {
                                                    synchronized (ackLock) {
                                                        task.ackLock.notify();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } else if (taskType == 1) {
                                            Object ackLock = task.ackLock;
                                            if (ackLock != null) {
                                                try {
                                                    synchronized (ackLock) {
                                                        task.ackLock.notify();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                    worker.closed = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        manager.otaService = null;
                        manager.otaCharacteristic = null;
                        manager.firmwareData = null;
                        manager.deviceAddress = null;
                        OtaGattManager.instance = null;
                        manager.progressListener = null;
                    }
                    return;
                }
            case 1:
                handleDfuConnectionStateChange(gatt, status, newState);
                return;
            default:
                {
                    super.onConnectionStateChange(gatt, status, newState);
                    if (newState != 0) {
                        if (newState != 1) {
                            if (newState == 2) {
                                ((LongLinkManager) this.target).connectedAt = System.currentTimeMillis();
                                LongLinkManager manager = (LongLinkManager) this.target;
                                Log.e("",
                                        "" + (manager.connectedAt - manager.connectStartAt) + "");
                                if (gatt == null) {
                                    return;
                                }
                                ((LongLinkManager) this.target).connecting = false;
                                gatt.requestConnectionPriority(1);
                                ((LongLinkManager) this.target).handler.postDelayed(new GattRunnable(gatt, 2), 80L);
                                StringBuffer connectionLog = ((LongLinkManager) this.target).connectionLog;
                                connectionLog.delete(0, connectionLog.length());
                            }
                        } else {
                            Log.e("TAG", "");
                        }
                    } else {
                        ((LongLinkManager) this.target).handler.removeCallbacksAndMessages(null);
                        if (gatt != null) {
                            try {
                                gatt.close();
                            } catch (Exception ignored) {}
                        }
                        LongLinkManager manager = (LongLinkManager) this.target;
                        manager.gatt = null;
                        manager.notifyCharacteristic = null;
                        manager.connecting = false;
                        manager.connected = false;
                        manager.viewModel.getCellCount().setValue(0);
                        manager.handshakeStarted = false;
                        manager.pendingCommands.clear();
                        StringBuffer connectionLog = ((LongLinkManager) this.target).connectionLog;
                        connectionLog.delete(0, connectionLog.length());
                        RunningJob heartbeatJob = ((LongLinkManager) this.target).heartbeatJob;
                        if (heartbeatJob != null) {
                            heartbeatJob.cancel(null);
                        }
                        ((LongLinkManager) this.target).heartbeatJob = null;
                        BmsMessage message = new BmsMessage();
                        message.event = "\u84dd\u7259\u81ea\u52a8\u65ad\u5f00";
                        MessageBus.getDefault().post(message);
                    }
                    Log.e("TAG", "onConnectionStateChange:" + newState);
                    return;
                }
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (type) {
            case 1:
                {
                    DfuSession session = ((DfuBaseService) target).session;
                    if (session != null) {
                        session.getSessionHolder().onDescriptorRead(gatt, descriptor, status);
                    }
                    return;
                }
            default:
                super.onDescriptorRead(gatt, descriptor, status);
                return;
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onDescriptorWrite, status:" + status);
                    OtaGattManager manager = (OtaGattManager) this.target;
                    if (status == 0) {
                        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                        if (characteristic != null && characteristic.getUuid().toString()
                                .equalsIgnoreCase("") && gatt.equals(manager.gatt)) {
                            characteristic.setWriteType(1);
                            Log.i("BluetoothIBridgeOTA", "change OTA characteristic writetype to no response");
                        }
                    } else if (status == 3) {
                        Handler handler = manager.handler;
                        if (handler != null) {
                            Message message = handler.obtainMessage(10);
                            manager.handler.sendMessage(message);
                        }
                    }
                    return;
                }
            case 1:
                {
                    DfuSession session = ((DfuBaseService) this.target).session;
                    if (session != null) {
                        session.getSessionHolder().onDescriptorWrite(gatt, descriptor, status);
                    }
                    return;
                }
            default:
                {
                    Log.e("", "onDescriptorWrite status=" + status);
                    if (status == 0 && gatt != null) {
                        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                        UUID serviceUuid = characteristic.getService().getUuid();
                        UUID characteristicUuid = characteristic.getUuid();
                        LongLinkManager manager = (LongLinkManager) this.target;
                        if ((!Checks.areEqual(serviceUuid, manager.serviceUuid) || !Checks.areEqual(characteristicUuid, manager.characteristicUuid))
                                && Checks.areEqual(serviceUuid, HexUtils.SERVICE_UUID) && Checks.areEqual(characteristicUuid, HexUtils.NOTIFY_CHARACTERISTIC_UUID)
                                && Checks.areEqual(descriptor.getUuid(), manager.clientConfigUuid)) {
                            Log.e("", "");
                            Log.e("", "" + System.currentTimeMillis() + "");
                            Handler handler = manager.handler;
                            handler.postDelayed(new NotifyReadyRunnable(manager, 2), 40L);
                            handler.postDelayed(new GattRunnable(gatt, 1), 40L);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "" + mtu + " status:" + status);
                    OtaGattManager manager = (OtaGattManager) this.target;
                    if (status == 0) {
                        manager.startOta();
                    } else {
                        Log.i("BluetoothIBridgeOTA", "onRequestMTUFailed");
                        manager.startOta();
                    }
                    return;
                }
            case 1:
                {
                    DfuSession session = ((DfuBaseService) this.target).session;
                    if (session != null) {
                        session.getSessionHolder().onMtuChanged(gatt, mtu, status);
                    }
                    return;
                }
            default:
                {
                    LongLinkManager manager = (LongLinkManager) this.target;
                    if (status == 0) {
                        manager.mtu = mtu;
                        Log.e("", "MTU updated to: " + mtu);
                        manager.mtuReadyAt = System.currentTimeMillis();
                        Log.e("",
                                "MTU\u534f\u5546\u5b8c\u6210\uff0c\u5168\u90e8\u5c31\u7eea\u603b\u8017\u65f6\uff1a"
                                + (manager.mtuReadyAt - manager.connectStartAt) + "");
                    } else {
                        manager.mtu = 23;
                    }
                    return;
                }
        }
    }

    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        switch (type) {
            case 1:
                {
                    DfuSession session = ((DfuBaseService) target).session;
                    if (session != null) {
                        session.getSessionHolder().onPhyUpdate(gatt, txPhy, rxPhy, status);
                    }
                    return;
                }
            default:
                super.onPhyUpdate(gatt, txPhy, rxPhy, status);
                return;
        }
    }

    @Override
    public void onServiceChanged(BluetoothGatt gatt) {
        switch (type) {
            case 1:
                {
                    DfuBaseService service = (DfuBaseService) this.target;
                    if (service.connectionState == -1) {
                        service.sendLogBroadcast(5, "Service Changed indication received");
                        service.connectionState = -2;
                        service.handler.postDelayed(new DfuRetryRunnable(this, gatt, 1), 1000L);
                    }
                    return;
                }
            default:
                super.onServiceChanged(gatt);
                return;
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothGattCharacteristic characteristic = null;
        List<BluetoothGattService> list = null;
        switch (this.type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onServicesDiscovered, status = " + status);
                    OtaGattManager manager = (OtaGattManager) this.target;
                    if (status == 0) {
                        BluetoothGatt otaGatt = manager.gatt;
                        if (otaGatt != null) {
                            list = otaGatt.getServices();
                        }
                        Log.i("BluetoothIBridgeOTA", "onServiceFound");
                        if (list != null && !list.isEmpty()) {
                            int characteristicIndex = 0;
                            for (int serviceIndex = 0; serviceIndex < list.size(); serviceIndex++) {
                                BluetoothGattService service = list.get(serviceIndex);
                                if (service.getUuid().toString()
                                        .equalsIgnoreCase("")) {
                                    manager.otaService = service;
                                    break;
                                }
                            }
                            BluetoothGattService otaService = manager.otaService;
                            if (otaService != null) {
                                List<BluetoothGattCharacteristic> characteristics = otaService.getCharacteristics();
                                if (characteristics != null) {
                                    for (; characteristicIndex < characteristics.size(); characteristicIndex++) {
                                        BluetoothGattCharacteristic candidate = characteristics.get(characteristicIndex);
                                        if (candidate.getUuid().toString()
                                                .equalsIgnoreCase("")) {
                                            manager.otaCharacteristic = candidate;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (manager.otaService != null && manager.otaCharacteristic != null) {
                            Log.i("BluetoothIBridgeOTA", "requestMTU");
                            BluetoothGatt requestGatt = manager.gatt;
                            if (requestGatt != null) {
                                requestGatt.requestMtu(255);
                            }
                            BleOtaActivityViewModel viewModel = manager.viewModel;
                            if (viewModel != null) {
                                viewModel.onServiceDiscover();
                            }
                            Log.i("BluetoothIBridgeOTA",
                                    "onServiceFound # mOTAService succeed: " + manager.otaService + "===== mOTACharacteristic: " + manager.otaCharacteristic);
                        } else {
                            Log.i("BluetoothIBridgeOTA",
                                    "onServiceFound # mOTAService failed : " + manager.otaService + "===== mOTACharacteristic: " + manager.otaCharacteristic);
                            Log.i("BluetoothIBridgeOTA", "onServiceDiscoverFailed");
                            manager.releaseOta();
                            BluetoothGatt failedGatt = manager.gatt;
                            if (failedGatt != null) {
                                failedGatt.disconnect();
                            }
                            Handler handler = manager.handler;
                            if (handler != null) {
                                handler.sendEmptyMessage(3);
                            }
                        }
                    } else {
                        Log.i("BluetoothIBridgeOTA", "onServiceDiscoverFailed");
                        manager.releaseOta();
                        BluetoothGatt failedGatt = manager.gatt;
                        if (failedGatt != null) {
                            failedGatt.disconnect();
                        }
                        Handler handler = manager.handler;
                        if (handler != null) {
                            handler.sendEmptyMessage(3);
                        }
                    }
                    return;
                }
            case 1:
                if (status == 0) {
                    DfuBaseService service = (DfuBaseService) this.target;
                    service.connectionState = -3;
                } else {
                    DfuBaseService.logError("Service discovery error: " + status);
                    ((DfuBaseService) this.target).error = status | 0x4000;
                }
                synchronized (((DfuBaseService) this.target).lock) {
                    ((DfuBaseService) this.target).lock.notifyAll();
                    return;
                }
            default:
                super.onServicesDiscovered(gatt, status);
                if (status == 0 && gatt != null) {
                    LongLinkManager manager = (LongLinkManager) this.target;
                    manager.gatt = gatt;
                    UUID serviceUuid = HexUtils.SERVICE_UUID;
                    BluetoothGattService service = gatt.getService(serviceUuid);
                    manager.notifyCharacteristic = service != null ? service.getCharacteristic(HexUtils.NOTIFY_CHARACTERISTIC_UUID) : characteristic;
                    BluetoothGattCharacteristic notifyCharacteristic = manager.notifyCharacteristic;
                    if (notifyCharacteristic != null) {
                        Log.e("",
                                "\u670d\u52a1\u53d1\u73b0\u8017\u65f6\uff1a" + (System.currentTimeMillis() - manager.connectedAt)
                                + "");
                        gatt.setCharacteristicNotification(notifyCharacteristic, true);
                        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(manager.clientConfigUuid);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            gatt.writeDescriptor(descriptor);
                            Log.e("", "\u5148\u672c\u5730\u5f00\u542f\u901a\u77e5");
                            BluetoothGattService notifyService = gatt.getService(serviceUuid);
                            if (notifyService != null) {
                                List<BluetoothGattCharacteristic> characteristics = notifyService.getCharacteristics();
                                if (characteristics != null) {
                                    for (BluetoothGattCharacteristic candidate : characteristics) {
                                        String uuidText = candidate.getUuid().toString();
                                        if (!uuidText.equals("")
                                                && !uuidText.equals("")) {
                                            continue;
                                        }
                                        candidate.setWriteType(1);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
