/*
 * Dispatches one incoming argument to behaviour chosen by an integer kind fixed at construction,
 * acting on a receiver object whose type depends on that kind. Most kinds expect a BmsMessage and
 * compare its type string against fixed labels. A match either mutates fields of the receiver,
 * sends command strings through LongLinkManager.sendCommand, or launches a coroutine that does the
 * rest of the work. Kind 11 carries most of the logic: it drives a LongLinkManager through flags
 * and lists that its coroutines and later messages read. The default branch instead takes an
 * Integer and forwards it as a progress value.
 */
package callbacks;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import app.ble.ConnectGattCoroutine;
import app.ble.ConnectionInitializer;
import app.ble.ItemInitializer;
import app.ble.LongLinkManager;
import app.ble.ParseResponsesCoroutine;
import app.ble.QueueDrainer;
import app.ble.ScheduledPacketSender;

import com.jaltetor.bms.downLoad.UpdateApkVersionViewModel;
import com.jaltetor.bms.socket.LongLinkService;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import app.dialog.BindDialogFragment;
import app.dialog.BindStatusCoroutine;
import app.dialog.DismissCoroutine;
import app.dialog.QrCodeDialogFragment;
import app.dialog.ServerStatusSuspendLambda;
import app.dialog.ServerSwitchDialogFragment;
import app.dialog.SubscriptionDialog;
import app.dialog.TextUpdateLambda;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import message.BmsMessage;

import java.util.ArrayList;
import java.util.HashSet;

import checks.Checks;

import common.Analytics;

