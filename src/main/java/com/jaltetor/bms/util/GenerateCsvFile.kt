/*
 * Saves a table of string rows as a CSV file in the public Downloads folder through MediaStore,
 * then posts the file's path on an event bus. generateCsvFile creates a pending MediaStore entry
 * and opens a stream to it. writeCsvData writes a localized header row to that stream and leaves
 * the data rows to writeDataRows, which quotes them. The entry is then marked as no longer
 * pending, and getFilePathFromUri resolves a path for the bus message. IOExceptions are logged and
 * shown in a toast instead of reaching the caller.
 */
package com.jaltetor.bms.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import app.tasks.StringResources as StringUtils
import com.jaltetor.bms.R
import message.BmsMessage as BusPostBean
import bus.EventBus as RxBus
import java.io.FileWriter
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Writer

// 生成 CSV 文件并保存到外部存储
fun generateCsvFile(context: Context, fileName: String = "my_data.csv", dataList: List<List<String>>) {
    // Only IOException is caught, so any other exception thrown inside reaches the caller.
    try {
        var filePath = ""
        var isSuccess = false

        // 使用 MediaStore 来保存文件到外部存储
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "text/csv")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Acme/acmebms/config/") // 公共目录
            // IS_PENDING 1 keeps the entry hidden from other apps until it is reset to 0 after
            // writing; RELATIVE_PATH and MediaStore.Downloads need API 29 or later.
            put(MediaStore.MediaColumns.IS_PENDING, 1) // 设置为待写入
        }
        // 插入到 MediaStore
        val uri: Uri? = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        if (uri != null) {
            // 打开输出流
            try {
                // If openOutputStream returns null, nothing is written and isSuccess stays false,
                // so no bus message is posted, yet the empty entry is still made visible below.
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    writeCsvData(outputStream, dataList,context)
                    // 获取文件路径
                    filePath = getFilePathFromUri(context, uri)
                    isSuccess = true
                }
            } catch (e: IOException) {
                // A partly written pending entry is removed before the error is reported.
                context.contentResolver.delete(uri, null, null)
                // Rethrowing sends control to the outer catch for the log and toast, which skips
                // the un-pending step and the bus post.
                throw e
            }
            // 更新元数据，表示文件已准备好
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            // Resetting IS_PENDING to 0 publishes the finished file.
            context.contentResolver.update(uri, contentValues, null, null)
            if (isSuccess){
                // The message carries the resolved path, or the URI string, as its content.
                RxBus.getDefault().post(BusPostBean().apply { type = "详细日志生成成功"
                content=filePath })
            }
        } else {
            // Thrown so a failed insert goes through the same logging and toast as a failed write.
            throw IOException("MediaStore 插入失败，Uri 为空")
        }
    } catch (e: IOException) {
        e.printStackTrace()
        Log.e("HHH",e.message.toString())
        Toast.makeText(context, "生成 CSV 失败: ${e.message}", Toast.LENGTH_LONG).show()
    }
}

// 写入 CSV 数据，支持传入输出流或文件写入器
private fun writeCsvData(output: Any, dataList: List<List<String>>,context:Context) {
    // 写入 CSV 头部
    val header = StringBuilder()
        .append(StringUtils.getString(R.string.two_string_564)).append(",") //时间
        .append(StringUtils.getString(R.string.two_string_565)).append(",") //总电压
        .append(StringUtils.getString(R.string.two_string_566)).append(",") //电流
        .append(StringUtils.getString(R.string.two_string_567)).append(",") //功率
        .append(StringUtils.getString(R.string.two_string_568)).append(",") //能量
        .append(StringUtils.getString(R.string.two_string_569)).append(",") //容量
        .append(StringUtils.getString(R.string.two_string_570)).append(",") //总容量
        .append(StringUtils.getString(R.string.two_string_581)).append(",") //循环次数
        .append(StringUtils.getString(R.string.two_string_571)).append(",") //电池端电压
        .append(StringUtils.getString(R.string.two_string_572)).append(",") //MOS温度
        .append(StringUtils.getString(R.string.two_string_573)).append(",") //温度数量
            .append(StringUtils.getString(R.string.two_string_574)) //温度点（℃）

        // 写入表头中的温度传感器数量温度点（℃）
            header.append(",").append(StringUtils.getString(R.string.two_string_575)).append(",").append(StringUtils.getString(R.string.two_string_576)).append(",").append(StringUtils.getString(R.string.two_string_577)).append(",").append(StringUtils.getString(R.string.two_string_578)).append(",").append(StringUtils.getString(R.string.two_string_579)).append(",").append(StringUtils.getString(R.string.two_string_580))

    // The header has 18 columns: 12 fixed ones plus 6 temperature-point columns. Data rows are
    // neither padded nor checked against that count.
    header.append("\n")
    // 写入表头到输出流
    val headerString = header.toString()

    // Only OutputStream and FileWriter are handled, so any other type writes nothing. The
    // OutputStream branch closes the stream, while the FileWriter branch leaves closing to the
    // caller.
    when (output) {
        is OutputStream -> {
            // With no charset given, the platform default is used, which is UTF-8 on Android.
            OutputStreamWriter(output).use { fileWriter ->
                // 写入表头
                fileWriter.append(headerString)
                // 写入数据部分
                writeDataRows(fileWriter, dataList)
            }
        }

        is FileWriter -> {
            // 写入表头
            output.append(headerString)
            // 写入数据部分
            writeDataRows(output, dataList)
        }
    }
}

// 写入数据行
private fun writeDataRows(writer: Writer, dataList: List<List<String>>) {
    // An empty dataList produces a file that holds only the header.
    for (row in dataList) {
        // A field that contains a comma, quote or newline is wrapped in quotes, with inner quotes
        // doubled. For example, a"b,c is written as "a""b,c".
        writer.append(row.joinToString(",") { field ->
            if (field.contains(",") || field.contains("\"") || field.contains("\n")) {
                "\"${field.replace("\"", "\"\"")}\""
            } else {
                field
            }
        })
        writer.append("\n") // 换行
    }
}

// 获取文件路径
private fun getFilePathFromUri(context: Context, uri: Uri): String {
    var filePath = uri.toString()
    val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
    // Asks for the DATA column so the bus message can show a file path rather than a content URI.
    val cursor = context.contentResolver.query(uri, projection, null, null, null)
    if (cursor != null) {
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            // getColumnIndex gives -1 when the column is absent, and the URI string is then kept.
            if (columnIndex != -1) {
                filePath = cursor.getString(columnIndex)
            }
        }
        cursor.close()
    }
    // 查询不到路径时返回 uri 字符串
    return filePath
}
