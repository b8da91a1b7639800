/*
 * Downloads a URL into the app's files or cache directory, and turns a file reached by Uri into a
 * parsed, split hex payload. uriToHex reads the whole stream on the IO dispatcher, pulls
 * fixed-offset fields out as ASCII, then hands off to the main thread, which splits the full hex
 * and posts everything in one BusPostBean over RxBus. Callers get the result from that event, not
 * from the return value.
 */
package com.jaltetor.bms.downLoad

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.frame.mvvm.bus.RxBus
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object FileHexUtil {

    /**
     * One shared client, reused by every download.
     */
    private val okHttpClient = OkHttpClient()

    suspend fun downloadFileToDataDir(
        context: Context,
        url: String,
        saveName: String,
        useCacheDir: Boolean = false // 是否使用缓存目录
    ): File = withContext(Dispatchers.IO) {

        val baseDir = if (useCacheDir) context.cacheDir else context.filesDir
        if (!baseDir.exists()) baseDir.mkdirs()

        val targetFile = File(baseDir, saveName)

        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "Mozilla/5.0 Android App")
            .header("Accept", "*/*")
            .build()

        // Blocking call; it is safe here only because the surrounding withContext runs on
        // Dispatchers.IO.
        val response = okHttpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            // response.code is still readable after close, so the message reports the HTTP status.
            throw RuntimeException("下载失败 code:${response.code}")
        }

        // If the body is null, no file is written and targetFile is still returned, possibly not
        // existing.
        response.body?.byteStream()?.use { input ->
            FileOutputStream(targetFile).use { output ->
                input.copyTo(output)
            }
        }

        response.close()
        targetFile
    }

    /**
     * 根据 Uri 获取对应的 InputStream
     */
    fun getInputStreamByUri(context: Context, uri: Uri): InputStream {
        // 如果是 file:// 协议
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            // A file Uri with no path fails here rather than opening an empty path.
            val filePath = uri.path ?: throw IllegalArgumentException("uri path empty")
            return FileInputStream(File(filePath))
        }
        // 如果是 content:// 或 其他协议
        return context.contentResolver.openInputStream(uri)
            ?: throw NullPointerException("无法打开Uri输入流 $uri")
    }

    suspend fun uriToHex(context: Context, uri: Uri, msg: String) {
        val bleList: ArrayList<String> = ArrayList()
        withContext(Dispatchers.IO) {
            // 1. Uri → InputStream (全兼容)
            val inputStream: InputStream = getInputStreamByUri(context, uri)

            // 2. 流 → 字节数组
            val bytes = inputStream.use { it.readBytes() }

            // 512~528 字节：名称
            val bytes3 = bytes.copyOfRange(512, 528)
            val hex3 = Utils.bytesToHex(bytes3)
            // Strips spaces, then every "00" substring of the hex, before ASCII conversion.
            val s1 = hex3.replace(" ", "").replace("00", "")
            val name = Utils.hexToAscii(s1)

            // 590~608 字节：MAC
            val bytes1 = bytes.copyOfRange(590, 608)
            val hex = Utils.bytesToHex(bytes1)
            val s = hex.replace(" ", "").replace("00", "")
            val mac = Utils.hexToAscii(s)

            val bytes5 = bytes.copyOfRange(528, 540)
            val hex5 = Utils.bytesToHex(bytes5)
            val value3: String = Utils.hexToAscii(hex5.replace(" ", "").replace("00", ""))

            val bytes6 = bytes.copyOfRange(560, 568)
            val hex6 = Utils.bytesToHex(bytes6)
            val value4: String = Utils.hexToAscii(hex6.replace(" ", "").replace("00", ""))

            // 3. 字节 → 十六进制字符串 (字节是数字，05 0A 10 AB 这样)
            val dataSendStr = Utils.toHexString(bytes).replace(" ", "")

            /**
             * 在主线程把整个文件的16进制数据分包，并发布解析结果
             */
            ThreadUtils.runOnUiThread {
                // bleList is local to this call, so clearing it only resets this call's own list
                // before filling.
                bleList.clear()
                for (bytes4 in Utils.hexTo128ByteGroups(dataSendStr)) {
                    bleList.add(bytes4)
                    Log.e("LongLinkService", bytes4)
                }

                // 发布信息
                val busPostBean = BusPostBean()
                busPostBean.type = "固件升级文件解析完成"
                busPostBean.messageId = msg
                busPostBean.bleList = bleList
                busPostBean.name = name
                busPostBean.mac = mac
                busPostBean.value3 = value3
                busPostBean.value4 = value4
                // Subscribers match on the type string and use messageId to tie the event back to
                // the caller's msg.
                RxBus.getDefault().post(busPostBean)
            }
        }
    }

    /**
     * 传入 File 转换为 Uri
     */
    fun fileToUri(file: File): Uri {
        return Uri.fromFile(file)
    }

}
