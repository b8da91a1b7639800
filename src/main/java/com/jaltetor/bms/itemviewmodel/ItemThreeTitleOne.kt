/*
 * Item view model for a header row with a bound name, a background image resource that starts as
 * icon_jk_img35, and an isGong flag that starts true; it has no behaviour.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import com.jaltetor.bms.R
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel

class ItemThreeTitleOne(viewModel: BaseViewModel<BaseModel>) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val name: ObservableField<String> = ObservableField("")//名称
    val threeViewBak: ObservableField<Int> = ObservableField(R.mipmap.icon_jk_img35)//背景
    val isGong: ObservableField<Boolean> = ObservableField(true)//是否共用

}
