/*
 * Refreshes two lists of display items from raw BMS byte buffers, running as a Kotlin coroutine
 * body. It snapshots each list from OneFragmentViewModel and walks the items in order. Each item's
 * value text is compared with localized string resources. On a match, it decodes a fixed byte
 * range of frameData (auxData for the SOC and balance capacity rows), scales it, and writes the
 * text to the item's label, and usually to an observable field on the view model. The
 * temperature-list pass runs first and the voltage-list pass second, both while holding the view
 * model's uiLockUI monitor. Two rows have extra effects: the emergency time is logged to Analytics
 * and the fault record count is posted on the EventBus.
 */
package app.background;

import androidx.databinding.ObservableField;
import common.Analytics;
import message.BmsMessage;
import app.bms.ui.CellTemperatureViewModel;
import app.bms.ui.CellVoltageViewModel;
import app.bms.util.HexUtils;
import app.tasks.StringResources;
import bus.EventBus;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

public final class BmsItem3UpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * View model that supplies the item lists, the scratch copy lists and the lock, and receives
     * the decoded values in its observable fields.
     */
    public final OneFragmentViewModel viewModel;

    /**
     * Main frame buffer; the offsets read below run from 68 up to 277, and each range is decoded
     * only when an item with the matching title is present in a list.
     */
    public final byte[] frameData;

    /**
     * Second buffer, read only at the range 124 to 128, by the SOC row and the balance capacity
     * row.
     */
    public final byte[] auxData;

    /**
     * super(2, ...) declares an arity of two (scope and continuation), matching Function2; the
     * view model and both buffers are kept as captured state for create to copy.
     */
    public BmsItem3UpdateJob(OneFragmentViewModel viewModel, byte[] frameData, byte[] auxData, Continuation  continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.frameData = frameData;
        this.auxData = auxData;
    }

    /**
     * Builds a fresh instance bound to the given continuation with the same captured view model
     * and buffers; the value argument (the coroutine scope) is not stored.
     */
    @Override
    public final Continuation create(Object value, Continuation  continuation) {
        return new BmsItem3UpdateJob(this.viewModel, this.frameData, this.auxData, continuation);
    }

    /**
     * Launch entry point: creates a bound instance from the scope and continuation, then runs its
     * body at once with Unit as the initial result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BmsItem3UpdateJob)this.create((CoroutineScope)p1, (Continuation )p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs to completion without suspending and returns Unit; both passes sit in one synchronized
     * block, so no other code that synchronizes on uiLockUI can run between them.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows the exception if the coroutine was resumed with a failed Result, before any
        // list is touched.
        ResultKt.throwOnFailure(outcome);
        synchronized(viewModel.uiLockUI) {
            // addAll appends, so any items already left in the copy list are kept and visited
            // along with the current ones.
            this.viewModel.getItem3DataCopy().addAll(this.viewModel.getItem3Data());
            // The snapshot is a new ArrayList, so clearing the shared copy list on the next line
            // does not empty the list being iterated.
            Iterable item3Copy = new ArrayList(this.viewModel.getItem3DataCopy());
            // Leaves the shared copy list empty again for the next run.
            viewModel.getItem3DataCopy().clear();
            Iterator iterator = item3Copy.iterator();

            // The outer loops run once: the inner loop breaks when the temperature snapshot is
            // exhausted, the voltage pass follows, and the return inside it ends the method.
            while(true) {
                // Scratch value reused by every scaled row; each row assigns it before reading it,
                // so nothing carries over between rows.
                double item3ContentAppOut;
                while(true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object element = iterator.next();
                    // The cast assumes every element is a CellTemperatureViewModel; any other type
                    // throws ClassCastException.
                    CellTemperatureViewModel item = (CellTemperatureViewModel)element;

                    // Rows are matched by comparing the item's value text to a localized string,
                    // so matching follows the current locale's resources. Each test is a separate
                    // if, so an item that equals none of them keeps its old label.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_cell_vol_average))) {
                        // Two bytes at 68 to 70 divided by 1000, e.g. a raw 3312 gives 3.312,
                        // written with three decimals to both the view model field and the label.
                        item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 68, 70)
                                / 1000.0;
                        viewModel.getCellVolAve().set(HexUtils.formatDecimal(item3ContentAppOut, 3));
                        item.getLabel().set(HexUtils.formatDecimal(item3ContentAppOut, 3));
                    }

                    // Offsets 70 to 72, also in thousandths with three decimals; the label copies
                    // the view model field instead of formatting a second time.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_vol_diff))) {
                        item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 70, 72)
                                / 1000.0;
                        viewModel.getCellVdifMax().set(HexUtils.formatDecimal(item3ContentAppOut, 3));
                        item.getLabel().set(viewModel.getCellVdifMax().get());
                    }

                    // Little-endian pair divided by 10 gives tenths, e.g. a raw 253 becomes 25.3.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.mos_temp))) {
                        item3ContentAppOut = (double)HexUtils.readLittleEndianShort(frameData, 138, 140)
                                / 10.0;
                        viewModel.getTempMos().set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        // The view model field keeps the formatted text even when it reads -200.0;
                        // only the label is replaced with NA in that case.
                        if (Intrinsics.areEqual(viewModel.getTempMos().get(), "-200.0")) {
                            item.getLabel().set("NA");
                        } else {
                            item.getLabel().set(viewModel.getTempMos().get());
                        }
                    }

                    // Four bytes at 148 to 152 in thousandths, shown with one decimal, e.g. a raw
                    // 123456 gives 123.456 before formatting.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.bat_watt))) {
                        item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 148, 152)
                                / 1000.0;
                        viewModel.getBatWatt().set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        item.getLabel().set(viewModel.getBatWatt().get());
                    }

                    // Same tenths and NA handling as the MOS row, for offsets 156 to 158; the next
                    // row reads the adjacent pair 158 to 160.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.batpro4coverboardtempone))) {
                        item3ContentAppOut = (double)HexUtils.readLittleEndianShort(frameData, 156, 158)
                                / 10.0;
                        viewModel.getTempBat1().set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        if (Intrinsics.areEqual(viewModel.getTempBat1().get(), "-200.0")) {
                            item.getLabel().set("NA");
                        } else {
                            item.getLabel().set(viewModel.getTempBat1().get());
                        }
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_cover_board2_temp))) {
                        item3ContentAppOut = (double)HexUtils.readLittleEndianShort(frameData, 158, 160)
                                / 10.0;
                        viewModel.getTempBat2().set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        if (Intrinsics.areEqual(viewModel.getTempBat2().get(), "-200.0")) {
                            item.getLabel().set("NA");
                        } else {
                            item.getLabel().set(viewModel.getTempBat2().get());
                        }
                    }

                    // Little-endian pair at 164 to 166 in thousandths with three decimals; byte
                    // 166 right after it is read on its own by the balance row near the end of the
                    // loop.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_sbalaan_alloutput_current))) {
                        item3ContentAppOut = (double)HexUtils.readLittleEndianShort(frameData, 164, 166)
                                / 1000.0;
                        viewModel.getBalanCurrent().set(HexUtils.formatDecimal(item3ContentAppOut, 3));
                        item.getLabel().set(viewModel.getBalanCurrent().get());
                    }

                    // Read from auxData, not frameData, and written only to the label; no view
                    // model field keeps this value.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_Soc))) {
                        item.getLabel().set(HexUtils.formatDecimal(
                                (double)HexUtils
                                .readBigEndianLong(auxData, 124, 128) / 1000.0, 1));
                    }

                    // The one-byte range 167 to 168 is shown as an unscaled integer; the voltage
                    // pass reads the same byte for its own state of charge row.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_StateofCharge))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 167, 168);
                        viewModel.getSOCStateOfcharge().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getSOCStateOfcharge().get());
                    }

                    // Ratio of the four-byte fields at 168 to 172 and 172 to 176, passed through a
                    // five-decimal string, then multiplied by the raw auxData value at 124 to 128
                    // and divided by 1000.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_balance_capacity))) {
                        double numerator = HexUtils.readBigEndianLong(frameData,
                                168, 172);
                        double denominator = HexUtils.readBigEndianLong(frameData,
                                172, 176);
                        String item3BalancInOutPutAppOut = HexUtils
                                .formatDecimal(numerator / denominator,
                                        5);
                        // E.g. a numerator of 1 and a denominator of 4 give 0.25, and if that text
                        // parses back to 0.25, a raw auxData value of 100000 gives 25000.0, which
                        // the divide by 1000 turns into 25.0.
                        double capacity = (double)HexUtils.readBigEndianLong(auxData, 124, 128)
                                * Double.parseDouble(item3BalancInOutPutAppOut);
                        item.getLabel()
                                .set(HexUtils.formatDecimal(capacity / 1000.0, 1));
                    }

                    // Integer counts go through String.valueOf, so a raw 42 appears as 42 with no
                    // decimals.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_cyclecount))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 176, 180);
                        viewModel.getSOCCycleCount()
                                .set(String.valueOf(rawValue));
                        item.getLabel()
                                .set(viewModel.getSOCCycleCount().get());
                    }

                    // Four bytes at 180 to 184 in thousandths, shown with one decimal.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_SOCCycleCap))) {
                        item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 180, 184)
                                / 1000.0;
                        viewModel.getSOCCycleCap()
                                .set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        item.getLabel()
                                .set(viewModel.getSOCCycleCap().get());
                    }

                    // Single byte at 184; the next byte, 185, is read by the charging current
                    // limit row of the voltage pass.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_SOH))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 184, 185);
                        viewModel.getSOCSOH().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getSOCSOH().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_HeatingStatus))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 209, 210);
                        viewModel.getHeating().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getHeating().get());
                    }

                    // Besides updating the row, each match logs an Analytics event named
                    // timeEmergency with the same text, so it fires once per matching item on
                    // every run.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.cell_emergency_time))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 212, 214);
                        viewModel.getTimeEmergency()
                                .set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getTimeEmergency().get());
                        Analytics analytics = Analytics.getInstance();
                        analytics.logEvent("timeEmergency", String.valueOf(viewModel.getTimeEmergency().get()));
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_SBatDischCurCorr))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 214, 216);
                        viewModel.getBatDisCurCorrect()
                                .set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getBatDisCurCorrect().get());
                    }

                    // Unlike most scaled rows, this uses String.valueOf on the double, so a raw
                    // 1500 shows as 1.5 and a raw 1234 as 1.234, with no fixed number of decimals.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.volChargCur))) {
                        item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 216, 218)
                                / 1000.0;
                        viewModel.getVolChargCur().set(String.valueOf(item3ContentAppOut));
                        item.getLabel().set(viewModel.getVolChargCur().get());
                    }

                    // Same unformatted double text as the row above, for offsets 218 to 220.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.volDischargCur))) {
                        item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 218, 220)
                                / 1000.0;
                        viewModel.getVolDischargCur().set(String.valueOf(item3ContentAppOut));
                        item.getLabel().set(viewModel.getVolDischargCur().get());
                    }

                    // copyOfRange takes the four bytes 220 to 223, and reversing them passes byte
                    // 223 first to the float decode; the result is formatted with format3Decimals.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_SBatVolCorr))) {
                        float batVolCorrect = HexUtils.readBigEndianFloat(kotlin.collections.ArraysKt.reversedArray(java.util.Arrays.copyOfRange(frameData,
                                220, 224)));
                        viewModel.getBatVolCorrect()
                                .set(HexUtils.format3Decimals(batVolCorrect));
                        item.getLabel().set(viewModel.getBatVolCorrect().get());
                    }

                    // Two-byte raw integer at 224 to 226; the discharge row reads the following
                    // pair, 226 to 228.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.ChargePWMDutyCyle))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 224, 226);
                        viewModel.getChargePWMDutyCyle()
                                .set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getChargePWMDutyCyle().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.DischargePWMDutyCyle))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 226, 228);
                        viewModel.getDischargePWMDutyCyle()
                                .set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getDischargePWMDutyCyle().get());
                    }

                    // Little-endian pair at 230 to 232 in thousandths, but shown with only one
                    // decimal.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_Heatingcurrent))) {
                        item3ContentAppOut = (double)HexUtils.readLittleEndianShort(frameData, 230, 232)
                                / 1000.0;
                        viewModel.getHeatCurrent().set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        item.getLabel().set(viewModel.getHeatCurrent().get());
                    }

                    // Offsets 232 to 240 hold one-byte values read one at a time by the rows from
                    // here on; byte 238 is not read by any row.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.robstop))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 232, 233);
                        viewModel.getRelay().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getRelay().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_ACCSta))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 233, 234);
                        viewModel.getACCSta().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getACCSta().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_specialchargersta))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 234, 235);
                        viewModel.getSpecialChargerSta().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getSpecialChargerSta().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_startflg))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 235, 236);
                        viewModel.getStartupFlag().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getStartupFlag().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_volc))) {
                        // Uses readByteValue, which returns an int, instead of readBigEndianLong
                        // for the single byte at 236.
                        int volc = HexUtils.readByteValue(frameData, 236, 237);
                        viewModel.getVolc().set(String.valueOf(volc));
                        item.getLabel().set(viewModel.getVolc().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.mcuid))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 237, 238);
                        viewModel.getMCUID().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getMCUID().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_chargeplugged))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 239, 240);
                        viewModel.getChargerPlugged().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getChargerPlugged().get());
                    }

                    // Four bytes in tenths with one decimal, e.g. a raw 36005 becomes 3600.5.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_Sys_run_ticks))) {
                        item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 240, 244)
                                / 10.0;
                        viewModel.getSysRunTicks().set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        item.getLabel().set(viewModel.getSysRunTicks().get());
                    }

                    // Same tenths scaling for the next four bytes, 244 to 248.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_Sys_run_ticks_pvdtriggimetimestamps))) {
                        item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 244, 248)
                                / 10.0;
                        viewModel.getPVDTrigTimestamps()
                                .set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        item.getLabel()
                                .set(viewModel.getPVDTrigTimestamps().get());
                    }

                    // Further board temperatures at 248 to 254 follow the same little-endian
                    // tenths and NA rule as the rows above.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_batpro3coverboardtempThree))) {
                        item3ContentAppOut = (double)HexUtils.readLittleEndianShort(frameData, 248, 250)
                                / 10.0;
                        viewModel.getTempBat3().set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        if (Intrinsics.areEqual(viewModel.getTempBat3().get(), "-200.0")) {
                            item.getLabel().set("NA");
                        } else {
                            item.getLabel().set(viewModel.getTempBat3().get());
                        }
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_batpro3coverboardtempf4))) {
                        item3ContentAppOut = (double)HexUtils.readLittleEndianShort(frameData, 250, 252)
                                / 10.0;
                        viewModel.getTempBat4().set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        if (Intrinsics.areEqual(viewModel.getTempBat4().get(), "-200.0")) {
                            item.getLabel().set("NA");
                        } else {
                            item.getLabel().set(viewModel.getTempBat4().get());
                        }
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_batpro3coverboardtempfive))) {
                        item3ContentAppOut = (double)HexUtils.readLittleEndianShort(frameData, 252, 254)
                                / 10.0;
                        viewModel.getTempBat5().set(HexUtils.formatDecimal(item3ContentAppOut, 1));
                        if (Intrinsics.areEqual(viewModel.getTempBat5().get(), "-200.0")) {
                            item.getLabel().set("NA");
                        } else {
                            item.getLabel().set(viewModel.getTempBat5().get());
                        }
                    }

                    // Two-byte raw integer at 254 to 256; bytes 256 to 260 are not read here.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_SBatChCurCorr))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 254, 256);
                        viewModel.getBatChCurCorrect().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getBatChCurCorrect().get());
                    }

                    // After storing the count, posts a BmsMessage carrying the count text and a
                    // fixed action tag on the default EventBus, so subscribers get it each time
                    // this row matches.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_faultrecordcnt))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 260, 264);
                        viewModel.getFaultrecordCnt()
                                .set(String.valueOf(rawValue));
                        item.getLabel()
                                .set(viewModel.getFaultrecordCnt().get());
                        BmsMessage bmsMessageAppOut = new BmsMessage();
                        bmsMessageAppOut.action = "日志条数";
                        bmsMessageAppOut.content = (String) viewModel.getFaultrecordCnt().get();
                        EventBus.getDefault().post(bmsMessageAppOut);
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.timeentersleep))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 264, 268);
                        viewModel.getTimeEnterSleep().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getTimeEnterSleep().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.parlimeter))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 268, 269);
                        viewModel.getParLimiter().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getParLimiter().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.celltype))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 269, 270);
                        viewModel.getCellType().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getCellType().get());
                    }

                    // The binary string built from byte 275 is indexed by position: character 0
                    // here, 1 and 2 for the DRY alarms, 3 and 4 for the pack row. For a string
                    // starting 10110 they give 1, 0, 1 and 10. A string shorter than the needed
                    // index throws StringIndexOutOfBoundsException.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_lcdbuzzer_alarm))) {
                        ObservableField lcdBuzzerAlarm = viewModel.getLCDBuzzerAlarm();
                        lcdBuzzerAlarm.set(String.valueOf(HexUtils
                                .readUnsignedShortBinary(frameData, 275, 276).charAt(0)));
                        item.getLabel().set(viewModel.getLCDBuzzerAlarm().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_DRY1Alarm))) {
                        ObservableField dry1Alarm = viewModel.getDRY1Alarm();
                        dry1Alarm.set(String.valueOf(HexUtils
                                .readUnsignedShortBinary(frameData, 275, 276).charAt(1)));
                        item.getLabel().set(viewModel.getDRY1Alarm().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_DRY2Alarm))) {
                        ObservableField dry2Alarm = viewModel.getDRY2Alarm();
                        dry2Alarm.set(String.valueOf(HexUtils
                                .readUnsignedShortBinary(frameData, 275, 276).charAt(2)));
                        item.getLabel().set(viewModel.getDRY2Alarm().get());
                    }

                    // This row reads 228 to 230 in hundredths with two decimals, e.g. a raw 5234
                    // gives 52.34; the voltage-list row with the same title reads a different
                    // range.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.totalVoltage))) {
                        item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 228, 230)
                                / 100.0;
                        viewModel.getBatVol().set(HexUtils.formatDecimal(item3ContentAppOut, 2));
                        item.getLabel().set(viewModel.getBatVol().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.packbin))) {
                        // Starting from an empty string makes the two chars join as text; char
                        // plus char alone would add their numeric codes.
                        String packBin = "" + HexUtils.readUnsignedShortBinary(frameData, 275, 276).charAt(3)
                                + HexUtils.readUnsignedShortBinary(frameData, 275, 276).charAt(4);
                        viewModel.getPACKBin().set(packBin);
                        item.getLabel().set(viewModel.getPACKBin().get());
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.ballanhealth))) {
                        // Single byte at 166, between the balance current pair and the state of
                        // charge byte.
                        long rawValue = HexUtils.readBigEndianLong(frameData, 166, 167);
                        viewModel.getBalanEN().set(String.valueOf(rawValue));
                        item.getLabel().set(viewModel.getBalanEN().get());
                    }

                    // The position id, balance path id and solar power rows write only the label;
                    // the view model keeps none of them.
                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_actual_position_id))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 272, 274);
                        item.getLabel().set(String.valueOf(rawValue));
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_balance_path_id))) {
                        long rawValue = HexUtils.readBigEndianLong(frameData, 274, 275);
                        item.getLabel().set(String.valueOf(rawValue));
                    }

                    if (Intrinsics.areEqual(item.getValue().get(), StringResources.getString(R.string.txt_mppt_solar_power))) {
                        // One byte read with readByteValue, in tenths, and shown through
                        // String.valueOf, e.g. a raw 123 gives 12.3.
                        item3ContentAppOut = (double)HexUtils.readByteValue(frameData, 276, 277)
                                / 10.0;
                        item.getLabel().set(String.valueOf(item3ContentAppOut));
                    }
                }
                // Voltage pass: the same append, snapshot and clear sequence as the first pass,
                // applied to item4Data.
                viewModel.getItem4DataCopy().addAll(viewModel.getItem4Data());
                Iterable item4Copy = new ArrayList(this.viewModel.getItem4DataCopy());
                viewModel.getItem4DataCopy().clear();
                Iterator item4Iterator = item4Copy.iterator();

                while(true) {
                    while(item4Iterator.hasNext()) {
                        Object nextElement = item4Iterator.next();
                        // Elements are cast to CellVoltageViewModel; any other type throws
                        // ClassCastException.
                        CellVoltageViewModel cellItem = (CellVoltageViewModel)nextElement;

                        if (Intrinsics.areEqual(cellItem.getValue().get(), StringResources.getString(R.string.totalVoltage))) {
                            // Same title as the totalVoltage row of the first pass, but here four
                            // bytes at 144 to 148 in thousandths are shown with two decimals.
                            item3ContentAppOut = (double)HexUtils.readBigEndianLong(frameData, 144, 148)
                                    / 1000.0;
                            cellItem.getLabel().set(HexUtils.formatDecimal(item3ContentAppOut, 2));
                        }

                        if (Intrinsics.areEqual(cellItem.getValue().get(), StringResources.getString(R.string.txt_one_wire_temp))) {
                            // Little-endian four-byte int at 152 to 156 in thousandths, shown with
                            // two decimals.
                            item3ContentAppOut = (double)HexUtils.readLittleEndianInt(frameData, 152, 156)
                                    / 1000.0;
                            cellItem.getLabel().set(HexUtils.formatDecimal(item3ContentAppOut, 2));
                        }

                        if (Intrinsics.areEqual(cellItem.getValue().get(), StringResources.getString(R.string.txt_cell_barcode))) {
                            // The barcode rows and the charging current limit show the single raw
                            // bytes 192, 193 and 185 as integers, label only.
                            long rawValue = HexUtils.readBigEndianLong(frameData, 192, 193);
                            cellItem.getLabel().set(String.valueOf(rawValue));
                        }

                        if (Intrinsics.areEqual(cellItem.getValue().get(), StringResources.getString(R.string.txt_bms_barcode))) {
                            long rawValue = HexUtils.readBigEndianLong(frameData, 193, 194);
                            cellItem.getLabel().set(String.valueOf(rawValue));
                        }

                        if (Intrinsics.areEqual(cellItem.getValue().get(), StringResources.getString(R.string.txt_chargingcurrentlimit))) {
                            long rawValue = HexUtils.readBigEndianLong(frameData, 185, 186);
                            cellItem.getLabel().set(String.valueOf(rawValue));
                        }

                        if (Intrinsics.areEqual(cellItem.getValue().get(), StringResources.getString(R.string.txt_StateofCharge))) {
                            long rawValue = HexUtils.readBigEndianLong(frameData, 167, 168);
                            cellItem.getLabel().set(String.valueOf(rawValue));
                        }
                    }

                    // Reached once the voltage snapshot is exhausted; returning here leaves both
                    // loops and releases the lock.
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
