/*
 * Turns one received battery frame, plus a second byte array, into display values: it writes
 * parsed readings into the shared OneFragmentViewModel and collects them as InfoItem rows for the
 * screen. Eleven bytes near the end of the frame act as a fingerprint, and rows are rebuilt only
 * when that fingerprint differs from the one stored in the view model. Each row is gated by a '1'
 * character at a fixed position of one of the flag strings. Afterwards, on the main dispatcher,
 * either the row-list task or BmsItem3UpdateJob runs, and then ParseStatusDataTask runs on every
 * pass with the same frame.
 */
package app.background

import android.text.TextUtils
import app.bms.util.HexUtils
import app.model.InfoItem
import app.tasks.StringResources
import com.jaltetor.bms.R
import com.jaltetor.bms.viewmodel.OneFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one frame's inputs for a single update() pass. Each bitFlags string is read one character
 * at a time, and only a '1' at the checked position turns the matching row on. On a changed frame
 * every string must be long enough for the highest index read from it, or the character lookup
 * throws: index 7 for bitFlags3, bitFlags4 and bitFlags8, and index 6 for bitFlags1, bitFlags5 and
 * bitFlags6. auxData is only read at bytes 124..128, so it needs at least 128 bytes when bitFlags3
 * position 3 or 4 is set.
 */
