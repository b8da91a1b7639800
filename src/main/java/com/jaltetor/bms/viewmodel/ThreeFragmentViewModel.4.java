package com.jaltetor.bms.viewmodel;

import app.bms.util.ActivityResultHolder;

import app.bms.util.HexUtils;

import app.background.ThreeFragmentLayoutJob;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import com.jaltetor.bms.R;

import coroutine.CoroutineLauncher;
import coroutine.AppDispatchers;

import java.util.ArrayList;
import java.util.Objects;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import model.TypeThreeItem;
import model.TypeItem;
import model.TextInputItem;
import model.ExtraTypeItem;

import binding.ObservableValue;
import binding.ObservableItemList;

import app.tasks.StringResources;
import storage.AppPreferences;

/**
 * View model for a settings screen; setData rebuilds every list it owns from fixed definitions and
 * the stored preferences.
 */
public final class ThreeFragmentViewModel extends BaseViewModel<BaseModel> {
    private boolean isDialog;
    private ObservableValue isFirst;
    private ObservableValue isEdtPassword;
    private ObservableValue timeEmergency;
    private ObservableValue isJun;
    private ObservableItemList item11Data;
    private ObservableItemList itemData;
    private ObservableItemList item2Data;
    private ObservableItemList item5Data;
    private ObservableItemList item8Data;
    private ObservableItemList item6Data;
    private ObservableItemList item9Data;
    private ObservableItemList item7Data;
    private ObservableItemList item10Data;
    private ObservableItemList item1Data;
    private ObservableItemList item3Data;
    private ObservableItemList item4Data;
    private final ArrayList<TypeItem> typeName1;
    private final ArrayList<TypeItem> typeName2;
    private final ArrayList<TextInputItem> textInputEditText;
    private final ArrayList<TypeItem> typeName;
    private final ArrayList<TextInputItem> textInputEditText4;
    private final ArrayList<TypeThreeItem> typeThreeName1;
    private final ArrayList<ExtraTypeItem> typeName3;
    private ActivityResultHolder fileSelecat;


    /**
     * Replaces the observable itself, not its value; setData writes into whichever instance is
     * held when it runs, so this must be called first or setData throws NullPointerException.
     */
    public final void setFirst(ObservableValue observableField) {
        this.isFirst = observableField;
    }

    /**
     * Replaces the observable reference itself; any earlier holder of the old instance no longer
     * sees updates made through this field.
     */
    public final void setEdtPassword(ObservableValue observableField) {
        this.isEdtPassword = observableField;
    }

