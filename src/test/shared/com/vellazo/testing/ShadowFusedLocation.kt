package com.vellazo.testing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Gives the device a location under Robolectric, which has no Play services fused location provider.
 *
 * Use:
 *   @Config(shadows = [ShadowFusedLocation::class])        on the test class or method
 *   ShadowFusedLocation.enable(host.app)                    location on + fine/coarse permission granted
 *                                                           (what LucraLocationMonitor checks before asking)
 * Then LocationServices.getFusedLocationProviderClient(..).lastLocation / getCurrentLocation(..) complete at
 * once with [location] (default: a fresh fix in New York, its time set to "now" on each call); set [location]
 * to null for "no fix". Other client calls complete with null. [location] is reset after each test.
 */
@Implements(LocationServices::class)
class ShadowFusedLocation {
    companion object {
        @JvmStatic var location: Location? = newYork()

        @JvmStatic
        fun enable(app: Application) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        }

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client

        @JvmStatic @Resetter
        fun reset() {
            location = newYork()
        }

        private fun newYork() = Location("fused").apply { latitude = 40.7128; longitude = -74.0060; accuracy = 12f }

        /** Location calls answer [location]; the others (updates, mock mode...) succeed with null. */
        private val client = Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java),
        ) { proxy, method, args ->
            when (method.name) {
                "getLastLocation", "getCurrentLocation" ->
                    Tasks.forResult(location?.let { Location(it).apply { time = System.currentTimeMillis() } })
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "ShadowFusedLocation client"
                "getApiKey" -> null
                else -> Tasks.forResult(null)
            }
        } as FusedLocationProviderClient
    }
}
