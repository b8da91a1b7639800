/*
 * Fills the list screen of a three-fragment view model by turning its configuration lists into row
 * view models, inside a coroutine body that never suspends. Each section adds a header row and
 * then one row per source item. Every row goes into its own per-section list and also, in build
 * order, into the combined getItemDatas list, with a type code that identifies the row kind. The
 * order of sections in this method is therefore the order of rows in the combined list. The
 * indexed loops also pass each item's position into its row.
 */
package app.background;

import androidx.databinding.ObservableField;

import app.bms.model.ExtraTypeItem;
import app.bms.model.TextInputItem;
import app.bms.model.TypeItem;
import app.bms.model.TypeThreeItem;
import app.bms.ui.BatteryViewModel;
import app.bms.ui.ChargeControlViewModel;
import app.bms.ui.ConfigViewModel;
import app.bms.ui.DeviceViewModel;
import app.bms.ui.SendControlViewModel;
import app.bms.ui.SendViewModel;
import app.bms.ui.SettingsViewModel;
import app.bms.ui.SettingsViewModel2;
import app.bms.ui.StatusViewModel;
import app.tasks.StringResources;
import app.window.WindowUtils;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ThreeFragmentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThreeFragmentViewModel viewModel;

    public ThreeFragmentLoader(ThreeFragmentViewModel threeFragmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = threeFragmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThreeFragmentLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a new loader bound to the same view model and runs the whole build
        // synchronously.
        ThreeFragmentLoader threeFragmentLoader = (ThreeFragmentLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        threeFragmentLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure Result is rethrown before anything is added, so in that case this run adds
        // nothing to any list.
        ResultKt.throwOnFailure(obj);
        ThreeFragmentViewModel threeFragmentViewModel = this.viewModel;
        ConfigViewModel configViewModel = new ConfigViewModel(threeFragmentViewModel);
        // Header text comes from StringResources.getString with a fixed id, and the icon is passed
        // to WindowUtils.bindResource.
        configViewModel.text.set(StringResources.getString(2131886791));
        WindowUtils.bindResource(2131689525, configViewModel.iconRes);
        configViewModel.visible.set(true);
        threeFragmentViewModel.getItem8Data().add(configViewModel);
        // Type codes set in this method: 6, 7, 8 and 9 mark headers, 0 to 5 mark data rows built
        // from the source lists, 10 marks send-control rows and 11 the single second settings row.
        configViewModel.type = 6;
        threeFragmentViewModel.getItemDatas().add(configViewModel);
        int i = 0;
        // For-each loop with a manual counter: i is the current item's position and i2 is the next
        // one.
        for (Object obj2 : threeFragmentViewModel.getTypeName()) {
            int i2 = i + 1;
            // The counter turns negative only after int overflow, past Integer.MAX_VALUE items;
            // throwIndexOverflow then throws ArithmeticException, so the throw null after it is
            // never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TypeItem typeItem = (TypeItem) obj2;
            DeviceViewModel deviceViewModel = new DeviceViewModel(threeFragmentViewModel);
            // Only the exact string "1" enables the row and any other value disables it; a null
            // enabled field throws NullPointerException.
            if (typeItem.enabled.equals("1")) {
                deviceViewModel.enabled.set(true);
            } else {
                deviceViewModel.enabled.set(false);
            }
            deviceViewModel.text.set(typeItem.text);
            deviceViewModel.flag.set(typeItem.flag);
            // The item's position, 0 for the first device row, is passed with level to
            // WindowUtils.bindResource.
            WindowUtils.bindResource(i, deviceViewModel.level);
            deviceViewModel.minValue.set(Integer.valueOf(typeItem.value));
            // The source value becomes the row's minimum, and the maximum starts at 0.
            deviceViewModel.maxValue.set(0);
            String str = typeItem.text;
            // The icon is chosen by matching the item text against looked-up strings. The first
            // three matches use the same icon id and the fourth a different one; unmatched text
            // leaves the icon unset.
            if (Intrinsics.areEqual(str, StringResources.getString(2131886436))) {
                WindowUtils.bindResource(2131165572, deviceViewModel.iconRes);
            } else if (Intrinsics.areEqual(str, StringResources.getString(2131886528))) {
                WindowUtils.bindResource(2131165572, deviceViewModel.iconRes);
            } else if (Intrinsics.areEqual(str, StringResources.getString(2131886579))) {
                WindowUtils.bindResource(2131165572, deviceViewModel.iconRes);
            } else if (Intrinsics.areEqual(str, StringResources.getString(2131886676))) {
                WindowUtils.bindResource(2131165569, deviceViewModel.iconRes);
            }
            // Added after the header in both lists, so the header comes before its rows.
            threeFragmentViewModel.getItem1Data().add(deviceViewModel);
            deviceViewModel.type = 0;
            threeFragmentViewModel.getItemDatas().add(deviceViewModel);
            i = i2;
        }
        ConfigViewModel configViewModel2 = new ConfigViewModel(threeFragmentViewModel);
        configViewModel2.text.set(StringResources.getString(2131886792));
        WindowUtils.bindResource(2131689529, configViewModel2.iconRes);
        configViewModel2.type = 7;
        // Like the first header, and unlike the third one below, this header sets visible to true.
        configViewModel2.visible.set(true);
        threeFragmentViewModel.getItem9Data().add(configViewModel2);
        threeFragmentViewModel.getItemDatas().add(configViewModel2);
        int i3 = 0;
        for (Object obj3 : threeFragmentViewModel.getTypeName2()) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TypeItem typeItem2 = (TypeItem) obj3;
            SettingsViewModel settingsViewModel = new SettingsViewModel(threeFragmentViewModel);
            // The item's text and flag go into the fields named password and locked; its position
            // goes to level and its value to minLevel.
            settingsViewModel.password.set(typeItem2.text);
            settingsViewModel.locked.set(typeItem2.flag);
            WindowUtils.bindResource(i3, settingsViewModel.level);
            settingsViewModel.minLevel.set(Integer.valueOf(typeItem2.value));
            // For every settings row, maxLevel is bound with 0 and manual mode is switched on.
            WindowUtils.bindResource(0, settingsViewModel.maxLevel);
            settingsViewModel.manualMode.set(true);
            String str2 = typeItem2.text;
            // Only two texts get a titleRes; other rows keep it unset.
            if (Intrinsics.areEqual(str2, StringResources.getString(2131886763))) {
                WindowUtils.bindResource(2131165558, settingsViewModel.titleRes);
            } else if (Intrinsics.areEqual(str2, StringResources.getString(2131886866))) {
                WindowUtils.bindResource(2131165557, settingsViewModel.titleRes);
            }
            threeFragmentViewModel.getItem2Data().add(settingsViewModel);
            settingsViewModel.type = 1;
            threeFragmentViewModel.getItemDatas().add(settingsViewModel);
            i3 = i4;
        }
        ConfigViewModel configViewModel3 = new ConfigViewModel(threeFragmentViewModel);
        configViewModel3.text.set(StringResources.getString(2131886794));
        WindowUtils.bindResource(2131689532, configViewModel3.iconRes);
        // This header's visible field is never set here.
        configViewModel3.type = 8;
        threeFragmentViewModel.getItem10Data().add(configViewModel3);
        threeFragmentViewModel.getItemDatas().add(configViewModel3);
        // No position counter here: send rows take titleRes, text and level from the item and use
        // a fixed 4 for minValue.
        for (Object obj4 : threeFragmentViewModel.getTypeThreeName1()) {
            TypeThreeItem typeThreeItem = (TypeThreeItem) obj4;
            SendViewModel sendViewModel = new SendViewModel(threeFragmentViewModel);
            sendViewModel.enabled.set(true);
            sendViewModel.titleRes.set(Integer.valueOf(typeThreeItem.titleRes));
            sendViewModel.text.set(typeThreeItem.text);
            ObservableField observableField = sendViewModel.hint;
            String str3 = typeThreeItem.flag;
            // The item flag becomes the hint, and the same value picks the icon below.
            observableField.set(str3);
            sendViewModel.hint2.set("1");
            sendViewModel.level.set(Integer.valueOf(typeThreeItem.level));
            WindowUtils.bindResource(4, sendViewModel.minValue);
            sendViewModel.mode.set("1");
            sendViewModel.flag.set(false);
            // Flag "1" picks one icon and anything else picks the other; a null flag throws
            // NullPointerException.
            if (str3.equals("1")) {
                WindowUtils.bindResource(2131689533, sendViewModel.iconRes);
            } else {
                WindowUtils.bindResource(2131689534, sendViewModel.iconRes);
            }
            // These rows go into getItemData, not into a numbered list.
            threeFragmentViewModel.getItemData().add(sendViewModel);
            sendViewModel.type = 2;
            threeFragmentViewModel.getItemDatas().add(sendViewModel);
        }
        StatusViewModel statusViewModel = new StatusViewModel(threeFragmentViewModel);
        statusViewModel.text.set(StringResources.getString(2131886795));
        WindowUtils.bindResource(2131689541, statusViewModel.iconRes);
        statusViewModel.type = 9;
        threeFragmentViewModel.getItem11Data().add(statusViewModel);
        threeFragmentViewModel.getItemDatas().add(statusViewModel);
        int i5 = 0;
        for (Object obj5 : threeFragmentViewModel.getTextInputEditText()) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextInputItem textInputItem2 = (TextInputItem) obj5;
            ChargeControlViewModel chargeControlViewModel = new ChargeControlViewModel(threeFragmentViewModel);
            chargeControlViewModel.currentText.set(textInputItem2.current);
            chargeControlViewModel.voltageText.set(textInputItem2.voltage);
            chargeControlViewModel.subtitleText.set(textInputItem2.subtitle);
            chargeControlViewModel.modeKey.set(textInputItem2.modeKey);
            chargeControlViewModel.titleText.set(textInputItem2.title);
            chargeControlViewModel.switchEnabled.set(textInputItem2.switchEnabled);
            String str4 = textInputItem2.title;
            // For these eight titles the unit is shown as hint text; for any other title it
            // becomes the unit text, so each row fills exactly one of the two.
            if (Intrinsics.areEqual(str4, StringResources.getString(2131886552)) || Intrinsics.areEqual(str4, StringResources.getString(2131886548)) || Intrinsics.areEqual(str4, StringResources.getString(2131886546)) || Intrinsics.areEqual(str4, StringResources.getString(2131886547)) || Intrinsics.areEqual(str4, StringResources.getString(2131886846)) || Intrinsics.areEqual(str4, StringResources.getString(2131886835)) || Intrinsics.areEqual(str4, StringResources.getString(2131886827)) || Intrinsics.areEqual(str4, StringResources.getString(2131886816))) {
                chargeControlViewModel.hintText.set(textInputItem2.unit);
            } else {
                chargeControlViewModel.unitText.set(textInputItem2.unit);
            }
            // The label is chosen in priority order: one specific title first, then the switch
            // state. A null switchEnabled counts as off.
            if (Intrinsics.areEqual(str4, StringResources.getString(2131886868))) {
                WindowUtils.bindResource(2131165539, chargeControlViewModel.labelResId);
            } else if (Intrinsics.areEqual(textInputItem2.switchEnabled, Boolean.TRUE)) {
                WindowUtils.bindResource(2131689543, chargeControlViewModel.labelResId);
            } else {
                WindowUtils.bindResource(2131689544, chargeControlViewModel.labelResId);
            }
            // These three titles set visibleFlag to false, and every other title sets it to true.
            if (Intrinsics.areEqual(str4, StringResources.getString(2131887013)) || Intrinsics.areEqual(str4, StringResources.getString(2131886783)) || Intrinsics.areEqual(str4, StringResources.getString(2131886717))) {
                chargeControlViewModel.visibleFlag.set(false);
            } else {
                chargeControlViewModel.visibleFlag.set(true);
            }
            chargeControlViewModel.startValue.set(Integer.valueOf(textInputItem2.startValue));
            chargeControlViewModel.endValue.set(Integer.valueOf(textInputItem2.endValue));
            chargeControlViewModel.stepValue.set(Integer.valueOf(textInputItem2.stepValue));
            chargeControlViewModel.countValue.set(Integer.valueOf(textInputItem2.countValue));
            chargeControlViewModel.rate.set(Double.valueOf(textInputItem2.rate));
            chargeControlViewModel.enabledFlag.set(false);
            chargeControlViewModel.limitValue.set(Integer.valueOf(textInputItem2.limit));
            // Each row keeps its position in the input list, for example 2 for the third item,
            // while limitValue comes from the item itself.
            chargeControlViewModel.offsetValue.set(Integer.valueOf(i5));
            threeFragmentViewModel.getItem3Data().add(chargeControlViewModel);
            chargeControlViewModel.type = 3;
            threeFragmentViewModel.getItemDatas().add(chargeControlViewModel);
            i5 = i6;
        }
        // Appending before the loop guarantees at least one send-control row. The list is not
        // cleared here, so entries already present are iterated too, and each run adds one more.
        threeFragmentViewModel.getTypeName3().add(new ExtraTypeItem());
        for (Object obj6 : threeFragmentViewModel.getTypeName3()) {
            ExtraTypeItem extraTypeItem = (ExtraTypeItem) obj6;
            // The ExtraTypeItem's own fields are not read; each entry yields a row with the same
            // fixed defaults.
            SendControlViewModel sendControlViewModel = new SendControlViewModel(threeFragmentViewModel);
            sendControlViewModel.enabledFlag.set(false);
            sendControlViewModel.readyFlag.set(false);
            sendControlViewModel.connectedFlag.set(false);
            sendControlViewModel.power.set(true);
            sendControlViewModel.mode.set("1");
            threeFragmentViewModel.getItem6Data().add(sendControlViewModel);
            sendControlViewModel.type = 10;
            threeFragmentViewModel.getItemDatas().add(sendControlViewModel);
        }
        // A single second settings row follows, with empty input and level "0".
        SettingsViewModel2 settingsViewModel2 = new SettingsViewModel2(threeFragmentViewModel);
        settingsViewModel2.power.set(true);
        settingsViewModel2.input.set("");
        settingsViewModel2.level.set("0");
        settingsViewModel2.flag.set(false);
        threeFragmentViewModel.getItem7Data().add(settingsViewModel2);
        settingsViewModel2.type = 11;
        threeFragmentViewModel.getItemDatas().add(settingsViewModel2);
        int i7 = 0;
        for (Object obj7 : threeFragmentViewModel.getTypeName1()) {
            int i8 = i7 + 1;
            if (i7 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TypeItem typeItem3 = (TypeItem) obj7;
            BatteryViewModel batteryViewModel = new BatteryViewModel(threeFragmentViewModel);
            batteryViewModel.title.set(typeItem3.text);
            batteryViewModel.flag.set(typeItem3.flag);
            // The position again goes to WindowUtils.bindResource, here with value. The item's
            // enabled string is stored as mode without being parsed.
            WindowUtils.bindResource(i7, batteryViewModel.value);
            batteryViewModel.minValue.set(Integer.valueOf(typeItem3.value));
            batteryViewModel.enabled.set(true);
            batteryViewModel.mode.set(typeItem3.enabled);
            WindowUtils.bindResource(0, batteryViewModel.maxValue);
            batteryViewModel.switchOn.set(true);
            String str5 = typeItem3.text;
            // Five texts map to five distinct subtitle ids; unmatched texts leave the subtitle
            // unset.
            if (Intrinsics.areEqual(str5, StringResources.getString(2131886711))) {
                WindowUtils.bindResource(2131165559, batteryViewModel.subtitle);
            } else if (Intrinsics.areEqual(str5, StringResources.getString(2131886712))) {
                WindowUtils.bindResource(2131165560, batteryViewModel.subtitle);
            } else if (Intrinsics.areEqual(str5, StringResources.getString(2131886713))) {
                WindowUtils.bindResource(2131165561, batteryViewModel.subtitle);
            } else if (Intrinsics.areEqual(str5, StringResources.getString(2131886708))) {
                WindowUtils.bindResource(2131165562, batteryViewModel.subtitle);
            } else if (Intrinsics.areEqual(str5, StringResources.getString(2131886439))) {
                WindowUtils.bindResource(2131165563, batteryViewModel.subtitle);
            }
            threeFragmentViewModel.getItem5Data().add(batteryViewModel);
            batteryViewModel.type = 4;
            threeFragmentViewModel.getItemDatas().add(batteryViewModel);
            i7 = i8;
        }
        // A second charge-control loop with no header and no position. Here the unit always goes
        // to unitText and the row is always visible, and no label, current, voltage or offset is
        // set.
        for (Object obj8 : threeFragmentViewModel.getTextInputEditText4()) {
            TextInputItem textInputItem = (TextInputItem) obj8;
            ChargeControlViewModel chargeControlViewModel2 = new ChargeControlViewModel(threeFragmentViewModel);
            chargeControlViewModel2.unitText.set(textInputItem.unit);
            chargeControlViewModel2.subtitleText.set(textInputItem.subtitle);
            chargeControlViewModel2.modeKey.set(textInputItem.modeKey);
            chargeControlViewModel2.titleText.set(textInputItem.title);
            chargeControlViewModel2.switchEnabled.set(textInputItem.switchEnabled);
            chargeControlViewModel2.visibleFlag.set(true);
            chargeControlViewModel2.startValue.set(Integer.valueOf(textInputItem.startValue));
            chargeControlViewModel2.endValue.set(Integer.valueOf(textInputItem.endValue));
            chargeControlViewModel2.stepValue.set(Integer.valueOf(textInputItem.stepValue));
            chargeControlViewModel2.countValue.set(Integer.valueOf(textInputItem.countValue));
            chargeControlViewModel2.rate.set(Double.valueOf(textInputItem.rate));
            chargeControlViewModel2.enabledFlag.set(false);
            // A fixed limit takes the place of the item's own limit, which the first
            // charge-control loop uses.
            chargeControlViewModel2.limitValue.set(8194);
            threeFragmentViewModel.getItem4Data().add(chargeControlViewModel2);
            chargeControlViewModel2.type = 5;
            threeFragmentViewModel.getItemDatas().add(chargeControlViewModel2);
        }
        // Returns Unit; invoke discards this result anyway.
        return Unit.INSTANCE;
    }
}
