/*
 * Item view model for one log row: a single observable title that stays empty until the owning
 * view model sets it.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel

class ItemSystemLog  (viewModel: BaseViewModel<BaseModel>) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val title:ObservableField<String> = ObservableField("")

}
