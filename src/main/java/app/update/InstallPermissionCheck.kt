/*
 * After a 700 ms pause, installs the APK through Closer if the package manager lets this app
 * request package installs; otherwise it shows a short toast.
 */
package app.update

import android.widget.Toast
import app.util.Closer
import com.jaltetor.bms.downLoad.UpdateApkVersionActivity
import kotlinx.coroutines.delay

class InstallPermissionCheck(
    private val activity: UpdateApkVersionActivity
) {
    suspend fun run() {
        delay(700)
        if (activity.packageManager.canRequestPackageInstalls()) {
            Closer.installApk(activity)
        } else {
            activity.apply {
                Toast.makeText(this, "未授予安装权限，请手动开启「允许安装未知应用」", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
