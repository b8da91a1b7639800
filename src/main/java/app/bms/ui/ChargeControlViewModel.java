package app.bms.ui;

import androidx.databinding.ObservableField;

import java.util.Arrays;

import app.bms.util.HexUtils;
import bus.EventBus;
import checks.Checks;
import me.frame.mvvm.binding.command.BindingCommand;
import message.BmsMessage;
import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.base.ItemViewModel;

/**
 * Observable state of one control row. sendCommand and the ActionCallback commands read startValue
 * and endValue as the first two packet fields, so both must hold Numbers when a command fires.
 */
public final class ChargeControlViewModel extends ItemViewModel {
   public final ObservableField countValue;
   public final ObservableField currentText;
   public final ObservableField enabledFlag;
   public final ObservableField endValue;
   public final ObservableField hintText;
   public final ObservableField iconResId;
   public final ObservableField labelResId;
   public final ObservableField limitValue;
   public final ObservableField modeKey;
   public final BindingCommand onChargeCommand;
   public final BindingCommand onConfirmCommand;
   public final BindingCommand onDischargeCommand;
   public final BindingCommand onResetCommand;
   public final BindingCommand onStartCommand;
   public final BindingCommand onToggleCommand;
   public final ObservableField offsetValue;
   public final ObservableField rate;
   public final ObservableField startValue;
   public final ObservableField stepValue;
   public final ObservableField subtitleText;
   public final ObservableField switchEnabled;
   public final ObservableField titleText;
   public final ObservableField unitText;
   public final ObservableField visibleFlag;
   public final ObservableField voltageText;

   public ChargeControlViewModel(BaseViewModel model) {
      super(model);
      this.currentText = new ObservableField("0");
      this.voltageText = new ObservableField("0");
      this.titleText = new ObservableField("");
      this.subtitleText = new ObservableField("");
      Boolean off = Boolean.FALSE;
      this.switchEnabled = new ObservableField(off);
      this.unitText = new ObservableField("");
      this.enabledFlag = new ObservableField(off);
      // modeKey starts at "1", the only value for which the toggle command (ActionCallback mode 0)
      // acts.
      this.modeKey = new ObservableField("1");
      this.hintText = new ObservableField("");
      Integer zero = 0;
      this.startValue = new ObservableField(zero);
      this.endValue = new ObservableField(zero);
      this.stepValue = new ObservableField(zero);
      this.countValue = new ObservableField(zero);
      this.rate = new ObservableField(0.0);
      this.offsetValue = new ObservableField(zero);
      this.limitValue = new ObservableField(zero);
      this.onChargeCommand = new BindingCommand(new ItemClickAction(this, model, 0));
      this.onDischargeCommand = new BindingCommand(new ItemClickAction(this, model, 1));
      // ActionCallback mode 0 overwrites iconResId and labelResId on every toggle; these values
      // only cover the state before the first toggle.
      this.iconResId = new ObservableField(2131689534);
      this.onStartCommand = new BindingCommand(new ActionCallback(this, 0));
      this.onResetCommand = new BindingCommand(new PreviewSurfaceListener(0));
      this.visibleFlag = new ObservableField(true);
      this.onToggleCommand = new BindingCommand(new ActionCallback(this, 1));
      this.labelResId = new ObservableField(2131689543);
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

   public final ObservableField getModeKey() {
      return this.modeKey;
   }

   public final ObservableField getStartValue() {
      return this.startValue;
   }

   public final ObservableField getVisibleFlag() {
      return this.visibleFlag;
   }

   /** The same field as getVisibleFlag, under the name the settings screen's fold uses. */
   public final ObservableField getExpanded() {
      return this.visibleFlag;
   }

   /** The same field as getTitleText, under the name the settings screen's fold uses. */
   public final ObservableField getTitle() {
      return this.titleText;
   }

   public final ObservableField getEnabledFlag() {
      return this.enabledFlag;
   }

   public final ObservableField getStepValue() {
      return this.stepValue;
   }

   public final ObservableField getCountValue() {
      return this.countValue;
   }

   public final ObservableField getTitleText() {
      return this.titleText;
   }

   public final ObservableField getIconResId() {
      return this.iconResId;
   }

   public final ObservableField getUnitText() {
      return this.unitText;
   }

   public final ObservableField getHintText() {
      return this.hintText;
   }

   public final ObservableField getCurrentText() {
      return this.currentText;
   }

   public final ObservableField getSwitchEnabled() {
      return this.switchEnabled;
   }

   /**
    * intValue truncates both bounds. The toggle passes 0 or 1 as value.
    */
   public final void sendCommand(long value) {
      BmsMessage message = new BmsMessage();
      message.type = "发送数据";
      HexUtils hexUtils = HexUtils.instance;
      Object current = this.startValue.get();
      Checks.checkNotNull(current);
      int start = ((Number)current).intValue();
      current = this.endValue.get();
      Checks.checkNotNull(current);
      message.payload = hexUtils.buildPacket(start, ((Number)current).intValue(), value);
      EventBus.getDefault().post(message);
   }
}
