/*
 * Fragment that, after the base setup, sets the status bar colour and passes itself to its view
 * model. The view model's initialization runs first and setData second; together they do the
 * screen's work.
 */
package app.bms.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import common.AppContext;
import app.databinding.MonitoringBaseBinding;

import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel;

import me.frame.mvvm.base.BaseFragment;

public final class MonitoringFragment extends BaseFragment<MonitoringBaseBinding, MonitoringFragemntViewModel> {
    @Override
    public final int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return 2131492959;
    }

    @Override
    public final int initVariableId() {
        return 28;
    }

    @Override
    public final void initData() {
        super.initData();
        // The base initData runs first, so the view model and binding exist before the calls below
        // use them.
        AppContext.setStatusBarColor(getActivity(), "#122029");
        ((MonitoringFragemntViewModel) this.viewModel).initialization(this);
        ((MonitoringFragemntViewModel) this.viewModel).setData();
    }
}
