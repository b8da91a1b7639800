/*
 * Binds one checkable row to a SendViewModel. Field observers set bits in dirtyFlags, and
 * executeBindings reads only the model fields whose masks match, then pushes the values into the
 * four inherited views and the two row layouts. setVariable and invalidateAll set a bit and
 * request a rebind, while onFieldChange sets the bit for the field whose registration index
 * changed. Registration indices 0 to 5 map to bits 0x1 to 0x20, matching the six observer slots
 * the base constructor declares, so updateRegistration indices and onFieldChange cases must stay
 * in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ObservableField;

import app.bms.ui.SendViewModel;
import app.room.BindingAdapters;
import app.util2.AppUtils;
import me.frame.mvvm.binding.command.BindingCommand;
import checks.Checks;

/**
 * Bits are 0x1 enabled, 0x2 titleRes, 0x4 text, 0x8 flag, 0x10 mode, 0x20 iconRes, 0x40 view model
 * and 0x80 full rebind. Every mask in executeBindings includes 0xC0, so a new model or a full
 * rebind refreshes all views.
 */
public final class CheckableItemBinding extends BaseCheckableBinding {
    // view ids without a binding expression, mapped to their index in the mapped views
    public static final SparseIntArray idToIndex;
    /**
     * leftLayout gets the enabled value through bindEnabled, and rightLayout is shown or gone with
     * the same value.
     */
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x80.
     */
    public long dirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        // Slot 6 is the last of the seven slots mapBindings fills; the constructor reads it back
        // as a LinearLayout.
        idToIndex.put(2131296595, 6);
    }
    public CheckableItemBinding(View view) {
        // mapBindings returns seven slots, 0 to 6, which the private constructor casts to fixed
        // view types; a layout whose views differ fails there with a ClassCastException.
        this(view, mapBindings(null, view, 7, null, idToIndex));
    }

    private CheckableItemBinding(View view, Object[] views) {
        // Slots 2, 4, 3 and 5 are passed in the base constructor's parameter order, which is why
        // they are not sequential.
        super(null, view, (ImageView) views[2],
                (ImageView) views[4],
                (AppCompatCheckedTextView) views[3],
                (View) views[5]);
        LinearLayout layout = (LinearLayout) views[6];
        this.leftLayout = (RelativeLayout) views[0];
        // Each bound view's tag is cleared after mapping, and setRootTag then tags the root with
        // this binding.
        this.leftLayout.setTag(null);
        this.rightLayout = (RelativeLayout) views[1];
        this.rightLayout.setTag(null);

        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.checkedText.setTag(null);
        this.indicator.setTag(null);
        setRootTag(view);
        // invalidateAll comes last, after every view field is assigned, because the rebind it
        // requests writes to all of them.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        Integer titleRes;
        Integer iconRes;
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a field that changes while views are
            // being updated sets its bit again for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SendViewModel sendVM = this.viewModel;
        BindingCommand clickCommand=null;
        BindingCommand sendCommand=null;
        String cmd= null;
        String text = null;

        boolean enabled = false;
        boolean state = false;
        int visibility = 0;
        int checkable = 0;
        int iconResId = 0;
        if ((flags & 0xFF) != 0L) {
            // Commands are reread only on a new model or a full rebind; with a null model both
            // stay null and are still passed to throttleClicks.
            if ((flags & 0xC0) != 0L && sendVM != null) {
                clickCommand = sendVM.clickCommand;
                sendCommand = sendVM.sendCommand;
            }
            // 193 is 0xC1: the enabled bit plus the model and full-rebind bits.
            long enableFlags = flags & 193;
            if (enableFlags != 0L) {
                ObservableField enabledField = null;
                if (sendVM != null) {
                    enabledField = sendVM.enabled;
                }
                updateRegistration(0, enabledField);
                boolean enabledValue = safeUnbox(enabledField != null ? (Boolean) enabledField.get() : null);
                if (enableFlags != 0L) {
                    flags |= enabledValue ? 0x200 : 0x100;
                }
                enabled = enabledValue;
                // safeUnbox turns a missing value into false, which hides rightLayout with GONE so
                // it takes no space.
                visibility = enabledValue ? View.VISIBLE : View.GONE;
            }
            // 0xDA also contains the mode bit 0x10, so a mode change rereads titleRes and flag
            // even though neither changed.
            if (((flags & 0xDA) != 0L)) {
                ObservableField titleResField = null;
                ObservableField flag = null;
                if(sendVM!=null) {
                    titleResField=sendVM.titleRes;
                    flag=sendVM.flag;
                }
                updateRegistration(1, titleResField);
                updateRegistration(3, flag);
                titleRes=titleResField!=null?(Integer)titleResField.get():null;
                Boolean isBold=flag!=null?(Boolean)flag.get():null;
                // A null titleRes unboxes to 0, and setBackgroundResource(0) then removes the left
                // image's background.
                checkable = safeUnbox(titleRes);
                state=safeUnbox(isBold);
            }

            if ((flags & 0xC4) != 0L) {
                ObservableField textField = null;
               if(sendVM!=null) textField= sendVM.text;
               updateRegistration(2, textField);
                if (textField!=null) {
                    text= (String) textField.get();
                }
            }

            // 0xFA is the union of the masks for bindIcon (0xF0) and setStateBackground (0xD8), so
            // cmd is current whenever either adapter runs.
            if ((flags & 0xFA) != 0L) {
                ObservableField modeField = null;
                if(sendVM!=null)modeField = sendVM.mode;
                updateRegistration(4, modeField);
                if ((modeField != null)) {
                   cmd= (String) modeField.get();
                }
            }
            if ((flags & 0xF0) != 0L) {
                 iconRes =null;
                ObservableField iconField = null;
                if(sendVM!=null) iconField = sendVM.iconRes;
                updateRegistration(5, iconField);
                if(iconField!=null) iconRes=(Integer)iconField.get();
                iconResId = safeUnbox(iconRes);
            }
        }

        if ((flags & 0xDA) != 0L) {
            View img = this.leftImage;
            Checks.checkNotNullParameter("img", img);

            img.setBackgroundResource(checkable);
        }

        // Example: a mode change sets 0x10 only; that bit matches 0xDA, 0xF0 and 0xD8, so the left
        // background, right icon and indicator background are reapplied, while text (0xC4),
        // commands (0xC0) and enabled state (0xC1) are left alone.
        if ((flags & 0xF0) != 0L) {
            BindingAdapters.bindIcon(this.rightImage, iconResId, cmd);
        }

        if ((flags & 0xC0) != 0L) {
            AppUtils.throttleClicks(this.rightImage,sendCommand);
            AppUtils.throttleClicks(this.indicator,clickCommand);

        }

        if ((flags & 0xC1) != 0L) {
            BindingAdapters.bindEnabled(this.leftLayout, enabled);
            this.rightLayout.setVisibility(visibility);
        }

        if ((flags & 0xC4) != 0L) {
            BindingAdapters.setText(this.checkedText, text);
        }

        // state is read under 0xDA, which contains every bit of 0xD8, so the value applied here is
        // always freshly read.
        if ((flags & 0xD8) != 0L) {
            BindingAdapters.setStateBackground(this.indicator, state, cmd);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit only, so the next executeBindings
            // refreshes every view.
            this.dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object observed, int fieldId) {
        // Registration index maps to bit: 0 enabled, 1 titleRes, 2 text, 3 flag, 4 mode, 5
        // iconRes. Only fieldId 0 sets the bit and returns true; any other fieldId or index leaves
        // dirtyFlags unchanged and returns false.
        switch (index) {
            case 0:
                ObservableField enabledField = (ObservableField) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        return true;
                    }
                }
                return false;
            case 1:
                ObservableField titleResField = (ObservableField) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            case 2:
                ObservableField textField = (ObservableField) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        return true;
                    }
                }
                return false;
            case 3:
                ObservableField flagField = (ObservableField) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        return true;
                    }
                }
                return false;
            case 4:
                ObservableField modeField = (ObservableField) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                        return true;
                    }
                }
                return false;
            case 5:
                ObservableField iconField = (ObservableField) observed;
                if (fieldId != 0) {
                   return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20;
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int access, Object obj) {
        // Only variable id 36 is accepted; any other id returns false without touching the model,
        // and a non-null object of another type fails the cast.
        if (36 == access) {
            this.viewModel = (SendViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            // notifyPropertyChanged reports the change to callbacks on this binding; the 0x40 bit
            // set above makes the requested rebind reread every field from the new model.
            notifyPropertyChanged(36);
            requestRebind();
            return true;
        }
        return false;
    }
}
