package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

public final class SettingsViewModel extends ItemViewModel {
    public final ObservableField autoMode;
    public final ObservableField manualMode;
    public final ObservableField password;
    public final ObservableField titleRes;
    public final ObservableField locked;
    public final ObservableField level;
    public final ObservableField minLevel;
    public final ObservableField maxLevel;
    public final ObservableField language;
    /**
     * Whether the settings password allows this row to be used; ThreeFragmentViewModel.authorization
     * sets it.
     */
    public final ObservableField enabled;
    public final BindingCommand saveAction;
    public final BindingCommand resetAction;

    /**
     * language starts as "1" and level, minLevel and maxLevel all start at 0. saveAction goes to
     * DispatchHandler kind 1. resetAction uses PreviewSurfaceListener kind 0, whose call does
     * nothing.
     */
    public SettingsViewModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.autoMode = new ObservableField(Boolean.TRUE);
        this.manualMode = new ObservableField(Boolean.TRUE);
        this.password = new ObservableField("");
        this.titleRes = new ObservableField(2131689540);
        this.locked = new ObservableField(Boolean.FALSE);
        this.level = new ObservableField(0);
        this.minLevel = new ObservableField(0);
        this.maxLevel = new ObservableField(0);
        this.language = new ObservableField("1");
        this.enabled = new ObservableField(Boolean.TRUE);
        this.saveAction = new BindingCommand(new DispatchHandler(1, this));
        this.resetAction = new BindingCommand(new PreviewSurfaceListener(0));
    }
}
