/*
 * Serves two layouts from one class, chosen by the final variant field that each constructor sets.
 * Variant 0 binds a ProgressBar and a result TextView to a DetailedLogDialogActivityViewModel.
 * Variant 1 binds a file-name TextView, and a click command on a LinearLayout root, to a
 * FileImportViewModel. Each override switches on variant, and each variant keeps its own dirty-bit
 * layout. The viewModel and itemHolder fields swap roles: in variant 0, viewModel holds the model
 * and itemHolder the ProgressBar; in variant 1, viewModel holds the root LinearLayout and
 * itemHolder the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltetor.bms.viewmodel.DetailedLogDialogActivityViewModel;

import app.bms.ui.FileImportViewModel;
import app.room.BindingAdapters;
import app.util2.AppUtils;
import me.frame.mvvm.binding.command.BindingCommand;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class ProgressItemBindingImpl extends ViewDataBinding {
    /**
     * Variant 0 bits: 0x1 max progress, 0x2 result text, 0x4 current progress, 0x8 model, 0x10
     * full rebind. Variant 1 bits: 0x1 file name, 0x2 model, 0x4 full rebind.
     */
    public long dirtyFlags;

    public final int variant;      
    public final TextView resultView;
    public Object viewModel;
    public Object itemHolder;

    /**
     * Variant 1 constructor: one observed field and a two-slot binding array, with the root
     * LinearLayout at 0 and the TextView at 1. variant is assigned before invalidateAll because
     * invalidateAll switches on it, and dirtyFlags starts at -1 so bindings read as pending until
     * invalidateAll narrows them to 0x4.
     */
    public ProgressItemBindingImpl(View v) {
        super(null, v, 1);
        Object[] bindings = ViewDataBinding.mapBindings(null, v, 2, null, null);
        this.variant  = 1;
        this.dirtyFlags = -1;
        LinearLayout root = (LinearLayout) bindings[0];
        this.viewModel = root;
        root.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.resultView = textView;
        textView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    public ProgressItemBindingImpl(DataBindingComponent bindingComponent, View v, ProgressBar itemHolder, TextView tvPercent) {
        // Three observed fields: max progress, result text and current progress. This constructor
        // leaves dirtyFlags at 0 and does not call invalidateAll.
        super(bindingComponent, v, 3);
        this.variant = 0;
        this.itemHolder = itemHolder;
        this.resultView = tvPercent;
    }

    /**
     * The activity_detailed_log_dialog layout (variant 0). The array is read at indexes 0 to 2, so
     * the count of 3 must cover every index used; each cast fails if that view changes type in the
     * layout.
     */
    public ProgressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProgressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ProgressBar) bindings[1], (TextView) bindings[2]);
        // Every bit set, so hasPendingBindings is true until invalidateAll narrows the bits to
        // 0x10.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ProgressBar) this.itemHolder).setTag(null);
        // The tags are cleared only after mapBindings has read the views; the root's tag was
        // already checked against this layout by DataBinderMapperImpl.
        this.resultView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces any pending bits with the variant's full-rebind bit. A variant other than 0 or 1
     * would set nothing and request no rebind, but the constructors only assign those two.
     */
    @Override
    public final void invalidateAll() {
        switch (variant) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = 0x10L;
                }
                requestRebind();
                break;
            }
            case 1: {
                synchronized (this) {
                    dirtyFlags = 0x4L;
                }
                requestRebind();
                break;
            }
        }
    }

    /**
     * Field id n sets bit 1 << n when status is 0. Variant 0 registers ids 0 to 2 (max progress,
     * result text, current progress); variant 1 registers only id 0 (file name), so any other id
     * returns false there.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object value, int status) {
        switch (variant) {
            case 0: {
                if (fieldId == 0) {
                    ObservableField psFV = (ObservableField) value;
                    if (status == 0) {
                        synchronized (this) {
                            dirtyFlags = dirtyFlags | 1L;
                        }
                        return true;
                    }
                } else if (fieldId == 1) {
                    ObservableField psFV = (ObservableField) value;
                    if (status == 0) {
                        synchronized (this) {
                            dirtyFlags = dirtyFlags | 2L;
                        }
                        return true;
                    }
                } else if (fieldId == 2) {
                    ObservableField psFV = (ObservableField) value;
                    if (status == 0) {
                        synchronized (this) {
                            dirtyFlags = dirtyFlags | 4L;
                        }
                        return true;
                    }
                }
                break;
            }
            case 1: {
                if (fieldId == 0) {
                    ObservableField psFV = (ObservableField) value;
                    if (status == 0) {
                        synchronized (this) {
                            dirtyFlags = dirtyFlags | 1L;
                        }
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * Variant 0 accepts only variable id 8 and variant 1 only id 14. The model goes into the field
     * that variant uses for it, its model bit is set and a rebind is requested. Any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(int var, Object obj) {
        boolean result = false;
        switch (variant) {
            case 0: {
                result = true;
                if (8 == var) {
                    this.viewModel = (DetailedLogDialogActivityViewModel) obj;
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x8L;
                    }
                    notifyPropertyChanged(8);

                    // 请求重新绑定视图
                    requestRebind();
                } else {
                    result = false;
                }
                break;
            }
            case 1: {
                result = true;
                if (14 == var) {
                    this.itemHolder = (FileImportViewModel) obj;
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x2L;
                    }
                    notifyPropertyChanged(14);

                    // 请求重新绑定视图
                    requestRebind();
                } else {
                    result = false;
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        // Both variants take and zero the pending bits under the lock before reading any
        // observable, so a change during the pass schedules a new one.
        long dirtyFlags;
        switch (variant) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                DetailedLogDialogActivityViewModel viewModel = (DetailedLogDialogActivityViewModel) this.viewModel;
                String result = null;
                Integer current = null;
                Integer cur = null;
                int mData = 0;
                int mCurrent = 0;
                ObservableField maxProgress = null;
                ObservableField currentProgress = null;
                ObservableField resultNum = null;
                // Example: a current-progress change sets 0x4. Since 0x4 & 0x1d is non-zero, both
                // progress values are re-read and setProgress runs; since 0x4 & 0x1a is zero, the
                // result text is left alone.
                if ((dirtyFlags & 0x1fL) != 0L) {
                    if ((dirtyFlags & 0x1dL) != 0L) {
                        if (viewModel != null) {
                            maxProgress = viewModel.getMaxProgress();
                            currentProgress = viewModel.getCurrentProgress();
                        }
                        // Passing null unregisters the listener held from an earlier model; both
                        // progress fields are registered here because either one's bit re-runs
                        // this group.
                        this.updateRegistration(0, maxProgress);
                        this.updateRegistration(2, currentProgress);
                        if (maxProgress != null) {
                            current = (Integer) maxProgress.get();
                        }
                        if (currentProgress != null) {
                            cur = (Integer) currentProgress.get();
                        }
                        // safeUnbox maps null to 0, so with no model the bar receives max 0 and
                        // current 0.
                        mData = ViewDataBinding.safeUnbox(current);
                        mCurrent = ViewDataBinding.safeUnbox(cur);
                    }
                    if ((dirtyFlags & 0x1aL) != 0L) {
                        if (viewModel != null) {
                            resultNum = viewModel.getResultNum();
                        }
                        this.updateRegistration(1, resultNum);
                        if (resultNum != null) {
                            result = (String) resultNum.get();
                        }
                    }
                }
                if ((dirtyFlags & 0x1dL) != 0L) {
                    // itemHolder holds the ProgressBar in this variant; the arguments are max,
                    // then current.
                    BindingAdapters.setProgress((ProgressBar) this.itemHolder, mData, mCurrent);
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    BindingAdapters.setText(this.resultView, result);
                }
                break;
            }
            case 1: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                FileImportViewModel fileImportViewModel = (FileImportViewModel) this.itemHolder;
                String name = null;
                ObservableField fileName = null;
                BindingCommand importAction = null;
                if ((dirtyFlags & 0x7L) != 0L) {
                    if (fileImportViewModel != null) {
                        fileName = fileImportViewModel.fileName;
                    }
                    this.updateRegistration(0, fileName);
                    if (fileName != null) {
                        name = (String) fileName.get();
                    }
                    // Nested inside the 0x7 group but masked by 0x6, so a file-name change (0x1)
                    // re-reads only the text and leaves the click command as it was.
                    if ((dirtyFlags & 0x6L) != 0L) {
                        if (fileImportViewModel != null) {
                            importAction = fileImportViewModel.importAction;
                        }
                    }
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    // The click command is attached to the root row layout through
                    // AppUtils.throttleClicks; with no model, a null command is passed.
                    AppUtils.throttleClicks((LinearLayout) this.viewModel, importAction);
                }
                if ((dirtyFlags & 0x7L) != 0L) {
                    BindingAdapters.setText(this.resultView, name);
                }
                break;
            }
        }
    }
}
