/*
 * Base type for the pairing dialog binding: it holds the dialog's bound views and its view model,
 * and a subclass constructor fills these in from the views found in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.viewmodel.PairingDialogActivityViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPairingDialogBinding extends ViewDataBinding {

    /**
     * The subclass's setVariable sets this and each binding pass reads it; it stays null until
     * setVariable runs.
     */
    public PairingDialogActivityViewModel mViewModel;

    @androidx.annotation.Nullable
    public final ImageView backIcon;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.Nullable
    public final TextView contentText;
    @androidx.annotation.Nullable
    public final TextInputEditText passwordInput;

    public AbstractPairingDialogBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, ImageView backIcon, LinearLayout container, TextView contentText, TextInputEditText passwordInput) {
        // The 2 sets how many observable fields ViewDataBinding tracks listeners for, matching the
        // local ids 0 and 1 that the subclass uses.
        super(bindingComponent, root, 2);
        this.backIcon = backIcon;
        this.container = container;
        this.contentText = contentText;
        this.passwordInput = passwordInput;
    }
}
