/*
 * Binds either a status item or a footer item to its view model, sharing one dirtyFlags field
 * whose bit meanings differ by branch. In the status branch bits 0x1 text, 0x2 iconRes, 0x4
 * visible, 0x8 model and 0x10 full rebind drive the title text, the icon background and the
 * container's visibility. In the footer branch bits 0x1 enabled, 0x2 text, 0x4 hint, 0x8 name,
 * 0x10 model and 0x20 full rebind drive the title's text and colour, the container's text and the
 * icon's visibility. Observers call onFieldChange to set a bit, setVariable and invalidateAll set
 * a bit and request a rebind, and executeBindings snapshots and clears the flags, rereads matching
 * fields and updates the views.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.animation.LineCountLayoutListener;
import app.bms.ui.FooterViewModel;
import app.bms.ui.StatusViewModel;
import app.room.BindingAdapters;
import me.frame.mvvm.base.ItemViewModel;
import checks.Checks;

/**
 * Binds one of two layouts chosen by layoutId. The constructor treats 1 as the text layout.
 * executeBindings, hasPendingBindings, invalidateAll, onFieldChange and setVariable treat 0 as the
 * status branch and every other value as the footer branch, so the views built here must match the
 * branch those methods take.
 */
public final class ItemBinding extends ViewDataBinding {
    /**
     * Bit meanings depend on layoutId; invalidateAll writes 16 for the status branch and 32 for
     * the footer branch, the highest bit each branch tests.
     */
    public long dirtyFlags;
    /**
     * The three view fields hold different types per layout: in the text layout container is a
     * TextView and iconView a plain View, in the icon layout container is a RelativeLayout and
     * iconView an ImageView; executeBindings casts them back to match.
     */
    public final TextView titleView;
    public final View container;
    public final View iconView;
    /**
     * Declared as ItemViewModel but set by setVariable to a StatusViewModel or FooterViewModel,
     * and cast back to that type in executeBindings.
     */
    public ItemViewModel viewModel;
    // 1 selects the text layout, any other value the icon layout
    public final int layoutId;