class BatteryInfoUpdater(
    private val frame: ByteArray,
    private val viewModel: OneFragmentViewModel,
    private val bitFlags1: String,
    private val bitFlags2: String,
    private val bitFlags3: String,
    private val auxData: ByteArray,
    private val bitFlags4: String,
    private val bitFlags5: String,
    private val bitFlags6: String,
    private val bitFlags7: String,
    private val bitFlags8: String,
    private val bitFlags9: String,
    private val bitFlags10: String
) {

    /**
     * Runs in three stages: the fingerprint check, optional row building on the caller's
     * dispatcher, then two successive switches to Dispatchers.Main. frame must hold at least 292
     * bytes, because copyOfRange throws when the slice end 292 passes the array size. Every other
     * offset read below lies under that bound.
     */
    suspend fun update() {


        // Holds true when this frame's fingerprint matches the one stored from the previous pass.
        // It decides both whether rows are built and which main-thread task runs.
        var isEquals: Boolean
        // Takes bytes 281 through 291, eleven in all, since copyOfRange excludes the end index
        // 292. They become hex text so they can be compared as a string with the stored value.
        val chageset = HexUtils.bytesToHexString(
            frame.copyOfRange(281, 292)
        )
        // TextUtils.equals treats a null against non-null text as different. So while isChange
        // still holds null, the frame always counts as changed.
        if (TextUtils.equals(viewModel.isChange.value as String?, chageset)) {
            isEquals = true
        } else {
            isEquals = false
            // Storing the new fingerprint means an identical next frame takes the short path. The
            // value is stored before any parsing below, so a frame that throws during parsing is
            // still remembered as seen.
            viewModel.isChange.value = chageset
        }

        // Holds rows for the main list in the order they are added below, which does not follow
        // the order of the flag indexes.
        val infoItems: MutableList<InfoItem> = ArrayList()
        // Holds rows for a second list that the update task receives separately. None of its
        // values are written to the view model.
        val infoItems1_2: MutableList<InfoItem> = ArrayList()
        // With an unchanged fingerprint both lists stay empty, and no view-model field is
        // rewritten in this method.
        if (!isEquals) {


            // Every block follows the same pattern: check one flag character, read a fixed byte
            // range, scale it, store the text in a view-model field, then add a row that reads
            // that stored text back. Here bytes 148..152 are divided by 1000 and kept to one
            // decimal, so a raw 52300 becomes "52.3" W.
            if (bitFlags1[3] == '1') {
                viewModel.batWatt.value = HexUtils.formatDecimal(
                    HexUtils.readBigEndianLong(frame, 148, 152)
                        .toDouble() / 1000, 1
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_bat_watt),
                        viewModel.batWatt.value.toString(), "W"
                    )
                )
            }

            // Average cell voltage comes from bytes 68..70 over 1000 with three decimals, so a raw
            // 3312 gives "3.312" V.
            if (bitFlags2[3] == '1') {
                viewModel.cellVolAve.value = HexUtils.formatDecimal(
                    HexUtils.readBigEndianLong(frame, 68, 70)
                        .toDouble() / 1000, 3
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_cell_vol_ave),
                        viewModel.cellVolAve.value.toString(), "V"
                    )
                )
            }


            // Full charge capacity comes from auxData, not frame: bytes 124..128 over 1000, so a
            // raw 100500 gives "100.5" Ah. The remaining-capacity calculation below reads the same
            // auxData bytes.
            if (bitFlags3[4] == '1') {
                viewModel.sOCFullChargeCap.value = HexUtils.formatDecimal(
                    HexUtils.readBigEndianLong(auxData, 124, 128)
                        .toDouble() / 1000, 1
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_capacity_sOCF_ull_charge_cap),
                        viewModel.sOCFullChargeCap.value.toString(), "Ah"
                    )
                )
            }


            // Reads bytes 70..72, right after the average cell voltage, with the same scale: a raw
            // 15 gives "0.015" V.
            if (bitFlags2[4] == '1') {
                viewModel.cellVdifMax.value = HexUtils.formatDecimal(
                    HexUtils.readBigEndianLong(frame, 70, 72)
                        .toDouble() / 1000, 3
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_capacity_volt_differ_maxcap),
                        viewModel.cellVdifMax.value.toString(), "V"
                    )
                )
            }


            // Remaining capacity is derived rather than read: frame bytes 168..172 divided by
            // frame bytes 172..176, times the auxData capacity at 124..128, over 1000. For
            // example, 45000 / 90000 = 0.5, and 0.5 × 100000 / 1000 gives 50 Ah before the
            // one-decimal formatting.
            if (bitFlags3[3] == '1') {
                // The ratio is rounded to 5 decimals before it is scaled by the full charge capacity
                viewModel.sOCCapRemain.value = HexUtils.formatDecimal(
                    HexUtils.formatDecimal(
                        HexUtils.readBigEndianLong(frame, 168, 172)
                            .toDouble() / HexUtils.readBigEndianLong(
                            frame,
                            172,
                            176
                        ), 5
                    ).toDouble()
                    * HexUtils.readBigEndianLong(
                        auxData,
                        124,
                        128
                    )
                        .toDouble() / 1000, 1
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_capacity_sOCC_apRemain),
                        viewModel.sOCCapRemain.value.toString(), "Ah"
                    )
                )
            }


            // Balance current goes through the little-endian short reader on bytes 164..166, over
            // 1000 with three decimals, so a raw 125 is "0.125" A.
            if (bitFlags3[0] == '1') {
                viewModel.balanCurrent.value = HexUtils.formatDecimal(
                    HexUtils.readLittleEndianShort(frame, 164, 166)
                        .toDouble() / 1000, 3
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_capacity_balanCurr),
                        viewModel.balanCurrent.value.toString(), "A"
                    )
                )
            }


            // MOS temperature is stored in tenths of a degree at bytes 138..140, so a raw 253
            // gives "25.3" ℃.
            if (bitFlags1[0] == '1') {
                viewModel.tempMos.value = HexUtils.formatDecimal(
                    HexUtils.readLittleEndianShort(frame, 138, 140)
                        .toDouble() / 10, 1
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_temp_mos),
                        viewModel.tempMos.value.toString(), "℃"
                    )
                )
            }


            // The cycle count is the plain integer from bytes 176..180 with no scaling. Its unit
            // is the localized R.string.times text.
            if (bitFlags3[5] == '1') {
                viewModel.sOCCycleCount.value =
                    HexUtils.readBigEndianLong(frame, 176, 180).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_capacity_sOCC_ycleCount),
                        viewModel.sOCCycleCount.value.toString(),
                        StringResources.getString(R.string.times)
                    )
                )
            }


            // Battery temperatures use tenths of a degree. When the formatted text is exactly
            // "-200.0" (a raw -2000), the row shows "NA" with an empty unit, while the view model
            // still keeps "-200.0". The check compares text, so it depends on formatDecimal
            // producing that exact string.
            if (bitFlags1[5] == '1') {
                viewModel.tempBat1.value = HexUtils.formatDecimal(
                    HexUtils.readLittleEndianShort(frame, 156, 158)
                        .toDouble() / 10, 1
                )
                if (viewModel.tempBat1.value == "-200.0") {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat1),
                            "NA", ""
                        )
                    )
                } else {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat1),
                            viewModel.tempBat1.value.toString(), "℃"
                        )
                    )
                }
            }


            // Cycle capacity comes from bytes 180..184 in thousandths with one decimal, so a raw
            // 1234500 gives "1234.5" Ah.
            if (bitFlags3[6] == '1') {
                viewModel.sOCCycleCap.value = HexUtils.formatDecimal(
                    HexUtils.readBigEndianLong(frame, 180, 184)
                        .toDouble() / 1000, 1
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_capacity_sOCC_ycleCap),
                        viewModel.sOCCycleCap.value.toString(), "Ah"
                    )
                )
            }


            // The second battery temperature sits at bytes 158..160, directly after the first, and
            // follows the same "-200.0" to "NA" rule.
            if (bitFlags1[6] == '1') {
                viewModel.tempBat2.value = HexUtils.formatDecimal(
                    HexUtils.readLittleEndianShort(frame, 158, 160)
                        .toDouble() / 10, 1
                )
                if (viewModel.tempBat2.value == "-200.0") {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat2),
                            "NA", ""
                        )
                    )
                } else {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat2),
                            viewModel.tempBat2.value.toString(), "℃"
                        )
                    )
                }
            }


            // Battery voltage is read from bytes 228..230 in hundredths with two decimals, so a
            // raw 5234 gives "52.34" V. This is a different field from the voltage at 144..148
            // that goes into the second list below.
            if (bitFlags4[7] == '1') {
                viewModel.batVol.value = HexUtils.formatDecimal(
                    HexUtils.readBigEndianLong(frame, 228, 230)
                        .toDouble() / 100, 2
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_bat_vol),
                        viewModel.batVol.value.toString(), "V"
                    )
                )
            }


            // Shows the single byte 236 unscaled, with the unit V.
            if (bitFlags5[5] == '1') {
                viewModel.volc.value = HexUtils.readByteValue(frame, 236, 237).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_volC),
                        viewModel.volc.value.toString(), "V"
                    )
                )
            }


            // The third temperature sensor sits at bytes 248..250 and the fourth and fifth follow
            // at 250..252 and 252..254, all with the "-200.0" to "NA" rule.
            if (bitFlags6[3] == '1') {
                viewModel.tempBat3.value = HexUtils.formatDecimal(
                    HexUtils.readLittleEndianShort(frame, 248, 250)
                        .toDouble() / 10, 1
                )
                if (viewModel.tempBat3.value == "-200.0") {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat3),
                            "NA", ""
                        )
                    )
                } else {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat3),
                            viewModel.tempBat3.value.toString(), "℃"
                        )
                    )
                }
            }

            // The fourth sensor is read from bytes 250..252 in tenths of a degree.
            if (bitFlags6[4] == '1') {
                viewModel.tempBat4.value = HexUtils.formatDecimal(
                    HexUtils.readLittleEndianShort(frame, 250, 252)
                        .toDouble() / 10, 1
                )
                if (viewModel.tempBat4.value == "-200.0") {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat4),
                            "NA", ""
                        )
                    )
                } else {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat4),
                            viewModel.tempBat4.value.toString(), "℃"
                        )
                    )
                }
            }

            // The fifth sensor is read from bytes 252..254, the last of the three consecutive
            // temperature fields.
            if (bitFlags6[5] == '1') {
                viewModel.tempBat5.value = HexUtils.formatDecimal(
                    HexUtils.readLittleEndianShort(frame, 252, 254)
                        .toDouble() / 10, 1
                )
                if (viewModel.tempBat5.value == "-200.0") {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat5),
                            "NA", ""
                        )
                    )
                } else {
                    infoItems.add(
                        InfoItem(
                            StringResources.getString(R.string.format_battery_temp_bat5),
                            viewModel.tempBat5.value.toString(), "℃"
                        )
                    )
                }
            }


            // Heating current is read from bytes 230..232 in thousandths but kept to one decimal,
            // so a raw 2500 gives "2.5" A and finer digits are dropped.
            if (bitFlags5[0] == '1') {
                viewModel.heatCurrent.value = HexUtils.formatDecimal(
                    HexUtils.readLittleEndianShort(frame, 230, 232)
                        .toDouble() / 1000, 1
                )
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_heat_curr),
                        viewModel.heatCurrent.value.toString(), "A"
                    )
                )
            }

            // The heating state is byte 209 as an integer with an empty unit. Its row carries
            // dataDefinitionType "11" instead, as do several one-byte state rows below.
            if (bitFlags7[5] == '1') {
                viewModel.heating.value = (HexUtils.readBigEndianLong(frame, 209, 210)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_heat_ing),
                        viewModel.heating.value.toString(), "", dataDefinitionType = "11"
                    )
                )
            }

            // The relay state is byte 232. The next two blocks read bytes 233 and 234, so bytes
            // 232..236 are consecutive one-byte fields.
            if (bitFlags5[1] == '1') {
                viewModel.relay.value = (HexUtils.readBigEndianLong(frame, 232, 233)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_relay),
                        viewModel.relay.value.toString(), "", dataDefinitionType = "11"
                    )
                )
            }

            // Byte 233 is shown as an integer and tagged "11" like the relay row.
            if (bitFlags5[2] == '1') {
                viewModel.aCCSta.value = (HexUtils.readBigEndianLong(frame, 233, 234)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_capacity_sta),
                        viewModel.aCCSta.value.toString(), "", dataDefinitionType = "11"
                    )
                )
            }


            // Byte 234 is tagged "13" rather than "11", as is the charger-plugged byte 239 below.
            if (bitFlags5[3] == '1') {
                viewModel.specialChargerSta.value =
                    (HexUtils.readBigEndianLong(frame, 234, 235)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_specia_lcharger_sta),
                        viewModel.specialChargerSta.value.toString(),
                        "",
                        dataDefinitionType = "13"
                    )
                )
            }

            if (bitFlags6[0] == '1') {
                viewModel.chargerPlugged.value =
                    (HexUtils.readBigEndianLong(frame, 239, 240)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_charge_plugged_in),
                        viewModel.chargerPlugged.value.toString(),
                        "",
                        dataDefinitionType = "13"
                    )
                )
            }

            // Byte 184 is shown as a whole percentage with no scaling.
            if (bitFlags3[7] == '1') {
                viewModel.sOCSOH.value = (HexUtils.readBigEndianLong(frame, 184, 185)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_sOCSOH),
                        viewModel.sOCSOH.value.toString(), "%"
                    )
                )
            }


            // The charge current correction is shown as the raw integer from bytes 254..256 with
            // no unit. The discharge correction at 214..216 below is handled the same way.
            if (bitFlags6[6] == '1') {
                viewModel.batChCurCorrect.value =
                    HexUtils.readBigEndianLong(frame, 254, 256).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_bat_ch_curr_correct),
                        viewModel.batChCurCorrect.value.toString(), ""
                    )
                )
            }

            if (bitFlags4[1] == '1') {
                viewModel.batDisCurCorrect.value =
                    HexUtils.readBigEndianLong(frame, 214, 216).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_bat_dis_curr_correct),
                        viewModel.batDisCurCorrect.value.toString(), ""
                    )
                )
            }

            // This value skips formatDecimal and uses the Double's own toString, so a raw 1250
            // gives "1.25" and a raw 1000 gives "1.0". The discharge value at 218..220 below
            // behaves the same.
            if (bitFlags4[2] == '1') {
                viewModel.volChargCur.value =
                    (HexUtils.readBigEndianLong(frame, 216, 218).toDouble() / 1000).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_volchargecurr),
                        viewModel.volChargCur.value.toString(), "V"
                    )
                )
            }

            if (bitFlags4[3] == '1') {
                viewModel.volDischargCur.value =
                    (HexUtils.readBigEndianLong(frame, 218, 220).toDouble() / 1000).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_voldischargcurr),
                        viewModel.volDischargCur.value.toString(), "V"
                    )
                )
            }

            // Bytes 212..214 are shown as whole seconds.
            if (bitFlags4[0] == '1') {
                viewModel.timeEmergency.value =
                    (HexUtils.readBigEndianLong(frame, 212, 214)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_time_emergency),
                        viewModel.timeEmergency.value.toString(), "s"
                    )
                )
            }

            // The four bytes 220..224 are reversed before the float reader sees them, so the byte
            // stored last in the frame is passed first. The result is formatted to three decimals
            // and shown without a unit.
            if (bitFlags4[4] == '1') {
                val useful = frame.copyOfRange(220, 224)
                viewModel.batVolCorrect.value = HexUtils
                    .format3Decimals(HexUtils.readBigEndianFloat(useful.reversedArray()).toDouble())
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_bat_vol_correct),
                        viewModel.batVolCorrect.value.toString(), ""
                    )
                )
            }

            // The charge duty cycle at 224..226 is a whole percentage shown unscaled. The
            // discharge duty cycle at 226..228 below is handled the same way.
            if (bitFlags4[5] == '1') {
                viewModel.chargePWMDutyCyle.value =
                    (HexUtils.readBigEndianLong(frame, 224, 226)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_charge_pwm_duty_cycle),
                        viewModel.chargePWMDutyCyle.value.toString(), "%"
                    )
                )
            }

            if (bitFlags4[6] == '1') {
                viewModel.dischargePWMDutyCyle.value =
                    (HexUtils.readBigEndianLong(frame, 226, 228)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_discharge_pwm_duty_cycle),
                        viewModel.dischargePWMDutyCyle.value.toString(), "%"
                    )
                )
            }

            // Single bytes 235 and, in the next block, 237 are shown as plain integers with no
            // unit.
            if (bitFlags5[4] == '1') {
                viewModel.startupFlag.value =
                    (HexUtils.readBigEndianLong(frame, 235, 236)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_startup_flag),
                        viewModel.startupFlag.value.toString(), ""
                    )
                )
            }
            if (bitFlags5[6] == '1') {
                viewModel.mCUID.value = (HexUtils.readBigEndianLong(frame, 237, 238)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_mcu_id),
                        viewModel.mCUID.value.toString(), ""
                    )
                )
            }
            // Ticks at bytes 240..244 are in tenths of a second, so a raw 12345 gives "1234.5" s.
            if (bitFlags6[1] == '1') {
                viewModel.sysRunTicks.value =
                    (HexUtils.formatDecimal(
                        (HexUtils.readBigEndianLong(
                            frame,
                            240,
                            244
                        ).toDouble() / 10.0
                        ), 1
                    )).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_sys_run_ticks),
                        viewModel.sysRunTicks.value.toString(),
                        "s"
                    )
                )
            }
            // Bytes 244..248 use the same tenths-of-a-second scale as the ticks above.
            if (bitFlags6[2] == '1') {
                viewModel.pVDTrigTimestamps.value =
                    (HexUtils.formatDecimal(
                        (HexUtils.readBigEndianLong(
                            frame,
                            244,
                            248
                        ).toDouble() / 10.0
                        ), 1
                    )).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_pvd_trig_timestamps),
                        viewModel.pVDTrigTimestamps.value.toString(),
                        "s"
                    )
                )
            }

            // The fault record count is the four-byte integer at 260..264, shown unscaled.
            if (bitFlags8[0] == '1') {
                viewModel.faultrecordCnt.value =
                    (HexUtils.readBigEndianLong(frame, 260, 264)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_falut_record_cnt),
                        viewModel.faultrecordCnt.value.toString(), ""
                    )
                )
            }
            // Bytes 264..268 are shown as whole seconds.
            if (bitFlags8[1] == '1') {
                viewModel.timeEnterSleep.value =
                    (HexUtils.readBigEndianLong(frame, 264, 268)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_time_enter_sleep),
                        viewModel.timeEnterSleep.value.toString(), "s"
                    )
                )
            }

            // Byte 268 is tagged "11", while the cell-type byte 269 in the next block is tagged
            // "12".
            if (bitFlags8[2] == '1') {
                viewModel.parLimiter.value =
                    (HexUtils.readBigEndianLong(frame, 268, 269)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_parLimiter),
                        viewModel.parLimiter.value.toString(),
                        "",
                        dataDefinitionType = "11"
                    )
                )
            }
            if (bitFlags8[3] == '1') {
                viewModel.cellType.value =
                    (HexUtils.readBigEndianLong(frame, 269, 270)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_cell_type),
                        viewModel.cellType.value.toString(),
                        "",
                        dataDefinitionType = "12"
                    )
                )
            }

            // Byte 275 is decoded by readUnsignedShortBinary into an indexable result. Elements 0,
            // 1 and 2 feed the buzzer, DRY1 and DRY2 alarm rows, and each block calls the decoder
            // again on the same byte.
            if (bitFlags9[0] == '1') {
                viewModel.lCDBuzzerAlarm.value =
                    (HexUtils.readUnsignedShortBinary(frame, 275, 276)[0]).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_lcd_buzzer_alarm),
                        viewModel.lCDBuzzerAlarm.value.toString(),
                        "",
                        dataDefinitionType = "11"
                    )
                )
            }
            // The DRY1 alarm field is reached through getDRY1Alarm() rather than a property,
            // unlike the other fields.
            if (bitFlags9[1] == '1') {
                viewModel.getDRY1Alarm().value =
                    (HexUtils.readUnsignedShortBinary(frame, 275, 276)[1]).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_dry1_alarm),
                        viewModel.getDRY1Alarm().value.toString(),
                        "",
                        dataDefinitionType = "11"
                    )
                )
            }
            if (bitFlags9[2] == '1') {
                viewModel.getDRY2Alarm().value =
                    (HexUtils.readUnsignedShortBinary(frame, 275, 276)[2]).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_dry2_alarm),
                        viewModel.getDRY2Alarm().value.toString(),
                        "",
                        dataDefinitionType = "11"
                    )
                )
            }
            // Elements 3 and 4 of the decoded byte are turned into text and joined without a
            // separator, so elements that print as 1 and 0 give "10". The row is tagged "14".
            if (bitFlags9[3] == '1') {
                viewModel.pACKBin.value =
                    (HexUtils.readUnsignedShortBinary(frame, 275, 276)[3])
                        .toString() + HexUtils.readUnsignedShortBinary(frame, 275, 276)[4]
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_PACK_BIN),
                        viewModel.pACKBin.value.toString(),
                        "",
                        dataDefinitionType = "14"
                    )
                )
            }

            // Byte 276 holds tenths of an ampere, so a raw 15 gives "1.5" A.
            if (bitFlags9[4] == '1') {
                viewModel.packBalanCur.value =
                    (HexUtils.formatDecimal(
                        (HexUtils.readByteValue(frame, 276, 277).toDouble() / 10), 1
                    )).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_packBalanCur),
                        viewModel.packBalanCur.value.toString(),
                        "A"
                    )
                )
            }


            // Byte 166 sits right after the balance current at 164..166.
            if (bitFlags3[1] == '1') {
                viewModel.balanEN.value =
                    (HexUtils.readBigEndianLong(frame, 166, 167)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_balan_en),
                        viewModel.balanEN.value.toString(), "", dataDefinitionType = "11"
                    )
                )
            }

            // The run time from bytes 272..274 goes only into the row. Unlike most fields above,
            // it is not stored in the view model.
            if (bitFlags8[6] == '1') {
                val value =
                    (HexUtils.readBigEndianLong(frame, 272, 274)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_sys_run_time),
                        value,
                        "s"
                    )
                )
            }

            // Byte 274 is also kept out of the view model and its row is tagged "15".
            if (bitFlags8[7] == '1') {
                val value =
                    (HexUtils.readBigEndianLong(frame, 274, 275)).toString()
                infoItems.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_surplus_charging_cycle),
                        value,
                        "",
                        dataDefinitionType = "15"
                    )
                )
            }

            // Second-list rows use parenthesised units such as "(V)". This voltage comes from
            // bytes 144..148 in thousandths with two decimals, so a raw 52340 gives "52.34".
            if (bitFlags1[2] == '1') {
                infoItems1_2.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_bat_vol),
                        HexUtils.formatDecimal(
                            HexUtils.readBigEndianLong(frame, 144, 148)
                                .toDouble() / 1000, 2
                        ), "(V)"
                    )
                )
            }

            // Current goes through the little-endian int reader on bytes 152..156, in thousandths
            // with two decimals, so a raw 12340 gives "12.34" (A).
            if (bitFlags1[4] == '1') {
                infoItems1_2.add(
                    InfoItem(
                        StringResources.getString(R.string.bat_current),
                        HexUtils.formatDecimal(
                            HexUtils.readLittleEndianInt(frame, 152, 156)
                                .toDouble() / 1000, 2
                        ), "(A)"
                    )
                )
            }


            // Byte 167 sits right after the byte 166 above and is shown unscaled with "(%)".
            if (bitFlags3[2] == '1') {
                infoItems1_2.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_balance_state),
                        HexUtils.readBigEndianLong(frame, 167, 168).toString(),
                        "(%)"
                    )
                )
            }

            // The remote discharge state is byte 192 and the remote charge state is byte 193, both
            // tagged "11".
            if (bitFlags10[3] == '1') {
                infoItems1_2.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_discharge_remote_status),
                        HexUtils.readBigEndianLong(frame, 192, 193).toString(),
                        "",
                        dataDefinitionType = "11"
                    )
                )
            }

            if (bitFlags10[4] == '1') {
                infoItems1_2.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_charge_remote_status),
                        HexUtils.readBigEndianLong(frame, 193, 194).toString(),
                        "",
                        dataDefinitionType = "11"
                    )
                )
            }

            // The pre state is byte 185, immediately after the byte 184 shown as a percentage in
            // the main list.
            if (bitFlags10[0] == '1') {
                infoItems1_2.add(
                    InfoItem(
                        StringResources.getString(R.string.format_battery_pre_state),
                        HexUtils.readBigEndianLong(frame, 185, 186).toString(),
                        "",
                        dataDefinitionType = "11"
                    )
                )
            }

        }


        // On the main dispatcher, an unchanged fingerprint passes the raw frame and auxData to
        // BmsItem3UpdateJob. A changed one passes both row lists to UpdateItemDataTask.
        withContext(Dispatchers.Main) {
            if (isEquals) {
                // This job receives no rows, so on a repeated fingerprint it works only from the
                // raw arrays and the view model.
                BmsItem3UpdateJob(viewModel, frame, auxData, null).invoke(this, null)
            } else {
                // The ArrayList copy constructor gives the task its own lists, separate from the
                // ones filled above.
                UpdateItemDataTask(viewModel, ArrayList(infoItems), ArrayList(infoItems1_2), null).invoke(this, null)
            }

        }

        // A second, separate switch to the main dispatcher makes ParseStatusDataTask run after the
        // first task returns. It runs on every pass whatever the fingerprint, with bitFlags1,
        // bitFlags2, bitFlags10 and the raw frame.
        withContext(Dispatchers.Main) {
            ParseStatusDataTask(bitFlags2, viewModel, bitFlags1, frame, bitFlags10, null).invoke(this, null)
        }
    }
}
