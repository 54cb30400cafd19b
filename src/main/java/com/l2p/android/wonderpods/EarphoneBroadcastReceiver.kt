/*
 * Reacts to Bluetooth ACL connect and disconnect broadcasts for devices that pass
 * Airpods.isAirpodsDevice, once PermissionHelper reports that all permissions are granted. On
 * connect it marks the shared AppState as connected and restores battery levels saved under the
 * device address if they are under a day old. It then starts GBLService, and MediaService if
 * enabled, may launch a user-chosen app, and opens SlidingWindow. On disconnect it saves the
 * battery levels, clears the shared state, signals the state's handler, stops services and records
 * the last known location in the find_device_list preference set.
 */
package com.l2p.android.wonderpods

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import android.support.v4.media.session.t_2
import com.l2p.android.wonderpods.media.MediaService
import airpods.Airpods
import airpods.AppState
import airpods.PermissionHelper
import util.ServiceUtils
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

/**
 * This broadcast receiver listens to differnet bluetooth events
 */
class EarphoneBroadcastReceiver : BroadcastReceiver(), LocationListener {
    /**
     * Holds the address of the device from the most recent broadcast that carried one; the
     * disconnect branch uses it to find and rewrite this device's find_device_list entry.
     */
    @JvmField
    var address: String? = null

    override fun onReceive(context: Context, intent: Intent) {
        val permissionHelper =
            PermissionHelper(context)
        // Every broadcast is ignored until all permissions for the running API level are granted,
        // so no state changes happen before then.
        if (!permissionHelper.hasAllPermissions(Build.VERSION.SDK_INT)) return

        // если в интенте нет блютуз-устройства, ничего не делаем
        var device: BluetoothDevice? = null
        device = intent.getParcelableExtra(
            BluetoothDevice.EXTRA_DEVICE
        )
        if (device == null) return

        address = device.address
        // address is assigned before this check, so a device that is rejected here still replaces
        // the stored address.
        if (!Airpods.isAirpodsDevice(address, device.name)) {
            return
        }

        val action = intent.action
        val modes = AppState.lock
        val intentModel = AppState.lock
        // Only ACL_CONNECTED and ACL_DISCONNECTED are handled; any other action falls through with
        // no effect.
        if (action == BluetoothDevice.ACTION_ACL_CONNECTED) {
            val sharedPreferences = context.getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(context),
                Context.MODE_PRIVATE
            )
            // A media_setting of 1 enables MediaService; the mediaStarted flag keeps a repeated
            // connect from starting it again until the disconnect branch clears the flag.
            if (sharedPreferences.getInt("media_setting", 0) == 1) {
                if (!modes.getMediaState().mediaStarted) {
                    // From API 26 a service started from the background must be started as a
                    // foreground service; older versions use plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ContextCompat.startForegroundService(
                        context,
                        Intent(context, MediaService::class.java)
                    ) else {
                        context.startService(
                            Intent(
                                context,
                                MediaService::class.java
                            )
                        )
                    }
                    modes.getMediaState().mediaStarted = true
                }
            }

            modes.getMediaState().connected = true
            // The device is stored in the shared state first, because the saved-battery lookup
            // below reads its address back from there.
            intentModel.getInstance().device = device
            intentModel.getInstance()
            val state = intentModel.getInstance()
            val sharedPreferences1 =
                context.getSharedPreferences(
                    PreferenceManager.getDefaultSharedPreferencesName(context),
                    Context.MODE_PRIVATE
                )
            // Read from the record written on disconnect in the form
            // batteryLeft/batteryRight/batteryBody/savedAtMillis.
            var str = sharedPreferences1
                .getString(state.device?.address, null)

            // восстанавливаем сохранённые значения, если им не больше суток
            if (str != null) {
                // Example: a record "80/75/60/T" read 2 hours after T gives t = 7,200,000 ms,
                // which is within the 86,400,000 ms (24 h) limit, so applyTimeCredit receives 80
                // and 75 with 7200 seconds. Records with fewer than four fields, or older than a
                // day, leave the battery values unchanged.
                val splitted = str.split("/")
                if (splitted.size >= 4) {
                    val t = System.currentTimeMillis() - splitted[3]
                        .toLong()
                    if (t <= 86400000L) {
                        val batteryLeft = splitted[0].toInt()
                        val batteryRight = splitted[1].toInt()
                        val time = t / 1000
                        state.batteryLeft = AppState
                            .applyTimeCredit(
                                batteryLeft,
                                time
                            )
                        state.batteryRight = AppState
                            .applyTimeCredit(
                                batteryRight,
                                time
                            )
                        // batteryBody is restored as stored, with no time credit applied.
                        state.batteryBody = splitted[2]
                            .toInt()
                    }
                }
            }

