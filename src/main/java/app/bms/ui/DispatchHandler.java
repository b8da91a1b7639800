package app.bms.ui;

import java.time.Instant;

import android.net.Uri;

import app.background.DeviceActionCallback;
import app.background.DeviceNameCallback;
import app.background.DeviceStringCallback;
import app.background.LocationPermissionConsumer;
import app.bms.message.BmsMessage;
import app.bms.util.ActivityResultHolder;
import app.bms.util.ActivityResultTask;
import app.bms.util.HexUtils;
import app.tasks.StringResources;
import com.jaltetor.bms.socket.LongLinkService;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;
import com.jaltetor.bms.viewmodel.DetailedLogDialogActivityViewModel;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import com.jaltetor.bms.viewmodel.FalieListActivityViewModel;

/**
 * One class serves several callback interfaces. kind picks the branch and the type that payload is
 * cast to, so a kind that does not match its payload fails with ClassCastException only when the
 * callback runs.
 */
public final class DispatchHandler implements o6.a_2, V.j_2, p5.a_2, d.a_2, C.a_2, n.a_2 {
   public final int kind;
   public final Object payload;

   public DispatchHandler(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public F2.a_2 a(Object input) {
      // a and a_4 ignore kind and always treat payload as M.d_2.
      return (F2.a_2)((M.d_2)this.payload).invoke(input);
   }

   @Override
   public Object a_4(Object input) {
      return (M.e_2)((M.d_2)this.payload).invoke(input);
   }

   @Override
   public Object B(V.i completer) {
      H.n_2 surfaceOutput;
      // Kind 6 stores the completer on an H.l_2 payload. Every other kind treats payload as H.n_2.
      // The returned strings are only labels.
      switch (this.kind) {
         case 6:
            H.l_2 future = (H.l_2)this.payload;
            future.p = completer;
            return "SettableFuture hashCode: " + future.hashCode();
         default:
            surfaceOutput = (H.n_2)this.payload;
            surfaceOutput.V = completer;
            return "SurfaceOutputImpl close future complete";
      }
   }

   @Override
   public void accept(Object value) {
      H5.a_2 handler;
      // Any kind not listed here, including 0 to 7, goes to the FalieListActivityViewModel
      // forwarder instead of failing.
      switch (this.kind) {
         case 8:
            // reading the static field makes sure LongLinkService is initialized
            int initialState = LongLinkService.initialState;
            handler = (H5.a_2)this.payload;
            handler.invoke(value);
            return;
         case 12:
            BandLEDActivityViewModel.forwardEvent$lambda$0((H5.a_2)this.payload, value);
            return;
         case 14:
            DetailedLogDialogActivityViewModel.forwardEvent$lambda$0((H5.a_2)this.payload, value);
            return;
         case 15:
            DeviceActivityViewModel.locationPermission$lambda$0((LocationPermissionConsumer)this.payload, value);
            return;
         case 16:
            DeviceActivityViewModel.deviceAction$lambda$0((DeviceActionCallback)this.payload, value);
            return;
         case 17:
            DeviceActivityViewModel.deviceAction$lambda$1((DeviceActionCallback)this.payload, value);
            return;
         case 18:
            DeviceActivityViewModel.deviceAction$lambda$2((DeviceActionCallback)this.payload, value);
            return;
         case 19:
            DeviceActivityViewModel.locationPermission$lambda$1((LocationPermissionConsumer)this.payload, value);
            return;
         case 20:
            DeviceActivityViewModel.locationPermission$lambda$2((LocationPermissionConsumer)this.payload, value);
            return;
         case 21:
            DeviceActivityViewModel.deviceAction$lambda$3((DeviceActionCallback)this.payload, value);
            return;
         case 22:
            DeviceActivityViewModel.deviceAction$lambda$4((DeviceActionCallback)this.payload, value);
            return;
         case 23:
            DeviceActivityViewModel.deviceAction$lambda$5((DeviceActionCallback)this.payload, value);
            return;
         case 24:
            DeviceActivityViewModel.deviceString$lambda$0((DeviceStringCallback)this.payload, value);
            return;
         case 25:
            DeviceActivityViewModel.deviceName$lambda$0((DeviceNameCallback)this.payload, value);
            return;
         case 26:
            DeviceActivityViewModel.deviceName$lambda$1((DeviceNameCallback)this.payload, value);
            return;
         case 27:
            DeviceActivityViewModel.deviceString$lambda$1((DeviceStringCallback)this.payload, value);
            return;
         case 28:
            DeviceActivityViewModel.locationPermission$lambda$3((LocationPermissionConsumer)this.payload, value);
            return;
         default:
            FalieListActivityViewModel.forwardEvent$lambda$0((H5.a_2)this.payload, value);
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
            message.payload = (String) ((ItemStateViewModel)target).subtitleText.M;
            s6.a_2.o().A(message);
            return;
         case 1:
            SettingsViewModel settings = (SettingsViewModel)target;
            // Import or export runs only while language is "1". A password matching neither
            // resource string sends nothing.
            if (V5.h.a(settings.language.M, "1")) {
               if (V5.h.a(settings.password.M, StringResources.getString(2131886763))) {
                  message = new BmsMessage();
                  message.type = "导入";
                  s6.a_2.o().A(message);
               } else if (V5.h.a(settings.password.M, StringResources.getString(2131886866))) {
                  message = new BmsMessage();
                  message.type = "导出";
                  s6.a_2.o().A(message);
               }
            }

            return;
         case 2:
            SettingsViewModel2 timeSettings = (SettingsViewModel2)target;
            // The time packet goes out only when level is "1" and flag is true.
            if (V5.h.a(timeSettings.level.M, "1") && V5.h.a(timeSettings.flag.M, true)) {
               long epochSecond = Instant.now().getEpochSecond();
               message = new BmsMessage();
               message.type = "发送数据";
               HexUtils hexUtils = HexUtils.instance;
               // the device counts seconds from 2020-01-01 00:00 at UTC+8
               message.payload = hexUtils.buildPacket(108, 4, epochSecond - 1577808000L);
               s6.a_2.o().A(message);
            }

            return;
         case 3:
            BatteryViewModel battery = (BatteryViewModel)target;
            if (V5.h.a(battery.mode.M, "1")) {
               // A title matching any of these five resources sends min/max as data. Otherwise
               // only the resource checked next sends the same packet, but under the
               // erase-history-dialog type. Any other title sends nothing.
               if (!V5.h.a(battery.title.M, StringResources.getString(2131886708)) && !V5.h.a(battery.title.M, StringResources.getString(2131886711)) && !V5.h.a(battery.title.M, StringResources.getString(2131886712)) && !V5.h.a(battery.title.M, StringResources.getString(2131886713)) && !V5.h.a(battery.title.M, StringResources.getString(2131886868))) {
                  if (V5.h.a(battery.title.M, StringResources.getString(2131886439))) {
                     message = new BmsMessage();
                     message.type = "擦除历史数据弹框";
                     HexUtils hexUtils = HexUtils.instance;
                     Object bound = battery.minValue.M;
                     V5.h.b(bound);
                     int minValue = ((Number)bound).intValue();
                     bound = battery.maxValue.M;
                     V5.h.b(bound);
                     message.payload = hexUtils.buildPacket(minValue, ((Number)bound).intValue(), 0L);
                     s6.a_2.o().A(message);
                     return;
                  }
               } else {
                  message = new BmsMessage();
                  message.type = "发送数据";
                  HexUtils hexUtils = HexUtils.instance;
                  Object bound = battery.minValue.M;
                  V5.h.b(bound);
                  int minValue = ((Number)bound).intValue();
                  bound = battery.maxValue.M;
                  V5.h.b(bound);
                  message.payload = hexUtils.buildPacket(minValue, ((Number)bound).intValue(), 0L);
                  s6.a_2.o().A(message);
               }
            }

            return;
         case 4:
            ProbeViewModel probe = (ProbeViewModel)target;
            // busy flips: false becomes true, and anything else, including null, becomes false.
            if (V5.h.a(probe.busy.M, false)) {
               probe.busy.E(true);
               return;
            }

            probe.busy.E(false);
            return;
         case 5:
            message = new BmsMessage();
            message.type = "进入电池组";
            InputViewModel2 input = (InputViewModel2)target;
            // String.valueOf turns a null address or password into "null" rather than throwing.
            message.flag = String.valueOf(input.address.M);
            message.extra = String.valueOf(input.password.M);
            s6.a_2.o().A(message);
            return;
         default:
            BatteryPackFragmentViewModel.finishPage((BatteryPackFragmentViewModel)target);
      }
   }

   @Override
   public void k(Object result) {
      Uri uri = (Uri)result;
      // A null result starts no task.
      if (uri != null) {
         ActivityResultHolder holder = (ActivityResultHolder)this.payload;
         h6.i enabledState = holder.enabledState;
         androidx.recyclerview.widget.d_2 nullSymbol = i6.a_2.N;
         // The stored marker value is mapped back to null before the Boolean check.
         Object state = h6.i.P.get(enabledState);

         // only start the task while the state holds false
         if (!(Boolean) (state == nullSymbol ? null : state)) {
            ActivityResultTask task = new ActivityResultTask(holder, uri, null);
            L5.j_2 emptyContext = L5.j_2.m;
            e6.y_2 start = e6.y_2.DEFAULT;
            L5.i context = e6.A_2.e(emptyContext, emptyContext, true);
            l6.e_2 defaultDispatcher = e6.H_2.a;
            L5.i launchContext = context;
            // The dispatcher is added only when the context differs from it and has no entry under
            // L5.e_2.m. Otherwise the context is used unchanged.
            if (context != defaultDispatcher) {
               L5.i withDispatcher = context;
               if (context.get(L5.e_2.m) == null) {
                  withDispatcher = context.plus(defaultDispatcher);
               }

               launchContext = withDispatcher;
            }

            // Started with DEFAULT start. The task receives the holder and the picked uri.
            e6.a_2 coroutine = new e6.r0_2(launchContext, true);
            coroutine.N(start, coroutine, task);
         }
      }

   }
}
