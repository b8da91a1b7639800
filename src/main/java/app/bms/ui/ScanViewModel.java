/*
 * Holds the scan row's observable state for data binding: idle starts TRUE, statusText starts as
 * "?", cfgLoaded starts FALSE and scanHint holds a fixed message. scanAction runs SwitchTask kind
 * 1 with this row and its owner.
 */
package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

import me.frame.mvvm.binding.command.BindingCommand;

public final class ScanViewModel extends ItemViewModel {
    public final ObservableField idle;
    public final ObservableField statusText;
    public final ObservableField message;
    public final ObservableField detail;
    public final ObservableField hint;
    public final ObservableField scanHint;
    public final ObservableField cfgLoaded;
    public final BindingCommand scanAction;

    public ScanViewModel(BaseViewModel model) {
        super(model);
        this.idle = new ObservableField(Boolean.TRUE);
        this.statusText = new ObservableField("?");
        this.message = new ObservableField("");
        this.detail = new ObservableField("");
        this.hint = new ObservableField("");
        this.scanHint = new ObservableField("获取CFG先停止扫描");
        // SwitchTask kind 1 acts only while this holds Boolean.FALSE; once it is set to TRUE, a
        // tap does nothing.
        this.cfgLoaded = new ObservableField(Boolean.FALSE);
        this.scanAction = new BindingCommand(new SwitchTask(this, 1, model));
    }
}
