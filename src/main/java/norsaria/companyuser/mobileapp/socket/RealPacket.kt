/*
 * Maps the real-time server's cmd names to Gson target classes for the socket's packet table, and
 * defines those classes.
 */
package norsaria.companyuser.mobileapp.socket

import com.google.gson.annotations.SerializedName

/** What the real-time server pushes: the drivers' positions. */
class RealPacket {
    enum class NetCommand(val cmd: String, val type: Class<out Base>) {
        DRIVER_LOCATE_UPDATE("DRIVER_LOCATE_UPDATE", DriverLocateUpdate::class.java),
        DRIVER_LOCATE_LOGOUT("DRIVER_LOCATE_LOGOUT", DriverLocateLogout::class.java),
    }

    /**
     * commend holds the JSON "cmd". The defaults let Gson build a packet whose missing fields read
     * as 0 or empty.
     */
    open class Base(@SerializedName("cmd") val commend: String = "")

    class DriverLocateUpdate(val driverId: Int = 0, val lat: Double = 0.0, val lng: Double = 0.0) :
        Base(NetCommand.DRIVER_LOCATE_UPDATE.cmd)

    class DriverLocateLogout(val driverId: Int = 0) : Base(NetCommand.DRIVER_LOCATE_LOGOUT.cmd)
}