    /**
     * Rebuilds all lists from scratch, so calling it again gives the same contents rather than
     * duplicates. isJun, isFirst, timeEmergency and every list field must be non-null here; a null
     * one throws NullPointerException at its first use below.
     */
    public final void setData() {
        // The job is handed this view model and started before the lists are cleared and refilled;
        // it runs on the background dispatcher and nothing in this method waits for it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), AppDispatchers.background,
                new ThreeFragmentLayoutJob(this, null), 2);
        SharedPreferences preferences = AppPreferences.getInstance().preferences;
        // A missing "junhengqi" key reads as false.
        this.isJun.set(preferences.getBoolean("junhengqi", false));
        // Reset on every rebuild, not only on the first call.
        this.isFirst.set(false);
        // Every list is emptied before anything is added; without this, each call would append a
        // second copy of every row. The itemNData lists are only cleared here, never refilled.
        this.itemData.clear();
        this.item1Data.clear();
        this.item2Data.clear();
        this.item3Data.clear();
        this.item4Data.clear();
        this.item5Data.clear();
        this.item6Data.clear();
        this.item7Data.clear();
        this.item8Data.clear();
        this.item9Data.clear();
        this.item10Data.clear();
        this.item11Data.clear();
        this.typeName.clear();
        this.typeName1.clear();
        this.typeName2.clear();
        this.textInputEditText.clear();
        this.textInputEditText4.clear();
        this.typeThreeName1.clear();
        // Only the first entry is created with both flags true; the other entries start with both
        // false.
        this.typeName.add(new TypeItem(true, StringResources.getString(R.string.ntc_bms_llist), true, 0, 96));
        this.typeName.add(new TypeItem(false, StringResources.getString(R.string.screen), false, 104, 96));
        this.typeName.add(new TypeItem(false, StringResources.getString(R.string.node), false, 105, 96));
        this.typeName.add(new TypeItem(false, StringResources.getString(R.string.other), false, 106, 96));
        this.typeName2.add(new TypeItem(false, StringResources.getString(R.string.battery_system_cap), false, 0, 96));
        this.typeName2.add(new TypeItem(false, StringResources.getString(R.string.basic), false, 0, 96));
        // Entries are appended in order, so list position follows the order of these calls.
        this.typeThreeName1.add(new TypeThreeItem(29, R.drawable.ic_clear_history, "", StringResources.getString(R.string.clealogs)));
        this.typeThreeName1.add(new TypeThreeItem(30, R.drawable.ic_modeefor, "", StringResources.getString(R.string.py_language_emo)));
        // Objects.equals tolerates a null value in timeEmergency: null or any value other than "0"
        // selects the "1" variant, so only an exact "0" gives "0".
        if(Objects.equals(this.timeEmergency.get(), "0"))
            this.typeThreeName1.add(new TypeThreeItem(107, R.drawable.ic_language, "0", StringResources.getString(R.string.language_screen)));
        else
            this.typeThreeName1.add(new TypeThreeItem(107, R.drawable.ic_language, "1", StringResources.getString(R.string.language_screen)));
        this.typeThreeName1.add(new TypeThreeItem(46, R.drawable.ic_reset, "", StringResources.getString(R.string.key_pad)));
        this.typeThreeName1.add(new TypeThreeItem(41, R.drawable.ic_reset, "", StringResources.getString(R.string.reset)));
        this.typeThreeName1.add(new TypeThreeItem(53, R.drawable.ic_reset, "", StringResources.getString(R.string.reset_default_parameters)));
        this.typeThreeName1.add(new TypeThreeItem(54, R.drawable.ic_reset, "", StringResources.getString(R.string.capacity_history_curve)));
        this.typeThreeName1.add(new TypeThreeItem(43, R.drawable.ic_reset, "", StringResources.getString(R.string.screen_saver)));
        // Rows are shown in the order they are added here; moving a call moves its row.
        // Constructor overloads differ in argument count, so arguments must be matched against the
        // overload each call uses.
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.screen_timeout),
                "", 28, 4, 32, 2, 1L, "1", "("+ StringResources.getString(R.string.second)+")", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.rated_capacity), "", 32, 4, 2000000, 2000, 1000L, "1", "(Ah)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.run_to_idle), StringResources.getString(R.string.i_current), 6, 4, 1000, 3, 1000L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.idle_to_run), StringResources.getString(R.string.ltrle), 31, 4, 1000, 3, 1000L, "", "", "0", "", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.float_vGgrleas), "", 6, 4, 1000, 3, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.bat_lco), "", 34, 4, 4400, 1200, 1000L, "", "(V)", "2", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.bat_ley1), "", 19, 4, 15000, 300, 1000L, "", "(A)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.st_over), StringResources.getString(R.string.i_current), 6, 4, 1000, 3, 1000L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ov_limit), "", 4, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ov_recovery), "", 9, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.monomer_volte_rated_value), "", 7, 4, 4400, 1200, 1000L, "", "(V)", "0", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.uy_propenal_cell), "", 5, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.monte_volte_del_vtelt), "", 3, 4, 4400, 1200, 1000L, "", "(V)", "0", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.un_propenal_state_of_charge), "", 8, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.un_propenal_state_of_discharge), "", 2, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.un_propenal_state_of_dischg), "", 11, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ltrle_current_dtribir), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.limit_value_of_charging_current), "", 12, 4, 600000, 1000, 1000L, "", "(A)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_over_current_prote_delay), "", 13, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_over_current_prote_recovery_delay), "", 14, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_second_level_overcurrent), "", 15, 4, 2000000, 1000, 1000L, "", "(A)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_second_over_current_prote_delay), "", 16, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_second_over_current_pro_recovery_delay), "", 17, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_short_circuit_protection_delay), "", 37, 4, 300, 0, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharging_short_circuit_protection_delay), StringResources.getString(R.string.ltrle), 51, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_short_circuit_protection_delay), StringResources.getString(R.string.ltrle), 52, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.diuharge_current_dstrbir), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_over_current), StringResources.getString(R.string.ltrle), 40, 4, 0, 0, 0L, "", "0", "", 12288));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.uy_prediagram_current), StringResources.getString(R.string.ltrle), 63, 4, 0, 0, 0L, "", "0", "", 12288));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.rodo_leaLower_limit), "", 20, 4, 800, 300, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_over_temperature_protection),
                "", 21, 4, 800, 300, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_low_temperature_protection), "", 25, 4, 200, -450, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charging_low_temperature_protection_upper_limit), "", 24, 4, 200, -450, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.d_charging_over_temperature), "", 22, 4, 800, 300, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.disc_over_temperature_protection_upper_limit), "", 23, 4, 800, 300, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.mosfet_temperature_protection), "", 59, 1, 100, -40, 1L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.mosfet_over_temperature_protection_recovery), "", 58, 1, 100, -40, 1L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.drop_oface_temperature_protective), "", 26, 4, 1100, 500, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.drop_oback_lco_temperature_protective), "", 27, 4, 1100, 500, 10L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.balance_starting_condition), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.pock_voltage), "", 33, 4, 1000000, 0, 1L, "", "(µS)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.balance_opening_differenti_voltage), "", 18, 4, 600, 2, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ch_drention_your_ber), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_balancing), StringResources.getString(R.string.ltrle), 39, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharge_balancing), StringResources.getString(R.string.ltrle), 109, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.equalizationTemperatureRangeLower), "", 56, 1, 100, -40, 1L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.equalizationTemperatureRangeUpper), "", 55, 1, 100, -40, 1L, "", "(°C)", "1", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.other_parameters), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.sound), StringResources.getString(R.string.ltrle), 50, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.grb_parameter_setting), StringResources.getString(R.string.knoon), 169, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.gbr_threshold), "", 172, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.grb_in_double_time), "", 173, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharge_difference_protection), StringResources.getString(R.string.knoon), 170, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.threshold_value_of_charged_differen_press), "", 174, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharge_difference_pressure_protection), "", 175, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.temperature_difference_protection), StringResources.getString(R.string.knoon), 171, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charge_temperature_difference_threshold), "", 176, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.discharge_temperature_difference_threod), "", 177, 4, 1410065407, -1410065407, 1L, "", "", "0", "1", 4098));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.sleep_interval), StringResources.getString(R.string.ltrle), 49, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.grb_min_period), "", 181, 1, 30, 1, 1L, "", "(min)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.date), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.time_system), StringResources.getString(R.string.ltrle), 45, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.hUandUy_freat), "", 1, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.bali_precent), "", 57, 1, 100, 1, 1L, "", "(h)", "1", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.capacity_informalizer), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.circulating_capactry), "", 36, 4, 999999999, 0, 1L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.lead), StringResources.getString(R.string.ltrle), 47, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.serial_number), "", 178, 4, 864000, 5, 1L, "", "(s)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ble), "", 159, 13, 0, 0, 0L, "", "", "0", "1", 1));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.protocol), "", 162, 13, 0, 0, 0L, "1", "", "0", "1", 1));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.balance_cap_overruleTage), StringResources.getString(2131886488), 166, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.i_outger), StringResources.getString(R.string.knoon_boll), 165, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ble_software_version_number), StringResources.getString(R.string.knoon_boll), 168, 1, 0, 0, 0L, "", "", "0", 8192));

        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.install_number), StringResources.getString(R.string.knoon_boll), 182, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.n_blgr_solc), StringResources.getString(R.string.knoon_boll), 184, 0, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.status_protocol), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.drop_earth_leave), StringResources.getString(R.string.ltrle), 44, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.status_re_affect), StringResources.getString(R.string.ltrle), 48, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.sleep_precent), "", 179, 1, 250, 0, 10L, "", "(h)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.shepelow_voltage_protection), "", 180, 1, 250, 0, 10L, "", "(h)", "1", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.equalizathon_voltage), "", 10, 4, 4400, 1200, 1000L, "", "(V)", "3", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.ce), "", 183, 1, 50, 0, 1L, "", "(%)", "3", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.advanced), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, "1", null, null, 15360));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.glebrpartt_parameters), StringResources.getString(R.string.ltrle), 60, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.charges_parameter_settable), StringResources.getString(R.string.ltrle), 61, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.relays_parameter_settings), StringResources.getString(R.string.ltrle), 62, 4, 0, 0, 0L, "", "", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.rated_capact), "1", 38, 4, 2000000, 100000, 1000L, "1", "(A)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.vommon_volte), "", 100, 4, 200000, 1000, 1000L, "1", "(V)", "2", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.rated_capacity_para), "", 103, 4, 2000000, 0, 1000L, "1", "(A)", "0", "1", 8194));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.deeah), "", 110, 1, 99, 1, 1L, "", "(%)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.balancing_opening), "", 111, 1, 100, 50, 1L, "", "(%)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.vleee_inffice), "", 112, 4, 20000000, 1, 1000L, "", "(AH)", "0", 8192));
        this.textInputEditText.add(new TextInputItem(StringResources.getString(R.string.invrel_voltage_protective), "", 164, 2, 65535, 0, 1L, "", "", "0", 8192));
        // This row goes in first, so the 32 per-cell rows added below sit at positions 1 to 32 of
        // textInputEditText4.
        this.textInputEditText4.add(new TextInputItem(StringResources.getString(R.string.singa_battery_voltte), StringResources.getString(R.string.i_current), 0, 0, 0, 0, 0L, null, null, null, 15872));
        // One row per cell, numbered 01..32
        for(int index = 0; index < 32; ++index) {
            // The zero that pads single-digit cell numbers to two characters.
            String value = "0";
            // True for index 0 to 8, that is cell numbers 1 to 9. Example: index 0 gives the label
            // followed by "01", index 8 gives "09", and index 9 takes the other branch and gives
            // "10", so all 32 names end in two digits.
            if(index + 1 < 10) {
                ArrayList<TextInputItem> arrayList;
                StringBuilder builder = new StringBuilder();
                builder.append(StringResources.getString(R.string.no_nember));
                builder.append(value);
                builder.append(index + 1);
                String name = builder.toString();
                // Every cell row starts with the same formatted zero; only the name differs
                // between rows.
                String value1 = HexUtils.formatDecimal(0.0D, 2);
                arrayList = this.textInputEditText4;
                // Apart from the name, this item is identical to the one in the else branch; a
                // change to one branch needs the same change in the other.
                arrayList.add(new TextInputItem(name, value1, 35, 5, 2000000, 0, 1000L, "", "(mΩ)", "2", "1", 8194));
            }else {
                StringBuilder builder = new StringBuilder();
                builder.append(StringResources.getString(R.string.no_nember));
                builder.append(index + 1);
                String name = builder.toString();
                String value1 = HexUtils.formatDecimal(0.0D, 2);
                // Same item as the padded branch, with the number appended without a leading zero.
                this.textInputEditText4.add(new TextInputItem(name, value1, 35, 5, 2000000, 0, 1000L, "", "(mΩ)", "2", "1", 8194));
            }
        }
        // Added after the per-cell loop; typeName1 was cleared above, so it holds only these five
        // entries after each call.
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.basic_1), false, 101, 64));
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.basic_2), false, 102, 64));
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.basic_3), false, 157, 64));
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.basic_4), false, 163, 64));
        this.typeName1.add(new TypeItem(false, StringResources.getString(R.string.battery_paramer), false, 157, 64));
    }

    /**
     * Only stores the flag; setData does not read it.
     */
    public final void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    /**
     * Only stores the holder; setData does not read it.
     */
    public final void setFileSelecat(ActivityResultHolder fileSelecat) {
        this.fileSelecat = fileSelecat;
    }

}
