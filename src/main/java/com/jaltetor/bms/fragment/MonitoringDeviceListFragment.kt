/*
 * Hosts the monitoring device list screen: the base fragment takes the layout and a binding
 * variable id from the two overrides, then initData colours the status bar, hands the binding and
 * this fragment to the view model, and gives the avi view a non-scaling rotating-ball indicator.
 */
package com.jaltetor.bms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltetor.bms.R
import com.jaltetor.bms.databinding.FragmentMonitoringDeviceListBinding
import com.jaltetor.bms.util.NoScaleBallClipRotateIndicator
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel
import me.frame.mvvm.base.BaseFragment
import me.frame.mvvm.utils.Utils

/**
 * 委托和绑定 ViewModel
 */
class MonitoringDeviceListFragment :
    BaseFragment<FragmentMonitoringDeviceListBinding, MonitoringDeviceListFragmentViewModel>() {


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_monitoring_device_list
    }
    override fun initVariableId(): Int {
        return 16
    }


    override fun initData() {
        super.initData()

        Utils.statusBarColor3(false, activity, "#122029")
        // The view model receives the binding and the fragment themselves, so it can work on the
        // views directly.
        viewModel.data(binding, this)
        binding.avi.setIndicator(NoScaleBallClipRotateIndicator())
    }


}
