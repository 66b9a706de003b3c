/*
 * Tracks the device position for callers of getCurrentLocation. startLocationManager seeds the
 * position from each enabled provider's last fix and registers this object for updates.
 * onLocationChanged keeps whichever fix is newest, and stopLocationManager unregisters the
 * listener. The one shared field is written by the callbacks and read from any thread.
 */
package norsaria.companyuser.mobileapp.service

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import androidx.core.content.ContextCompat

/** Follows the GPS and network providers and keeps the newest position. */
class LocationManager(private val context: Context) : LocationListener {
    /**
     * The platform service, written out in full because this class has the same simple name.
     */
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    /**
     * Written in the listener callbacks and read by getCurrentLocation, which may run on another
     * thread.
     */
    @Volatile
    private var currentLocation: Location? = null

    /** Without the location permission nothing is requested and the position stays null. */
    fun startLocationManager() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return
        for (provider in PROVIDERS) {
            // A provider disabled at start gets no request and is not checked again, so enabling
            // it later needs another start.
            if (!manager.isProviderEnabled(provider)) continue
            // Gives a position before the first update arrives; it passes through the same
            // newest-fix rule.
            manager.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
            // Updates come no more often than every 5000 ms and only after a 10 m move, on the
            // calling thread's looper.
            manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this)
        }
    }

    /** Removes this listener from every provider; startLocationManager() registers it again. */
    fun stopLocationManager() {
        manager.removeUpdates(this)
    }

    fun getCurrentLocation(): Location? = currentLocation

    override fun onLocationChanged(location: Location) {
        val last = currentLocation
        // Compares fix times so that an older fix from one provider cannot replace a newer one
        // from the other. After a network fix at time 2000, a GPS fix at 1000 is ignored and one
        // at 3000 replaces it; an equal time also replaces it.
        if (last == null || location.time >= last.time) currentLocation = location
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) = Unit

    override fun onProviderEnabled(provider: String) = Unit

    override fun onProviderDisabled(provider: String) = Unit

    companion object {
        /**
         * GPS is asked first, then the network provider.
         */
        private val PROVIDERS = listOf(android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER)
        private const val MIN_TIME_MS = 5000L
        private const val MIN_DISTANCE_M = 10f
    }
}
