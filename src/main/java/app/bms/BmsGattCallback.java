/*
 * Handles Bluetooth LE GATT events for two kinds of link, picked by the constructor's type. With
 * 0, most callbacks work on an OtaGattManager and mostly forward events to its Handler as numbered
 * messages; with any other value they drive a LongLinkManager. On the manager link the steps
 * follow the GATT sequence: a connection raises the link priority and schedules a GattRunnable;
 * service discovery caches the characteristic and writes the notification descriptor; the
 * descriptor-write callback then schedules a SendTask and another GattRunnable. Notifications go
 * to processCharacteristicData, which appends hex text to the manager's receive buffer, recognises
 * 600-character frames, checks their checksums, updates the manager's fields and observables, and
 * posts BmsMessage events on the EventBus. All state lives on the target object, so the buffer,
 * pending flags and counters carry over from one notification to the next until the disconnect
 * handling resets them.
 */
package app.bms;

import app.bms.util.HexUtils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import app.ble.EnableFlagCoroutine;
import app.ble.ItemListFiller;
import app.ble.ItemListRefiller;
import app.ble.LongLinkManager;
import app.ble.ResetCycleCoroutine;
import app.ble.SendConcatCommandCoroutine;
import app.ble.SendHandshakeCoroutine;
import app.ble.SendReportsCoroutine;
import app.ble.SendSummaryCoroutine;
import app.ble.SendTimestampCoroutine;
import app.ble.SendTask;
import app.ble.ServiceDiscoveryTask;

import app.background.GattRunnable;

import app.tasks.StringResources;

import bus.EventBus;

import checks.Checks;

import com.jaltetor.bms.activity.InstructionActivity;
import com.jaltetor.bms.activity.PairingDialogActivity;
import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;


import device.packet.MessageEncoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import message.BmsMessage;

import common.Analytics;

/**
 * Android delivers these callbacks on a Binder thread, not the main thread. Work that has to run
 * on the main thread is posted to a Handler, or launched on a view model scope or
 * Dispatchers.getMain, rather than run inline.
 */
public final class BmsGattCallback extends BluetoothGattCallback {
    /** Role of this callback: 0 for the IBridge OTA manager, otherwise the BMS link. */
    public final int type;
    /**
     * Each callback casts this to OtaGattManager when type is 0 and to LongLinkManager otherwise.
     * A type and target that don't match throw ClassCastException on the first event that uses the
     * target.
     */
    public final Object target;

