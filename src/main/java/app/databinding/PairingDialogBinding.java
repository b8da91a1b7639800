/*
 * Binds the pairing dialog's views to a PairingDialogActivityViewModel. The message text and the
 * password field follow two observable string fields, and the two button views run the view
 * model's commands. setVariable and field changes set dirty bits: 0x1 is content, 0x2 is password,
 * 0x4 is the view model and 0x8 is a full refresh. executeBindings then reads the view model and
 * updates only the views whose bits are set. The password watcher is attached only on a full
 * refresh, since it does not depend on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.PairingDialogActivityViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.binding.viewadapter.view.ViewAdapter;
import app.crop.BatteryScanCallback;

public final class PairingDialogBinding extends AbstractPairingDialogBinding {

    /**
     * Only the back icon has no binding expression, so it goes into slot 5, and slots 0 to 4 are
     * found through tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_icon, 5);
    }

    /**
     * Passed to setTextWatcher as the InverseBindingListener, so it is called on each text change
     * in the password field. It is given this binding when constructed.
     */
    public final BatteryScanCallback passwordWatcher = new BatteryScanCallback(this);

    public long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    public final TextView cancelButton;
    @androidx.annotation.NonNull
    public final TextView confirmButton;

    public PairingDialogBinding(@androidx.annotation.NonNull View root) {
        // 6 is the size of the bindings array, so slots run from 0 to 5.
        this(root, ViewDataBinding.mapBindings((DataBindingComponent) null, root, 6, null, sViewsWithIds));
    }

    private PairingDialogBinding(@androidx.annotation.NonNull View root, Object[] bindings) {
        super(null, root,
                (ImageView) bindings[5],
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (TextInputEditText) bindings[2]);
        // These tags served only to locate the bound views during mapBindings, so they are reset
        // to null.
        container.setTag(null);
        this.cancelButton = (TextView) bindings[3];
        cancelButton.setTag(null);
        this.confirmButton = (TextView) bindings[4];
        confirmButton.setTag(null);
        contentText.setTag(null);
        passwordInput.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the password watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone meets every mask below, including the watcher block that checks only
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 31 is handled, and other ids return false.
        if (31 == variableId) {
            this.mViewModel = (PairingDialogActivityViewModel) variable;
            synchronized(this) {
                // Bit 0x4 reads the commands, content and password again from the new view model.
                // The watcher block is skipped because 0x4 does not include 0x8.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 is content and 1 is the password
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEidtPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // ObservableField.set reports fieldId 0. Returning true makes the framework schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEidtPassword(ObservableField<java.lang.String> ViewModelEidtPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means edits made during this pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PairingDialogActivityViewModel ViewModel = mViewModel;
        java.lang.String viewModelEidtPasswordGet = null;
        BindingCommand viewModelQuxiao = null;
        BindingCommand viewModelQueren;
        java.lang.String viewModelContentGet;

        if ((dirtyFlags & 0xfL) != 0) {
            // Both commands are read only when the view model is replaced or on a full refresh.
            // With a null view model both stay null.
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                viewModelQueren = ViewModel.getQueren();
                viewModelQuxiao = ViewModel.getQuxiao();
            } else {
                viewModelQueren = null;
                viewModelQuxiao = null;
            }

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> viewModelContent = null;
                if (ViewModel != null) {
                    // read viewModel.content
                    viewModelContent = ViewModel.getContent();
                }
                // Points listener slot 0 at the current content field, replacing the earlier one.
                updateRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = (java.lang.String) viewModelContent.get();
                } else {
                    // A missing content field clears the message text.
                    viewModelContentGet = null;
                }
            } else {
                viewModelContentGet = null;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> viewModelEidtPassword = null;
                if (ViewModel != null) {
                    // read viewModel.eidtPassword
                    viewModelEidtPassword = ViewModel.getEidtPassword();
                }
                // Slot 1 follows the current password field, so a swapped view model stops updates
                // from the old one.
                updateRegistration(1, viewModelEidtPassword);

                if (viewModelEidtPassword != null) {
                    // read viewModel.eidtPassword.get()
                    viewModelEidtPasswordGet = (java.lang.String) viewModelEidtPassword.get();
                }
            }
        } else {
            // When no input bit is set, none of the blocks below run, so these nulls are never
            // applied.
            viewModelEidtPasswordGet = null;
            viewModelContentGet = null;
            viewModelQueren = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes null commands to both buttons.
            ViewAdapter.onClickCommand(this.cancelButton, viewModelQuxiao, false);
            ViewAdapter.onClickCommand(this.confirmButton, viewModelQueren, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content already matches, so
            // setting back the value just typed leaves the field and its cursor unchanged.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelEidtPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full refresh (0x8), and later passes leave it in
            // place.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
        }
    }
}
