/*
 * Wraps one call to DeviceInfoCollector.collectMockLocation as a suspend lambda over a
 * CoroutineScope, so a coroutine builder can run it with the captured application context. create
 * and invoke each build a fresh instance that carries the same context. invokeSuspend does the
 * work and returns Unit directly, completing in one step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body taking a CoroutineScope; runs the collector once for the captured context.
class ContextActionLambda(val appContext: Context, completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ContextActionLambda(appContext, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The scope argument is ignored; the work runs on a new instance bound to p2, not on this
        // one.
        return ContextActionLambda(appContext, p2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, so the collector is not called after a failure.
        result.getOrThrow()
        DeviceInfoCollector.collectMockLocation(appContext)
        return Unit
    }
}
