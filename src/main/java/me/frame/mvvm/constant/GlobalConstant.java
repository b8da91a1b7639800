/*
 * Holds the string keys used to store and look up values such as the token, cell count,
 * state-of-charge figures, language and the Bluetooth device address, name and signal strength,
 * plus one shared event object.
 */
package me.frame.mvvm.constant;

import app.livedata.SingleLiveEvent;

public class GlobalConstant {


    public static final String  TOKEN = "token";



    public static final String CELLCOUNT = "cellCount";


    public static final String SOCCycleCap = "SOCCycleCap"; //循环容量
    public static final String SOCSOH = "SOCSOH"; //电池健康
    public static final String SOCStateOfcharge = "SOCStateOfcharge";


    public static final String JUNHENGQI = "junhengqi";
    public static final String EQUIPMET_DATA_01 = "equipment_data_01";
    public static final String OLDAGREEMENT = "oldAgreement";
    public static final String FIRST = "first";

    public static final String EQUIPMET_DATA_03 = "equipment_data_03";
    public static final String LANGUAGE = "Language";
    public static final String timeEmergency = "timeEmergency";
    public static final String LOCAL_SP = "CRM";
    public static final String BLEADDRES = "ble_addres";
    public static final String BLENAME = "ble_name";
    public static final String BLERSSI = "ble_rssi";
    public static final String DEV_MAC = "dev_mac";
    /**
     * Not final: a single static instance created when the class loads, so every poster and
     * observer across the app uses the same object.
     */
    public static SingleLiveEvent<Boolean> IS_CLOSE_DIALOG = new SingleLiveEvent<>();


}
