package com.vellazo.auth

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps token state to signed-in state: a present value means signed in, a [Fail] keeps its
 * error and whether a value was present, anything else becomes [Loading].
 */
internal class LucraAuthManagerIsSignedInCollector<T>(
    private val collector: FlowCollector<Async<Boolean>>,
) : FlowCollector<Async<T>> {
    override suspend fun emit(value: Async<T>) {
        val mapped =
            when (value) {
                is Success -> Success(value() != null)
                is Fail -> Fail(error = value.error, value = value() != null)
                else -> Loading<Boolean>()
            }
        collector.emit(mapped)
    }
}
