/*
 * Fragment that passes itself and its binding to the view model's data method, then runs the blink
 * animation on the header layout. The animation starts again in every onResume, so it replays
 * whenever the fragment returns to the foreground.
 */
package app.bms.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;
import com.jaltetor.bms.R;
import common.AppContext;
import app.databinding.TwoFragmentBindingBase;

import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

import me.frame.mvvm.base.BaseFragment;

public final class TwoFragment extends BaseFragment<TwoFragmentBindingBase, TwoFragmentViewModel> {
    @Override
    public final int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return 2131493093;
    }

    @Override
    public final int initVariableId() {
        return 39;
    }

    @Override
    public final void initData() {
        super.initData();
        TwoFragmentViewModel twoFragmentViewModel = (TwoFragmentViewModel) this.viewModel;
        ViewDataBinding viewDataBinding = this.binding;
        checks.Checks.checkNotNullExpressionValue("binding", viewDataBinding);
        twoFragmentViewModel.data(this, (TwoFragmentBindingBase) viewDataBinding);

        // data runs first, so the view model has the binding before headerLayout is animated. Each
        // start loads a new Animation from the application context.
        Animation anim = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.blink);
        ((TwoFragmentBindingBase) this.binding).headerLayout.startAnimation(anim);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Animation anim = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.blink);
        ((TwoFragmentBindingBase) this.binding).headerLayout.startAnimation(anim);
    }
}
