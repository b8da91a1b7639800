package app.bms.ui

import bus.EventBus
import message.BmsMessage

/**
 * The second half of a tap on a scanned device (SwitchTask kind 1), run in the device screen's
 * scope after "断开连接" went out: asks for the tapped device by posting the row's scanHint event
 * ("获取CFG先停止扫描" unless the row changed it) with its address, name and signal strength.
 * statusText holds the name, message the address and detail the RSSI.
 */
suspend fun requestScannedDevice(row: ScanViewModel) {
    val message = BmsMessage()
    message.action = row.scanHint.get()?.toString()
    message.mac = row.message.get()?.toString()
    message.name = row.statusText.get()?.toString()
    message.detail = row.detail.get()?.toString()
    EventBus.getDefault().post(message)
}
