/*
 * Data-binding mapper that turns a layout resource id and its inflated root view into a generated
 * binding object. getDataBinder looks the id up in LAYOUT_IDS and requires the root view's tag to
 * equal "layout/<name>_0". It then builds the binding class for that index, and throws when the
 * tag is missing or different. Several binding classes serve more than one layout and get a
 * different trailing int for each. For ids it does not know the mapper returns null, which lets
 * the androidx merged mapper try the mappers from collectDependencies.
 */
package com.jaltetor.bms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindingVariables;

import app.databinding.SystemLogFragmentBinding;
import app.databinding.ThreeFragmentBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.WifiItemBinding;
import app.databinding.ItemRowBinding;
import app.databinding.MultiRowBinding;
import app.databinding.SimpleRowBinding;
import app.databinding.ItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ItemRowBinding2;
import app.databinding.OneFragmentBinding2;
import app.databinding.BatteryDetailBinding;
import app.databinding.BandLedActivityBindingImpl;
import app.databinding.BleOtaActivityBinding;
import app.databinding.ProgressItemBindingImpl;
import app.databinding.DeviceActivityBinding;
import app.databinding.FailedListActivityBinding;
import app.databinding.MultiViewBinding;
import app.databinding.InstructionActivityBinding;
import app.databinding.MainActivityBinding;
import app.databinding.PairingDialogBinding;
import app.databinding.UpdateBinding;
import app.databinding.MonitoringFragmentBinding;
import app.databinding.BatteryPackFragmentBinding;
import app.databinding.MonitoringDeviceListFragmentBindingImpl;
import app.databinding.MonitoringEditDeviceListFragmentBindingImpl;
import app.databinding.PrivacyFragmentBindingImpl;
import app.titlebar.TitleBarBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps this app's layout resource ids to binding classes: LAYOUT_IDS gives each layout an index
 * from 1 to 42, and getDataBinder switches on that index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * 41 is only the initial capacity and SparseIntArray grows past it, but each new layout still
     * needs its own index below and a matching case in getDataBinder.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(41);

    static {
        // Each value must equal the case number in getDataBinder that checks this layout's tag; a
        // shifted value pairs a view with the wrong binding class.
        LAYOUT_IDS.put(R.layout.acticity_band_led, 1);
        LAYOUT_IDS.put(R.layout.activity_ble_ota, 2);
        LAYOUT_IDS.put(R.layout.activity_detailed_log_dialog, 3);
        LAYOUT_IDS.put(R.layout.activity_device, 4);
        LAYOUT_IDS.put(R.layout.activity_file_list, 5);
        LAYOUT_IDS.put(R.layout.activity_firmware_upgrade, 6);
        LAYOUT_IDS.put(R.layout.activity_instruction, 7);
        LAYOUT_IDS.put(R.layout.activity_main, 8);
        LAYOUT_IDS.put(R.layout.activity_pairing_dialog, 9);
        LAYOUT_IDS.put(R.layout.activity_splash, 10);
        LAYOUT_IDS.put(R.layout.activity_update_apk_version, 11);
        // The resource name fragemnt_monitoring is spelled the same way in the tag string of case
        // 12, so renaming the layout means changing both.
        LAYOUT_IDS.put(R.layout.fragemnt_monitoring, 12);
        LAYOUT_IDS.put(R.layout.fragment_battery_pack, 13);
        LAYOUT_IDS.put(R.layout.fragment_monitoring_device_list, 14);
        LAYOUT_IDS.put(R.layout.fragment_monitoring_edit_device_list, 15);
        LAYOUT_IDS.put(R.layout.fragment_privacy, 16);
        LAYOUT_IDS.put(R.layout.fragment_system_log, 17);
        LAYOUT_IDS.put(R.layout.fragment_three, 18);
        LAYOUT_IDS.put(R.layout.item_bandled, 19);
        LAYOUT_IDS.put(R.layout.item_battery_pack_viewmodel, 20);
        LAYOUT_IDS.put(R.layout.item_cellvol_viewmodel, 21);
        LAYOUT_IDS.put(R.layout.item_equipment_viewmodel, 22);
        LAYOUT_IDS.put(R.layout.item_file_list, 23);
        LAYOUT_IDS.put(R.layout.item_monitoring_device_viewmodel, 24);
        LAYOUT_IDS.put(R.layout.item_monitoring_viewmodel, 25);
        LAYOUT_IDS.put(R.layout.item_one_new_viewmodel, 26);
        LAYOUT_IDS.put(R.layout.item_one_viewmodel, 27);
        LAYOUT_IDS.put(R.layout.item_system_log_viewmodel, 28);
        LAYOUT_IDS.put(R.layout.item_three_can_viewmodel, 29);
        LAYOUT_IDS.put(R.layout.item_three_configuration_viewmodel, 30);
        LAYOUT_IDS.put(R.layout.item_three_duishi_viewmodel, 31);
        LAYOUT_IDS.put(R.layout.item_three_title_one_viewmodel, 32);
        LAYOUT_IDS.put(R.layout.item_three_title_viewmodel, 33);
        LAYOUT_IDS.put(R.layout.item_three_vertical_viewmodel, 34);
        LAYOUT_IDS.put(R.layout.item_three_viewmodel, 35);
        LAYOUT_IDS.put(R.layout.item_two_type_one_viewmodel, 36);
        LAYOUT_IDS.put(R.layout.item_two_type_two_viewmodel, 37);
        LAYOUT_IDS.put(R.layout.item_two_viewmodellist1, 38);
        LAYOUT_IDS.put(R.layout.item_two_viewmodellist2, 39);
        LAYOUT_IDS.put(R.layout.one_fragment, 40);
        LAYOUT_IDS.put(R.layout.two_fragment, 41);
        // The MVVM module's title bar, included by fragment_privacy and fragment_system_log.
        LAYOUT_IDS.put(R.layout.layout_title_bar, 42);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // Capacity 3 matches the three mappers added below: the app's layouts include none of
        // the MVVM module's, paging's or viewpager2's layouts.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        arrayList.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Looks the BR variable id up in BindingVariables.bindingNames; the cast to String requires
     * each stored entry to be a String or null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int variableId) {
        return (String) BindingVariables.bindingNames.get(variableId);
    }

    /**
     * Gets the root view of an inflated single-root layout and its resource id, and returns a new
     * binding for that view, or null for an unknown id; when the view's tag does not fit the id it
     * throws instead.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it lacks, so 0 never names a layout and the index
        // > 0 test sends every unknown id, such as one from another module, straight to the null
        // at the end.
        int index = LAYOUT_IDS.get(layoutId);
        if (index > 0) {
            // The tag is checked before the switch, so a view inflated without data-binding tags
            // fails with one generic message; a tag that is present but belongs to another layout
            // fails inside its case with the layout name and the received value.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the whole tag, including the _0 suffix, so
            // "layout/activity_main_1" is rejected for activity_main even though the layout name
            // matches.
            switch (index) {
                case 1:
                    // Calling equals on the literal makes the test exact and works for any tag
                    // object; a tag that is not a String never matches and falls to the throw.
                    if ("layout/acticity_band_led_0".equals(tag)) {
                        return new BandLedActivityBindingImpl(view);
                    }
                    // Intrinsics.stringPlus appends the tag's string form, so passing an
                    // activity_main view with acticity_band_led's id gives "The tag for
                    // acticity_band_led is invalid. Received: layout/activity_main_0".
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for acticity_band_led is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_ble_ota_0".equals(tag)) {
                        // BleOtaActivityBinding serves four layouts with a distinct trailing int:
                        // 0 here, 1 for item_bandled in case 19, 2 for item_cellvol_viewmodel in
                        // case 21, 3 for item_one_new_viewmodel in case 26; moving a layout to
                        // another case means moving its int with it.
                        return new BleOtaActivityBinding(view, 0);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_ble_ota is invalid. Received: ", tag));
                case 3:
                    if (!"layout/activity_detailed_log_dialog_0".equals(tag)) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_detailed_log_dialog is invalid. Received: ", tag));
                    }
                    // Built with ProgressItemBindingImpl(component, view) as variant 0, while
                    // item_file_list in case 23 reuses the same class through
                    // ProgressItemBindingImpl(view).
                    return new ProgressItemBindingImpl(null, view);
                case 4:
                    if ("layout/activity_device_0".equals(tag)) {
                        return new DeviceActivityBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_device is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_file_list_0".equals(tag)) {
                        // The layout activity_file_list is built with FailedListActivityBinding;
                        // the class and layout names do not line up, so trace this layout by its
                        // case number.
                        return new FailedListActivityBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_file_list is invalid. Received: ", tag));
                case 6:
                    if (!"layout/activity_firmware_upgrade_0".equals(tag)) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_firmware_upgrade is invalid. Received: ", tag));
                    }
                    // Case 10 builds MultiViewBinding the same way and differs only in the last
                    // argument, 0 here and 1 there.
                    return new MultiViewBinding(null, view, 0);
                case 7:
                    if ("layout/activity_instruction_0".equals(tag)) {
                        return new InstructionActivityBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_instruction is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
                case 9:
                    if ("layout/activity_pairing_dialog_0".equals(tag)) {
                        return new PairingDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_pairing_dialog is invalid. Received: ", tag));
                case 10:
                    if (!"layout/activity_splash_0".equals(tag)) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_splash is invalid. Received: ", tag));
                    }
                    return new MultiViewBinding(null, view, 1);
                case 11:
                    if ("layout/activity_update_apk_version_0".equals(tag)) {
                        // UpdateBinding is shared with item_three_can_viewmodel in case 29, which
                        // passes 1 instead of 0.
                        return new UpdateBinding(view, 0);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_update_apk_version is invalid. Received: ", tag));
                case 12:
                    if ("layout/fragemnt_monitoring_0".equals(tag)) {
                        return new MonitoringFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragemnt_monitoring is invalid. Received: ", tag));
                case 13:
                    if ("layout/fragment_battery_pack_0".equals(tag)) {
                        return new BatteryPackFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_battery_pack is invalid. Received: ", tag));
                case 14:
                    if ("layout/fragment_monitoring_device_list_0".equals(tag)) {
                        return new MonitoringDeviceListFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_monitoring_device_list is invalid. Received: ", tag));
                case 15:
                    if ("layout/fragment_monitoring_edit_device_list_0".equals(tag)) {
                        return new MonitoringEditDeviceListFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_monitoring_edit_device_list is invalid. Received: ", tag));
                case 16:
                    if ("layout/fragment_privacy_0".equals(tag)) {
                        return new PrivacyFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_privacy is invalid. Received: ", tag));
                case 17:
                    if ("layout/fragment_system_log_0".equals(tag)) {
                        return new SystemLogFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_system_log is invalid. Received: ", tag));
                case 18:
                    if ("layout/fragment_three_0".equals(tag)) {
                        return new ThreeFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_three is invalid. Received: ", tag));
                case 19:
                    if ("layout/item_bandled_0".equals(tag)) {
                        // Variant 1 of BleOtaActivityBinding, the same class that case 2 builds
                        // with 0.
                        return new BleOtaActivityBinding(view, 1);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_bandled is invalid. Received: ", tag));
                case 20:
                    if ("layout/item_battery_pack_viewmodel_0".equals(tag)) {
                        // TimelineItemBinding is built only for this layout, and its constructor
                        // takes no trailing int.
                        return new TimelineItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_battery_pack_viewmodel is invalid. Received: ", tag));
                case 21:
                    if ("layout/item_cellvol_viewmodel_0".equals(tag)) {
                        // Variant 2 of BleOtaActivityBinding.
                        return new BleOtaActivityBinding(view, 2);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_cellvol_viewmodel is invalid. Received: ", tag));
                case 22:
                    if ("layout/item_equipment_viewmodel_0".equals(tag)) {
                        // WifiItemBinding serves two layouts: item_equipment_viewmodel with 0 here
                        // and item_monitoring_device_viewmodel with 1 in case 24.
                        return new WifiItemBinding(view, 0);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_equipment_viewmodel is invalid. Received: ", tag));
                case 23:
                    if ("layout/item_file_list_0".equals(tag)) {
                        return new ProgressItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_file_list is invalid. Received: ", tag));
                case 24:
                    if ("layout/item_monitoring_device_viewmodel_0".equals(tag)) {
                        // Variant 1 of WifiItemBinding, paired with case 22's variant 0.
                        return new WifiItemBinding(view, 1);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_monitoring_device_viewmodel is invalid. Received: ", tag));
                case 25:
                    if ("layout/item_monitoring_viewmodel_0".equals(tag)) {
                        // ItemRowBinding serves four layouts: 0 for item_monitoring_viewmodel
                        // here, 1 for item_three_configuration_viewmodel in case 30, 2 for
                        // item_three_duishi_viewmodel in case 31 and 3 for
                        // item_three_vertical_viewmodel in case 34.
                        return new ItemRowBinding(view, 0);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_monitoring_viewmodel is invalid. Received: ", tag));
                case 26:
                    if ("layout/item_one_new_viewmodel_0".equals(tag)) {
                        // Variant 3 of BleOtaActivityBinding, the last of its four layouts.
                        return new BleOtaActivityBinding(view, 3);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_one_new_viewmodel is invalid. Received: ", tag));
                case 27:
                    if ("layout/item_one_viewmodel_0".equals(tag)) {
                        // MultiRowBinding serves four layouts: 0 for item_one_viewmodel here, 1
                        // for item_three_title_viewmodel in case 33, 2 for
                        // item_two_type_one_viewmodel in case 36 and 3 for item_two_viewmodellist1
                        // in case 38.
                        return new MultiRowBinding(view, 0);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_one_viewmodel is invalid. Received: ", tag));
                case 28:
                    if ("layout/item_system_log_viewmodel_0".equals(tag)) {
                        // SimpleRowBinding is built only here, with no trailing int.
                        return new SimpleRowBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_system_log_viewmodel is invalid. Received: ", tag));
                case 29:
                    if ("layout/item_three_can_viewmodel_0".equals(tag)) {
                        // Variant 1 of UpdateBinding, the same class that case 11 builds with 0.
                        return new UpdateBinding(view, 1);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_three_can_viewmodel is invalid. Received: ", tag));
                case 30:
                    if ("layout/item_three_configuration_viewmodel_0".equals(tag)) {
                        // Variant 1 of ItemRowBinding.
                        return new ItemRowBinding(view, 1);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_three_configuration_viewmodel is invalid. Received: ", tag));
                case 31:
                    if ("layout/item_three_duishi_viewmodel_0".equals(tag)) {
                        // Variant 2 of ItemRowBinding.
                        return new ItemRowBinding(view, 2);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_three_duishi_viewmodel is invalid. Received: ", tag));
                case 32:
                    if ("layout/item_three_title_one_viewmodel_0".equals(tag)) {
                        // ItemBinding serves two layouts: item_three_title_one_viewmodel with 0
                        // here and item_two_viewmodellist2 with 1 in case 39.
                        return new ItemBinding(view, 0);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_three_title_one_viewmodel is invalid. Received: ", tag));
                case 33:
                    if ("layout/item_three_title_viewmodel_0".equals(tag)) {
                        // Variant 1 of MultiRowBinding.
                        return new MultiRowBinding(view, 1);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_three_title_viewmodel is invalid. Received: ", tag));
                case 34:
                    if ("layout/item_three_vertical_viewmodel_0".equals(tag)) {
                        // Variant 3 of ItemRowBinding, the last of the four layouts that share the
                        // class.
                        return new ItemRowBinding(view, 3);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_three_vertical_viewmodel is invalid. Received: ", tag));
                case 35:
                    if ("layout/item_three_viewmodel_0".equals(tag)) {
                        // CheckableItemBinding is built only for item_three_viewmodel.
                        return new CheckableItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_three_viewmodel is invalid. Received: ", tag));
                case 36:
                    if ("layout/item_two_type_one_viewmodel_0".equals(tag)) {
                        // Variant 2 of MultiRowBinding.
                        return new MultiRowBinding(view, 2);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_two_type_one_viewmodel is invalid. Received: ", tag));
                case 37:
                    if ("layout/item_two_type_two_viewmodel_0".equals(tag)) {
                        // ItemRowBinding2 is a separate class from ItemRowBinding, takes no
                        // trailing int and is built only for this layout.
                        return new ItemRowBinding2(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_two_type_two_viewmodel is invalid. Received: ", tag));
                case 38:
                    if ("layout/item_two_viewmodellist1_0".equals(tag)) {
                        // Variant 3 of MultiRowBinding, the last of its four layouts.
                        return new MultiRowBinding(view, 3);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_two_viewmodellist1 is invalid. Received: ", tag));
                case 39:
                    if ("layout/item_two_viewmodellist2_0".equals(tag)) {
                        // Variant 1 of ItemBinding, paired with case 32's variant 0.
                        return new ItemBinding(view, 1);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_two_viewmodellist2 is invalid. Received: ", tag));
                case 40:
                    if ("layout/one_fragment_0".equals(tag)) {
                        // one_fragment and two_fragment, in the next case, each have a binding
                        // class of their own with no trailing int.
                        return new OneFragmentBinding2(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for one_fragment is invalid. Received: ", tag));
                case 41:
                    if ("layout/two_fragment_0".equals(tag)) {
                        return new BatteryDetailBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for two_fragment is invalid. Received: ", tag));
                case 42:
                    if ("layout/layout_title_bar_0".equals(tag)) {
                        // The title bar layout is resolved by this mapper itself, so views tagged
                        // "layout/layout_title_bar_0" get TitleBarBinding from here.
                        return new TitleBarBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_title_bar is invalid. Received: ", tag));
            }
        }
        // Only ids missing from LAYOUT_IDS reach this line, because every case from 1 to 42 either
        // returns or throws.
        return null;
    }

    /**
     * Multi-root variant used for layouts whose roots are several views; after its tag check it
     * returns null for every input.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] is checked. An empty array or an id missing from LAYOUT_IDS skips the
        // check. A registered id with an untagged views[0] throws, while the same id with a tagged
        // views[0] still returns null.
        if (views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // Answers 0, meaning no match, for every tag string, including the "layout/<name>_0" tags
        // that getDataBinder accepts.
        return 0;
    }
}
