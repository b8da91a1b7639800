/*
 * Shows a pairing dialog with a password field. onCreate requests the soft keyboard, turns off
 * dimming and loads the optional content and password extras. It then schedules a delayed task on
 * the password field and wires the back icon to togglePasswordVisibility. passwordVisible starts
 * false, so the first tap reveals the password.
 */
package com.jaltetor.bms.activity;

import app.bms.util.HexUtils;
import app.databinding.AbstractPairingDialogBinding;
import tasks.DelayedRunnable;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.viewmodel.PairingDialogActivityViewModel;

import me.frame.mvvm.base.BaseActivity;

import common.AppContext;

public final class PairingDialogActivity extends BaseActivity<AbstractPairingDialogBinding, PairingDialogActivityViewModel> {
    /**
     * False while the password is masked, and flipped only by togglePasswordVisibility.
     */
    public boolean passwordVisible;

    public static void togglePasswordVisibility(PairingDialogActivity pairingDialogActivity) {
        boolean z = pairingDialogActivity.passwordVisible;
        pairingDialogActivity.passwordVisible = !z;
        // z is the state before the flip. False means the field was masked, so the transformation
        // is removed and plain text shows. True restores masking with the shared
        // PasswordTransformationMethod, and the icon background switches to match.
        if (!z) {
            ((AbstractPairingDialogBinding) pairingDialogActivity.binding).passwordInput.setTransformationMethod(null);
            ((AbstractPairingDialogBinding) pairingDialogActivity.binding).backIcon.setBackgroundResource(2131689572);
        } else {
            ((AbstractPairingDialogBinding) pairingDialogActivity.binding).passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((AbstractPairingDialogBinding) pairingDialogActivity.binding).backIcon.setBackgroundResource(2131689570);
        }
        // Changing the transformation method can move the cursor, so the cursor is put at the end
        // of the text, or at 0 when getText returns null.
        TextInputEditText passwordInput = ((AbstractPairingDialogBinding) pairingDialogActivity.binding).passwordInput;
        CharSequence text = passwordInput.getText();
        passwordInput.setSelection(text != null ? text.length() : 0);
    }

    public static void showPasswordKeyboard(PairingDialogActivity pairingDialogActivity) {
        HexUtils m = HexUtils.INSTANCE;
        TextInputEditText passwordInput = ((AbstractPairingDialogBinding) pairingDialogActivity.binding).passwordInput;
        HexUtils.focusAndShowKeyboard(passwordInput);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return 2131492918;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppContext.initStatusBar(this);
        // The container is passed to InputMethodManager.showSoftInput with no flags.
        LinearLayout linearLayout = ((AbstractPairingDialogBinding) this.binding).container;
        ((InputMethodManager) getSystemService("input_method")).showSoftInput(linearLayout, 0);
        getWindow().getAttributes().dimAmount = 1.0f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        String stringExtra = getIntent().getStringExtra("content");
        if (stringExtra != null) {
            this.viewModel.getContent().set(stringExtra);
        }
        // Like content, the password is set only when the extra is present, so a missing one keeps
        // the current value.
        String stringExtra2 = getIntent().getStringExtra("password");
        if (stringExtra2 != null) {
            this.viewModel.getPassword().set(stringExtra2);
        }
        ((AbstractPairingDialogBinding) this.binding).passwordInput.postDelayed(new DelayedRunnable(5, this), 150L);
        // Toggles the password visibility
        ((AbstractPairingDialogBinding) this.binding).backIcon.setOnClickListener(view -> togglePasswordVisibility(this));
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (keyEvent == null) {
            return true;
        }
        keyEvent.getAction();
        return true;
    }
}
