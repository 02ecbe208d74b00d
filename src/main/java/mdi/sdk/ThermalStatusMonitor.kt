/*
 * Records the device's thermal status as a text label in ProbeState whenever PowerManager reports
 * a change. One listener object is created on first use and reused, and each call to
 * registerThermalListener hands it to addThermalStatusListener on the given PowerManager. Any
 * failure, including the method being absent on older platform versions, is silently ignored.
 */
package mdi.sdk

import android.os.PowerManager

object ThermalStatusMonitor {
    var thermalListener: PowerManager.OnThermalStatusChangedListener? = null

    // Thermal
    fun registerThermalListener(pm: PowerManager) {
        try {
            if (thermalListener == null) {
                thermalListener = PowerManager.OnThermalStatusChangedListener { status ->
                    onThermalStatus(status)
                }
            }

            thermalListener?.let {
                pm.addThermalStatusListener(it)
            }
        } catch (_: Throwable) {
        }
    }

    private fun onThermalStatus(status: Int) {
        // Each platform status constant maps to a lowercase label, and any other value records
        // "unknown".
        when (status) {
            PowerManager.THERMAL_STATUS_NONE     ->  ProbeState.record("normal")
            PowerManager.THERMAL_STATUS_LIGHT    ->  ProbeState.record("light")
            PowerManager.THERMAL_STATUS_MODERATE ->  ProbeState.record("moderate")
            PowerManager.THERMAL_STATUS_SEVERE   ->  ProbeState.record("severe")
            PowerManager.THERMAL_STATUS_CRITICAL ->  ProbeState.record("critical")
            PowerManager.THERMAL_STATUS_EMERGENCY->  ProbeState.record("emergency")
            PowerManager.THERMAL_STATUS_SHUTDOWN ->  ProbeState.record("shutdown")
            else   ->  ProbeState.record("unknown")
        }
    }
}
