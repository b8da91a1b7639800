/*
 * Row model whose selection, name, edit flag, command and visibility can change, while index,
 * code, length, imgIcon and isgong stay fixed.
 */
package com.jaltetor.bms.bean

class ThreeBean(
    var isSelect: String?,
    var name: String?,
    //是否可编辑
    var isEdit: Boolean,
    val index: String,
    val code: Int,
    val length: Int,
    val imgIcon: Int,
    /**
     * 命令
     */
    var cmd: String,
    val isgong: String,
    //是否显示
    var visibleCfg: Boolean = true,
)
