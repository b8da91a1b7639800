/*
 * Builds a fixed lookup from integer binding ids to variable name strings. A static initializer
 * fills it once, when the class is first loaded, and code then reads it through the shared field.
 * The ids run contiguously from 0 to 42, so any id outside that range has no entry.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingVariables {
    /**
     * This is a raw SparseArray, so lookups return Object and callers must cast to String. Calling
     * get on an id with no entry returns null rather than throwing.
     */
    public static final SparseArray bindingNames;

    static {
        // The initial capacity of 43 equals the number of keys put below (0 through 42), so
        // filling the table never has to grow it.
        SparseArray sparseArray = new SparseArray(43);
        bindingNames = sparseArray;
        // Id 0 holds the name "_all" rather than a view model. The later ids follow the character
        // order of their names, with uppercase before lowercase, as in "bandLEDActivityViewModel"
        // before "bandLedItemViewModel".
        sparseArray.put(0, "_all");
        sparseArray.put(1, "bandLEDActivityViewModel");
        sparseArray.put(2, "bandLedItemViewModel");
        sparseArray.put(3, "barModel");
        sparseArray.put(4, "batteryPackFragmentViewModel");
        sparseArray.put(5, "batteryPackItemViewModel");
        sparseArray.put(6, "bleOtaActivityViewModel");
        sparseArray.put(7, "cellVolItemViewModel");
        sparseArray.put(8, "detailedLogDialogActivityViewModel");
        sparseArray.put(9, "deviceActivityViewModel");
        sparseArray.put(10, "equipmentItemViewModel");
        sparseArray.put(11, "falieListActivityViewModel");
        sparseArray.put(12, "firmwareUpgradeFragmentViewModel");
        sparseArray.put(13, "instructionActivityViewModel");
        sparseArray.put(14, "itemFileListViewModel");
        sparseArray.put(15, "itemOneNewViewModel");
        sparseArray.put(16, "itemOneViewModel");
        sparseArray.put(17, "itemSystemLog");
        sparseArray.put(18, "itemThreeCan");
        sparseArray.put(19, "itemThreeConfigurationViewmodel");
        sparseArray.put(20, "itemThreeDuiShi");
        sparseArray.put(21, "itemThreeTitle");
        sparseArray.put(22, "itemThreeTitleOne");
        sparseArray.put(23, "itemThreeVerticalViewmodel");
        sparseArray.put(24, "mainActivityViewModel");
        sparseArray.put(25, "monitoringDeviceListFragmentViewModel");
        sparseArray.put(26, "monitoringDeviceListItemViewModel");
        sparseArray.put(27, "monitoringEditDeviceListFragmentViewModel");
        sparseArray.put(28, "monitoringFragemntViewModel");
        sparseArray.put(29, "monitoringItemViewModel");
        sparseArray.put(30, "oneFragmentViewModel");
        sparseArray.put(31, "pairingDialogActivityViewModel");
        sparseArray.put(32, "privacyFragmentViewModel");
        sparseArray.put(33, "splashActivityViewModel");
        sparseArray.put(34, "systemLogFragmentViewModel");
        sparseArray.put(35, "threeFragmentViewModel");
        sparseArray.put(36, "threeItemViewModel");
        sparseArray.put(37, "twoFragmentItemViewModelList1");
        sparseArray.put(38, "twoFragmentItemViewModelList2");
        sparseArray.put(39, "twoFragmentViewModel");
        sparseArray.put(40, "twoTypeOneItemViewModel");
        sparseArray.put(41, "twoTypeTwoItemViewModel");
        // 42 is the last id, so the table stays contiguous only if new names continue from 43.
        sparseArray.put(42, "updateApkVersionModel");
    }
}