    public BmsGattCallback(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Handles one notification on the manager link. The value is turned into hex text and appended
     * to the shared receive buffer, so a frame split over several notifications is rebuilt across
     * calls. The buffer then passes through fixed stages in order: the overflow guards, the OTA
     * acknowledgement stage while upgrading, and the reply dispatch. The dispatch either consumes
     * a command reply or recognises a frame kind, then sends any pending parameter commands built
     * from stored frames. Branches clear the buffer once they have used its content.
     */
    private final void processCharacteristicData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        LongLinkManager manager = (LongLinkManager) this.target;
        // Any notification shows the link is answering, so connectedState becomes TRUE before
        // anything is parsed. The same TRUE instance is reused below for the flag comparisons.
        ObservableField dataReceived = manager.getConnectedState();
        Boolean trueValue = Boolean.TRUE;
        dataReceived.set(trueValue);
        // Arriving data ends the wait for the first reply. The connect job is cancelled and its
        // reference cleared, so it does not keep running, and later code finds no job to cancel.
        Job timeoutJob = LongLinkManager.getConnectJobOf(manager);
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        LongLinkManager.clearConnectJobOf(manager);
        // Spaces are removed from the hex text, so every later marker test and substring offset
        // counts exactly two characters per byte; for example, "01 A2" becomes "01A2".
        String data = StringsKt.replace(HexUtils.toHexString(characteristic.getValue()), " ", "", false);
        // When the data matches this marker, it is handled on its own and the method returns in
        // either case. It is never appended to the receive buffer.
        if (StringsKt.contains(data, "", false)) {
            // The hex is decoded to ASCII, "??" pieces are removed, the text is split on single
            // spaces and the fifth field is parsed as a double and compared with 5.3. Fewer than
            // five fields throw IndexOutOfBoundsException and a non-numeric field throws
            // NumberFormatException; neither is caught here.
            if (Double.parseDouble((String) StringsKt.split(StringsKt.replace(StringsKt.replace(HexUtils.hexToAscii(data), "??", "", false), "", "", false), new String[]{" "}, false, 0)
                    .get(4)) < 5.3) {
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.extra = "";
                EventBus.getDefault().post(message);
                return;
            }
            BmsMessage message = new BmsMessage();
            message.setType("");
            message.extra = "";
            EventBus.getDefault().post(message);
            return;
        }
        // Appending, not replacing, is what lets a long frame arrive in pieces. Every test below
        // reads the accumulated text, not just this notification.
        manager.getReceiveBuffer().append(data);
        String received = manager.getReceiveBuffer().toString();
        // More than 20 frames counted in the buffer is handled as a stalled exchange: the buffer
        // and frame list are dropped and the command is sent again. Trace of retryCount: 0 becomes
        // 1 with a resend, 1 becomes 2 with a resend, and on the third overflow 2 is reset to 0
        // and the link is disconnected instead.
        if (HexUtils.countFrames(received) > 20) {
            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
            manager.getFrameList().clear();
            int retries = manager.retryCount;
            if (retries == 2) {
                manager.retryCount = 0;
                manager.disconnect();
                BmsMessage message = new BmsMessage();
                message.setType("\u84dd\u7259MAC\u8fde\u63a5\u8d85\u65f6");
                EventBus.getDefault().post(message);
            } else {
                retries++;
                manager.retryCount = retries;
                LongLinkManager.sendCommand(manager, "");
            }
        }
        // Separately from the frame count, a buffer longer than 4000 characters (2000 bytes) is
        // emptied before any parsing below. Nothing stays in it past that size.
        if (manager.getReceiveBuffer().length() > 4000) {
            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
        }
        // The upgrade stage runs only while upgradeState holds TRUE. It shares the receive buffer,
        // so acknowledgements and end codes are matched on the accumulated hex text.
        ObservableField upgrading = manager.upgradeState;
        if (Checks.areEqual(upgrading.get(), trueValue)) {
            // The substring test looks at every character position of the hex text, so "15" also
            // matches inside "0150", and the whole buffer is then discarded.
            if (StringsKt.contains(manager.getReceiveBuffer(), "15", false)) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
            } else {
                String buffered = manager.getReceiveBuffer().toString();
                // On an acknowledgement, packetIndex is the cursor into receivedPackets. The
                // packet at the cursor is published to currentPacket and sent, and only then does
                // the cursor move on.
                if (HexUtils.isOtaAck(buffered)) {
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                    int index = manager.getPacketIndex();
                    ArrayList packets = manager.receivedPackets;
                    // Once packetIndex equals the list size, every packet has been sent and the
                    // else branch ends the upgrade. An empty packet list ends it on the first
                    // acknowledgement.
                    if (index < packets.size()) {
                        manager.getCurrentPacket().set(packets.get(manager.getPacketIndex()));
                        if (manager.getPacketIndex() == 0) {
                            Object packet = manager.receivedPackets.get(manager.getPacketIndex());
                            LongLinkManager.sendCommand(manager, (String) packet);
                        } else {
                            Object packet = manager.receivedPackets.get(manager.getPacketIndex());
                            LongLinkManager.sendCommand(manager, (String) packet);
                        }
                        Object[] intArgs = new Object[1];
                        Object[] doubleArgs = new Object[1];
                        Object[] progressArgs = new Object[1];
                        // The progress is packetIndex divided by the list size, times 100,
                        // computed before the index moves. With 40 packets, the first
                        // acknowledgement reports 0.0 and the fourth reports 3/40*100 = 7.5. The
                        // formatted text is parsed back with Double.parseDouble, so it must be a
                        // plain decimal number.
                        String percent = String.format("",
                                Arrays.copyOf(new Object[]{Double.valueOf((double) manager.getPacketIndex() / packets.size() * 100)}, 1));
                        // The cursor advances only after the percentage is taken, so the reported
                        // value is the share sent before this packet.
                        manager.setPacketIndex(manager.getPacketIndex() + 1);
                        BmsMessage progress = new BmsMessage();
                        progress.setType("");
                        progressArgs[0] = Double.parseDouble(percent);
                        progress.setData(String.format("", Arrays.copyOf(progressArgs, 1)));
                        EventBus.getDefault().post(progress);
                        // A second message carries a command signed by HexUtils.signCommand with
                        // the device id. The percentage goes through Integer.parseInt, which
                        // throws NumberFormatException unless the formatted text holds only an
                        // optional sign and digits.
                        BmsMessage command = new BmsMessage();
                        doubleArgs[0] = Double.parseDouble(percent);
                        intArgs[0] = Integer.parseInt(String.format("", Arrays.copyOf(doubleArgs, 1)));
                        String signed = HexUtils.signCommand("".concat(String.format("", Arrays.copyOf(intArgs, 1))), manager.getDeviceId());
                        StringBuffer commandBuffer = new StringBuffer("").append(manager.getDeviceId()).append("")
                                .append(signed);
                        command.setType("");
                        command.setData(commandBuffer.toString());
                        EventBus.getDefault().post(command);
                    } else {
                        // Every packet is sent: upgradeState is cleared first so later
                        // notifications skip this stage. Then the signed 100 command is posted,
                        // "04" is sent to the device, and a final message with data "100" is
                        // posted.
                        upgrading.set(Boolean.FALSE);
                        String signed = HexUtils.signCommand(""
                                .concat(String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(100)}, 1))),
                                manager.getDeviceId());
                        StringBuffer commandBuffer = new StringBuffer("").append(manager.getDeviceId()).append("")
                                .append(signed);
                        BmsMessage message = new BmsMessage();
                        message.setType("");
                        message.setData(commandBuffer.toString());
                        EventBus.getDefault().post(message);
                        LongLinkManager.sendCommand(manager, "04");
                        BmsMessage done = new BmsMessage();
                        done.setType("");
                        done.setData("100");
                        EventBus.getDefault().post(done);
                    }
                } else if (StringsKt.contains(manager.getReceiveBuffer(), "18", false)) {
                    upgrading.set(Boolean.FALSE);
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                    String signed = HexUtils.signCommand("", manager.getDeviceId());
                    StringBuffer commandBuffer = new StringBuffer("").append(manager.getDeviceId()).append("").append(signed);
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    message.setData(commandBuffer.toString());
                    EventBus.getDefault().post(message);
                    BmsMessage failed = new BmsMessage();
                    failed.setType("");
                    failed.setData("");
                    EventBus.getDefault().post(failed);
                    manager.disconnect();
                }
            }
        }
        // The reply dispatch has three outcomes in order: this marker, then the large branch for
        // buffers that match neither of two other markers, then the final else for buffers that do
        // match one of them.
        if (StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
            // A reply to the last command sent is only acknowledged: the buffer and lastCommand
            // are cleared, and nothing else runs for this notification.
            if (StringsKt.contains(manager.lastCommand, "", false)) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                manager.lastCommand = "";
                return;
            }
            // reportPending is cleared before the report is built, so the report goes out once
            // even if the same reply is seen again.
            if (manager.reportPending) {
                manager.reportPending = false;
                // The report is commandPrefix plus "AA", split into two-character chunks and
                // parsed in base 16. The byte cast keeps 0x80 to 0xFF as negative values, so "AA"
                // becomes -86. An odd-length prefix leaves a one-character last chunk that still
                // parses.
                String report = manager.commandPrefix + "AA";
                List pairs = StringsKt.chunked(report, 2);
                int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                ArrayList byteList = new ArrayList<>(capacity);
                int count = pairs.size();
                int index = 0;
                while (index < count) {
                    Object pair = pairs.get(index);
                    index++;
                    String hex = (String) pair;
                    CharsKt.checkRadix(16);
                    byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                }
                byte[] frame = CollectionsKt.toByteArray(byteList);
                // HexUtils.readInt(frame, 6, 8) gives a byte count. Doubling it gives the number
                // of hex characters of the report to sign; for example, 20 bytes means its first
                // 40 characters. The bytes read by readHex(frame, 24, 40) are passed as the second
                // argument, and readHex(frame, 0, 42) is placed before the signature.
                String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(command.toString());
                EventBus.getDefault().post(message);
            }
            // An instruction screen opens with a fixed string resource. The buffer is then emptied
            // so the same reply is not handled twice on the next notification.
            Bundle bundle = new Bundle();
            bundle.putString("content", StringResources.getString(2131886893));
            LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
            // Every per-operation flag is switched off, so no operation in progress continues
            // after this reply.
            manager.reconnectPending = false;
            manager.notifyEnabled = false;
            manager.running = false;
            manager.scanEnabled = false;
            manager.bleSupported = false;
            Object controlPending = manager.getControlPending().get();
            Boolean pendingValue = Boolean.TRUE;
            // If any of the five pending flags is set, all five are cleared together and a single
            // "AA" report is posted. One reply settles every outstanding request.
            if (Checks.areEqual(controlPending, pendingValue) || Checks.areEqual(manager.getParamWritePending().get(), pendingValue)
                    || Checks.areEqual(manager.getCalibrationPending().get(), pendingValue)
                    || Checks.areEqual(manager.getSettingPending().get(), pendingValue)
                    || Checks.areEqual(manager.getConfigPending().get(), pendingValue)) {
                ObservableField paramFlag = manager.getParamWritePending();
                Boolean cleared = Boolean.FALSE;
                paramFlag.set(cleared);
                manager.getCalibrationPending().set(cleared);
                manager.getSettingPending().set(cleared);
                manager.getControlPending().set(cleared);
                manager.getConfigPending().set(cleared);
                String report = manager.commandPrefix + "AA";
                List pairs = StringsKt.chunked(report, 2);
                int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                ArrayList byteList = new ArrayList<>(capacity);
                int count = pairs.size();
                int index = 0;
                while (index < count) {
                    Object pair = pairs.get(index);
                    index++;
                    String hex = (String) pair;
                    CharsKt.checkRadix(16);
                    byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                }
                byte[] frame = CollectionsKt.toByteArray(byteList);
                String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(command.toString());
                EventBus.getDefault().post(message);
            }
            // Two more lastCommand tests each post a typed message. Only the second is followed by
            // a return, so one reply can post both messages.
            if (StringsKt.contains(manager.lastCommand, "", false)) {
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.subType = "";
                message.setData("");
                EventBus.getDefault().post(message);
            }
            if (StringsKt.contains(manager.lastCommand, "", false)) {
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.subType = "";
                message.setData("");
                EventBus.getDefault().post(message);
                return;
            }
        } else if (!StringsKt.contains(manager.getReceiveBuffer(), "", false)
                && !StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
            // These mode checks are separate if-statements, not else-ifs. More than one can run
            // for the same buffer, and each one depends on its manager flag as well as a marker.
            if (manager.isRenaming() && StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                Bundle bundle = new Bundle();
                bundle.putString("content", StringResources.getString(2131887017));
                LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                manager.running = false;
            }
            // The reset reply disconnects at once but leaves the buffer as it is; the instruction
            // screen and the cleared scanEnabled flag follow.
            if (manager.isResetting() && StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
                manager.disconnect();
                Bundle bundle = new Bundle();
                bundle.putString("content", StringResources.getString(2131886759));
                LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                manager.scanEnabled = false;
            }
            if (manager.isCalibrating() && StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                Bundle bundle = new Bundle();
                bundle.putString("content", StringResources.getString(2131886762));
                LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                manager.notifyEnabled = false;
            }
            // Besides showing the instruction, a parameter-setting reply posts a "55" report if a
            // control request is still pending, and clears that flag so the report goes out once.
            if (manager.isSettingParams() && StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
                manager.reconnectPending = false;
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                Bundle bundle = new Bundle();
                bundle.putString("content", StringResources.getString(2131886820));
                LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                if (Checks.areEqual(manager.getControlPending().get(), trueValue)) {
                    String report = manager.commandPrefix + "55";
                    List pairs = StringsKt.chunked(report, 2);
                    int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                    ArrayList byteList = new ArrayList<>(capacity);
                    int count = pairs.size();
                    int index = 0;
                    while (index < count) {
                        Object pair = pairs.get(index);
                        index++;
                        String hex = (String) pair;
                        CharsKt.checkRadix(16);
                        byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                    }
                    byte[] frame = CollectionsKt.toByteArray(byteList);
                    String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                    StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                    manager.getControlPending().set(Boolean.FALSE);
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    message.setData(command.toString());
                    EventBus.getDefault().post(message);
                }
            }
            // A time-sync reply starts ResetCycleCoroutine in the activity's view model scope, so
            // the coroutine is cancelled along with that ViewModel.
            if (manager.isSyncingTime() && StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                BuildersKt.launch(ViewModelKt.getViewModelScope(LongLinkManager.getActivity(manager)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResetCycleCoroutine(manager).execute(continuation));
            }
            // "55" report: built and signed in the same way as the "AA" reports above, but it also
            // carries getOriginalCode(). EnableFlagCoroutine is launched after the message is
            // posted.
            if (StringsKt.contains(manager.getReceiveBuffer(), "", false) && manager.reportPending) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                manager.reportPending = false;
                String report = manager.commandPrefix + "55";
                List pairs = StringsKt.chunked(report, 2);
                int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                ArrayList byteList = new ArrayList<>(capacity);
                int count = pairs.size();
                int index = 0;
                while (index < count) {
                    Object pair = pairs.get(index);
                    index++;
                    String hex = (String) pair;
                    CharsKt.checkRadix(16);
                    byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                }
                byte[] frame = CollectionsKt.toByteArray(byteList);
                String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(command.toString());
                message.setCode(manager.getOriginalCode());
                EventBus.getDefault().post(message);
                BuildersKt.launch(ViewModelKt.getViewModelScope(LongLinkManager.getActivity(manager)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EnableFlagCoroutine(manager).execute(continuation));
            }
            // Frame kinds are tested in this order: settings frames, an unverified frame, realtime
            // frames, then info frames. A full frame is 600 hex characters (300 bytes); consumers
            // strip its first 12 and last 2 characters before reading fields.
            boolean isSettingsFrame = StringsKt.contains(manager.getReceiveBuffer(), "", false);
            ObservableField authenticated = manager.statusValue;
            OneFragmentViewModel viewModel = manager.viewModel;
            if (isSettingsFrame) {
                // While autoReconnect is set, a settings frame finishes a reconnect: once its
                // checksum holds, it becomes data01 and the combined report is sent.
                if (manager.autoReconnect) {
                    HexUtils hexUtils = HexUtils.INSTANCE;
                    // Checksum rule used by each frame branch: HexUtils.frameChecksum of the whole
                    // frame must equal frameChecksum of the sum built by addChecksum over the
                    // first 598 characters, which are the 299 bytes before the last one. A frame
                    // of any length other than 600 is left in the buffer to keep growing.
                    if (HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").length() == 600) {
                        String expected = HexUtils.frameChecksum(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                        String body = HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").substring(0, 598);
                        // The body is spaced out by HexUtils.spaceHex and split on spaces. Each
                        // piece is folded into the running sum in frame order.
                        Iterator iterator = StringsKt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}, false, 0).iterator();
                        String checksum = "";
                        while (iterator.hasNext()) {
                            String hexByte = (String) iterator.next();
                            checksum = HexUtils.addChecksum(checksum, hexByte);
                        }
                        if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                            // Old-protocol devices get their settings frame converted by
                            // StringResources.convertSettingsFrame before it is stored. Newer
                            // devices store the frame as received.
                            manager.setData01(manager.isOldProtocol() ? StringResources.convertSettingsFrame(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""))
                                    : HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                            // Stored under equipment_data_01; the pending-command stage at the end
                            // of this branch and the frame-list processing read that key.
                            Analytics.getInstance().putString("equipment_data_01", manager.getData01());
                            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                            // Only a 600-character data01 leads to the report. For old-protocol
                            // devices, that depends on the conversion keeping the frame length.
                            if (manager.getData01().length() == 600) {
                                BmsMessage message = new BmsMessage();
                                message.data01 = manager.getData01();
                                message.data03 = manager.getData03();
                                message.setType("");
                                // The values come from observables filled by earlier realtime
                                // frames. If cellCount holds null, the Number cast succeeds but
                                // intValue() throws NullPointerException.
                                message.current = (String) manager.currentValue.get();
                                message.voltage = (String) manager.voltageValue.get();
                                message.statusValue = (String) manager.remainingValue.get();
                                Object cellCount = viewModel.getCellCount().get();
                                message.cellCount = ((Number) cellCount).intValue();
                                EventBus.getDefault().post(message);
                                // autoReconnect is switched off, so the next settings frame takes
                                // the collection path in the else branch.
                                manager.autoReconnect = false;
                                Object reportRequested = manager.tempState.get();
                                Boolean requested = Boolean.TRUE;
                                // When tempState is TRUE, SendReportsCoroutine runs on the IO
                                // dispatcher and the four pending flags are left for a later
                                // notification. Otherwise, each set flag is cleared and its packet
                                // is built from data03 and data01 by MessageEncoder.
                                if (Checks.areEqual(reportRequested, requested)) {
                                    manager.tempState.set(Boolean.FALSE);
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(LongLinkManager.getActivity(manager)), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SendReportsCoroutine(manager).execute(continuation));
                                } else {
                                    if (Checks.areEqual(manager.getParamWritePending().get(), requested)) {
                                        manager.getParamWritePending().set(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildTimedPacket(manager.getData03(), manager.getData01(), manager.productModel));
                                        EventBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getCalibrationPending().get(), requested)) {
                                        manager.getCalibrationPending().set(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildTwoPartPacket(manager.getData03(), manager.getData01(), manager.productSerial));
                                        EventBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getSettingPending().get(), requested)) {
                                        manager.getSettingPending().set(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildDeviceInfoPacket(manager.getData03(), manager.hardwareVersion));
                                        EventBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getConfigPending().get(), requested)) {
                                        manager.getConfigPending().set(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildStatusPacket(manager.getData03(), manager.productName));
                                        EventBus.getDefault().post(commandMessage);
                                    }
                                }
                                // Export writes data01 followed by data03 to a file named with the
                                // formatted current time plus the device name and serial text.
                                // exportPending is then cleared, so one request writes one file.
                                if (manager.exportPending) {
                                    String export = manager.getData01() + manager.getData03();
                                    String info = manager.getData03();
                                    StringBuffer infoBuffer = new StringBuffer(info);
                                    // The second delete measures the buffer after the first has
                                    // run: a 600-character frame drops to 588 characters, then
                                    // delete(586, 588) leaves 586, which is 293 bytes.
                                    infoBuffer.delete(0, 12).delete(infoBuffer.length() - 2, infoBuffer.length());
                                    String nameHex = infoBuffer.substring(0, 30);
                                    // The name is read from the first 30 characters (15 bytes) of
                                    // the trimmed info, and the serial from characters 48 to 64.
                                    // "00" pairs are removed from both before ASCII decoding.
                                    String name = HexUtils.hexToAscii(StringsKt.replace(nameHex, "00", "", false));
                                    String serialHex = infoBuffer.substring(48, 64);
                                    String serial = HexUtils.hexToAscii(StringsKt.replace(serialHex, "00", "", false));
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
                    // Outside a reconnect, verified settings frames are gathered into the frame
                    // list. The frame-list processing below acts once the list holds exactly two
                    // entries.
                    StringBuffer frame = new StringBuffer();
                    HexUtils hexUtils = HexUtils.INSTANCE;
                    frame.append(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                    if (frame.length() == 600) {
                        String frameText = frame.toString();
                        String expected = HexUtils.frameChecksum(frameText);
                        String fullText = frame.toString();
                        String body = fullText.substring(0, 598);
                        Iterator iterator = StringsKt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}, false, 0).iterator();
                        String checksum = "";
                        while (iterator.hasNext()) {
                            String hexByte = (String) iterator.next();
                            checksum = HexUtils.addChecksum(checksum, hexByte);
                        }
                        if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                            // A frame joins the list only when its checksum holds, but the buffer
                            // is emptied for any 600-character frame, so a frame that fails the
                            // check is dropped, not retried.
                            manager.getFrameList().add(frame.toString());
                            Log.e("TAG", "" + manager.getFrameList().size());
                        }
                        manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                    }
                }
            } else if (StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
                StringBuffer frame = new StringBuffer();
                if (HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").length() == 600) {
                    frame.append(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                }
                Log.e("TAG", "" + frame);
                if (frame.length() == 600) {
                    frame.delete(0, 12).delete(frame.length() - 2, frame.length());
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    message.statusValue = (String) manager.cycleValue.get();
                    message.setData(frame.toString());
                    EventBus.getDefault().post(message);
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                }
            } else if (StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
                // A realtime frame ends code collection: if codes were gathered,
                // finishCodeCollection runs and the whole list is posted with the device id before
                // the frame itself is handled.
                if (manager.collectingCodes && !manager.pendingMessages.isEmpty()) {
                    manager.finishCodeCollection();
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    message.items = manager.pendingMessages;
                    message.setDeviceId(manager.getDeviceId());
                    EventBus.getDefault().post(message);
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
                    Iterator iterator = StringsKt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}, false, 0).iterator();
                    String checksum = "";
                    while (iterator.hasNext()) {
                        String hexByte = (String) iterator.next();
                        checksum = HexUtils.addChecksum(checksum, hexByte);
                    }
                    // A good frame resets checksumErrorCount, so the error counter below only
                    // counts bad frames since the last good one.
                    if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                        manager.checksumErrorCount = 0;
                        frame.delete(0, frame.length());
                        // The converted text replaces the extracted frame before trimming. Field
                        // offsets below therefore always refer to the new-protocol layout.
                        frame.append(manager.isOldProtocol() ? StringResources.convertRealtimeFrame(extracted) : extracted);
                        frame.delete(0, 12).delete(frame.length() - 2, frame.length());
                        // onRealtimeData receives the trimmed buffer itself. The chunking below
                        // reads the same object right after the call, so it sees any change the
                        // callback makes to it.
                        manager.getOnRealtimeData().invoke(frame);
                        // The 586 remaining characters become 293 signed bytes. Each
                        // HexUtils.readUnsigned or readSigned call below takes a pair of bounds
                        // into this array.
                        List pairs = StringsKt.chunked(frame, 2);
                        int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                        ArrayList byteList = new ArrayList<>(capacity);
                        int count = pairs.size();
                        int index = 0;
                        while (index < count) {
                            Object pair = pairs.get(index);
                            index++;
                            String hex = (String) pair;
                            CharsKt.checkRadix(16);
                            byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                        }
                        byte[] bytes = CollectionsKt.toByteArray(byteList);
                        long cycle = HexUtils.readUnsigned(bytes, 188, 192);
                        manager.cycleValue.set(String.valueOf(cycle));
                        long remaining = HexUtils.readUnsigned(bytes, 212, 214);
                        manager.remainingValue.set(String.valueOf(remaining));
                        // Raw integers are divided by 1000.0 before being published: a raw 52350
                        // becomes "52.35".
                        double voltage = HexUtils.readUnsigned(bytes, 144, 148) / 1000.0;
                        manager.voltageValue.set(String.valueOf(voltage));
                        // The current is read as signed, so it can be negative: a raw -1500
                        // becomes "-1.5".
                        double current = HexUtils.readSigned(bytes, 152, 156) / 1000.0;
                        manager.currentValue.set(String.valueOf(current));
                        BmsMessage message = new BmsMessage();
                        message.setType("");
                        message.payload = frame.toString();
                        EventBus.getDefault().post(message);
                        // These three values are only written to Analytics. They are not posted in
                        // any message here.
                        long stateOfCharge = HexUtils.readUnsigned(bytes, 167, 168);
                        long socValue = HexUtils.readUnsigned(bytes, 184, 185);
                        double cycleCapacity = HexUtils.readUnsigned(bytes, 180, 184) / 1000.0;
                        Analytics.getInstance().putString("SOCStateOfcharge", String.valueOf(stateOfCharge));
                        Analytics.getInstance().putString("", String.valueOf(socValue));
                        Analytics.getInstance().putString("SOCCycleCap", String.valueOf(cycleCapacity));
                        // statusValue is set to TRUE by the handshake path. The first good
                        // realtime frame after that posts a login message with the current MAC and
                        // this frame, then clears the flag so it happens once per handshake.
                        if (Checks.areEqual(authenticated.get(), Boolean.TRUE)) {
                            authenticated.set(Boolean.FALSE);
                            BmsMessage loginMessage = new BmsMessage();
                            loginMessage.setType("");
                            loginMessage.address = manager.currentMac;
                            loginMessage.payload = frame.toString();
                            EventBus.getDefault().post(loginMessage);
                            // The stored info frame is the one written under equipment_data_03 by
                            // an info-frame path or by the frame-list processing. It is trimmed
                            // the same way, to 586 characters.
                            String storedInfo = Analytics.getInstance().getString("equipment_data_03");
                            StringBuffer infoBuffer = new StringBuffer(storedInfo);
                            infoBuffer.delete(0, 12).delete(infoBuffer.length() - 2, infoBuffer.length());
                            String statusHex = infoBuffer.substring(288, 352);
                            // Characters 288 to 352 of the trimmed info pass through
                            // HexUtils.toBinary(13, ...). A '1' at character 4 of the result
                            // starts SendTimestampCoroutine.
                            if (HexUtils.toBinary(13, statusHex).charAt(4) == '1') {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(LongLinkManager.getActivity(manager)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendTimestampCoroutine(manager).execute(continuation));
                            }
                            // Characters 144 to 160 (8 bytes) are decoded to ASCII after "00"
                            // pairs are removed. An empty result becomes "000000", so the parsing
                            // below always has six digits to read.
                            String dateHex = infoBuffer.substring(144, 160);
                            String firstPowerOn = HexUtils.hexToAscii(StringsKt.replace(dateHex, "00", "", false));
                            if (firstPowerOn.isEmpty()) {
                                firstPowerOn = "000000";
                            }
                            // The six characters are read as three two-digit numbers and added
                            // together: "000000" gives 0, and "240105" gives 24 + 1 + 5 = 30. Text
                            // shorter than six characters throws StringIndexOutOfBoundsException,
                            // and non-digits throw NumberFormatException.
                            int year = Integer.parseInt(StringsKt.take(firstPowerOn, 2));
                            String monthText = firstPowerOn.substring(2, 4);
                            int yearAndMonth = Integer.parseInt(monthText) + year;
                            String dayText = firstPowerOn.substring(4, 6);
                            int dateSum = Integer.parseInt(dayText) + yearAndMonth;
                            String yearPart = StringsKt.take(firstPowerOn, 2);
                            String monthPart = firstPowerOn.substring(2, 4);
                            String dayPart = firstPowerOn.substring(4, 6);
                            Log.e("TAG", "\u9996\u6b21\u4e0a\u7535\u65e5\u671f:" + yearPart + monthPart + dayPart);
                            // No first power-on date stored yet: send today's date to the device.
                            if (dateSum == 0) {
                                Locale locale = Locale.getDefault();
                                // The date text is split on "_", and each "20" is removed from the
                                // year part before the month and day are appended. A year with
                                // "20" at more than one position loses every such occurrence.
                                String today = new SimpleDateFormat("yyyy_MM_dd", locale).format(new Date());
                                // The checksum is held in a Ref.ObjectRef so the loop can keep
                                // replacing it while the coroutine lambda captures one unchanging
                                // reference.
                                Ref.ObjectRef<String> checksumHolder = new Ref.ObjectRef<>();
                                checksumHolder.element = "";
                                String dateCommand = HexUtils.buildDateCommand(StringsKt.replace((String) StringsKt.split(today, new String[]{"_"}, false, 0).get(0), "20", "", false)
                                        + (String) StringsKt.split(today, new String[]{"_"}, false, 0).get(1)
                                        + (String) StringsKt.split(today, new String[]{"_"}, false, 0).get(2), "");
                                for (String dateByte : (List<String>) StringsKt.split(HexUtils.spaceHex(hexUtils, dateCommand), new String[]{" "}, false, 0)) {
                                    checksumHolder.element = HexUtils.addChecksum((String) checksumHolder.element, dateByte);
                                }
                                // SendConcatCommandCoroutine receives the date command and the
                                // holder with the checksum accumulated over its space-separated
                                // bytes.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(LongLinkManager.getActivity(manager)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendConcatCommandCoroutine(manager, dateCommand, checksumHolder).execute(continuation));
                            }
                        }
                    } else if (++manager.checksumErrorCount == 20) {
                        Bundle bundle = new Bundle();
                        bundle.putString("content", StringResources.getString(2131886748));
                        LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                        BmsMessage message = new BmsMessage();
                        message.setType("");
                        EventBus.getDefault().post(message);
                        manager.disconnect();
                    }
                    // The buffer is emptied whenever a 600-character frame was extracted here,
                    // whether its checksum held or not.
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                }
            } else if (StringsKt.contains(manager.getReceiveBuffer(), "", false)) {
                if (manager.autoReconnect) {
                    HexUtils hexUtils = HexUtils.INSTANCE;
                    if (HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").length() == 600) {
                        String expected = HexUtils.frameChecksum(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""));
                        String body = HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "").substring(0, 598);
                        Iterator iterator = StringsKt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}, false, 0).iterator();
                        String checksum = "";
                        while (iterator.hasNext()) {
                            String hexByte = (String) iterator.next();
                            checksum = HexUtils.addChecksum(checksum, hexByte);
                        }
                        if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                            // The verified frame is assigned to serialNumber, and the steps after
                            // it read getData03() for storage, the length test and the report.
                            manager.serialNumber = manager.isOldProtocol() ? StringResources.convertInfoFrame(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), ""))
                                    : HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "");
                            Analytics.getInstance().putString("equipment_data_03", manager.getData03());
                            if (manager.getData03().length() == 600) {
                                BmsMessage message = new BmsMessage();
                                message.data01 = manager.getData01();
                                message.data03 = manager.getData03();
                                message.setType("");
                                message.current = (String) manager.currentValue.get();
                                message.voltage = (String) manager.voltageValue.get();
                                message.statusValue = (String) manager.remainingValue.get();
                                Object cellCount = viewModel.getCellCount().get();
                                message.cellCount = ((Number) cellCount).intValue();
                                EventBus.getDefault().post(message);
                                manager.autoReconnect = false;
                                // Unlike the settings path, the buffer is emptied only when the
                                // report goes out. A failed length or checksum leaves it to keep
                                // growing.
                                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                                Object reportRequested = manager.tempState.get();
                                Boolean requested = Boolean.TRUE;
                                // The same flag handling as the settings path, except that a TRUE
                                // tempState launches SendSummaryCoroutine instead of
                                // SendReportsCoroutine.
                                if (Checks.areEqual(reportRequested, requested)) {
                                    manager.tempState.set(Boolean.FALSE);
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(LongLinkManager.getActivity(manager)), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SendSummaryCoroutine(manager).execute(continuation));
                                } else {
                                    if (Checks.areEqual(manager.getParamWritePending().get(), requested)) {
                                        manager.getParamWritePending().set(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildTimedPacket(manager.getData03(), manager.getData01(), manager.productModel));
                                        EventBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getCalibrationPending().get(), requested)) {
                                        manager.getCalibrationPending().set(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildTwoPartPacket(manager.getData03(), manager.getData01(), manager.productSerial));
                                        EventBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getSettingPending().get(), requested)) {
                                        manager.getSettingPending().set(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildDeviceInfoPacket(manager.getData03(), manager.hardwareVersion));
                                        EventBus.getDefault().post(commandMessage);
                                    }
                                    if (Checks.areEqual(manager.getConfigPending().get(), requested)) {
                                        manager.getConfigPending().set(Boolean.FALSE);
                                        BmsMessage commandMessage = new BmsMessage();
                                        commandMessage.setType("");
                                        commandMessage.setData(MessageEncoder.buildStatusPacket(manager.getData03(), manager.productName));
                                        EventBus.getDefault().post(commandMessage);
                                    }
                                }
                                if (manager.exportPending) {
                                    String export = manager.getData01() + manager.getData03();
                                    String info = manager.getData03();
                                    StringBuffer infoBuffer = new StringBuffer(info);
                                    infoBuffer.delete(0, 12).delete(infoBuffer.length() - 2, infoBuffer.length());
                                    String nameHex = infoBuffer.substring(0, 30);
                                    String name = HexUtils.hexToAscii(StringsKt.replace(nameHex, "00", "", false));
                                    String serialHex = infoBuffer.substring(48, 64);
                                    String serial = HexUtils.hexToAscii(StringsKt.replace(serialHex, "00", "", false));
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
                    // Outside a reconnect, the info frame is stored and parsed without a checksum
                    // check. Nothing here empties the buffer.
                    StringBuffer frame = new StringBuffer();
                    manager.serialNumber = manager.isOldProtocol() ? StringResources.convertInfoFrame(HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "")) : HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "");
                    frame.append(manager.getData03());
                    if (frame.length() == 600) {
                        StringBuffer copy = new StringBuffer();
                        copy.append(frame);
                        StringBuffer trimmed = copy.delete(0, 12).delete(copy.length() - 2, copy.length());
                        List pairs = StringsKt.chunked(trimmed, 2);
                        int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                        ArrayList byteList = new ArrayList<>(capacity);
                        int count = pairs.size();
                        int index = 0;
                        while (index < count) {
                            Object pair = pairs.get(index);
                            index++;
                            String hex = (String) pair;
                            CharsKt.checkRadix(16);
                            byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                        }
                        byte[] bytes = CollectionsKt.toByteArray(byteList);
                        // Two fields of the 293-byte body decide whether the device is accepted:
                        // the value at 292 to 293 and the one at 176 to 178. The log shows both
                        // together with the name.
                        long protocolType = HexUtils.readUnsigned(bytes, 292, 293);
                        long lockState = HexUtils.readUnsigned(bytes, 176, 178);
                        StringBuffer nameBuffer = new StringBuffer(frame);
                        nameBuffer.delete(0, 12).delete(nameBuffer.length() - 2, nameBuffer.length());
                        String nameHex = nameBuffer.substring(0, 30);
                        // The device name is the first 15 bytes of the trimmed frame, with "00"
                        // pairs removed, decoded as ASCII. The model checks below rely on it.
                        manager.setDeviceName(HexUtils.hexToAscii(StringsKt.replace(nameHex, "00", "", false)));
                        Log.e("TAG",
                                manager.getFrameList().size() + "" + protocolType + "---" + manager.deviceName + ""
                                + lockState);
                        int protocol = (int) protocolType;
                        // Only values 0 and 2 are accepted. Any other value disconnects the device
                        // and shows the instruction string.
                        if (protocol != 0 && protocol != 2) {
                            manager.disconnect();
                            Bundle bundle = new Bundle();
                            bundle.putString("content", StringResources.getString(2131886749));
                            LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
                        } else {
                            // For value 0, a name that PairingHelper.isKnownModel accepts passes.
                            // A name accepted only by isSpecialModel switches the manager to the
                            // old protocol and stores the choice under oldAgreement. Any other
                            // name disconnects the device.
                            if (protocol == 0) {
                                new ArrayList<>();
                                new ArrayList<>();
                                if (!PairingHelper.isKnownModel(manager.deviceName)) {
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    if (!PairingHelper.isSpecialModel(manager.deviceName)) {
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
                            // The lock check runs even when the model check has already
                            // disconnected, so both instruction screens can be started for one
                            // frame. Any value other than 0 disconnects.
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
            // While collecting codes, each non-empty code found by HexUtils.extractCode is kept in
            // pendingMessages for the final list and also posted at once as a one-item list.
            if (manager.collectingCodes) {
                String code = HexUtils.extractCode(manager.getReceiveBuffer());
                if (!TextUtils.isEmpty(code)) {
                    manager.pendingMessages.add(code);
                    BmsMessage message = new BmsMessage();
                    message.setType("");
                    EventBus.getDefault().post(message);
                    ArrayList codeList = new ArrayList<>();
                    codeList.add(code);
                    BmsMessage codesMessage = new BmsMessage();
                    codesMessage.setType("");
                    codesMessage.items = codeList;
                    codesMessage.setDeviceId(manager.getDeviceId());
                    EventBus.getDefault().post(codesMessage);
                }
            }
            // The frame list is processed only when it holds exactly two entries. Frames are added
            // one at a time by the settings-frame path, and the handshake path resets the list to
            // one.
            if (manager.isCollectingFrames()) {
                if (manager.getFrameList().size() == 2) {
                    ArrayList frames = manager.getFrameList();
                    int frameCount = frames.size();
                    int frameIndex = 0;
                    while (frameIndex < frameCount) {
                        Object frameObject = frames.get(frameIndex);
                        frameIndex++;
                        String storedFrame = (String) frameObject;
                        // Info frames in the list are converted for the old protocol when needed,
                        // stored under equipment_data_03, and used to set the cell count. The
                        // continue statements skip the settings check for that frame.
                        if (StringsKt.contains(storedFrame, "", false)) {
                            if (manager.isOldProtocol()) {
                                storedFrame = StringResources.convertInfoFrame(storedFrame);
                            }
                            Log.e("TAG", "".concat(HexUtils.hexToAscii(storedFrame)));
                            Analytics.getInstance().putString("equipment_data_03", storedFrame);
                            StringBuffer frameBuffer = new StringBuffer(storedFrame);
                            frameBuffer.delete(0, 12).delete(frameBuffer.length() - 2, frameBuffer.length());
                            List pairs = StringsKt.chunked(frameBuffer, 2);
                            int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                            ArrayList byteList = new ArrayList<>(capacity);
                            int count = pairs.size();
                            int index = 0;
                            while (index < count) {
                                Object pair = pairs.get(index);
                                index++;
                                String hex = (String) pair;
                                CharsKt.checkRadix(16);
                                byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                            }
                            byte[] bytes = CollectionsKt.toByteArray(byteList);
                            // For byte value 0 at 292 to 293, the cell count comes from
                            // PairingHelper.getCellCount(deviceName) parsed as an integer. It is
                            // published to the view model and Analytics before ItemListFiller
                            // starts.
                            if ((int) HexUtils.readUnsigned(bytes, 292, 293) == 0) {
                                Ref.IntRef cellCount = new Ref.IntRef();
                                new ArrayList<>();
                                new ArrayList<>();
                                cellCount.element = Integer.parseInt(PairingHelper.getCellCount(manager.deviceName));
                                viewModel.getCellCount().set(cellCount.element);
                                Analytics.getInstance().putInt(cellCount.element, "cellCount");
                                CoroutineScope scope = ViewModelKt.getViewModelScope(LongLinkManager.getActivity(manager));
                                // ItemListFiller and ItemListRefiller run on Dispatchers.getMain.
                                // Each receives the same IntRef that holds the count just stored.
                                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ItemListFiller(cellCount, manager, null));
                                continue;
                            }
                            Ref.IntRef cellCount = new Ref.IntRef();
                            // Otherwise the count is the byte at 15 to 16, formatted with zero
                            // decimals and parsed back. Dividing by 1.0 only turns the value into
                            // a double for HexUtils.formatDecimal.
                            cellCount.element = Integer.parseInt(HexUtils.formatDecimal(HexUtils.readUnsigned(bytes, 15, 16) / 1.0, 0));
                            viewModel.getCellCount().set(cellCount.element);
                            Analytics.getInstance().putInt(cellCount.element, "cellCount");
                            CoroutineScope scope = ViewModelKt.getViewModelScope(LongLinkManager.getActivity(manager));
                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ItemListRefiller(cellCount, manager, null));
                            continue;
                        }
                        // Settings frames in the list are converted for the old protocol when
                        // needed and stored under equipment_data_01, which the pending-command
                        // stage reads back.
                        if (StringsKt.contains(storedFrame, "", false)) {
                            if (manager.isOldProtocol()) {
                                storedFrame = StringResources.convertSettingsFrame(storedFrame);
                            }
                            Analytics.getInstance().putString("equipment_data_01", storedFrame);
                            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                        }
                    }
                    // After both frames are handled, the buffer is emptied and connected is set to
                    // false.
                    manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                    manager.connected = false;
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
                    Iterator iterator = StringsKt.split(HexUtils.spaceHex(hexUtils, body), new String[]{" "}, false, 0).iterator();
                    String checksum = "";
                    while (iterator.hasNext()) {
                        String hexByte = (String) iterator.next();
                        checksum = HexUtils.addChecksum(checksum, hexByte);
                    }
                    if (Checks.areEqual(HexUtils.frameChecksum(checksum), expected)) {
                        frame.delete(0, frame.length());
                        String rawFrame = HexUtils.extractFrame(manager.getReceiveBuffer().toString(), "");
                        // The frame is converted for old-protocol devices before being stored in
                        // serialNumber; the list below keeps the raw form.
                        manager.serialNumber = manager.isOldProtocol() ? StringResources.convertInfoFrame(rawFrame) : rawFrame;
                        frame.append(manager.getData03());
                        // prepareHandshake is called and the list is reset to this single frame
                        // before the handshake coroutine starts, so the coroutine never sees an
                        // older frame.
                        manager.prepareHandshake();
                        manager.getFrameList().clear();
                        // The raw frame: the list's reader converts an old-protocol frame itself.
                        manager.getFrameList().add(rawFrame);
                        Log.e("TAG", "" + manager.getFrameList().size());
                        manager.connected = true;
                        // The empty context leaves viewModelScope's own dispatcher in place. The
                        // coroutine is tied to the activity's ViewModel.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(LongLinkManager.getActivity(manager)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendHandshakeCoroutine(manager).execute(continuation));
                        // The info read for the password comes from getData03(), which was
                        // appended above. It is trimmed to 586 characters in the usual way.
                        StringBuffer infoBuffer = new StringBuffer(frame);
                        infoBuffer.delete(0, 12).delete(infoBuffer.length() - 2, infoBuffer.length());
                        // The password is read from characters 112 to 144 (16 bytes) with "00"
                        // pairs removed, and paired with the MAC as the lookup key.
                        String passwordHex = infoBuffer.substring(112, 144);
                        String password = HexUtils.hexToAscii(StringsKt.replace(passwordHex, "00", "", false));
                        List pairs = StringsKt.chunked(infoBuffer, 2);
                        int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                        ArrayList byteList = new ArrayList<>(capacity);
                        int count = pairs.size();
                        int index = 0;
                        while (index < count) {
                            Object pair = pairs.get(index);
                            index++;
                            String hex = (String) pair;
                            CharsKt.checkRadix(16);
                            byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                        }
                        byte[] bytes = CollectionsKt.toByteArray(byteList);
                        // Bit 7 of this byte marks a device that requires a pairing password.
                        if (HexUtils.readBits(bytes, 281, 282).charAt(7) == '1') {
                            // A match for the current MAC followed by this password in
                            // seenAddresses means the device was paired before, so it counts as
                            // authenticated without a dialog.
                            if (manager.seenAddresses.contains(manager.currentMac + password)) {
                                authenticated.set(Boolean.TRUE);
                            } else {
                                // Otherwise the last entry that contains the current MAC is found
                                // and removed, so a saved pairing with an old password does not
                                // stay behind. A connected pairing dialog then asks for the
                                // password.
                                String staleEntry = "";
                                int position = 0;
                                for (Object entry : manager.seenAddresses) {
                                    int nextPosition = position + 1;
                                    // The position counter is never negative here unless an int
                                    // overflow occurs; in that case the Kotlin helper throws.
                                    if (position < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    String pairedEntry = (String) entry;
                                    if (StringsKt.contains(pairedEntry, manager.currentMac, false)) {
                                        staleEntry = pairedEntry;
                                    }
                                    position = nextPosition;
                                }
                                if (!Checks.areEqual(staleEntry, "")) {
                                    manager.seenAddresses.remove(staleEntry);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("content", manager.deviceName);
                                bundle.putString("password", password);
                                LongLinkManager.getActivity(manager).startActivity(PairingDialogActivity.class, bundle);
                                manager.connected = true;
                            }
                        } else {
                            // Devices without the password bit count as authenticated at once, and
                            // the next good realtime frame posts the login message.
                            authenticated.set(Boolean.TRUE);
                        }
                        // The buffer is emptied, the discovered services are copied into a new
                        // list for the manager, and ServiceDiscoveryTask is posted to the main
                        // handler.
                        manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                        List services = gatt.getServices();
                        manager.setServices(new ArrayList<>(services));
                        LongLinkManager.getMainHandler(manager).post(new ServiceDiscoveryTask(manager, gatt, 1));
                    }
                }
            }
            // The pending-command stage runs after every buffer this branch handles. It builds
            // each requested packet from the frames last stored under equipment_data_01 and
            // equipment_data_03. Each flag is cleared before its message is posted, so every
            // request is sent once. Flags already cleared by a reconnect report are not sent
            // again.
            String savedSettings = Analytics.getInstance().getString("equipment_data_01");
            String savedInfo = Analytics.getInstance().getString("equipment_data_03");
            Object paramPending = manager.getParamWritePending().get();
            Boolean pendingValue = Boolean.TRUE;
            if (Checks.areEqual(paramPending, pendingValue)) {
                manager.getParamWritePending().set(Boolean.FALSE);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(MessageEncoder.buildTimedPacket(savedInfo, savedSettings, manager.productModel));
                EventBus.getDefault().post(message);
            }
            if (Checks.areEqual(manager.getCalibrationPending().get(), pendingValue)) {
                manager.getCalibrationPending().set(Boolean.FALSE);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(MessageEncoder.buildTwoPartPacket(savedInfo, savedSettings, manager.productSerial));
                EventBus.getDefault().post(message);
            }
            if (Checks.areEqual(manager.getSettingPending().get(), pendingValue)) {
                manager.getSettingPending().set(Boolean.FALSE);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(MessageEncoder.buildDeviceInfoPacket(savedInfo, manager.hardwareVersion));
                EventBus.getDefault().post(message);
            }
            if (Checks.areEqual(manager.getConfigPending().get(), pendingValue)) {
                manager.getConfigPending().set(Boolean.FALSE);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(MessageEncoder.buildStatusPacket(savedInfo, manager.productName));
                EventBus.getDefault().post(message);
                // Nothing follows in the method, so this return has the same effect as reaching
                // its end.
                return;
            }
        } else {
            // Final branch: the buffer matched one of the two markers the large branch excludes. A
            // reply to lastCommand is only acknowledged; anything else is handled like the first
            // branch, with a different instruction string.
            if (StringsKt.contains(manager.lastCommand, "", false)) {
                manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
                manager.lastCommand = "";
                return;
            }
            manager.getReceiveBuffer().delete(0, manager.getReceiveBuffer().length());
            Bundle bundle = new Bundle();
            bundle.putString("content", StringResources.getString(2131886904));
            LongLinkManager.getActivity(manager).startActivity(InstructionActivity.class, bundle);
            manager.reconnectPending = false;
            manager.notifyEnabled = false;
            manager.running = false;
            manager.scanEnabled = false;
            manager.bleSupported = false;
            // As in the first branch, any one set flag clears all five, and a single signed "AA"
            // report is posted.
            if (Checks.areEqual(manager.getControlPending().get(), trueValue) || Checks.areEqual(manager.getParamWritePending().get(), trueValue)
                    || Checks.areEqual(manager.getCalibrationPending().get(), trueValue)
                    || Checks.areEqual(manager.getSettingPending().get(), trueValue)
                    || Checks.areEqual(manager.getConfigPending().get(), trueValue)) {
                ObservableField paramFlag = manager.getParamWritePending();
                Boolean cleared = Boolean.FALSE;
                paramFlag.set(cleared);
                manager.getCalibrationPending().set(cleared);
                manager.getSettingPending().set(cleared);
                manager.getControlPending().set(cleared);
                manager.getConfigPending().set(cleared);
                String report = manager.commandPrefix + "AA";
                List pairs = StringsKt.chunked(report, 2);
                int capacity = CollectionsKt.collectionSizeOrDefault(pairs, 10);
                ArrayList byteList = new ArrayList<>(capacity);
                int count = pairs.size();
                int index = 0;
                while (index < count) {
                    Object pair = pairs.get(index);
                    index++;
                    String hex = (String) pair;
                    CharsKt.checkRadix(16);
                    byteList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
                }
                byte[] frame = CollectionsKt.toByteArray(byteList);
                String signed = HexUtils.signCommand(HexUtils.takeChars(HexUtils.readInt(frame, 6, 8) * 2, report), HexUtils.readHex(frame, 24, 40));
                StringBuffer command = new StringBuffer().append(HexUtils.readHex(frame, 0, 42)).append(signed);
                BmsMessage message = new BmsMessage();
                message.setType("");
                message.setData(command.toString());
                EventBus.getDefault().post(message);
                return;
            }
        }
    }

    /**
     * On the OTA link the value goes to the manager's Handler. On the manager link it goes through
     * processCharacteristicData.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onCharacteristicChanged");
                    // Only the characteristic whose UUID string matches the fixed value, compared
                    // without case, is forwarded. A null handler drops the value silently.
                    if (characteristic.getUuid().toString().equalsIgnoreCase("")) {
                        OtaGattManager manager = (OtaGattManager) this.target;
                        Handler handler = manager.handler;
                        if (handler != null) {
                            // The raw byte array travels as the message's obj, so the Handler's
                            // code-5 case receives the value as it was received.
                            Message message = handler.obtainMessage(5);
                            byte[] value = characteristic.getValue();
                            Log.i("BluetoothIBridgeOTA", "data:" + OtaGattManager.toHex(value));
                            message.obj = value;
                            manager.handler.sendMessage(message);
                        }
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
        // Reads are only logged on the OTA link. The manager link calls the base implementation.
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onCharacteristicRead, status=" + status);
                    return;
                }
            default:
                super.onCharacteristicRead(gatt, characteristic, status);
                return;
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Write results from the OTA characteristic reach the Handler as message 4, with the
        // status boxed as an Integer in obj.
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
            default:
                super.onCharacteristicWrite(gatt, characteristic, status);
                return;
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // The OTA link reacts only to connected and disconnected states. The manager link also
        // logs connecting, and ignores other states.
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onConnectionStateChange, newState = " + newState);
                    // On connection, service discovery starts on the manager's own gatt, and its
                    // result is logged. A null gatt logs false and starts nothing.
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        StringBuilder builder = new StringBuilder("Attempting to start service discovery: ");
                        OtaGattManager manager = (OtaGattManager) this.target;
                        Log.i("BluetoothIBridgeOTA", "discoverGattServices");
                        BluetoothGatt otaGatt = manager.gatt;
                        Log.i("BluetoothIBridgeOTA",
                                builder.append(otaGatt != null ? otaGatt.discoverServices() : false).toString());
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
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
                            // Pending acknowledgement-timeout callbacks are removed first, so none
                            // can fire against the OTA thread that is being closed.
                            manager.ackTimeoutHandler.removeCallbacksAndMessages(null);
                            OtaWorker worker = manager.otaThread;
                            // The worker's monitor is held while its last task is woken and closed
                            // is set. Both changes are made together under one lock.
                            synchronized (worker) {
                                Log.i("BluetoothIBridgeOTA", "closeThread");
                                try {
                                    int size = worker.tasks.size();
                                    if (size > 0) {
                                        // Only the last queued task is woken. Type 0 tasks may be
                                        // waiting on both the write lock and the ack lock; type 1
                                        // tasks wait only on the ack lock.
                                        OtaTask task = (OtaTask) worker.tasks.get(size - 1);
                                        int taskType = task.type;
                                        if (taskType == 0) {
                                            Object writeLock = task.writeLock;
                                            if (writeLock != null) {
                                                try {
                                                    // notify() must be called while holding that
                                                    // object's monitor, or it throws
                                                    // IllegalMonitorStateException; the synchronized
                                                    // block provides the monitor.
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
                                    // closed is set even when the task list is empty.
                                    worker.closed = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The manager's service, characteristic, firmware data, address and
                        // callback are cleared, and the static instance reference is dropped, so
                        // nothing keeps a link to the disconnected session.
                        manager.otaService = null;
                        manager.otaCharacteristic = null;
                        manager.firmwareData = null;
                        manager.deviceAddress = null;
                        OtaGattManager.instance = null;
                        manager.otaCallback = null;
                    }
                    return;
                }
            default:
                {
                    // The base implementation runs first. The state is then tested against
                    // disconnected, connecting and connected, so other states change nothing but
                    // the final log.
                    super.onConnectionStateChange(gatt, status, newState);
                    // STATE_DISCONNECTED goes to the outer else. That branch first removes every
                    // callback and message queued on mainHandler, so delayed GattRunnable and
                    // SendTask posts cannot run after the gatt is closed.
                    if (newState != BluetoothProfile.STATE_DISCONNECTED) {
                        if (newState != BluetoothProfile.STATE_CONNECTING) {
                            // connectedAt is stored and logged against connectStartAt before the
                            // null check, so the timing is recorded even when no gatt is passed.
                            if (newState == BluetoothProfile.STATE_CONNECTED) {
                                ((LongLinkManager) this.target).connectedAt = System.currentTimeMillis();
                                LongLinkManager manager = (LongLinkManager) this.target;
                                Log.e("",
                                        "" + (manager.connectedAt - manager.connectStartAt) + "");
                                if (gatt == null) {
                                    return;
                                }
                                ((LongLinkManager) this.target).connectRequested = false;
                                // High connection priority is requested, and GattRunnable(gatt, 2)
                                // runs 80 ms later on the main handler.
                                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                                ((LongLinkManager) this.target).mainHandler.postDelayed(new GattRunnable(gatt, 2), 80L);
                                // The buffer is emptied on every new connection, so bytes left
                                // from an earlier session cannot become the start of the first new
                                // frame.
                                StringBuffer connectionLog = ((LongLinkManager) this.target).getReceiveBuffer();
                                connectionLog.delete(0, connectionLog.length());
                            }
                        } else {
                            // The connecting state is only logged.
                            Log.e("TAG", "");
                        }
                    } else {
                        ((LongLinkManager) this.target).mainHandler.removeCallbacksAndMessages(null);
                        // Closing the gatt frees its client; any exception from close is ignored
                        // so the state reset below always runs.
                        if (gatt != null) {
                            try {
                                gatt.close();
                            } catch (Exception ignored) {}
                        }
                        // The gatt and characteristic references are dropped and the connection
                        // flags cleared. The next connection has to go through discovery again to
                        // set them.
                        LongLinkManager manager = (LongLinkManager) this.target;
                        manager.gatt = null;
                        manager.writeCharacteristic = null;
                        manager.connectRequested = false;
                        manager.connected = false;
                        // The cell count goes back to 0 and the device list is cleared, so views
                        // bound to them show nothing from the lost device.
                        manager.viewModel.getCellCount().set(0);
                        manager.connected = false;
                        manager.deviceList.clear();
                        StringBuffer connectionLog = ((LongLinkManager) this.target).getReceiveBuffer();
                        connectionLog.delete(0, connectionLog.length());
                        // The connect job is cancelled and its reference cleared, matching what
                        // the first notification does.
                        Job heartbeatJob = ((LongLinkManager) this.target).connectJob;
                        if (heartbeatJob != null) {
                            heartbeatJob.cancel(null);
                        }
                        ((LongLinkManager) this.target).connectJob = null;
                        // Listeners learn about the disconnect through this message's action
                        // string.
                        BmsMessage message = new BmsMessage();
                        message.action = "\u84dd\u7259\u81ea\u52a8\u65ad\u5f00";
                        EventBus.getDefault().post(message);
                    }
                    Log.e("TAG", "onConnectionStateChange:" + newState);
                    return;
                }
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Only the OTA link changes write types or reports a refused write here. The manager link
        // uses this callback to continue its connection sequence.
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onDescriptorWrite, status:" + status);
                    OtaGattManager manager = (OtaGattManager) this.target;
                    // After a successful descriptor write on the OTA characteristic of the
                    // manager's current gatt, writes switch to no-response mode.
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                        if (characteristic != null && characteristic.getUuid().toString()
                                .equalsIgnoreCase("") && gatt.equals(manager.gatt)) {
                            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                            Log.i("BluetoothIBridgeOTA", "change OTA characteristic writetype to no response");
                        }
                    } else if (status == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
                        Handler handler = manager.handler;
                        if (handler != null) {
                            Message message = handler.obtainMessage(10);
                            manager.handler.sendMessage(message);
                        }
                    }
                    return;
                }
            default:
                {
                    Log.e("", "onDescriptorWrite status=" + status);
                    // Nothing happens on a failed write or a null gatt, so the connection sequence
                    // stops at this step.
                    if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
                        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                        UUID serviceUuid = characteristic.getService().getUuid();
                        UUID characteristicUuid = characteristic.getUuid();
                        LongLinkManager manager = (LongLinkManager) this.target;
                        // The sequence continues only for the manager's descriptor UUID on
                        // HexUtils' service and notify characteristic. At least one of those two
                        // UUIDs must differ from the manager's serviceUuid and characteristicUuid.
                        if ((!Checks.areEqual(serviceUuid, manager.serviceUuid) || !Checks.areEqual(characteristicUuid, manager.characteristicUuid))
                                && Checks.areEqual(serviceUuid, HexUtils.SERVICE_UUID) && Checks.areEqual(characteristicUuid, HexUtils.NOTIFY_CHARACTERISTIC_UUID)
                                && Checks.areEqual(descriptor.getUuid(), manager.descriptorUuid)) {
                            Log.e("", "");
                            Log.e("", "" + System.currentTimeMillis() + "");
                            Handler handler = manager.mainHandler;
                            // Both tasks are posted with the same 40 ms delay to the same handler,
                            // so SendTask(manager, 2) runs before GattRunnable(gatt, 1).
                            handler.postDelayed(new SendTask(manager, 2), 40L);
                            handler.postDelayed(new GattRunnable(gatt, 1), 40L);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // The OTA link starts the upgrade whatever the result, failed requests only adding a log
        // line. The manager link stores the size or falls back.
        switch (type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "" + mtu + " status:" + status);
                    OtaGattManager manager = (OtaGattManager) this.target;
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // startOta runs on both outcomes, so a refused MTU request goes ahead with
                        // the size already in effect.
                        manager.startOta();
                    } else {
                        Log.i("BluetoothIBridgeOTA", "onRequestMTUFailed");
                        manager.startOta();
                    }
                    return;
                }
            default:
                {
                    LongLinkManager manager = (LongLinkManager) this.target;
                    // A successful exchange stores the agreed MTU and logs the time since
                    // connectStartAt.
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        manager.mtuSize = mtu;
                        Log.e("", "MTU updated to: " + mtu);
                        manager.mtuReadyAt = System.currentTimeMillis();
                        Log.e("",
                                "MTU\u534f\u5546\u5b8c\u6210\uff0c\u5168\u90e8\u5c31\u7eea\u603b\u8017\u65f6\uff1a"
                                + (manager.mtuReadyAt - manager.connectStartAt) + "");
                    } else {
                        // On failure, the size falls back to 23, the default ATT MTU in the
                        // Bluetooth LE standard.
                        manager.mtuSize = 23;
                    }
                    return;
                }
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // characteristic stays null and is used only as the fallback value in the manager-link
        // case. list stays null if the OTA gatt is missing.
        BluetoothGattCharacteristic characteristic = null;
        List<BluetoothGattService> list = null;
        switch (this.type) {
            case 0:
                {
                    Log.i("BluetoothIBridgeOTA", "onServicesDiscovered, status = " + status);
                    OtaGattManager manager = (OtaGattManager) this.target;
                    // The services are read from the manager's own gatt, not the callback
                    // argument. A null gatt leaves the list null, and discovery counts as failed.
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        BluetoothGatt otaGatt = manager.gatt;
                        if (otaGatt != null) {
                            list = otaGatt.getServices();
                        }
                        Log.i("BluetoothIBridgeOTA", "onServiceFound");
                        if (list != null && !list.isEmpty()) {
                            int characteristicIndex = 0;
                            // The first service whose UUID string matches is kept, and its
                            // characteristics are searched the same way. A missing service skips
                            // that search.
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
                        // Only when both the service and the characteristic are found does the MTU
                        // request go out, and the view model's onServiceDiscover is called.
                        // Otherwise the manager is released, disconnected and sends message 3.
                        if (manager.otaService != null && manager.otaCharacteristic != null) {
                            Log.i("BluetoothIBridgeOTA", "requestMTU");
                            BluetoothGatt requestGatt = manager.gatt;
                            if (requestGatt != null) {
                                // The MTU request's answer arrives in onMtuChanged, which starts
                                // the upgrade.
                                requestGatt.requestMtu(255);
                            }
                            BleOtaActivityViewModel viewModel = manager.otaCallback;
                            if (viewModel != null) {
                                viewModel.onServiceDiscover();
                            }
                            Log.i("BluetoothIBridgeOTA",
                                    "onServiceFound # mOTAService succeed: " + manager.otaService + "===== mOTACharacteristic: " + manager.otaCharacteristic);
                        } else {
                            Log.i("BluetoothIBridgeOTA",
                                    "onServiceFound # mOTAService failed : " + manager.otaService + "===== mOTACharacteristic: " + manager.otaCharacteristic);
                            Log.i("BluetoothIBridgeOTA", "onServiceDiscoverFailed");
                            // A missing service or characteristic is handled like a failed
                            // discovery: the same release, disconnect and message 3.
                            manager.release();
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
                        manager.release();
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
            default:
                super.onServicesDiscovered(gatt, status);
                // On the manager link a successful discovery stores this gatt, then enables
                // notifications on HexUtils' notify characteristic.
                if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
                    LongLinkManager manager = (LongLinkManager) this.target;
                    manager.gatt = gatt;
                    UUID serviceUuid = HexUtils.SERVICE_UUID;
                    BluetoothGattService service = gatt.getService(serviceUuid);
                    // writeCharacteristic holds the notify characteristic of
                    // HexUtils.SERVICE_UUID. It stays null when that service is missing, and
                    // notifications are then not enabled.
                    manager.writeCharacteristic = service != null ? service.getCharacteristic(HexUtils.NOTIFY_CHARACTERISTIC_UUID) : characteristic;
                    BluetoothGattCharacteristic notifyCharacteristic = manager.writeCharacteristic;
                    if (notifyCharacteristic != null) {
                        Log.e("",
                                "\u670d\u52a1\u53d1\u73b0\u8017\u65f6\uff1a" + (System.currentTimeMillis() - manager.connectedAt)
                                + "");
                        // Local notification delivery is turned on first. The peripheral only
                        // starts sending once the descriptor below is written.
                        gatt.setCharacteristicNotification(notifyCharacteristic, true);
                        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(manager.descriptorUuid);
                        if (descriptor != null) {
                            // Writing ENABLE_NOTIFICATION_VALUE to the manager's descriptor is
                            // what triggers onDescriptorWrite, which schedules the next steps. A
                            // missing descriptor stops the sequence here.
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            gatt.writeDescriptor(descriptor);
                            Log.e("", "\u5148\u672c\u5730\u5f00\u542f\u901a\u77e5");
                            BluetoothGattService notifyService = gatt.getService(serviceUuid);
                            if (notifyService != null) {
                                List<BluetoothGattCharacteristic> characteristics = notifyService.getCharacteristics();
                                if (characteristics != null) {
                                    // Each characteristic of the service whose UUID string equals
                                    // either of two fixed values is switched to no-response
                                    // writes; the others keep their write type.
                                    for (BluetoothGattCharacteristic candidate : characteristics) {
                                        String uuidText = candidate.getUuid().toString();
                                        if (!uuidText.equals("")
                                                && !uuidText.equals("")) {
                                            continue;
                                        }
                                        candidate.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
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
