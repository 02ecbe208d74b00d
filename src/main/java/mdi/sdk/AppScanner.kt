package mdi.sdk

import android.content.Context
import android.os.Build
import org.json.JSONArray

/**
 * Looks for signs of an emulator: build properties the stock emulators set, and the emulator's
 * network gateway. Hands the verdict and the signs found (a JSON array, or null) to the callback.
 */
internal class AppScanner(private val context: Context) {
    fun scan(onResult: (Boolean, String?) -> Unit) {
        val signs = ArrayList<String>()
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")) signs.add("fingerprint")
        if (Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86")) signs.add("model")
        if (Build.MANUFACTURER.contains("Genymotion")) signs.add("manufacturer")
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) signs.add("brand")
        if (Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu") signs.add("hardware")
        if (Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("emulator")) signs.add("product")
        val gateway = EmulatorGatewayProbe.findEmulatorGatewayInterface()
        if (gateway.first) signs.add("gateway:" + gateway.second)
        onResult(signs.isNotEmpty(), if (signs.isEmpty()) null else JSONArray(signs).toString())
    }
}
