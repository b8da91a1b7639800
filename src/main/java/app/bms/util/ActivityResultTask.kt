package app.bms.util

import android.net.Uri
import android.provider.DocumentsContract
import app.documents.DocumentNode
import com.jaltetor.bms.bean.BinFileItem
import common.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The scan after a folder was picked for import on the settings page (DispatchHandler kind 9).
 * It runs only while no other scan runs (enabledState holds it). The collector first gets
 * ScanCancelled, on which it opens the file list, so that the list receives the "搜索文件" events
 * DocumentScanner posts for each .jkcfg file it finds. Then resultState gets the files and the
 * collector ScanSuccess with their count, or, when the folder can't be read, an empty list and
 * ScanFailed with the reason.
 */
suspend fun scanPickedFolder(holder: ActivityResultHolder, treeUri: Uri) {
    holder.enabledState.value = true
    holder.channel.send(ScanCancelled.INSTANCE)
    try {
        val root = DocumentNode(
            AppContext.getContext(),
            DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
        )
        // DocumentScanner is the block of this withContext: the walk queries the provider, so it
        // runs on the IO dispatcher.
        @Suppress("UNCHECKED_CAST")
        val files = withContext(Dispatchers.IO, DocumentScanner(root, null) as suspend CoroutineScope.() -> List<BinFileItem>)
        holder.resultState.value = files
        holder.channel.send(ScanSuccess(files.size))
    } catch (e: Exception) {
        e.printStackTrace()
        holder.resultState.value = emptyList<BinFileItem>()
        holder.channel.send(ScanFailed(e.message ?: "未知错误"))
    } finally {
        holder.enabledState.value = false
    }
}
