package z0;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * androidx DataBinderMapper under the short names of the decompiled mapper: a collectDependencies,
 * b convertBrIdToString, c and d getDataBinder. Layout ids aren't looked up by tag.
 */
public abstract class e_2 extends DataBinderMapper {
    public abstract List a();

    public abstract String b(int variableId);

    public abstract ViewDataBinding c(View view, int layoutId);

    public abstract ViewDataBinding d(View[] views, int layoutId);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return b(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return c(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return d(views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
