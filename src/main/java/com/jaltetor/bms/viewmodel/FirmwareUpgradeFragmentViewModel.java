/*
 * Holds no state and adds nothing beyond the BaseViewModel constructor.
 */
package com.jaltetor.bms.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

public final class FirmwareUpgradeFragmentViewModel extends BaseViewModel<BaseModel> {
    public FirmwareUpgradeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
