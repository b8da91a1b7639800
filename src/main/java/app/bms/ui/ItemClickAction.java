/*
 * Handles a click on a ChargeControlViewModel row in one of two ways, chosen by index. Index 0
 * posts a BmsMessage carrying the row's startValue, its stepValue and its position in the parent's
 * item3 list. Any other index reads the row's typed unitText, clamps it to the row's range scaled
 * by rate, and posts a hex packet on the EventBus. Which packet is built depends on matching the
 * title against localized strings from StringResources. The row's observable fields are the shared
 * state: they are read throughout, and unitText is rewritten whenever the input is empty or
 * clamped.
 */
package app.bms.ui;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import bus.EventBus;
import checks.Checks;
import common.Analytics;
import app.bms.util.HexUtils;
import app.dialog.MessageDialogFragment2;
import app.tasks.StringResources;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;
import listener.ClickListener;
import message.BmsMessage;
import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import me.frame.mvvm.binding.command.BindingAction;

import java.util.List;
import java.util.Locale;

import me.frame.mvvm.base.BaseViewModel;

public final class ItemClickAction implements BindingAction {
    /**
     * Chooses the branch in call: 0 takes the first case and every other value takes the default
     * case.
     */
    public final int index;
    public final ChargeControlViewModel item;
    public final BaseViewModel model;

    /**
     * The arguments come in a different order from the fields: the row, then the parent model,
     * then the index.
     */
    public ItemClickAction(ChargeControlViewModel viewModel, BaseViewModel model, int index) {
        this.index = index;
        this.item = viewModel;
        this.model = model;
    }

