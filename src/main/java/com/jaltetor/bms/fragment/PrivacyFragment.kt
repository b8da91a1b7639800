/*
 * Shows the privacy agreement in one of two views, chosen by the "Language" value in the "CRM"
 * preferences. For "en" it sets up the WebView, loads a bundled English HTML page and hides the
 * TextView. Any other value reads the raw privacy_agreement resource as UTF-8 and puts it in the
 * TextView. That includes the "zh" default used when nothing is stored. initWebViewSetting runs
 * only on the English path, before loadUrl, so its settings apply to that first load.
 */
package com.jaltetor.bms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import com.jaltetor.bms.R
import com.jaltetor.bms.databinding.FragmentPrivacyBinding
import com.jaltetor.bms.viewmodel.PrivacyFragmentViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.frame.mvvm.base.BaseFragment
import me.frame.mvvm.utils.SPUtils
import me.frame.mvvm.utils.Utils

class PrivacyFragment  : BaseFragment<FragmentPrivacyBinding, PrivacyFragmentViewModel>() {


    /**
     * 获取设置界面布局文件
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_privacy
    }

    /**
     * 获取viewModel唯一标识
     */
    override fun initVariableId(): Int {
       return 26
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        Utils.statusBarColor3(false,activity, "#122029")
        val language =
            SPUtils.getInstance("CRM").getString("Language", "zh")
        // The match is exact: only "en" selects the web page, and every other stored code falls
        // through to the raw text.
        if(language=="en"){//英文
            initWebViewSetting()
            binding.webView.loadUrl("file:///android_asset/privacy-en_US.html") //加载页面
            // Only the TextView is hidden here; the WebView's visibility is left as the layout
            // sets it.
            binding.text.visibility=View.GONE
        }else{
            // 从 raw/privacy_agreement 读取内容
            val privacyText = resources.openRawResource(R.raw.privacy_agreement)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }

            // 设置到 TextView
            GlobalScope.launch(Dispatchers.Main) {
                // The resource is read synchronously before the coroutine starts; only this
                // assignment is posted to the main dispatcher.
                binding.text.text = privacyText

            }

        }
    }

    /**
     * Wide viewport together with overview mode lays the page out at its own width and zooms out
     * to fit the screen. Pinch zoom stays available without on-screen zoom buttons, and text is
     * never drawn smaller than 25.
     */
    private fun initWebViewSetting() {
        val settings = binding.webView.settings
        settings.allowFileAccess = true
        settings.useWideViewPort = true  //采用WideViewPort进行排版
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false  //隐藏缩放按钮
        settings.cacheMode = WebSettings.LOAD_DEFAULT // 设置缓存模式
        settings.minimumFontSize = 25 // 设置 WebView 的最小字体大小
    }
}
