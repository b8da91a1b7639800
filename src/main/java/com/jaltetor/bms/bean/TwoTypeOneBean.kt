/*
 * Data class, so equals, hashCode, copy and toString use every constructor property; cmd defaults
 * to "1" and visibleCfg to true.
 */
package com.jaltetor.bms.bean

data class TwoTypeOneBean(
    val isSelect: Boolean?,

    var name: String?,
    //是否可编辑
    var isEdit: Boolean,

    val code: Int,
    val length: Int,
    /**
     * 命令
     */
    val cmd: String = "1",
    //是否显示
    var visibleCfg: Boolean = true,
)
