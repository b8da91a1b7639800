package update

import android.util.Log
import app.tasks.StreamSizes
import app.update.ResultCallback
import common.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Asks the update server for its version record and hands it to the callback on the main
 * thread. The server's address is the "update_server" setting, by default this machine. A
 * failed request is only logged: the callback is not called.
 */
class UpdateChecker {

    fun check(callback: ResultCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            val info = try {
                fetch()
            } catch (e: Exception) {
                Log.w(TAG, "update check failed", e)
                return@launch
            }
            withContext(Dispatchers.Main) { callback.onResult(info) }
        }
    }

    private fun fetch(): StreamSizes {
        val request = Request.Builder().url(serverAddress() + VERSION_PATH).get().build()
        client.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "HTTP " + response.code }
            val json = JSONObject(response.body!!.string())
            val info = StreamSizes()
            info.buildVersion = json.getString("buildVersion")
            info.updateDescription = json.optString("updateDescription", "")
            info.url = json.getString("url")
            return info
        }
    }

    companion object {
        private const val TAG = "UpdateChecker"

        /** Setting key of the update server's base address. */
        const val SERVER_SETTING = "update_server"

        /** The update server when the setting is empty: this machine. */
        const val DEFAULT_SERVER = "http://localhost:8090/"

        /** Path of the version record below the server address. */
        const val VERSION_PATH = "app/version"

        private val client = OkHttpClient()

        /** The base address, always ending in "/". */
        @JvmStatic
        fun serverAddress(): String {
            val saved = Analytics.getInstance().getString(SERVER_SETTING, "")
            val base = if (saved.isNullOrEmpty()) DEFAULT_SERVER else saved
            return if (base.endsWith("/")) base else "$base/"
        }
    }
}
