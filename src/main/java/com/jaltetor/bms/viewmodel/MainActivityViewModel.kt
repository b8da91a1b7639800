/*
 * Backs the main screen: it sets up a three-page ViewPager2 with bottom tabs, tab colours and
 * indicators, runs a first-launch check and a display-accessibility check, and shows the options
 * popup. registerRxBus listens for BmsMessage events on the default EventBus and sends each action
 * string to a UI update, a dialog, or a handler task launched in viewModelScope on IO or Main. The
 * handler tasks read and write the state kept here: binding, activity, bleType, the observable
 * fields, msgQueue and the send and countdown jobs. setData(binding, activity) must run first,
 * because nearly every other method dereferences binding and activity with !!. onDestroy posts a
 * disconnect, clears stored equipment data and cancels both jobs.
 */
package com.jaltetor.bms.viewmodel

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bus.EventBus
import bus.RxBusHelper
import com.google.android.material.tabs.TabLayout
import com.jaltetor.bms.R
import com.jaltetor.bms.activity.DeviceActivity
import com.jaltetor.bms.activity.MainActivity
import com.jaltetor.bms.socket.LongLinkService
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand
import common.Analytics
import common.AppContext
import androidx.core.content.ContextCompat as ColorResources
import com.tencent.bugly.crashreport.CrashReport
import app.databinding.MainActivityBaseBinding
import app.dialog.AgreementDialogFragment
import app.dialog.ChoiceClickListener2
import app.dialog.MenuPopupWindow
import app.dialog.MessageDialogFragment2
import flags.BitFlags
import app.bms.view.OneFragment
import app.bms.view.ThreeFragment
import app.bms.view.TwoFragment
import app.background.MainUpdateCallback
import app.background.MainVersionCallback
import app.bms.net.MultiTargetHandler
import listener.ClickListener
import com.google.android.material.tabs.TabLayoutMediator
import app.background.MultiPageChangeListener
import handlers.autoDisconnectTask
import handlers.connectedTask
import handlers.countdownResetTask
import handlers.disconnectTask
import handlers.gpsIntervalTask
import handlers.gpsTask
import handlers.loadConfigTask
import handlers.messageQueueCoroutine
import handlers.refreshLocationTask
import handlers.updateTask
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import location.LocationTracker
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import message.BmsMessage
import app.tasks.StringResources
import update.UpdateChecker
import app.bms.util.AppUtils
import com.jaltetor.bms.util.ViewPager2Adpater as FragmentAdapter
import app.bms.util.HexUtils

/**
 * Keeps the activity and its binding, which stay null until setData(binding, activity) stores
 * them.
 */
