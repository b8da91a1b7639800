package z0;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * androidx ObservableField under the short names that the decompiled files use: the field M holds
 * the value (as get() returns it), E(x) sets it and notifies, D() gets it.
 */
public class m_2<T> extends ObservableField<T> {
    public T M;

    public m_2() {
    }

    public m_2(T value) {
        super(value);
        this.M = value;
    }

    public m_2(Observable... dependencies) {
        super(dependencies);
    }

    @Override
    public T get() {
        return M;
    }

    @Override
    public void set(T value) {
        M = value;
        super.set(value);
    }

    public final void E(T value) {
        set(value);
    }

    public final T D() {
        return get();
    }
}
