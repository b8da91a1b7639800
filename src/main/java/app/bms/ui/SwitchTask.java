/*
 * Carries out the tap actions of several list rows and picks the branch by kind: 0 posts "获取CFG"
 * for a battery row, 1 handles the scan row, 2 checks and imports a picked file, 3 posts "删除电池组"
 * for a pack row, 4 flips a send switch, and any other kind acts on a device settings row
 * according to its title. Each branch reads the row's observable fields. It then posts a
 * BmsMessage on the default EventBus, opens a dialog through the owning view model, starts an
 * import worker, or finishes the owner.
 */
package app.bms.ui;

import app.bms.util.Invocable;
import app.dialog.MessageDialogFragment2;
import app.dialog.SendDataDialog;
import app.executor.ExecutorWorker;
import app.plan.AppModule;
import app.tasks.StringResources;
import androidx.databinding.ObservableField;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import java.util.ArrayList;
import java.util.List;

import me.frame.mvvm.base.BaseViewModel;
import me.frame.mvvm.binding.command.BindingAction;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import checks.Checks;

import message.BmsMessage;
import bus.EventBus;
import common.AppContext;

/**
 * 多用途回调：具体行为由构造参数 kind 决定
 */
public final class SwitchTask implements BindingAction {

    /**
     * kind picks the branch in call, and first and second are cast to match it; a pair whose
     * types don't fit the kind fails with ClassCastException when the callback runs. Any other
     * kind goes to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The rows in this document pass themselves as first and their owner as second; branch 3
     * instead casts first to the owner and second to the row.
     */
    public SwitchTask(Object obj, int i8, Object obj2) {
        kind = i8;
        first = obj;
        second = obj2;
    }

