/*
 * Holds the saved state of a suspended DeviceInfoCollector.refreshDeviceInfo call, which is a
 * result, a label and two arguments, and on resumption stores the result and calls
 * refreshDeviceInfo again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DataCollectionContinuation2(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var arg0: Any? = null
    var arg1: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit and keeps the lower bits of label; for
        // example, label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        // Re-enter the suspending function that created this continuation.
        return DeviceInfoCollector.refreshDeviceInfo(null, this)
    }
}
