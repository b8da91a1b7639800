/*
 * Gives its binding and itself to TwoFragmentViewModel in initData and starts the blink animation
 * on layout_2. It starts that animation again on every resume. It also handles the result of a
 * file-picking request with code PICK_FILE. On success it collects the single returned URI plus
 * all clipData URIs and tries to keep persistent read permission on each. It then sends only the
 * first URI to readHexFromUri with the application context.
 */
package com.jaltetor.bms.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.jaltetor.bms.R
import com.jaltetor.bms.databinding.TwoFragmentBinding
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel

import me.frame.mvvm.base.BaseFragment
import me.frame.mvvm.utils.Utils

class TwoFragment  : BaseFragment<TwoFragmentBinding, TwoFragmentViewModel>() {

    /**
     * Any picker launched for this fragment has to use 1002; results carrying another code are
     * skipped.
     */
    private val PICK_FILE = 1002
    /**
     * 获取设置界面布局文件
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.two_fragment
    }

    /**
     * 获取viewModel唯一标识
     */
    override fun initVariableId(): Int {
       return 33
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()

        viewModel.data(this,binding)

        // 使用 loadAnimation() 加载动画
        val animation = AnimationUtils.loadAnimation(
            Utils.getContext(),
            R.anim.blink
        )

        // startAnimation replaces any animation running on layout_2, so the restart in onResume
        // does not stack a second blink.
        binding.layout_2.startAnimation(animation)
    }

    /**
     * Loads a new blink animation and restarts it each time the fragment resumes.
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

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a different request code leaves everything untouched.
        if (requestCode == PICK_FILE && resultCode == Activity.RESULT_OK) {
            val uris = mutableListOf<Uri>()

            // The single data URI goes in first, so it becomes uris[0] when present. If clipData
            // repeats it, it is listed twice.
            data?.data?.let { uris.add(it) }
            data?.clipData?.let { clip ->
                for (i in 0 until clip.itemCount) {
                    uris.add(clip.getItemAt(i).uri)
                }
            }
            for (u in uris) {
                try {
                    // Fails with SecurityException for grants that are not persistable. The error
                    // is only logged, so the loop continues and the read below still happens.
                    Utils.getContext().contentResolver.takePersistableUriPermission(
                        u,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    Log.w("FilePicker", "Persist permission failed", e)
                }
            }

            // Only the first URI is read, even when several files were picked. An empty list, for
            // example from a null intent, reads nothing.
            if (uris.isNotEmpty()) {
                com.jaltetor.bms.util.Utils.readHexFromUri(uris[0],Utils.getContext())
            }
        }
    }
}
