/*
 * Configures its title bar at construction: title text from a string resource, a background-color
 * resource, white title text, a back-icon tint resource, and no divider line.
 */
package com.jaltetor.bms.viewmodel;

import app.tasks.StringResources;

import android.app.Application;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseTitleViewModel;

public final class PrivacyFragmentViewModel extends BaseTitleViewModel<BaseModel> {
    public PrivacyFragmentViewModel(Application application) {
        super(application);
        setTitleText(StringResources.getString(2131886995));
        this.titleBgColor.set(2131034175);
        this.titleTextColor.set("#ffffff");
        this.backTintColor.set(2131035203);
        this.isShowLine.set(Boolean.FALSE);
    }
}