    @Override
    public final void call() {
        switch (index) {
            case 0:
                // Both conditions must hold; a row with another modeKey or a non-TRUE enabledFlag
                // ignores the click without posting anything.
                if (Checks.areEqual(item.modeKey.get(), "1") &&
                        Checks.areEqual(item.enabledFlag.get(), Boolean.TRUE)) {
                    // For index 0 the parent model must be a ThreeFragmentViewModel, otherwise
                    // this cast throws ClassCastException.
                    ThreeFragmentViewModel threeModel = (ThreeFragmentViewModel) model;
                    BmsMessage message = new BmsMessage();
                    message.action = "\u5f39\u6846";

                    Object start = item.startValue.get();
                    Checks.checkNotNull(start);
                    // code carries startValue and index carries stepValue; neither field may be
                    // null, or the Number cast fails.
                    message.code = ((Number) start).intValue();

                    Object step = item.stepValue.get();
                    Checks.checkNotNull(step);
                    message.index = ((Number) step).intValue();

                    // indexOf finds the row by equals in getItem3Data; a row missing from that
                    // list gives position -1.
                    message.position = threeModel.getItem3Data().indexOf(item);
                    EventBus.getDefault().post(message);
                }
                return;

            default:
                // This is tested before the modeKey and enabledFlag gate. A row whose unitText
                // equals this string shows the MessageDialogFragment2 through the parent model
                // even when it is disabled, and it sends nothing.
                if (Checks.areEqual(item.unitText.get(), StringResources.getString(2131886800))) {
                    MessageDialogFragment2 dialog = new MessageDialogFragment2();
                    dialog.setContent(StringResources.getString(2131886990));
                    dialog.presenter = new ClickListener(1);
                    model.showCustomDialogFragment(dialog);
                } else if (Checks.areEqual(item.modeKey.get(), "1") &&
                        Checks.areEqual(item.enabledFlag.get(), Boolean.TRUE)) {
                    ObservableField titleText = item.titleText;
                    ObservableField unitText = item.unitText;
                    Object title = titleText.get();
                    Checks.checkNotNull(title);
                    // Running sum for the packet checksum. Each branch that frames a packet splits
                    // it into space-separated hex bytes, adds each byte with addHexStrings, and
                    // appends lastByteHex of the total.
                    String checksum = "";

                    // These two titles send unitText through buildNamePacket and differ only in
                    // the fixed header string passed to it; no clamping applies.
                    if (title.equals(StringResources.getString(2131886796))) {
                        String packet = HexUtils.buildNamePacket(String.valueOf(unitText.get()), "AA5590EB9F");
                        for (String part : (List<String>) StringsKt.split(HexUtils.formatHexSpaced(HexUtils.instance, packet), new String[]{" "}, false, 0)) {
                            checksum = HexUtils.addHexStrings(checksum, part);
                        }
                        String content = packet.concat(HexUtils.lastByteHex(checksum));
                        BmsMessage message = new BmsMessage();
                        message.type = "\u53d1\u9001\u6570\u636e";
                        message.payload = content;
                        EventBus.getDefault().post(message);
                    } else if (title.equals(StringResources.getString(2131886807))) {
                        String packet = HexUtils.buildNamePacket(String.valueOf(unitText.get()), "AA5590EBA2");
                        for (String part : (List<String>) StringsKt.split(HexUtils.formatHexSpaced(HexUtils.instance, packet), new String[]{" "}, false, 0)) {
                            checksum = HexUtils.addHexStrings(checksum, part);
                        }
                        String content = packet.concat(HexUtils.lastByteHex(checksum));
                        BmsMessage message = new BmsMessage();
                        message.type = "\u53d1\u9001\u6570\u636e";
                        message.payload = content;
                        EventBus.getDefault().post(message);
                    } else {
                        ObservableField startValue = item.startValue;
                        ObservableField stepValue = item.stepValue;

                        // Titles in this list skip reading the input entirely. They fall through
                        // to the fixed packet at the end, built from startValue, the constant 1
                        // and stepValue.
                        if (!title.equals(StringResources.getString(2131886552)) &&
                                !title.equals(StringResources.getString(2131886548)) &&
                                !title.equals(StringResources.getString(2131886546)) &&
                                !title.equals(StringResources.getString(2131886547)) &&
                                !title.equals(StringResources.getString(2131886846)) &&
                                !title.equals(StringResources.getString(2131886835)) &&
                                !title.equals(StringResources.getString(2131886827)) &&
                                !title.equals(StringResources.getString(2131886816))) {

                            // Empty input falls back to countValue, the lower bound, and writes it
                            // back as countValue divided by rate. For countValue 30 and rate 10
                            // the number is 3.0, which formatByPrecision then formats with
                            // currentText as its first argument.
                            boolean empty = TextUtils.isEmpty((CharSequence) unitText.get());
                            ObservableField start = item.currentText;
                            ObservableField countValue = item.countValue;
                            ObservableField rate = item.rate;
                            int value;

                            // Clamp the entered value (scaled by rate) to the item's range and show it back
                            if (empty) {
                                Object count = countValue.get();
                                Checks.checkNotNull(count);
                                value = ((Number) count).intValue();
                                String prefix = String.valueOf(start.get());
                                Object rateValue = rate.get();
                                Checks.checkNotNull(rateValue);
                                unitText.set(ChargeControlViewModel.formatByPrecision(prefix,
                                        (long) value / ((Number) rateValue).doubleValue()));
                            } else {
                                Object unit = unitText.get();
                                Checks.checkNotNull(unit);
                                // Parsed as float, then widened. Non-numeric text sends nothing,
                                // and "3.7" becomes 3.7000000476..., so
                                // rate 10 gives 37.000000476... before rounding by t.
                                double number;
                                try {
                                    number = Float.parseFloat((String) unit);
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                Object rateValue = rate.get();
                                Checks.checkNotNull(rateValue);
                                value = MathKt.roundToInt(((Number) rateValue).doubleValue() * number);

                                // stepValue is the upper bound here and countValue the lower. With
                                // rate 10 and stepValue 50, input "6" gives 60, which is clamped
                                // to 50 and shown back as 5.0. In-range input leaves the typed
                                // text untouched.
                                Object maximum = stepValue.get();
                                Checks.checkNotNull(maximum);
                                if (value > ((Number) maximum).intValue()) {
                                    value = ((Number) maximum).intValue();
                                    String prefix = String.valueOf(start.get());
                                    Object divisor = rate.get();
                                    Checks.checkNotNull(divisor);
                                    unitText.set(ChargeControlViewModel.formatByPrecision(prefix,
                                            (long) value / ((Number) divisor).doubleValue()));
                                } else {
                                    Object minimum = countValue.get();
                                    Checks.checkNotNull(minimum);
                                    if (value < ((Number) minimum).intValue()) {
                                        value = ((Number) minimum).intValue();
                                        String prefix = String.valueOf(start.get());
                                        Object divisor = rate.get();
                                        Checks.checkNotNull(divisor);
                                        unitText.set(ChargeControlViewModel.formatByPrecision(prefix,
                                                (long) value / ((Number) divisor).doubleValue()));
                                    }
                                }
                            }

                            // endValue, held here under the local name minValue, is the second
                            // argument to buildPacket in the next two branches.
                            ObservableField minValue = item.endValue;

                            // This title puts the packet in capacityContent under an action
                            // string, instead of in payload.
                            if (title.equals(StringResources.getString(2131886783))) {
                                BmsMessage message = new BmsMessage();
                                message.action = "\u8bbe\u7f6e\u7535\u6c60\u5bb9\u91cf";
                                HexUtils hexUtils = HexUtils.instance;
                                Object first = startValue.get();
                                Checks.checkNotNull(first);
                                int firstNumber = ((Number) first).intValue();
                                Object second = minValue.get();
                                Checks.checkNotNull(second);
                                message.capacityContent = hexUtils.buildPacket(firstNumber, ((Number) second).intValue(), value);
                                EventBus.getDefault().post(message);
                                return;
                            }

                            // The packet holds the clamped value, but index is the typed text
                            // parsed again as a double and truncated. For example, input "3.7"
                            // with rate 10 gives value 37 and index 3.
                            if (title.equals(StringResources.getString(2131887013))) {
                                long current = value;
                                BmsMessage message = new BmsMessage();
                                // action and type both receive the same string.
                                message.action = message.type = "\u53d1\u9001\u6570\u636e";
                                message.value = StringResources.getString(2131887013);

                                Object unit = unitText.get();
                                Checks.checkNotNull(unit);
                                message.index = (int) Double.parseDouble((String) unit);

                                HexUtils hexUtils = HexUtils.instance;
                                Object first = startValue.get();
                                Checks.checkNotNull(first);
                                int firstNumber = ((Number) first).intValue();
                                Object second = minValue.get();
                                Checks.checkNotNull(second);
                                message.payload = hexUtils.buildPacket(firstNumber, ((Number) second).intValue(), current);
                                EventBus.getDefault().post(message);
                                return;
                            }

                            String temperature = StringResources.getString(2131886451);
                            // The match is case-sensitive (ignoreCase is false), and the label may
                            // appear anywhere in the title.
                            if (StringsKt.contains((CharSequence) title, temperature, false)) {
                                // Sensor number follows the label text in the title
                                int sensor = Integer.parseInt((String) StringsKt.split(String.valueOf(titleText.get()),
                                        new String[]{StringResources.getString(2131886451)}, false, 0).get(1));
                                // Makes the title's number zero-based, except that 0 stays 0:
                                // titles numbered 1 and 0 both give sensor 0, and 3 gives 2. The
                                // text after the label must be a plain integer, or parseInt
                                // throws.
                                if (sensor != 0) {
                                    sensor--;
                                }

                                // When Analytics is enabled, the sensor number plus 39 takes the
                                // address byte's place, and the value is formatted with %010X, so
                                // 37 becomes 0000000025. The parsed bytes are then reversed before
                                // joining. Sensor 2, for example, becomes 41 before intToHex2.
                                if (Analytics.getInstance().isEnabled()) {
                                    sensor += 39;
                                    byte[] bytes = HexUtils.parseHexBytes(HexUtils.formatHexSpaced(HexUtils.instance,
                                            String.format("%010X", value)));
                                    Checks.checkNotNull(bytes);
                                    // Spaces from bytesToHexString are removed, so the payload
                                    // joins the packet as one continuous hex string.
                                    String payload = StringsKt.replace(HexUtils.bytesToHexString(ArraysKt.reversedArray(bytes)), " ", "", false);
                                    String packet = "AA5590EB" + HexUtils.intToHex2(sensor) + "05"
                                            + payload + "ED6545EFFA8A3566";

                                    for (String part : (List<String>) StringsKt.split(HexUtils.formatHexSpaced(HexUtils.instance, packet), new String[]{" "}, false, 0)) {
                                        checksum = HexUtils.addHexStrings(checksum, part);
                                    }

                                    String content = packet.concat(HexUtils.lastByteHex(checksum));
                                    BmsMessage message = new BmsMessage();
                                    message.type = "\u53d1\u9001\u6570\u636e";
                                    message.payload = content;
                                    EventBus.getDefault().post(message);
                                    return;
                                }

                                // Otherwise the address byte comes from startValue and the value
                                // is formatted by formatHex8 and reversed the same way. The
                                // zero-based sensor byte follows the payload instead of leading
                                // it.
                                byte[] bytes = HexUtils.parseHexBytes(HexUtils.formatHexSpaced(HexUtils.instance, HexUtils.formatHex8(value)));
                                Checks.checkNotNull(bytes);
                                String payload = StringsKt.replace(HexUtils.bytesToHexString(ArraysKt.reversedArray(bytes)), " ", "", false);

                                Object first = startValue.get();
                                Checks.checkNotNull(first);
                                String address = HexUtils.intToHex2(((Number) first).intValue());
                                // Locale.ROOT keeps the upper-casing independent of the device
                                // locale.
                                String sensorHex = HexUtils.intToHex2(sensor).toUpperCase(Locale.ROOT);
                                String packet = "AA5590EB" + address + "05" + payload + sensorHex
                                        + "ED6545EFFA8A3566";

                                for (String part : (List<String>) StringsKt.split(HexUtils.formatHexSpaced(HexUtils.instance, packet), new String[]{" "}, false, 0)) {
                                    checksum = HexUtils.addHexStrings(checksum, part);
                                }

                                String content = packet.concat(HexUtils.lastByteHex(checksum));
                                BmsMessage message = new BmsMessage();
                                message.type = "\u53d1\u9001\u6570\u636e";
                                message.payload = content;
                                EventBus.getDefault().post(message);
                                return;
                            }

                            // Any other title hands the clamped value to the row's own
                            // sendCommand.
                            item.sendCommand(value);
                            return;
                        }

                        BmsMessage message = new BmsMessage();
                        message.type = "\u53d1\u9001\u6570\u636e";
                        HexUtils hexUtils = HexUtils.instance;
                        Object first = startValue.get();
                        Checks.checkNotNull(first);
                        int firstNumber = ((Number) first).intValue();
                        Object step = stepValue.get();
                        Checks.checkNotNull(step);
                        // Here the second argument is the constant 1 and the third is stepValue
                        // itself, so no typed input reaches this packet.
                        message.payload = hexUtils.buildPacket(firstNumber, 1, ((Number) step).intValue());
                        EventBus.getDefault().post(message);

                        // stepValue is read again only so that it can be logged.
                        Object logged = stepValue.get();
                        Checks.checkNotNull(logged);
                        Log.e("HHH", String.valueOf(((Number) logged).intValue()));
                    }
                }
                return;
        }
    }
}
