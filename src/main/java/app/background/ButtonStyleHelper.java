/*
 * Holds styling state in one of three forms, chosen by the constructor, and reuses the same fields
 * for different types in each form. The View form keeps TintInfo objects and applies one of them
 * to the view's background in updateBackgroundTint, which each setter calls last. The style form,
 * built by fromStyleRes, keeps insets, colors, a width and a shape model, and paints them onto a
 * TextView in applyRippleBackground. The callback form keeps a view model, an index holder and
 * strings, and onDenied uses them to save a plan record and rename one row. Methods cast fields to
 * one form's types, so using them on another form can throw ClassCastException.
 */
package app.background;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.t_2;
import androidx.lifecycle.Q_2;

import app.appcompat.AppCompatAttrs;
import app.bms.ui.InputViewModel2;
import app.bms.util.PermissionCallback;
import app.bms.util.ResultHandler;
import app.common.AppContext;
import app.core.BleDatabaseCompanion;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.internal.CellCountHolder;
import app.internal.Checks;
import app.material.MaterialAttrs;
import app.plan.AppModule;
import app.room.BindingAdapters;
import app.shape.MaterialShapeDrawable;
import app.shape.MaterialShapeState;
import app.shape.ShapeAppearanceModel;
import app.tasks.StreamSizes;
import app.tint.TintInfo;
import app.util2.Preconditions;
import app.viewcompat.ViewAccessibilityHelper;
import app.viewcompat.ViewCompat;
import app.viewcompat.ViewCompat2;

import com.jaltetor.bms.room.BleRoomDatabase;
import com.jaltetor.bms.room.PlanRoomDatabase;
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import java.util.WeakHashMap;

public final class ButtonStyleHelper implements PermissionCallback {
    /**
     * View form: TintInfo for the resource-derived tint. Style form: fill ColorStateList. Callback
     * form: first string passed to PlanRecordInserter.
     */
    public Object backgroundTint;
    /**
     * View form: -1 means no resource. Style form: the width read from index 8. Callback form: an
     * int handed to PlanRecordInserter.
     */
    public int backgroundResId = -1;
    /**
     * View form: scratch TintInfo reused for the view's own tint. Style form:
     * ShapeAppearanceModel. Callback form: third string.
     */
    public Object shapeAppearance;
    /**
     * View form: TintInfo filled by setStrokeTint or setStrokeTintMode. Style form: stroke
     * ColorStateList. Callback form: second string.
     */
    public Object strokeTint;
    /**
     * View form: the t_2 from t_2.a(). Style form: text ColorStateList. Callback form:
     * CellCountHolder with the row index.
     */
    public final Object tintManager;
    /**
     * View form: the styled View. Style form: inset Rect. Callback form:
     * MonitoringFragemntViewModel.
     */
    public final Object view;

    public ButtonStyleHelper(View view) {
        this.view = view;
        this.tintManager = t_2.a();
    }

