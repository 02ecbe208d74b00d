/*
 * Forwards camera availability changes to UsbCameraMonitor.addCamera, passing 0 when a camera
 * becomes available and 1 when it becomes unavailable.
 */
package mdi.sdk

import android.hardware.camera2.CameraManager

internal class CameraAvailabilityListener : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
        UsbCameraMonitor.addCamera(cameraId, 0)
    }

    override fun onCameraUnavailable(cameraId: String) {
        UsbCameraMonitor.addCamera(cameraId, 1)
    }
}
