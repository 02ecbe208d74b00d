/*
 * Handles one LocationManager fix. It stores the fix on the shared LocationCollector, puts
 * latitude, longitude and accuracy as strings under "gpsLocation" in its results, and sends the
 * whole results map through fetchDataListener. The listener then unregisters itself.
 */
package mdi.sdk

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

import com.caltenor.ai.mdisdk.MobileIntelligence

import org.json.JSONException
import org.json.JSONObject

internal class LocationUpdateListener constructor(private val state: LocationCollector, private val locationManager: LocationManager) :
    LocationListener {
    override fun onLocationChanged(location: Location) {
        state.lastLocation = location
        // Create a JSON object to hold the data
        val locationData = JSONObject()
        try {
            // Add latitude, longitude, and accuracy to the JSON object
            locationData.put("latitude", location.latitude.toString())
            locationData.put("longitude", location.longitude.toString())
            locationData.put("accuracy", location.accuracy.toString())
            // Unregistering here stops later fixes from arriving. This step is skipped if any of
            // the puts above throws.
            locationManager.removeUpdates(this)
        } catch (e: JSONException) {
            MobileIntelligence.reportError(e)
        }
        state.results.put("gpsLocation", locationData)
        // Send the collected results
        state.fetchDataListener!!.sendParams(state.results)
    }

    /**
     * Provider state changes are ignored; only onLocationChanged produces output.
     */
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
