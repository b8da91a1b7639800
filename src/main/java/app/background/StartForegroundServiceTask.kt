package app.background

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Intent
import android.os.Process
import android.util.Log
import com.jaltetor.bms.socket.LongLinkService
import com.jaltetor.bms.viewmodel.OneFragmentViewModel

/**
 * Local async task — Start foreground service.
 *
 * Starts LongLinkService only while the app process is in the foreground;
 * otherwise the start is skipped and logged.
 */
class StartForegroundServiceTask(
    private val viewModel: OneFragmentViewModel
) {
    suspend fun run() {
        // Returns when there is no fragment; a fragment without a context makes requireContext
        // throw.
        val context = viewModel.fragment?.requireContext() ?: return
        val activityManager = context.getSystemService("activity") as android.app.ActivityManager
        val runningProcesses = activityManager.runningAppProcesses
        val currentProcess = runningProcesses?.find { it.pid == Process.myPid() }
        // 100 = RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        if (currentProcess != null && currentProcess.importance == 100) {
            try {
                context.startForegroundService(Intent(context, LongLinkService::class.java))
            } catch (e: ForegroundServiceStartNotAllowedException) {
                Log.e("FGS", "后台禁止启动长连接前台服务", e)
            }
        } else {
            Log.w("FGS", "App当前后台，跳过启动LongLink前台服务，等待回到前台")
        }
    }
}
