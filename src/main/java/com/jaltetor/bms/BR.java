/*
 * Integer ids that address a layout's binding variables in setVariable and property-change
 * notifications. The ids run from 1 to 42 in the alphabetical order of the names, and 0 is
 * reserved for the whole object.
 */
package com.jaltetor.bms;

/** Generated at app build time by the data-binding compiler: the ids of the layouts' variables (names in app.binding.BindingVariables). */
public class BR {
    /**
     * Id 0 means every property: a notification with this id makes each bound expression on the
     * object be read again.
     */
    public static final int _all = 0;
    /**
     * Ids follow the names' sort order, so adding a variable shifts every id after it; code must
     * refer to the constant, never to the number.
     */
    public static final int bandLEDActivityViewModel = 1;
    public static final int bandLedItemViewModel = 2;
    public static final int barModel = 3;
    public static final int batteryPackFragmentViewModel = 4;
    public static final int batteryPackItemViewModel = 5;
    public static final int bleOtaActivityViewModel = 6;
    public static final int cellVolItemViewModel = 7;
    public static final int detailedLogDialogActivityViewModel = 8;
    public static final int deviceActivityViewModel = 9;
    public static final int equipmentItemViewModel = 10;
    public static final int falieListActivityViewModel = 11;
    public static final int firmwareUpgradeFragmentViewModel = 12;
    public static final int instructionActivityViewModel = 13;
    public static final int itemFileListViewModel = 14;
    public static final int itemOneNewViewModel = 15;
    public static final int itemOneViewModel = 16;
    public static final int itemSystemLog = 17;
    public static final int itemThreeCan = 18;
    public static final int itemThreeConfigurationViewmodel = 19;
    public static final int itemThreeDuiShi = 20;
    public static final int itemThreeTitle = 21;
    public static final int itemThreeTitleOne = 22;
    public static final int itemThreeVerticalViewmodel = 23;
    /**
     * Only identifies a variable: setVariable with an id that the binding's layout does not
     * declare changes nothing and returns false.
     */
    public static final int mainActivityViewModel = 24;
    public static final int monitoringDeviceListFragmentViewModel = 25;
    public static final int monitoringDeviceListItemViewModel = 26;
    public static final int monitoringEditDeviceListFragmentViewModel = 27;
    public static final int monitoringFragemntViewModel = 28;
    public static final int monitoringItemViewModel = 29;
    public static final int oneFragmentViewModel = 30;
    public static final int pairingDialogActivityViewModel = 31;
    public static final int privacyFragmentViewModel = 32;
    public static final int splashActivityViewModel = 33;
    public static final int systemLogFragmentViewModel = 34;
    public static final int threeFragmentViewModel = 35;
    public static final int threeItemViewModel = 36;
    public static final int twoFragmentItemViewModelList1 = 37;
    public static final int twoFragmentItemViewModelList2 = 38;
    public static final int twoFragmentViewModel = 39;
    public static final int twoTypeOneItemViewModel = 40;
    public static final int twoTypeTwoItemViewModel = 41;
    public static final int updateApkVersionModel = 42;
}
