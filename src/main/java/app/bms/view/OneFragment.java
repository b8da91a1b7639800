/*
 * Fragment that initialises its view model with the binding and the fragment, then runs the blink
 * animation on the left layout. The animation is started after setup and again on every resume, so
 * it plays when the fragment first appears and each time it comes back to the foreground.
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
import app.databinding.OneFragmentBinding;

import com.jaltetor.bms.viewmodel.OneFragmentViewModel;

import me.frame.mvvm.base.BaseFragment;

public final class OneFragment extends BaseFragment<OneFragmentBinding, OneFragmentViewModel> {
    @Override
    public final int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return 2131493058;
    }

    @Override
    public final int initVariableId() {
        return 30;
    }

    @Override
    public final void initData() {
        super.initData();
        OneFragmentViewModel oneFragmentViewModel = (OneFragmentViewModel) this.viewModel;
        ViewDataBinding viewDataBinding = this.binding;
        checks.Checks.checkNotNullExpressionValue("binding", viewDataBinding);
        oneFragmentViewModel.initialization((OneFragmentBinding) viewDataBinding, this);

        // Each start loads a new Animation instance from the application context rather than the
        // activity; onResume repeats the same two steps.
        Animation anim = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.blink);
        ((OneFragmentBinding) this.binding).leftLayout.startAnimation(anim);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This restart replays the blink after the fragment returns from the background, because
        // the view does not resume the earlier run by itself.
        Animation anim = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.blink);
        ((OneFragmentBinding) this.binding).leftLayout.startAnimation(anim);
    }
}
