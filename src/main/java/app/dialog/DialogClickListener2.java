/*
 * Handles every button and icon click in the password dialog, with one listener class whose type
 * code picks the action. A confirm reads the dialog's three inputs in order. The first must equal
 * one of two expected values, and the second and third must be non-empty and equal. Only then is a
 * packet built from the third input and the dialog's secret, reported as success, and the dialog
 * dismissed. Each failed check instead reports false with a localized message and leaves the
 * dialog open, while the remaining codes cancel or flip one input between masked and plain text.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.jaltetor.bms.R;
import app.bms.util.HexUtils;
import app.bms.util.PermissionCallback;

import java.util.Iterator;
import java.util.List;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Action code chosen by the fragment; values outside 0 to 3 all fall to the default branch,
     * which toggles the third input.
     */
    public final int type;
    /**
     * Dialog whose inputs, flags, icons and callback every branch reads or changes; the fragment
     * shares it across all five listeners it creates.
     */
    public final PasswordDialogFragment dialog;


    public DialogClickListener2(PasswordDialogFragment passwordDialogFragment, int i) {
        this.type = i;
        this.dialog = passwordDialogFragment;
    }

    // 0 confirms, 1 cancels, 2-4 toggle the visibility of the three inputs
    @Override
    public final void onClick(View view) {
        PasswordDialogFragment passwordDialogFragment = this.dialog;
        switch (this.type) {
            case 0:
                // First check: passes when the first input's text equals either expectedValue2 or
                // expectedValue1 via Checks.areEqual; a miss reports the wrong-password message
                // and returns before the other inputs are read.
                if (!checks.Checks.areEqual(passwordDialogFragment.expectedValue2, String.valueOf(passwordDialogFragment.getPasswordInput().getText())) && !checks.Checks.areEqual(passwordDialogFragment.expectedValue1, String.valueOf(passwordDialogFragment.getPasswordInput().getText()))) {
                    PermissionCallback permissionCallback = passwordDialogFragment.callback;
                    // With no callback set, a failed check does nothing visible: the dialog stays
                    // open and nothing is reported.
                    if (permissionCallback != null) {
                        Boolean v = false;
                        String string = passwordDialogFragment.getString(R.string.error_password_wrong);
                        checks.Checks.checkNotNullExpressionValue("getString(...)", string);
                        permissionCallback.onResultDetailed(v, string, "");
                        return;
                    }
                    return;
                }
                // Both the second and third inputs must be non-empty; if either is empty, control
                // skips to the incomplete-input report at the end of this case.
                if (!TextUtils.isEmpty(String.valueOf(passwordDialogFragment.getConfirmInput().getText())) && !TextUtils.isEmpty(String.valueOf(passwordDialogFragment.getHintInput().getText()))) {
                    // The two non-empty entries must match exactly, case-sensitive via
                    // String.equals; a mismatch reports the name-inconsistent message and keeps
                    // the dialog open.
                    if (!String.valueOf(passwordDialogFragment.getConfirmInput().getText()).equals(String.valueOf(passwordDialogFragment.getHintInput().getText()))) {
                        PermissionCallback permissionCallback2 = passwordDialogFragment.callback;
                        if (permissionCallback2 != null) {
                            Boolean v2 = false;
                            String string2 = passwordDialogFragment.getString(R.string.error_name_inconsistent);
                            checks.Checks.checkNotNullExpressionValue("getString(...)", string2);
                            permissionCallback2.onResultDetailed(v2, string2, "");
                            return;
                        }
                        return;
                    }
                    HexUtils hexUtils = HexUtils.INSTANCE;
                    // The packet comes from the third input's text and the fragment's secret, and
                    // becomes the prefix of the value handed to the callback.
                    String sender = HexUtils.buildNamePacket(String.valueOf(passwordDialogFragment.getHintInput().getText()), passwordDialogFragment.secret);
                    // The formatted packet is split on single spaces; Kotlin's split keeps empty
                    // pieces, so doubled spaces produce empty tokens that are still folded in
                    // below.
                    List parts = kotlin.text.StringsKt.split(HexUtils.formatHexSpaced(hexUtils, sender), new String[]{" "}, false, 0);
                    // The running total starts empty and each token is folded in turn, so tokens
                    // a, b, c give addHexStrings(addHexStrings(addHexStrings(start, a), b), c).
                    String merged = "";
                    Iterator it = parts.iterator();
                    while (it.hasNext()) {
                        String next = (String) it.next();
                        HexUtils hexUtils2 = HexUtils.INSTANCE;
                        merged = HexUtils.addHexStrings(merged, next);
                    }
                    PermissionCallback permissionCallback3 = passwordDialogFragment.callback;
                    if (permissionCallback3 != null) {
                        Boolean v3 = true;
                        HexUtils hexUtils3 = HexUtils.INSTANCE;
                        // Success payload: the packet followed by lastByteHex of the running
                        // total, with the third input's raw text as the extra argument.
                        permissionCallback3.onResultDetailed(v3, sender.concat(HexUtils.lastByteHex(merged)), String.valueOf(passwordDialogFragment.getHintInput().getText()));
                    }
                    // Only this success path dismisses the dialog, and it does so whether or not a
                    // callback is set.
                    passwordDialogFragment.dismiss();
                    return;
                }
                // Reached when the second or third input is empty.
                PermissionCallback permissionCallback4 = passwordDialogFragment.callback;
                if (permissionCallback4 != null) {
                    Boolean v4 = false;
                    String string3 = passwordDialogFragment.getString(R.string.error_incomplete_input);
                    checks.Checks.checkNotNullExpressionValue("getString(...)", string3);
                    permissionCallback4.onResultDetailed(v4, string3, "");
                    return;
                }
                return;

            case 1:
                // Dismissal happens before onDenied, so the dialog closes even when no callback is
                // set.
                passwordDialogFragment.dismiss();
                PermissionCallback permissionCallback5 = passwordDialogFragment.callback;
                if (permissionCallback5 != null) {
                    permissionCallback5.onDenied(Boolean.FALSE, "");
                    return;
                }
                return;

            case 2:
                // The flag is flipped first, so its new value picks the branch: true shows plain
                // text with the open-eye icon, false reapplies masking with the closed-eye icon.
                passwordDialogFragment.visible1 = !passwordDialogFragment.visible1;
                if (passwordDialogFragment.visible1) {
                    // A null transformation method shows the characters as typed.
                    passwordDialogFragment.getPasswordInput().setTransformationMethod(null);
                    View view2 = passwordDialogFragment.eyeIcon1;
                    // An icon not yet bound aborts the click with an exception, after the input's
                    // masking has already changed.
                    if (view2 == null) {
                        checks.Checks.throwUninitialized("img1");
                        throw null;
                    }
                    view2.setBackgroundResource(R.drawable.icon_color_eyeon);
                } else {
                    passwordDialogFragment.getPasswordInput().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    View view3 = passwordDialogFragment.eyeIcon1;
                    if (view3 == null) {
                        checks.Checks.throwUninitialized("img1");
                        throw null;
                    }
                    view3.setBackgroundResource(R.drawable.icon_color_eyeoff);
                }
                EditText passwordInput = passwordDialogFragment.getPasswordInput();
                Editable text = passwordDialogFragment.getPasswordInput().getText();
                // Changing the transformation method can move the caret, so it is put back at the
                // end of the text; a null Editable puts it at 0.
                passwordInput.setSelection(text != null ? text.length() : 0);
                return;

            case 3:
                // Same toggle as case 2, applied to the second input, its flag and its icon.
                passwordDialogFragment.visible2 = !passwordDialogFragment.visible2;
                if (passwordDialogFragment.visible2) {
                    passwordDialogFragment.getConfirmInput().setTransformationMethod(null);
                    View view4 = passwordDialogFragment.eyeIcon2;
                    if (view4 == null) {
                        checks.Checks.throwUninitialized("img2");
                        throw null;
                    }
                    view4.setBackgroundResource(R.drawable.icon_color_eyeon);
                } else {
                    passwordDialogFragment.getConfirmInput().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    View view5 = passwordDialogFragment.eyeIcon2;
                    if (view5 == null) {
                        checks.Checks.throwUninitialized("img2");
                        throw null;
                    }
                    view5.setBackgroundResource(R.drawable.icon_color_eyeoff);
                }
                EditText confirmInput = passwordDialogFragment.getConfirmInput();
                Editable text2 = passwordDialogFragment.getConfirmInput().getText();
                confirmInput.setSelection(text2 != null ? text2.length() : 0);
                return;

            default:
                // Same toggle for the third input; reached by code 4 and by any other code not
                // matched above.
                passwordDialogFragment.visible3 = !passwordDialogFragment.visible3;
                if (passwordDialogFragment.visible3) {
                    passwordDialogFragment.getHintInput().setTransformationMethod(null);
                    View view6 = passwordDialogFragment.eyeIcon3;
                    if (view6 == null) {
                        checks.Checks.throwUninitialized("img3");
                        throw null;
                    }
                    view6.setBackgroundResource(R.drawable.icon_color_eyeon);
                } else {
                    passwordDialogFragment.getHintInput().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    View view7 = passwordDialogFragment.eyeIcon3;
                    if (view7 == null) {
                        checks.Checks.throwUninitialized("img3");
                        throw null;
                    }
                    view7.setBackgroundResource(R.drawable.icon_color_eyeoff);
                }
                EditText hintInput = passwordDialogFragment.getHintInput();
                Editable text3 = passwordDialogFragment.getHintInput().getText();
                hintInput.setSelection(text3 != null ? text3.length() : 0);
                return;
        }
    }
}
