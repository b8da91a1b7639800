/*
 * Dialog fragment that collects three text entries, wires them to click listeners and hands the
 * outcome to a PermissionCallback. accountName and hintText are read once in onViewCreated, so
 * they must be set before the view is created. expectedValue1, expectedValue2, secret and callback
 * are read by DialogClickListener2 on each click. onViewCreated binds the views into the fields,
 * and the input getters throw if used before that. Window sizing happens twice: onCreateView sets
 * full width with content height, then onResume makes the window fill the screen both ways.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;

import com.jaltetor.bms.R;
import app.animation.FocusBackgroundListener;
import app.bms.util.PermissionCallback;
import tasks.DelayedRunnable;
import ui.WindowUtils;

public final class PasswordDialogFragment extends DialogFragment {
    /**
     * Eye icons for the third, second and first inputs, bound in onViewCreated; the toggle
     * branches swap their drawables.
     */
    public ImageView eyeIcon3;
    public ImageView eyeIcon2;
    public ImageView eyeIcon1;
    /**
     * Receives every result; when null, clicks still validate and toggle but nothing is reported.
     */
    public PermissionCallback callback;
    public TextInputEditText hintInput;
    public TextInputEditText confirmInput;
    public TextInputEditText passwordInput;
    public TextView tvTongyi;
    /**
     * The two values the first input is compared against on confirm; matching either one passes.
     */
    public String expectedValue2 = "";
    public String expectedValue1 = "";
    /**
     * Plain-text state of the first, third and second inputs; false at start and flipped by each
     * eye click.
     */
    public boolean visible1;
    public boolean visible3;
    public boolean visible2;
    /**
     * Shown under the inputs in tv_submit_hint, read only in onViewCreated.
     */
    public String hintText = "";
    /**
     * Passed with the third input's text to HexUtils.buildNamePacket on a successful confirm.
     */
    public String secret = "";
    /**
     * Inserted in single quotes into the account heading in onViewCreated.
     */
    public String accountName = "";

    /**
     * Returns the first input, throwing if onViewCreated has not bound it yet; the other two
     * getters apply the same rule to the second and third inputs.
     */
    public final TextInputEditText getPasswordInput() {
        TextInputEditText editText = this.passwordInput;
        if (editText != null) {
            return editText;
        }
        checks.Checks.throwUninitializedPropertyAccessException("editText1");
        throw null;
    }

    public final TextInputEditText getConfirmInput() {
        TextInputEditText editText = this.confirmInput;
        if (editText != null) {
            return editText;
        }
        checks.Checks.throwUninitializedPropertyAccessException("editText2");
        throw null;
    }

    public final TextInputEditText getHintInput() {
        TextInputEditText editText = this.hintInput;
        if (editText != null) {
            return editText;
        }
        checks.Checks.throwUninitializedPropertyAccessException("editText3");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        checks.Checks.checkNotNullParameter("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        // Inflated with no parent, so the root's layout parameters are dropped and the window
        // sizing below governs.
        View view = inflater.inflate(R.layout.dialog_password_input, null);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            int i = 0;
            if (window != null) {
                WindowUtils.setBackground(i, window);
            }
        }
        Window window;
        Dialog dialog3 = getDialog();
        if (dialog3 == null || (window = dialog3.getWindow()) == null) {
            return view;
        }
        // Full width with height wrapped to the content; onResume later stretches the height to
        // full as well.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;
    }

    @Override
    public final void onResume() {
        Window window;
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // Runs on every resume, so the full-screen, centered layout is reapplied each time the
        // dialog returns to the foreground.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        checks.Checks.checkNotNullParameter("view", view);
        TextView tvAccount = (TextView) view.findViewById(R.id.tv_account);
        checks.Checks.checkNotNullParameter("<set-?>", tvAccount);
        // The heading is the password-setting string, then the account name in single quotes, then
        // the period string.
        tvAccount.setText(getString(R.string.password_setting_for_nrf) + "'" + this.accountName + "'" + getString(R.string.separator_period));
        TextInputEditText editText1 = (TextInputEditText) view.findViewById(R.id.editText1);
        checks.Checks.checkNotNullParameter("<set-?>", editText1);
        this.passwordInput = editText1;
        TextInputEditText editText2 = (TextInputEditText) view.findViewById(R.id.editText2);
        checks.Checks.checkNotNullParameter("<set-?>", editText2);
        this.confirmInput = editText2;
        TextInputEditText editText3 = (TextInputEditText) view.findViewById(R.id.editText3);
        checks.Checks.checkNotNullParameter("<set-?>", editText3);
        this.hintInput = editText3;
        TextView textView = (TextView) view.findViewById(R.id.tv_tongyi);
        checks.Checks.checkNotNullParameter("<set-?>", textView);
        this.tvTongyi = textView;
        TextView hintTextView = (TextView) view.findViewById(R.id.tv_submit_hint);
        checks.Checks.checkNotNullParameter("<set-?>", hintTextView);
        hintTextView.setText(this.hintText);
        View view2 = this.tvTongyi;
        if (view2 == null) {
            checks.Checks.throwUninitializedPropertyAccessException("tvTongyi");
            throw null;
        }
        int i = 0;
        // Listener codes: 0 on tv_tongyi confirms, 1 on btn_cancel cancels, and 2 to 4 on the eye
        // icons toggle the matching input.
        view2.setOnClickListener(new DialogClickListener2(this, i));
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        checks.Checks.checkNotNullParameter("<set-?>", btnCancel);
        btnCancel.setOnClickListener(new DialogClickListener2(this, 1));
        // These getters succeed only because the three inputs were bound above; moving this block
        // earlier would make them throw.
        TextInputEditText editText1Field = getPasswordInput();
        editText1Field.setOnFocusChangeListener(new FocusBackgroundListener(editText1Field, 1));
        TextInputEditText editText2Field = getConfirmInput();
        editText2Field.setOnFocusChangeListener(new FocusBackgroundListener(editText2Field, 1));
        TextInputEditText hintInputField = getHintInput();
        hintInputField.setOnFocusChangeListener(new FocusBackgroundListener(hintInputField, 1));
        // Queues a DelayedRunnable holding this fragment on the first input, to run about 150 ms
        // later, after this method has returned.
        getPasswordInput().postDelayed(new DelayedRunnable(14, this), 150L);
        ImageView eyeIcon1 = (ImageView) view.findViewById(R.id.show_hide);
        checks.Checks.checkNotNullParameter("<set-?>", eyeIcon1);
        // Stored in the field the first toggle branch reads, where the branch swaps between the
        // open- and closed-eye drawables.
        this.eyeIcon1 = eyeIcon1;
        eyeIcon1.setOnClickListener(new DialogClickListener2(this, 2));
        ImageView eyeIcon2 = (ImageView) view.findViewById(R.id.show_hide2);
        checks.Checks.checkNotNullParameter("<set-?>", eyeIcon2);
        this.eyeIcon2 = eyeIcon2;
        eyeIcon2.setOnClickListener(new DialogClickListener2(this, 3));
        ImageView eyeIcon3 = (ImageView) view.findViewById(R.id.show_hide3);
        checks.Checks.checkNotNullParameter("<set-?>", eyeIcon3);
        this.eyeIcon3 = eyeIcon3;
        eyeIcon3.setOnClickListener(new DialogClickListener2(this, 4));
    }
}