import app.bms.util.HexUtils;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class BmsEventHandler implements Function1 {
    /**
     * Branch selector read on every invoke; 1, 6, 8, 9, 11, 12, 13, 14 and 15 have their own cases
     * and any other value, 0 or 2 for example, falls to the default branch.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts to its own expected type, such as LongLinkService for
     * kind 1 or LongLinkManager for kind 11; a receiver of another type makes that cast throw
     * ClassCastException.
     */
    public final Object receiver;

    /**
     * Both values are final, so one instance keeps the same branch and receiver for its whole
     * life.
     */
    public BmsEventHandler(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Runs the branch chosen by kind; branches that handle the message themselves return Unit,
     * while kinds 6, 8, 9 and the default return whatever their static helper returns.
     */
    @Override
    public final Object invoke(Object argument) {
        // Every launch below uses the default start mode, so launch only schedules the block and
        // returns before it has run to completion.
        CoroutineStart start = CoroutineStart.DEFAULT;
        Unit unit = Unit.INSTANCE;
        Object target = receiver;
        // The argument is cast without a null check in every case except 11, so a null message
        // reaching kinds 1, 12, 13, 14 or 15 fails on the first field read.
        switch (kind) {
            case 1:
                {
                    BmsMessage message = (BmsMessage) argument;
                    int initialState = LongLinkService.initialState;
                    // Only messages whose type equals "服务器" are queued; every other type returns
                    // Unit with no effect.
                    if (TextUtils.equals(message.type, "服务器")) {
                        // String.valueOf turns a null subType into the four-character text "null",
                        // so a non-empty string is always enqueued.
                        String subType = String.valueOf(message.subType);
                        ((LongLinkService) target).enqueueMessage(subType);
                    }
                    return unit;
                }
            case 6:
                // Kinds 6, 8 and 9 pass the cast receiver and message straight to a static helper
                // on the view model and return that helper's result unchanged.
                return MonitoringFragemntViewModel.handleRxEvent((MonitoringFragemntViewModel) target, (BmsMessage) argument);
            case 8:
                return ThreeFragmentViewModel.forwardRxBusEvent((ThreeFragmentViewModel) target, (BmsMessage) argument);
            case 9:
                return TwoFragmentViewModel.handleRxEvent((TwoFragmentViewModel) target, (BmsMessage) argument);
            case 11:
                {
                    BmsMessage message = (BmsMessage) argument;
                    // A null message skips every branch of this kind and returns Unit.
                    if (message != null) {
                        boolean isFetchConfig = TextUtils.equals(message.type, "获取CFG");
                        LongLinkManager manager = (LongLinkManager) target;
                        OneFragmentViewModel baseViewModel = manager.baseViewModel;
                        if (isFetchConfig) {
                            // The value "测试" takes a separate path that loads fixed frames, sets
                            // up the item list and connection, and starts a scan; any other value
                            // hands the message to a GATT connection coroutine instead.
                            if (TextUtils.equals(message.value, "测试")) {
                                ArrayList dataBuffer = manager.dataBuffer;
                                // Eleven fixed hex frames are appended in this order to the
                                // manager's existing dataBuffer; the list is not cleared first, so
                                // repeating this message appends another eleven.
                                dataBuffer.add("55AAEB9002150000D80AA90BE30A970A720BA50B200C0E0BC709F7099B09230A070BC00BB509F30A590AE3099A0B7A0B090BD70BB20A00000000000000000000000000000000FEFFFF00DF0A8302070B0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000010000000010FA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DB0E020000000000000000000000000000000000F9000000000000000000000005453F400000000001190000000001010C0101007C00000000000000000130F830F80000751CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB9002160000D80AA80BE30A970A720BA60B200C100BC709F7099A09220A070BC00BB509F30A590AE3099A0B7A0B090BD70BB20A00000000000000000000000000000000FEFFFF00DF0A8502070B0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000010000000010FA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DB0E020000000000000000000000000000000000F9000000000000000000000005453F400000000001190000000001010C0101007E00000000000000000130F830F80000751CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB9002180000D80AA80BE30A970A720BA50B200C100BC609F6099809220A070BC00BB509F30A5A0AE3099A0B790B080BD60BB40A00000000000000000000000000000000FEFFFF00DF0A8602070B000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000001000000000DFA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DC0E020000000000000000000000000000000000F9000000000000000000000005453F400000000001190000000001010C0101008300000000000000000130F830F80000761CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB9002190000D80AA80BE30A970A720BA50B200C100BC609F6099809220A070BC00BB209F20A590AE209990B7A0B080BD70BB40A00000000000000000000000000000000FEFFFF00DF0A8602070B0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000010000000003FA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DC0E020000000000000000000000000000000000F9000000000000000000000005453F400000000000190000000001010C0101008600000000000000000130F830F80000761CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB90021A0000D80AA90BE30A970A720BA60B210C0E0BC609F6099809210A070BC00BB209F20A590AE209990B7A0B080BD70BB40A00000000000000000000000000000000FEFFFF00DF0A8802070B0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000010000000003FA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DC0E020000000000000000000000000000000000F9000000000000000000000005453F400000000000190000000001010C0101008900000000000000000130F830F80000761CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB90021E0000D70AA80BE20A960A720BA50B200C0E0BC509F4099609210A070BC00BB109F20A590AE109990B790B080BD70BB20A00000000000000000000000000000000FEFFFF00DE0A8902070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000F6F90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DD0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FF180000000001010C0101009300000000000000000130F830F80000771CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB90021F0000D70AA80BE20A960A720BA50B200C0E0BC509F4099609210A060BC00BB009F20A590AE0099A0B7A0B080BD70BB20A00000000000000000000000000000000FEFFFF00DE0A8902070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000F2F90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DD0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FE180000000001010C0101009500000000000000000130F830F80000771CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB9002210000D70AA80BE20A960A720BA60B210C0E0BC309F30996091F0A070BC00BB009F20A580ADE099A0B7A0B090BD60BB20A00000000000000000000000000000000FEFFFF00DE0A8A02070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000F0F90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DE0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FE180000000001010C0101009A00000000000000000130F830F80000781CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB9002230000D70AA80BE30A960A720BA50B200C0E0BC209F20995091F0A070BC00BAF09F20A580AE009990B7A0B080BD70BB20A00000000000000000000000000000000FEFFFF00DE0A8B02070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000EAF90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DF0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FD180000000001010C010100A000000000000000000130F830F80000791CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB9002240000D70AA80BE20A950A700BA50B200C0E0BC209F20994091F0A070BC00BAF09F20A580AE009990B7A0B080BD70BB20A00000000000000000000000000000000FEFFFF00DE0A8B02070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000EAF90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DF0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FD180000000001010C010100A200000000000000000130F830F80000791CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                dataBuffer.add("55AAEB9002250000D70AA80BE20A950A700BA50B200C0E0BC209F20994091F0A060BC00BAF09F20A580ADD099A0B7A0B080BD70BB10A00000000000000000000000000000000FEFFFF00DD0A8B02070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000E1F90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DF0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FC180000000001010C010100A500000000000000000130F830F80000791CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD");
                                // The cell count is set to 24 before the item coroutine is
                                // launched, so that coroutine can read the new value.
                                manager.viewModel.getCellCount().set(24);
                                CoroutineScope scope = ViewModelKt.getViewModelScope(baseViewModel);
                                // ItemInitializer runs on the main dispatcher within the view
                                // model's scope, so it stops when that view model is cleared.
                                BuildersKt.launch(scope, Dispatchers.getMain(), start, new ItemInitializer(manager, null));
                                // An empty context keeps the scope's own dispatcher; startScan on
                                // the next line runs without waiting for either launched coroutine
                                // to finish.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), EmptyCoroutineContext.INSTANCE, start, (scope1, continuation) -> new ConnectionInitializer().run(continuation));
                                manager.startScan();
                            } else {
                                CoroutineScope scope = ViewModelKt.getViewModelScope(baseViewModel);
                                // The whole message goes to the coroutine, so the GATT step can
                                // read any of its fields.
                                BuildersKt.launch(scope, Dispatchers.getMain(), start, (scope1, continuation) -> new ConnectGattCoroutine(manager, message).execute(continuation));
                            }
                        } else {
                            boolean isPairPassword = TextUtils.equals(message.type, "配对密码");
                            String empty = "";
                            if (isPairPassword) {
                                // The one value "我是临时密码" is not stored; any other value, including
                                // null, is stored.
                                if (!Checks.areEqual(message.value, "我是临时密码")) {
                                    HashSet seenSet = manager.seenAddresses;
                                    // The stored entry is currentMac followed directly by the
                                    // value, with a null value replaced by an empty string; a MAC
                                    // of "AB" and a value of "12" give "AB12". Adding a text that
                                    // is already present leaves the set unchanged.
                                    StringBuilder builder = new StringBuilder().append(manager.currentMac);
                                    String value = message.value;
                                    seenSet.add(builder.append(value != null ? value : empty).toString());
                                    // The whole set is written under the key "dev_mac" and saved
                                    // asynchronously through apply.
                                    Analytics.getInstance().preferences.edit().putStringSet("dev_mac", seenSet).apply();
                                }
                                // statusValue becomes TRUE on every pair-password message,
                                // including the one whose value is not stored.
                                manager.statusValue.set(Boolean.TRUE);
                            } else if (TextUtils.equals(message.type, "取消配对密码")) {
                                manager.resetConnection();
                            } else {
                                boolean isSendData = TextUtils.equals(message.type, "发送数据");
                                ArrayList pendingMessages = manager.pendingMessages;
                                if (isSendData) {
                                    // The sender's sourceId is recorded before any command leaves,
                                    // so handlers of the reply can tell which source asked.
                                    manager.running = message.sourceId;
                                    String payload = message.payload;
                                    // A null payload is sent as an empty string rather than
                                    // skipped.
                                    LongLinkManager.sendCommand(manager, payload != null ? payload : empty);
                                    String checkedPayload = message.payload;
                                    // A payload that contains "AA5590EBA7" clears
                                    // the pending messages and turns on logging, after the command
                                    // has already been sent.
                                    if (checkedPayload != null && checkedPayload.contains("AA5590EBA7")) {
                                        pendingMessages.clear();
                                        manager.collectingCodes = true;
                                    }
                                    // Only these commands are followed by a 150 packet request
                                    String payload68 = message.payload;
                                    // The checks are nested so that control reaches the request
                                    // below when the payload contains any one of the three
                                    // markers. For example, a payload holding "AA5590EB69" passes
                                    // the first test, fails the second, skips the return and
                                    // continues. A null payload returns at the innermost check.
                                    if (payload68 == null || !payload68.contains("AA5590EB68")) {
                                        String payload69 = message.payload;
                                        if (payload69 == null || !payload69.contains("AA5590EB69")) {
                                            String payload6A = message.payload;
                                            if (payload6A == null || !payload6A.contains("AA5590EB6A")) {
                                                return unit;
                                            }
                                        }
                                    }
                                    // autoReconnect is set before the follow-up packet, the same
                                    // order used for "发送数据96", "导出" and the device-data reply.
                                    manager.autoReconnect = true;
                                    LongLinkManager.sendCommand(manager, HexUtils.buildPacket(150, 0, 0L));
                                } else if (TextUtils.equals(message.type, "发送数据96")) {
                                    manager.autoReconnect = true;
                                    String payload = message.payload;
                                    LongLinkManager.sendCommand(manager, payload != null ? payload : empty);
                                } else {
                                    // The next labels each set one manager flag and send the
                                    // payload (a null payload as an empty string), except where a
                                    // branch notes otherwise.
                                    boolean isSelectConfigFile = TextUtils.equals(message.type, "选择CFG文件");
                                    ArrayList deviceList = manager.deviceList;
                                    if (isSelectConfigFile) {
                                        ArrayList files = message.files;
                                        // With a null file list nothing happens: no flag is set
                                        // and deviceList keeps its old contents.
                                        if (files != null) {
                                            manager.reconnectPending = true;
                                            // deviceList is replaced, not merged, before
                                            // ParseResponsesCoroutine starts, so the coroutine
                                            // sees only the newly chosen files.
                                            deviceList.clear();
                                            deviceList.addAll(files);
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), EmptyCoroutineContext.INSTANCE, start, (scope, continuation) -> new ParseResponsesCoroutine(manager).execute(continuation));
                                        }
                                    } else if (TextUtils.equals(message.type, "导出")) {
                                        // exportPending is set only here; unlike the data-send
                                        // branch, this one sends the fixed 150 packet with no
                                        // payload check.
                                        manager.exportPending = true;
                                        manager.autoReconnect = true;
                                        LongLinkManager.sendCommand(manager, HexUtils.buildPacket(150, 0, 0L));
                                    } else if (TextUtils.equals(message.type, "修改蓝牙名称")) {
                                        manager.scanEnabled = true;
                                        String payload = message.payload;
                                        LongLinkManager.sendCommand(manager, payload != null ? payload : empty);
                                    } else if (TextUtils.equals(message.type, "修改设备密码")) {
                                        manager.notifyEnabled = true;
                                        String payload = message.payload;
                                        LongLinkManager.sendCommand(manager, payload != null ? payload : empty);
                                    } else if (TextUtils.equals(message.type, "擦除历史数据")) {
                                        manager.bleSupported = true;
                                        String payload = message.payload;
                                        LongLinkManager.sendCommand(manager, payload != null ? payload : empty);
                                    } else if (TextUtils.equals(message.action, "断开连接")) {
                                        manager.resetConnection();
                                    } else if (TextUtils.equals(message.type, "绑定显示屏中")) {
                                        // TextUtils.isEmpty counts a null result as empty, so the
                                        // connection is reset when "socPercent" was never stored
                                        // as well as when it is an empty string.
                                        if (TextUtils.isEmpty(Analytics.getInstance().getString("socPercent"))) {
                                            manager.resetConnection();
                                        }
                                    } else if (TextUtils.equals(message.type, "socket发送数据")) {
                                        // The flag, prefix and service name are set before the
                                        // payload check, so a null payload still changes this
                                        // state even though nothing is sent.
                                        manager.reportPending = true;
                                        String subType = message.subType;
                                        // A null subType becomes an empty prefix here, whereas the
                                        // Web file branch below uses String.valueOf and would
                                        // store the text "null".
                                        manager.commandPrefix = subType == null ? "" : subType;
                                        String extra = message.extra;
                                        manager.serviceName = extra != null ? extra : empty;
                                        String payload = message.payload;
                                        if (payload != null) {
                                            LongLinkManager.sendCommand(manager, payload);
                                        }
                                    } else {
                                        boolean isLongLinkReply = TextUtils.equals(message.type, "长连接返回值");
                                        ObservableField upgradeState = manager.upgradeState;
                                        if (isLongLinkReply) {
                                            // Replies are handled only while Checks.areEqual matches
                                            // upgradeState.value with Boolean.FALSE. Once a
                                            // firmware file sets it to TRUE, every later reply is
                                            // dropped here.
                                            if (Checks.areEqual(upgradeState.get(), Boolean.FALSE)) {
                                                // Each recognised subType sets one observable flag
                                                // to TRUE and copies one field from the message onto
                                                // the manager for later use.
                                                if (TextUtils.equals(message.subType, "解析开关数据")) {
                                                    manager.voltageState.set(Boolean.TRUE);
                                                    manager.productModel = message.productModel;
                                                } else if (TextUtils.equals(message.subType,
                                                        "解析设置数据")) {
                                                    manager.currentState.set(Boolean.TRUE);
                                                    manager.productSerial = message.productSerial;
                                                } else if (TextUtils.equals(message.subType,
                                                        "解析设备数据")) {
                                                    manager.socState.set(Boolean.TRUE);
                                                    manager.hardwareVersion = message.hardwareVersion;
                                                    // Only the device-data reply sends the 150 packet
                                                    // after recording the hardware version.
                                                    LongLinkManager.sendCommand(manager, HexUtils.buildPacket(150, 0, 0L));
                                                } else if (!TextUtils.equals(message.subType,
                                                        "web界面请求刷新")) {
                                                    if (TextUtils.equals(message.subType,
                                                            "解析只写数据的显示和控制使能位")) {
                                                        manager.capacityState.set(Boolean.TRUE);
                                                        manager.productName = message.productName;
                                                    } else if (TextUtils.equals(message.subType, "详细日志")) {
                                                        // This repeats the effect of the marked payload in
                                                        // the data-send branch and then records the firmware
                                                        // version before asking for the 167 packet.
                                                        pendingMessages.clear();
                                                        manager.collectingCodes = true;
                                                        manager.firmwareVersion = message.firmwareVersion;
                                                        LongLinkManager.sendCommand(manager, HexUtils.buildPacket(167, 0, 0L));
                                                    }
                                                }
                                            }
                                        } else if (TextUtils.equals(message.type, "Web选择CFG文件")) {
                                            // This branch works like the plain config-file branch
                                            // but also stores the prefix and sets powerState, and
                                            // it launches ScheduledPacketSender instead of
                                            // ParseResponsesCoroutine.
                                            ArrayList files = message.files;
                                            if (files != null) {
                                                manager.reconnectPending = true;
                                                manager.commandPrefix = String.valueOf(message.subType);
                                                manager.powerState.set(Boolean.TRUE);
                                                deviceList.clear();
                                                deviceList.addAll(files);
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), EmptyCoroutineContext.INSTANCE, start, (scope, continuation) -> new ScheduledPacketSender(manager).run(continuation));
                                            }
                                        } else if (TextUtils.equals(message.type, "固件升级文件")) {
                                            // The firmware version and a zero rssiThreshold are
                                            // set even when the file list is null, although
                                            // nothing else happens in that case.
                                            manager.firmwareVersion = message.firmwareVersion;
                                            manager.rssiThreshold = 0;
                                            ArrayList files = message.files;
                                            if (files != null) {
                                                // Setting upgradeState to TRUE here is what makes
                                                // the long-link reply branch ignore later replies.
                                                upgradeState.set(Boolean.TRUE);
                                                ArrayList receivedPackets = manager.receivedPackets;
                                                // receivedPackets is cleared and refilled with the
                                                // new files before the fixed command is sent and
                                                // QueueDrainer is launched, so the drainer sees only
                                                // this upgrade's files.
                                                receivedPackets.clear();
                                                receivedPackets.addAll(files);
                                                LongLinkManager.sendCommand(manager, "AA5590EBFF000000000000000000000000000079");
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), EmptyCoroutineContext.INSTANCE, start, (scope, continuation) -> new QueueDrainer(manager).run(continuation));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 12:
                if (TextUtils.equals(((BmsMessage) argument).type, "更新帧数据")) {
                    // Starts the coroutine on the main dispatcher outside any lifecycle scope
                    QrCodeDialogFragment dialog = (QrCodeDialogFragment) target;
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), start, (scope, continuation) -> {
                        // The block runs later on the main thread, so the dialog may have been
                        // detached or lost its view by then; refreshContent is called only while
                        // both checks pass.
                        if (dialog.isAdded() && dialog.getView() != null) {
                            dialog.refreshContent();
                        }
                        return Unit.INSTANCE;
                    });
                }
                return unit;
            case 13:
                {
                    BmsMessage message = (BmsMessage) argument;
                    boolean isBindDone = TextUtils.equals(message.type, "绑定完成");
                    GlobalScope globalScope = GlobalScope.INSTANCE;
                    BindDialogFragment dialog = (BindDialogFragment) target;
                    if (isBindDone) {
                        // Both bind outcomes are launched on the global scope with the main
                        // dispatcher, so they do not depend on the dialog's own scope. Any other
                        // type is ignored.
                        BuildersKt.launch(globalScope, Dispatchers.getMain(), start, new DismissCoroutine(dialog, null));
                    } else if (TextUtils.equals(message.type, "绑定超时")) {
                        BuildersKt.launch(globalScope, Dispatchers.getMain(), start, new BindStatusCoroutine(dialog, null));
                    }
                    return unit;
                }
            case 14:
                // Only the type "长连接连接失败" triggers the status coroutine; every other message is
                // ignored.
                if (TextUtils.equals(((BmsMessage) argument).type, "长连接连接失败")) {
                    ServerStatusSuspendLambda block = new ServerStatusSuspendLambda((ServerSwitchDialogFragment) target, null);
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), start, block);
                }
                return unit;
            case 15:
                {
                    BmsMessage message = (BmsMessage) argument;
                    // Any other message type leaves the dialog unchanged.
                    if (TextUtils.equals(message.type, "报警内容")) {
                        TextUpdateLambda block = new TextUpdateLambda((SubscriptionDialog) target, message, null);
                        // Same launch as for the frame update; the whole message is handed
                        // to the block so it can read more than the type.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), start, block);
                    }
                    return unit;
                }
            default:
                {
                    // The argument must be a non-null Integer: another type fails the cast, and
                    // null fails when it is unboxed to int.
                    int intValue = (Integer) argument;
                    // The unboxed value is passed on as progress, and the helper's result becomes
                    // the return value of invoke.
                    return UpdateApkVersionViewModel.updateProgress((UpdateApkVersionViewModel) target, intValue);
                }
        }
    }
}
