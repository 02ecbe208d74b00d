/*
 * Wraps one call to DeviceInfoCollector.collectProxy as a suspend lambda over a CoroutineScope,
 * run with the captured application context. create and invoke each make a new instance carrying
 * that context. invokeSuspend performs the call and returns Unit at once, with no suspension
 * point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body taking a CoroutineScope; runs the collector once for the captured context.
class ContextStopLambda(val appContext: Context, completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ContextStopLambda(appContext, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // p1 is unused; a fresh instance tied to continuation p2 runs the body instead of this
        // one.
        return ContextStopLambda(appContext, p2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in as the result is thrown before the proxy collection starts.
        result.getOrThrow()
        DeviceInfoCollector.collectProxy(appContext)
        return Unit
    }
}
