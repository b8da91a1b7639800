/*
 * Opens a log screen whose behaviour depends on the "type" argument. When type equals "系统日志", it
 * sets a title, shows a dialog, waits one second in a coroutine, and posts a BusPostBean of type
 * "发送数据" to RxBus for its subscribers. The bean carries a hex command from generate20ByteHex. For
 * any other type it switches the view model into isUoLog mode and fills result1Num and maxProgress
 * from the "lognum" argument.
 */
package com.jaltetor.bms.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.databinding.FragmentSystemLogBinding
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.frame.mvvm.base.BaseFragment
import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.utils.Utils

class SystemLogsFragment : BaseFragment<FragmentSystemLogBinding, SystemLogFragmentViewModel>() {


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_system_log
    }

    override fun initVariableId(): Int {
        return 28
    }

    override fun initData() {
        super.initData()
        Utils.statusBarColor3(false, activity, "#122029")
        viewModel.data(this)
        val runTime = arguments?.getString("runTime")
        if (arguments?.getString("type") == "系统日志") {
            viewModel.setTitleText(getString(R.string.two_string_274))
            GlobalScope.launch {
                viewModel.showDialog(getString(R.string.Add_cfg_text4))
                // The one-second pause lets the dialog appear before the request goes onto the
                // bus.
                delay(1000)
                val data = BusPostBean()
                data.type = "发送数据"
                // The command is built from the three values passed here and travels in the bean's
                // mac field.
                val str =
                    com.jaltetor.bms.util.Utils.generate20ByteHex(0xA1, 0x0, 0x0)
                data.mac = str
                RxBus.getDefault().post(data)
            }
        } else {
            viewModel.setTitleText(getString(R.string.two_string_552))
            viewModel.isUoLog.set(true)
            // If "lognum" is absent, this block is skipped and result1Num and maxProgress keep
            // their previous values. An empty string sets both to 0.
            arguments?.getString("lognum")?.let {
                if (TextUtils.isEmpty(it)) {
                    viewModel.result1Num.set("0")
                } else {
                    viewModel.result1Num.set(it)
                }
                // For example, "35" gives result1Num "35" and maxProgress 35. A value that is not
                // an integer makes toInt throw NumberFormatException.
                viewModel.maxProgress.set(if (TextUtils.isEmpty(it)) 0 else it.toInt())
            }
        }
    }
}
