/*
 * Binds either an update-dialog layout driven by an UpdateApkVersionViewModel, or a two-option
 * selector layout driven by a SendControlViewModel. bindingKind picks the branch in the
 * constructor, executeBindings, invalidateAll, onFieldChange and setVariable, and the seven
 * mboundView fields are typed View so both layouts can share them. In each branch, observable slot
 * n sets bit 1 << n in mDirtyFlags, the view model sets the next bit up and invalidateAll the one
 * after that. executeBindings copies and clears the bits, re-reads and re-registers only the
 * observables whose bits are set, then pushes the values to the views through BindingAdapters and
 * AppUtils.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.frame.mvvm.binding.command.BindingCommand;
import app.bms.ui.SendControlViewModel;
import app.room.BindingAdapters;
import app.util2.AppUtils;

import com.jaltetor.bms.downLoad.UpdateApkVersionViewModel;

/**
 * Binds one of two layouts, chosen by the kind passed to the constructor:
 * the update dialog (kind 0) or a two-option selector.
 */
public final class UpdateBinding extends ViewDataBinding {
    /**
     * Holds either view model type; each executeBindings branch casts it to the type its layout
     * expects, so it must match what setVariable stored for this kind.
     */
    public Object mViewModel;
    public final int bindingKind;
    /**
     * Pending-change bits for the current kind; after construction they are set and cleared under
     * this object's lock.
     */
    public long mDirtyFlags;
    /**
     * In the dialog, views 1 to 4 are text views, 5 a progress bar and 6 and 7 buttons. In the
     * selector they are two rows, two click areas each followed by its check image, and a state
     * view.
     */
    public final View mboundView1;
    public final View mboundView2;
    public final View mboundView3;
    public final View mboundView4;
    public final View mboundView5;
    public final View mboundView6;
    public final View mboundView7;

    public UpdateBinding(View root, int bindingKind) {
        // The dialog maps eight slots, slot 0 being a root layout it only untags; the selector
        // maps seven and keeps all of them as fields.
        this(root, bindingKind, mapBindings(null, root, bindingKind == 1 ? 7 : 8, null, null));
    }

    private UpdateBinding(View root, int bindingKind, Object[] bindings) {
        // Reserves five observable slots for the selector and eight for the dialog, matching the
        // slot ids each branch passes to updateRegistration.
        super(null, root, bindingKind == 1 ? 5 : 8);
        this.bindingKind = bindingKind;
        switch (bindingKind) {
            case 1:
                // invalidateAll replaces this at once with only the selector's full-refresh bit
                // 64.
                this.mDirtyFlags = -1L;
                this.mboundView1 = (RelativeLayout) bindings[0];
                this.mboundView1.setTag(null);
                this.mboundView2 = (RelativeLayout) bindings[1];
                this.mboundView2.setTag(null);
                this.mboundView3 = (LinearLayout) bindings[2];
                this.mboundView3.setTag(null);
                this.mboundView4 = (ImageView) bindings[3];
                this.mboundView4.setTag(null);
                this.mboundView5 = (LinearLayout) bindings[4];
                this.mboundView5.setTag(null);
                this.mboundView6 = (ImageView) bindings[5];
                this.mboundView6.setTag(null);
                this.mboundView7 = (View) bindings[6];
                this.mboundView7.setTag(null);
                setRootTag(root);
                invalidateAll();
                return;
            default:
                // Likewise replaced by the dialog's full-refresh bit 512 when invalidateAll runs.
                this.mDirtyFlags = -1L;
                ((RelativeLayout) bindings[0]).setTag(null);
                this.mboundView1 = (TextView) bindings[1];
                this.mboundView1.setTag(null);
                this.mboundView2 = (TextView) bindings[2];
                this.mboundView2.setTag(null);
                this.mboundView3 = (TextView) bindings[3];
                this.mboundView3.setTag(null);
                this.mboundView4 = (TextView) bindings[4];
                this.mboundView4.setTag(null);
                this.mboundView5 = (ProgressBar) bindings[5];
                this.mboundView5.setTag(null);
                this.mboundView6 = (AppCompatTextView) bindings[6];
                this.mboundView6.setTag(null);
                this.mboundView7 = (AppCompatTextView) bindings[7];
                this.mboundView7.setTag(null);
                setRootTag(root);
                invalidateAll();
                return;
        }
    }

