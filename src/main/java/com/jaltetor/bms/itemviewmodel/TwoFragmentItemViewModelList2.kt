/*
 * Holds the observable title, unit and value strings plus an isGong flag for a list row to bind
 * to; it has no behaviour of its own.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel

/**
 * two fragment
 */

class TwoFragmentItemViewModelList2(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val title = ObservableField<String>("")
    val unit = ObservableField<String>("")
    val value = ObservableField<String>("")

    val isGong = ObservableField<Boolean>(true)
}
