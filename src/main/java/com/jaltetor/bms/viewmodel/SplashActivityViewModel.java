/*
 * A ViewModel that adds no state or behavior to BaseViewModel and only passes the Application on.
 */
package com.jaltetor.bms.viewmodel;

import android.app.Application;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

public final class SplashActivityViewModel extends BaseViewModel<BaseModel> {
    public SplashActivityViewModel(Application application) {
        super(application);
    }
}
