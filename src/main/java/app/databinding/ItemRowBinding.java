package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.click.ViewClickListener;
import app.bms.ui.BatteryViewModel;
import app.bms.ui.InputViewModel2;
import app.bms.ui.SettingsViewModel;
import app.bms.ui.SettingsViewModel2;
import me.frame.mvvm.binding.command.BindingCommand;
import app.room.BindingAdapters;
import app.util2.AppUtils;

/**
 * One binding class shared by four item layouts; {@link #variant} selects the layout
 * and which of the untyped fields hold views or the bound model.
 */
public final class ItemRowBinding extends ViewDataBinding {
    /**
     * Chooses the layout shape and the binding logic. The constructor keeps 1, 2 and 3 and turns
     * any other index into 0, so every switch on it below sees only 0–3. The default branches of
     * executeBindings, invalidateAll, onFieldChange and setVariable therefore serve variant 3.
     */
    public int variant;
    /**
     * Variant 0: the InputViewModel2 model, null until setVariable supplies it. Variants 1 and 3:
     * the second row RelativeLayout. Variant 2: the root RelativeLayout. Each cast elsewhere in
     * this class assumes that the field holds the type its variant puts there.
     */
    public Object boundData;
    /**
     * Variant 0: a LinearLayout whose visibility follows the model. Variants 1 and 3: the
     * AppCompatTextView that receives text. Variant 2: a RelativeLayout that is shown and hidden
     * together with the root.
     */
    public final View contentView;
    /**
     * Clickable header in every variant. executeBindings hands it the model's first command
     * whenever the model is replaced or a full rebind is pending.
     */
    public final LinearLayout headerLayout;
    /**
     * Variants 1–3 set an image resource on it. Variant 0 instead gives it a click listener that
     * carries the current name text.
     */
    public final ImageView imageView;
    /**
     * Receives the second command in every variant. Variants 1 and 3 also style it through
     * setStateBackground, and variant 2 toggles its visibility.
     */
    public final View iconView;
    /**
     * Variant 0: the TextView showing the name field. Variants 1 and 3: the root RelativeLayout,
     * used as the first row. Variant 2: the SettingsViewModel2 model, null until setVariable.
     */
    public Object boundState;
    /**
     * Variant 0: the TextView showing the address field. Variant 1: the SettingsViewModel model.
     * Variant 2: the TextView showing the input field. Variant 3: the BatteryViewModel model.
     */
    public Object boundItem;
    /**
     * Bit k, for k below the slot count, marks observable slot k as changed. The next bit marks a
     * new model, and the one above it marks a full rebind. For example, variant 0 uses 0x1–0x4 for
     * its three fields, 0x8 for the model and 0x10 for invalidateAll. Every read and write holds
     * the lock on this.
     */
    public long dirtyFlags;

