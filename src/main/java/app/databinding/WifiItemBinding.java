/*
 * Binds one list-item view tree to either a scan item or a probe item, chosen by layoutId at
 * construction. The public constructor maps the layout's tagged views, and the private one stores
 * them in eight shared view fields and calls invalidateAll, which schedules a first full pass.
 * setVariable stores the item view model and onFieldChange records which observable field changed;
 * both set bits in dirtyFlags. executeBindings takes and clears those bits under the object lock.
 * It then re-reads each field whose own bit, the view-model bit or the full-rebind bit is set,
 * registers for that field's changes, and pushes text, visibility, backgrounds, colours and click
 * handlers onto the views. The two variants share fields but use different bit positions and
 * masks.
 */
package app.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.DispatchingClickListener;
import app.bms.ui.ProbeViewModel;
import app.bms.ui.ScanViewModel;
import app.room.BindingAdapters;
import app.util2.AppUtils;
import me.frame.mvvm.binding.command.BindingCommand;
import me.frame.mvvm.base.ItemViewModel;

/**
 * Binding shared by two item layouts: variant 0 is bound to a {@link ScanViewModel}
 * (variable 10), variant 1 to a {@link ProbeViewModel} (variable 26).
 */
public final class WifiItemBinding extends ViewDataBinding {
    /**
     * Holds a ScanViewModel in variant 0 and a ProbeViewModel in variant 1, and executeBindings
     * casts it to match. When it is null, every bound value becomes null or false.
     */
    @Nullable
    public ItemViewModel viewModel;

    /**
     * Selects the variant: 1 is the ProbeViewModel layout and 0 the ScanViewModel layout. Only
     * these two values behave consistently. The constructor treats any value other than 1 like 0,
     * while executeBindings, invalidateAll, onFieldChange and setVariable treat any value other
     * than 0 like 1.
     */
    public final int layoutId;

    /**
     * Holds the pending-change bits. In variant 0, bits 0x01 to 0x20 stand for the observable
     * fields registered under local ids 0 to 5, 0x40 for a new viewModel and 0x80 for a full
     * rebind. Variant 1 uses 0x01 to 0x40 for ids 0 to 6, 0x80 for a new viewModel and 0x100 for a
     * full rebind. Every method here reads or writes it inside synchronized (this).
     */
    public long dirtyFlags;

    /**
     * Both variants fill the same eight view fields, but they take them from different binding
     * indices and feed them different data. For example, titleText shows viewModel.statusText in
     * variant 0 and viewModel.code in variant 1.
     */
    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView signalIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailText;

    /**
     * mapBindings returns an array sized 9 for variant 1 and 8 for variant 0. The private
     * constructor reads views from fixed indices of that array, so these counts must match the
     * index layout used there.
     */
    public WifiItemBinding(@NonNull View root, int layoutId) {
        this(root, layoutId, ViewDataBinding.mapBindings(null, root, layoutId == 1 ? 9 : 8, null, null));
    }