@SuppressLint("MissingPermission", "StaticFieldLeak", "ObsoleteSdkInt", "CheckResult", "SuspiciousIndentation")
class MainActivityViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Holds the subscription made in registerRxBus; the same object is added to RxBusHelper there
     * and removed from it in removeRxBus.
     */
    private var mSubscribe: Disposable? = null

    var binding: MainActivityBaseBinding? = null

    var activity: MainActivity? = null

    /**
     * Only startSendLoop sets this, and it checks isActive so that a single loop runs;
     * pauseCountdown1 cancels it.
     */
    private var sendJob: Job? = null //发送任务

    @JvmField
    var remainingTimeMs1: Long = 7200L

    /**
     * Each startCountdown1 call cancels the previous job before replacing it, and pauseCountdown1
     * cancels it.
     */
    private var countdownJob1: Job? = null //倒计时任务

    /**
     * Set from the device carried by a "蓝牙OTA" message; stays null until one arrives.
     */
    var myDevice: BluetoothDevice? = null

    var aa = BindingCommand<Any>(object : BindingAction {
        override fun call() {
        }
    })

    /**
     * Tab labels in page order home, devices, mine. updateTabColor picks an entry by page
     * position, so this order must match the fragments added in setData().
     */
    var m: ArrayList<TextView>? = ArrayList()
    /**
     * Tab icons, in the same page order as m.
     */
    var img: ArrayList<ImageView>? = ArrayList()

    val loading = ObservableField(false)

    // 标签页标题
    val titles = listOf("首页", "发现", "我的")

    /**
     * Bound command that opens the options menu under the mine tab container.
     */
    val popup = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            popup(this@MainActivityViewModel)
        }
    })

    /**
     * Bound command that starts DeviceActivity and passes it the current connection flag.
     */
    @SuppressLint("WrongConstant")
    val openDrawer = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            openDrawer(this@MainActivityViewModel) //设备页面
        }
    })

    /**
     * Replaced by the runTime of each "运行时间" message.
     */
    val runTime = ObservableField<String>("")
    /**
     * Starts false. openDrawer unwraps it with !!, and the "首页运行时间" branch copies a time only
     * while it is true.
     */
    val isConnection = ObservableField(false)
    /**
     * Starts at "0" and is replaced by the content of each "日志条数" message.
     */
    val faultrecordCnt = ObservableField<String>("0")

    /**
     * 初始化
     */
    @SuppressLint("WrongConstant")
    fun setData(binding: MainActivityBaseBinding, activity: MainActivity) {
        // Both references must be stored before setData() runs, because that method dereferences
        // them with !!.
        this.binding = binding
        this.activity = activity

        setData()

        //有定位权限时初始化定位管理器
        if (HexUtils.hasLocationPermission(activity)) {
            // Assigned only when location permission is held; without permission the tracker keeps
            // whatever manager it already had.
            locationRequest.locationManager =
                AppContext.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    val locationRequest = LocationTracker()

    /**
     * Non-empty only after a "蓝牙OTA" message, and cleared by "获取CFG". popup shows its third stored
     * item only while this is non-empty.
     */
    var bleType = ""

    @SuppressLint("WrongConstant")
    fun setData() {

        // The lists are appended to and never cleared; indexes 0, 1 and 2 map to the home, devices
        // and mine pages.
        m!!.add(binding!!.homeLabel)
        m!!.add(binding!!.devicesLabel)
        m!!.add(binding!!.mineLabel)

        img!!.add(binding!!.homeIcon)
        img!!.add(binding!!.devicesIcon)
        img!!.add(binding!!.mineIcon)

        // The order of these fragments fixes page indexes 0, 1 and 2, which the tab clicks,
        // titles, m and img all rely on.
        val adapter = FragmentAdapter(activity!!)
        adapter.fragments.add(OneFragment())
        adapter.fragments.add(TwoFragment())
        adapter.fragments.add(ThreeFragment())
        binding!!.pager.adapter = adapter

        // 关联TabLayout与ViewPager2并生成标签
        val tabLayout: TabLayout = binding!!.tabLayout
        val viewPager: ViewPager2 = binding!!.pager
        // Throws unless the pager adapter was set above: one tab is made per page, titled by setData.
        TabLayoutMediator(tabLayout, viewPager) { tab, i -> setData(this, tab, i) }.attach()

        // Opens on the middle page. offscreenPageLimit 3 keeps all three fragments alive, and with
        // user input disabled, pages change only through the tab clicks below.
        binding!!.pager.setCurrentItem(1)
        binding!!.pager.offscreenPageLimit = 3
        binding!!.pager.isUserInputEnabled = false
        binding!!.pager.setPageTransformer(null)
        val onPageChangeCallback = MultiPageChangeListener(0, this)

        //注册页面改变监听
        binding!!.pager.registerOnPageChangeCallback(onPageChangeCallback)

        // Passing false jumps straight to the page without the smooth-scroll animation.
        binding!!.homeTab.setOnClickListener {
            binding!!.pager.setCurrentItem(0, false)
        }
        binding!!.centerTab.setOnClickListener {
            binding!!.pager.setCurrentItem(1, false)
        }
        binding!!.mineTab.setOnClickListener {
            binding!!.pager.setCurrentItem(2, false)
        }

        // An empty "first" value marks a first launch. In that case only the agreement dialog is
        // shown, and crash reporting, the accessibility check and the update check are skipped on
        // this pass.
        val firstOpen = Analytics.getInstance().getString("first")
        if (TextUtils.isEmpty(firstOpen)) {
            val dialog = AgreementDialogFragment()
            dialog.viewModel = this
            dialog.callback = MainUpdateCallback(this)
            //显示对话框
            showCustomDialogFragment(dialog)
        } else {

            // 获取设备型号
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // Case-sensitive suffix test. With manufacturer "Maker", model "X1 Maker" stays as it
            // is, while "X1" becomes "Maker X1" and "X1 maker" becomes "Maker X1 maker".
            val deviceModel = if (model.endsWith(manufacturer, ignoreCase = false)) {
                model
            } else {
                "$manufacturer $model"
            }
            // 初始化崩溃上报, only once an app id is set (res/values/crash_report.xml, empty by default)
            val context = activity
            val appId = context?.getString(R.string.crash_report_app_id) ?: ""
            if (context != null && appId.isNotEmpty()) {
                val appContext = context.applicationContext ?: context
                val strategy = CrashReport.UserStrategy(appContext)
                strategy.setDeviceModel(deviceModel)
                CrashReport.initCrashReport(appContext, appId, false, strategy)
            }

            // 检查系统显示辅助功能设置
            val highTextContrast =
                AppUtils.getSettingInt(activity!!, "high_text_contrast_enabled")
            val invertColors = AppUtils.getSettingInt(
                activity!!,
                "accessibility_display_inversion_enabled"
            )
            val colorCorrection = AppUtils.getSettingInt(
                activity!!,
                "accessibility_display_daltonizer_enabled"
            )
            val colorMode = AppUtils.getSettingInt(
                activity!!,
                "accessibility_display_daltonizer"
            )

            // Together, the two colour-correction clauses hold whenever colour correction is 1,
            // whatever the mode; the mode only decides which bullet line is added below. When any
            // check passes, this dialog is shown instead of running the automatic update check.
            if (highTextContrast == 1 || invertColors == 1 ||
                (colorCorrection == 1 && colorMode == 0) ||
                (colorCorrection == 1 && colorMode != 0)
            ) {
                // 弹出提示信息
                AlertDialog.Builder(activity!!)
                    .setTitle(StringResources.getString(R.string.display_conversion_algorithm_activation_tips))
                    .setMessage(
                        (
                            StringResources.getString(R.string.display_conversion_preambular) + "：" +
                                    StringBuilder().apply {
                                        // Each setting is read again here to add one bullet per
                                        // active option, and each bullet ends in a newline. For
                                        // example, inversion alone gives a single "· " line from
                                        // tips2.
                                        if (AppUtils.getSettingInt(
                                                activity!!,
                                                "high_text_contrast_enabled"
                                            ) == 1
                                        ) {
                                            append("· " + StringResources.getString(R.string.display_conversion_tips1) + "\n")
                                        }
                                        if (AppUtils.getSettingInt(
                                                activity!!,
                                                "accessibility_display_inversion_enabled"
                                            ) == 1
                                        ) {
                                            append("· " + StringResources.getString(R.string.display_conversion_tips2) + "\n")
                                        }
                                        if (AppUtils.getSettingInt(
                                                activity!!,
                                                "accessibility_display_daltonizer_enabled"
                                            ) == 1 &&
                                            AppUtils.getSettingInt(
                                                activity!!,
                                                "accessibility_display_daltonizer"
                                            ) == 0
                                        ) {
                                            append("· " + StringResources.getString(R.string.display_conversion_tips3) + "\n")
                                        }
                                        if (AppUtils.getSettingInt(
                                                activity!!,
                                                "accessibility_display_daltonizer_enabled"
                                            ) == 1 &&
                                            AppUtils.getSettingInt(
                                                activity!!,
                                                "accessibility_display_daltonizer"
                                            ) != 0
                                        ) {
                                            append("· " + StringResources.getString(R.string.display_conversion_tips4) + "\n")
                                        }
                                    } +
                                    StringResources.getString(R.string.display_conversion_preambular)
                        ).trimIndent()
                    )
                    .setPositiveButton(StringResources.getString(R.string.display_conversion_close_image_processing), null)
                    .setCancelable(false)
                    .show()
            } else {
                // Reached only when none of the display settings checked above is on.
                autoUpdata()
            }
        }
    }

    /**
     * 显示菜单弹框
     *
     * @param viewModelCommand
     */
    private fun popup(viewModelCommand: MainActivityViewModel) {
        // The !! throws if the menu is opened before setData(binding, activity).
        val activity2 = viewModelCommand.activity!!
        val bleType = viewModelCommand.bleType
        var popupWindow: MenuPopupWindow
        val rootView = LayoutInflater.from(activity2).inflate(R.layout.menu_popup, null) as View
        val screenWidth = activity2.resources.displayMetrics.widthPixels
        popupWindow = MenuPopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setContentView(rootView)
        // Sets the width to half the screen, for example 540 px on a display 1080 px wide; this
        // replaces the WRAP_CONTENT width passed to the constructor.
        popupWindow.setWidth(screenWidth / 2)
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // With focusable and outside-touchable both set, a tap outside the window dismisses it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.update()

        // Options 1, 2, 8 and 9 are also stored on the window as its first to fourth items so
        // their visibility can be set below. Each option's listener gets its zero-based index,
        // from 0 to 8.
        val btnOption1: LinearLayout = rootView.findViewById(R.id.option1)
        popupWindow.firstItem = btnOption1
        btnOption1.setOnClickListener(
            ChoiceClickListener2(popupWindow, 0)
        )

        val btnOption2: LinearLayout = rootView.findViewById(R.id.option2)
        popupWindow.secondItem = btnOption2
        btnOption2.setOnClickListener(
            ChoiceClickListener2(popupWindow, 1)
        )

        val btnOption3: LinearLayout = rootView.findViewById(R.id.option3)
        btnOption3.setOnClickListener(
            ChoiceClickListener2(popupWindow, 2)
        )

        val btnOption4: LinearLayout = rootView.findViewById(R.id.option4)
        btnOption4.setOnClickListener(
            ChoiceClickListener2(popupWindow, 3)
        )

        val btnOption5: LinearLayout = rootView.findViewById(R.id.option5)
        btnOption5.setOnClickListener(
            ChoiceClickListener2(popupWindow, 4)
        )

        val btnOption6: LinearLayout = rootView.findViewById(R.id.option6)
        btnOption6.setOnClickListener(
            ChoiceClickListener2(popupWindow, 5)
        )

        val btnOption7: LinearLayout = rootView.findViewById(R.id.option7)
        btnOption7.setOnClickListener(
            ChoiceClickListener2(popupWindow, 6)
        )

        val btnOption8: LinearLayout = rootView.findViewById(R.id.option8)
        popupWindow.thirdItem = btnOption8
        btnOption8.setOnClickListener(
            ChoiceClickListener2(popupWindow, 7)
        )

        val btnOption9: LinearLayout = rootView.findViewById(R.id.option9)
        popupWindow.fourthItem = btnOption9
        btnOption9.setOnClickListener(
            ChoiceClickListener2(popupWindow, 8)
        )

        // This is empty when no equipment data is stored, including after onDestroy clears it; in
        // that case all four stored items are hidden.
        val data = Analytics.getInstance().getString("equipment_data_03") ?: ""
        // 根据设备数据控制各项的显示/隐藏
        if (!TextUtils.isEmpty(data)) {
            val b4_info = StringBuffer(data)
            // Drops the first 12 and the last 2 characters. The second delete reads the length
            // after the first one, so a 40-character string ends up with 26.
            b4_info.delete(0, 12).delete(b4_info.length - 2, b4_info.length)
            val b4Info = BitFlags.extractBits(288, 352, 20, "substring(...)", b4_info)

            // A '0' at index 1 hides the first item, and a '0' at index 7 hides the second; any
            // other character leaves them as inflated.
            if (b4Info[1] == '0') {
                popupWindow.firstItem!!.setVisibility(View.GONE)
            }
            if (b4Info[7] == '0') {
                popupWindow.secondItem!!.setVisibility(View.GONE)
            }
            if (TextUtils.isEmpty(bleType)) {
                popupWindow.thirdItem!!.setVisibility(View.GONE)
            } else {
                popupWindow.thirdItem!!.setVisibility(View.VISIBLE)
            }

            // The fourth item is shown whenever equipment data exists.
            popupWindow.fourthItem!!.setVisibility(View.VISIBLE)
        } else {
            popupWindow.firstItem!!.setVisibility(View.GONE)
            popupWindow.secondItem!!.setVisibility(View.GONE)
            popupWindow.thirdItem!!.setVisibility(View.GONE)
            popupWindow.fourthItem!!.setVisibility(View.GONE)
        }

        val binding2 = viewModelCommand.binding!!
        // The callback for menu choices is attached before the window is shown.
        popupWindow.callback = MainVersionCallback(viewModelCommand)
        //显示弹框
        if (!popupWindow.isShowing()) {
            // The window is anchored below mineContainer and aligned to its right edge.
            popupWindow.showAsDropDown(binding2.mineContainer, 0, 0, Gravity.RIGHT)
        } else {
            popupWindow.dismiss()
            popupWindow.showAsDropDown(binding2.mineContainer, 0, 0, Gravity.RIGHT)
        }
    }

    /**
     * 打开设备页面
     *
     * @param viewModelCommand
     */
    private fun openDrawer(viewModelCommand: MainActivityViewModel) {
        val intent = Bundle()
        // The extras carry the connection flag under "isConnection"; the !! relies on the field
        // never being set to null.
        intent.putBoolean("isConnection", viewModelCommand.isConnection.get()!!)
        viewModelCommand.startActivity(DeviceActivity::class.java, intent)
    }

    /**暂停倒数*/
    fun pauseCountdown1() {
        // Cancels both the countdown and the send loop. The ?. makes this a no-op for a job that
        // was never started, and both jobs can be started again afterwards.
        countdownJob1?.cancel()
        sendJob?.cancel() //发送
    }

    fun setIndicatorVisible(view: View) {
        // Hides all three indicators first, so the given view ends up as the only visible one.
        binding!!.homeIndicator.visibility = View.INVISIBLE
        binding!!.devicesIndicator.visibility = View.INVISIBLE
        binding!!.mineIndicator.visibility = View.INVISIBLE
        view.visibility = View.VISIBLE
    }

    /**
     * 注册RxBus事件
     */
    @SuppressLint("MissingPermission")
    override fun registerRxBus() {
        // Handles every BmsMessage posted on the default bus. Each branch compares the action
        // string exactly, so an action that matches none is ignored. Longer tasks are launched on
        // IO, and the GPS and location tasks on Main.
        mSubscribe = EventBus.getDefault().toObservable(BmsMessage::class.java).subscribe { message ->
            if (TextUtils.equals(message.action, "蓝牙MAC连接超时")) {
                val dialog = MessageDialogFragment2()
                // Both timeout dialogs share the same title resource and presenter code 10; only
                // their content differs.
                dialog.setContent(StringResources.getString(2131886975))
                dialog.setTitle(StringResources.getString(2131886883))
                dialog.presenter = MultiTargetHandler(10, this)
                showCustomDialogFragment(dialog)
            } else if (TextUtils.equals(message.action, "蓝牙OTA")) {
                // Stores the OTA device and type; a non-empty bleType makes the popup's third item
                // visible.
                bleType = message.bleType.toString()
                myDevice = message.device
            } else if (TextUtils.equals(message.action, "蓝牙连接超时")) {
                val dialog = MessageDialogFragment2()
                dialog.setContent(StringResources.getString(2131886938))
                dialog.setTitle(StringResources.getString(2131886883))
                dialog.presenter = MultiTargetHandler(10, this)
                showCustomDialogFragment(dialog)
            } else if (TextUtils.equals(message.action, "获取CFG")) {
                // Cleared before the config loads, so the OTA item stays hidden until another
                // "蓝牙OTA" arrives.
                bleType = ""
                viewModelScope.launch(Dispatchers.IO) {
                    loadConfigTask(this@MainActivityViewModel, message)
                }
            } else if (TextUtils.equals(message.action, "连接成功")) {
                viewModelScope.launch(Dispatchers.IO) {
                    connectedTask(this@MainActivityViewModel, message)
                }
            } else if (TextUtils.equals(message.action, "断开连接")) {
                viewModelScope.launch(Dispatchers.IO) {
                    disconnectTask(this@MainActivityViewModel)
                }
            } else if (TextUtils.equals(message.action, "蓝牙自动断开")) {
                viewModelScope.launch(Dispatchers.IO) {
                    autoDisconnectTask(this@MainActivityViewModel)
                }
            } else if (TextUtils.equals(message.action, "运行时间")) {
                runTime.set(message.runTime)
            } else if (TextUtils.equals(message.action, "日志条数")) {
                faultrecordCnt.set(message.content)
            } else if (TextUtils.equals(message.action, "长连接返回值")) {
                // For this action the content field selects the case; content that matches none of
                // them does nothing.
                if (TextUtils.equals(message.content, "GPS")) {
                    viewModelScope.launch(Dispatchers.Main) {
                        gpsTask(this@MainActivityViewModel, message)
                    }
                } else if (TextUtils.equals(message.content, "连接失败")) {
                    val dialog = MessageDialogFragment2()
                    dialog.setContent(StringResources.getString(2131886976))
                    // Unlike the timeout dialogs, this one has no title and uses ClickListener
                    // with code 12.
                    dialog.presenter = ClickListener(12)
                    showCustomDialogFragment(dialog)
                } else if (TextUtils.equals(message.content, "刷新定位数据")) {
                    viewModelScope.launch(Dispatchers.Main) {
                        refreshLocationTask(this@MainActivityViewModel, message)
                    }
                } else if (TextUtils.equals(message.content, "修改GPS上传间隔")) {
                    viewModelScope.launch(Dispatchers.Main) {
                        gpsIntervalTask(this@MainActivityViewModel, message)
                    }
                }
            } else if (TextUtils.equals(message.action, "首页运行时间")) {
                // With flag "1", the content is copied into time only while connected, and time is
                // otherwise left unchanged. Any other flag clears time to an empty string.
                if (message.flag == "1") {
                    if (isConnection.get() == true) {
                        time.set(message.content)
                    }
                } else {
                    time.set("")
                }
            } else if (TextUtils.equals(message.action, "关闭服务")) {
                // The !! throws if this message arrives before setData(binding, activity) has
                // stored the activity.
                val context: Context = activity!!
                context.stopService(Intent(context, LongLinkService::class.java))
            }
        }
        // Adding the subscription to RxBusHelper pairs with removeRxBus, which removes this same
        // subscription.
        RxBusHelper.add(mSubscribe)
    }

    /**
     * 解除RxBus注册
     */
    override fun removeRxBus() {
        RxBusHelper.remove(mSubscribe)
    }

    override fun onDestroy() {
        // Posts "断开连接" so listeners on the bus can drop the link, then clears the stored equipment
        // data that popup reads, then cancels both jobs.
        super.onDestroy()
        val message = BmsMessage()
        message.action = "断开连接"
        EventBus.getDefault().post(message)
        Analytics.getInstance().putString("equipment_data_03", "")
        Analytics.getInstance().putString("equipment_data_01", "")
        pauseCountdown1()
    }

    /**更新当前消息并发送数据*/
    suspend fun sendMessage(msg: String) {
        // _currentMsg is a StateFlow, so emitting the same text twice in a row does not notify
        // collectors a second time.
        _currentMsg.emit(msg)
        val sendQueue = BmsMessage()
        sendQueue.type = "发送数据96"
        // 150 is 0x96, which matches the "发送数据96" type name on the posted message.
        sendQueue.payload = HexUtils.buildFrame(150, 0x00, 0L)
        EventBus.getDefault().post(sendQueue)
    }

    fun updateTabColor(position: Int, progress: Float) {
        // Text and icon use the same dark and light colours, so they change together. Progress 0
        // gives dark, 1 gives light, and 0.5 puts each ARGB channel halfway between them.
        val dark = ColorResources.getColor(activity!!.application, R.color.main_tab_dark)
        val light = ColorResources.getColor(activity!!.application, R.color.main_tab_light)
        var textColor: Int
        textColor = ArgbEvaluator().evaluate(progress, dark, light) as Int
        val back = ColorResources.getColor(activity!!.application, R.color.main_tab_dark)
        val fore = ColorResources.getColor(activity!!.application, R.color.main_tab_light)
        val imgColor = ArgbEvaluator().evaluate(progress, back, fore) as Int
        //更新文字颜色
        val textView = this.m?.get(position)
        textView?.setTextColor(textColor)

        //更新图标颜色
        val imageView = this.img?.get(position)
        imageView?.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN)
    }

    fun setTabSelected(layout: LinearLayout) {
        // Clears all three tabs before selecting the given layout, so exactly one tab stays
        // selected.
        binding!!.homeTab.isSelected = false
        binding!!.centerTab.isSelected = false
        binding!!.mineTab.isSelected = false
        layout.isSelected = true
    }

    fun autoUpdata() {
        // The result of the update check goes to a MainUpdateCallback built with this view model.
        UpdateChecker().check(MainUpdateCallback(this))
    }

    private fun setData(model: MainActivityViewModel, tab: TabLayout.Tab, i1: Int) {
        // The mediator makes one call per page, so i1 runs from 0 to 2, matching the three titles.
        val str: CharSequence = model.titles.get(i1)
        tab.setText(str)
    }

    /**开启发送*/
    fun startSendLoop() {
        // 已有任务在运行时直接返回
        val sendJob = this.sendJob
        // An active loop is left running; a job that has finished or been cancelled is replaced by
        // a new one.
        if (sendJob != null && sendJob.isActive) {
            return
        }

        // No dispatcher is given, so the loop runs on viewModelScope's main dispatcher and is
        // cancelled along with that scope.
        this.sendJob = viewModelScope.launch {
            messageQueueCoroutine(this@MainActivityViewModel)
        }
    }

    /**
     * Exposed as a bare field. LinkedList is not synchronized, so tasks that share it across IO
     * and Main threads must order their access themselves.
     */
    @JvmField
    val msgQueue = LinkedList<String>()
    /**
     * Starts empty and is written only by sendMessage.
     */
    private val _currentMsg = MutableStateFlow("") //当前消息

    fun updata() {
        // 在IO线程执行更新任务
        viewModelScope.launch(Dispatchers.IO) {
            // Runs updateTask on the IO dispatcher, off the main thread.
            updateTask(this@MainActivityViewModel)
        }
    }

    /**
     * Starts with the inactive-status string and is later set by "首页运行时间" messages.
     */
    val time = ObservableField(StringResources.getString(R.string.statusInActive))

    /**启动倒计时任务*/
    fun startCountdown1() {
        // 取消已有任务，避免重复启动
        countdownJob1?.cancel()

        // Launched on viewModelScope's main dispatcher; cancelling the old job first means at most
        // one countdown runs at a time.
        countdownJob1 = viewModelScope.launch {
            countdownResetTask(this@MainActivityViewModel)
        }
    }
}