            // GBLService is started on every accepted connect, whether or not MediaService is
            // enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ContextCompat.startForegroundService(
                context,
                Intent(context, GBLService::class.java)
            ) else {
                context.startService(
                    Intent(
                        context,
                        GBLService::class.java
                    )
                )
            }

            // 连接后启动用户选择的应用
            val getStartApp = sharedPreferences.getString("set_start_app0", "")
            // An empty set_start_app0, which is also the default, means no app is launched; a
            // package with no launch intent is skipped without notice.
            if (getStartApp != "") {
                val packageManager = context.getPackageManager()
                val packageNameAm = packageManager.getLaunchIntentForPackage(getStartApp!!)
                //不是null，有东西
                if (packageNameAm != null) {
                    // 添加flag清除最上层的activity
                    packageNameAm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The app is launched only when t_2.requestOppoStartupPermission returns true;
                    // otherwise a long toast shows the msg_oppo_perm string instead.
                    if (t_2.requestOppoStartupPermission(context, false)) {
                        context.startActivity(packageNameAm)
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(R.string.msg_oppo_perm),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // A receiver context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start SlidingWindow; NEW_DOCUMENT gives it a separate entry in recents.
            val what = Intent(context, SlidingWindow::class.java)
            what.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            what.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            what.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(what)
        } else if (action == BluetoothDevice.ACTION_ACL_DISCONNECTED) {
            // The disconnect branch reverses the connect branch: it saves the battery levels,
            // clears them, then stops the services that connect started.
            modes.getMediaState().connected = false
            val airpods2 = intentModel.getInstance()
            val sharedPreferences = context.getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(context),
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            // сохраняем состояние отключённого устройства
            val savedDevice = airpods2.device
            // The record is written only when a device is known and at least one level is
            // non-zero, so a disconnect reporting 0/0/0 leaves the older record in place.
            if (savedDevice != null && (airpods2.batteryLeft != 0 || airpods2.batteryRight != 0 || airpods2.batteryBody != 0)) {
                editor.putString(
                    savedDevice.address,
                    ("" + airpods2.batteryLeft + "/" + airpods2.batteryRight) + "/" + airpods2.batteryBody + "/" + System.currentTimeMillis()
                )
                editor.apply()
            }

            // The device and all three levels are cleared after saving, so a second disconnect
            // with no connect in between finds device null and writes nothing.
            intentModel.getInstance().device = null
            intentModel.getInstance()
            intentModel.getInstance().batteryBody = 0
            intentModel.getInstance().batteryLeft = 0
            intentModel.getInstance().batteryRight = 0

            // When a handler is registered in the shared state, it receives a message with what
            // set to 4; with no handler, this signal is skipped.
            if (intentModel.getInstance().handler != null) {
                val m = intentModel.getInstance().handler!!
                    .obtainMessage()
                m.what = 4
                intentModel.getInstance().handler!!.sendMessage(m)
            }

            // GBLService is always stopped here, while MediaService is stopped only if
            // media_setting is 1 at disconnect time.
            context.stopService(Intent(context, GBLService::class.java))
            MyService.page = 1

            val sharedPreferencesSetting =
                context.getSharedPreferences(
                    PreferenceManager.getDefaultSharedPreferencesName(context),
                    Context.MODE_PRIVATE
                )
            val mode = sharedPreferencesSetting.getInt("media_setting", 0)
            if (mode == 1) {
                context.stopService(Intent(context, MediaService::class.java))
                // Resetting the flag lets the next connect start MediaService again.
                modes.getMediaState().mediaStarted = false
            }

            ServiceUtils.stopServices(context)

            val locationManager = context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGPSProviderEnabled =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkProviderEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // The location steps run only if fine or coarse location is granted; without either,
            // find_device_list is not touched.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                //Location can be accessed
                // 如果GPS或网络定位开启，请求定位
                var location: Location? = null
                // If neither provider has a last known location, the entry is still written with
                // 0.0 coordinates and a fix time of 0.
                var latitude = 0.0
                var longitude = 0.0
                var timeLocation: Long = 0
                // The network provider is tried first, and GPS only when the network gave no last
                // known location. The values written below come only from getLastKnownLocation at
                // this moment, not from the single update requested here.
                if (isNetworkProviderEnabled) {
                    // 监听位置变化
                    // A single fix, so the listener is released when it arrives.
                    locationManager.requestSingleUpdate(
                        LocationManager.NETWORK_PROVIDER,
                        this,
                        null
                    )
                    location =
                        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    if (location != null) {
                        // 获得上次记录的位置信息
                        latitude = location.getLatitude()
                        longitude =
                            location.getLongitude()
                        timeLocation = location.getTime()
                    }
                }
                if (isGPSProviderEnabled && location == null) {
                    locationManager.requestSingleUpdate(
                        LocationManager.GPS_PROVIDER,
                        this,
                        null
                    )
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if (location != null) {
                        // 获得上次记录的位置信息
                        latitude = location.getLatitude()
                        longitude =
                            location.getLongitude()
                        timeLocation = location.getTime()
                    }
                }
                val sharedPreferencesLocation =
                    context.getSharedPreferences(
                        PreferenceManager.getDefaultSharedPreferencesName(context),
                        Context.MODE_PRIVATE
                    )
                val editoress = sharedPreferencesLocation.edit()
                // копия, иначе изменённый набор не записывается на диск
                var findDeviceList = sharedPreferencesLocation.getStringSet("find_device_list", null)
                    ?.let { HashSet<String>(it) }
                // убираем прежнюю запись этого устройства
                if (findDeviceList != null) {
                    // Only the first entry that starts with this address is removed before the new
                    // one is added, so each disconnect replaces that device's previous entry.
                    var stringToRemove = ""
                    for (item in findDeviceList) {
                        if (item.startsWith(address.toString())) {
                            stringToRemove = item
                            break
                        }
                    }
                    if (stringToRemove.length > 0) findDeviceList.remove(stringToRemove)
                } else findDeviceList = HashSet<String>()
                // The fields are separated by '/': address, name, longitude, latitude, the write
                // time in ms and the fix time in ms (read back by FindEarphoneActivity).
                findDeviceList.add(
                    "$address/${device.name}/$longitude/$latitude/${System.currentTimeMillis()}/$timeLocation"
                )
                editoress.putStringSet("find_device_list", findDeviceList)
                // commit() writes synchronously, unlike the apply() used for the battery record
                // above.
                editoress.commit()
            }
        }
    }

    /**
     * The LocationListener callbacks are all empty, so location updates requested by this receiver
     * arrive and are dropped.
     */
    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onLocationChanged(location: Location) {}

    override fun onLocationChanged(locations: MutableList<Location>) {
    }

    override fun onFlushComplete(requestCode: Int) {}

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
}
