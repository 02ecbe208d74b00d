// Stand-in for androidx.ads:ads-identifier, not served in a usable form: finds an installed advertising-id provider app the way the library does; without one no id is given.
package androidx.ads.identifier

import android.content.Context
import android.content.Intent
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.ResolvableFuture

class AdvertisingIdInfo internal constructor(
    val id: String,
    val providerPackageName: String,
    val isLimitAdTrackingEnabled: Boolean,
)

object AdvertisingIdClient {
    private const val GET_AD_ID_ACTION = "androidx.ads.identifier.provider.GET_AD_ID"

    @JvmStatic
    fun isAdvertisingIdProviderAvailable(context: Context): Boolean =
        context.packageManager.queryIntentServices(Intent(GET_AD_ID_ACTION), 0).isNotEmpty()

    /** The library binds to the provider's service for the id; no provider means a failed future. */
    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): ListenableFuture<AdvertisingIdInfo> {
        val future = ResolvableFuture.create<AdvertisingIdInfo>()
        if (!isAdvertisingIdProviderAvailable(context)) {
            future.setException(IllegalStateException("No compatible AndroidX Advertising ID Provider available."))
        } else {
            future.setException(UnsupportedOperationException("Binding to the advertising-id provider is not available here."))
        }
        return future
    }
}
