package me.frame.mvvm.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen bound to its layout and its view model: the layout comes from initContentView, the view
 * model (the second type argument) is bound as variable initVariableId, follows this screen's
 * lifecycle and gets the bus while the screen lives.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements BaseViewModel.Host {
    public V binding;
    public VM viewModel;
    private ProgressDialog dialog;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.attachHost(this);
        getLifecycle().addObserver(viewModel);
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        dismissDialog();
    }

    /** The view model class: the second type argument of the nearest generic BaseActivity/BaseFragment. */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> clz) {
        for (Class<?> c = clz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class) {
                    return (Class<? extends BaseViewModel>) args[1];
                }
            }
        }
        return BaseViewModel.class;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(ScreenHost.activityIntent(this, clz, bundle));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    @Override
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ScreenHost.containerIntent(this, canonicalName, bundle));
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showDialog(String title) {
        dialog = ScreenHost.showProgress(dialog, this, title);
    }

    @Override
    public void dismissDialog() {
        ScreenHost.dismiss(dialog);
    }

    @Override
    public void showCustomDialogFragment(DialogFragment dialogFragment) {
        if (!getSupportFragmentManager().isStateSaved()) {
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        }
    }
}
