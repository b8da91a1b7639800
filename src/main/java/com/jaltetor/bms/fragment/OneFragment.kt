/*
 * Shows the one_fragment layout, gives its binding and the fragment itself to
 * OneFragmentViewModel, and plays the blink animation on layout_2. The same animation is loaded
 * and started again in onResume, so the blink starts over each time the fragment resumes.
 */
package com.jaltetor.bms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.jaltetor.bms.R
import com.jaltetor.bms.databinding.OneFragmentBinding
import com.jaltetor.bms.viewmodel.OneFragmentViewModel

import me.frame.mvvm.base.BaseFragment
import me.frame.mvvm.utils.Utils

class OneFragment  : BaseFragment<OneFragmentBinding, OneFragmentViewModel>() {


    /**
     * 获取设置界面布局文件
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.one_fragment
    }

    /**
     * 获取viewModel唯一标识
     */
    override fun initVariableId(): Int {
       return 24
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The base implementation runs before the view model is handed the binding and before any
        // animation starts.
        super.initData()
        //设置数据
        viewModel.initialization(binding,this)

        // 使用 loadAnimation() 加载动画
        val animation = AnimationUtils.loadAnimation(
            Utils.getContext(),
            R.anim.blink
        )

        // Each call loads a new Animation instance, and startAnimation replaces whatever animation
        // layout_2 is already running, so a later start restarts the blink instead of adding a
        // second one.
        binding.layout_2.startAnimation(animation)
    }

    /**
     * Repeats the load and start from initData, so the blink begins again whenever the fragment
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // 使用 loadAnimation() 加载动画
        val animation = AnimationUtils.loadAnimation(
            Utils.getContext(),
            R.anim.blink
        )

        binding.layout_2.startAnimation(animation)
    }
}