    /**
     * Pairs each variant with its index layout: variant 1 keeps its root LinearLayout at index 0
     * and its views at 1 to 8, while variant 0 takes its views from 0 to 7 with firstRow at index
     * 0.
     */
    private WifiItemBinding(View root, int layoutId, Object[] bindings) {
        // The count passed up equals the number of local field ids onFieldChange accepts: seven
        // (0 to 6) for variant 1, six (0 to 5) for variant 0.
        super(null, root, layoutId == 1 ? 7 : 6);
        this.layoutId = layoutId;
        switch (layoutId) {
            case 1:
                // Starting at -1 marks every bit; invalidateAll then replaces it with the variant's
                // rebind bit.
                this.dirtyFlags = -1L;

                ((LinearLayout) bindings[0]).setTag(null);
                // Each view's tag is cleared once the view is taken from the array, because
                // mapBindings found it by that tag and the binding keeps a direct reference from
                // here on.
                firstRow = (LinearLayout) bindings[1];
                firstRow.setTag(null);
                secondRow = (LinearLayout) bindings[2];
                secondRow.setTag(null);
                iconView = (ImageView) bindings[3];
                iconView.setTag(null);
                titleText = (TextView) bindings[4];
                titleText.setTag(null);
                subtitleText = (TextView) bindings[5];
                subtitleText.setTag(null);
                signalIcon = (ImageView) bindings[6];
                signalIcon.setTag(null);
                statusText = (TextView) bindings[7];
                statusText.setTag(null);
                detailText = (TextView) bindings[8];
                detailText.setTag(null);

                // Attaches this binding to the root view so that the data binding library can look
                // it up from the view later.
                setRootTag(root);
                // This call comes last, after every view field is assigned, because the pass it
                // requests writes to those views.
                invalidateAll();
                return;
            default:
                // Same sequence as variant 1: every bit is marked, then invalidateAll replaces
                // them with 0x80, the variant-0 full-rebind bit.
                this.dirtyFlags = -1L;

                firstRow = (LinearLayout) bindings[0];
                firstRow.setTag(null);
                secondRow = (LinearLayout) bindings[1];
                secondRow.setTag(null);
                titleText = (TextView) bindings[2];
                titleText.setTag(null);
                subtitleText = (TextView) bindings[3];
                subtitleText.setTag(null);
                iconView = (ImageView) bindings[4];
                iconView.setTag(null);
                signalIcon = (ImageView) bindings[5];
                signalIcon.setTag(null);
                statusText = (TextView) bindings[6];
                statusText.setTag(null);
                detailText = (TextView) bindings[7];
                detailText.setTag(null);

                setRootTag(root);
                invalidateAll();
                return;
        }
    }

