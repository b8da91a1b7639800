/*
 * Sets up the monitoring screen with the fragemnt_monitoring layout: initData runs the base setup,
 * colors the status bar, then hands the binding and this fragment to the view model's setData.
 */
package com.jaltetor.bms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltetor.bms.R
import com.jaltetor.bms.databinding.FragemntMonitoringBinding
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel
import me.frame.mvvm.base.BaseFragment
import me.frame.mvvm.utils.Utils

class MonitoringFragment  : BaseFragment<FragemntMonitoringBinding, MonitoringFragemntViewModel>() {

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragemnt_monitoring
    }

    override fun initVariableId(): Int {
        return 22
    }

    override fun initData() {
        super.initData()
        Utils.statusBarColor3(false, activity, "#122029")
        viewModel.setData(binding, this)

    }
}
