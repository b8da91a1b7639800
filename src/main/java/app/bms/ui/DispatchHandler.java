package app.bms.ui;

import java.time.Instant;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import app.bms.util.ActivityResultHolder;
import app.bms.util.ActivityResultTaskKt;
import app.bms.util.HexUtils;
import app.tasks.StringResources;
import bus.EventBus;
import checks.Checks;
import com.jaltetor.bms.socket.LongLinkService;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import me.frame.mvvm.binding.command.BindingAction;
import message.BmsMessage;

/**
 * One class serves several callback interfaces. kind picks the branch and the type that payload is
 * cast to, so a kind that does not match its payload fails with ClassCastException only when the
 * callback runs.
 */
public final class DispatchHandler implements BindingAction, Consumer, ActivityResultCallback {
   public final int kind;
   public final Object payload;

   public DispatchHandler(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public void accept(Object value) {
      Function1 handler;
      // Only kind 8 (LongLinkService's bus subscription) consumes values; other kinds ignore them.
      switch (this.kind) {
         case 8:
            // reading the static field makes sure LongLinkService is initialized
            int initialState = LongLinkService.initialState;
            handler = (Function1)this.payload;
            handler.invoke(value);
            return;
      }
   }

   @Override
   public void call() {
      Object target = this.payload;
      BmsMessage message;
      // Kinds 0 to 5 are handled here. Any other kind finishes the BatteryPackFragmentViewModel
      // page.
      switch (this.kind) {
         case 0:
            message = new BmsMessage();
            message.type = "绑定显示屏";
            message.payload = (String) ((ItemStateViewModel)target).subtitleText.get();
            EventBus.getDefault().post(message);
            return;
         case 1:
            SettingsViewModel settings = (SettingsViewModel)target;
            // Import or export runs only while language is "1". A password matching neither
            // resource string sends nothing.
            if (Checks.areEqual(settings.language.get(), "1")) {
               if (Checks.areEqual(settings.password.get(), StringResources.getString(2131886763))) {
                  message = new BmsMessage();
                  message.action = "导入";
                  EventBus.getDefault().post(message);
               } else if (Checks.areEqual(settings.password.get(), StringResources.getString(2131886866))) {
                  message = new BmsMessage();
                  message.type = "导出";
                  EventBus.getDefault().post(message);
               }
            }

            return;
         case 2:
            SettingsViewModel2 timeSettings = (SettingsViewModel2)target;
            // The time packet goes out only when level is "1" and flag is true.
            if (Checks.areEqual(timeSettings.level.get(), "1") && Checks.areEqual(timeSettings.flag.get(), true)) {
               long epochSecond = Instant.now().getEpochSecond();
               message = new BmsMessage();
               message.type = "发送数据";
               HexUtils hexUtils = HexUtils.instance;
               // the device counts seconds from 2020-01-01 00:00 at UTC+8
               message.payload = hexUtils.buildPacket(108, 4, epochSecond - 1577808000L);
               EventBus.getDefault().post(message);
            }

            return;
         case 3:
            BatteryViewModel battery = (BatteryViewModel)target;
            if (Checks.areEqual(battery.mode.get(), "1")) {
               // A title matching any of these five resources sends min/max as data. Otherwise
               // only the resource checked next sends the same packet, but as the
               // erase-history-dialog event's extra. Any other title sends nothing.
               if (!Checks.areEqual(battery.title.get(), StringResources.getString(2131886708)) && !Checks.areEqual(battery.title.get(), StringResources.getString(2131886711)) && !Checks.areEqual(battery.title.get(), StringResources.getString(2131886712)) && !Checks.areEqual(battery.title.get(), StringResources.getString(2131886713)) && !Checks.areEqual(battery.title.get(), StringResources.getString(2131886868))) {
                  if (Checks.areEqual(battery.title.get(), StringResources.getString(2131886439))) {
                     message = new BmsMessage();
                     message.action = "擦除历史数据弹框";
                     HexUtils hexUtils = HexUtils.instance;
                     Object bound = battery.minValue.get();
                     Checks.checkNotNull(bound);
                     int minValue = ((Number)bound).intValue();
                     bound = battery.maxValue.get();
                     Checks.checkNotNull(bound);
                     message.extra = hexUtils.buildPacket(minValue, ((Number)bound).intValue(), 0L);
                     EventBus.getDefault().post(message);
                     return;
                  }
               } else {
                  message = new BmsMessage();
                  message.type = "发送数据";
                  HexUtils hexUtils = HexUtils.instance;
                  Object bound = battery.minValue.get();
                  Checks.checkNotNull(bound);
                  int minValue = ((Number)bound).intValue();
                  bound = battery.maxValue.get();
                  Checks.checkNotNull(bound);
                  message.payload = hexUtils.buildPacket(minValue, ((Number)bound).intValue(), 0L);
                  EventBus.getDefault().post(message);
               }
            }

            return;
         case 4:
            ProbeViewModel probe = (ProbeViewModel)target;
            // busy flips: false becomes true, and anything else, including null, becomes false.
            if (Checks.areEqual(probe.busy.get(), false)) {
               probe.busy.set(true);
               return;
            }

            probe.busy.set(false);
            return;
         case 5:
            message = new BmsMessage();
            message.action = "进入电池组";
            InputViewModel2 input = (InputViewModel2)target;
            // String.valueOf turns a null address or password into "null" rather than throwing.
            message.name = String.valueOf(input.address.get());
            message.connection = String.valueOf(input.password.get());
            EventBus.getDefault().post(message);
            return;
         default:
            ((BatteryPackFragmentViewModel)target).finish();
      }
   }

   @Override
   public void onActivityResult(Object result) {
      Uri uri = (Uri)result;
      // A null result starts no task.
      if (uri != null) {
         ActivityResultHolder holder = (ActivityResultHolder)this.payload;
         // only start the task while the state holds false
         if (holder.enabledState.compareAndSet(Boolean.FALSE, Boolean.TRUE)) {
            // Started on the global scope with DEFAULT start and the default dispatcher. The task
            // receives the holder and the picked uri.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, cont) -> ActivityResultTaskKt.scanPickedFolder(holder, uri, cont));
         }
      }

   }
}
