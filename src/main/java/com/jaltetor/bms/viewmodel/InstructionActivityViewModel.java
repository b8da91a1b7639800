/*
 * Shows instruction text through an observable content field and closes the screen on back. For
 * three particular instruction texts it first posts a BmsMessage on the EventBus, so listeners
 * elsewhere learn that one of those screens was left.
 */
package com.jaltetor.bms.viewmodel;

import app.tasks.StringResources;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jaltetor.bms.R;

import java.util.Objects;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

import bus.EventBus;

import message.BmsMessage;

public final class InstructionActivityViewModel extends BaseViewModel<BaseModel> {

    private final ObservableField<String> content = new ObservableField<>("");
    /**
     * The command calls the static onBackClick with this view model.
     */
    private final BindingCommand aaa = new BindingCommand(() -> onBackClick(this));

    public InstructionActivityViewModel(@NonNull Application application) {
        super(application);
    }



    private static void onBackClick(InstructionActivityViewModel viewModel) {
        // Content is compared with the current localized strings, so it must have been set from
        // the same resources for a match.
        if (Objects.equals(viewModel.content.get(), StringResources.getString(R.string.detailed_volume_calibration_num))
                || Objects.equals(viewModel.content.get(), StringResources.getString(R.string.detailed_smart_battery_num))
                || Objects.equals(viewModel.content.get(), StringResources.getString(R.string.detailed_smart_charger_num))) {
            BmsMessage data = new BmsMessage();
            data.type = "";
            EventBus.getInstance().post(data);
        }
        // The screen closes in every case, whether or not a message was posted.
        viewModel.finish();
    }

    public final ObservableField<String> getContent() {
        return content;
    }

    public final BindingCommand getAaa() {
        return aaa;
    }
}
