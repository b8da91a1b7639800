package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.bms.viewmodel.FirmwareUpgradeFragmentViewModel;
import com.jaltetor.bms.viewmodel.SplashActivityViewModel;

/**
 * One class serves two layouts, chosen by bindingType: 0 for the firmware-upgrade fragment and
 * anything else for the splash screen. Both branches behave the same. executeBindings only clears
 * the flags, invalidateAll sets 0x2, and onFieldChange never reports a change.
 */
public final class MultiViewBinding extends ViewDataBinding {
    // 0: firmware upgrade fragment layout, anything else: splash activity layout
    public final int bindingType;
    /**
     * No initializer, so it starts at 0 until invalidateAll runs.
     */
    public long dirtyFlags;


    public MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount, int ViewDataBindingType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindingType = ViewDataBindingType;
    }

    /**
     * The firmware-upgrade fragment (bindingType 0) or the splash screen (any other value). One
     * slot, read at index 0 only.
     */
    public MultiViewBinding(DataBindingComponent bindingComponent, View root, int bindingType) {
        this(bindingComponent, root, bindingType, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MultiViewBinding(DataBindingComponent bindingComponent, View root, int bindingType, Object[] bindings) {
        this(bindingComponent, root, 0, bindingType);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        switch (bindingType) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 0;
                }
                return;
            default:
                synchronized (this) {
                    dirtyFlags = 0;
                }
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (bindingType) {
            case 0:
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            default:
                synchronized (this) {
                    return dirtyFlags != 0;
                }
        }
    }


    @Override
    public final void invalidateAll() {
        switch (bindingType) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 0x2;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    dirtyFlags = 0x2;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (bindingType) {
            case 0:
                return false;
            default:
                return false;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Type 0 accepts variable id 12 and every other type accepts 33. A value of the wrong
        // class throws ClassCastException.
        switch (bindingType) {
            case 0:

                switch (variableId) {
                    case 12:
                        FirmwareUpgradeFragmentViewModel firmwareUpgradeFragmentViewModel = (FirmwareUpgradeFragmentViewModel) variable;

                        return true;
                    default:
                        return false;
                }

            default:

                switch (variableId) {
                    case 33:
                        SplashActivityViewModel splashActivityViewModel = (SplashActivityViewModel) variable;

                        return true;
                    default:
                        return false;
                }

        }
    }

}