    /**
     * Dialog handler for slot 0 (buttonText) and bit 1. Like the handlers that follow, it acts
     * only on fieldId 0 and returns true so the base class schedules a rebind.
     */
    private boolean onChangeButtonText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 maps to bit 32; mask 800 (32 plus the view-model and full-refresh bits) then re-reads
     * content and sets the third text view.
     */
    private boolean onChangeContent(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 maps to bit 16. The progress bar takes both values in one call, so mask 792 re-reads
     * the maximum and the current value together when either changes.
     */
    private boolean onChangeCurrentProgress(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 maps to bit 8 and shares mask 792 with the current progress.
     */
    private boolean onChangeMaxProgress(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 maps to bit 2, tested with mask 770 before the second text view is set.
     */
    private boolean onChangeOldversion(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 maps to bit 64, tested with mask 832 to show or hide the progress bar.
     */
    private boolean onChangeShowProgressBar(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7 maps to bit 128; mask 896 toggles both dialog buttons together.
     */
    private boolean onChangeShowUpdateButton(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 maps to bit 4, tested with mask 772 before the first text view is set.
     */
    private boolean onChangeVersion(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        switch (bindingKind) {
            case 0: {
                long dirtyFlags;
                synchronized (this) {
                    // Copying and zeroing under the lock keeps a change that lands during this
                    // pass as a fresh bit for the next one.
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                String buttonTextGet = null;
                int maxProgressGet = 0;
                int currentProgressGet = 0;
                String oldversionGet = null;
                String contentGet = null;
                boolean isShowProgressBar = false;
                BindingCommand toWebPassEmptyParameterPack = null;
                BindingCommand aaaPassEmptyParameterPack = null;
                BindingCommand updateCommandPassEmptyParameterPack = null;
                boolean isShowUpdateButton = false;
                String versionGet = null;
                UpdateApkVersionViewModel thisVar = (UpdateApkVersionViewModel) this.mViewModel;
                // 1023 covers all ten dialog bits. Bits 256 (view model) and 512 (full refresh)
                // are in every mask below, so either one re-reads everything.
                if ((1023 & dirtyFlags) != 0) {
                    if ((dirtyFlags & 769) != 0) {
                        ObservableField<String> buttonText = thisVar != null ? thisVar.getButtonText() : null;
                        // Re-points slot 0 at the current field, or clears it without a view
                        // model, so later changes reach onChangeButtonText.
                        updateRegistration(0, buttonText);
                        if (buttonText != null) {
                            buttonTextGet = buttonText.get();
                        }
                    }
                    if ((dirtyFlags & 770) != 0) {
                        ObservableField<String> oldversion = thisVar != null ? thisVar.getOldversion() : null;
                        updateRegistration(1, oldversion);
                        if (oldversion != null) {
                            oldversionGet = oldversion.get();
                        }
                    }
                    // Commands are not observable, so they are re-read only when the view model is
                    // replaced or on a full refresh; without a view model they stay null.
                    if ((dirtyFlags & 768) != 0 && thisVar != null) {
                        aaaPassEmptyParameterPack = thisVar.getAaa();
                        updateCommandPassEmptyParameterPack = thisVar.getUpdateCommand();
                        toWebPassEmptyParameterPack = thisVar.getToWeb();
                    }
                    if ((dirtyFlags & 772) != 0) {
                        ObservableField<String> version2 = thisVar != null ? thisVar.getVersion() : null;
                        updateRegistration(2, version2);
                        if (version2 != null) {
                            versionGet = version2.get();
                        }
                    }
                    if ((dirtyFlags & 792) != 0) {
                        ObservableField<Integer> maxProgress = thisVar != null ? thisVar.getMaxProgress() : null;
                        ObservableField<Integer> currentProgress = thisVar != null ? thisVar.getCurrentProgress() : null;
                        updateRegistration(3, maxProgress);
                        updateRegistration(4, currentProgress);
                        // safeUnbox turns a missing field or a null value into 0, so a null
                        // maximum yields setProgress(bar, 0, current).
                        Integer maxProgressValue = maxProgress != null ? maxProgress.get() : null;
                        Integer currentProgressValue = currentProgress != null ? currentProgress.get() : null;
                        maxProgressGet = safeUnbox(maxProgressValue);
                        currentProgressGet = safeUnbox(currentProgressValue);
                    }
                    if ((dirtyFlags & 800) != 0) {
                        ObservableField<String> content = thisVar != null ? thisVar.getContent() : null;
                        updateRegistration(5, content);
                        if (content != null) {
                            contentGet = content.get();
                        }
                    }
                    if ((dirtyFlags & 832) != 0) {
                        ObservableField<Boolean> showProgressBar = thisVar != null ? thisVar.isShowProgressBar() : null;
                        updateRegistration(6, showProgressBar);
                        Boolean showProgressBarValue = showProgressBar != null ? showProgressBar.get() : null;
                        // A missing field or a null value gives false, which hides the bar below.
                        isShowProgressBar = safeUnbox(showProgressBarValue);
                    }
                    if ((dirtyFlags & 896) != 0) {
                        ObservableField<Boolean> showUpdateButton = thisVar != null ? thisVar.isShowUpdateButton() : null;
                        updateRegistration(7, showUpdateButton);
                        Boolean showUpdateButtonValue = showUpdateButton != null ? showUpdateButton.get() : null;
                        isShowUpdateButton = safeUnbox(showUpdateButtonValue);
                    }
                } else {
                    // This branch is reached only when no bit is set, and then every view call
                    // below is skipped, since each mask lies inside 1023.
                    isShowUpdateButton = false;
                    isShowProgressBar = false;
                    versionGet = null;
                    oldversionGet = null;
                    toWebPassEmptyParameterPack = null;
                    maxProgressGet = 0;
                    currentProgressGet = 0;
                    contentGet = null;
                    aaaPassEmptyParameterPack = null;
                    updateCommandPassEmptyParameterPack = null;
                    buttonTextGet = null;
                }
                if ((dirtyFlags & 772) != 0) {
                    BindingAdapters.setText((TextView) this.mboundView1, versionGet);
                }
                if ((dirtyFlags & 770) != 0) {
                    BindingAdapters.setText((TextView) this.mboundView2, oldversionGet);
                }
                if ((dirtyFlags & 800) != 0) {
                    BindingAdapters.setText((TextView) this.mboundView3, contentGet);
                }
                // Example: a new view model (bit 256) rebinds all three click commands, while a
                // buttonText change (bit 1) only resets the update button's text through mask 769.
                if ((dirtyFlags & 768) != 0) {
                    AppUtils.throttleClicks((TextView) this.mboundView4, toWebPassEmptyParameterPack);
                    AppUtils.throttleClicks((AppCompatTextView) this.mboundView6, aaaPassEmptyParameterPack);
                    AppUtils.throttleClicks((AppCompatTextView) this.mboundView7, updateCommandPassEmptyParameterPack);
                }
                // Visibility and progress values are applied by separate masks, so the bar's
                // values still update while it is hidden.
                if ((dirtyFlags & 832) != 0) {
                    AppUtils.setVisibleOrGone((ProgressBar) this.mboundView5, isShowProgressBar);
                }
                if ((dirtyFlags & 792) != 0) {
                    BindingAdapters.setProgress((ProgressBar) this.mboundView5, maxProgressGet, currentProgressGet);
                }
                if ((dirtyFlags & 896) != 0) {
                    // Both buttons share one flag, so they appear and disappear together.
                    AppUtils.setVisibleOrGone((AppCompatTextView) this.mboundView6, isShowUpdateButton);
                    AppUtils.setVisibleOrGone((AppCompatTextView) this.mboundView7, isShowUpdateButton);
                }
                if ((dirtyFlags & 769) != 0) {
                    // mboundView7 takes its text from buttonText and its click from
                    // getUpdateCommand.
                    BindingAdapters.setText((AppCompatTextView) this.mboundView7, buttonTextGet);
                }
                return;
            }
            default: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                // Selector bits are 1 enabledFlag, 2 readyFlag, 4 connectedFlag, 8 power, 16 mode,
                // 32 view model and 64 full refresh.
                SendControlViewModel thisVar = (SendControlViewModel) this.mViewModel;
                // 0 is View.VISIBLE and is kept unless power reads false.
                int rowVisibility = 0;
                boolean firstChecked;
                boolean secondChecked;
                BindingCommand viewCommand;
                BindingCommand secondCommand;
                BindingCommand firstCommand;
                String stateTextGet;
                boolean active;
                // 127 covers all seven selector bits.
                if ((127 & dirtyFlags) != 0) {
                    // Mask 117 (1, 4, 16, 32, 64) matches the first check image's inputs: its own
                    // flag plus connectedFlag and mode.
                    if ((dirtyFlags & 117) != 0) {
                        ObservableField<Boolean> firstCheckedField = thisVar != null ? thisVar.enabledFlag : null;
                        updateRegistration(0, firstCheckedField);
                        firstChecked = safeUnbox(firstCheckedField != null ? firstCheckedField.get() : null);
                    } else {
                        firstChecked = false;
                    }
                    if ((dirtyFlags & 118) != 0) {
                        ObservableField<Boolean> secondCheckedField = thisVar != null ? thisVar.readyFlag : null;
                        updateRegistration(1, secondCheckedField);
                        secondChecked = safeUnbox(secondCheckedField != null ? secondCheckedField.get() : null);
                    } else {
                        secondChecked = false;
                    }
                    if ((dirtyFlags & 96) != 0 && thisVar != null) {
                        viewCommand = thisVar.powerCommand;
                        secondCommand = thisVar.modeCommand;
                        firstCommand = thisVar.sendCommand;
                    } else {
                        viewCommand = null;
                        secondCommand = null;
                        firstCommand = null;
                    }
                    // Mask 119 adds bits 1 and 2 because each check image redraw also needs fresh
                    // active and state-text values. For example, flags 2 alone skips 117 but
                    // matches 118 and 119, so only the second image is redrawn, with current
                    // connectedFlag and mode.
                    if ((dirtyFlags & 119) != 0) {
                        ObservableField<Boolean> activeField;
                        ObservableField<String> stateTextField;
                        if (thisVar != null) {
                            activeField = thisVar.connectedFlag;
                            stateTextField = thisVar.mode;
                        } else {
                            activeField = null;
                            stateTextField = null;
                        }
                        // connectedFlag uses slot 2 and mode slot 4, leaving slot 3 for power
                        // below.
                        updateRegistration(2, activeField);
                        updateRegistration(4, stateTextField);
                        Boolean activeValue = activeField != null ? activeField.get() : null;
                        if (stateTextField != null) {
                            stateTextGet = stateTextField.get();
                        } else {
                            stateTextGet = null;
                        }
                        active = safeUnbox(activeValue);
                    } else {
                        active = false;
                        stateTextGet = null;
                    }
                    // Mask 104 (8, 32, 64) is power, view model and full refresh.
                    long rowsDirty = dirtyFlags & 104;
                    if (rowsDirty != 0) {
                        ObservableField<Boolean> showRowsField = thisVar != null ? thisVar.power : null;
                        updateRegistration(3, showRowsField);
                        boolean showRows = safeUnbox(showRowsField != null ? showRowsField.get() : null);
                        if (rowsDirty != 0) {
                            dirtyFlags |= showRows ? 256L : 128L;
                        }
                        // A false or null power hides both rows with GONE; true leaves them
                        // VISIBLE.
                        if (!showRows) {
                            rowVisibility = View.GONE;
                        }
                    }
                } else {
                    secondChecked = false;
                    firstChecked = false;
                    active = false;
                    viewCommand = null;
                    secondCommand = null;
                    firstCommand = null;
                    stateTextGet = null;
                }
                // Uses the same mask as the computation above, so rowVisibility is applied only
                // when it was just computed.
                if ((dirtyFlags & 104) != 0) {
                    ((RelativeLayout) this.mboundView1).setVisibility(rowVisibility);
                    ((RelativeLayout) this.mboundView2).setVisibility(rowVisibility);
                }
                // The first area runs sendCommand, the second modeCommand and the state view
                // powerCommand; all three are null when there is no view model.
                if ((dirtyFlags & 96) != 0) {
                    AppUtils.throttleClicks((LinearLayout) this.mboundView3, firstCommand);
                    AppUtils.throttleClicks((LinearLayout) this.mboundView5, secondCommand);
                    AppUtils.throttleClicks(this.mboundView7, viewCommand);
                }
                if ((dirtyFlags & 117) != 0) {
                    BindingAdapters.setCheckImage((ImageView) this.mboundView4, firstChecked, active, stateTextGet);
                }
                if ((dirtyFlags & 118) != 0) {
                    BindingAdapters.setCheckImage((ImageView) this.mboundView6, secondChecked, active, stateTextGet);
                }
                if ((dirtyFlags & 116) != 0) {
                    // Mask 116 leaves out both check flags because the background depends only on
                    // connectedFlag and mode.
                    BindingAdapters.setStateBackground(this.mboundView7, active, stateTextGet);
                }
                return;
            }
        }
    }

    /**
     * True while any bit is set; it serves both kinds since it only tests for non-zero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Resets to the current kind's full-refresh bit alone (512 or 64), which every mask in that
     * branch includes, then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        switch (bindingKind) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = 512L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    this.mDirtyFlags = 64L;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (bindingKind) {
            case 0:
                switch (localFieldId) {
                    case 0:
                        return onChangeButtonText((ObservableField) object, fieldId);
                    case 1:
                        return onChangeOldversion((ObservableField) object, fieldId);
                    case 2:
                        return onChangeVersion((ObservableField) object, fieldId);
                    case 3:
                        return onChangeMaxProgress((ObservableField) object, fieldId);
                    case 4:
                        return onChangeCurrentProgress((ObservableField) object, fieldId);
                    case 5:
                        return onChangeContent((ObservableField) object, fieldId);
                    case 6:
                        return onChangeShowProgressBar((ObservableField) object, fieldId);
                    case 7:
                        return onChangeShowUpdateButton((ObservableField) object, fieldId);
                    default:
                        return false;
                }
            default:
                if (fieldId == 0) {
                    switch (localFieldId) {
                        case 0:
                            synchronized (this) {
                                this.mDirtyFlags |= 1L;
                            }
                            return true;
                        case 1:
                            synchronized (this) {
                                this.mDirtyFlags |= 2L;
                            }
                            return true;
                        case 2:
                            synchronized (this) {
                                this.mDirtyFlags |= 4L;
                            }
                            return true;
                        case 3:
                            synchronized (this) {
                                this.mDirtyFlags |= 8L;
                            }
                            return true;
                        case 4:
                            synchronized (this) {
                                this.mDirtyFlags |= 16L;
                            }
                            return true;
                        default:
                            break;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (bindingKind) {
            case 0:
                if (42 != variableId) {
                    return false;
                }
                this.mViewModel = (UpdateApkVersionViewModel) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                notifyPropertyChanged(42);
                super.requestRebind();
                return true;
            default:
                if (18 != variableId) {
                    return false;
                }
                this.mViewModel = (SendControlViewModel) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
                return true;
        }
    }
}
