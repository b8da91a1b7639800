package z0;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx ViewDataBinding under the short member names that the decompiled generated bindings
 * use: D executeBindings, G hasPendingBindings, H invalidateAll, K onFieldChange, R setVariable,
 * M requestRebind, Q setRootTag, S/T updateRegistration, C notifyPropertyChanged, P
 * setLifecycleOwner, J mapBindings, O/N safeUnbox, Z the SDK level.
 */
public abstract class v_2 extends ViewDataBinding {
    public static final int Z = Build.VERSION.SDK_INT;

    protected v_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] J(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }

    public static boolean O(Boolean value) {
        return safeUnbox(value);
    }

    public static int N(Integer value) {
        return safeUnbox(value);
    }

    public void D() {
    }

    public boolean G() {
        return false;
    }

    public void H() {
    }

    public boolean K(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean R(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        D();
    }

    @Override
    public boolean hasPendingBindings() {
        return G();
    }

    @Override
    public void invalidateAll() {
        H();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return K(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return R(variableId, variable);
    }

    public final void M() {
        requestRebind();
    }

    public final void Q(View root) {
        setRootTag(root);
    }

    public final boolean S(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    public final boolean T(int localFieldId, ObservableList list) {
        return updateRegistration(localFieldId, list);
    }

    public final void C(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public final void P(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }
}
