/*
 * Click handler for PasswordDialog's controls that picks its action by type: 0 toggles password
 * masking, 1 checks the typed text, and any other value cancels. Every outcome is reported through
 * the dialog's PermissionCallback as a Boolean result and a string. Only success or cancel
 * dismisses the dialog.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import checks.Checks;
import app.tasks.StringResources;
import app.bms.util.PermissionCallback;

public final class PasswordDialogListener implements View.OnClickListener {

    public final int type;
    public final PasswordDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Toggle between plain and masked password input
                PasswordDialog passwordDialog1 = this.dialog;
                // The old value decides the branch: false means the text is now shown plain and
                // the icon switches, true means it is masked again.
                boolean z = passwordDialog1.passwordVisible;
                passwordDialog1.passwordVisible = !z;
                if (!z) {
                    passwordDialog1.getInput().setTransformationMethod(null);
                    View view2 = passwordDialog1.toggleIcon;
                    if (view2 == null) {
                        Checks.throwUninitialized("img");
                        throw null;
                    }
                    view2.setBackgroundResource(2131689572);
                } else {
                    passwordDialog1.getInput().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    View view3 = passwordDialog1.toggleIcon;
                    if (view3 == null) {
                        Checks.throwUninitialized("img");
                        throw null;
                    }
                    view3.setBackgroundResource(2131689570);
                }
                EditText input = passwordDialog1.getInput();
                int i = 0;
                Editable text = passwordDialog1.getInput().getText();
                if (text != null) {
                    i = text.length();
                }
                // Puts the cursor after the last character, using length 0 when getText returns
                // null.
                input.setSelection(i);
                return;
            case 1:
                PasswordDialog passwordDialog2 = this.dialog;
                // Empty input does nothing: no callback runs and the dialog stays open.
                if (!TextUtils.isEmpty(String.valueOf(passwordDialog2.getInput().getText()))) {
                    // When the prompt matches this one string, only password is accepted; for
                    // every other prompt either password or backupPassword passes.
                    if (Checks.areEqual(passwordDialog2.message, StringResources.getString(2131886861))) {
                        // For example, with password "1234", input "1234" reports TRUE with the
                        // typed text and dismisses. Input "12" reports FALSE with an error string
                        // and leaves the dialog open for another try.
                        if (Checks.areEqual(passwordDialog2.password, String.valueOf(passwordDialog2.getInput().getText()))) {
                            PermissionCallback callback = passwordDialog2.callback;
                            if (callback != null) {
                                callback.onDenied(Boolean.TRUE, String.valueOf(passwordDialog2.getInput().getText()));
                            }
                            passwordDialog2.dismiss();
                        }
                        else {
                            PermissionCallback callback2 = passwordDialog2.callback;
                            if (callback2 != null) {
                                String error = passwordDialog2.getString(2131886862);
                                Checks.checkExpression("getString(...)", error);
                                callback2.onDenied(Boolean.FALSE, error);
                            }
                        }
                    }
                    else {
                        // This fails only when the text matches neither stored value; a match with
                        // either one goes to the success branch below.
                        if (!Checks.areEqual(passwordDialog2.backupPassword, String.valueOf(passwordDialog2.getInput().getText())) && !Checks.areEqual(passwordDialog2.password, String.valueOf(passwordDialog2.getInput().getText()))) {
                            PermissionCallback callback3 = passwordDialog2.callback;
                            if (callback3 != null) {
                                String error2 = passwordDialog2.getString(2131886913);
                                Checks.checkExpression("getString(...)", error2);
                                callback3.onDenied(Boolean.FALSE, error2);
                            }
                        }
                        else {
                            PermissionCallback callback = passwordDialog2.callback;
                            if (callback != null) {
                                // Success reports TRUE with the typed text, in the same form as
                                // the branch above.
                                callback.onDenied(Boolean.TRUE, String.valueOf(passwordDialog2.getInput().getText()));
                            }
                            passwordDialog2.dismiss();
                        }
                    }
                }
                return;
            default:
                PasswordDialog passwordDialog3 = this.dialog;
                passwordDialog3.dismiss();
                // Cancel dismisses first and then reports FALSE with an empty message, whereas a
                // failed check reports FALSE with an error string and keeps the dialog open.
                PermissionCallback callback4 = passwordDialog3.callback;
                if (callback4 != null) {
                    callback4.onDenied(Boolean.FALSE, "");
                }
                return;
        }
    }

    public PasswordDialogListener(PasswordDialog password, int n) {
        this.type = n;
        this.dialog = password;
    }
}