    /**
     * Maps the inflated view tree for the given variant, copies its six tagged views into the
     * fields in the order the layout's binding indices give, and schedules a first full bind. The
     * view must come from the layout matching variantIndex, or the casts below fail with
     * ClassCastException.
     */
    public ItemRowBinding(final View view, final int variantIndex) {
        // The third argument is the number of observable slots executeBindings registers: 5 for
        // variant 2, 6 for variants 1 and 3, and 3 otherwise. For example, index 7 gets 3 slots
        // and becomes variant 0 below.
        super(null, view, (variantIndex == 2) ? 5 : ((variantIndex == 1 || variantIndex == 3) ? 6 : 3));
        this.variant = variantIndex;
        switch (variantIndex) {
            case 1: {
                // Index 0 is the root view and indices 1–5 are the tagged children. All four
                // layouts expose exactly six, so the array position alone decides which field gets
                // which view.
                final Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 6, null, null);
                // invalidateAll at the end overwrites this value with the variant's full-rebind
                // bit, so the first executeBindings still recomputes everything.
                this.dirtyFlags = -1L;
                // Clearing the tag after mapping removes the marker the layout used to locate this
                // view.
                this.boundState = (RelativeLayout) mapBindings[0];
                ((RelativeLayout) this.boundState).setTag(null);
                this.boundData = (RelativeLayout) mapBindings[1];
                ((RelativeLayout) this.boundData).setTag(null);
                this.headerLayout = (LinearLayout) mapBindings[2];
                this.headerLayout.setTag(null);
                this.contentView = (AppCompatTextView) mapBindings[3];
                this.contentView.setTag(null);
                this.imageView = (ImageView) mapBindings[4];
                this.imageView.setTag(null);
                this.iconView = (View) mapBindings[5];
                this.iconView.setTag(null);
                // Attaches this binding to the root so that it can later be looked up from the
                // view.
                this.setRootTag(view);
                // Sets the full-rebind bit and schedules the first executeBindings for this
                // variant.
                this.invalidateAll();
                return;
            }
            // Here the root is the RelativeLayout kept in boundData, and boundItem receives a
            // TextView. boundState stays null until setVariable stores the model there.
            case 2: {
                final Object[] mapBindings2 = ViewDataBinding.mapBindings(null, view, 6, null, null);
                this.dirtyFlags = -1L;
                this.boundData = (RelativeLayout) mapBindings2[0];
                ((RelativeLayout) this.boundData).setTag(null);
                this.contentView = (RelativeLayout) mapBindings2[1];
                this.contentView.setTag(null);
                this.headerLayout = (LinearLayout) mapBindings2[2];
                this.headerLayout.setTag(null);
                this.boundItem = (TextView) mapBindings2[3];
                ((TextView) this.boundItem).setTag(null);
                this.imageView = (ImageView) mapBindings2[4];
                this.imageView.setTag(null);
                this.iconView = (View) mapBindings2[5];
                this.iconView.setTag(null);
                this.setRootTag(view);
                this.invalidateAll();
                return;
            }
            // Same view mapping as variant 1. The two differ only in which model class setVariable
            // accepts and which of its fields executeBindings reads.
            case 3: {
                final Object[] mapBindings3 = ViewDataBinding.mapBindings(null, view, 6, null, null);
                this.dirtyFlags = -1L;
                this.boundState = (RelativeLayout) mapBindings3[0];
                ((RelativeLayout) this.boundState).setTag(null);
                this.boundData = (RelativeLayout) mapBindings3[1];
                ((RelativeLayout) this.boundData).setTag(null);
                this.headerLayout = (LinearLayout) mapBindings3[2];
                this.headerLayout.setTag(null);
                this.contentView = (AppCompatTextView) mapBindings3[3];
                this.contentView.setTag(null);
                this.imageView = (ImageView) mapBindings3[4];
                this.imageView.setTag(null);
                this.iconView = (View) mapBindings3[5];
                this.iconView.setTag(null);
                this.setRootTag(view);
                this.invalidateAll();
                return;
            }
            // Variant 0 layout: the root is the LinearLayout header, and the two text views go
            // into boundItem and boundState. This leaves boundData free for the model.
            default: {
                final Object[] mapBindings4 = ViewDataBinding.mapBindings(null, view, 6, null, null);
                // Normalizing here makes every later switch treat an unknown index as variant 0.
                // Otherwise it would reach the default branches, which cast to variant 3 types.
                this.variant = 0;
                this.boundItem = (TextView) mapBindings4[1];
                this.boundState = (TextView) mapBindings4[2];
                this.dirtyFlags = -1L;
                this.headerLayout = (LinearLayout) mapBindings4[0];
                this.headerLayout.setTag(null);
                this.contentView = (LinearLayout) mapBindings4[3];
                this.contentView.setTag(null);
                this.imageView = (ImageView) mapBindings4[4];
                this.imageView.setTag(null);
                this.iconView = (ImageView) mapBindings4[5];
                this.iconView.setTag(null);
                ((TextView) this.boundItem).setTag(null);
                ((TextView) this.boundState).setTag(null);
                this.setRootTag(view);
                this.invalidateAll();
                return;
            }
        }
    }

    /**
     * Runs the branch for the current variant. It takes and clears the dirty bits, reads only the
     * model fields whose bits are set, and re-registers those fields so later changes reach
     * onFieldChange. It then pushes the values into views, each guarded by the same mask used to
     * compute it. Values computed while their mask is unset are placeholders that are never
     * applied.
     */
    @Override
    public final void executeBindings() {
        switch (this.variant) {
            case 0: {
                long dirtyFlags;
                // Snapshotting and clearing under the lock means a field change arriving during
                // this pass sets its bit again and triggers another pass, rather than being lost.
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // In variant 0, mask 0x19 covers visibility, 0x1A the name, 0x1C the address and
                // 0x18 the two commands. Each mask includes 0x8 (new model) and 0x10 (full
                // rebind), so either of those refreshes every view.
                final InputViewModel2 boundData = (InputViewModel2) this.boundData;
                int contentVisibility = 0;
                String titleText = null;
                String valueText;
                BindingCommand iconClick;
                BindingCommand headerClick;
                // 0x1F is the union of all variant 0 bits. With none set, every value takes its
                // empty default and no view is touched below.
                if ((dirtyFlags & 0x1FL) != 0L) {
                    if ((dirtyFlags & 0x19L) != 0L) {
                        ObservableField<Integer> visibilityField;
                        if (boundData != null) {
                            visibilityField = boundData.visibility;
                        } else {
                            visibilityField = null;
                        }
                        // Ties slot 0 to this field so its changes arrive in onFieldChange with n
                        // equal to 0. A null field, as when no model is set, clears the slot's
                        // earlier registration.
                        this.updateRegistration(0, visibilityField);
                        // safeUnbox turns null into 0, which equals View.VISIBLE, so a missing
                        // model or an unset value leaves the content shown.
                        contentVisibility = ViewDataBinding.safeUnbox(visibilityField != null ? visibilityField.get() : null);
                    }
                    if ((dirtyFlags & 0x1AL) != 0L) {
                        ObservableField<String> valueField;
                        if (boundData != null) {
                            valueField = boundData.name;
                        } else {
                            valueField = null;
                        }
                        this.updateRegistration(1, valueField);
                        if (valueField != null) {
                            valueText = valueField.get();
                        } else {
                            valueText = null;
                        }
                    } else {
                        valueText = null;
                    }
                    // The commands are plain fields, not observables. They are reread only when
                    // the model is replaced or everything is invalidated, never on a field change.
                    if ((dirtyFlags & 0x18L) != 0L && boundData != null) {
                        iconClick = boundData.cancelCommand;
                        headerClick = boundData.submitCommand;
                    } else {
                        iconClick = null;
                        headerClick = null;
                    }
                    if ((dirtyFlags & 0x1CL) != 0L) {
                        ObservableField<String> titleField;
                        if (boundData != null) {
                            titleField = boundData.address;
                        } else {
                            titleField = null;
                        }
                        this.updateRegistration(2, titleField);
                        if (titleField != null) {
                            titleText = titleField.get();
                        }
                    }
                } else {
                    titleText = null;
                    valueText = null;
                    iconClick = null;
                    headerClick = null;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    // The header gets submitCommand and the icon gets cancelCommand. With no
                    // model, both receive null.
                    AppUtils.throttleClicks(this.headerLayout, headerClick);
                    AppUtils.throttleClicks((ImageView) this.iconView, iconClick);
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    ((LinearLayout) this.contentView).setVisibility(contentVisibility);
                }
                // A fresh listener is built each time the name or the model changes. It therefore
                // always holds the current name text and the model's valueHandler, or null when
                // the model is absent.
                if ((dirtyFlags & 0x1AL) != 0L) {
                    this.imageView.setOnClickListener(new ViewClickListener(this.imageView, valueText,
                            boundData != null ? boundData.valueHandler : null, 2));
                    // The name text goes to the TextView in boundState, while the address below
                    // goes to the one in boundItem.
                    BindingAdapters.setText((TextView) this.boundState, valueText);
                }
                if ((dirtyFlags & 0x1CL) != 0L) {
                    BindingAdapters.setText((TextView) this.boundItem, titleText);
                }
                return;
            }
            case 1: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Variant 1 bits: slot 0 language 0x1, slot 1 manualMode 0x2, slot 2 password 0x4,
                // slot 3 titleRes 0x8, slot 4 autoMode 0x10 and slot 5 locked 0x20. The new model
                // is 0x40 and a full rebind 0x80. Every mask below contains 0xC0.
                final SettingsViewModel boundItem = (SettingsViewModel) this.boundItem;
                boolean commandState;
                BindingCommand headerClick;
                BindingCommand iconClick;
                int secondRowVisibility;
                String titleText;
                int iconRes;
                String command;
                int firstRowVisibility;
                if ((dirtyFlags & 0xFFL) != 0L) {
                    // Language and locked are read together under 0xE1. A change to either one
                    // recomputes both values passed to setStateBackground.
                    if ((dirtyFlags & 0xE1L) != 0L) {
                        ObservableField<String> commandField;
                        ObservableField<Boolean> stateField;
                        if (boundItem != null) {
                            commandField = boundItem.language;
                            stateField = boundItem.locked;
                        } else {
                            stateField = null;
                            commandField = null;
                        }
                        this.updateRegistration(0, commandField);
                        this.updateRegistration(5, stateField);
                        if (commandField != null) {
                            command = commandField.get();
                        } else {
                            command = null;
                        }
                        commandState = ViewDataBinding.safeUnbox(stateField != null ? stateField.get() : null);
                    } else {
                        command = null;
                        commandState = false;
                    }
                    if ((dirtyFlags & 0xC0L) != 0L && boundItem != null) {
                        headerClick = boundItem.saveAction;
                        iconClick = boundItem.resetAction;
                    } else {
                        headerClick = null;
                        iconClick = null;
                    }
                    // manualMode drives the second row. True gives VISIBLE, while false or null
                    // gives GONE, because safeUnbox yields false for null.
                    final long secondRowDirty = dirtyFlags & 0xC2L;
                    if (secondRowDirty != 0L) {
                        ObservableField<Boolean> secondRowField;
                        if (boundItem != null) {
                            secondRowField = boundItem.manualMode;
                        } else {
                            secondRowField = null;
                        }
                        this.updateRegistration(1, secondRowField);
                        final boolean visible = ViewDataBinding.safeUnbox(secondRowField != null ? secondRowField.get() : null);
                        if (secondRowDirty != 0L) {
                            dirtyFlags |= visible ? 2048L : 1024L;
                        }
                        if (!visible) {
                            secondRowVisibility = View.GONE;
                        } else {
                            secondRowVisibility = View.VISIBLE;
                        }
                    } else {
                        // This 0 is never applied, because the setter at the bottom is gated by
                        // the same 0xC2 mask.
                        secondRowVisibility = 0;
                    }
                    if ((dirtyFlags & 0xC4L) != 0L) {
                        ObservableField<String> titleField;
                        if (boundItem != null) {
                            titleField = boundItem.password;
                        } else {
                            titleField = null;
                        }
                        this.updateRegistration(2, titleField);
                        if (titleField != null) {
                            titleText = titleField.get();
                        } else {
                            titleText = null;
                        }
                    } else {
                        titleText = null;
                    }
                    if ((dirtyFlags & 0xC8L) != 0L) {
                        ObservableField<Integer> iconField;
                        if (boundItem != null) {
                            iconField = boundItem.titleRes;
                        } else {
                            iconField = null;
                        }
                        this.updateRegistration(3, iconField);
                        // titleRes is used below as an image resource id. A null value becomes 0.
                        iconRes = ViewDataBinding.safeUnbox(iconField != null ? iconField.get() : null);
                    } else {
                        iconRes = 0;
                    }
                    // autoMode drives the first row, which is the root RelativeLayout, by the same
                    // rule: true gives VISIBLE, anything else gives GONE.
                    final long firstRowDirty = dirtyFlags & 0xD0L;
                    if (firstRowDirty != 0L) {
                        ObservableField<Boolean> firstRowField;
                        if (boundItem != null) {
                            firstRowField = boundItem.autoMode;
                        } else {
                            firstRowField = null;
                        }
                        this.updateRegistration(4, firstRowField);
                        final boolean visible = ViewDataBinding.safeUnbox(firstRowField != null ? firstRowField.get() : null);
                        if (firstRowDirty != 0L) {
                            dirtyFlags |= visible ? 512L : 256L;
                        }
                        firstRowVisibility = visible ? View.VISIBLE : View.GONE;
                    } else {
                        firstRowVisibility = 0;
                    }
                } else {
                    command = null;
                    firstRowVisibility = 0;
                    commandState = false;
                    headerClick = null;
                    iconClick = null;
                    secondRowVisibility = 0;
                    titleText = null;
                    iconRes = 0;
                }
                // The first row follows autoMode and the second row (boundData) follows
                // manualMode. Since the first row is the root, autoMode false hides the whole
                // item.
                if ((dirtyFlags & 0xD0L) != 0L) {
                    ((RelativeLayout) this.boundState).setVisibility(firstRowVisibility);
                }
                if ((dirtyFlags & 0xC2L) != 0L) {
                    ((RelativeLayout) this.boundData).setVisibility(secondRowVisibility);
                }
                if ((dirtyFlags & 0xC0L) != 0L) {
                    // The header runs saveAction and the icon runs resetAction.
                    AppUtils.throttleClicks(this.headerLayout, headerClick);
                    AppUtils.throttleClicks(this.iconView, iconClick);
                }
                if ((dirtyFlags & 0xC4L) != 0L) {
                    // The text view shows the value of the password field.
                    BindingAdapters.setText((AppCompatTextView) this.contentView, titleText);
                }
                if ((dirtyFlags & 0xC8L) != 0L) {
                    BindingAdapters.setImageResource(this.imageView, iconRes);
                }
                if ((dirtyFlags & 0xE1L) != 0L) {
                    // Receives the locked state and the language string read together above. A
                    // null locked value arrives as false.
                    BindingAdapters.setStateBackground(this.iconView, commandState, command);
                }
                return;
            }
            case 2: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Variant 2 bits: slot 0 iconRes 0x1, slot 1 power 0x2, slot 2 input 0x4, slot 3
                // flag 0x8 and slot 4 level 0x10. The new model is 0x20 and a full rebind 0x40.
                // 0x7F is their union.
                final SettingsViewModel2 boundState = (SettingsViewModel2) this.boundState;
                int iconRes;
                int rowsVisibility;
                String titleText;
                String command;
                boolean commandState;
                BindingCommand iconClick;
                BindingCommand headerClick;
                if ((dirtyFlags & 0x7FL) != 0L) {
                    if ((dirtyFlags & 0x61L) != 0L) {
                        ObservableField<Integer> iconField;
                        if (boundState != null) {
                            iconField = boundState.iconRes;
                        } else {
                            iconField = null;
                        }
                        this.updateRegistration(0, iconField);
                        iconRes = ViewDataBinding.safeUnbox(iconField != null ? iconField.get() : null);
                    } else {
                        iconRes = 0;
                    }
                    // power controls two views at once. False or null gives GONE for both the root
                    // and contentView.
                    final long rowsDirty = dirtyFlags & 0x62L;
                    if (rowsDirty != 0L) {
                        ObservableField<Boolean> rowsField;
                        if (boundState != null) {
                            rowsField = boundState.power;
                        } else {
                            rowsField = null;
                        }
                        this.updateRegistration(1, rowsField);
                        final boolean visible = ViewDataBinding.safeUnbox(rowsField != null ? rowsField.get() : null);
                        if (rowsDirty != 0L) {
                            dirtyFlags |= visible ? 256L : 128L;
                        }
                        if (!visible) {
                            rowsVisibility = View.GONE;
                        } else {
                            rowsVisibility = View.VISIBLE;
                        }
                    } else {
                        rowsVisibility = 0;
                    }
                    if ((dirtyFlags & 0x64L) != 0L) {
                        ObservableField<String> titleField;
                        if (boundState != null) {
                            titleField = boundState.input;
                        } else {
                            titleField = null;
                        }
                        this.updateRegistration(2, titleField);
                        if (titleField != null) {
                            titleText = titleField.get();
                        } else {
                            titleText = null;
                        }
                    } else {
                        titleText = null;
                    }
                    // flag and level feed only the icon visibility rule at the end, so both are
                    // registered here under the single mask 0x78.
                    if ((dirtyFlags & 0x78L) != 0L) {
                        ObservableField<Boolean> stateField;
                        ObservableField<String> commandField;
                        if (boundState != null) {
                            stateField = boundState.flag;
                            commandField = boundState.level;
                        } else {
                            stateField = null;
                            commandField = null;
                        }
                        this.updateRegistration(3, stateField);
                        this.updateRegistration(4, commandField);
                        final Boolean state = stateField != null ? stateField.get() : null;
                        if (commandField != null) {
                            command = commandField.get();
                        } else {
                            command = null;
                        }
                        // safeUnbox turns a null flag into false, which keeps the icon visible.
                        commandState = ViewDataBinding.safeUnbox(state);
                    } else {
                        commandState = false;
                        command = null;
                    }
                    // The header runs clickCommand and the icon runs submitCommand.
                    if ((dirtyFlags & 0x60L) != 0L && boundState != null) {
                        iconClick = boundState.submitCommand;
                        headerClick = boundState.clickCommand;
                    } else {
                        headerClick = null;
                        iconClick = null;
                    }
                } else {
                    rowsVisibility = 0;
                    iconRes = 0;
                    commandState = false;
                    headerClick = null;
                    titleText = null;
                    command = null;
                    iconClick = null;
                }
                // Because boundData is the root in this variant, power false hides the whole item
                // together with contentView.
                if ((0x62L & dirtyFlags) != 0L) {
                    ((RelativeLayout) this.boundData).setVisibility(rowsVisibility);
                    ((RelativeLayout) this.contentView).setVisibility(rowsVisibility);
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    AppUtils.throttleClicks(this.headerLayout, headerClick);
                    AppUtils.throttleClicks(this.iconView, iconClick);
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    BindingAdapters.setText((TextView) this.boundItem, titleText);
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    // A null iconRes reaches the view as 0.
                    BindingAdapters.setImageResource(this.imageView, iconRes);
                }
                // For example, level "1" with flag true gives GONE. Level "1" with flag null,
                // level "2" or a null level all give VISIBLE; a null level does so because
                // "1".equals(null) is false.
                if ((dirtyFlags & 0x78L) != 0L) {
                    final View iconView = this.iconView;
                    // The icon is hidden only for command "1" while its state flag is set
                    if ("1".equals(command)) {
                        if (commandState) {
                            iconView.setVisibility(View.GONE);
                        } else {
                            iconView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        iconView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Variant 3 bits: slot 0 mode 0x1, slot 1 switchOn 0x2, slot 2 enabled 0x4, slot 3
                // flag 0x8, slot 4 title 0x10 and slot 5 subtitle 0x20. The new model is 0x40 and
                // a full rebind 0x80.
                final BatteryViewModel boundItem2 = (BatteryViewModel) this.boundItem;
                BindingCommand headerClick;
                BindingCommand iconClick;
                String titleText;
                String command;
                int firstRowVisibility;
                boolean commandState;
                int iconRes;
                int secondRowVisibility;
                if ((dirtyFlags & 0xFFL) != 0L) {
                    // mode and flag are read together under 0xC9, since setStateBackground needs
                    // both of them.
                    if ((dirtyFlags & 0xC9L) != 0L) {
                        ObservableField<String> commandField;
                        ObservableField<Boolean> stateField;
                        if (boundItem2 != null) {
                            commandField = boundItem2.mode;
                            stateField = boundItem2.flag;
                        } else {
                            stateField = null;
                            commandField = null;
                        }
                        this.updateRegistration(0, commandField);
                        this.updateRegistration(3, stateField);
                        if (commandField != null) {
                            command = commandField.get();
                        } else {
                            command = null;
                        }
                        commandState = ViewDataBinding.safeUnbox(stateField != null ? stateField.get() : null);
                    } else {
                        command = null;
                        commandState = false;
                    }
                    // switchOn drives the first row, which is the root RelativeLayout. True gives
                    // VISIBLE, and false or null gives GONE.
                    final long firstRowDirty = dirtyFlags & 0xC2L;
                    // Starts as GONE and is switched to 0, which is View.VISIBLE, only when
                    // enabled is true. For example, an enabled value of null or false leaves the
                    // second row GONE.
                    secondRowVisibility = View.GONE;
                    if (firstRowDirty != 0L) {
                        ObservableField<Boolean> firstRowField;
                        if (boundItem2 != null) {
                            firstRowField = boundItem2.switchOn;
                        } else {
                            firstRowField = null;
                        }
                        this.updateRegistration(1, firstRowField);
                        final boolean visible = ViewDataBinding.safeUnbox(firstRowField != null ? firstRowField.get() : null);
                        if (firstRowDirty != 0L) {
                            dirtyFlags |= visible ? 512L : 256L;
                        }
                        if (!visible) {
                            firstRowVisibility = View.GONE;
                        } else {
                            firstRowVisibility = View.VISIBLE;
                        }
                    } else {
                        firstRowVisibility = 0;
                    }
                    final long secondRowDirty = dirtyFlags & 0xC4L;
                    if (secondRowDirty != 0L) {
                        ObservableField<Boolean> secondRowField;
                        if (boundItem2 != null) {
                            secondRowField = boundItem2.enabled;
                        } else {
                            secondRowField = null;
                        }
                        this.updateRegistration(2, secondRowField);
                        final boolean visible = ViewDataBinding.safeUnbox(secondRowField != null ? secondRowField.get() : null);
                        if (secondRowDirty != 0L) {
                            dirtyFlags |= visible ? 2048L : 1024L;
                        }
                        if (visible) {
                            secondRowVisibility = 0;
                        }
                    } else {
                        // Placeholder only. The setter for the second row checks the same 0xC4
                        // mask, so this value is never applied.
                        secondRowVisibility = 0;
                    }
                    // The header runs clickCommand and the icon runs longClickCommand.
                    if ((dirtyFlags & 0xC0L) != 0L && boundItem2 != null) {
                        headerClick = boundItem2.clickCommand;
                        iconClick = boundItem2.longClickCommand;
                    } else {
                        headerClick = null;
                        iconClick = null;
                    }
                    if ((dirtyFlags & 0xD0L) != 0L) {
                        ObservableField<String> titleField;
                        if (boundItem2 != null) {
                            titleField = boundItem2.title;
                        } else {
                            titleField = null;
                        }
                        this.updateRegistration(4, titleField);
                        if (titleField != null) {
                            titleText = titleField.get();
                        } else {
                            titleText = null;
                        }
                    } else {
                        titleText = null;
                    }
                    if ((dirtyFlags & 0xE0L) != 0L) {
                        ObservableField<Integer> iconField;
                        if (boundItem2 != null) {
                            // subtitle holds an Integer that is used below as the image resource
                            // id. A null value becomes 0.
                            iconField = boundItem2.subtitle;
                        } else {
                            iconField = null;
                        }
                        this.updateRegistration(5, iconField);
                        iconRes = ViewDataBinding.safeUnbox(iconField != null ? iconField.get() : null);
                    } else {
                        iconRes = 0;
                    }
                } else {
                    secondRowVisibility = 0;
                    firstRowVisibility = 0;
                    iconRes = 0;
                    commandState = false;
                    headerClick = null;
                    iconClick = null;
                    titleText = null;
                    command = null;
                }
                // The first row follows switchOn and the second row follows enabled. Hiding the
                // first row hides the whole item, since it is the root.
                if ((0xC2L & dirtyFlags) != 0L) {
                    ((RelativeLayout) this.boundState).setVisibility(firstRowVisibility);
                }
                if ((0xC4L & dirtyFlags) != 0L) {
                    ((RelativeLayout) this.boundData).setVisibility(secondRowVisibility);
                }
                if ((0xC0L & dirtyFlags) != 0L) {
                    AppUtils.throttleClicks(this.headerLayout, headerClick);
                    AppUtils.throttleClicks(this.iconView, iconClick);
                }
                if ((dirtyFlags & 0xD0L) != 0L) {
                    // The title field's value becomes the text of contentView.
                    BindingAdapters.setText((AppCompatTextView) this.contentView, titleText);
                }
                if ((dirtyFlags & 0xE0L) != 0L) {
                    BindingAdapters.setImageResource(this.imageView, iconRes);
                }
                if ((dirtyFlags & 0xC9L) != 0L) {
                    // Same styling call as in variant 1, here with flag as the state and mode as
                    // the string.
                    BindingAdapters.setStateBackground(this.iconView, commandState, command);
                }
                return;
            }
        }
    }

    /**
     * Every branch runs the same test. It returns true while any dirty bit, including the
     * full-rebind bit from invalidateAll, is still waiting for executeBindings to clear it.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (this.variant) {
            case 1: {
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            }
            default: {
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            }
            case 0: {
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            }
            case 2: {
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            }
        }
    }

    /**
     * Sets only the variant's full-rebind bit: 16 for variant 0, 64 for variant 2, and 128 for
     * variants 1 and 3. Every mask in the matching executeBindings branch contains that bit, so
     * the next pass rereads and reapplies everything. Assigning instead of OR-ing is enough,
     * because that bit already covers any pending ones. requestRebind then schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        switch (this.variant) {
            case 1: {
                synchronized (this) {
                    this.dirtyFlags = 128L;
                }
                this.requestRebind();
                return;
            }
            default: {
                synchronized (this) {
                    this.dirtyFlags = 128L;
                }
                this.requestRebind();
                return;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags = 16L;
                }
                this.requestRebind();
                return;
            }
            case 2: {
                synchronized (this) {
                    this.dirtyFlags = 64L;
                }
                this.requestRebind();
                return;
            }
        }
    }

    /**
     * Called when a registered field changes. n is the slot given to updateRegistration, and n2 is
     * the changed property id. Only id 0, which a plain ObservableField reports on set, counts:
     * slot k then sets bit 1 << k and returns true so that a rebind follows. Other slots or ids
     * return false. Every inner branch returns, so the outer cases never fall through.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (this.variant) {
            case 1:
                switch (n) {
                    default: {
                        return false;
                    }
                    // In variant 1, slot 5 is the locked field. Setting 0x20 makes the next pass
                    // redo the 0xE1 block and the state background.
                    case 5: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x20L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 4: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 3: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 2: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 1: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 0: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x1L;
                                return true;
                            }
                        }
                        return false;
                    }
                }
            // Serves variant 3 with the same slot-to-bit map as variant 1. Here slot 5 is subtitle
            // and slot 3 is the flag.
            default:
                switch (n) {
                    default: {
                        return false;
                    }
                    case 5: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x20L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 4: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 3: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 2: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 1: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 0: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x1L;
                                return true;
                            }
                        }
                        return false;
                    }
                }
            // Variant 0 registers only slots 0–2, so n of 3 or more falls to the false branch.
            case 0:
                switch (n) {
                    default: {
                        return false;
                    }
                    case 2: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 1: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 0: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x1L;
                                return true;
                            }
                        }
                        return false;
                    }
                }
            // Variant 2 uses slots 0–4. Slot 4 is level, which feeds the icon visibility rule.
            case 2:
                switch (n) {
                    default: {
                        return false;
                    }
                    case 4: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 3: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 2: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 1: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                                return true;
                            }
                        }
                        return false;
                    }
                    case 0: {
                        if (n2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x1L;
                                return true;
                            }
                        }
                        return false;
                    }
                }
        }
    }

    /**
     * Accepts only the variant's own variable id: 19 for variant 1, 23 for variant 3, 29 for
     * variant 0 and 20 for variant 2. Any other id returns false. On a match it stores the model,
     * sets the new-model bit, announces the property change and schedules a rebind. A model of the
     * wrong class throws ClassCastException.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        switch (this.variant) {
            case 1:
                if (19 == n) {
                    this.boundItem = (SettingsViewModel) o;
                    synchronized (this) {
                        // 0x40 is variant 1's new-model bit and appears in every variant 1 mask.
                        // All fields are therefore reread, and their slots are re-registered to
                        // the new model's fields in place of the old ones.
                        this.dirtyFlags |= 0x40L;
                    }
                    this.notifyPropertyChanged(19);
                    this.requestRebind();
                    return true;
                }
                return false;
            default:
                if (23 == n) {
                    this.boundItem = (BatteryViewModel) o;
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    this.notifyPropertyChanged(23);
                    this.requestRebind();
                    return true;
                }
                return false;
            case 0:
                if (29 == n) {
                    this.boundData = (InputViewModel2) o;
                    synchronized (this) {
                        // 0x8 is variant 0's new-model bit. A null model is accepted: the next
                        // pass clears all three slots and passes null text to both text views.
                        this.dirtyFlags |= 8L;
                    }
                    this.notifyPropertyChanged(29);
                    this.requestRebind();
                    return true;
                }
                return false;
            case 2:
                if (20 == n) {
                    this.boundState = (SettingsViewModel2) o;
                    synchronized (this) {
                        // 0x20 is variant 2's new-model bit. It is part of every variant 2 mask,
                        // so a null model clears all five slots on the next pass.
                        this.dirtyFlags |= 0x20L;
                    }
                    this.notifyPropertyChanged(20);
                    this.requestRebind();
                    return true;
                }
                return false;
        }
    }
}
