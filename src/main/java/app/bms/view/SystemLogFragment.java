package app.bms.view;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import common.AppContext;
import continuation.ContinuationInterceptor;
import app.coroutine.context.CoroutineContext;
import continuation.EmptyCoroutineContext;
import app.databinding.BaseBinding;

import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;

import coroutines.AbstractCoroutine;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineStart;
import coroutines.Dispatchers;
import coroutines.StandaloneCoroutine;

import scheduling.DefaultScheduler;

import me.frame.mvvm.base.BaseFragment;
import me.frame.mvvm.base.BaseViewModel;

/**
 * System log screen; the "type" argument picks between a log view sized by the "lognum" argument
 * and a background load through SendLogDataTask.
 */
public final class SystemLogFragment extends BaseFragment<BaseBinding, SystemLogFragmentViewModel> {
    public static final BaseViewModel requireViewModel(SystemLogFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public final int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return 2131492964;
    }

    @Override
    public final int initVariableId() {
        return 34;
    }

    @Override
    public final void initData() {
        super.initData();
        AppContext.setStatusBarColor(getActivity(), "#122029");
        ((SystemLogFragmentViewModel) this.viewModel).data(this);

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("runTime");
        }

        BaseBundle arguments2 = getArguments();
        // Missing arguments or a missing "type" compare unequal to the literal and take this first
        // branch.
        if (!intrinsics.Checks.areEqual(arguments2 != null ? arguments2.getString("type") : null, "系统日志")) {
            ((SystemLogFragmentViewModel) this.viewModel).setTitleText(getString(2131886819));
            ((SystemLogFragmentViewModel) this.viewModel).isUoLog().E(Boolean.TRUE);

            BaseBundle arguments3 = getArguments();
            if (arguments3 != null) {
                String string2 = arguments3.getString("lognum");
                if (string2 != null) {
                    // An empty lognum counts as "0" for both the label and maxProgress; a
                    // non-numeric value makes parseInt throw NumberFormatException.
                    if (TextUtils.isEmpty(string2)) {
                        ((SystemLogFragmentViewModel) this.viewModel).getResult1Num().E("0");
                    } else {
                        ((SystemLogFragmentViewModel) this.viewModel).getResult1Num().E(string2);
                    }
                    ((SystemLogFragmentViewModel) this.viewModel).getMaxProgress().E(Integer.parseInt(TextUtils.isEmpty(string2) ? "0" : string2));
                    return;
                }
                // Without lognum the title and flag stay set but the counts are left untouched.
                return;
            }
            return;
        }

        ((SystemLogFragmentViewModel) this.viewModel).setTitleText(getString(2131886555));
        // start a standalone coroutine that loads the system log
        EmptyCoroutineContext noContext = null;
        SendLogDataTask sendLogDataTask = new SendLogDataTask(this, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // 3 & 1 is 1, so context is the empty context; with no interceptor in it, DEFAULT is added
        // and SendLogDataTask runs on the default dispatcher with no parent job.
        EmptyCoroutineContext context = (3 & 1) != 0 ? emptyContext : noContext;
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineContext combined = CoroutineLauncher.foldCopies(emptyContext, context, true);
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        CoroutineContext newContext = combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(defaultDispatcher) : combined;
        AbstractCoroutine coroutine = new StandaloneCoroutine(newContext, true);
        coroutine.start(start, coroutine, sendLogDataTask);
    }
}
