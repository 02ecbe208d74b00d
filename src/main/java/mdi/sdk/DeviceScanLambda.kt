/*
 * Runs DeviceInfoCollector.collectBuildInfo once as a suspend lambda over a CoroutineScope. It
 * captures no context, so create and invoke only pass the continuation to a new instance.
 * invokeSuspend makes the call and returns Unit in a single step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body taking a CoroutineScope; runs the collector once.
class DeviceScanLambda(completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DeviceScanLambda(completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The scope parameter is unused; a new instance bound to p2 runs the body.
        return DeviceScanLambda(p2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown before the collector is called.
        result.getOrThrow()
        DeviceInfoCollector.collectBuildInfo()
        return Unit
    }
}
