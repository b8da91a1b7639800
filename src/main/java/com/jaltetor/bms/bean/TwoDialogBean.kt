/*
 * Dialog item whose nullable isSelect flag can change, while name, the String edit value and
 * number stay fixed.
 */
package com.jaltetor.bms.bean

class TwoDialogBean(
    var isSelect: Boolean?,
    val name: String?,
    /**
    是否可编辑
     */
    val isEdit: String,
    val number: String?
)
