/*
 * Gets the device location through Android's LocationManager and sends each fix to the rest of the
 * app over RxBus. data() must be called first, because it sets up the lateinit locationManager
 * that every other method uses, and it then tries for one fix. A fix comes from a cached GPS or
 * network location, from single-shot requests, or from periodic GPS updates while real-time mode
 * is on. Both listeners pass the fix to showLocationInfo, which encodes the coordinates and posts
 * them as a BusPostBean.
 */
package com.jaltetor.bms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.util.Log

import androidx.core.app.ActivityCompat

import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.phone_to_cloud.PhoneToCloud

import java.util.Date

import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.utils.Utils

class LocationRequest {
    /**
     * Any method called before data() throws UninitializedPropertyAccessException.
     */
    lateinit var locationManager: LocationManager
    // 实时定位监听器
    private val gpsRealTimeListener: LocationListener = LocationListener { location ->
        showLocationInfo(location)
    }
    /** 初始化定位管理器 */
    fun data() {
        locationManager = Utils.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        getLocationOnce()
    }

    /**
     * 切换定位模式
     * @param isRealTimeUpdate true=开启实时定位（每隔 updateIntervalSeconds 秒更新）；false=停止实时定位
     */
    fun switchGpsUpdates(isRealTimeUpdate: Boolean) {
        if (isRealTimeUpdate) {
            startGpsUpdates()
        } else {
            stopGpsUpdates()
        }
    }

    /**
     * Only read when startGpsUpdates runs, so changing it does not alter updates that were already
     * requested.
     */
    var updateIntervalSeconds = 30L
    /**
     * 设置定时定位间隔时间
     * @param seconds 间隔时间（秒，默认 30 秒）
     */
    fun setIntervalSeconds(seconds: Long) {
        updateIntervalSeconds = seconds
    }
    private val locationOnceListener = LocationListener { location ->
        showLocationInfo(location)
    }
    fun getLocationOnce() {
        // Returns silently if GPS is off or fine-location permission is missing; because GPS is
        // checked first, the network fallback is also skipped when GPS is disabled.
        if (!checkGpsEnabled() || ActivityCompat.checkSelfPermission(Utils.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return

        // 尝试获取最后一次定位
        var lastLocation: Location? = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (lastLocation == null) {
            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }

        if (lastLocation != null) {
            showLocationInfo(lastLocation)
        } else {
            // 无缓存定位，请求单次更新
            locationManager.requestSingleUpdate(
                LocationManager.GPS_PROVIDER,
                locationOnceListener,
                null
            )
            // Both providers share one listener, so if both deliver a fix, showLocationInfo runs
            // twice.
            locationManager.requestSingleUpdate(
                LocationManager.NETWORK_PROVIDER,
                locationOnceListener,
                null
            )
        }
    }

    private fun stopGpsUpdates() {
        // Only the real-time listener is removed; pending single-shot requests are left in place.
        locationManager.removeUpdates(gpsRealTimeListener)
    }

    private fun showLocationInfo(location: Location) {
        val info = """
            纬度：${location.latitude}
            经度：${location.longitude}
            精度：${location.accuracy} 米
            时间：${Date(location.time)}
        """.trimIndent()

        // Degrees are scaled to millionths, so latitude 31.234567 becomes 31234567 before the Int
        // conversion.
        val hexLa = com.jaltetor.bms.util.Utils.toFixedString(location.latitude.times(1000000),0).toInt()
        val hexLo = com.jaltetor.bms.util.Utils.toFixedString(location.longitude.times(1000000),0).toInt()
        // 转16进制后按字节倒序（小端序）
        val to4Hex = com.jaltetor.bms.util.Utils.to4Hex(hexLa).chunked(2).reversed().joinToString("")
        val to4Hex1 = com.jaltetor.bms.util.Utils.to4Hex(hexLo).chunked(2).reversed().joinToString("")

        Log.e("HHH", info)
        val busPostBean = BusPostBean()
        busPostBean.type = "服务器"
        // Longitude is passed first and latitude second.
        busPostBean.content = PhoneToCloud.hh(to4Hex1,to4Hex)

        RxBus.getDefault().post(busPostBean)
    }

    private fun checkGpsEnabled(): Boolean {
        val isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isEnabled) {
            Log.e("HHH", "请开启GPS")
        }
        return isEnabled
    }
    private fun startGpsUpdates() {
        if (!checkGpsEnabled() || ActivityCompat.checkSelfPermission(Utils.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return

        // Seconds are converted to milliseconds for the API, so the default 30 becomes 30000.
        val intervalMillis = updateIntervalSeconds * 1000

        // 请求定位更新（间隔 updateIntervalSeconds 秒，最小距离0米）
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            intervalMillis,
            0f,
            gpsRealTimeListener
        )
    }

}
