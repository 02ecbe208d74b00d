/*
 * Network-provider counterpart of the GPS listener in LocationCollector. On an update it records
 * the location and writes latitude, longitude and accuracy as strings under networkLocation in the
 * collector's shared results. It then unregisters itself and sends the whole map through the
 * collector's fetchDataListener.
 */
package mdi.sdk

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.caltenor.ai.mdisdk.MobileIntelligence
import org.json.JSONException
import org.json.JSONObject

internal class LocationUpdateListener2(
    val locationCollector: LocationCollector,
    val locationManager: LocationManager
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        locationCollector.lastLocation = location
        val networkLocation = JSONObject()
        try {
            networkLocation.put("latitude", location.latitude.toString())
            networkLocation.put("longitude", location.longitude.toString())
            networkLocation.put("accuracy", location.accuracy.toString())
            // Unregistering keeps later updates from overwriting networkLocation and resending the
            // map.
            locationManager.removeUpdates(this)
        } catch (e: JSONException) {
            MobileIntelligence.reportError(e)
        }
        locationCollector.results["networkLocation"] = networkLocation
        locationCollector.fetchDataListener!!.sendParams(locationCollector.results)
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
