/*
 * Picks a directory via the system tree picker and scans it for files by suffix in a GlobalScope
 * coroutine, publishing results to fileList and progress to scanEvent; an atomic flag allows one
 * scan at a time.
 */
package com.jaltetor.bms.util

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import com.jaltetor.bms.bean.BinFileItem
import com.jaltetor.bms.fragment.ThreeFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FileSelect(fragment: ThreeFragment) {
    /**
     * Default capacity means each send waits for a collector, so scanEvent must be collected for a
     * scan to reach its finally step.
     */
    private val _scanEvent = Channel<ScanEvent>()
    val scanEvent = _scanEvent.receiveAsFlow()
    private val _isScanning = MutableStateFlow(false)
    private val _fileList = MutableStateFlow<List<BinFileItem>>(emptyList())
    val fileList: StateFlow<List<BinFileItem>> = _fileList
    /**
     * Registered in the constructor since registration must precede fragment start; picked trees
     * are scanned for .jkcfg, not the .bin default.
     */
    val openDirectoryLauncher: ActivityResultLauncher<Uri?> = fragment.registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree()
    ) { uri: Uri? ->
        uri?.let { startScan(it,".jkcfg") }
    }

    fun startScan(rootTreeUri: Uri, suffix: String = ".bin") {
        // Concurrent calls return at once; finally clears the flag even after failure.
        if (!_isScanning.compareAndSet(false, true)) return
       GlobalScope.launch {
            _isScanning.emit(true)
            _scanEvent.send(ScanEvent.ScanStart)

            try {
                val documentFile = DocumentFile.fromTreeUri(me.frame.mvvm.utils.Utils.getContext(), rootTreeUri)
                    ?: throw Exception("目录解析失败")

                val files = SafFileScanner.scanBySAF(documentFile, suffix)
                _fileList.emit(files)
                _scanEvent.send(ScanEvent.ScanSuccess(files.size))
            } catch (e: Exception) {
                e.printStackTrace()
                _fileList.emit(emptyList())
                _scanEvent.send(ScanEvent.ScanFailed(e.message ?: "未知错误"))
            } finally {
                _isScanning.emit(false)
            }
        }
    }
}
