/*
 * Immutable entry that pairs an index and name with a flag, command, code and length.
 */
package com.jaltetor.bms.bean

class IndexBean(
    val index: Int,
    val name: String,
    val b: Boolean,
    /**
     * 发送命令
     */
    val cmd: String = "1",
    val code: Int = 0,
    val length: Int = 0,
    val isSelect: String = "0",
)
