/*
 * Setting row with value text, integer max and min, a Long ratio, code and length; unit, several,
 * visibleCfg and inputType can change and default to "", "0", "0" and 2.
 */
package com.jaltetor.bms.bean

class TwoTypeTwoBean(
    val isSelect: Boolean?,

    val name: String?,

    val value: String,

    var isEdit: Boolean,
    val code: Int,
    val length: Int,//长度

    val max: Int,

    val min: Int,
    val ratio: Long,
    /**
     * 命令
     */
    val cmd: String = "1",

    var unit: String = "",
    var several: String = "0",
    //是否显示
    var visibleCfg: String = "0",

    //输入类型
    var inputType: Int = 2,

)
