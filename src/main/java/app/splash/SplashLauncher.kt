package app.splash

import com.jaltetor.bms.activity.MainActivity
import com.jaltetor.bms.activity.SplashActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the splash for 1.5 s, then opens MainActivity.
 */
class SplashLauncher(private val activity: SplashActivity) {

    /** Runs [execute] on the activity's lifecycle scope, so a destroyed splash does not open MainActivity. */
    fun start() = activity.lifecycleScope.launch { execute() }

    suspend fun execute() {
        // 展示启动画面
        delay(1500L)
        // 路由跳转
        activity.startActivity(MainActivity::class.java)
        // Finishing removes the splash so Back does not return to it.
        activity.finish()
    }

}
