/*
 * Holds the state for a file list screen: an observable item list, each item laid out with
 * item_file_list, and a back command that closes the screen. A matching BmsMessage from the
 * EventBus starts an ItemDataLoader coroutine, which is given the message and this view model.
 * registerRxBus and removeRxBus pair up through mSubscribe.
 */
package com.jaltetor.bms.viewmodel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.background.ItemDataLoader;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.jaltetor.bms.R;

import io.reactivex.disposables.Disposable;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

import bus.EventBus;
import bus.RxBusHelper;

import message.BmsMessage;

public final class FalieListActivityViewModel extends BaseViewModel<BaseModel> {
    private Disposable mSubscribe;
    private final BindingCommand back;
    /**
     * Items shown by the list; it starts empty and is filled outside this class.
     */
    private ObservableList itemData;
    private ItemBinding itemBinding;

    public FalieListActivityViewModel(@NonNull Application application) {
        super(application);
        this.back = new BindingCommand(() -> backAndFinish());

        // Pairs each item with the item_file_list layout.
        itemBinding = ItemBinding.of(14, R.layout.item_file_list);
        itemData = new ObservableArrayList();
    }
    private void backAndFinish() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void registerRxBus() {
        Disposable subscribe = EventBus.getInstance().observe(BmsMessage.class).subscribe(event -> {
            BmsMessage message = (BmsMessage) event;
            if (TextUtils.equals(message.type,  "")) {

                // GlobalScope on the main dispatcher runs the loader outside any view-model
                // lifecycle, so it is not cancelled when this view model is cleared.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ItemDataLoader(message, FalieListActivityViewModel.this, null));

            }
        });
        mSubscribe = subscribe;
        RxBusHelper.register(subscribe);
    }

    public final BindingCommand getBack() {
        return back;
    }

    public final ObservableList getItemData() {
        return itemData;
    }


    public final void setItemData(ObservableList observableList) {
        itemData = observableList;
    }

    @Override
    public void removeRxBus() {
        RxBusHelper.unregister(mSubscribe);
    }

    public final ItemBinding getItemBinding() {
        return itemBinding;
    }

    public final void setItemBinding(ItemBinding itemBinding1) {
        itemBinding = itemBinding1;
    }
}
