/*
 * Holds the bindable values for one cell-voltage entry: id, voltage text, a unit defaulting to
 * "Ω", a colour string defaulting to "#19FF01", balancing text and an isGong flag. It has no
 * behaviour of its own.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField

import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel

/**
 * 描述:电池电压
 */
class CellVolItemViewModel(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {

    val id : ObservableField<Int> =ObservableField(0)
    val cellvol: ObservableField<String> = ObservableField("")
    val unit: ObservableField<String> = ObservableField("Ω")
    val color: ObservableField<String> = ObservableField("#19FF01")

    val balanEN: ObservableField<String> = ObservableField("")
    val isGong: ObservableField<Boolean> = ObservableField(false)


}