    public ItemBinding(View view, int layoutId) {
        // The third argument is the number of observer slots: 4 for the footer fields at indices 0
        // to 3 and 3 for the status fields at indices 0 to 2, so it must exceed the highest index
        // passed to updateRegistration.
        super(null, view, layoutId == 1 ? 4 : 3);
        this.layoutId = layoutId;
        switch (layoutId) {
            case 1: {
                // Four slots: the LinearLayout at 0, then title, container and icon at 1 to 3.
                Object[] views = mapBindings(null, view, 4, null, null);
                // All bits are set until invalidateAll below replaces them with the full-rebind bit
                // alone.
                this.dirtyFlags = -1;
                ((LinearLayout) views[0]).setTag(null);
                TextView textView=(TextView) views[1];
                this.titleView=textView;
                this.titleView.setTag(null);
                TextView containerText = (TextView) views[2];
                this.container= containerText;
                this.container.setTag(null);

                this.iconView = (View)views[3];
                this.iconView.setTag(null);
                setRootTag(view);
                // invalidateAll reads layoutId to pick its bit, so layoutId must be assigned
                // before this switch, as it is.
                invalidateAll();
                break;
            }
            default: {
                // Three slots: the RelativeLayout at 0, stored as container, then the icon and the
                // title.
                Object[] views = mapBindings(null, view, 3, null, null);
                this.dirtyFlags = -1;
                RelativeLayout relativeLayout = (RelativeLayout) views[0];
                this.container = relativeLayout;
                this.container.setTag(null);
                ImageView imageView = (ImageView) views[1];
                this.iconView = imageView;
                this.iconView.setTag(null);
                TextView titleText = (TextView) views[2];
                this.titleView = titleText;
                this.titleView.setTag(null);
                setRootTag(view);
                invalidateAll();
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        switch (layoutId) {
            case 0: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                StatusViewModel statusViewModel = (StatusViewModel) this.viewModel;
                ObservableField curText = null;
                Boolean bool = null;
                Integer curIconRes = null;
                String text = null;
                int visibility = 0;
                int iconResId = 0;
                // 0x1f is every status bit; each view mask below is a subset of it, so with no bit
                // set no field is read and no view is touched.
                if ((0x1fL & flags) != 0) {
                    if ((flags & 0x19) != 0) {
                        if (statusViewModel != null) {
                            curText = statusViewModel.text;
                        }
                        // Index 0 here matches index 0 in onFieldChange. The value passed is null
                        // when there is no model.
                        updateRegistration(0, curText);
                        text = curText != null ? (String) curText.get() : null;
                    }
                    if ((flags & 0x1a) != 0) {
                        ObservableField iconResField = null;
                        if (statusViewModel != null) {
                            iconResField = statusViewModel.iconRes;
                        }
                        updateRegistration(1, iconResField);
                        if (iconResField != null) {
                            curIconRes = (Integer) iconResField.get();
                        }
                        // A null iconRes unboxes to 0, and setBackgroundResource(0) then clears
                        // the icon's background.
                        iconResId = safeUnbox(curIconRes);
                    }
                    if ((flags & 0x1c) != 0) {
                        ObservableField visible = null;
                        if (statusViewModel != null) {
                            visible = statusViewModel.visible;
                        }
                        updateRegistration(2, visible);
                        if (visible != null) {
                            bool = (Boolean) visible.get();
                        }
                        boolean isVisible = safeUnbox(bool);
                        if ((flags & 0x1c) != 0) {
                            // 0x40 and 0x20 lie outside every mask tested below, so adding them
                            // does not change which views update.
                            flags |= isVisible ? 0x40 : 0x20;
                        }
                        // A missing or false visible value hides the container with GONE.
                        visibility = isVisible ? View.VISIBLE : View.GONE;
                    }
                }
                // Example: a change to visible alone sets 0x4; of the three view masks only 0x1c
                // contains it, so only the container's visibility changes.
                if ((flags & 0x1c) != 0) {
                    ((RelativeLayout) this.container).setVisibility(visibility);
                }
                if ((flags & 0x1a) != 0) {
                    ImageView imageView = (ImageView) this.iconView;
                    Checks.checkNotNullParameter("imageView", imageView);

                    imageView.setBackgroundResource(iconResId);
                }
                // With a null model the text is null and is passed to setText as is.
                if ((flags & 0x19) != 0) {
                    BindingAdapters.setText(this.titleView, text);
                    break;
                }
                break;
            }
            default: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                FooterViewModel footerViewModel = (FooterViewModel) this.viewModel;
                // enabled holds a View visibility constant, not a boolean.
                int enabled = 0;
                ObservableField enabledField = null;
                ObservableField textField = null;
                ObservableField hintField = null;
                ObservableField nameField = null;
                String textValue = null;
                String hintValue = null;
                String nameValue = null;

                // 0x3f is every footer bit; 0x10 and 0x20 appear in all four field masks, so a new
                // model or full rebind rereads all four fields.
                if ((flags & 0x3f) != 0) {
                    if ((flags & 0x31) != 0) {
                        if (footerViewModel != null) {
                            enabledField = footerViewModel.enabled;
                        }
                        updateRegistration(0, enabledField);
                        Boolean b = enabledField != null ? (Boolean) enabledField.get() : null;
                        boolean isEnabled = safeUnbox(b);
                        if ((flags & 0x31) != 0) {
                            flags |= (isEnabled ? 0x80 : 0x40L);
                        }
                        // Unlike the status branch, a false or missing enabled value uses
                        // INVISIBLE, so the icon keeps its space in the layout.
                        enabled = isEnabled ? View.VISIBLE : View.INVISIBLE;
                    }
                    if ((flags & 0x32) != 0) {
                        if (footerViewModel != null) {
                            textField = footerViewModel.text;
                        }
                        updateRegistration(1, textField);
                        if (textField != null) {
                            textValue = (String) textField.get();
                        }
                    }
                    if ((flags & 0x34) != 0) {
                        if (footerViewModel != null) {
                            hintField = footerViewModel.hint;
                        }
                        updateRegistration(2, hintField);
                        if (hintField != null) {
                            hintValue = (String) hintField.get();
                        }
                    }
                    if ((flags & 0x38) != 0) {
                        if (footerViewModel != null) {
                            nameField = footerViewModel.name;
                        }
                        updateRegistration(3, nameField);
                        if (nameField != null) {
                            nameValue = (String) nameField.get();
                        }
                    }
                }
                // The hint value, not the text field, becomes the titleView's text.
                if ((flags & 0x34L) != 0) {
                    BindingAdapters.setText(this.titleView, hintValue);
                }
                // 50 is 0x32, the text bit with the model and full-rebind bits. The text field
                // holds a colour string that Color.parseColor turns into the title's text colour:
                // "#FF0000" gives opaque red, and a string parseColor does not recognise makes it
                // throw IllegalArgumentException.
                if ((flags & 50) != 0) {
                    TextView textView = this.titleView;
                    Checks.checkNotNullParameter("tv", textView);
                    Checks.checkNotNullParameter("select", textValue);
                    textView.setTextColor(Color.parseColor(textValue));
                }
                // 56 is 0x38. Each pass where these bits match sets the container text and adds
                // another global layout listener built with the container and 3.
                if ((flags & 56) != 0) {
                    TextView containerText = (TextView) this.container;
                    Checks.checkNotNullParameter("textview", containerText);
                    Checks.checkNotNullParameter("tv", nameValue);
                    containerText.setText(nameValue);
                    containerText.getViewTreeObserver().addOnGlobalLayoutListener(new LineCountLayoutListener(containerText, 3));
                }
                // The icon's visibility is applied only when the enabled, model or full-rebind bit
                // is set.
                if ((flags & 0x31) != 0) {
                    this.iconView.setVisibility(enabled);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both branches report pending work the same way, as any nonzero dirtyFlags.
        switch (layoutId) {
            case 0:
                synchronized(this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                    return false;
                }
            default:
                synchronized(this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                    return false;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (layoutId) {
            case 0:
                synchronized (this) {
                    // 16 is the status full-rebind bit; the footer uses 0x10 for its model and
                    // 0x20 for full rebind, after its four field bits.
                    this.dirtyFlags = 16;
                }
                requestRebind();
                break;
            default:
                synchronized (this) {
                    this.dirtyFlags = 32;
                }
                requestRebind();
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Registration index maps to bit as in executeBindings: status 0 text, 1 iconRes, 2
        // visible; footer 0 enabled, 1 text, 2 hint, 3 name. Only fieldId 0 sets the bit and
        // returns true; any other fieldId or index leaves dirtyFlags unchanged and returns false.
        switch (layoutId) {
            case 0: {
                boolean result = true;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            return false;
                        }
                        ObservableField visibleField = (ObservableField) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags = 4 | this.dirtyFlags;
                            }
                            return result;
                        }
                        return false;
                    }
                    ObservableField iconResField = (ObservableField) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags = 2 | this.dirtyFlags;
                        }
                        return result;
                    }
                    return false;
                }
                ObservableField textField = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 1 | this.dirtyFlags;
                    }
                    return result;
                }
                return false;
            }
            default: {
                boolean result = true;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                return false;
                            } else {
                                ObservableField nameField = (ObservableField) obj;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.dirtyFlags = 8 | this.dirtyFlags;
                                    }
                                    return result;
                                }
                                return false;
                            }
                        } else {
                            ObservableField hintField = (ObservableField) obj;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags = 4| this.dirtyFlags;
                                }
                                return result;
                            }
                            return false;
                        }
                    } else {
                        ObservableField textField = (ObservableField) obj;
                        if (fieldId == 0) {
                            synchronized(this) {
                                this.dirtyFlags = 2 | this.dirtyFlags;
                            }
                            return result;
                        }
                        return false;
                    }
                } else {
                    ObservableField enabledField = (ObservableField) obj;
                    if (fieldId == 0) {
                        synchronized(this) {
                            this.dirtyFlags = 1 | this.dirtyFlags;
                        }
                        return result;
                    }
                    return false;
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each branch accepts one variable id, 22 for the status model and 38 for the footer
        // model; any other id returns false, and a non-null object of the other model type fails
        // the cast.
        switch (layoutId) {
            case 0:
                boolean result = true;
                if (22 != i) {
                    result = false;
                } else {
                    viewModel = (StatusViewModel) obj;
                    synchronized(this) {
                        // The model bit makes the next executeBindings reread every field from the
                        // new model.
                        this.dirtyFlags = 8 | this.dirtyFlags;
                    }
                    notifyPropertyChanged(22);
                    requestRebind();
                }
                return result;
            default:
                result = true;
                if (38 != i) {
                    result = false;
                } else {
                    viewModel = (FooterViewModel) obj;
                    synchronized(this) {
                        // 0x10 is the footer model bit; in this branch 0x8 belongs to the name
                        // field, not the model.
                        this.dirtyFlags = 0x10 | this.dirtyFlags;
                    }
                    notifyPropertyChanged(38);
                    requestRebind();
                }
                return result;
        }
    }
}
