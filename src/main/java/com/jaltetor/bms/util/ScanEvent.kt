/*
 * Three scan outcomes: ScanSuccess carries a count, and ScanFailed carries a message.
 */
package com.jaltetor.bms.util

/**
 * 扫描事件类，表示扫描开始、成功或失败
 */
sealed class ScanEvent {
    object ScanStart : ScanEvent()
    data class ScanSuccess(val count: Int) : ScanEvent()
    data class ScanFailed(val errorMsg: String) : ScanEvent()
}
