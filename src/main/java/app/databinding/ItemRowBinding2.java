/*
 * Binds one list row's views to a ChargeControlViewModel item, turning its observable fields into
 * text, visibility, backgrounds, enabled state and click handlers. The constructor captures
 * sixteen tagged views and calls invalidateAll. setVariable stores the item and onFieldChange
 * records which observed field changed, each as a bit in dirtyFlags, and both ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the fields whose masks match,
 * re-registers listeners on them and applies the results to the views. Text typed into inputField
 * flows back through clickHandler into unitText, which marks slot 0 dirty and starts another pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import app.animation.FocusBackgroundListener;
import me.frame.mvvm.binding.command.BindingCommand;
import app.bms.ui.ChargeControlViewModel;
import app.bms.util.HexUtils;
import checks.Checks;
import common.AppContext;
import app.room.BindingAdapters;
import app.tasks.StringResources;
import app.util2.AppUtils;

/**
 * Bound row view. Each observed item field has a slot 0..10, and slot n sets bit 1<<n in
 * dirtyFlags. Bit 11 (2048) means a new item and bit 12 (4096) means a full rebind. Every mask in
 * executeBindings includes bit 12.
 */
public final class ItemRowBinding2 extends ViewDataBinding {
    /**
     * Read once into a local at the start of executeBindings. When it is null, every field read
     * gives null, so strings stay null and safeUnbox yields 0 or false. Assigning it directly sets
     * no dirty bit, so setVariable is the path that schedules a rebind.
     */
    public ChargeControlViewModel item;
    /**
     * Attached to inputField only when bit 12 is set, so it works after a full rebind. Writing
     * unitText notifies slot 0 if that field is registered, which sets bit 0 and re-runs every
     * block that depends on the unit text.
     */
    public final InverseBindingListener clickHandler = () -> {
        // Two-way text of the input field: what the user types goes back into unitText.
        ChargeControlViewModel item = this.item;
        // Typed text is dropped when there is no item or the item has no unitText field.
        if (item != null && item.unitText != null) {
            item.unitText.set(TextViewBindingAdapter.getTextString(ItemRowBinding2.this.inputField));
        }
    };
    /**
     * Starts with all bits set, but the constructor's final call to invalidateAll replaces this
     * with 4096.
     */
    public long dirtyFlags = -1;

    /**
     * These views come from mapBindings indices 1 to 15, and the field order does not follow the
     * index order, e.g. titleText is index 10 and rowLayout is index 2.
     */
    public final RelativeLayout relativeStatus;
    public final TextView titleText;
    public final ImageView selectIcon;
    public final View divider;
    public final LinearLayout relativeSelect;
    public final ImageView imageBackground;
    public final TextView subtitleText;
    public final RelativeLayout rowLayout;
    public final LinearLayout contentLayout;
    public final AppCompatTextView valueText;
    public final TextInputEditText inputField;
    public final TextView labelText;
    public final TextView hintText;
    public final LinearLayout tvContainer;
    public final ImageView iconImage;

