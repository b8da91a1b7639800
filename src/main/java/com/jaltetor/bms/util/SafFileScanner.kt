/*
 * Walks a user-granted document tree breadth-first on the IO dispatcher, collecting every file
 * whose name ends with the suffix. Each match is added to the returned list and also posted at
 * once as a BusPostBean on RxBus, so listeners see files before the scan finishes.
 */
package com.jaltetor.bms.util

import androidx.documentfile.provider.DocumentFile
import com.jaltetor.bms.bean.BinFileItem
import com.jaltetor.bms.bean.BusPostBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.frame.mvvm.bus.RxBus

object SafFileScanner {

    /**
     * 利用系统的 SAF (Storage Access Framework) 从用户授权的根目录开始，
     * 逐层遍历所有子目录并提取后缀为 suffix 的文件，每找到一个文件就通过 RxBus 发送通知。
     * 
     * @param rootDocFile 用户选取的返回的根目录 DocumentFile
     * @param suffix 过滤后缀（忽略大小写），如 ".bin"
     */
    suspend fun scanBySAF(rootDocFile: DocumentFile, suffix: String): List<BinFileItem> {
        return withContext(Dispatchers.IO) {
            val binFiles = mutableListOf<BinFileItem>()
            // A FIFO queue gives breadth-first order, so files directly under the root are found
            // before those in subfolders.
            val queue = ArrayDeque<DocumentFile>()
            
            queue.add(rootDocFile)

            while (queue.isNotEmpty()) {
                val currentDir = queue.removeFirst()
                val children = currentDir.listFiles()

                for (child in children) {
                    if (child.isDirectory) {
                        queue.add(child)
                    } else if (child.isFile) {
                        val name = child.name
                        // Files with no name are skipped, and case is ignored, so a name ending in
                        // .BIN passes a .bin suffix.
                        if (name != null && name.endsWith(suffix, ignoreCase = true)) {
                            // 找到匹配后缀的文件
                            binFiles.add(
                                BinFileItem(
                                    uri = child.uri,
                                    name = name,
                                    size = child.length(),
                                    path = child.uri.toString(),
                                    displayPath = name
                                )
                            )
                            // length() is called again here, so the posted size comes from a
                            // separate query.
                            val serviceBean = BusPostBean().apply {
                                type = "搜索文件"
                                this.name = child.name
                                this.uri = child.uri
                                this.size = child.length()
                            }
                            RxBus.getDefault().post(serviceBean)
                        }
                    }
                }
            }
            // Returned only after the whole tree is walked; the list is empty if nothing matched.
            binFiles
        }
    }
}