    /**
     * Reads MaterialAttrs.calendarItemStyle. Insets come from index 0 (left), 2 (top), 1 (right)
     * and 3 (bottom). It then reads fill color 4, text color 9, stroke color 7, width 8, and shape
     * resources 5 and 6. A styleResId of 0 is rejected before anything is read.
     */
    public static ButtonStyleHelper fromStyleRes(Context context, int i) {
        Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, MaterialAttrs.calendarItemStyle);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList colorStateList = BindingAdapters.getColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList colorStateList2 = BindingAdapters.getColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList colorStateList3 = BindingAdapters.getColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel m = ShapeAppearanceModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // Recycled only after every value has been copied out, since a TypedArray must not be read
        // after recycle.
        obtainStyledAttributes.recycle();
        return new ButtonStyleHelper(colorStateList, colorStateList2, colorStateList3, dimensionPixelSize, m, rect);
    }

    /**
     * When backgroundTint is set and the view has its own tint list or mode, the view's tint is
     * applied. Otherwise strokeTint is applied if set, else backgroundTint. A view without a
     * background drawable is left untouched.
     */
    public final void updateBackgroundTint() {
        View view = (View) this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (((TintInfo) this.backgroundTint) != null) {
                if (((TintInfo) this.shapeAppearance) == null) {
                    this.shapeAppearance = new TintInfo(0);
                }
                TintInfo tintInfo = (TintInfo) this.shapeAppearance;
                // The scratch values are cleared on each call, so a tint removed from the view
                // does not carry over from the last call.
                tintInfo.tintList = null;
                tintInfo.hasTint = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;
                WeakHashMap weakHashMap = ViewCompat2.tags;
                ColorStateList backgroundTintList = ViewCompat.getBackgroundTintList(view);
                if (backgroundTintList != null) {
                    tintInfo.hasTint = true;
                    tintInfo.tintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = ViewCompat.getBackgroundTintMode(view);
                if (backgroundTintMode != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = backgroundTintMode;
                }
                // If the view has neither a list nor a mode, control falls through to the stored
                // tints below.
                if (tintInfo.hasTint || tintInfo.hasTintMode) {
                    t_2.e(background, tintInfo, view.getDrawableState());
                    return;
                }
            }
            TintInfo tintInfo2 = (TintInfo) this.strokeTint;
            if (tintInfo2 != null) {
                t_2.e(background, tintInfo2, view.getDrawableState());
                return;
            }
            TintInfo tintInfo3 = (TintInfo) this.backgroundTint;
            if (tintInfo3 != null) {
                t_2.e(background, tintInfo3, view.getDrawableState());
            }
        }
    }

    public ButtonStyleHelper(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeAppearanceModel shapeAppearanceModel, Rect rect) {
        // Each inset must be non-negative; the insets later become InsetDrawable insets.
        Preconditions.checkNotNegative(rect.left);
        Preconditions.checkNotNegative(rect.top);
        Preconditions.checkNotNegative(rect.right);
        Preconditions.checkNotNegative(rect.bottom);
        this.view = rect;
        this.tintManager = colorStateList2;
        this.backgroundTint = colorStateList;
        this.strokeTint = colorStateList3;
        this.backgroundResId = i;
        this.shapeAppearance = shapeAppearanceModel;
    }

    // Callback form: keeps the view model, the item index holder and the values to store.
    public ButtonStyleHelper(MonitoringFragemntViewModel monitoringFragemntViewModel, CellCountHolder cellCountHolder, int i, String str, String str2, String str3) {
        this.view = monitoringFragemntViewModel;
        this.tintManager = cellCountHolder;
        this.backgroundResId = i;
        this.backgroundTint = str;
        this.strokeTint = str2;
        this.shapeAppearance = str3;
    }

    /**
     * Returns null when no stroke tint was ever set.
     */
    public ColorStateList getStrokeTint() {
        TintInfo tintInfo = (TintInfo) this.strokeTint;
        if (tintInfo != null) {
            return (ColorStateList) tintInfo.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getStrokeTintMode() {
        TintInfo tintInfo = (TintInfo) this.strokeTint;
        if (tintInfo != null) {
            return (PorterDuff.Mode) tintInfo.tintMode;
        }
        return null;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        ColorStateList colorStateList;
        View view = (View) this.view;
        Context context = view.getContext();
        int[] iArr = AppCompatAttrs.materialButton;
        // Wraps the styled attributes for AppCompatAttrs.materialButton, and saveAttributes then
        // records them on the view.
        StreamSizes obtainStyledAttributes = StreamSizes.obtainStyledAttributes(context, attributeSet, iArr, i);
        View view2 = (View) this.view;
        Context context2 = view2.getContext();
        WeakHashMap weakHashMap = ViewCompat2.tags;
        TypedArray typedArray2 = (TypedArray) obtainStyledAttributes.typedArray;
        ViewAccessibilityHelper.saveAttributes(view2, context2, iArr, attributeSet, (TypedArray) obtainStyledAttributes.typedArray, i, 0);
        try {
            // Index 0 is a resource id, looked up through the shared t_2 while holding that
            // object's lock. A null result updates backgroundResId but leaves backgroundTint
            // unchanged.
            if (typedArray2.hasValue(0)) {
                this.backgroundResId = typedArray2.getResourceId(0, -1);
                t_2 tintManager = (t_2) this.tintManager;
                Context context3 = view.getContext();
                int i2 = this.backgroundResId;
                synchronized (tintManager) {
                    colorStateList = tintManager.a.f(context3, i2);
                }
                if (colorStateList != null) {
                    setBackgroundTint(colorStateList);
                }
            }
            if (typedArray2.hasValue(1)) {
                ViewCompat.setBackgroundTintList(view, obtainStyledAttributes.getColorStateList(1));
            }
            if (typedArray2.hasValue(2)) {
                // Index 2 is read as an int with -1 as the default and converted by a0_2.c before
                // being set as the view's tint mode.
                ViewCompat.setBackgroundTintMode(view, a0_2.c(typedArray2.getInt(2, -1), null));
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public void reset() {
        // After this, only strokeTint, if set, can be applied, because the view's own tint is
        // consulted only while backgroundTint exists. updateBackgroundTint runs twice, once inside
        // setBackgroundTint.
        this.backgroundResId = -1;
        setBackgroundTint(null);
        updateBackgroundTint();
    }

    public void setBackgroundResId(int i) {
        this.backgroundResId = i;
        t_2 tintManager = (t_2) this.tintManager;
        ColorStateList colorStateList = null;
        // With no t_2, the tint is cleared instead of looked up.
        if (tintManager != null) {
            Context context = ((View) this.view).getContext();
            synchronized (tintManager) {
                colorStateList = tintManager.a.f(context, i);
            }
        }
        setBackgroundTint(colorStateList);
        updateBackgroundTint();
    }

    public void setBackgroundTint(ColorStateList colorStateList) {
        // A null list drops the TintInfo entirely. A non-null list reuses the existing TintInfo,
        // keeping any tint mode it had.
        if (colorStateList != null) {
            if (((TintInfo) this.backgroundTint) == null) {
                this.backgroundTint = new TintInfo(0);
            }
            TintInfo tintInfo = (TintInfo) this.backgroundTint;
            tintInfo.tintList = colorStateList;
            tintInfo.hasTint = true;
        } else {
            this.backgroundTint = null;
        }
        updateBackgroundTint();
    }

    public void setStrokeTint(ColorStateList colorStateList) {
        if (((TintInfo) this.strokeTint) == null) {
            this.strokeTint = new TintInfo(0);
        }
        TintInfo tintInfo = (TintInfo) this.strokeTint;
        // A null list still sets hasTint and keeps the TintInfo, so updateBackgroundTint keeps
        // choosing it over backgroundTint.
        tintInfo.tintList = colorStateList;
        tintInfo.hasTint = true;
        updateBackgroundTint();
    }

    public void setStrokeTintMode(PorterDuff.Mode mode) {
        if (((TintInfo) this.strokeTint) == null) {
            this.strokeTint = new TintInfo(0);
        }
        TintInfo tintInfo = (TintInfo) this.strokeTint;
        tintInfo.tintMode = mode;
        tintInfo.hasTintMode = true;
        updateBackgroundTint();
    }

    /**
     * Builds two shapes with the same model. The first gets the fill, the stroke colors and the
     * index 8 value; the second serves only as the ripple mask. The ripple color is the text color
     * at alpha 30 of 255, so the text color must be non-null. The result is inset by the stored
     * Rect.
     */
    public void applyRippleBackground(TextView textView) {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable();
        ShapeAppearanceModel shapeAppearanceModel = (ShapeAppearanceModel) this.shapeAppearance;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        materialShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        materialShapeDrawable.setFillColor((ColorStateList) this.backgroundTint);
        // The int from index 8 is stored as state.interpolation, and the drawable is invalidated.
        float f = this.backgroundResId;
        MaterialShapeState materialShapeState = materialShapeDrawable.state;
        materialShapeState.interpolation = f;
        materialShapeDrawable.invalidateSelf();
        ColorStateList colorStateList = materialShapeState.tintList;
        ColorStateList colorStateList2 = (ColorStateList) this.strokeTint;
        // onStateChange runs only when the stroke colors actually change, so the new list is
        // resolved for the current state.
        if (colorStateList != colorStateList2) {
            materialShapeState.tintList = colorStateList2;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        ColorStateList colorStateList3 = (ColorStateList) this.tintManager;
        textView.setTextColor(colorStateList3);
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList3.withAlpha(30), materialShapeDrawable, materialShapeDrawable2);
        Rect rect = (Rect) this.view;
        textView.setBackground(new InsetDrawable((Drawable) rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }

    @Override // app.bms.util.PermissionCallback
    public void onDenied(Boolean bool, String str) {
        boolean booleanValue = bool.booleanValue();
        Checks.checkParameter("name", str);
        if (!booleanValue) {
            return;
        }
        AppModule companion = PlanRoomDatabase.Companion;
        Context context = AppContext.getContext();
        Checks.checkExpression("getContext(...)", context);
        PlanRoomDatabase database = companion.getDatabase(context);
        BleDatabaseCompanion bleDatabaseCompanion = BleRoomDatabase.Companion;
        Context context2 = AppContext.getContext();
        Checks.checkExpression("getContext(...)", context2);
        BleRoomDatabase database2 = bleDatabaseCompanion.getDatabase(context2);
        MonitoringFragemntViewModel monitoringFragemntViewModel = (MonitoringFragemntViewModel) this.view;
        CoroutineScope viewModelScope = Q_2.g(monitoringFragemntViewModel);
        String str2 = (String) this.backgroundTint;
        String str3 = (String) this.strokeTint;
        String str4 = (String) this.shapeAppearance;
        int i = this.backgroundResId;
        // The insert is launched on the view model's scope and not awaited, so the row at the
        // holder's index is renamed before the record is saved. That index must point at an
        // existing row.
        CoroutineLauncher.launch(viewModelScope, null, new PlanRecordInserter(database, i, str, str2, str3, database2, str4, null), 3);
        ((InputViewModel2) monitoringFragemntViewModel.getItemData().get(((CellCountHolder) this.tintManager).index)).address.set(str);
    }

    /**
     * Does nothing.
     */
    @Override // app.bms.util.PermissionCallback
    public void onGranted(Boolean bool) {
    }

    /**
     * Passes the name and password pair to ResultHandler.requireNameAndPass.
     */
    @Override // app.bms.util.PermissionCallback
    public void onResultDetailed(Boolean bool, String str, String str2) {
        ResultHandler.requireNameAndPass(str, str2);
    }
}
