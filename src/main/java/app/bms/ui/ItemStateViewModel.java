package app.bms.ui;

import androidx.databinding.ObservableField;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

/**
 * titleText starts as "?". Clicking posts a 绑定显示屏 message carrying subtitleText through
 * DispatchHandler kind 0.
 */
public final class ItemStateViewModel extends ItemViewModel {
   public final ObservableField expandedFlag;
   public final ObservableField subtitleText;
   public final ObservableField titleText;
   public final ObservableField valueText;
   public final ObservableField visibleFlag;
   public final me.frame.mvvm.binding.command.BindingCommand clickCommand;

   public ItemStateViewModel(BaseViewModel model) {
      super(model);
      this.titleText = new ObservableField("?");
      this.subtitleText = new ObservableField("");
      this.valueText = new ObservableField("");
      this.visibleFlag = new ObservableField(true);
      this.expandedFlag = new ObservableField(false);
      this.clickCommand = new me.frame.mvvm.binding.command.BindingCommand(new DispatchHandler(0, this));
   }
}
