/*
 * Binds one of four layouts to its model: index 0 drives a progress screen with version text, a
 * progress bar, finish and success states and confirm and cancel commands, and indexes 1 to 3
 * drive list rows backed by ItemStateViewModel, CellInfoViewModel and CellVoltageViewModel. The
 * constructor maps the inflated views into shared fields whose types depend on the layout.
 * setVariable stores the model and sets that layout's variable bit, onFieldChange sets one bit per
 * observed slot, and invalidateAll replaces the flags with the layout's full-refresh bit.
 * executeBindings snapshots the flags, rereads and re-registers each observable whose mask is
 * dirty, then writes only the views whose masks are hit. After construction, every change to the
 * shared flags in this class happens under a lock on this instance.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.room.BindingAdapters;
import checks.Checks;
import app.bms.ui.CellInfoViewModel;
import app.bms.ui.CellVoltageViewModel;
import app.bms.ui.ItemStateViewModel;
import common.Analytics;
import common.AppContext;
import me.frame.mvvm.binding.command.BindingCommand;
import app.util2.AppUtils;

import com.jaltetor.bms.viewmodel.BleOtaActivityViewModel;

/**
 * Binding shared by four layouts; {@link #index} selects which one this instance serves.
 */
public final class BleOtaActivityBinding extends ViewDataBinding {
    /**
     * Values are 1, 2 and 3 as passed to the constructor, and 0 for any other value, which the
     * default branch forces. Every overridden method switches on it and casts the view fields to
     * that layout's types, so changing it after construction can make those casts throw.
     */
    public int index;
    /**
     * For index 0 this is the cancel text view. For 1 to 3 it is the bound view model, cast to
     * that layout's type in executeBindings.
     */
    public Object itemOrView;
    /**
     * For every layout, bit 1<<n is set when observed slot n changes. The next bit up after the
     * slots is the variable bit, and the one above that is the full-refresh bit: 0x40 and 0x80 for
     * index 0, 0x20 and 0x40 for 1, 0x40 and 0x80 for 2, and 0x10 and 0x20 for 3.
     */
    public long mDirtyFlags;
    /**
     * Written in every layout: version text for index 0, title text and its visibility for 1, the
     * two-digit count for 2, and the status style for 3.
     */
    public final TextView titleView;
    /**
     * A ProgressBar for index 0 and a TextView for the others; executeBindings casts it
     * accordingly.
     */
    public final View thirdView;
    /**
     * A LinearLayout for indexes 1 to 3, whose visibility or layout params are bound. For index 0
     * it is an AppCompatTextView that shows only on success and fires the confirm command.
     */
    public final View firstView;
    /**
     * For index 0, an AppCompatTextView bound to the finish visibility and the cancel command. For
     * index 1, the LinearLayout that takes the click command. For index 2, a TextView with name,
     * blink and ohm-driven visibility. For index 3, a TextView with status style and label.
     */
    public final View secondView;
    /**
     * For index 0, the BleOtaActivityViewModel stored by setVariable, null until then. For indexes
     * 1 to 3, a TextView captured in the constructor that shows the subtitle, the name or the
     * value with its unit.
     */
    public Object modelOrView;

    /**
     * The layout number must match the view tree under the given root, because each branch casts
     * the mapped views to fixed types and a mismatch throws ClassCastException. localFieldCount is
     * static because it runs inside the super call, before this instance's fields are set.
     */
    public BleOtaActivityBinding(View view, int layout) {
        super(null, view, localFieldCount(layout));
        index = layout;
        // Layouts 1 to 3 each have their own branch; any other value, including 0, takes the
        // default branch.
        switch (layout) {
            case 1:
                {
                    // Six views are mapped for this layout; views[0] is only untagged and is not
                    // kept in a field.
                    Object[] views = ViewDataBinding.mapBindings(null, view, 6, null, null);
                    // -1 marks every bit pending while views are tagged. invalidateAll below
                    // replaces it with the layout's single full-refresh bit.
                    mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    (firstView = (LinearLayout) views[1]).setTag(null);
                    (secondView = (LinearLayout) views[2]).setTag(null);
                    (titleView = (TextView) views[3]).setTag(null);
                    // The fourth mapped view is kept in modelOrView because this layout keeps its
                    // model in itemOrView.
                    View textView = (TextView) views[4];
                    modelOrView = textView;
                    textView.setTag(null);
                    (thirdView = (TextView) views[5]).setTag(null);
                    // setRootTag stores this binding on the root view, so the framework can later
                    // find the binding from that view.
                    setRootTag(view);
                    // After invalidateAll only the full-refresh bit is set, and every setter mask
                    // in executeBindings includes it, so the first executeBindings pass writes
                    // every view.
                    invalidateAll();
                    return;
                }
            case 2:
                {
                    // Only five views are mapped here, and the root itself, views[0], becomes
                    // firstView.
                    Object[] views = ViewDataBinding.mapBindings(null, view, 5, null, null);
                    mDirtyFlags = -1L;
                    (firstView = (LinearLayout) views[0]).setTag(null);
                    (titleView = (TextView) views[1]).setTag(null);
                    (secondView = (TextView) views[2]).setTag(null);
                    View textView = (TextView) views[3];
                    modelOrView = textView;
                    textView.setTag(null);
                    (thirdView = (TextView) views[4]).setTag(null);
                    setRootTag(view);
                    invalidateAll();
                    return;
                }
            case 3:
                {
                    Object[] views = ViewDataBinding.mapBindings(null, view, 6, null, null);
                    mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    (firstView = (LinearLayout) views[1]).setTag(null);
                    (titleView = (TextView) views[2]).setTag(null);
                    (secondView = (TextView) views[3]).setTag(null);
                    View textView = (TextView) views[4];
                    modelOrView = textView;
                    textView.setTag(null);
                    (thirdView = (TextView) views[5]).setTag(null);
                    setRootTag(view);
                    invalidateAll();
                    return;
                }
            default:
                {
                    // views[3] is taken out first and later stored in itemOrView, because this
                    // layout keeps its model in modelOrView and has no item variable.
                    Object[] views = ViewDataBinding.mapBindings(null, view, 6, null, null);
                    AppCompatTextView cancelView = (AppCompatTextView) views[3];
                    // Without this, an input such as 4 would stay 4, and every other switch would
                    // then run its default branch, which is layout 3's code, against these index 0
                    // views.
                    index = 0;
                    // The cancel view lives in itemOrView for the whole life of an index 0
                    // binding, and executeBindings casts it back to AppCompatTextView.
                    itemOrView = cancelView;
                    mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    (titleView = (TextView) views[1]).setTag(null);
                    (thirdView = (ProgressBar) views[2]).setTag(null);
                    (firstView = (AppCompatTextView) views[4]).setTag(null);
                    (secondView = (AppCompatTextView) views[5]).setTag(null);
                    ((AppCompatTextView) itemOrView).setTag(null);
                    setRootTag(view);
                    invalidateAll();
                    return;
                }
        }
    }

