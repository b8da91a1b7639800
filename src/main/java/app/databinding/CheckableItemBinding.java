package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import app.bms.ui.SendViewModel;
import app.room.BindingAdapters;
import app.util2.AppUtils;
import me.frame.mvvm.binding.command.BindingCommand;
import checks.Checks;
import z0.m_2;

/**
 * Bits are 0x1 enabled, 0x2 titleRes, 0x4 text, 0x8 flag, 0x10 mode, 0x20 iconRes, 0x40 view model
 * and 0x80 full rebind. Every mask in D includes 0xC0, so a new model or a full rebind refreshes
 * all views.
 */
public final class CheckableItemBinding extends BaseCheckableBinding {
    // view ids without a binding expression, mapped to their index in the mapped views
    public static final SparseIntArray idToIndex;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    /**
     * Starts with all bits set; H in the constructor replaces this with 0x80.
     */
    public long dirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        idToIndex.put(2131296595, 6);
    }
    public CheckableItemBinding(View view) {
        this(view, J(view, 7, null, idToIndex));
    }

    private CheckableItemBinding(View view, Object[] views) {
        // views[2] to views[5] go to the base class and views[0] and views[1] to the layouts.
        // Index 6 is the entry put in idToIndex.
        super(null, view, (ImageView) views[2],
                (ImageView) views[4],
                (AppCompatCheckedTextView) views[3],
                (View) views[5]);
        LinearLayout layout = (LinearLayout) views[6];
        this.leftLayout = (RelativeLayout) views[0];
        this.leftLayout.setTag(null);
        this.rightLayout = (RelativeLayout) views[1];
        this.rightLayout.setTag(null);

        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.checkedText.setTag(null);
        this.indicator.setTag(null);
        Q(view);
        H();
    }
    @Override
    public final void D() {
        Integer titleRes;
        Integer iconRes;
        long flags;
        // Read and clear under the lock, so a change made during this pass sets a bit for the next
        // one.
        synchronized (this) {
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
            if ((flags & 0xC0) != 0L && sendVM != null) {
                clickCommand = sendVM.clickCommand;
                sendCommand = sendVM.sendCommand;
            }
            // 193 is 0xC1, meaning enabled, model or full rebind.
            long enableFlags = flags & 193;
            if (enableFlags != 0L) {
                m_2 enabledField = null;
                if (sendVM != null) {
                    enabledField = sendVM.enabled;
                }
                S(0, enabledField);
                boolean enabledValue = O(enabledField != null ? (Boolean) enabledField.M : null);
                if (enableFlags != 0L) {
                    flags |= enabledValue ? 0x200 : 0x100;
                }
                enabled = enabledValue;
                // 0 and 8 are View.VISIBLE and View.GONE.
                visibility = enabledValue ? 0 : 8;
            }
            // 0xDA covers titleRes, flag and mode, which are the inputs of the left image and the
            // indicator below.
            if (((flags & 0xDA) != 0L)) {
                m_2 titleResField = null;
                m_2 flag = null;
                if(sendVM!=null) {
                    titleResField=sendVM.titleRes;
                    flag=sendVM.flag;
                }
                S(1, titleResField);
                S(3, flag);
                titleRes=titleResField!=null?(Integer)titleResField.M:null;
                Boolean isBold=flag!=null?(Boolean)flag.M:null;
                checkable = N(titleRes);
                state=O(isBold);
            }

            if ((flags & 0xC4) != 0L) {
                m_2 textField = null;
               if(sendVM!=null) textField= sendVM.text;
               S(2, textField);
                if (textField!=null) {
                    text= (String) textField.M;
                }
            }

            // 0xFA is the union of the masks that use cmd (0xDA and 0xF0, with 0xD8 inside 0xDA),
            // so cmd is read whenever any of them will run.
            if ((flags & 0xFA) != 0L) {
                m_2 modeField = null;
                if(sendVM!=null)modeField = sendVM.mode;
                S(4, modeField);
                if ((modeField != null)) {
                   cmd= (String) modeField.M;
                }
            }
            if ((flags & 0xF0) != 0L) {
                 iconRes =null;
                m_2 iconField = null;
                if(sendVM!=null) iconField = sendVM.iconRes;
                S(5, iconField);
                if(iconField!=null) iconRes=(Integer)iconField.M;
                iconResId = N(iconRes);
            }
        }

        if ((flags & 0xDA) != 0L) {
            View img = this.leftImage;
            Checks.checkNotNullParameter("img", img);

            // The left image's background comes from titleRes, not from iconRes.
            img.setBackgroundResource(checkable);
        }

        // 0xF0 covers mode, iconRes, model or full rebind.
        if ((flags & 0xF0) != 0L) {
            BindingAdapters.bindIcon(this.rightImage, iconResId, cmd);
        }

        // The commands are reread only on a new model or a full rebind, because they have no
        // observed bit of their own.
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

        if ((flags & 0xD8) != 0L) {
            BindingAdapters.setStateBackground(this.indicator, state, cmd);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void H() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit only, so the next D refreshes every
            // view.
            this.dirtyFlags = 0x80;
        }
        M();
    }

    @Override
    public final boolean K(int index, Object observed, int fieldId) {
        switch (index) {
            case 0:
                m_2 enabledField = (m_2) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        return true;
                    }
                }
                return false;
            case 1:
                m_2 titleResField = (m_2) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            case 2:
                m_2 textField = (m_2) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        return true;
                    }
                }
                return false;
            case 3:
                m_2 flagField = (m_2) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        return true;
                    }
                }
                return false;
            case 4:
                m_2 modeField = (m_2) observed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                        return true;
                    }
                }
                return false;
            case 5:
                m_2 iconField = (m_2) observed;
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
    public final boolean R(int access, Object obj) {
        // Only variable id 36 is accepted. Other ids return false without storing the object, and
        // a wrong type throws ClassCastException.
        if (36 == access) {
            this.viewModel = (SendViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            C(36);
            M();
            return true;
        }
        return false;
    }
}