    public ItemRowBinding2(View rootView) {
        // 11 equals the number of observed slots, 0 through 10, that onFieldChange handles.
        super(null, rootView, 11);
        // Sixteen slots: index 0 is the root and indices 1 to 15 are the child views. Each cast
        // below must match the view type found at that index.
        Object[] mapped = ViewDataBinding.mapBindings(null, rootView, 16, null, null);

        ((RelativeLayout) mapped[0]).setTag(null);

        RelativeLayout relativeStatus = (RelativeLayout) mapped[1];
        this.relativeStatus = relativeStatus;
        relativeStatus.setTag(null);

        TextView titleText = (TextView) mapped[10];
        this.titleText = titleText;
        titleText.setTag(null);

        ImageView selectIcon = (ImageView) mapped[11];
        this.selectIcon = selectIcon;
        selectIcon.setTag(null);

        View divider = (View) mapped[12];
        this.divider = divider;
        divider.setTag(null);

        LinearLayout relativeSelect = (LinearLayout) mapped[13];
        this.relativeSelect = relativeSelect;
        relativeSelect.setTag(null);

        ImageView imageBackground = (ImageView) mapped[14];
        this.imageBackground = imageBackground;
        imageBackground.setTag(null);

        TextView subtitleText = (TextView) mapped[15];
        this.subtitleText = subtitleText;
        subtitleText.setTag(null);

        RelativeLayout rowContainerLayout = (RelativeLayout) mapped[2];
        this.rowLayout = rowContainerLayout;
        rowContainerLayout.setTag(null);

        LinearLayout contentLayout = (LinearLayout) mapped[3];
        this.contentLayout = contentLayout;
        contentLayout.setTag(null);

        AppCompatTextView valueText = (AppCompatTextView) mapped[4];
        this.valueText = valueText;
        valueText.setTag(null);

        TextInputEditText inputField = (TextInputEditText) mapped[5];
        this.inputField = inputField;
        inputField.setTag(null);

        TextView labelText = (TextView) mapped[6];
        this.labelText = labelText;
        labelText.setTag(null);

        TextView hintText = (TextView) mapped[7];
        this.hintText = hintText;
        hintText.setTag(null);

        LinearLayout tvContainer = (LinearLayout) mapped[8];
        this.tvContainer = tvContainer;
        tvContainer.setTag(null);

        ImageView iconImage = (ImageView) mapped[9];
        this.iconImage = iconImage;
        iconImage.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(rootView);
        // Sets bit 12 and schedules the first full pass, so every view gets its initial values.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the same lock the setters use, so a bit set by onFieldChange or
        // setVariable while this pass runs is kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChargeControlViewModel item = this.item;

        // Zero, false and null are the defaults, and View.VISIBLE is 0. Each local is written
        // under the same mask that later applies it to a view.
        BindingCommand onResetCommand = null;
        boolean enabledFlag = false;
        String titleVal = null;
        String hintTextVal = null;
        BindingCommand onConfirmCommand = null;
        BindingCommand onChargeCommand = null;
        int selectIconVisibility = 0;
        int inputVisibility = 0;
        int labelVisibility = 0;
        String modeKey = null;
        BindingCommand onDischargeCommand = null;
        BindingCommand onToggleCommand = null;
        String subTitleVal = null;
        String unitValue = null;
        int rowVisibility = 0;
        int limitVal = 0;
        BindingCommand onStartCommand = null;
        int contentVisibility = 0;
        boolean visibleFlag = false;
        int labelResId = 0;
        int iconResId = 0;
        int tvContainerVisibility = 0;

        // 0x1fff covers bits 0 to 12, so any field slot, a new item or a full rebind enters this
        // read phase.
        if ((flags & 0x1fffL) != 0) {
            // 0x1d01 is slots 0, 8 and 10 plus bits 11 and 12, because unitValue feeds the unit
            // blocks (slot 0), the status row (slot 8) and the select row (slot 10). Example: if
            // only visibleFlag changes, flags is 256, this mask matches and unitText is re-read
            // for the status row.
            if ((flags & 0x1d01L) != 0) {
                ObservableField unitText = item != null ? item.unitText : null;
                // Ties changes of this field to case 0 of onFieldChange. Passing null drops any
                // earlier registration for slot 0.
                this.updateRegistration(0, unitText);

                unitValue = unitText != null ? (String) unitText.get() : null;

                if ((flags & 0x1801L) != 0) {
                    // Both comparisons use the same resource, so eqResource and eqRoot are always
                    // equal. contentLayout is therefore hidden exactly when tvContainer is shown,
                    // and the reverse.
                    boolean eqResource = TextUtils.equals(unitValue, this.contentLayout.getResources().getString(2131886800));
                    boolean eqRoot = TextUtils.equals(unitValue, this.tvContainer.getResources().getString(2131886800));

                    if ((flags & 0x1801L) != 0) {
                        // Bits from 15 upward record which branch each comparison took; no mask in
                        // this method tests bits above 12.
                        flags |= eqResource ? 65536L : 32768L;
                    }
                    if ((flags & 0x1801L) != 0) {
                        flags |= eqRoot ? 4194304L : 2097152L;
                    }

                    contentVisibility = eqResource ? View.GONE : View.VISIBLE;
                    tvContainerVisibility = eqRoot ? View.VISIBLE : View.GONE;
                }
            }

            if ((flags & 0x1802L) != 0) {
                ObservableField labelResField = item != null ? item.labelResId : null;
                this.updateRegistration(1, labelResField);
                // A null Integer unboxes to 0, and iconImage then gets resource 0 as its
                // background.
                labelResId = ViewDataBinding.safeUnbox(labelResField != null ? (Integer) labelResField.get() : null);
            }

            // The commands are plain fields that are not observed, so they are re-read only for a
            // new item or a full rebind.
            if ((flags & 0x1800L) != 0 && item != null) {
                onResetCommand = item.onResetCommand;
                onConfirmCommand = item.onConfirmCommand;
                onChargeCommand = item.onChargeCommand;
                onDischargeCommand = item.onDischargeCommand;
                onToggleCommand = item.onToggleCommand;
                onStartCommand = item.onStartCommand;
            }

            // The mask includes slot 10 because the enabled-state block also depends on modeKey.
            if ((flags & 0x1c04L) != 0) {
                ObservableField enabledFlagField = item != null ? item.enabledFlag : null;
                this.updateRegistration(2, enabledFlagField);
                enabledFlag = ViewDataBinding.safeUnbox(enabledFlagField != null ? (Boolean) enabledFlagField.get() : null);
            }

            // Title and subtitle are read together because the formatted label needs both. A
            // change in slot 9 therefore also re-reads the title.
            if ((flags & 0x1a08L) != 0) {
                ObservableField titleTextField = null;
                ObservableField subtitleTextField = null;

                if (item != null) {
                    titleTextField = item.titleText;
                    subtitleTextField = item.subtitleText;
                }

                this.updateRegistration(3, titleTextField);
                this.updateRegistration(9, subtitleTextField);

                titleVal = titleTextField != null ? (String) titleTextField.get() : null;
                subTitleVal = subtitleTextField != null ? (String) subtitleTextField.get() : null;

                if ((flags & 0x1808L) != 0) {
                    // selectIcon is hidden when the title equals this resource string. The same
                    // string picks the tvContainer background further down.
                    boolean eqTitleResource = TextUtils.equals(titleVal, this.selectIcon.getResources().getString(2131886868));
                    if ((flags & 0x1808L) != 0) {
                        flags |= eqTitleResource ? 1048576L : 524288L;
                    }
                    selectIconVisibility = eqTitleResource ? View.GONE : View.VISIBLE;
                }
            }

            if ((flags & 0x1810L) != 0) {
                ObservableField currentTextField = item != null ? item.currentText : null;
                this.updateRegistration(4, currentTextField);

                String currentTextVal = currentTextField != null ? (String) currentTextField.get() : null;
                // TextUtils.equals with a null text gives false, so a missing currentText hides
                // rowLayout.
                boolean eqCurrentRes = TextUtils.equals(currentTextVal, this.rowLayout.getResources().getString(2131886937));

                if ((flags & 0x1810L) != 0) {
                    flags |= eqCurrentRes ? 262144L : 131072L;
                }
                rowVisibility = eqCurrentRes ? View.VISIBLE : View.GONE;
            }

            if ((flags & 0x1820L) != 0) {
                ObservableField limitValField = item != null ? item.limitValue : null;
                this.updateRegistration(5, limitValField);
                // Used as the input type of inputField. A null field becomes 0.
                limitVal = ViewDataBinding.safeUnbox(limitValField != null ? (Integer) limitValField.get() : null);
            }

            if ((flags & 0x1840L) != 0) {
                ObservableField hintTextField = item != null ? item.hintText : null;
                this.updateRegistration(6, hintTextField);

                hintTextVal = hintTextField != null ? (String) hintTextField.get() : null;
                // Null or "" counts as empty. Example: hint "" gives inputVisibility VISIBLE (0)
                // and labelVisibility GONE (8). A non-empty hint shows it in labelText and hides
                // the input.
                boolean isEmpty = TextUtils.isEmpty(hintTextVal);

                inputVisibility = isEmpty ? View.VISIBLE : View.GONE;
                labelVisibility = isEmpty ? View.GONE : View.VISIBLE;

                if ((flags & 0x1840L) != 0) {
                    flags |= isEmpty ? 16793600L : 8396800L;
                }
            }

            if ((flags & 0x1c80L) != 0) {
                ObservableField iconResIdField = item != null ? item.iconResId : null;
                this.updateRegistration(7, iconResIdField);
                // Passed together with modeKey to bindIcon. A null field becomes 0.
                iconResId = ViewDataBinding.safeUnbox(iconResIdField != null ? (Integer) iconResIdField.get() : null);
            }

            if ((flags & 0x1901L) != 0) {
                ObservableField visibleFlagField = item != null ? item.visibleFlag : null;
                this.updateRegistration(8, visibleFlagField);
                // Drives both the status row and the background image below.
                visibleFlag = ViewDataBinding.safeUnbox(visibleFlagField != null ? (Boolean) visibleFlagField.get() : null);
            }

            // 0x1c85 covers slots 0, 2, 7 and 10, every slot whose block also reads modeKey:
            // select row, enabled state and icon.
            if ((flags & 0x1c85L) != 0) {
                ObservableField modeKeyField = item != null ? item.modeKey : null;
                this.updateRegistration(10, modeKeyField);
                modeKey = modeKeyField != null ? (String) modeKeyField.get() : null;
            }
        }

        // Status row visibility
        if ((flags & 0x1901L) != 0) {
            View relativeStatusView = this.relativeStatus;
            Checks.checkNotNullParameter("relative", relativeStatusView);
            Checks.checkNotNullParameter("name", unitValue);

            // The status row shows only when visibleFlag is true and the unit text differs from
            // resource string 2131886798.
            if (visibleFlag) {
                if (unitValue.equals(StringResources.getString(2131886798))) {
                    relativeStatusView.setVisibility(View.GONE);
                } else {
                    relativeStatusView.setVisibility(View.VISIBLE);
                }
            } else {
                relativeStatusView.setVisibility(View.GONE);
            }
        }

        // this.titleText & container
        if ((flags & 0x1808L) != 0) {
            // Runs on a title change (slot 3) or a new item. A subtitle change alone (slot 9) does
            // not reach this block.
            BindingAdapters.setText(this.titleText, titleVal);
            this.selectIcon.setVisibility(selectIconVisibility);
            BindingAdapters.setText(this.subtitleText, titleVal);

            View tvContainerView = this.tvContainer;
            Checks.checkNotNullParameter("tv", tvContainerView);
            Checks.checkNotNullParameter("name", titleVal);

            // This is the same comparison that set selectIconVisibility, so the icon's visibility
            // and the container's background change together.
            if (titleVal.equals(StringResources.getString(2131886868))) {
                tvContainerView.setBackgroundResource(2131165327);
            } else {
                tvContainerView.setBackgroundResource(2131165539);
            }
        }

        // setIconState
        if ((flags & 0x1c80L) != 0) {
            // Re-applied when the icon resource or modeKey changes.
            BindingAdapters.bindIcon(this.selectIcon, iconResId, modeKey);
        }

        // throttleClicks
        if ((flags & 0x1800L) != 0) {
            // Each view sends its clicks to one command of the current item, and is rebound
            // whenever the item is replaced.
            AppUtils.throttleClicks(this.selectIcon, onStartCommand);
            AppUtils.throttleClicks(this.divider, onResetCommand);
            AppUtils.throttleClicks(this.relativeSelect, onToggleCommand);
            AppUtils.throttleClicks(this.labelText, onChargeCommand);
            AppUtils.throttleClicks(this.hintText, onDischargeCommand);
            AppUtils.throttleClicks(this.tvContainer, onConfirmCommand);
        }

        // Enabled states
        if ((flags & 0x1c04L) != 0) {
            // The divider's background follows both enabledFlag and modeKey.
            BindingAdapters.setStateBackground(this.divider, enabledFlag, modeKey);

            TextInputEditText inputFieldView = this.inputField;
            Checks.checkNotNullParameter("tv", inputFieldView);

            // The input is editable only when modeKey is "1" and enabledFlag is true. Any other
            // key, including null, disables it.
            if ("1".equals(modeKey)) {
                inputFieldView.setEnabled(enabledFlag);
            } else {
                inputFieldView.setEnabled(false);
            }

            // A new listener is set each time this block runs, replacing the one set before.
            inputFieldView.setOnFocusChangeListener(new FocusBackgroundListener(inputFieldView, 0));

            TextView hintTextView = this.hintText;
            Checks.checkNotNullParameter("tv", hintTextView);

            // White text only for mode "1" while enabled; every other case uses #38383A.
            if ("1".equals(modeKey)) {
                if (enabledFlag) {
                    hintTextView.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    hintTextView.setTextColor(Color.parseColor("#38383A"));
                }
            } else {
                hintTextView.setTextColor(Color.parseColor("#38383A"));
            }
        }

        // Select mode visibility
        if ((flags & 0x1c01L) != 0) {
            View relativeSelectView = this.relativeSelect;
            Checks.checkNotNullParameter("relative", relativeSelectView);
            Checks.checkNotNullParameter("name", unitValue);

            // The select row shows only for mode "1" with the unit equal to string 2131886798, the
            // same string that hides the status row. With mode "1" and visibleFlag true, exactly
            // one of the two rows is visible.
            if ("1".equals(modeKey)) {
                if (unitValue.equals(StringResources.getString(2131886798))) {
                    relativeSelectView.setVisibility(View.VISIBLE);
                } else {
                    relativeSelectView.setVisibility(View.GONE);
                }
            } else {
                relativeSelectView.setVisibility(View.GONE);
            }
        }

        // Background drawable logic
        if ((flags & 0x1900L) != 0) {
            View bgImageView = this.imageBackground;
            Checks.checkNotNullParameter("imageView", bgImageView);

            // The background drawable is swapped by visibleFlag alone.
            if (visibleFlag) {
                bgImageView.setBackgroundResource(2131689542);
            } else {
                bgImageView.setBackgroundResource(2131689579);
            }
        }

        // Base views visibility
        if ((flags & 0x1810L) != 0) {
            // VISIBLE only when currentText matched its resource string.
            this.rowLayout.setVisibility(rowVisibility);
        }
        if ((flags & 0x1801L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            // Writes the unit text into the input. Together with clickHandler this makes the field
            // two-way.
            BindingAdapters.setText(this.inputField, unitValue);
            this.tvContainer.setVisibility(tvContainerVisibility);
        }

        // Formatted unit labels
        if ((flags & 0x1a08L) != 0) {
            TextView valueTextView = this.valueText;
            Checks.checkNotNullParameter("relative", valueTextView);
            Checks.checkNotNullParameter("unit", subTitleVal);
            Checks.checkNotNullParameter("name", titleVal);

            HexUtils hexUtils = HexUtils.INSTANCE;
            Context context = AppContext.getContext();
            Checks.checkNotNullExpressionValue("getContext(...)", context);

            // name, then the unit in an accent color, then a full-width colon
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Example: title "Volt" and subtitle "V" give start 4 and end 5, so only "V" is
            // colored, followed by the colon.
            builder.append(titleVal);
            int start = builder.length();
            builder.append(subTitleVal);
            int end = builder.length();
            builder.append("\uFF1A");
            int color = androidx.core.content.ContextCompat.getColor(context, 2131034176);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
            // does not take the color.
            builder.setSpan(new ForegroundColorSpan(color), start, end, 33);

            valueTextView.setText(builder);
        }

        // Hint field visibility
        if ((flags & 0x1840L) != 0) {
            // The input and the label swap visibility depending on whether the hint is empty.
            this.inputField.setVisibility(inputVisibility);
            this.labelText.setVisibility(labelVisibility);
            BindingAdapters.setText(this.labelText, hintTextVal);
        }

        // Input Type SDK logic
        if ((flags & 0x1820L) != 0 && Build.VERSION.SDK_INT >= 3) {
            // limitVal is used directly as the InputType bitmask.
            this.inputField.setInputType(limitVal);
        }

        // Editing listener binding
        if ((flags & 0x1000L) != 0) {
            // Attached only on a full rebind (bit 12), not on every field change. The listener
            // pushes edits back into unitText.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.clickHandler);
        }

        // Background
        if ((flags & 0x1802L) != 0) {
            View iconView = this.iconImage;
            Checks.checkNotNullParameter("imageView", iconView);
            // A zero resource from a null or missing field clears the background.
            iconView.setBackgroundResource(labelResId);
        }
    }

    /**
     * True while any change is still waiting for executeBindings to apply it.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the writers, so it sees a consistent value.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with bit 12 alone. Bit 12 is in every mask, so the next
     * executeBindings rebinds every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        // Schedules executeBindings; it does not run it immediately.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value changes, marks a slot
        // dirty. Returning true makes the base class request a rebind; returning false ignores the
        // event.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            default:
                // Slot numbers outside 0 to 10 are ignored.
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 41 is accepted. Any other id returns false so the caller knows this
        // binding does not hold it. A value of another type fails the cast.
        if (41 == variableId) {
            this.item = (ChargeControlViewModel) value;
            synchronized (this) {
                // Bit 11 is in every read mask, so the next pass re-reads every field and command
                // of the new item.
                this.dirtyFlags |= 2048L;
            }
            // Tells listeners of this binding that its item changed.
            this.notifyPropertyChanged(41);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
