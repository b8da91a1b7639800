/*
 * Keeps a title bar's views in step with a BaseTitleViewModel through a bit set of dirty flags.
 * setBarModel, invalidateAll and the observable callbacks only set bits under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the model's
 * observables, re-registers listeners on them and pushes the values to the toolbar, the back icon,
 * the right icon, the right and title texts, a span-text view and a line view. Each per-property
 * check also includes the model bit and the invalidate bit, so replacing the model or invalidating
 * refreshes every view in one pass.
 */
package me.frame.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.frame.mvvm.BR;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views found by id alone, so
     * mapBindings fills its seven-slot array from the bound views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Only executeBindings writes to this view, setting its text from barModel.spanText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * executeBindings shows or hides this view from barModel.isShowLine.
     */
    @NonNull
    private final android.view.View mboundView6;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of seven views, which the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding may register, matching the
        // localFieldId values 0 to 12 used by updateRegistration and onFieldChange. The casts pass
        // the views in the order the superclass constructor declares them, so the indices and
        // types here must stay in step with that order.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so the root can later be resolved back to this
        // binding.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until
        // some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. Bit 0x4000 falls inside every mask that
                // executeBindings tests, so dropping other pending bits loses nothing. It also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, because the layout has no included child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only barModel belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken. A value of the wrong type fails the cast below with
        // ClassCastException.
        if (BR.barModel == variableId) {
            setBarModel((me.frame.mvvm.base.BaseTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBarModel(@Nullable me.frame.mvvm.base.BaseTitleViewModel BarModel) {
        this.mBarModel = BarModel;
        synchronized(this) {
            // Bit 0x2000 is part of every mask in executeBindings, so a new model, or null, makes
            // the next pass re-read all thirteen observables and the four click commands.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that barModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.barModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // n marks bit 1<<n. For example, a change in slot 5 (titleText) sets 0x20. A slot outside
        // 0 to 12 returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBarModelTitleBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBarModelRightIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBarModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBarModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBarModelRightTextSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeBarModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBarModelBackTintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeBarModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeBarModelTitleTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBarModelSpanText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 10 :
                return onChangeBarModelIsBackVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeBarModelIsShowLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeBarModelRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarModelTitleBgColor(androidx.databinding.ObservableField<java.lang.Integer> BarModelTitleBgColor, int fieldId) {
        // Only BR._all, the id an observable sends when its whole value changes, marks the field
        // dirty. Any other fieldId returns false, so no rebind is scheduled; every onChange method
        // below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelRightIconRes(androidx.databinding.ObservableField<java.lang.Integer> BarModelRightIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 meets mask 0x6002, so the next pass re-reads rightIconRes and
                    // re-applies setImageRes to ivRightIcon; no other block runs for this bit
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelRightTextVisibleObservable(androidx.databinding.ObservableInt BarModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the setVisibility step for tvRightText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelRightText(androidx.databinding.ObservableField<java.lang.String> BarModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 re-reads rightText and resets the text of tvRightText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelRightTextSize(androidx.databinding.ObservableField<java.lang.Integer> BarModelRightTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives the bindingTextSize step on tvRightText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelTitleText(androidx.databinding.ObservableField<java.lang.String> BarModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 refreshes only the text of tvTitle; the title colour has its own
                    // bit.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelBackTintColor(androidx.databinding.ObservableField<java.lang.Integer> BarModelBackTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 re-tints ivBack; the visibility of ivBack is tied to bit 0x400
                    // instead.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelRightIconVisibleObservable(androidx.databinding.ObservableInt BarModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 re-applies the visibility of ivRightIcon from the ObservableInt.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelTitleTextColor(androidx.databinding.ObservableField<java.lang.String> BarModelTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 refreshes the colour of tvTitle, which is passed on as a String
                    // rather than an int.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelSpanText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> BarModelSpanText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 resets the text of the span-text view.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelIsBackVisible(androidx.databinding.ObservableField<java.lang.Boolean> BarModelIsBackVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 re-applies the visibility of ivBack after unboxing the Boolean.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelIsShowLine(androidx.databinding.ObservableField<java.lang.Boolean> BarModelIsShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800 shows or hides the line view, mboundView6.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> BarModelRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 is the highest per-property bit; together with 0x6000 it forms
                    // mask 0x7000, which guards the colour of tvRightText.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits and trigger another pass, instead of being erased at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below starts from null, 0 or false, so a null model or null observable leaves
        // these defaults to be pushed to the views.
        java.lang.String barModelRightTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxBarModelRightIconResGet = 0;
        android.text.SpannableStringBuilder barModelSpanTextGet = null;
        java.lang.Integer barModelTitleBgColorGet = null;
        me.frame.mvvm.binding.command.BindingCommand barModelCenterTextOnClick = null;
        me.frame.mvvm.binding.command.BindingCommand barModelRightTextOnClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> barModelRightIconRes = null;
        int androidxDatabindingViewDataBindingSafeUnboxBarModelBackTintColorGet = 0;
        // The model is read once, after the flags are taken, and every block below uses this local
        // copy.
        me.frame.mvvm.base.BaseTitleViewModel barModel = mBarModel;
        java.lang.Boolean barModelIsBackVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBarModelIsShowLineGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxBarModelRightTextColorGet = 0;
        androidx.databinding.ObservableInt barModelRightIconVisibleObservable = null;
        java.lang.Integer barModelRightTextSizeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBarModelIsBackVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> barModelBackTintColor = null;
        androidx.databinding.ObservableInt barModelRightTextVisibleObservable = null;
        int barModelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> barModelRightTextSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> barModelTitleBgColor = null;
        java.lang.Integer barModelBackTintColorGet = null;
        me.frame.mvvm.binding.command.BindingCommand barModelRightIconOnClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> barModelIsBackVisible = null;
        int barModelRightTextVisibleObservableGet = 0;
        java.lang.String barModelTitleTextColorGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> barModelSpanText = null;
        androidx.databinding.ObservableField<java.lang.String> barModelTitleTextColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> barModelIsShowLine = null;
        java.lang.String barModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> barModelRightText = null;
        java.lang.Integer barModelRightTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> barModelTitleText = null;
        me.frame.mvvm.binding.command.BindingCommand barModelBackOnClick = null;
        java.lang.Boolean barModelIsShowLineGet = null;
        java.lang.Integer barModelRightIconResGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> barModelRightTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxBarModelRightTextSizeGet = 0;

        // 0x7fff covers flags 0 to 14, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The click commands are plain fields, not observables, so they are re-read only when
            // the model is replaced (0x2000) or everything is invalidated (0x4000).
            if ((dirtyFlags & 0x6000L) != 0) {
                    if (barModel != null) {
                        // read barModel.rightIconOnClick
                        barModelRightIconOnClick = barModel.rightIconOnClick;
                        // read barModel.backOnClick
                        barModelBackOnClick = barModel.backOnClick;
                        // read barModel.rightTextOnClick
                        barModelRightTextOnClick = barModel.rightTextOnClick;
                        // read barModel.centerTextOnClick
                        barModelCenterTextOnClick = barModel.centerTextOnClick;
                    }
            }
            // Each block tests its own bit plus 0x6000. For example, if only titleText changed,
            // flags are 0x20: 0x20 & 0x6020 runs the titleText block, while 0x20 & 0x6001 is 0 and
            // skips this one. After setBarModel the flags include 0x2000, so all thirteen blocks
            // run.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (barModel != null) {
                        // read barModel.titleBgColor
                        barModelTitleBgColor = barModel.titleBgColor;
                    }
                    // Moves the listener for slot 0 onto the current observable, so later changes
                    // to it arrive at onFieldChange with id 0. When the model is null, the slot is
                    // handed null.
                    updateRegistration(0, barModelTitleBgColor);


                    if (barModelTitleBgColor != null) {
                        // read barModel.titleBgColor.get()
                        barModelTitleBgColorGet = barModelTitleBgColor.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (barModel != null) {
                        // read barModel.rightIconRes
                        barModelRightIconRes = barModel.rightIconRes;
                    }
                    updateRegistration(1, barModelRightIconRes);


                    // A null observable or null value leaves this Integer null. The safeUnbox that
                    // follows turns null into 0, so setImageRes receives 0 instead of failing on
                    // unboxing.
                    if (barModelRightIconRes != null) {
                        // read barModel.rightIconRes.get()
                        barModelRightIconResGet = barModelRightIconRes.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(barModel.rightIconRes.get())
                        androidxDatabindingViewDataBindingSafeUnboxBarModelRightIconResGet = androidx.databinding.ViewDataBinding.safeUnbox(barModelRightIconResGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (barModel != null) {
                        // read barModel.rightTextVisibleObservable
                        barModelRightTextVisibleObservable = barModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, barModelRightTextVisibleObservable);


                    // ObservableInt.get returns a primitive, so no unboxing is needed. Without an
                    // observable the value stays 0, which equals View.VISIBLE.
                    if (barModelRightTextVisibleObservable != null) {
                        // read barModel.rightTextVisibleObservable.get()
                        barModelRightTextVisibleObservableGet = barModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (barModel != null) {
                        // read barModel.rightText
                        barModelRightText = barModel.rightText;
                    }
                    updateRegistration(3, barModelRightText);


                    if (barModelRightText != null) {
                        // read barModel.rightText.get()
                        barModelRightTextGet = barModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (barModel != null) {
                        // read barModel.rightTextSize
                        barModelRightTextSize = barModel.rightTextSize;
                    }
                    updateRegistration(4, barModelRightTextSize);


                    // A missing size becomes 0 after safeUnbox and reaches bindingTextSize as 0.
                    if (barModelRightTextSize != null) {
                        // read barModel.rightTextSize.get()
                        barModelRightTextSizeGet = barModelRightTextSize.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(barModel.rightTextSize.get())
                        androidxDatabindingViewDataBindingSafeUnboxBarModelRightTextSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(barModelRightTextSizeGet);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (barModel != null) {
                        // read barModel.titleText
                        barModelTitleText = barModel.titleText;
                    }
                    updateRegistration(5, barModelTitleText);


                    if (barModelTitleText != null) {
                        // read barModel.titleText.get()
                        barModelTitleTextGet = barModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (barModel != null) {
                        // read barModel.backTintColor
                        barModelBackTintColor = barModel.backTintColor;
                    }
                    updateRegistration(6, barModelBackTintColor);


                    if (barModelBackTintColor != null) {
                        // read barModel.backTintColor.get()
                        barModelBackTintColorGet = barModelBackTintColor.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(barModel.backTintColor.get())
                        androidxDatabindingViewDataBindingSafeUnboxBarModelBackTintColorGet = androidx.databinding.ViewDataBinding.safeUnbox(barModelBackTintColorGet);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (barModel != null) {
                        // read barModel.rightIconVisibleObservable
                        barModelRightIconVisibleObservable = barModel.rightIconVisibleObservable;
                    }
                    updateRegistration(7, barModelRightIconVisibleObservable);


                    if (barModelRightIconVisibleObservable != null) {
                        // read barModel.rightIconVisibleObservable.get()
                        barModelRightIconVisibleObservableGet = barModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (barModel != null) {
                        // read barModel.titleTextColor
                        barModelTitleTextColor = barModel.titleTextColor;
                    }
                    updateRegistration(8, barModelTitleTextColor);


                    if (barModelTitleTextColor != null) {
                        // read barModel.titleTextColor.get()
                        barModelTitleTextColorGet = barModelTitleTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (barModel != null) {
                        // read barModel.spanText
                        barModelSpanText = barModel.spanText;
                    }
                    updateRegistration(9, barModelSpanText);


                    if (barModelSpanText != null) {
                        // read barModel.spanText.get()
                        barModelSpanTextGet = barModelSpanText.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (barModel != null) {
                        // read barModel.isBackVisible
                        barModelIsBackVisible = barModel.isBackVisible;
                    }
                    updateRegistration(10, barModelIsBackVisible);


                    // A null Boolean becomes false after safeUnbox, so isVisible gets false when
                    // the model or the value is missing.
                    if (barModelIsBackVisible != null) {
                        // read barModel.isBackVisible.get()
                        barModelIsBackVisibleGet = barModelIsBackVisible.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(barModel.isBackVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxBarModelIsBackVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(barModelIsBackVisibleGet);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (barModel != null) {
                        // read barModel.isShowLine
                        barModelIsShowLine = barModel.isShowLine;
                    }
                    updateRegistration(11, barModelIsShowLine);


                    if (barModelIsShowLine != null) {
                        // read barModel.isShowLine.get()
                        barModelIsShowLineGet = barModelIsShowLine.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(barModel.isShowLine.get())
                        androidxDatabindingViewDataBindingSafeUnboxBarModelIsShowLineGet = androidx.databinding.ViewDataBinding.safeUnbox(barModelIsShowLineGet);
            }
            // This mask is 0x7000: the model and invalidate bits (0x6000) plus this field's
            // 0x1000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (barModel != null) {
                        // read barModel.rightTextColor
                        barModelRightTextColor = barModel.rightTextColor;
                    }
                    updateRegistration(12, barModelRightTextColor);


                    if (barModelRightTextColor != null) {
                        // read barModel.rightTextColor.get()
                        barModelRightTextColorGet = barModelRightTextColor.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(barModel.rightTextColor.get())
                        androidxDatabindingViewDataBindingSafeUnboxBarModelRightTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(barModelRightTextColorGet);
            }
        }
        // In the write phase, each view update repeats the mask of its read block, so a view is
        // touched only when the value it shows was re-read above.
        if ((dirtyFlags & 0x6400L) != 0) {

            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.isVisible(this.ivBack, androidxDatabindingViewDataBindingSafeUnboxBarModelIsBackVisibleGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            me.frame.mvvm.binding.viewadapter.image.ViewAdapter.setImageViewTintColor(this.ivBack, androidxDatabindingViewDataBindingSafeUnboxBarModelBackTintColorGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The four click commands are re-applied together because one model bit covers them
            // all; a null model passes null commands.
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, barModelBackOnClick, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, barModelRightIconOnClick, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, barModelRightTextOnClick, false);
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, barModelCenterTextOnClick, false);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.ivRightIcon.setVisibility(barModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            me.frame.mvvm.binding.viewadapter.image.ViewAdapter.setImageRes(this.ivRightIcon, androidxDatabindingViewDataBindingSafeUnboxBarModelRightIconResGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The span text keeps its SpannableStringBuilder type, so any spans it carries reach
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, barModelSpanTextGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxBarModelIsShowLineGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // This colour is passed as a boxed Integer, not unboxed, so a missing colour reaches
            // setBackGround as null.
            me.frame.mvvm.binding.viewadapter.view.ViewAdapter.setBackGround(this.toolbar, barModelTitleBgColorGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, barModelRightTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.tvRightText.setVisibility(barModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            me.frame.mvvm.binding.viewadapter.textview.ViewAdapter.bindingTextIntColor(this.tvRightText, androidxDatabindingViewDataBindingSafeUnboxBarModelRightTextColorGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            me.frame.mvvm.binding.viewadapter.textview.ViewAdapter.bindingTextSize(this.tvRightText, androidxDatabindingViewDataBindingSafeUnboxBarModelRightTextSizeGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            me.frame.mvvm.binding.viewadapter.textview.ViewAdapter.bindingText(this.tvTitle, barModelTitleTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The title colour is a String, unlike the int colour of the right text, so it goes to
            // bindingTextStringColor.
            me.frame.mvvm.binding.viewadapter.textview.ViewAdapter.bindingTextStringColor(this.tvTitle, barModelTitleTextColorGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4000
     * before the first pass. Apart from this initial value, every read and write of the flags
     * happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barModel.titleBgColor
        flag 1 (0x2L): barModel.rightIconRes
        flag 2 (0x4L): barModel.rightTextVisibleObservable
        flag 3 (0x8L): barModel.rightText
        flag 4 (0x10L): barModel.rightTextSize
        flag 5 (0x20L): barModel.titleText
        flag 6 (0x40L): barModel.backTintColor
        flag 7 (0x80L): barModel.rightIconVisibleObservable
        flag 8 (0x100L): barModel.titleTextColor
        flag 9 (0x200L): barModel.spanText
        flag 10 (0x400L): barModel.isBackVisible
        flag 11 (0x800L): barModel.isShowLine
        flag 12 (0x1000L): barModel.rightTextColor
        flag 13 (0x2000L): barModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
