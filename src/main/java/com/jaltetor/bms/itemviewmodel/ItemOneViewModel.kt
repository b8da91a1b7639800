/*
 * Item view model exposing four observable strings for a bound row; value starts as "0.00" and the
 * others stay empty until an owning view model sets them.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel

class ItemOneViewModel(viewModel: BaseViewModel<BaseModel>) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val value:ObservableField<String> = ObservableField("0.00")
    val title:ObservableField<String> = ObservableField("")
    val unit:ObservableField<String> = ObservableField("")
    val types:ObservableField<String> = ObservableField("")


}
