/*
 * Plain holder for one row: title, unit, a type tag, an optional Fragment reference and a value
 * text that reads 0.00 until something sets it.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel

class ItemOneNewViewModel(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    var fragment : Fragment? = null
    val value = ObservableField("0.00")
    val title = ObservableField("")
    val unit = ObservableField("")
    val types = ObservableField("")
}
