/*
 * Fragment with no logic of its own beyond passing itself and its binding to the view model's data
 * method after the base setup. The binding is checked and then cast to the layout's binding type,
 * so the view model receives the concrete binding class.
 */
package app.bms.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractThreeFragmentBinding;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import me.frame.mvvm.base.BaseFragment;

public final class ThreeFragment extends BaseFragment<AbstractThreeFragmentBinding, ThreeFragmentViewModel> {
    @Override
    public final int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return 2131492965;
    }

    @Override
    public final int initVariableId() {
        return 35;
    }

    @Override
    public final void initData() {
        super.initData();
        ThreeFragmentViewModel threeFragmentViewModel = (ThreeFragmentViewModel) this.viewModel;
        ViewDataBinding viewDataBinding = this.binding;
        checks.Checks.checkNotNullExpressionValue("binding", viewDataBinding);
        threeFragmentViewModel.data(this, (AbstractThreeFragmentBinding) viewDataBinding);
    }
}