    /**
     * Each variant block takes a snapshot of the bits, computes values and then applies them. A
     * value is read from the view model and written to its views only when a bit in its mask is
     * set, so a field that has not changed costs nothing on later passes.
     */
    @Override
    public final void executeBindings() {
        switch (layoutId) {
            case 0: {
                long dirtyFlags;
                // Reading and clearing the bits in one locked step means a change reported by
                // onFieldChange or setVariable while this pass runs lands in the now-empty field
                // and is kept for the next pass, instead of being wiped.
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                // In variant 0 the stored model must be a ScanViewModel; a non-null object of any
                // other type makes this cast throw ClassCastException.
                final ScanViewModel viewModel = (ScanViewModel) this.viewModel;

                boolean cfgGet;
                int detailTextVisibility;
                String stateGet;
                String typeGet;
                int secondRowVisibility;
                String hintGet;
                String messageGet;
                BindingCommand scanAction;

                // 0xff covers bits 0x01 to 0x80, so this block runs on any field change, a new
                // viewModel or a full rebind. Every apply mask further down lies inside 0xff.
                if ((dirtyFlags & 0xffL) != 0L) {
                    // Each mask is the field's own bit plus 0x40 and 0x80. For cfgLoaded (0x01)
                    // that gives 0xc1, so it is re-read when it changes, when a new viewModel is
                    // set or on invalidateAll, but not when only message (0x20) changes.
                    long cfgDirty = dirtyFlags & 0xc1L;
                    if (cfgDirty != 0L) {
                        ObservableField cfg;
                        if (viewModel != null) {
                            // read viewModel.cfg
                            cfg = viewModel.cfgLoaded;
                        } else {
                            cfg = null;
                        }
                        // Registers a change listener on cfgLoaded under local id 0, so a later
                        // change arrives in onFieldChange as id 0 and sets bit 0x01. Passing null
                        // drops any earlier registration for that id.
                        updateRegistration(0, cfg);
                        // A null field or a null value unboxes to false, so a missing flag
                        // displays the same as a false one.
                        cfgGet = ViewDataBinding.safeUnbox(cfg != null ? (Boolean) cfg.get() : null);
                        if (cfgDirty != 0L) {
                            if (cfgGet) {
                                dirtyFlags |= 0x0800L;
                            } else {
                                dirtyFlags |= 0x0400L;
                            }
                        }
                        // INVISIBLE keeps detailText's space in the layout when the flag is false,
                        // unlike the GONE used for secondRow.
                        detailTextVisibility = cfgGet ? View.VISIBLE : View.INVISIBLE;
                    } else {
                        detailTextVisibility = 0;
                        cfgGet = false;
                    }
                    // The local named state holds viewModel.statusText, registered under id 1 (bit
                    // 0x02). It later drives both the title text and the detailText click
                    // listener.
                    if ((dirtyFlags & 0xc2L) != 0L) {
                        ObservableField state;
                        if (viewModel != null) {
                            // read viewModel.state
                            state = viewModel.statusText;
                        } else {
                            state = null;
                        }
                        updateRegistration(1, state);
                        if (state != null) {
                            stateGet = (String) state.get();
                        } else {
                            stateGet = null;
                        }
                    } else {
                        stateGet = null;
                    }
                    // viewModel.detail is registered under id 2 (bit 0x04) and feeds both the
                    // signal icon colour and statusText.
                    if ((dirtyFlags & 0xc4L) != 0L) {
                        ObservableField type;
                        if (viewModel != null) {
                            // read viewModel.type
                            type = viewModel.detail;
                        } else {
                            type = null;
                        }
                        updateRegistration(2, type);
                        if (type != null) {
                            typeGet = (String) type.get();
                        } else {
                            typeGet = null;
                        }
                    } else {
                        typeGet = null;
                    }
                    // viewModel.idle is registered under id 3 (bit 0x08); true shows secondRow and
                    // false removes it from the layout.
                    long idleDirty = dirtyFlags & 0xc8L;
                    if (idleDirty != 0L) {
                        ObservableField idle;
                        if (viewModel != null) {
                            // read viewModel.idle
                            idle = viewModel.idle;
                        } else {
                            idle = null;
                        }
                        updateRegistration(3, idle);
                        boolean idleGet = ViewDataBinding.safeUnbox(idle != null ? (Boolean) idle.get() : null);
                        if (idleDirty != 0L) {
                            if (idleGet) {
                                dirtyFlags |= 0x0200L;
                            } else {
                                dirtyFlags |= 0x0100L;
                            }
                        }
                        // GONE frees secondRow's space entirely, so the rows below it move up when
                        // idle is false.
                        secondRowVisibility = idleGet ? View.VISIBLE : View.GONE;
                    } else {
                        secondRowVisibility = 0;
                    }
                    // viewModel.hint is registered under id 4 (bit 0x10) and carries the number
                    // that picks the iconView background further down.
                    if ((dirtyFlags & 0xd0L) != 0L) {
                        ObservableField hint;
                        if (viewModel != null) {
                            // read viewModel.hint
                            hint = viewModel.hint;
                        } else {
                            hint = null;
                        }
                        updateRegistration(4, hint);
                        if (hint != null) {
                            hintGet = (String) hint.get();
                        } else {
                            hintGet = null;
                        }
                    } else {
                        hintGet = null;
                    }
                    // viewModel.message is registered under id 5 (bit 0x20) and becomes the
                    // subtitle text.
                    if ((dirtyFlags & 0xe0L) != 0L) {
                        ObservableField message;
                        if (viewModel != null) {
                            // read viewModel.message
                            message = viewModel.message;
                        } else {
                            message = null;
                        }
                        updateRegistration(5, message);
                        if (message != null) {
                            messageGet = (String) message.get();
                        } else {
                            messageGet = null;
                        }
                    } else {
                        messageGet = null;
                    }
                    // scanAction is read as a plain field with no registration, so its mask holds
                    // only the view-model and full-rebind bits. A new scanAction inside the same
                    // view model is not applied until one of those bits is set.
                    if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                        // read viewModel.scanAction
                        scanAction = viewModel.scanAction;
                    } else {
                        scanAction = null;
                    }
                } else {
                    // Reached only when no bit in 0xff is set. Every apply mask below lies inside
                    // 0xff, so none of them matches and these defaults never reach a view.
                    stateGet = null;
                    cfgGet = false;
                    scanAction = null;
                    detailTextVisibility = 0;
                    hintGet = null;
                    typeGet = null;
                    secondRowVisibility = 0;
                    messageGet = null;
                }

                // The single cfgLoaded boolean picks one of two firstRow backgrounds, tints the
                // title and shows or hides detailText.
                if ((dirtyFlags & 0xc1L) != 0L) {
                    if (cfgGet) {
                        firstRow.setBackgroundResource(2131165332);
                    } else {
                        firstRow.setBackgroundResource(2131165331);
                    }
                    // titleText gets its colour from cfgLoaded here and its text from statusText
                    // below, and a different bit refreshes each.
                    BindingAdapters.addTextColorDrawable(this.titleText, cfgGet);
                    this.detailText.setVisibility(detailTextVisibility);
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    // The firstRow click handler is rebound only when the view model changes or a
                    // full rebind is pending. A null scanAction from a null view model is passed
                    // on as is.
                    AppUtils.throttleClicks(this.firstRow, scanAction);
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    secondRow.setVisibility(secondRowVisibility);
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    BindingAdapters.setText(this.titleText, stateGet);
                    // Each change of statusText replaces detailText's click listener with a new
                    // DispatchingClickListener that carries id 2 and the current text, so the
                    // listener always holds the latest value.
                    this.detailText.setOnClickListener(new DispatchingClickListener(this.detailText, 2, stateGet));
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                    // A null message from a null view model or an empty field is passed straight
                    // to setText.
                    BindingAdapters.setText(this.subtitleText, messageGet);
                }
                // A null or empty hint skips the whole band choice and leaves iconView's current
                // background in place.
                if ((dirtyFlags & 0xd0L) != 0L) {
                    // signal strength icon chosen from the RSSI value
                    if (!TextUtils.isEmpty(hintGet)) {
                        // The hint is parsed as a whole number, and text that is not an integer
                        // makes parseInt throw NumberFormatException out of this pass. For
                        // example, "75" falls in the 60 to 79 band and gets the third drawable.
                        int rssi = Integer.parseInt(hintGet);
                        if (rssi >= 90) {
                            iconView.setBackgroundResource(2131689491);
                        } else if (80 <= rssi && rssi < 90) {
                            iconView.setBackgroundResource(2131689492);
                        } else if (60 <= rssi && rssi < 80) {
                            iconView.setBackgroundResource(2131689493);
                        } else if (40 <= rssi && rssi < 60) {
                            iconView.setBackgroundResource(2131689494);
                        } else if (20 <= rssi && rssi < 41) {
                            iconView.setBackgroundResource(2131689495);
                        } else {
                            iconView.setBackgroundResource(2131689496);
                        }
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                    // The same viewModel.detail value sets the colour drawable on signalIcon and
                    // the text of statusText.
                    BindingAdapters.addWifiColorDrawable(signalIcon, typeGet);
                    BindingAdapters.setText(this.statusText, typeGet);
                }
                return;
            }
            default: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                // In this variant the model must be a ProbeViewModel. The locals below have names
                // that differ from the fields they read, so go by the field read on each branch.
                final ProbeViewModel viewModel = (ProbeViewModel) this.viewModel;

                String descriptionGet;
                String typeGet;
                String nameGet;
                String detailGet;
                boolean selectedGet;
                String statusGet;
                int firstRowVisibility;
                BindingCommand clickCommand;

                // 0x1ff covers bits 0x01 to 0x100. Each mask below is a field's bit plus 0x80 (new
                // viewModel) and 0x100 (full rebind); for example, connected gets 0x181.
                if ((dirtyFlags & 0x1ffL) != 0L) {
                    // The local named headerVisible holds viewModel.connected, registered under id
                    // 0 (bit 0x01). True shows firstRow and false sets it GONE.
                    long headerVisibleDirty = dirtyFlags & 0x181L;
                    if (headerVisibleDirty != 0L) {
                        ObservableField headerVisible;
                        if (viewModel != null) {
                            // read viewModel.headerVisible
                            headerVisible = viewModel.connected;
                        } else {
                            headerVisible = null;
                        }
                        updateRegistration(0, headerVisible);
                        boolean headerVisibleGet = ViewDataBinding.safeUnbox(headerVisible != null ? (Boolean) headerVisible.get() : null);
                        if (headerVisibleDirty != 0L) {
                            if (headerVisibleGet) {
                                dirtyFlags |= 0x0400L;
                            } else {
                                dirtyFlags |= 0x0200L;
                            }
                        }
                        firstRowVisibility = headerVisibleGet ? View.VISIBLE : View.GONE;
                    } else {
                        firstRowVisibility = 0;
                    }
                    // viewModel.version is registered under id 1 (bit 0x02) and shown in
                    // detailText.
                    if ((dirtyFlags & 0x182L) != 0L) {
                        ObservableField status;
                        if (viewModel != null) {
                            // read viewModel.status
                            status = viewModel.version;
                        } else {
                            status = null;
                        }
                        updateRegistration(1, status);
                        if (status != null) {
                            statusGet = (String) status.get();
                        } else {
                            statusGet = null;
                        }
                    } else {
                        statusGet = null;
                    }
                    // clickCommand is a plain field with no registration, so it is re-read only on
                    // a new viewModel or a full rebind (mask 0x180).
                    if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                        // read viewModel.clickCommand
                        clickCommand = viewModel.clickCommand;
                    } else {
                        clickCommand = null;
                    }
                    // viewModel.name is registered under id 2 (bit 0x04) and shown in
                    // subtitleText.
                    if ((dirtyFlags & 0x184L) != 0L) {
                        ObservableField description;
                        if (viewModel != null) {
                            // read viewModel.description
                            description = viewModel.name;
                        } else {
                            description = null;
                        }
                        updateRegistration(2, description);
                        if (description != null) {
                            descriptionGet = (String) description.get();
                        } else {
                            descriptionGet = null;
                        }
                    } else {
                        descriptionGet = null;
                    }
                    // viewModel.model is registered under id 3 (bit 0x08) and used only for the
                    // signalIcon colour.
                    if ((dirtyFlags & 0x188L) != 0L) {
                        ObservableField type;
                        if (viewModel != null) {
                            // read viewModel.type
                            type = viewModel.model;
                        } else {
                            type = null;
                        }
                        updateRegistration(3, type);
                        if (type != null) {
                            typeGet = (String) type.get();
                        } else {
                            typeGet = null;
                        }
                    } else {
                        typeGet = null;
                    }
                    // viewModel.code is registered under id 4 (bit 0x10) and shown in titleText.
                    if ((dirtyFlags & 0x190L) != 0L) {
                        ObservableField name;
                        if (viewModel != null) {
                            // read viewModel.name
                            name = viewModel.code;
                        } else {
                            name = null;
                        }
                        updateRegistration(4, name);
                        if (name != null) {
                            nameGet = (String) name.get();
                        } else {
                            nameGet = null;
                        }
                    } else {
                        nameGet = null;
                    }
                    // viewModel.serial is registered under id 5 (bit 0x20) and shown in
                    // statusText.
                    if ((dirtyFlags & 0x1a0L) != 0L) {
                        ObservableField detail;
                        if (viewModel != null) {
                            // read viewModel.detail
                            detail = viewModel.serial;
                        } else {
                            detail = null;
                        }
                        updateRegistration(5, detail);
                        if (detail != null) {
                            detailGet = (String) detail.get();
                        } else {
                            detailGet = null;
                        }
                    } else {
                        detailGet = null;
                    }
                    // viewModel.busy is registered under id 6 (bit 0x40), the seventh slot the
                    // constructor reserves only for this variant. A null value unboxes to false.
                    if ((dirtyFlags & 0x1c0L) != 0L) {
                        ObservableField selected;
                        if (viewModel != null) {
                            // read viewModel.selected
                            selected = viewModel.busy;
                        } else {
                            selected = null;
                        }
                        updateRegistration(6, selected);
                        selectedGet = ViewDataBinding.safeUnbox(selected != null ? (Boolean) selected.get() : null);
                    } else {
                        selectedGet = false;
                    }
                } else {
                    // As in variant 0, every apply mask lies inside 0x1ff, so these defaults are
                    // never written to a view.
                    selectedGet = false;
                    firstRowVisibility = 0;
                    clickCommand = null;
                    statusGet = null;
                    descriptionGet = null;
                    typeGet = null;
                    nameGet = null;
                    detailGet = null;
                }

                if ((dirtyFlags & 0x181L) != 0L) {
                    this.firstRow.setVisibility(firstRowVisibility);
                }
                if ((dirtyFlags & 0x180L) != 0L) {
                    // In this variant click handling goes on secondRow, whereas variant 0 puts it
                    // on firstRow.
                    AppUtils.throttleClicks(this.secondRow, clickCommand);
                }
                if ((dirtyFlags & 0x1c0L) != 0L) {
                    // busy picks one of two iconView backgrounds and tints titleText. The title's
                    // text comes separately from viewModel.code, and a different bit refreshes
                    // each.
                    if (selectedGet) {
                        iconView.setBackgroundResource(2131689589);
                    } else {
                        iconView.setBackgroundResource(2131689588);
                    }
                    BindingAdapters.addTextColorDrawable(this.titleText, selectedGet);
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    BindingAdapters.setText(this.titleText, nameGet);
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    BindingAdapters.setText(this.subtitleText, descriptionGet);
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    BindingAdapters.addWifiColorDrawable(signalIcon, typeGet);
                }
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    BindingAdapters.setText(this.statusText, detailGet);
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    BindingAdapters.setText(this.detailText, statusGet);
                }
                return;
            }
        }
    }

    /**
     * Returns true while any bit is set, whether it came from setVariable, onFieldChange or
     * invalidateAll, until executeBindings clears the bits. The check runs under the same lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with the variant's full-rebind bit (0x80 or 0x100). Every mask in
     * executeBindings includes that bit, so the next pass re-reads every field.
     */
    @Override
    public final void invalidateAll() {
        switch (layoutId) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 0x0080L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    dirtyFlags = 0x0100L;
                }
                requestRebind();
                return;
        }
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * id used there. Id n maps to bit 1 << n, so id 3 sets 0x08. Returning true tells the library
     * that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (layoutId) {
            case 0:
                switch (localFieldId) {
                    case 0:
                    {
                        // fieldId 0 is the whole-object change that ObservableField.set reports. A
                        // change tagged with any other property id is ignored and returns false.
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0001L;
                        }
                        return true;
                    }
                    case 1:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0002L;
                        }
                        return true;
                    }
                    case 2:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0004L;
                        }
                        return true;
                    }
                    case 3:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0008L;
                        }
                        return true;
                    }
                    case 4:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0010L;
                        }
                        return true;
                    }
                    case 5:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0020L;
                        }
                        return true;
                    }
                }
                // In variant 0, ids outside 0 to 5 return false, id 6 included, because this
                // variant registers only six fields.
                return false;
            default:
                switch (localFieldId) {
                    case 0:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0001L;
                        }
                        return true;
                    }
                    case 1:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0002L;
                        }
                        return true;
                    }
                    case 2:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0004L;
                        }
                        return true;
                    }
                    case 3:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0008L;
                        }
                        return true;
                    }
                    case 4:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0010L;
                        }
                        return true;
                    }
                    case 5:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0020L;
                        }
                        return true;
                    }
                    case 6:
                    {
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 0x0040L;
                        }
                        return true;
                    }
                }
                // Variant 1 accepts ids 0 to 6; any other id returns false without touching the
                // bits.
                return false;
        }
    }

    /**
     * Accepts only variable 10 in variant 0 and 26 in variant 1. For any other id it returns false
     * and leaves viewModel and the bits unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        switch (layoutId) {
            case 0: {
                boolean variableWasSet;
                if (10 == variableId) {
                    // Null is accepted and clears the model. A non-null object of another type
                    // throws ClassCastException before any bit is set.
                    this.viewModel = (ScanViewModel) object;
                    synchronized (this) {
                        // 0x40 is variant 0's view-model bit and is part of every mask in its
                        // executeBindings, so all fields are re-read and registered against the
                        // new model.
                        dirtyFlags |= 0x0040L;
                    }
                    // Notifies listeners that observe this binding itself that variable 10
                    // changed, before the rebind is requested.
                    notifyPropertyChanged(10);
                    requestRebind();
                    variableWasSet = true;
                } else {
                    variableWasSet = false;
                }
                return variableWasSet;
            }
            default: {
                boolean variableWasSet;
                if (26 == variableId) {
                    this.viewModel = (ProbeViewModel) object;
                    synchronized (this) {
                        // 0x80 plays the same role in variant 1: every mask of its executeBindings
                        // includes it.
                        dirtyFlags |= 0x0080L;
                    }
                    notifyPropertyChanged(26);
                    requestRebind();
                    variableWasSet = true;
                } else {
                    variableWasSet = false;
                }
                return variableWasSet;
            }
        }
    }
}
