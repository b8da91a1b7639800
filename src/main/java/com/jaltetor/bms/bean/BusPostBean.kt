/*
 * Carries a loosely typed payload: every property is a mutable var with a null, zero or fixed
 * default, so callers set only the fields a given message needs. No constructor arguments are
 * required, and instances share no state.
 */
package com.jaltetor.bms.bean

import android.bluetooth.BluetoothDevice

class BusPostBean {

    /**
     * messageId and messageId1 to messageId5 start equal but are separate strings.
     */
    var messageId = "01000000000000000000000000000000"

    var value: StringBuffer? = null
    var type: String? = null
    var visibleCfg: String? = null
    var code = 0
    var name: String? = null
    var mac: String? = null
    var DATA_03: String? = null
    var DATA_01: String? = null
    var refresh: String? = null
    var linkType: String? = null
    var length = 0
    var index = 0
    var value3: String? = null
    var value4: String? = null
    var batVol: String? = null
    var batWatt: String? = null
    var isSelect: String? = null
    var content: String? = null

    var isHint: Boolean? = false
    var rssi: String? = null
    var runTime: String? = null
    var selectIndex = 0
    var number = 0
    var myDevice: BluetoothDevice? = null
    var locationTime: Long? = 0
    var bleList: MutableList<String>? = null
    var messageId1 = "01000000000000000000000000000000"
    var messageId2 = "01000000000000000000000000000000"
    var messageId3 = "01000000000000000000000000000000"
    var messageId4 = "01000000000000000000000000000000"
    var messageId5 = "01000000000000000000000000000000"
    var codeAndValue: String? = null
    var threeViewBak = 0
    var threeViewBakCn: String? = null

}
