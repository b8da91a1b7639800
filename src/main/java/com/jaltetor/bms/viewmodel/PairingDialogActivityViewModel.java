/*
 * Drives a pairing dialog whose confirm action accepts the entered text when it equals either the
 * password field or a code derived from the UTC date and hour. On a match it posts a BmsMessage
 * carrying the entry and closes, and on a mismatch it shows a ConfigDialog with a string resource.
 * Cancel posts a message with a disconnect action and closes. The code is computed once in the
 * constructor, so it reflects the hour in which the ViewModel was created.
 */
package com.jaltetor.bms.viewmodel;

import app.background.PairingDialogCallback;

import bus.EventBus;

import me.frame.mvvm.binding.command.BindingCommand;

import app.dialog.ConfigDialog;

import message.BmsMessage;

import app.tasks.StringResources;

import app.bms.util.CheckDigits;
import app.bms.util.HexUtils;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

public final class PairingDialogActivityViewModel extends BaseViewModel<BaseModel> {
    private final ObservableField cmd;
    private final ObservableField content;
    private final ObservableField eidtPassword;
    private final ObservableField password;
    /**
     * Fixed for the ViewModel's life, so it is not refreshed when the hour changes.
     */
    private final String passwords;
    private final BindingCommand queren;
    private final BindingCommand quxiao;

    public PairingDialogActivityViewModel(Application application) {
        super(application);
        this.cmd = new ObservableField("1");
        this.content = new ObservableField("");
        this.password = new ObservableField("");
        this.eidtPassword = new ObservableField("");
        // Pairing password derived from the current UTC year, month, day and hour
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.getTimeInMillis();
        String valueOf = String.valueOf(calendar.get(1));
        // Calendar months are zero-based, so March (index 2) becomes "3", and the prefix below
        // turns it into "03".
        String valueOf2 = String.valueOf(calendar.get(2) + 1);
        String valueOf3 = String.valueOf(calendar.get(5));
        String valueOf4 = String.valueOf(calendar.get(11));
        String lastByteHex = HexUtils.getLastByteHex(valueOf);
        // The "0" prefix is added regardless of width, so month 11 becomes "011". The year is
        // passed without a prefix.
        String lastByteHex2 = HexUtils.getLastByteHex("0" + valueOf2);
        String lastByteHex3 = HexUtils.getLastByteHex("0" + valueOf3);
        String lastByteHex4 = HexUtils.getLastByteHex("0" + valueOf4);
        StringBuilder sb = new StringBuilder();
        sb.append(lastByteHex);
        sb.append(lastByteHex2);
        sb.append(lastByteHex3);
        sb.append(lastByteHex4);
        // The four hex parts are joined in the order year, month, day, hour before the check
        // digits are computed.
        this.passwords = CheckDigits.computeCheckDigits(sb.toString());
        this.queren = new BindingCommand(new PairingDialogCallback(this, 0));
        this.quxiao = new BindingCommand(new PairingDialogCallback(this, 1));
    }

    // Entry points used by the generated click handlers.
    public static void runQuxiao(PairingDialogActivityViewModel model) {
        quxiao$lambda$1(model);
    }

    public static void runQueren(PairingDialogActivityViewModel model) {
        queren$lambda$0(model);
    }

    private static final void queren$lambda$0(PairingDialogActivityViewModel pairingDialogActivityViewModel) {
        // String.valueOf turns a null entry into the text "null", which is not empty, so only an
        // empty string returns early here.
        if (TextUtils.isEmpty(String.valueOf(pairingDialogActivityViewModel.eidtPassword.get()))) {
            return;
        }
        // The error dialog appears only when both comparisons fail. For example, a non-empty entry
        // that equals neither the password field nor the computed code shows the dialog and posts
        // nothing.
        if (!Objects.equals(pairingDialogActivityViewModel.password.get(), String.valueOf(pairingDialogActivityViewModel.eidtPassword.get())) && !Objects.equals(pairingDialogActivityViewModel.passwords, pairingDialogActivityViewModel.eidtPassword.get())) {
            ConfigDialog configDialog = new ConfigDialog();
            String string = StringResources.getString(2131886941);
            configDialog.filePath = string;
            pairingDialogActivityViewModel.showCustomDialogFragment(configDialog);
            return;
        }
        BmsMessage bmsMessage = new BmsMessage();
        bmsMessage.type = "配对密码";
        if (TextUtils.isEmpty(String.valueOf(pairingDialogActivityViewModel.eidtPassword.get()))) {
            bmsMessage.value = "我是临时密码";
        } else {
            bmsMessage.value = String.valueOf(pairingDialogActivityViewModel.eidtPassword.get());
        }
        // The entry is posted before finish, so subscribers receive it while the dialog is
        // closing.
        EventBus.getInstance().post(bmsMessage);
        pairingDialogActivityViewModel.finish();
    }

    private static final void quxiao$lambda$1(PairingDialogActivityViewModel pairingDialogActivityViewModel) {
        BmsMessage bmsMessage = new BmsMessage();
        // Only action is set, so subscribers that check type see it as unset.
        bmsMessage.action = "断开连接";
        EventBus.getInstance().post(bmsMessage);
        pairingDialogActivityViewModel.finish();
    }

    public final ObservableField getCmd() {
        return this.cmd;
    }

    public final ObservableField getContent() {
        return this.content;
    }

    public final ObservableField getEidtPassword() {
        return this.eidtPassword;
    }

    public final ObservableField getPassword() {
        return this.password;
    }

    public final String getPasswords() {
        return this.passwords;
    }

    public final BindingCommand getQueren() {
        return this.queren;
    }

    public final BindingCommand getQuxiao() {
        return this.quxiao;
    }
}