    // Number of observed fields of each layout's variable
    private static int localFieldCount(int layout) {
        // Layout 1 observes slots 0–4, layout 2 slots 0–5, layout 3 slots 0–3, and index 0 slots
        // 0–5. Each count must match the slots executeBindings passes to updateRegistration and the
        // slots onFieldChange accepts for that layout.
        switch (layout) {
            case 1:
                return 5;
            case 2:
                return 6;
            case 3:
                return 4;
            default:
                return 6;
        }
    }

    /**
     * Each branch follows the same pattern. It snapshots and clears the flags, then for each dirty
     * mask reads the observable from the model, re-registers it in its slot and computes a value,
     * and finally writes each view whose mask is dirty. A null model or null observable yields
     * null text, false or 0.
     */
    @Override
    public final void executeBindings() {
        switch (index) {
            case 0:
                {
                    long dirtyFlags;
                    // Snapshot and clear under the lock. A change flagged by onFieldChange or
                    // setVariable while views are being written sets fresh bits for the next pass
                    // instead of being wiped here.
                    synchronized (this) {
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0L;
                    }
                    // Null until setVariable runs; every getter call below is skipped in that
                    // case, and each value falls back to null, false or 0.
                    BleOtaActivityViewModel viewModel = (BleOtaActivityViewModel) this.modelOrView;
                    int finishVisibility;
                    String cancelText;
                    BindingCommand cancel;
                    BindingCommand confirm;
                    String versionText;
                    int progressValue;
                    int maxProgressValue;
                    int successVisibility;
                    // 0xff covers the six slot bits, the variable bit 0x40 and the full-refresh
                    // bit 0x80.
                    if ((0xffL & dirtyFlags) != 0L) {
                        // 0xc3 is slot 0, slot 1, the variable bit and the full-refresh bit, so
                        // the bar is recomputed when either progress field, the model or
                        // everything changes.
                        if ((dirtyFlags & 0xc3L) != 0L) {
                            ObservableField currentProgress;
                            ObservableField maxProgress;
                            if (viewModel != null) {
                                currentProgress = viewModel.getCurrentProgress();
                                maxProgress = viewModel.getMaxProgress();
                            } else {
                                maxProgress = null;
                                currentProgress = null;
                            }
                            // Slot numbers here match the bits onFieldChange sets: slot 0 gives 1,
                            // slot 1 gives 2, and so on up to slot 5, which gives 0x20.
                            updateRegistration(0, currentProgress);
                            updateRegistration(1, maxProgress);
                            // The casts throw ClassCastException if a field holds another type. A
                            // null field or null value passes as null, and safeUnbox then turns it
                            // into 0, so with no model the bar gets 0 of 0.
                            Integer currentValue = currentProgress != null ? (Integer) currentProgress.get() : null;
                            Integer maxValue = maxProgress != null ? (Integer) maxProgress.get() : null;
                            progressValue = ViewDataBinding.safeUnbox(currentValue);
                            maxProgressValue = ViewDataBinding.safeUnbox(maxValue);
                        } else {
                            progressValue = 0;
                            maxProgressValue = 0;
                        }
                        // The commands are plain getters, not observables, so they are read again
                        // only for a new model or a full refresh, which is mask 0xc0.
                        if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                            confirm = viewModel.getConfirm();
                            cancel = viewModel.getCancel();
                        } else {
                            confirm = null;
                            cancel = null;
                        }
                        // Slot 2 plus the variable and full-refresh bits.
                        long finishFlags = dirtyFlags & 0xc4L;
                        if (finishFlags != 0L) {
                            ObservableField isfinish;
                            if (viewModel != null) {
                                isfinish = viewModel.getIsfinish();
                            } else {
                                isfinish = null;
                            }
                            updateRegistration(2, isfinish);
                            // A null field or null value unboxes to false, so the finish view
                            // defaults to GONE.
                            boolean finished = ViewDataBinding.safeUnbox(isfinish != null ? (Boolean) isfinish.get() : null);
                            if (finishFlags != 0L) {
                                dirtyFlags |= finished ? 512L : 256L;
                            }
                            // Example: isfinish holding true gives VISIBLE for secondView; false
                            // or null gives GONE.
                            if (!finished) {
                                finishVisibility = View.GONE;
                            } else {
                                finishVisibility = View.VISIBLE;
                            }
                        } else {
                            // 0 equals View.VISIBLE, but it only fills the variable here: the
                            // matching view write below uses the same mask and is skipped.
                            finishVisibility = 0;
                        }
                        // Slot 3 controls the visibility of the confirm view and the cancel view
                        // together.
                        long successFlags = dirtyFlags & 0xc8L;
                        if (successFlags != 0L) {
                            ObservableField success;
                            if (viewModel != null) {
                                success = viewModel.isSuccess();
                            } else {
                                success = null;
                            }
                            updateRegistration(3, success);
                            boolean succeeded = ViewDataBinding.safeUnbox(success != null ? (Boolean) success.get() : null);
                            if (successFlags != 0L) {
                                dirtyFlags |= succeeded ? 2048L : 1024L;
                            }
                            if (!succeeded) {
                                successVisibility = View.GONE;
                            } else {
                                successVisibility = View.VISIBLE;
                            }
                        } else {
                            successVisibility = 0;
                        }
                        // Slot 4 is the cancel label; its text goes to the cancel view held in
                        // itemOrView.
                        if ((dirtyFlags & 0xd0L) != 0L) {
                            ObservableField cancelTv;
                            if (viewModel != null) {
                                cancelTv = viewModel.getCancelTv();
                            } else {
                                cancelTv = null;
                            }
                            updateRegistration(4, cancelTv);
                            if (cancelTv != null) {
                                cancelText = (String) cancelTv.get();
                            } else {
                                cancelText = null;
                            }
                        } else {
                            cancelText = null;
                        }
                        // Slot 5 is the version string, which is shown in titleView.
                        if ((dirtyFlags & 0xe0L) != 0L) {
                            ObservableField version;
                            if (viewModel != null) {
                                version = viewModel.getVersion();
                            } else {
                                version = null;
                            }
                            updateRegistration(5, version);
                            if (version != null) {
                                versionText = (String) version.get();
                            } else {
                                versionText = null;
                            }
                        } else {
                            versionText = null;
                        }
                    } else {
                        // These values are never written: with no bit of 0xff set, every view
                        // write below is skipped, since each write mask lies inside 0xff.
                        progressValue = 0;
                        maxProgressValue = 0;
                        successVisibility = 0;
                        versionText = null;
                        finishVisibility = 0;
                        confirm = null;
                        cancel = null;
                        cancelText = null;
                    }
                    // Each write is guarded by the same mask that computed its value, so a value
                    // that was defaulted above is never written to a view.
                    if ((dirtyFlags & 0xe0L) != 0L) {
                        BindingAdapters.setText(this.titleView, versionText);
                    }
                    if ((dirtyFlags & 0xc3L) != 0L) {
                        // Max is passed first, then current: current 30 and max 100 pass as (bar,
                        // 100, 30).
                        BindingAdapters.setProgress((ProgressBar) thirdView, maxProgressValue, progressValue);
                    }
                    // A true success shows both the confirm view and the cancel view; false or
                    // null hides both.
                    if ((dirtyFlags & 0xc8L) != 0L) {
                        ((AppCompatTextView) this.firstView).setVisibility(successVisibility);
                        ((AppCompatTextView) this.itemOrView).setVisibility(successVisibility);
                    }
                    // The confirm view fires confirm, while both secondView and the cancel view
                    // fire cancel. When the model is null, both commands are passed as null.
                    if ((dirtyFlags & 0xc0L) != 0L) {
                        AppUtils.throttleClicks((AppCompatTextView) this.firstView, confirm);
                        AppUtils.throttleClicks((AppCompatTextView) this.secondView, cancel);
                        AppUtils.throttleClicks((AppCompatTextView) this.itemOrView, cancel);
                    }
                    // Only secondView follows the finish state.
                    if ((dirtyFlags & 0xc4L) != 0L) {
                        ((AppCompatTextView) this.secondView).setVisibility(finishVisibility);
                    }
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        BindingAdapters.setText((AppCompatTextView) this.itemOrView, cancelText);
                    }
                    return;
                }
            // Item row layout: slot bits 1 to 0x10, the item bit 0x20 and the full-refresh bit
            // 0x40.
            case 1:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0L;
                    }
                    // The ItemStateViewModel stored by setVariable. Its observables are public
                    // fields read directly, so a null item makes every slot null.
                    ItemStateViewModel item = (ItemStateViewModel) this.itemOrView;
                    String titleValue;
                    int visibility;
                    boolean expanded;
                    String subtitleValue;
                    String valueValue;
                    BindingCommand clickCommand;
                    // 0x7f covers the five slot bits, the item bit and the full-refresh bit.
                    if ((0x7fL & dirtyFlags) != 0L) {
                        if ((dirtyFlags & 0x61L) != 0L) {
                            ObservableField titleText;
                            if (item != null) {
                                titleText = item.titleText;
                            } else {
                                titleText = null;
                            }
                            updateRegistration(0, titleText);
                            if (titleText != null) {
                                titleValue = (String) titleText.get();
                            } else {
                                titleValue = null;
                            }
                        } else {
                            titleValue = null;
                        }
                        // Slot 1 plus the item and full-refresh bits.
                        long visibleFlags = dirtyFlags & 0x62L;
                        if (visibleFlags != 0L) {
                            ObservableField visibleFlag;
                            if (item != null) {
                                visibleFlag = item.visibleFlag;
                            } else {
                                visibleFlag = null;
                            }
                            updateRegistration(1, visibleFlag);
                            boolean visible = ViewDataBinding.safeUnbox(visibleFlag != null ? (Boolean) visibleFlag.get() : null);
                            if (visibleFlags != 0L) {
                                dirtyFlags |= visible ? 256L : 128L;
                            }
                            // Example: visibleFlag holding true gives VISIBLE for firstView; false
                            // or null gives GONE.
                            if (!visible) {
                                visibility = View.GONE;
                            } else {
                                visibility = View.VISIBLE;
                            }
                        } else {
                            visibility = 0;
                        }
                        if ((dirtyFlags & 0x64L) != 0L) {
                            ObservableField expandedFlag;
                            if (item != null) {
                                expandedFlag = item.expandedFlag;
                            } else {
                                expandedFlag = null;
                            }
                            updateRegistration(2, expandedFlag);
                            // A null flag counts as false when passed to setTextVisible on
                            // titleView.
                            expanded = ViewDataBinding.safeUnbox(expandedFlag != null ? (Boolean) expandedFlag.get() : null);
                        } else {
                            expanded = false;
                        }
                        if ((dirtyFlags & 0x68L) != 0L) {
                            ObservableField subtitleText;
                            if (item != null) {
                                subtitleText = item.subtitleText;
                            } else {
                                subtitleText = null;
                            }
                            updateRegistration(3, subtitleText);
                            if (subtitleText != null) {
                                subtitleValue = (String) subtitleText.get();
                            } else {
                                subtitleValue = null;
                            }
                        } else {
                            subtitleValue = null;
                        }
                        if ((dirtyFlags & 0x70L) != 0L) {
                            ObservableField valueText;
                            if (item != null) {
                                valueText = item.valueText;
                            } else {
                                valueText = null;
                            }
                            updateRegistration(4, valueText);
                            if (valueText != null) {
                                valueValue = (String) valueText.get();
                            } else {
                                valueValue = null;
                            }
                        } else {
                            valueValue = null;
                        }
                        // clickCommand is a plain field, so it is read again only for a new item
                        // or a full refresh, which is mask 0x60.
                        clickCommand = (dirtyFlags & 0x60L) != 0L && item != null ? item.clickCommand : null;
                    } else {
                        clickCommand = null;
                        visibility = 0;
                        expanded = false;
                        titleValue = null;
                        subtitleValue = null;
                        valueValue = null;
                    }
                    // firstView's visibility follows visibleFlag, and secondView takes the click
                    // command.
                    if ((dirtyFlags & 0x62L) != 0L) {
                        ((LinearLayout) this.firstView).setVisibility(visibility);
                    }
                    if ((dirtyFlags & 0x60L) != 0L) {
                        AppUtils.throttleClicks((LinearLayout) this.secondView, clickCommand);
                    }
                    // titleView is written twice, once for the expanded state and once for its
                    // text. The two writes use separate masks, so a change to one slot does not
                    // rewrite the other.
                    if ((dirtyFlags & 0x64L) != 0L) {
                        BindingAdapters.setTextVisible(this.titleView, expanded);
                    }
                    if ((dirtyFlags & 0x61L) != 0L) {
                        BindingAdapters.setText(this.titleView, titleValue);
                    }
                    if ((dirtyFlags & 0x68L) != 0L) {
                        // Here modelOrView is this layout's subtitle TextView, not a model.
                        BindingAdapters.setText((TextView) this.modelOrView, subtitleValue);
                    }
                    if ((dirtyFlags & 0x70L) != 0L) {
                        BindingAdapters.setText((TextView) thirdView, valueValue);
                    }
                    return;
                }
            // Cell info layout: slot bits 1 to 0x20 for ohmSymbol, selected, colorCode, count,
            // note and name, with the item bit 0x40 and the full-refresh bit 0x80.
            case 2:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0L;
                    }
                    // The CellInfoViewModel stored by setVariable; its observables are public
                    // fields.
                    CellInfoViewModel item = (CellInfoViewModel) this.itemOrView;
                    int extraVisibility;
                    String noteText;
                    String nameText;
                    String colorCodeText;
                    int countValue;
                    String ohmText;
                    int secondVisibility;
                    int selectedVisibility;
                    if ((0xffL & dirtyFlags) != 0L) {
                        // ohmSymbol drives three writes: the text of thirdView and the visibility
                        // of secondView and modelOrView.
                        long ohmFlags = dirtyFlags & 0xc1L;
                        // Starts at GONE so that, when the selected branch runs, only a true
                        // selection changes it to 0, which is View.VISIBLE.
                        selectedVisibility = View.GONE;
                        if (ohmFlags != 0L) {
                            ObservableField ohmSymbol;
                            if (item != null) {
                                ohmSymbol = item.ohmSymbol;
                            } else {
                                ohmSymbol = null;
                            }
                            updateRegistration(0, ohmSymbol);
                            if (ohmSymbol != null) {
                                ohmText = (String) ohmSymbol.get();
                            } else {
                                ohmText = null;
                            }
                            // Both comparisons use the same string resource, looked up through
                            // each view's resources. TextUtils.equals treats null as unequal to
                            // any non-null string, so a null ohmText counts as no match.
                            boolean matchesSecond = TextUtils.equals(ohmText,
                                    ((TextView) this.secondView).getResources().getString(2131886853));
                            boolean matchesExtra = TextUtils.equals(ohmText,
                                    ((TextView) this.modelOrView).getResources().getString(2131886853));
                            if (ohmFlags != 0L) {
                                dirtyFlags |= matchesSecond ? 8192L : 4096L;
                            }
                            if ((dirtyFlags & 0xc1L) != 0L) {
                                dirtyFlags |= matchesExtra ? 2048L : 1024L;
                            }
                            // A match hides secondView and shows modelOrView. No match, including
                            // a null ohmText, shows secondView and hides modelOrView.
                            secondVisibility = matchesSecond ? View.GONE : View.VISIBLE;
                            if (!matchesExtra) {
                                extraVisibility = View.GONE;
                            } else {
                                extraVisibility = View.VISIBLE;
                            }
                        } else {
                            secondVisibility = 0;
                            ohmText = null;
                            extraVisibility = 0;
                        }
                        long selectedFlags = dirtyFlags & 0xc2L;
                        if (selectedFlags != 0L) {
                            ObservableField selected;
                            if (item != null) {
                                selected = item.selected;
                            } else {
                                selected = null;
                            }
                            updateRegistration(1, selected);
                            // A null selection unboxes to false, which leaves firstView GONE.
                            boolean isSelected = ViewDataBinding.safeUnbox(selected != null ? (Boolean) selected.get() : null);
                            if (selectedFlags != 0L) {
                                dirtyFlags |= isSelected ? 512L : 256L;
                            }
                            if (isSelected) {
                                selectedVisibility = 0;
                            }
                        } else {
                            selectedVisibility = 0;
                        }
                        if ((dirtyFlags & 0xc4L) != 0L) {
                            ObservableField colorCode;
                            if (item != null) {
                                colorCode = item.colorCode;
                            } else {
                                colorCode = null;
                            }
                            updateRegistration(2, colorCode);
                            if (colorCode != null) {
                                colorCodeText = (String) colorCode.get();
                            } else {
                                colorCodeText = null;
                            }
                        } else {
                            colorCodeText = null;
                        }
                        if ((dirtyFlags & 0xc8L) != 0L) {
                            ObservableField count;
                            if (item != null) {
                                count = item.count;
                            } else {
                                count = null;
                            }
                            updateRegistration(3, count);
                            // A null count becomes 0 and is shown below as 00.
                            countValue = ViewDataBinding.safeUnbox(count != null ? (Integer) count.get() : null);
                        } else {
                            countValue = 0;
                        }
                        if ((dirtyFlags & 0xd0L) != 0L) {
                            ObservableField note;
                            if (item != null) {
                                note = item.note;
                            } else {
                                note = null;
                            }
                            updateRegistration(4, note);
                            if (note != null) {
                                noteText = (String) note.get();
                            } else {
                                noteText = null;
                            }
                        } else {
                            noteText = null;
                        }
                        if ((dirtyFlags & 0xe0L) != 0L) {
                            ObservableField name;
                            if (item != null) {
                                name = item.name;
                            } else {
                                name = null;
                            }
                            updateRegistration(5, name);
                            if (name != null) {
                                nameText = (String) name.get();
                            } else {
                                nameText = null;
                            }
                        } else {
                            nameText = null;
                        }
                    } else {
                        countValue = 0;
                        selectedVisibility = 0;
                        secondVisibility = 0;
                        extraVisibility = 0;
                        ohmText = null;
                        noteText = null;
                        nameText = null;
                        colorCodeText = null;
                    }
                    // 0xc2 is the selected slot plus the item and full-refresh bits.
                    if ((0xc2L & dirtyFlags) != 0L) {
                        ((LinearLayout) this.firstView).setVisibility(selectedVisibility);
                    }
                    if ((0xc8L & dirtyFlags) != 0L) {
                        TextView countView = this.titleView;
                        Checks.checkParameterNotNull("tv", countView);
                        // Two-digit display of the count
                        if (countValue < 10) {
                            // Example: 7 shows as 07 and 12 shows as 12; only values below 10 get
                            // the leading zero.
                            countView.setText("0" + countValue);
                        } else {
                            countView.setText(String.valueOf(countValue));
                        }
                    }
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        View animatedView = (TextView) this.secondView;
                        Checks.checkParameterNotNull("tv", animatedView);
                        // noteText is null whenever the item, its note slot or that slot's value
                        // is null, and a null note clears the animation like any other text.
                        // The animation is loaded again on every note change, before it is known
                        // whether it will be started.
                        Animation animation = AnimationUtils.loadAnimation(AppContext.get(), com.jaltetor.bms.R.anim.blink);
                        // The comparison is exact, so a note such as "01" or " 1" clears the
                        // animation as well.
                        if ("1".equals(noteText)) {
                            animatedView.startAnimation(animation);
                        } else {
                            animatedView.clearAnimation();
                        }
                    }
                    // thirdView gets the raw ohm text, while secondView and modelOrView take the
                    // visibilities computed from the two comparisons.
                    if ((dirtyFlags & 0xc1L) != 0L) {
                        ((TextView) this.secondView).setVisibility(secondVisibility);
                        ((TextView) this.modelOrView).setVisibility(extraVisibility);
                        BindingAdapters.setText((TextView) thirdView, ohmText);
                    }
                    // secondView and modelOrView both show the same name, and the ohm comparison
                    // decides which of them is visible.
                    if ((dirtyFlags & 0xe0L) != 0L) {
                        BindingAdapters.setText((TextView) this.secondView, nameText);
                        BindingAdapters.setText((TextView) this.modelOrView, nameText);
                    }
                    // colorCode is passed through setHintText to all three text views under the
                    // same mask.
                    if ((dirtyFlags & 0xc4L) != 0L) {
                        BindingAdapters.setHintText((TextView) this.secondView, colorCodeText);
                        BindingAdapters.setHintText((TextView) this.modelOrView, colorCodeText);
                        BindingAdapters.setHintText((TextView) thirdView, colorCodeText);
                    }
                    return;
                }
            // Cell voltage layout: slot bits 1 to 8 for status, label, value and note, with the
            // item bit 0x10 and the full-refresh bit 0x20.
            default:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0L;
                    }
                    // The CellVoltageViewModel stored by setVariable. Its status field is read as
                    // the text style, and its note field is read as the unit.
                    CellVoltageViewModel item = (CellVoltageViewModel) this.itemOrView;
                    // Stays null; it is the unit used when the note observable is null.
                    String noValue = null;
                    String styleText;
                    String labelText;
                    String valueText;
                    String unitText;
                    int thirdVisibility;
                    int extraVisibility;
                    if ((0x3fL & dirtyFlags) != 0L) {
                        if ((dirtyFlags & 0x31L) != 0L) {
                            ObservableField style;
                            if (item != null) {
                                // 0x31 is slot 0 plus the item and full-refresh bits.
                                style = item.status;
                            } else {
                                style = null;
                            }
                            updateRegistration(0, style);
                            if (style != null) {
                                styleText = (String) style.get();
                            } else {
                                styleText = null;
                            }
                        } else {
                            styleText = null;
                        }
                        if ((dirtyFlags & 0x32L) != 0L) {
                            ObservableField label;
                            if (item != null) {
                                label = item.label;
                            } else {
                                label = null;
                            }
                            updateRegistration(1, label);
                            if (label != null) {
                                labelText = (String) label.get();
                            } else {
                                labelText = null;
                            }
                        } else {
                            labelText = null;
                        }
                        // Value and unit are read and re-registered together under 0x3c, so a
                        // change to either one refreshes the combined text.
                        if ((dirtyFlags & 0x3cL) != 0L) {
                            ObservableField value;
                            ObservableField unit;
                            if (item != null) {
                                value = item.value;
                                unit = item.note;
                            } else {
                                unit = null;
                                value = null;
                            }
                            updateRegistration(2, value);
                            updateRegistration(3, unit);
                            if (value != null) {
                                valueText = (String) value.get();
                            } else {
                                valueText = null;
                            }
                            unitText = unit != null ? (String) unit.get() : noValue;
                            // 0x38 leaves out the value bit. A change to the value alone skips the
                            // unit comparisons, and the visibility write below, which uses the
                            // same mask, is skipped too.
                            long unitFlags = dirtyFlags & 0x38L;
                            if (unitFlags != 0L) {
                                // Both comparisons use the same string resource through the two
                                // views' resources, and a null unit matches nothing.
                                boolean matchesExtra = TextUtils.equals(unitText,
                                        ((TextView) this.modelOrView).getResources().getString(2131886852));
                                boolean matchesThird = TextUtils.equals(unitText,
                                        ((TextView) thirdView).getResources().getString(2131886852));
                                if (unitFlags != 0L) {
                                    dirtyFlags |= matchesExtra ? 128L : 64L;
                                }
                                if ((dirtyFlags & 0x38L) != 0L) {
                                    dirtyFlags |= matchesThird ? 512L : 256L;
                                }
                                // Example: a unit equal to the resource string shows modelOrView
                                // and hides thirdView. Any other unit, or null, hides modelOrView
                                // and shows thirdView.
                                thirdVisibility = View.GONE;
                                extraVisibility = matchesExtra ? View.VISIBLE : View.GONE;
                                if (!matchesThird) {
                                    thirdVisibility = View.VISIBLE;
                                }
                            } else {
                                thirdVisibility = 0;
                                extraVisibility = 0;
                            }
                        } else {
                            thirdVisibility = 0;
                            extraVisibility = 0;
                            unitText = null;
                            valueText = null;
                        }
                    } else {
                        thirdVisibility = 0;
                        extraVisibility = 0;
                        unitText = null;
                        labelText = null;
                        valueText = null;
                        styleText = null;
                    }
                    // Bit 0x20 is this layout's full-refresh bit. onFieldChange sets only 1 to 8
                    // and setVariable sets only 0x10, so the column weight is recomputed only after
                    // invalidateAll, never when the item or one of its fields changes.
                    if ((0x20L & dirtyFlags) != 0L) {
                        LinearLayout layout = (LinearLayout) this.firstView;
                        Checks.checkParameterNotNull("layout", layout);
                        // Column weight depends on the saved app language
                        String language = Analytics.getInstance().getString("Language");
                        // An empty or null language leaves the layout params as they are.
                        if (!TextUtils.isEmpty(language)) {
                            // Only the exact value "zh" gets weight 1.3, and any other non-empty
                            // language gets 2.7. A width of 0 means the width comes from the
                            // weight inside a horizontal LinearLayout parent.
                            if (Checks.areEqual(language, "zh")) {
                                layout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.3F));
                                layout.setGravity(Gravity.RIGHT);
                                layout.requestLayout();
                            } else {
                                layout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.7F));
                                layout.setGravity(Gravity.RIGHT);
                                layout.requestLayout();
                            }
                        }
                    }
                    // The status style applies to titleView and secondView alike.
                    if ((dirtyFlags & 0x31L) != 0L) {
                        BindingAdapters.setTextStyle(this.titleView, styleText);
                        BindingAdapters.setTextStyle((TextView) this.secondView, styleText);
                    }
                    if ((dirtyFlags & 0x32L) != 0L) {
                        BindingAdapters.setText((TextView) this.secondView, labelText);
                    }
                    if ((dirtyFlags & 0x38L) != 0L) {
                        ((TextView) this.modelOrView).setVisibility(extraVisibility);
                        ((TextView) thirdView).setVisibility(thirdVisibility);
                    }
                    // Both text views receive the same value and unit, and the unit comparison
                    // above decides which one is visible.
                    if ((dirtyFlags & 0x3cL) != 0L) {
                        BindingAdapters.setValueWithUnit((TextView) this.modelOrView, valueText, unitText);
                        BindingAdapters.setValueWithUnit((TextView) thirdView, valueText, unitText);
                    }
                    return;
                }
        }
    }

    /**
     * All four branches run the same check under the lock. Any set bit, including a full-refresh
     * bit, counts as pending, so a new binding reports pending until its first executeBindings
     * pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (index) {
            case 0:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            case 1:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            case 2:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
            default:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    return pending;
                }
        }
    }

    /**
     * Replaces the flags rather than ORing them, using the layout's full-refresh bit: 0x80 for
     * index 0 and 2, 0x40 for 1, 0x20 for 3. Pending field bits are dropped, but every mask in
     * executeBindings includes the full-refresh bit, so those views are rewritten anyway.
     */
    @Override
    public final void invalidateAll() {
        switch (index) {
            case 0:
                synchronized (this) {
                    mDirtyFlags = 128L;
                }
                // requestRebind asks the data binding framework to schedule executeBindings rather
                // than running it here.
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    mDirtyFlags = 64L;
                }
                requestRebind();
                return;
            case 2:
                synchronized (this) {
                    mDirtyFlags = 128L;
                }
                requestRebind();
                return;
            // 0x20 is a slot bit for indexes 0 and 2 but the full-refresh bit here, so each flag
            // value only has meaning for its own layout.
            default:
                synchronized (this) {
                    mDirtyFlags = 32L;
                }
                requestRebind();
                return;
        }
    }

    /**
     * Maps a change in observed slot n to bit 1<<n. Only fieldId 0, which data binding uses for a
     * change of the whole observable, is handled. Other field ids and unknown slots return false
     * and leave the flags alone. A known slot casts the object to ObservableField before checking
     * fieldId, so any other type throws ClassCastException.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (index) {
            // Slots 0 to 5 are progress, max progress, finish, success, cancel label and version,
            // which give bits 1 to 0x20.
            case 0:
                {
                    boolean handled = true;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                if (localFieldId != 3) {
                                    if (localFieldId != 4) {
                                        // Example: a new version string on slot 5 sets 0x20, which
                                        // only the 0xe0 masks in executeBindings include, so only
                                        // titleView's text is rewritten.
                                        if (localFieldId == 5) {
                                            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                                            if (fieldId == 0) {
                                                synchronized (this) {
                                                    mDirtyFlags |= 0x20L;
                                                    return handled;
                                                }
                                            }
                                        }
                                    } else {
                                        androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                                        if (fieldId == 0) {
                                            synchronized (this) {
                                                mDirtyFlags |= 0x10L;
                                                return handled;
                                            }
                                        }
                                    }
                                } else {
                                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                                    if (fieldId == 0) {
                                        synchronized (this) {
                                            mDirtyFlags |= 8L;
                                            return handled;
                                        }
                                    }
                                }
                            } else {
                                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 4L;
                                        return handled;
                                    }
                                }
                            }
                        } else {
                            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 2L;
                                    return handled;
                                }
                            }
                        }
                    } else {
                        androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 1L;
                                return handled;
                            }
                        }
                    }
                    // Reached for a slot above 5 or a fieldId other than 0.
                    return false;
                }
            // Five slots, 0 to 4, for title, visible flag, expanded flag, subtitle and value; slot
            // 5 and above return false.
            case 1:
                {
                    boolean handled = true;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                if (localFieldId != 3) {
                                    // Example: a subtitle change on slot 3 sets 8, which the 0x68
                                    // mask catches, so only the subtitle TextView is rewritten.
                                    if (localFieldId == 4) {
                                        ObservableField field = (ObservableField) object;
                                        if (fieldId == 0) {
                                            synchronized (this) {
                                                mDirtyFlags |= 0x10L;
                                                return handled;
                                            }
                                        }
                                    }
                                } else {
                                    ObservableField field = (ObservableField) object;
                                    if (fieldId == 0) {
                                        synchronized (this) {
                                            mDirtyFlags |= 8L;
                                            return handled;
                                        }
                                    }
                                }
                            } else {
                                ObservableField field = (ObservableField) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 4L;
                                        return handled;
                                    }
                                }
                            }
                        } else {
                            ObservableField field = (ObservableField) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 2L;
                                    return handled;
                                }
                            }
                        }
                    } else {
                        ObservableField field = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 1L;
                                return handled;
                            }
                        }
                    }
                    return false;
                }
            // Six slots, 0 to 5, for ohmSymbol, selected, colorCode, count, note and name.
            case 2:
                {
                    boolean handled = true;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                if (localFieldId != 3) {
                                    if (localFieldId != 4) {
                                        if (localFieldId == 5) {
                                            ObservableField field = (ObservableField) object;
                                            if (fieldId == 0) {
                                                synchronized (this) {
                                                    mDirtyFlags |= 0x20L;
                                                    return handled;
                                                }
                                            }
                                        }
                                    } else {
                                        ObservableField field = (ObservableField) object;
                                        if (fieldId == 0) {
                                            synchronized (this) {
                                                mDirtyFlags |= 0x10L;
                                                return handled;
                                            }
                                        }
                                    }
                                } else {
                                    ObservableField field = (ObservableField) object;
                                    if (fieldId == 0) {
                                        synchronized (this) {
                                            // Example: a count change on slot 3 sets 8, which the
                                            // 0xc8 mask catches, so only the two-digit count in
                                            // titleView is rewritten.
                                            mDirtyFlags |= 8L;
                                            return handled;
                                        }
                                    }
                                }
                            } else {
                                ObservableField field = (ObservableField) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 4L;
                                        return handled;
                                    }
                                }
                            }
                        } else {
                            ObservableField field = (ObservableField) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 2L;
                                    return handled;
                                }
                            }
                        }
                    } else {
                        ObservableField field = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 1L;
                                return handled;
                            }
                        }
                    }
                    return false;
                }
            // Four slots, 0 to 3, for status, label, value and note. 0x10 is never set here
            // because it is this layout's item bit.
            default:
                {
                    boolean handled = true;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                // Example: a unit change on slot 3 sets 8, which both 0x38 and
                                // 0x3c include, so the visibilities and the combined text are
                                // rewritten. A value change on slot 2 sets 4, which only 0x3c
                                // includes.
                                if (localFieldId == 3) {
                                    ObservableField field = (ObservableField) object;
                                    if (fieldId == 0) {
                                        synchronized (this) {
                                            mDirtyFlags |= 8L;
                                            return handled;
                                        }
                                    }
                                }
                            } else {
                                ObservableField field = (ObservableField) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 4L;
                                        return handled;
                                    }
                                }
                            }
                        } else {
                            ObservableField field = (ObservableField) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 2L;
                                    return handled;
                                }
                            }
                        }
                    } else {
                        ObservableField field = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 1L;
                                return handled;
                            }
                        }
                    }
                    return false;
                }
        }
    }

    /**
     * Each layout accepts one variable id: 6, 2, 7 and 15 for index 0 to 3. Other ids return false
     * without touching the flags. A value of another type throws ClassCastException before any
     * field or flag changes. Null passes the cast and is stored, after which executeBindings reads
     * every slot as null.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (index) {
            case 0:
                {
                    boolean handled;
                    if (6 == variableId) {
                        modelOrView = (BleOtaActivityViewModel) variable;
                        synchronized (this) {
                            // 0x40 is index 0's variable bit. It appears in every mask of
                            // executeBindings, so all views refresh from the new model.
                            mDirtyFlags |= 0x40L;
                        }
                        // notifyPropertyChanged tells observers of this binding about the variable
                        // id. requestRebind schedules executeBindings, whose updateRegistration
                        // calls then move each slot's listener to the new model's observables.
                        notifyPropertyChanged(6);
                        requestRebind();
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    boolean handled;
                    if (2 == variableId) {
                        itemOrView = (ItemStateViewModel) variable;
                        synchronized (this) {
                            // 0x20 is layout 1's item bit, and every write mask in its branch of
                            // executeBindings includes it.
                            mDirtyFlags |= 0x20L;
                        }
                        notifyPropertyChanged(2);
                        requestRebind();
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    boolean handled;
                    if (7 == variableId) {
                        itemOrView = (CellInfoViewModel) variable;
                        synchronized (this) {
                            // 0x40 is layout 2's item bit, and every write mask in its branch of
                            // executeBindings includes it.
                            mDirtyFlags |= 0x40L;
                        }
                        notifyPropertyChanged(7);
                        requestRebind();
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    boolean handled;
                    if (15 == variableId) {
                        itemOrView = (CellVoltageViewModel) variable;
                        synchronized (this) {
                            // 0x10 is layout 3's item bit. It is in every write mask of that
                            // branch except the 0x20-only column weight block, so a new item
                            // leaves the weight as it was.
                            mDirtyFlags |= 0x10L;
                        }
                        notifyPropertyChanged(15);
                        requestRebind();
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
