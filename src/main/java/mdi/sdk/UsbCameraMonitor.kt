/*
 * Keeps a list of built-in and USB video cameras as SardineCamera entries. startMonitoring clears
 * earlier registrations and the list, then fetches the camera and USB managers. It registers a
 * CameraAvailabilityListener and a USB attach/detach receiver, and adds already connected USB
 * video devices with state 1. addCamera, addUsbCamera and getLensFacing all need the managers set
 * by startMonitoring, and json writes defaults while omitting nulls.
 */
package mdi.sdk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

import com.caltenor.ai.mdisdk.MobileIntelligence
import com.caltenor.ai.mdisdk.data.CameraType
import com.caltenor.ai.mdisdk.data.SardineCamera

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object UsbCameraMonitor {
    lateinit var cameraManager: CameraManager
    lateinit var usbManager: UsbManager
    /**
     * Plain ArrayList, appended by addCamera and addUsbCamera and emptied by startMonitoring.
     */
    val cameras = ArrayList<SardineCamera>()
    lateinit var usbReceiver: UsbDeviceReceiver
    /**
     * Context the receiver was registered on, kept so a later startMonitoring can unregister it;
     * null means no receiver is registered.
     */
    private var receiverContext: Context? = null
    val json = Json { configureJson(this) }

    fun registerUsbReceiver(context: Context) {
        usbReceiver = UsbDeviceReceiver()
        val filter = IntentFilter()
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        context.registerReceiver(usbReceiver, filter)
        receiverContext = context
        // Attach broadcasts only cover devices plugged in later, so devices already connected are
        // scanned here; this needs usbManager to be set.
        for (device in usbManager.deviceList.values) {
            if (isVideoDevice(device)) {
                addUsbCamera(device = device, source = 1)
            }
        }
    }

    fun startMonitoring(context: Context) {
        try {
            // Earlier registrations are removed and the list cleared first so that calling this
            // again does not list the same cameras twice. The
            // managers are assigned before the availability callback and the receiver are
            // registered, which both depend on them. Any failure is reported, and monitoring stays
            // partly set up.
            if (::availabilityCallback.isInitialized) {
                cameraManager.unregisterAvailabilityCallback(availabilityCallback)
            }
            try {
                // unregisterReceiver throws IllegalArgumentException if the receiver is not
                // registered; ignoring it lets the restart continue.
                receiverContext?.unregisterReceiver(usbReceiver)
            } catch (e: IllegalArgumentException) {}
            receiverContext = null
            cameras.clear()
            cameraManager =
                context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            usbManager =
                context.getSystemService(Context.USB_SERVICE) as UsbManager
            availabilityCallback = CameraAvailabilityListener()
            // A null handler delivers callbacks on the calling thread's Looper, so this must run
            // on a thread that has one.
            cameraManager.registerAvailabilityCallback(availabilityCallback, null)
            registerUsbReceiver(context)
        } catch (e: Exception) {
            MobileIntelligence.reportError(e)

        }
    }

    fun getUsbDeviceFromIntent(intent: Intent): UsbDevice? {
        // API 33 and later use the type-checked getParcelableExtra; older versions fall back to
        // the deprecated call. Both return null when the intent has no device extra.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                UsbManager.EXTRA_DEVICE,
                UsbDevice::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
        }
    }

    fun configureJson(builder: JsonBuilder) {
        // Properties equal to their defaults are still written, while null properties are left out
        // of the output.
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }

    // 14 is the USB video device class
    fun isVideoDevice(device: UsbDevice): Boolean {
        // Matching the class of any interface as well finds composite devices whose video function
        // is on one interface only.
        if (device.deviceClass == 14) return true
        for (i in 0 until device.interfaceCount) {
            if (device.getInterface(i).interfaceClass == 14) return true
        }
        return false
    }

    fun addCamera(cameraId: String, source: Int) {
        try {
            val camera = SardineCamera(
                name = getLensFacing(cameraId),
                cameraType = CameraType.INTERNAL,
                productId = cameraId.toIntOrNull() ?: 0,
                cameraState = source,
            )
            cameras.add(camera)
        } catch (t: Throwable) {
            MobileIntelligence.reportError(t)
        }
    }

    fun addUsbCamera(device: UsbDevice, source: Int) {
        try {
            val camera = SardineCamera(
                name = device.productName ?: "",
                productName = device.productName ?: "",
                vendorId = device.vendorId,
                cameraType = CameraType.USB,
                productId = device.productId,
                cameraState = source,
                mClass = device.deviceClass,
                subclass = device.deviceSubclass,
                protocol = device.deviceProtocol,
                manufacturerName = device.manufacturerName ?: "",
            )
            cameras.add(camera)
        } catch (t: Throwable) {
            MobileIntelligence.reportError(t)
        }
    }

    fun getLensFacing(cameraId: String): String {
        return try {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val facing = characteristics[CameraCharacteristics.LENS_FACING]
            // A missing LENS_FACING value is null and falls through to "Unknown".
            when (facing) {
                CameraCharacteristics.LENS_FACING_FRONT -> "Front"
                CameraCharacteristics.LENS_FACING_BACK -> "Back"
                CameraCharacteristics.LENS_FACING_EXTERNAL -> "External"
                else -> "Unknown"
            }
        } catch (t: Throwable) {
            MobileIntelligence.reportError(t)
            "Unknown"
        }
    }
    /**
     * startMonitoring checks isInitialized on this, so the first call skips unregistering.
     */
    internal lateinit var availabilityCallback: CameraAvailabilityListener
}
