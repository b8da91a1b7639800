/*
 * Coroutine body that turns one decoded status frame into OneFragmentViewModel state. The flag
 * strings switch screen sections on and off, while rawData supplies values at fixed byte offsets:
 * total battery and current, system and user alarm words, per-cell voltages with max and min cell
 * numbers, and wire temperatures. Alarm texts from PairingHelper are merged into one message,
 * which is shown, posted on the EventBus and used to toggle rightLayout. The cell and wire lists
 * are updated while holding uiLockCell and uiLockWire.
 */
package app.background;

import app.bms.PairingHelper;
import kotlin.Unit;
import kotlin.text.CharsKt;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.OneFragmentBinding;
import bus.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.bms.ui.CellInfoViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import message.BmsMessage;
import androidx.databinding.ObservableField;
import android.view.View;
import app.tasks.StringResources;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import app.bms.util.HexUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParseStatusDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * statusBits is read at indices 1 and 7, and alarmBits at 2, 4 and 7, so both need at least 8
     * characters; userAlarmBits needs 6 for index 5. Only '1' counts as set.
     */
    public final String statusBits;
    public final OneFragmentViewModel viewModel;
    public final String alarmBits;
    public final byte[] rawData;
    public final String userAlarmBits;

    public ParseStatusDataTask(String statusBits, OneFragmentViewModel viewModel, String alarmBits, byte[] rawData,
                               String userAlarmBits, Continuation continuation) {
        super(2, continuation);
        this.statusBits = statusBits;
        this.viewModel = viewModel;
        this.alarmBits = alarmBits;
        this.rawData = rawData;
        this.userAlarmBits = userAlarmBits;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ParseStatusDataTask(statusBits, viewModel, alarmBits, rawData, userAlarmBits, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ParseStatusDataTask task = (ParseStatusDataTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        if (statusBits.charAt(1) == '1') {
            viewModel.getIsitemData().set(Boolean.TRUE);
        } else {
            viewModel.getIsitemData().set(Boolean.FALSE);
        }
        if (statusBits.charAt(7) == '1') {
            viewModel.getIsitem1Data().set(Boolean.TRUE);
        } else {
            viewModel.getIsitem1Data().set(Boolean.FALSE);
        }
        if (alarmBits.charAt(2) == '1') {
            // 总电量状态 (4byte)
            double totalBatStat = HexUtils.readBigEndianLong(rawData, 144, 148) / 1000.0;
            // Raw values are in thousandths: a big-endian 12345 from bytes 144..148 becomes
            // 12.345, then formatDecimal keeps 2 decimals.
            viewModel.getBattery().set(HexUtils.formatDecimal(totalBatStat, 2));
            viewModel.getBatteryView().set(Boolean.TRUE);
        } else {
            viewModel.getBatteryView().set(Boolean.FALSE);
        }
        if (alarmBits.charAt(4) == '1') {
            // 总流状态(4byte)
            double totalCurrentStat = HexUtils.readLittleEndianInt(rawData, 152, 156) / 1000.0;
            // Current is read little-endian from bytes 152..156, unlike the big-endian battery
            // value, and scaled the same way, so a raw 2500 gives 2.5.
            viewModel.getBatCurrent().set(HexUtils.formatDecimal(totalCurrentStat, 2));
            viewModel.getBatCurrentView().set(Boolean.TRUE);
        } else {
            viewModel.getBatCurrentView().set(Boolean.FALSE);
        }
        // Visible when either section is visible; both were just set, so this is alarmBits index 2
        // or index 4 being '1'.
        ObservableField batView = viewModel.getBatView();
        batView.set(!Intrinsics.areEqual(viewModel.getBatteryView().get(), Boolean.FALSE)
                || !Intrinsics.areEqual(viewModel.getBatCurrentView().get(), Boolean.FALSE));
        // 系统告警
        if (alarmBits.charAt(7) == '1') {
            viewModel.getSysAlarmVisib().set(Boolean.TRUE);
        } else {
            viewModel.getSysAlarmVisib().set(Boolean.FALSE);
        }
        // 用户告警
        if (userAlarmBits.charAt(5) == '1') {
            viewModel.getUserAlarm().set(Boolean.TRUE);
        } else {
            viewModel.getUserAlarm().set(Boolean.FALSE);
        }
        // The 4-byte system alarm word at 160..164 becomes a 32-character bit string, reversed so
        // index 0 is the lowest bit. For example, value 5 gives 101, which is padded to 29 zeros
        // then 101, and reversed to 101 followed by 29 zeros.
        long sysAlarmValue = HexUtils.readBigEndianLong(rawData, 160, 164);
        CharsKt.checkRadix(2);
        String sysAlarmBinary = Long.toString(sysAlarmValue, 2);
        String sysAlarmStr = StringsKt.reversed(StringsKt.padStart(sysAlarmBinary, 32, '0')).toString();
        // The user alarm word uses only the two bytes 194..196 and is padded to 16 bits, then
        // reversed the same way.
        long userAlarmValue = HexUtils.readBigEndianLong(rawData, 194, 196);
        CharsKt.checkRadix(2);
        String userAlarmBinary = Long.toString(userAlarmValue, 2);
        String userAlarmStr = StringsKt.reversed(StringsKt.padStart(userAlarmBinary, 16, '0')).toString();
        // System alarms are parsed with the frame as well as the bits, and user warnings from the
        // bits alone; both lists are built even when their flags are off.
        ArrayList sysAlarms = new PairingHelper().parseAlarms(sysAlarmStr, rawData);
        ArrayList userAlarmDescription = new PairingHelper().parseWarnings(userAlarmStr);
        ArrayList alm = new ArrayList<>();
        // A list contributes only when its flag, set from alarmBits index 7 or userAlarmBits index
        // 5, is TRUE; system alarms come first.
        if (Intrinsics.areEqual(viewModel.getSysAlarmVisib().get(), Boolean.TRUE)) {
            alm.addAll(sysAlarms);
        }
        if (Intrinsics.areEqual(viewModel.getUserAlarm().get(), Boolean.TRUE)) {
            alm.addAll(userAlarmDescription);
        }
        // Two or more alarms are numbered, and each is followed by two newlines. For example, A
        // and B give 1:A, two newlines, 2:B, two newlines. That text goes to safeUpdateText and,
        // when isOpen is true, out as the 报警内容 event.
        if (alm.size() > 1) {
            // 多个告警时 title 为"告警"
            viewModel.getAlarm().set(Boolean.TRUE);
            viewModel.getSysAlarm().set(StringResources.getString(2131886678));
            // 多个告警时 tvString 为告警描述
            StringBuffer tvString = new StringBuffer();
            int size = alm.size();
            for (int index = 0; index < size; index++) {
                String s = (String) alm.get(index);
                tvString.append(index + 1);
                tvString.append(":");
                tvString.append(s);
                tvString.append("\n\n");
            }
            viewModel.safeUpdateText(tvString.toString());
            if (viewModel.isOpen()) {
                BmsMessage message = new BmsMessage();
                message.type = "报警内容";
                message.text = tvString.toString();
                EventBus.getDefault().post(message);
            }
            OneFragmentBinding binding = viewModel.getBinding();
            binding.rightLayout.setVisibility(View.VISIBLE);
        } else if (alm.size() == 1) {
            // A single alarm goes straight into sysAlarm without a number, and safeUpdateText is
            // cleared.
            viewModel.getAlarm().set(Boolean.FALSE);
            StringBuffer tvString = new StringBuffer();
            int size = alm.size();
            for (int index = 0; index < size; index++) {
                tvString.append((String) alm.get(index));
            }
            viewModel.getSysAlarm().set(tvString.toString());
            if (viewModel.isOpen()) {
                BmsMessage message = new BmsMessage();
                message.type = "报警内容";
                message.text = tvString.toString();
                EventBus.getDefault().post(message);
            }
            viewModel.safeUpdateText("");
            OneFragmentBinding binding = viewModel.getBinding();
            binding.rightLayout.setVisibility(View.VISIBLE);
        } else {
            // With no alarms, the 报警内容 event is posted with empty text even when isOpen is false,
            // and rightLayout is hidden.
            viewModel.getSysAlarm().set(StringResources.getString(2131886714));
            BmsMessage message = new BmsMessage();
            message.type = "报警内容";
            message.text = "";
            EventBus.getDefault().post(message);
            OneFragmentBinding binding = viewModel.getBinding();
            binding.rightLayout.setVisibility(View.GONE);
        }
        // 单体电压
        ArrayList voltages = new ArrayList<>();
        // 电压数量
        int num = viewModel.getItemData().size();
        // Cell i is read from bytes 2i..2i+2; for example, cell 3 is read from 6..8. The value is
        // divided by 1000 and passed through formatDecimal with 3 decimals, so the stored double
        // keeps that precision.
        for (int i = 0; i < num; i++) {
            double count = Double.parseDouble(HexUtils.formatDecimal(
                    HexUtils.readBigEndianLong(rawData, 2 * i, 2 + 2 * i) / 1000.0, 3));
            voltages.add(Double.valueOf(count));
        }
        // 单体电压最大值序号(1byte)
        int cellCount = HexUtils.readByteValue(rawData, 72, 73);
        // 单体电压最小值序号(1byte)
        int mostLess = HexUtils.readByteValue(rawData, 73, 74);
        // Flags from bytes 64..68 decide per cell whether its voltage or -- is shown; an empty
        // item list skips the whole block.
        if (!viewModel.getItemData().isEmpty()) {
            String bit1 = HexUtils.hexToDeviceValue(rawData, 64, 68);
            synchronized (viewModel.uiLockCell) {
                int size = voltages.size();
                for (int index = 0; index < size; index++) {
                    // count is the item's 1-based cell number, while the max and min indices from
                    // bytes 72 and 73 are 0-based, hence the +1 comparisons.
                    int count = ((Number) ((CellInfoViewModel) viewModel.getItemData().get(index)).count.get()).intValue();
                    // 获取最大电压
                    if (cellCount + 1 == count) {
                        // The max cell's note is 1 only when balanEN is 1. It is coloured #D70C12
                        // when max and min name the same cell, otherwise #3D89B2.
                        if (Intrinsics.areEqual(viewModel.getBalanEN().get(), "1")) {
                            ((CellInfoViewModel) viewModel.getItemData().get(index)).note.set("1");
                        } else {
                            ((CellInfoViewModel) viewModel.getItemData().get(index)).note.set("0");
                        }
                        if (cellCount == mostLess) {
                            ((CellInfoViewModel) viewModel.getItemData().get(index)).colorCode.set("#D70C12");
                        } else {
                            ((CellInfoViewModel) viewModel.getItemData().get(index)).colorCode.set("#3D89B2");
                        }
                    }
                    // 获取最小电压
                    else if (mostLess + 1 == count) {
                        // Reached only when the cell is not also the max. Its note is 1 when
                        // balanEN is 2, and its colour is always #D70C12.
                        if (Intrinsics.areEqual(viewModel.getBalanEN().get(), "2")) {
                            ((CellInfoViewModel) viewModel.getItemData().get(index)).note.set("1");
                        } else {
                            ((CellInfoViewModel) viewModel.getItemData().get(index)).note.set("0");
                        }
                        ((CellInfoViewModel) viewModel.getItemData().get(index)).colorCode.set("#D70C12");
                    } else { // 其余电压
                        ((CellInfoViewModel) viewModel.getItemData().get(index)).note.set("0");
                        ((CellInfoViewModel) viewModel.getItemData().get(index)).colorCode.set("#19FF01");
                    }
                    // The voltage is looked up by cell number, not list position, so an item with
                    // count 4 shows voltages[3]. If the flag string is too short, the name is left
                    // unchanged.
                    int index1 = count - 1;
                    if (bit1.length() > index1) {
                        if (bit1.charAt(index1) == '1') {
                            ((CellInfoViewModel) viewModel.getItemData().get(index)).name.set(
                                    HexUtils.format3Decimals(((Number) voltages.get(index1)).doubleValue()));
                        } else {
                            ((CellInfoViewModel) viewModel.getItemData().get(index)).name.set("--");
                        }
                    }
                }
            }
        }
        // 线缆温度
        int lineTemperatureNum = viewModel.getItem1Data().size();
        String bit1 = HexUtils.hexToDeviceValue(rawData, 140, 144);
        synchronized (viewModel.uiLockWire) {
            for (int i = 0; i < lineTemperatureNum; i++) {
                int count = ((Number) ((CellInfoViewModel) viewModel.getItem1Data().get(i)).count.get()).intValue();
                // Items whose count exceeds the list size are skipped; otherwise count picks both
                // the item to name and the bytes to read.
                if (count <= viewModel.getItem1Data().size()) {
                    List item1Data = viewModel.getItem1Data();
                    int position = count - 1;
                    // Count c reads bytes 2c+72..2c+74, so count 1 reads 74..76 and count 2 reads
                    // 76..78; the value is in thousandths, as the voltages are.
                    int start = ((Number) ((CellInfoViewModel) item1Data.get(position)).count.get()).intValue() * 2 + 72;
                    int end = ((Number) ((CellInfoViewModel) viewModel.getItem1Data().get(position)).count.get()).intValue() * 2 + 74;
                    double temperature = HexUtils.readBigEndianLong(rawData, start, end) / 1000.0;
                    if (!viewModel.getItem1Data().isEmpty()) {
                        ((CellInfoViewModel) viewModel.getItem1Data().get(position)).name.set(HexUtils.formatDecimal(temperature, 3));
                        // 标记位为1时变为黄色
                        if (bit1.length() > position) {
                            // A '1' flag at position count-1 turns the current loop item yellow
                            // #FFFF00, otherwise #19FF01. A flag string that is too short leaves
                            // its colour as is.
                            if (bit1.charAt(position) == '1') {
                                ((CellInfoViewModel) viewModel.getItem1Data().get(i)).colorCode.set("#FFFF00");
                            } else {
                                ((CellInfoViewModel) viewModel.getItem1Data().get(i)).colorCode.set("#19FF01");
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
