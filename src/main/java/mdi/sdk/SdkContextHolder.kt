package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.NetworkClient

/**
 * Process-wide state of the SDK: the one network client, the application context it works with,
 * and the retry counters of its submit, pixel and DNS requests.
 */
internal object SdkContextHolder {
    val networkClient = NetworkClient()
    val contextHolder = ContextHolder()
    val submitRetryCounter = RetryCounter()
    val pixelRetryCounter = RetryCounter()
    val dnsRetryCounter = RetryCounter()

    class ContextHolder {
        /** Set by MobileIntelligence.finishInit to the application context. */
        lateinit var context: Context
    }
}

/** Number of retries already made in the current retry cycle of one kind of request. */
internal class RetryCounter {
    @Volatile
    var count = 0
}
