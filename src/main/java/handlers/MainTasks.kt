package handlers

import android.view.View
import app.background.LocationRequestJob
import app.background.SaveBleInfoTask
import app.background.ConnectionStatusTask
import app.background.MainVersionCallback
import app.bms.util.HexUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.viewmodel.MainActivityViewModel
import common.Analytics
import app.tasks.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import message.BmsMessage
import update.UpdateChecker

/*
 * The work MainActivityViewModel starts for its bus events and timers. Views and observable
 * fields are only touched on the main thread.
 */

/** Pause between two queued refresh requests of the send loop. */
private const val SEND_INTERVAL_MS = 500L

/** Start value of the countdown, in seconds (two hours). */
private const val COUNTDOWN_START = 7200L

/**
 * 获取CFG: a device was picked. Its name, address, signal and charge are remembered for the
 * other screens, then the home page shows the loading state while the BLE side connects.
 */
suspend fun loadConfigTask(viewModel: MainActivityViewModel, message: BmsMessage) {
    SaveBleInfoTask(message, viewModel).run()
}

/**
 * 连接成功: marks the link up and lays out the tabs from the device's frame. Bit 2 of byte 282
 * tells whether the device has a balancer: without one ('0') the centre tab is hidden and the
 * first page is shown. The devices tab is hidden while connected.
 */
suspend fun connectedTask(viewModel: MainActivityViewModel, message: BmsMessage) {
    withContext(Dispatchers.Main) {
        ConnectionStatusTask(null, viewModel, message).invokeSuspend(Unit)
    }
}

/**
 * 断开连接: the link is down. Sending stops, and the tabs, the loading state and the home run
 * time go back to their unconnected look.
 */
suspend fun disconnectTask(viewModel: MainActivityViewModel) {
    viewModel.pauseCountdown1()
    withContext(Dispatchers.Main) {
        viewModel.isConnection.set(false)
        viewModel.loading.set(false)
        viewModel.time.set(StringResources.getString(R.string.statusInActive))
        val binding = viewModel.binding ?: return@withContext
        binding.centerTab.visibility = View.VISIBLE
        binding.devicesTab.visibility = View.VISIBLE
    }
}

/** 蓝牙自动断开: the device dropped the link itself; the screen resets as for a disconnect. */
suspend fun autoDisconnectTask(viewModel: MainActivityViewModel) {
    disconnectTask(viewModel)
}

/** GPS: the relay server asks for the phone's position; real-time tracking starts. */
suspend fun gpsTask(viewModel: MainActivityViewModel, message: BmsMessage) {
    val tracker = viewModel.locationRequest
    tracker.deviceId = message.deviceSet
    tracker.start()
}

/** 刷新定位数据: the relay server asks for one fresh position. */
suspend fun refreshLocationTask(viewModel: MainActivityViewModel, message: BmsMessage) {
    val tracker = viewModel.locationRequest
    if (message.deviceSet != null) {
        tracker.deviceId = message.deviceSet
    }
    tracker.requestOnce()
}

/**
 * 修改GPS上传间隔: LocationRequestJob removes the old listener, so two registrations never
 * report at once, takes the interval (seconds) the message carries and starts tracking again.
 */
suspend fun gpsIntervalTask(viewModel: MainActivityViewModel, message: BmsMessage) {
    LocationRequestJob(null, viewModel, message).invokeSuspend(Unit)
}

/**
 * The send loop: each queued message asks the device for a fresh frame, one at a time and
 * SEND_INTERVAL_MS apart, until the queue is empty.
 */
suspend fun messageQueueCoroutine(viewModel: MainActivityViewModel) {
    while (true) {
        val msg = synchronized(viewModel.msgQueue) { viewModel.msgQueue.poll() } ?: break
        viewModel.sendMessage(msg)
        delay(SEND_INTERVAL_MS)
    }
}

/** Menu "check for update": asks the update server and answers through the menu callback. */
suspend fun updateTask(viewModel: MainActivityViewModel) {
    withContext(Dispatchers.Main) {
        UpdateChecker().check(MainVersionCallback(viewModel))
    }
}

/**
 * Counts remainingTimeMs1 down once a second. At 0 it is reset to the full two hours, so the
 * next start counts a whole period again.
 */
suspend fun countdownResetTask(viewModel: MainActivityViewModel) {
    while (viewModel.remainingTimeMs1 > 0) {
        delay(1000L)
        viewModel.remainingTimeMs1 -= 1
    }
    viewModel.remainingTimeMs1 = COUNTDOWN_START
}
