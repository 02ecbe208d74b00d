package mdi.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager

/**
 * Records USB video devices as they are attached (0) and detached (1), like
 * CameraAvailabilityListener does for built-in cameras.
 */
class UsbDeviceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val device = UsbCameraMonitor.getUsbDeviceFromIntent(intent) ?: return
        if (!UsbCameraMonitor.isVideoDevice(device)) return
        when (intent.action) {
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> UsbCameraMonitor.addUsbCamera(device, 0)
            UsbManager.ACTION_USB_DEVICE_DETACHED -> UsbCameraMonitor.addUsbCamera(device, 1)
        }
    }
}
