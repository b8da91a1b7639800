/*
 * Downloads the file at url with an HTTP GET into JKBMS.apk in the app's files directory, after
 * deleting any earlier copy. Each chunk of up to 4096 bytes is written, and a percentage is
 * reported to progressListener on the main thread. When the stream ends, store runs on the main
 * thread; any exception instead passes its message to errorHandler there. The finally block closes
 * both streams and disconnects whether or not the download succeeded.
 */
package app.update

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class ApkDownloader(
    private val context: Context,
    private val url: String,
    private val progressListener: (Int) -> Unit,
    private val store: () -> Unit,
    private val errorHandler: (String) -> Unit
) {
    suspend fun run() {
        val apkFile = File(context.filesDir, "JKBMS.apk")

        if (apkFile.exists()) {
            apkFile.delete()
        }

        var connection: HttpURLConnection? = null
        var input: InputStream? = null
        var output: FileOutputStream? = null

        try {
            val source = URL(url)
            connection = source.openConnection() as HttpURLConnection
            connection.apply {
                connectTimeout = 15000
                readTimeout = 15000
                requestMethod = "GET"
            }
            val totalBytes = connection.contentLength
            input = connection.inputStream
            output = FileOutputStream(apkFile)
            val buffer = ByteArray(4096)
            var downloadedBytes = 0L
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                output.write(buffer, 0, read)
                // With totalBytes 2,000,000 and 500,000 downloaded, percent is
                // 500,000*100/2,000,000 = 25; the Long arithmetic keeps the product from
                // overflowing Int.
                downloadedBytes += read
                // Content length is unknown (-1) for chunked responses
                val percent = if (totalBytes > 0) {
                    (downloadedBytes * 100 / totalBytes).toInt()
                } else 0
                withContext(Dispatchers.Main) {
                    progressListener(percent)
                }
            }
            output.flush()
            withContext(Dispatchers.Main) {
                store()
            }
        } catch (e: Exception) {
            // A null exception message falls back to a fixed error string.
            val error = e.message ?: "下载失败"
            withContext(Dispatchers.Main) {
                errorHandler(error)
            }
        } finally {
            input?.close()
            output?.close()
            connection?.disconnect()
        }
    }

}
