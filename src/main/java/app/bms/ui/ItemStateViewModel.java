package app.bms.ui;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

/**
 * titleText starts as "?". Clicking posts a 绑定显示屏 message carrying subtitleText through
 * DispatchHandler kind 0.
 */
public final class ItemStateViewModel extends ItemViewModel {
   public final z0.m_2 expandedFlag;
   public final z0.m_2 subtitleText;
   public final z0.m_2 titleText;
   public final z0.m_2 valueText;
   public final z0.m_2 visibleFlag;
   public final me.frame.mvvm.binding.command.BindingCommand clickCommand;

   public ItemStateViewModel(BaseViewModel model) {
      super(model);
      this.titleText = new z0.m_2("?");
      this.subtitleText = new z0.m_2("");
      this.valueText = new z0.m_2("");
      this.visibleFlag = new z0.m_2(true);
      this.expandedFlag = new z0.m_2(false);
      this.clickCommand = new me.frame.mvvm.binding.command.BindingCommand(new DispatchHandler(0, this));
   }
}
