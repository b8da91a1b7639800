package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.bms.util.HexUtils
import bus.EventBus
import common.Analytics
import common.AppContext
import device.packet.MessageEncoder
import message.BmsMessage
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The phone's GPS for the relay server. Each fix goes to the server ("服务器" on the bus) as a
 * position packet: longitude then latitude, each in microdegrees as 4 little-endian bytes
 * (22.543096° becomes 22543096), under the message id of the server's request.
 */
class LocationTracker {
    /** Set by MainActivityViewModel once location permission is known; null means no tracking. */
    @JvmField
    var locationManager: LocationManager? = null

    /** Seconds between two real-time fixes; takes effect on the next start. */
    @JvmField
    var intervalSeconds: Long = 30L

    /** True while real-time updates are requested. */
    @JvmField
    var locating: Boolean = false

    /** The device id of the server's request, sent back with every fix. */
    @JvmField
    var deviceId: String? = null

    @JvmField
    val locationListener = LocationListener { location -> report(location) }

    private fun permitted(): Boolean =
        ContextCompat.checkSelfPermission(AppContext.get(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** Starts real-time fixes every intervalSeconds; without GPS or permission nothing starts. */
    @SuppressLint("MissingPermission")
    fun start() {
        val manager = locationManager ?: return
        if (!permitted() || !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return
        locating = true
        manager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, intervalSeconds * 1000, 0f, locationListener, Looper.getMainLooper()
        )
    }

    /** Stops real-time fixes. */
    fun stop() {
        locating = false
        locationManager?.removeUpdates(locationListener)
    }

    /** Reports the last known position, or asks GPS and network for one fix when there is none. */
    @SuppressLint("MissingPermission")
    fun requestOnce() {
        val manager = locationManager ?: return
        if (!permitted()) return
        val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (last != null) {
            report(last)
            return
        }
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper())
            }
        }
    }

    private fun report(location: Location) {
        val message = BmsMessage()
        message.type = "服务器"
        message.subType = positionPacket(littleEndianHex(location.longitude) + littleEndianHex(location.latitude))
        EventBus.getDefault().post(message)
    }

    /**
     * The position packet (type 00A0, 9 bytes: longitude, latitude, 01) under the request's
     * message id (without one, the fixed id 0100…00), laid out as MessageEncoder.buildCommand lays out its packets.
     */
    private fun positionPacket(position: String): String {
        val msgId = deviceId ?: "01000000000000000000000000000000"
        val body = "00A00900" + position + "01"
        val packet = StringBuilder("55AA7EE70101")
        packet.append(HexUtils.formatHex4(HexUtils.hexByteLength(body)).chunked(2).reversed().joinToString(""))
        if (!TextUtils.isEmpty(Analytics.getInstance().getString("equipment_data_03"))) {
            packet.append(MessageEncoder.readEquipmentSegment())
        }
        return packet.append(msgId).append("0202").append(HexUtils.encryptHexPayload(body, msgId)).toString()
    }

    /** Degrees as rounded microdegrees, 4 bytes little-endian hex. */
    private fun littleEndianHex(degrees: Double): String =
        String.format(Locale.ROOT, "%08X", (degrees * 1_000_000).roundToInt())
            .chunked(2).reversed().joinToString("")
}
