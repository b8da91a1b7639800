/*
 * Backs a Bluetooth device screen: it gates BLE scanning, QR-code scanning and a multi-device
 * monitoring screen behind runtime permissions, Bluetooth being on and location services, then
 * runs a timed low-latency BLE scan whose results fill the observable item list. data() must run
 * first, because it stores the activity and binding and creates btUtil, which every command and
 * scan step dereferences. yunXin and the toCode command share one pattern per Android version:
 * test what is already granted, consult denial flags kept in Analytics, then chain permission
 * requests through the inner RxPermissions class. startScan hands a shared pending list to a
 * DelayedTask and BleScanCallback, onScanResult and updateDeviceName take the results, and
 * startCountdown stops the scan when remainingTimeMs reaches zero. Event-bus messages, subscribed
 * in registerRxBus, pause scanning for config loading or open rename and password dialogs built
 * from stored equipment data.
 */
package com.jaltetor.bms.viewmodel

import listener.ClickListener as DialogAction
import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import app.ble.BleScanner
import app.background.LoadDeviceConfigCoroutine
import app.background.ScanResultFilterTask
import bus.EventBus as MessageBus
import bus.RxBusHelper as SubscriptionRegistry
import com.jaltetor.bms.R
import com.jaltetor.bms.activity.DeviceActivity
import com.jaltetor.bms.activity.QRCodeScanActivity
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand as Command
import convert.BinaryConverter
import app.databinding.DeviceActivityBindingBase
import app.bms.ui.ScanViewModel as CharacteristicsWrapper
import app.dialog.MessageDialogFragment2
import app.dialog.PasswordDialogFragment
import app.dialog.RenameDialogFragment
import message.BmsMessage
import app.bms.view.MonitoringFragment
import listener.ClickListener as DialogHandler
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.bms.net.DialogClickListener
import app.bms.net.MultiTargetHandler
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import listener.ClickListener as DialogData
import app.tasks.StringResources
import app.bms.BleScanCallback
import app.bms.DelayedTask
import app.bms.util.AppUtils
import app.bms.util.CheckDigits
import app.bms.util.HexUtils
import common.Analytics
import common.AppContext
import watcher.DeviceNameWatcher
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

// The view model's commands carry no value.
private typealias BindingCommand = Command<Any>

/**
 * Wraps a plain Kotlin lambda in a BindingAction so the commands below can be written as
 * BindingCommand { ... } blocks.
 */
private fun BindingCommand(action: () -> Unit): BindingCommand = Command(BindingAction { action() })

