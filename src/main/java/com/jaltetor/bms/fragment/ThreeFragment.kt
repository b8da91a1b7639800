/*
 * Gives its binding and itself to ThreeFragmentViewModel in initData, then handles the result of a
 * file-picking request with code PICK_FILE. On success it gathers the single returned URI and
 * every URI in clipData. It tries to keep persistent read permission for each one, then passes
 * only the first URI to readHexFromUri with the application context.
 */
package com.jaltetor.bms.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltetor.bms.R
import com.jaltetor.bms.databinding.FragmentThreeBinding
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel

import me.frame.mvvm.base.BaseFragment
import me.frame.mvvm.utils.Utils

class ThreeFragment  : BaseFragment<FragmentThreeBinding, ThreeFragmentViewModel>() {

    /**
     * Whatever starts the picker for this fragment must use this same request code, 1002, or the
     * result is ignored.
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
        return R.layout.fragment_three
    }

    /**
     * 获取viewModel唯一标识
     */
    override fun initVariableId(): Int {
       return 29
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()

        viewModel.data(this,binding)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes fall through with nothing read.
        if (requestCode == PICK_FILE && resultCode == Activity.RESULT_OK) {
            val uris = mutableListOf<Uri>()

            // data is added before the clip items, so uris[0] is that URI whenever it is present.
            // A URI carried by both data and clipData ends up in the list twice.
            data?.data?.let { uris.add(it) }
            data?.clipData?.let { clip ->
                for (i in 0 until clip.itemCount) {
                    uris.add(clip.getItemAt(i).uri)
                }
            }
            for (u in uris) {
                try {
                    // This throws SecurityException when the grant was not persistable. The catch
                    // logs it, so the remaining URIs and the file read still go ahead.
                    Utils.getContext().contentResolver.takePersistableUriPermission(
                        u,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    Log.w("FilePicker", "Persist permission failed", e)
                }
            }

            // A null intent leaves the list empty, and nothing is read.
            if (uris.isNotEmpty()) {
                com.jaltetor.bms.util.Utils.readHexFromUri(uris[0],Utils.getContext())
            }
        }
    }
}
