/*
 * Holds one device's readings as mutable properties keyed by a required mac, with defaults for
 * everything else so a bean can start from mac alone.
 */
package com.jaltetor.bms.bean

/**
 * Sixteen string values start at "0", two flags start false, and name starts as "-".
 */
class BatterDetailBean(
    var mac: String,
    var value1: String = "0",
    var value2: String = "0",
    var value3: String = "0",
    var value4: String = "0",
    var value5: String = "0",

    var value6: String = "0",
    var value7: String = "0",
    var value8: String = "0",
    var value9: String = "0",
    var value10: String = "0",
    var value11: String = "0",

    var value12: String = "0",
    var value13: String = "0",
    var value14: String = "0",
    var value15: String = "0",
    var value16: String = "0",
    var value17: Boolean = false,
    var value18: Boolean = false,
    var rssi: String = "0",
    var name: String = "-"
)