//蓝牙连接页面使用
@SuppressLint("MissingPermission", "CheckResult", "StaticFieldLeak")
class DeviceActivityViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    // Set by data() and read with !! by the delete command, so that command fails with a
    // NullPointerException if data() has not run.
    private var binding: DeviceActivityBindingBase? = null
    //蓝牙连接
    lateinit var btUtil: BleScanner
    // Every permission check, settings jump and activity start dereferences this with !!, so
    // data() or setActivity must supply it before any command or yunXin runs.
    private var activity: DeviceActivity? = null
    lateinit var searchJob: Job
    // Holds the single running countdown; startCountdown cancels it before replacing it, and
    // pauseCountdown cancels it and sets it to null.
    private var countdownJob: Job? = null
    //跳转点击事件
    private val toDuoji: BindingCommand = BindingCommand {
        // Clears the stored address before switching to multi-device monitoring, so the
        // single-device address is not carried over.
        Analytics.getInstance().put("ble_addres", "")
        // Every listed device loses its config-loaded mark, so the list shows none as loaded after
        // returning from monitoring.
        for (item in itemData) {
            item.cfgLoaded.set(false)
        }
        // With this argument yunXin does not scan: once permissions and Bluetooth are ready it
        // posts a disconnect message and opens MonitoringFragment in a container activity.
        yunXin("多机监控")
    }
    //返回点击事件
    private val back: BindingCommand = BindingCommand {
        // finish() comes from BaseViewModel; the command only forwards to it.
        finish()
    }
    //加载
    private val loading = ObservableField(false)

    //定位权限
    private val locationPermission = ObservableField(false)
    //摄像头权限
    private val cameraPermission = ObservableField(false)

    //标题
    private val title = ObservableField("")

    //搜索
    private val isSearch = ObservableField(false)

    //扫码需要用的类-----------------------------------------------------------------------------------------------------------------------------------------------------
    //得到本机的蓝牙 BluetoothAdapter
    private val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    private var bluetoothNameList: ArrayList<String> = ArrayList()                   // 蓝牙名称LIST

    private var bluetoothAddressList: ArrayList<String> = ArrayList()                // 蓝牙Address LIST

    private var bluetoothrssiList: ArrayList<String> = ArrayList()                   // 蓝牙信号LIST

    private var intensityList: ArrayList<String> = ArrayList()               // 信号强度LIST

    //蓝牙的名称
    private val name_ = ObservableField(Analytics.getInstance().getString("ble_name"))

    //蓝牙的mac地址
    private val mac_ = ObservableField(Analytics.getInstance().getString("ble_addres"))

    //蓝牙的信号
    private val rssi_ = ObservableField(Analytics.getInstance().getString("ble_rssi"))

    //连接状态
    private val isConnection = ObservableField(false)

    //上拉加载是否结束
    private var isLoadmoreFinish = ObservableField(true)

    //下拉刷新是否结束
    private var isRefreshFinish = ObservableField(true)

    //是否没有更多数据
    private var isNoMore = ObservableField(true)

    //列表项布局
    private var itemBinding: ItemBinding<CharacteristicsWrapper> = ItemBinding.of(10, R.layout.item_equipment_viewmodel)
    // The bound list shown by itemBinding; startScan clears it for modes "2" and "3", data() may
    // add the connected device, and updateDeviceName renames entries whose message equals a
    // scanned address.
    private var itemData: ObservableList<CharacteristicsWrapper> = ObservableArrayList()

    //监听删除数据事件
    private var delete: BindingCommand = BindingCommand {
        // Clearing the text also fires the DeviceNameWatcher that data() attached to the same
        // field.
        binding!!.searchInput.setText("")
    }

    //下拉刷新
    private var refreshCommand = BindingCommand {
        // Shows the pull-to-refresh spinner; it is cleared one second later regardless of how the
        // scan goes.
        isRefreshFinish.set(false)
        // The reset runs on the IO dispatcher, so isRefreshFinish changes off the main thread;
        // ObservableField notifies bound views from whichever thread sets it.
        viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            isRefreshFinish.set(true)
        }
        // Mode "2" makes startScan post a disconnect and clear all lists before scanning again, so
        // refresh starts from an empty list.
        yunXin("2")
    }

    //检查定位服务后重新搜索
    private val stopBle: BindingCommand = BindingCommand {
        // Same location-service test as toCode: the device-wide switch on API 30 and above,
        // otherwise GPS or network provider.
        val manager = activity!!.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // On API 29 and below location counts as off only when both the GPS and network providers
        // are disabled; one enabled provider is enough.
        val locationDisabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) !manager.isLocationEnabled
            else !manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (locationDisabled) {
            //跳转到系统定位设置
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // The settings screen is started from the application context, which is not an
            // activity, so the new-task flag is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity!!.applicationContext.startActivity(intent)
        } else {
            yunXin("2")
        }
    }
    // Insertion-ordered map exposed only through getMap; no code shown here writes to it.
    private val map: MutableMap<String, Int> = LinkedHashMap()

    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------//

    //监听扫码事件
    private val toCode: BindingCommand = BindingCommand {
        // QR-scan entry point: location services first, then per-version permission chains, and
        // only when all succeed is QRCodeScanActivity started.
        val manager = activity!!.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val sdkInt = Build.VERSION.SDK_INT
        val locationDisabled = if (sdkInt >= Build.VERSION_CODES.R) !manager.isLocationEnabled
            else !manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (locationDisabled) {
            //跳转到系统定位设置
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity!!.applicationContext.startActivity(intent)
            return@BindingCommand
        }
        // Hides the loading indicator before any permission prompt appears.
        loading.set(false)
        // A fresh wrapper per tap; each request it issues registers its own result launcher on the
        // activity.
        val rxPermissions = RxPermissions(activity!!)
        // Android 12 and above need the new Bluetooth connect and scan permissions in addition to
        // camera and location.
        if (sdkInt >= Build.VERSION_CODES.S) {  //安卓12版本

            //是否有相机权限
            var cameraGranted = true
            // A permission group counts as granted only if none of its members is denied; the loop
            // stops at the first denied one.
            for (permission in AppUtils.CAMERA_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                    cameraGranted = false
                    break
                }
            }

            // With the camera already allowed, only the Bluetooth side remains; the camera-request
            // branch below handles the other case.
            if (cameraGranted) {
                //是否申请了所有的权限
                var bluetoothGranted = true
                for (permission in AppUtils.BLUETOOTH_PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                        bluetoothGranted = false
                        break
                    }
                }
                // All Bluetooth permissions present means no prompts are needed and the scanner
                // opens straight away.
                if (bluetoothGranted) {
                    val intent = Intent(AppContext.getContext(), QRCodeScanActivity::class.java)
                    activity!!.startActivity(intent)
                    return@BindingCommand
                }

                // Each group below follows one rule: if every member is granted now, its denial
                // flag is reset to agreed; if the flag still reads denied, the user is sent to
                // system settings instead of being prompted again.
                var b = true
                for (permission in AppUtils.CONNECT_PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                        b = false
                        break
                    }
                }
                // Resetting the flag here lets a user who later granted the permission in settings
                // skip the settings jump next time.
                if (b) {
                    Analytics.getInstance().put("蓝牙连接权限拒绝", "同意")
                }
                //判断权限是否同意
                if (Analytics.getInstance().getString("蓝牙连接权限拒绝") == "拒绝") {
                    //跳入系统权限界面
                    HexUtils.toPermissionSettings(activity!!)
                    return@BindingCommand
                }

                var d = true
                for (permission in AppUtils.SCAN_PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                        d = false
                        break
                    }
                }
                if (d) {
                    Analytics.getInstance().put("蓝牙搜索权限拒绝", "同意")
                }
                //判断权限是否同意
                if (Analytics.getInstance().getString("蓝牙搜索权限拒绝") == "拒绝") {
                    //跳入系统权限界面
                    HexUtils.toPermissionSettings(activity!!)
                    return@BindingCommand
                }

                var c = true
                for (permission in AppUtils.LOCATION_PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                        c = false
                        break
                    }
                }
                if (c) {
                    Analytics.getInstance().put("定位权限拒绝", "同意")
                }
                //判断权限是否同意
                if (Analytics.getInstance().getString("定位权限拒绝") == "拒绝") {
                    //跳入系统权限界面
                    HexUtils.toPermissionSettings(activity!!)
                    return@BindingCommand
                }

                // Raises the location-permission indicator while the prompt chain runs; every
                // outcome of the chain lowers it again.
                locationPermission.set(true)
                // Requests run one after another: connect, then (only with Bluetooth on) scan,
                // then fine location; any denial writes that group's flag as denied and ends the
                // chain.
                rxPermissions.request(Manifest.permission.BLUETOOTH_CONNECT).subscribe { connectGranted ->
                    if (connectGranted) {
                        // If Bluetooth is off the chain stops after asking to enable it; the user
                        // has to tap again to continue with the scan and location prompts.
                        if (!mBluetoothAdapter!!.isEnabled) {
                            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            activity!!.startActivity(intent)
                        } else {
                            rxPermissions.request(Manifest.permission.BLUETOOTH_SCAN).subscribe { scanGranted ->
                                if (scanGranted) {
                                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { locationGranted ->
                                        if (locationGranted) {
                                            // The last grant in the chain is the only path here
                                            // that opens the scanner after prompting.
                                            locationPermission.set(false)
                                            val intent = Intent(AppContext.getContext(), QRCodeScanActivity::class.java)
                                            activity!!.startActivity(intent)
                                        } else {
                                            locationPermission.set(false)
                                            Analytics.getInstance().put("定位权限拒绝", "拒绝")
                                        }
                                    }
                                } else {
                                    locationPermission.set(false)
                                    Analytics.getInstance().put("蓝牙搜索权限拒绝", "拒绝")
                                }
                            }
                        }
                    } else {
                        locationPermission.set(false)
                        Analytics.getInstance().put("蓝牙连接权限拒绝", "拒绝")
                    }
                }
                // Ends the command here; the chain completes asynchronously in the subscriptions
                // above.
                return@BindingCommand
            }

            // The camera is requested unless its flag already reads denied; in that case the
            // camera settings page opens instead.
            if (Analytics.getInstance().getString("相机权限") != "拒绝") {
                cameraPermission.set(true)
                // A granted camera leads into the same Bluetooth checks and prompt chain as above,
                // run inside the callback; a refusal records the camera flag as denied.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe { granted ->
                    if (granted) {
                        cameraPermission.set(false)

                        var bluetoothGranted = true
                        for (permission in AppUtils.BLUETOOTH_PERMISSIONS) {
                            if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                                bluetoothGranted = false
                                break
                            }
                        }
                        if (bluetoothGranted) {
                            val intent = Intent(AppContext.getContext(), QRCodeScanActivity::class.java)
                            activity!!.startActivity(intent)
                            return@subscribe
                        }

                        var b = true
                        for (permission in AppUtils.CONNECT_PERMISSIONS) {
                            if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                                b = false
                                break
                            }
                        }
                        if (b) {
                            Analytics.getInstance().put("蓝牙连接权限拒绝", "同意")
                        }
                        if (Analytics.getInstance().getString("蓝牙连接权限拒绝") == "拒绝") {
                            //跳入系统权限界面
                            HexUtils.toPermissionSettings(activity!!)
                            return@subscribe
                        }

                        var d = true
                        for (permission in AppUtils.SCAN_PERMISSIONS) {
                            if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                                d = false
                                break
                            }
                        }
                        if (d) {
                            Analytics.getInstance().put("蓝牙搜索权限拒绝", "同意")
                        }
                        if (Analytics.getInstance().getString("蓝牙搜索权限拒绝") == "拒绝") {
                            //跳入系统权限界面
                            HexUtils.toPermissionSettings(activity!!)
                            return@subscribe
                        }

                        var c = true
                        for (permission in AppUtils.LOCATION_PERMISSIONS) {
                            if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                                c = false
                                break
                            }
                        }
                        if (c) {
                            Analytics.getInstance().put("定位权限拒绝", "同意")
                        }
                        if (Analytics.getInstance().getString("定位权限拒绝") == "拒绝") {
                            //跳入系统权限界面
                            HexUtils.toPermissionSettings(activity!!)
                            return@subscribe
                        }

                        locationPermission.set(true)
                        rxPermissions.request(Manifest.permission.BLUETOOTH_CONNECT).subscribe { connectGranted ->
                            if (connectGranted) {
                                if (!mBluetoothAdapter!!.isEnabled) {
                                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                    activity!!.startActivity(intent)
                                } else {
                                    rxPermissions.request(Manifest.permission.BLUETOOTH_SCAN).subscribe { scanGranted ->
                                        if (scanGranted) {
                                            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { locationGranted ->
                                                if (locationGranted) {
                                                    locationPermission.set(false)
                                                    val intent = Intent(AppContext.getContext(), QRCodeScanActivity::class.java)
                                                    activity!!.startActivity(intent)
                                                } else {
                                                    locationPermission.set(false)
                                                    Analytics.getInstance().put("定位权限拒绝", "拒绝")
                                                }
                                            }
                                        } else {
                                            locationPermission.set(false)
                                            Analytics.getInstance().put("蓝牙搜索权限拒绝", "拒绝")
                                        }
                                    }
                                }
                            } else {
                                locationPermission.set(false)
                                Analytics.getInstance().put("蓝牙连接权限拒绝", "拒绝")
                            }
                        }
                        return@subscribe
                    }
                    // Reached only when the camera request was refused; the stored flag sends the
                    // next tap to camera settings.
                    cameraPermission.set(false)
                    Analytics.getInstance().put("相机权限", "拒绝")
                }
                return@BindingCommand
            }
            // The camera flag reads denied, so no prompt is shown and the user goes to the camera
            // permission settings.
            HexUtils.toCameraPermissionSettings(activity!!)
            return@BindingCommand
        }

        //安卓11及以下的版本使用
        if (!mBluetoothAdapter!!.isEnabled) {
            // 请求打开蓝牙
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // On Android 11 and below Bluetooth must be enabled before any permission logic; the
            // command stops after asking to enable it.
            activity!!.startActivity(intent)
            return@BindingCommand
        }

        // LEGACY_CODE_SCAN_PERMISSIONS is the full set needed on old versions; when all are
        // present the scanner opens without prompts.
        var allGranted = true
        for (permission in AppUtils.LEGACY_CODE_SCAN_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                allGranted = false
                break
            }
        }
        if (allGranted) {
            val intent = Intent(AppContext.getContext(), QRCodeScanActivity::class.java)
            activity!!.startActivity(intent)
            return@BindingCommand
        }

        // Only a granted camera resets its flag to agreed; a denied state keeps whatever the flag
        // held before.
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Analytics.getInstance().put("相机权限", "同意")
        }

        // Same flag rule as the Android 12 branch: request the camera unless the flag reads
        // denied, otherwise open camera settings.
        if (Analytics.getInstance().getString("相机权限") != "拒绝") {
            cameraPermission.set(true)
            rxPermissions.request(Manifest.permission.CAMERA).subscribe { granted ->
                if (granted) {
                    cameraPermission.set(false)

                    var codeScanGranted = true
                    for (permission in AppUtils.LEGACY_CODE_SCAN_PERMISSIONS) {
                        if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                            codeScanGranted = false
                            break
                        }
                    }
                    // After the camera grant, a complete legacy set resets the location flag,
                    // which the check below then reads.
                    if (codeScanGranted) {
                        Analytics.getInstance().put("定位权限拒绝", "同意")
                    }
                    if (Analytics.getInstance().getString("定位权限拒绝") == "拒绝") {
                        //跳入系统权限界面
                        HexUtils.toPermissionSettings(activity!!)
                        return@subscribe
                    }

                    locationPermission.set(true)
                    // On old versions only fine location is requested after the camera; granting
                    // it opens the scanner and lowers both indicators.
                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { locationGranted ->
                        if (locationGranted) {
                            locationPermission.set(false)
                            cameraPermission.set(false)
                            val intent = Intent(AppContext.getContext(), QRCodeScanActivity::class.java)
                            activity!!.startActivity(intent)
                        } else {
                            locationPermission.set(false)
                            Analytics.getInstance().put("定位权限拒绝", "拒绝")
                        }
                    }
                    return@subscribe
                }
                cameraPermission.set(false)
                Analytics.getInstance().put("相机权限", "拒绝")
            }
            return@BindingCommand
        }
        // Reached when the camera flag reads denied on Android 11 and below.
        HexUtils.toCameraPermissionSettings(activity!!)
    }

    //修改密码弹框用的密码
    private val setTingPassword = ObservableField("")

    // Counts seconds, not milliseconds: startCountdown subtracts one after each 1000 ms delay.
    // launchScanLogic sets it to 10 before each countdown, so the initial 15 is replaced whenever
    // a scan starts through it.
    var remainingTimeMs: Long = 15

    // The event-bus subscription made in registerRxBus; it is added to and removed from
    // SubscriptionRegistry by that method and removeRxBus.
    private var mSubscribe: Disposable? = null

    // Any scan in progress is stopped first, so starting again does not leave an earlier scan
    // callback running alongside the new one.
    private fun launchScanLogic(str: String = "1") {
        //停止搜索
        btUtil.stopScan()

        // The loading indicator stays on until the countdown finishes, a scan failure is reported,
        // or a bus message clears it.
        loading.set(true)

        //开始搜索
        startScan(str)

        // Example: 10 here gives ten one-second steps, so the scan is stopped about ten seconds
        // after it starts.
        remainingTimeMs = 10
        startCountdown()

    }

    // Shows a message dialog with only a title set; DialogData, DialogAction and DialogHandler are
    // all aliases of the same listener.ClickListener type.
    fun dialogFragment(title: String){
        //打开弹框
        val odin: MessageDialogFragment2 = MessageDialogFragment2().apply {
            this.title = title
            this.presenter = DialogData(0xb)
        }
        showCustomDialogFragment(odin)
    }

    //蓝牙逻辑代码-------------------------------------------------------------------------
    fun data(binding: DeviceActivityBindingBase, activity: DeviceActivity) {

        // Must run before any command, scan or bus handler, because they use binding, activity and
        // btUtil without null checks.
        this.binding = binding

        this.activity = activity

        //将扫码工具封装在一个类中
        btUtil = BleScanner(activity)

        // yunXin writes this key to the already-run value on every call, so once that value is
        // stored, later calls here start the permission checks and a default scan at once.
        if (TextUtils.equals(Analytics.getInstance().getString("运行"), "已经运行")) {
            yunXin()
        }

        // Typing in the search field goes through DeviceNameWatcher, which receives this view
        // model.
        val serialStyle: TextWatcher = DeviceNameWatcher(2, this)
        binding.searchInput.addTextChangedListener(serialStyle)

        // The connected device is listed only when connected and both the stored name and address
        // are non-empty; its address is then cleared so the entry is added once.
        if (isConnection.get() == true && !TextUtils.isEmpty(mac_.get()) && !TextUtils.isEmpty(name_.get())) {
            val item: CharacteristicsWrapper = CharacteristicsWrapper(this)
            item.statusText.set(name_.get())
            item.message.set(mac_.get())
            item.cfgLoaded.set(true)
            item.detail.set(rssi_.get())
            this.itemData.add(item)
            mac_.set("")
        }
    }



    //查询或重新扫码按键
    @SuppressLint("MissingPermission")
    fun yunXin(str: String = "1"){
        // Marks that a search has run at least once; data() reads this key to decide whether to
        // start searching straight away.
        Analytics.getInstance().put("运行", "已经运行")
        val rxPermissions = RxPermissions(activity!!)

        //判断权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {  //安卓12版本

            // True only while every Android 12 Bluetooth permission is already granted; the loop
            // stops at the first denied one.
            var isNeedContToLowRequestPermission = true

            //判断权限
            for (i in AppUtils.BLUETOOTH_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(activity!!, i) == PackageManager.PERMISSION_DENIED) {
                    isNeedContToLowRequestPermission = false
                    break
                }
            }

           // Fast path: no prompts are needed, only Bluetooth being enabled matters.
           if(isNeedContToLowRequestPermission) { //如果已有所需权限
               //判断是否有权限和是否打开了蓝牙服务
               if (!mBluetoothAdapter!!.isEnabled) { //判断是否打开了蓝牙
                   // 请求打开蓝牙
                   val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                   activity!!.startActivity(enableBtIntent)
               } else { //开启了定位权限和蓝牙权限
                   // Mode "多机监控" asks for a disconnect over the bus and opens the monitoring
                   // container; any other mode starts a scan with that mode.
                   if(str == "多机监控"){
                       //关闭蓝牙连接
                       val message = BmsMessage()
                       message.action = "断开连接"
                       MessageBus.getDefault().post(message)
                       startContainerActivity(MonitoringFragment::class.java.canonicalName)
                   }else{
                       launchScanLogic(str)
                   }
               }

           }else{

               //是否申请了所有的权限
               var b = true

               // This loop has no break, but the result is the same: b ends false if any connect
               // permission is denied.
               for(permission in AppUtils.CONNECT_PERMISSIONS) {
                   if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                       b = false
                   }
               }

               // Denial flags stay denied until a later check finds the whole group granted, as
               // here.
               if (b) {
                   Analytics.getInstance().put("蓝牙连接权限拒绝", "同意")
               }

               //判断权限是否同意
               if (Analytics.getInstance().getString("蓝牙连接权限拒绝") == "拒绝") {
                   //跳入系统权限界面
                   HexUtils.toPermissionSettings(activity!!)
                   return
               }

               //是否申请了所有的权限
               var d = true

               for(permission in AppUtils.SCAN_PERMISSIONS) {
                   if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                       d = false
                   }
               }

               if (d) {
                   Analytics.getInstance().put("蓝牙搜索权限拒绝", "同意")
               }

               //判断权限是否同意
               if (Analytics.getInstance().getString("蓝牙搜索权限拒绝") == "拒绝") {
                   //跳入系统权限界面
                   HexUtils.toPermissionSettings(activity!!)
                   return
               }

               //是否申请了所有的权限
               var c = true

               for(permission in AppUtils.LOCATION_PERMISSIONS) {
                   if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                       c = false
                   }
               }

               if (c) {
                   Analytics.getInstance().put("定位权限拒绝", "同意")
               }

               //判断权限是否同意
               if (Analytics.getInstance().getString("定位权限拒绝") == "拒绝") {
                   //跳入系统权限界面
                   HexUtils.toPermissionSettings(activity!!)
                   return
               }

               // Shows the location-permission indicator for the duration of the request chain
               // below.
               locationPermission.set(true)

               // Connect, scan and fine-location requests run in order, each started only after
               // the previous one is granted; a refusal stores that group's flag as denied.
               rxPermissions.request(Manifest.permission.BLUETOOTH_CONNECT).subscribe { connectGranted ->
                   if (connectGranted) {
                       // With Bluetooth off the chain stops after the enable request; the next
                       // call to yunXin resumes from the permission checks.
                       if (!mBluetoothAdapter!!.isEnabled) {
                           val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                           activity!!.startActivity(enableBtIntent)
                       } else {
                           rxPermissions.request(Manifest.permission.BLUETOOTH_SCAN).subscribe { scanGranted ->
                               if (scanGranted) {
                                   rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { locationGranted ->
                                       if (locationGranted) {
                                           locationPermission.set(false)
                                           // After the final grant the chosen mode runs exactly as
                                           // on the fast path.
                                           if (str == "多机监控") {
                                               //关闭蓝牙连接
                                               val message = BmsMessage()
                                               message.action = "断开连接"
                                               MessageBus.getDefault().post(message)
                                               startContainerActivity(MonitoringFragment::class.java.canonicalName)
                                           } else {
                                               launchScanLogic(str)
                                           }
                                       } else {
                                           locationPermission.set(false)
                                           Analytics.getInstance().put("定位权限拒绝", "拒绝")
                                       }
                                   }
                               } else {
                                   locationPermission.set(false)
                                   Analytics.getInstance().put("蓝牙搜索权限拒绝", "拒绝")
                               }
                           }
                       }
                   } else {
                       locationPermission.set(false)
                       Analytics.getInstance().put("蓝牙连接权限拒绝", "拒绝")
                   }
               }
           }
        } else {  //安卓11及以下的版本使用
            //判断是否有权限和是否打开了蓝牙
            if (!mBluetoothAdapter!!.isEnabled) { //判断是否打开了蓝牙
                // 请求打开蓝牙
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                activity!!.startActivity(enableBtIntent)
            }else { //开启了定位权限和蓝牙权限

                //是否申请了所有的权限
                var b = true

                // On Android 11 and below the legacy Bluetooth set decides between acting at once
                // and prompting for location.
                for(permission in AppUtils.LEGACY_BLUETOOTH_PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                        b = false
                    }
                }

                // All legacy permissions present: no prompt, the mode runs immediately.
                if(b) { //如果已有所需权限
                    if(str == "多机监控"){
                        //关闭蓝牙连接
                        val message = BmsMessage()
                        message.action = "断开连接"
                        MessageBus.getDefault().post(message)
                        startContainerActivity(MonitoringFragment::class.java.canonicalName)
                    }else{
                        launchScanLogic(str)
                    }
                } else {

                    //是否申请了所有的权限
                    var c = true

                    // Only the location group is checked and requested on old versions; the
                    // Bluetooth permissions there are not requested at run time.
                    for(permission in AppUtils.LOCATION_PERMISSIONS) {
                        if (ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_DENIED) {
                            c = false
                        }
                    }

                    if (c) {
                        Analytics.getInstance().put("定位权限拒绝", "同意")
                    }

                    //判断权限是否同意
                    if (Analytics.getInstance().getString("定位权限拒绝") == "拒绝") {
                        //跳入系统权限界面
                        HexUtils.toPermissionSettings(activity!!)
                        return
                    }

                    locationPermission.set(true)

                    // A single fine-location request; granting it runs the mode, refusing it
                    // records the location flag as denied.
                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION) //申请位置权限
                        .subscribe { locationGranted ->
                            if (locationGranted) {
                                locationPermission.set(false)
                                if (str == "多机监控") {
                                    //关闭蓝牙连接
                                    val message = BmsMessage()
                                    message.action = "断开连接"
                                    MessageBus.getDefault().post(message)
                                    startContainerActivity(MonitoringFragment::class.java.canonicalName)
                                } else {
                                    launchScanLogic(str)
                                }
                            } else {
                                locationPermission.set(false)
                                Analytics.getInstance().put("定位权限拒绝", "拒绝")
                            }
                        }
                }
            }
        }

    }

    //开始搜索
    fun startScan(str: String = "1") {

        // Modes "2" and "3" reset the screen: disconnect, clear the name and empty all four lists
        // and the item list; other modes keep what is already listed.
        if(str=="2" || str=="3") {

            //关闭蓝牙连接
            val message = BmsMessage()
            message.action = "断开连接"
            MessageBus.getDefault().post(message)

            // Clearing the stored name means data() will not re-add the connected device from it.
            name_.set("")

                //清空之前扫描记录
                bluetoothAddressList.clear()
                bluetoothNameList.clear()
                bluetoothrssiList.clear()      // 蓝牙信号LIST

                intensityList.clear()               // 信号强度LIST

                //清除此时蓝牙连接LIST信息
                itemData.clear()

        }

        // Shared between the DelayedTask and the scan callback; a copy-on-write list lets it be
        // read and changed from different threads without explicit locking.
        val deviceName: MutableList<String> = CopyOnWriteArrayList()

        // 开启扫描
        val callback: DelayedTask = DelayedTask(15, this, deviceName, false)

        // 检查蓝牙是否开启
        if (!btUtil.getAdapter().isEnabled) {
            // Bluetooth switched off between the permission checks and this point is reported to
            // the task with its own code instead of throwing.
            callback.onError(-1001)
            return
        }

        // 获取蓝牙适配器的LE设备扫描器
        val scanner = btUtil.getAdapter().bluetoothLeScanner

        if (scanner == null) {
            // bluetoothLeScanner can be null, for example while the adapter is turning on or off;
            // that case gets a separate code from the disabled case.
            callback.onError(-1002)
            return
        }
        // The callback is stored on btUtil before the scan starts, and the same object is passed
        // to startScan below.
        btUtil.scanCallback = BleScanCallback(3, callback)
        // No scan filters, so every advertisement is delivered; low-latency mode scans
        // continuously, and setLegacy(true) limits results to legacy advertisements.
        scanner.startScan(null, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setLegacy(true).build(), btUtil.scanCallback)
    }

    // Restartable timer: any earlier countdown is cancelled, so only one loop ever decrements
    // remainingTimeMs.
    private fun startCountdown() {

        countdownJob?.cancel(null)

        // viewModelScope runs on the main dispatcher, so the loop and the final stop are cancelled
        // automatically when the view model is cleared.
        countdownJob = viewModelScope.launch {
            //倒计时结束后停止搜索
            while (remainingTimeMs > 0) {
                delay(1000)
                remainingTimeMs--
            }
            // Stops the scan and hides loading when the countdown reaches zero; a countdown
            // cancelled earlier never gets here.
            btUtil.stopScan()
            loading.set(false)
        }

    }
    //蓝牙逻辑代码-------------------------------------------------------------------------

    fun updateDeviceName(result: ScanResult, useScanRecord: Boolean) {

        // The whole loop is wrapped, so an exception from reading an item or the result stops
        // updating for this result only.
        try {
            // Every listed item with the same address is renamed, and unknown devices are not
            // added. With useScanRecord, a missing scan record or name falls back to the device's
            // own name.
            for (item in itemData) {
                if (result.device.address == item.message.get()) {
                    //更新蓝牙名称
                    if (useScanRecord) item.statusText.set(result.scanRecord?.deviceName ?: result.device.name) else item.statusText.set(result.device.name)
                }
            }
        } catch (e: Exception) {
            //出错时停止更新
        }
    }

    //扫描到设备
    // The filter task sorts the result: a known address only renames its item; a new FFE0 device
    // that matches the search goes to deviceNames (the pending list) and is listed on the main
    // thread. The results arrive on the main thread, so the task starts there too.
    fun onScanResult(result: ScanResult, deviceNames: MutableList<String>, useScanRecord: Boolean) {
        // Generics are erased, so the cast checks only that the object is a CopyOnWriteArrayList;
        // startScan creates exactly that type.
        @Suppress("UNCHECKED_CAST")
        val pending = deviceNames as CopyOnWriteArrayList<Triple<String, String, String>>
        // A new coroutine per result; each is cancelled with viewModelScope, and results are not
        // processed after the view model is cleared.
        viewModelScope.launch { ScanResultFilterTask(this@DeviceActivityViewModel, result, useScanRecord, pending).run() }
    }

    //扫描失败
    fun onScanFailed(code: Int) {
        // The failure code is not used; only the loading flag is cleared, and the countdown keeps
        // running until it reaches zero.
        loading.set(false)
    }

    private fun pauseCountdown() {
        countdownJob?.cancel(null)
        countdownJob = null
    }

    // Leaving the screen stops both the timer and the scan; neither restarts on resume, a new
    // search has to be started again.
    override fun onPause() {
        super.onPause()
        pauseCountdown()
        // btUtil is lateinit, so data() must have run before the first onPause.
        btUtil.stopScan()
    }

    fun getActivity(): DeviceActivity? {
        return this.activity
    }

    fun setActivity(activity: DeviceActivity?) {
        this.activity = activity
    }

    fun getBack(): BindingCommand {
        return this.back
    }

    fun getBinding(): DeviceActivityBindingBase? {
        return this.binding
    }

    fun setBinding(binding: DeviceActivityBindingBase?) {
        this.binding = binding
    }

    fun getBluetoothAddressList(): ArrayList<String> {
        return this.bluetoothAddressList
    }

    // Replacing a list here changes which instance startScan clears in modes "2" and "3".
    fun setBluetoothAddressList(bluetoothAddressList: ArrayList<String>) {
        this.bluetoothAddressList = bluetoothAddressList
    }

    fun getBluetoothNameList(): ArrayList<String> {
        return this.bluetoothNameList
    }

    fun setBluetoothNameList(bluetoothNameList: ArrayList<String>) {
        this.bluetoothNameList = bluetoothNameList
    }

    fun getBluetoothrssiList(): ArrayList<String> {
        return this.bluetoothrssiList
    }

    fun setBluetoothrssiList(bluetoothrssiList: ArrayList<String>) {
        this.bluetoothrssiList = bluetoothrssiList
    }

    fun getCameraPermission(): ObservableField<Boolean> {
        return this.cameraPermission
    }

    fun getDelete(): BindingCommand {
        return this.delete
    }

    fun setDelete(bindingCommand: BindingCommand) {
        this.delete = bindingCommand
    }

    fun getIntensityList(): ArrayList<String> {
        return this.intensityList
    }

    fun setIntensityList(intensityList: ArrayList<String>) {
        this.intensityList = intensityList
    }

    fun getItemBinding(): ItemBinding<CharacteristicsWrapper> {
        return this.itemBinding
    }

    fun setItemBinding(itemBinding: ItemBinding<CharacteristicsWrapper>) {
        this.itemBinding = itemBinding
    }

    fun getItemData(): ObservableList<CharacteristicsWrapper> {
        return this.itemData
    }

    // Replacing the list does not copy items; updateDeviceName and startScan work on whatever list
    // is set at that moment.
    fun setItemData(deviceItemList: ObservableList<CharacteristicsWrapper>) {
        this.itemData = deviceItemList
    }

    fun getLoading(): ObservableField<Boolean> {
        return this.loading
    }

    fun getLocationPermission(): ObservableField<Boolean> {
        return this.locationPermission
    }

    // Taken once at construction; it is null on hardware without Bluetooth, and the checks above
    // dereference it with !!.
    fun getMBluetoothAdapter(): BluetoothAdapter? {
        return this.mBluetoothAdapter
    }

    fun getMac_(): ObservableField<String> {
        return this.mac_
    }

    fun getMap(): MutableMap<String, Int> {
        return this.map
    }

    fun getName_(): ObservableField<String> {
        return this.name_
    }

    fun getRefreshCommand(): BindingCommand {
        return this.refreshCommand
    }

    fun setRefreshCommand(refreshCommand: BindingCommand) {
        this.refreshCommand = refreshCommand
    }

    fun getRssi_(): ObservableField<String> {
        return this.rssi_
    }

    fun getSetTingPassword(): ObservableField<String> {
        return this.setTingPassword
    }

    fun getStopBle(): BindingCommand {
        return this.stopBle
    }

    fun getTitle(): ObservableField<String> {
        return this.title
    }

    fun getToCode(): BindingCommand {
        return this.toCode
    }

    fun getToDuoji(): BindingCommand {
        return this.toDuoji
    }

    // Kotlin getter for the isConnection field; data() reads the field when deciding whether to
    // list the connected device.
    fun isConnection(): ObservableField<Boolean> {
        return this.isConnection
    }

    fun isLoadmoreFinish(): ObservableField<Boolean> {
        return this.isLoadmoreFinish
    }

    fun setLoadmoreFinish(isLoadmoreFinish: ObservableField<Boolean>) {
        this.isLoadmoreFinish = isLoadmoreFinish
    }

    fun isNoMore(): ObservableField<Boolean> {
        return this.isNoMore
    }

    fun setNoMore(isNoMore: ObservableField<Boolean>) {
        this.isNoMore = isNoMore
    }

    fun isRefreshFinish(): ObservableField<Boolean> {
        return this.isRefreshFinish
    }

    fun setRefreshFinish(isRefreshFinish: ObservableField<Boolean>) {
        this.isRefreshFinish = isRefreshFinish
    }

    fun isSearch(): ObservableField<Boolean> {
        return this.isSearch
    }

    // Handles four bus actions in order; each handled action returns from the subscriber so no
    // later branch runs for it.
    @SuppressLint("MissingPermission")
    override fun registerRxBus() {
        //注册
        mSubscribe = MessageBus.getDefault().toObservable(BmsMessage::class.java).subscribe { message ->
            if (TextUtils.equals(message.action, "获取CFG先停止扫描")) {
                // Switches to the main dispatcher before touching the timer, the scan and the
                // loading flag.
                viewModelScope.launch(Dispatchers.Main) {
                    //停止搜索
                    pauseCountdown()
                    btUtil.stopScan()
                    loading.set(false)
                    // The config-loading coroutine is invoked directly inside this launch, after
                    // the scan has been stopped.
                    LoadDeviceConfigCoroutine(this@DeviceActivityViewModel, message, null).invokeSuspend(Unit)
                }
                return@subscribe
            }
            if (TextUtils.equals(message.action, "更改设备名称")) {
                // The stored equipment frame is a text string; when it is empty the user is told
                // through a message dialog and nothing else happens.
                val equipmentData = Analytics.getInstance().getString("equipment_data_03")
                if (TextUtils.isEmpty(equipmentData)) {
                    dialogFragment(StringResources.getString(2131886991))
                    return@subscribe
                }
                //去掉头尾
                val buffer = StringBuffer(equipmentData)
                // The receiver is evaluated first, so buffer.length is taken after the first
                // delete. Example: a 400-character string loses its first 12 (388 left), then its
                // last 2, leaving 386.
                buffer.delete(0, 12).delete(buffer.length - 2, buffer.length)
                // Characters 288 to 351 of the stripped text are converted to a bit string; the
                // character at index 3 being '1' allows renaming. The stripped text must be at
                // least 352 characters long for this substring.
                if (BinaryConverter.hexToBinary(buffer.substring(288, 352))[3] == '1') {
                    val renameDialog = RenameDialogFragment()
                    // The current name comes from the message data, converted with toString().
                    renameDialog.deviceName = message.data.toString()
                    renameDialog.callback = DialogClickListener(12, this)
                    showCustomDialogFragment(renameDialog)
                    return@subscribe
                }
                // When the bit is not set, a message dialog with fixed resource texts is shown
                // instead of the rename dialog.
                val messageDialog = MessageDialogFragment2()
                messageDialog.setContent(StringResources.getString(2131886765))
                messageDialog.setTitle(StringResources.getString(2131886883))
                messageDialog.presenter = DialogAction(11)
                showCustomDialogFragment(messageDialog)
                return@subscribe
            }
            if (TextUtils.equals(message.action, "更改设备密码")) {
                val equipmentData = Analytics.getInstance().getString("equipment_data_03")
                if (TextUtils.isEmpty(equipmentData)) {
                    dialogFragment(StringResources.getString(2131886991))
                    return@subscribe
                }
                //去掉头尾
                val buffer = StringBuffer(equipmentData)
                buffer.delete(0, 12).delete(buffer.length - 2, buffer.length)
                // The check code uses the current UTC date and hour, not local time.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.timeInMillis
                val year = calendar.get(Calendar.YEAR).toString()
                val month = (calendar.get(Calendar.MONTH) + 1).toString()
                val day = calendar.get(Calendar.DAY_OF_MONTH).toString()
                val hour = calendar.get(Calendar.HOUR_OF_DAY).toString()
                // Month, day and hour are prefixed with "0" before HexUtils.lastByteHex, e.g.
                // month 3 becomes "03" and month 12 becomes "012"; the year is passed as is.
                val code = CheckDigits.computeCheckDigits(HexUtils.lastByteHex(year) + HexUtils.lastByteHex("0$month") + HexUtils.lastByteHex("0$day") + HexUtils.lastByteHex("0$hour"))
                // Index 4 of the same bit string decides whether the password dialog may open.
                if (BinaryConverter.hexToBinary(buffer.substring(288, 352))[4] == '1') {
                    // The stored password is read from the frame only while setTingPassword is
                    // empty, so a value set earlier is reused on later calls.
                    if (TextUtils.isEmpty(setTingPassword.get())) {
                        // Characters 112 to 143 are 32 hex characters; every "00" pair of
                        // characters is removed before the text is converted to ASCII.
                        val passwordHex = buffer.substring(112, 144)
                        setTingPassword.set(HexUtils.hexToAscii(passwordHex.replace("00", "")))
                    }
                    val passwordDialog = PasswordDialogFragment()
                    passwordDialog.hintText = StringResources.getString(2131886829)
                    // The dialog receives two expected values: the time-based code and the stored
                    // password.
                    passwordDialog.expectedValue1 = code
                    passwordDialog.expectedValue2 = setTingPassword.get().toString()
                    passwordDialog.accountName = message.data.toString()
                    passwordDialog.secret = "AA5590EB9C"
                    passwordDialog.callback = MultiTargetHandler(9, this)
                    showCustomDialogFragment(passwordDialog)
                    return@subscribe
                }
                val messageDialog = MessageDialogFragment2()
                messageDialog.setContent(StringResources.getString(2131886767))
                messageDialog.setTitle(StringResources.getString(2131886883))
                messageDialog.presenter = DialogHandler(11)
                showCustomDialogFragment(messageDialog)
                return@subscribe
            }
            // Clears loading on the main thread; any other action is ignored by this subscriber.
            if (message.action == "获取CFG") {
                viewModelScope.launch(Dispatchers.Main) {
                    loading.set(false)
                }
            }
        }
        // Kept in the registry so removeRxBus can dispose of the same subscription.
        SubscriptionRegistry.add(mSubscribe as Disposable)
    }

    // Removes the subscription stored by registerRxBus; it receives null if registerRxBus never
    // ran.
    override fun removeRxBus() {
        SubscriptionRegistry.remove(mSubscribe)
    }

    // Runtime permissions asked through the activity's result registry; each request emits
    // whether the permission is granted.
    private class RxPermissions(private val activity: ComponentActivity) {
        /**
         * Cold observable: each subscription either emits at once or shows one system prompt, then
         * completes with a single value.
         */
        fun request(permission: String): Observable<Boolean> = Observable.create { emitter ->
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                // A permission already granted emits true without showing any dialog or
                // registering a launcher.
                emitter.onNext(true)
                emitter.onComplete()
                return@create
            }
            // Declared before assignment so the result callback can unregister the launcher that
            // delivered it.
            var launcher: ActivityResultLauncher<String>? = null
            // The key combines the permission with System.nanoTime(), so two requests for the same
            // permission get different registry entries; registering without a lifecycle owner
            // means the entry stays until unregistered.
            launcher = activity.activityResultRegistry.register("permission_" + permission + "_" + System.nanoTime(), ActivityResultContracts.RequestPermission()) { granted ->
                launcher?.unregister()
                emitter.onNext(granted)
                emitter.onComplete()
            }
            // Shows the system permission dialog; the callback above emits the user's answer and
            // completes the observable.
            launcher.launch(permission)
        }
    }
}
