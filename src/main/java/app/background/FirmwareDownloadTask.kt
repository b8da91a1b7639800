package app.background

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import bus.EventBus
import message.BmsMessage
import app.update.ApkDownloadCoroutine
import app.update.FirmwareReadCoroutine
import com.jaltetor.bms.activity.InstructionActivity
import com.jaltetor.bms.viewmodel.OneFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local async task — Staged firmware download and read.
 *
 * Downloads the firmware file, then reads it from its file Uri. On any failure the
 * error is shown in the instruction page and a failure message is posted.
 */
class FirmwareDownloadTask(
    private val context: Context,
    private val md5: String,
    private val firmwareUrl: String,
    private val title: String,
    private val viewModel: OneFragmentViewModel
) {
    suspend fun run() {
        try {
            // The read starts only after the download returns a file; both steps run on the IO
            // dispatcher.
            val apkFile = withContext(Dispatchers.IO) {
                ApkDownloadCoroutine(context, firmwareUrl, md5, null).invokeSuspend(Unit) as java.io.File
            }
            Log.e("LongLinkService", "文件保存路径：${apkFile.absolutePath}")
            val apkUri = Uri.fromFile(apkFile)
            Log.e("LongLinkService", "文件Uri：$apkUri")

            val packets = ArrayList<String>()

            withContext(Dispatchers.IO) {
                FirmwareReadCoroutine(context, apkUri, packets, title, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing exception message shows as the text "null" on the instruction page.
            val bundle = Bundle().apply {
                putString("content", e.message.toString())
            }
            viewModel.startActivity(InstructionActivity::class.java, bundle)
            // The failure message is posted after the page is started, whichever step failed.
            val mBmsMessage = BmsMessage()
            mBmsMessage.type = "固件下载失败"
            EventBus.getDefault().post(mBmsMessage)
        }
    }
}