    @Override
    public void call() {
        switch (kind) {

            case 0: {
                BatteryPackSettingsViewModel settings = (BatteryPackSettingsViewModel) first;
                // The request is refused only when charging holds Boolean.FALSE; a message dialog
                // is then shown through the owner and nothing is posted.
                boolean busy = Checks.areEqual(settings.charging.get(), Boolean.FALSE);
                BatteryPackFragmentViewModel owner = (BatteryPackFragmentViewModel) second;
                if (busy) {
                    MessageDialogFragment2 dialog = new MessageDialogFragment2();
                    String msg = StringResources.getString(2131886954);
                    dialog.setContent(msg);
                    dialog.presenter = new AppModule(1);
                    owner.showCustomDialogFragment(dialog);
                    return;
                }
                // The row's power is the battery's MAC, voltage its name and current its signal, under
                // the names that the connect request's readers take. A null value is sent as the
                // text "null".
                BmsMessage message = new BmsMessage();
                message.action = message.type = message.command = "获取CFG";
                message.mac = message.currentMac = String.valueOf(settings.power.get());
                message.name = message.value = String.valueOf(settings.voltage.get());
                message.detail = String.valueOf(settings.current.get());
                EventBus.getDefault().post(message);
                // finish is called as soon as post returns; no reply is awaited here.
                owner.finish();
                return;
            }

            case 1: {
                ScanViewModel s2 = (ScanViewModel) first;
                // Branch 1 acts only while cfgLoaded holds Boolean.FALSE; otherwise the tap is
                // ignored.
                boolean flag = Checks.areEqual(s2.cfgLoaded.get(), Boolean.FALSE);
                if (flag) {
                    BmsMessage msg2 = new BmsMessage();
                    msg2.action = "断开连接";
                    EventBus.getDefault().post(msg2);
                    // The coroutine runs in the owner's viewModelScope, so it is cancelled when
                    // that view model is cleared; call returns without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope((BaseViewModel) second), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DisconnectJobKt.requestScannedDevice(s2, cont));
                    return;
                }
                return;
            }

            case 2: {
                Uri uri = ((FileImportViewModel) first).uri;
                if (uri != null) {
                    Context ctx = AppContext.getContext();
                    Checks.checkNotNullExpressionValue("getContext(...)", ctx);
                    // Name and size both stay null when the query returns null or no row; the name
                    // then becomes the text "null" and fails the check below.
                    Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null);
                    Pair meta = new Pair(null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                                long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                                meta = new Pair(name, size);
                            }
                        } catch (Throwable e) {
                            // If reading a column throws, for example because a column is missing,
                            // the cursor is closed with that error and the error is rethrown, so
                            // the owner is not finished. On success the cursor is closed after the
                            // try.
                            CloseableKt.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                    // 仅导入扩展名为 .jkcfg 且大小为 600 的文件
                    String fn = String.valueOf(meta.getFirst());
                    // The extension test is case-sensitive: "pack.jkcfg" passes and "pack.JKCFG"
                    // does not.
                    boolean hasExt = StringsKt.endsWith(fn, ".jkcfg", false);
                    // The size is compared as text, so only exactly 600 passes; 599, 601 or a
                    // missing size ("null") are rejected.
                    boolean sizeOk = String.valueOf(meta.getSecond()).equals("600");
                    if (hasExt && sizeOk) {
                        ArrayList array = new ArrayList();
                        Invocable task = new Invocable(ctx, uri, array);
                        ExecutorWorker worker = new ExecutorWorker(1, task);
                        worker.start();
                    } else {
                        String text = StringResources.getString(2131886821);
                        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
                    }
                }
                // This is reached for a null uri, a rejected file and an accepted one alike, so
                // the owner is finished in all three cases.
                BaseViewModel vm = (BaseViewModel) second;
                vm.finish();
                return;
            }

            // Branch 3: first must be a MonitoringFragemntViewModel and second an InputViewModel2
            // row; an owner of another type fails the cast.
            case 3: {
                BaseViewModel parent = (BaseViewModel) first;
                MonitoringFragemntViewModel owner = (MonitoringFragemntViewModel) parent;
                BmsMessage message = new BmsMessage();
                message.action = "删除电池组";
                // position is -1 when second is not in the owner's item list.
                List idx = owner.getItemData();
                message.position = idx.indexOf(second);
                // The row's progressVisibility value is sent as the pack number, truncated by
                // Number.intValue.
                ObservableField val = ((InputViewModel2) second).progressVisibility;
                Object tmp = val.get();
                Checks.checkNotNull(tmp);
                int v = ((Number) tmp).intValue();
                message.number = v;
                EventBus.getDefault().post(message);
                return;
            }

            // Branch 4 acts only when the row's mode is "1" and its flag holds TRUE.
            case 4: {
                SendViewModel self = (SendViewModel) first;
                boolean match = Checks.areEqual(self.mode.get(), "1");
                if (match) {
                    boolean ready = Checks.areEqual(self.flag.get(), Boolean.TRUE);
                    if (ready) {
                        ObservableField txt = self.text;
                        String label = StringResources.getString(2131886770);
                        boolean same = Checks.areEqual(txt.get(), label);
                        ObservableField iconField = self.iconRes;
                        ObservableField stateHint = self.hint;
                        if (same) {
                            // hint "1" means on: a tap sets it to "0", swaps the icon and sends 0,
                            // whatever text the row shows.
                            Object state = stateHint.get();
                            boolean active = Checks.areEqual(state, "1");
                            if (active) {
                                String v = "0";
                                stateHint.set(v);
                                iconField.set(2131689534);
                                self.sendData(0L);
                            } else {
                                // For that label, an off switch is not turned on directly. Instead
                                // a SendDataDialog opens through the owner, with the label as
                                // kind, startIndex 107, and endIndex and timestampMillis set to 1.
                                SendDataDialog dialog = new SendDataDialog();
                                String lbl = StringResources.getString(2131886770);
                                Checks.checkParameterNotNull("<set-?>", lbl);
                                dialog.kind = lbl;
                                dialog.startIndex = 107;
                                dialog.endIndex = 1;
                                dialog.timestampMillis = 1;
                                BaseViewModel owner = (BaseViewModel) second;
                                owner.showCustomDialogFragment(dialog);
                            }
                        } else {
                            // For any other text the tap just flips the switch: "1" becomes "0"
                            // and sends 0, and anything else becomes "1" and sends 1, with the
                            // icon set to match.
                            Object state2 = stateHint.get();
                            boolean active2 = Checks.areEqual(state2, "1");
                            if (active2) {
                                String v2 = "0";
                                stateHint.set(v2);
                                iconField.set(2131689534);
                                self.sendData(0L);
                            } else {
                                stateHint.set("1");
                                iconField.set(2131689533);
                                self.sendData(1L);
                            }
                        }
                    }
                }
                return;
            }

            // Any other kind: the row must be a DeviceViewModel, and nothing happens unless its
            // flag holds TRUE.
            default: {
                DeviceViewModel dvm = (DeviceViewModel) first;
                boolean flag = Checks.areEqual(dvm.flag.get(), Boolean.TRUE);
                if (flag) {
                    // The title is compared with five resource strings in order, and the first
                    // match wins. The first three post a message through action, the fourth sets
                    // type instead, and the fifth does nothing.
                    ObservableField titleField = dvm.text;
                    String matchA = StringResources.getString(2131886676);
                    boolean isAuth = Checks.areEqual(titleField.get(), matchA);
                    if (isAuth) {
                        BmsMessage msg = new BmsMessage();
                        msg.action = "授权设置3";
                        EventBus.getDefault().post(msg);
                    } else {
                        String matchB = StringResources.getString(2131887020);
                        boolean isPwd = Checks.areEqual(titleField.get(), matchB);
                        if (isPwd) {
                            BmsMessage msg = new BmsMessage();
                            msg.action = "设置密码3";
                            EventBus.getDefault().post(msg);
                        } else {
                            String matchC = StringResources.getString(2131886763);
                            boolean isImport = Checks.areEqual(titleField.get(), matchC);
                            if (isImport) {
                                BmsMessage msg = new BmsMessage();
                                msg.action = "导入";
                                EventBus.getDefault().post(msg);
                            } else {
                                String matchD = StringResources.getString(2131886866);
                                boolean isExport = Checks.areEqual(titleField.get(), matchD);
                                if (isExport) {
                                    BmsMessage msg = new BmsMessage();
                                    msg.type = "导出";
                                    EventBus.getDefault().post(msg);
                                } else {
                                    String matchE = StringResources.getString(2131886793);
                                    boolean isAlarm = Checks.areEqual(titleField.get(), matchE);
                                    if (!isAlarm) {
                                        // A title that matches none of the five opens a
                                        // SendDataDialog named after it, with the row's minValue
                                        // and maxValue, truncated to int, as its start and end
                                        // indexes.
                                        SendDataDialog dialog = new SendDataDialog();
                                        String name = String.valueOf(titleField.get());
                                        dialog.kind = name;
                                        Object minTmp = dvm.minValue.get();
                                        Checks.checkNotNull(minTmp);
                                        int minV = ((Number) minTmp).intValue();
                                        dialog.startIndex = minV;
                                        Object maxTmp = dvm.maxValue.get();
                                        Checks.checkNotNull(maxTmp);
                                        int maxV = ((Number) maxTmp).intValue();
                                        dialog.endIndex = maxV;
                                        BaseViewModel ui = (BaseViewModel) second;
                                        ui.showCustomDialogFragment(dialog);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
