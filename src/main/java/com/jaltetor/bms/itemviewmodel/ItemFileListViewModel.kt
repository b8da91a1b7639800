/*
 * Backs one file row: a display name plus the Uri its command uses.
 */
package com.jaltetor.bms.itemviewmodel

import android.net.Uri
import androidx.databinding.ObservableField
import com.jaltetor.bms.util.Utils
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingCommand

class ItemFileListViewModel(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    var name : ObservableField<String> = ObservableField("")
    var uri : Uri? = null
    /**
     * Passes a set uri and the app context to Utils.readHexFromUri, ignoring its result; finish on
     * the parent view model runs even when uri is null.
     */
    var delete = BindingCommand<Any> {
        uri?.let {
            Utils.readHexFromUri(it, me.frame.mvvm.utils.Utils.getContext())

        }

        viewModel.finish()
    }
}
