package app.bms.ui;

import androidx.databinding.ObservableField;

import message.BmsMessage;
import app.bms.util.HexUtils;
import app.tasks.StringResources;
import bus.EventBus;
import checks.Checks;
import me.frame.mvvm.binding.command.BindingAction;

/**
 * mode selects the behaviour: 0 toggles the switch, 1 posts a collapse message, and any other
 * value sends the start/end packet. ChargeControlViewModel builds these with 0, 1 and 2.
 */
public final class ActionCallback implements BindingAction {
   public final int mode;
   public final ChargeControlViewModel target;

   public ActionCallback(ChargeControlViewModel target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void call() {
      ChargeControlViewModel viewModel = this.target;
      switch (this.mode) {
         case 0:
            // The toggle acts only while modeKey is "1" and enabledFlag is TRUE. Otherwise nothing
            // changes and nothing is sent.
            if (Checks.areEqual(viewModel.modeKey.get(), "1")) {
               Object enabled = viewModel.enabledFlag.get();
               Boolean on = Boolean.TRUE;
               if (Checks.areEqual(enabled, on)) {
                  ObservableField switchEnabled = viewModel.switchEnabled;
                  boolean wasOn = Checks.areEqual(switchEnabled.get(), on);
                  ObservableField labelResId = viewModel.labelResId;
                  ObservableField iconResId = viewModel.iconResId;
                  // The switch state, icon, label and command value change together. Turning off
                  // sends 0 and turning on sends 1.
                  if (wasOn) {
                     switchEnabled.set(Boolean.FALSE);
                     iconResId.set(2131689534);
                     labelResId.set(2131689544);
                     viewModel.sendCommand(0L);
                  } else {
                     switchEnabled.set(on);
                     iconResId.set(2131689533);
                     labelResId.set(2131689543);
                     viewModel.sendCommand(1L);
                  }
               }
            }
            return;
         case 1: {
            BmsMessage message = new BmsMessage();
            message.action = "折叠";
            message.title = (String) viewModel.titleText.get();
            Object visible = viewModel.visibleFlag.get();
            Checks.checkNotNull(visible);
            // The group opens when it is folded and folds when it is open.
            message.visible = !(Boolean) visible;
            EventBus.getDefault().post(message);
            return;
         }
         default:
            // A packet is sent only when titleText equals this resource string. Its third field is
            // always 0.
            if (Checks.areEqual(viewModel.titleText.get(), StringResources.getString(2131886868))) {
               BmsMessage message = new BmsMessage();
               message.type = "发送数据";
               HexUtils hexUtils = HexUtils.instance;
               Object start = viewModel.startValue.get();
               Checks.checkNotNull(start);
               int startValue = ((Number) start).intValue();
               Object end = viewModel.endValue.get();
               Checks.checkNotNull(end);
               int endValue = ((Number) end).intValue();
               message.payload = hexUtils.buildPacket(startValue, endValue, 0L);
               EventBus.getDefault().post(message);
            }
            return;
      }
   }
}
