/*
 * Immutable holder for a command string with two fuyong flags, an edit flag and two visibility
 * values, one Boolean and one String.
 */
package com.jaltetor.bms.bean

class CanBean(
    fuyong1: Boolean,
    fuyong2: Boolean,
    cmd: String,
    isEdit: Boolean,
    visible: Boolean,
    visible2: String
) {
    //是否复用
    val fuyong1: Boolean

    //是否复用
    val fuyong2: Boolean

    //指令
    val cmd: String

    //是否可编辑
    val isEdit: Boolean

    //是否显示
    val visible: Boolean

    //是否显示
    val visible2: String

    /**
     * Copies each constructor parameter into its same-named read-only property without checking or
     * changing it.
     */
    init {
        this.fuyong1 = fuyong1
        this.fuyong2 = fuyong2
        this.cmd = cmd
        this.isEdit = isEdit
        this.visible = visible
        this.visible2 = visible2
    }
}
