package app.bms.ui;

import java.util.Arrays;

import app.bms.util.HexUtils;
import bus.EventBus;
import checks.Checks;
import me.frame.mvvm.binding.command.BindingCommand;
import message.BmsMessage;
import z0.m_2;
import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

/**
 * Observable state of one control row. sendCommand and the ActionCallback commands read startValue
 * and endValue as the first two packet fields, so both must hold Numbers when a command fires.
 */
public final class ChargeControlViewModel extends ItemViewModel {
   public final z0.m_2 countValue;
   public final z0.m_2 currentText;
   public final z0.m_2 enabledFlag;
   public final z0.m_2 endValue;
   public final z0.m_2 hintText;
   public final z0.m_2 iconResId;
   public final z0.m_2 labelResId;
   public final z0.m_2 limitValue;
   public final z0.m_2 modeKey;
   public final BindingCommand onChargeCommand;
   public final BindingCommand onConfirmCommand;
   public final BindingCommand onDischargeCommand;
   public final BindingCommand onResetCommand;
   public final BindingCommand onStartCommand;
   public final BindingCommand onToggleCommand;
   public final z0.m_2 offsetValue;
   public final z0.m_2 rate;
   public final z0.m_2 startValue;
   public final z0.m_2 stepValue;
   public final z0.m_2 subtitleText;
   public final z0.m_2 switchEnabled;
   public final z0.m_2 titleText;
   public final z0.m_2 unitText;
   public final z0.m_2 visibleFlag;
   public final z0.m_2 voltageText;

   public ChargeControlViewModel(BaseViewModel model) {
      super(model);
      this.currentText = new z0.m_2("0");
      this.voltageText = new z0.m_2("0");
      this.titleText = new z0.m_2("");
      this.subtitleText = new z0.m_2("");
      Boolean off = Boolean.FALSE;
      this.switchEnabled = new z0.m_2(off);
      this.unitText = new z0.m_2("");
      this.enabledFlag = new z0.m_2(off);
      // modeKey starts at "1", the only value for which the toggle command (ActionCallback mode 0)
      // acts.
      this.modeKey = new z0.m_2("1");
      this.hintText = new z0.m_2("");
      Integer zero = 0;
      this.startValue = new z0.m_2(zero);
      this.endValue = new z0.m_2(zero);
      this.stepValue = new z0.m_2(zero);
      this.countValue = new z0.m_2(zero);
      this.rate = new z0.m_2(0.0);
      this.offsetValue = new z0.m_2(zero);
      this.limitValue = new z0.m_2(zero);
      this.onChargeCommand = new BindingCommand(new ItemClickAction(this, model, 0));
      this.onDischargeCommand = new BindingCommand(new ItemClickAction(this, model, 1));
      // ActionCallback mode 0 overwrites iconResId and labelResId on every toggle; these values
      // only cover the state before the first toggle.
      this.iconResId = new z0.m_2(2131689534);
      this.onStartCommand = new BindingCommand(new ActionCallback(this, 0));
      this.onResetCommand = new BindingCommand(new PreviewSurfaceListener(0));
      this.visibleFlag = new z0.m_2(true);
      this.onToggleCommand = new BindingCommand(new ActionCallback(this, 1));
      this.labelResId = new z0.m_2(2131689543);
      this.onConfirmCommand = new BindingCommand(new ActionCallback(this, 2));
   }

   /**
    * Picks 0 to 3 decimal places from the precision string, so ("2", 3.14159) gives "3.14". Any
    * other non-null string returns "0" rather than the value. String.format uses the default
    * locale, so the decimal separator can be a comma.
    */
   public static String formatByPrecision(String precision, double value) {
      switch (precision) {
         case "0":
            return String.format("%.0f", Arrays.copyOf(new Object[]{value}, 1));
         case "1":
            return String.format("%.1f", Arrays.copyOf(new Object[]{value}, 1));
         case "2":
            return String.format("%.2f", Arrays.copyOf(new Object[]{value}, 1));
         case "3":
            return String.format("%.3f", Arrays.copyOf(new Object[]{value}, 1));
         default:
            return "0";
      }
   }

   public final z0.m_2 getModeKey() {
      return this.modeKey;
   }

   public final z0.m_2 getStartValue() {
      return this.startValue;
   }

   public final z0.m_2 getVisibleFlag() {
      return this.visibleFlag;
   }

   /** The same field as getVisibleFlag, under the name the settings screen's fold uses. */
   public final m_2 getExpanded() {
      return this.visibleFlag;
   }

   /** The same field as getTitleText, under the name the settings screen's fold uses. */
   public final m_2 getTitle() {
      return this.titleText;
   }

   public final m_2 getEnabledFlag() {
      return this.enabledFlag;
   }

   public final z0.m_2 getStepValue() {
      return this.stepValue;
   }

   public final z0.m_2 getCountValue() {
      return this.countValue;
   }

   public final z0.m_2 getTitleText() {
      return this.titleText;
   }

   public final z0.m_2 getIconResId() {
      return this.iconResId;
   }

   public final z0.m_2 getUnitText() {
      return this.unitText;
   }

   public final z0.m_2 getHintText() {
      return this.hintText;
   }

   public final z0.m_2 getCurrentText() {
      return this.currentText;
   }

   public final z0.m_2 getSwitchEnabled() {
      return this.switchEnabled;
   }

   /**
    * intValue truncates both bounds. The toggle passes 0 or 1 as value.
    */
   public final void sendCommand(long value) {
      BmsMessage message = new BmsMessage();
      message.type = "发送数据";
      HexUtils hexUtils = HexUtils.instance;
      Object current = this.startValue.M;
      Checks.checkNotNull(current);
      int start = ((Number)current).intValue();
      current = this.endValue.M;
      Checks.checkNotNull(current);
      message.payload = hexUtils.buildPacket(start, ((Number)current).intValue(), value);
      EventBus.getDefault().post(message);
   }
}
