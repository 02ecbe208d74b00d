/*
 * Wraps the credit-info collector and forwards only success results, including a success whose
 * payload is null. Every other state is dropped without any error shown.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class FetchUserCreditInfoFilterCollector<T>(
    private val fetchUserCreditInfoCollector: FlowCollector<Async<T?>>
) : FlowCollector<Async<T?>> {

    override suspend fun emit(value: Async<T?>) {
        when (value) {
            is Success -> fetchUserCreditInfoCollector.emit(value)
            else -> {
                /* no-op */
            }
        }
    }
}
