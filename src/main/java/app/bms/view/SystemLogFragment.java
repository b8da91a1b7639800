/*
 * Fragment that sets up a log screen in one of two modes, chosen by the "type" argument. If type
 * is anything other than the fixed system-log string, including a missing bundle or key, it sets a
 * title, sets isUoLog to true and copies the "lognum" count into the view model as both the result
 * text and the progress maximum. If type matches, it sets a different title and starts
 * SendLogDataTask. The view model receives the fragment through data before either path runs.
 */
package app.bms.view;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import common.AppContext;
import app.databinding.BaseBinding;

import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import me.frame.mvvm.base.BaseFragment;
import me.frame.mvvm.base.BaseViewModel;

public final class SystemLogFragment extends BaseFragment<BaseBinding, SystemLogFragmentViewModel> {
    /**
     * Static accessor that gives code outside the instance the fragment's view model.
     */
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
        // A null bundle yields null, which never equals the fixed string, so missing arguments
        // select the log-count branch.
        if (!checks.Checks.areEqual(arguments2 != null ? arguments2.getString("type") : null, "系统日志")) {
            ((SystemLogFragmentViewModel) this.viewModel).setTitleText(getString(2131886819));
            ((SystemLogFragmentViewModel) this.viewModel).isUoLog().set(Boolean.TRUE);

            BaseBundle arguments3 = getArguments();
            if (arguments3 != null) {
                String string2 = arguments3.getString("lognum");
                // An absent lognum leaves result1Num and maxProgress unchanged.
                if (string2 != null) {
                    // An empty lognum becomes "0" in both places. For example, "12" sets
                    // result1Num to "12" and maxProgress to 12. A non-numeric value makes
                    // Integer.parseInt throw NumberFormatException after result1Num has already
                    // been set.
                    if (TextUtils.isEmpty(string2)) {
                        ((SystemLogFragmentViewModel) this.viewModel).getResult1Num().set("0");
                    } else {
                        ((SystemLogFragmentViewModel) this.viewModel).getResult1Num().set(string2);
                    }
                    ((SystemLogFragmentViewModel) this.viewModel).getMaxProgress().set(Integer.parseInt(TextUtils.isEmpty(string2) ? "0" : string2));
                    return;
                }
                return;
            }
            return;
        }

        ((SystemLogFragmentViewModel) this.viewModel).setTitleText(getString(2131886555));
        // start a standalone coroutine that loads the system log
        SendLogDataTask sendLogDataTask = new SendLogDataTask(this);
        // SendLogDataTask runs on the default dispatcher with no parent job.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> sendLogDataTask.run(continuation));
    }
}
