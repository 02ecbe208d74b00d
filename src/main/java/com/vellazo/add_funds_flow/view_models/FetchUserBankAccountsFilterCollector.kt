/*
 * Wraps the downstream bank-accounts collector so that loading and failure states are dropped
 * silently. No error reaches the wrapped collector or the user from here.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector

public class FetchUserBankAccountsFilterCollector<T>(
    private val fetchUserBankAccountsCollector: FlowCollector<Async<T>>
) : FlowCollector<Async<T>> {

    override suspend fun emit(value: Async<T>) {
        // Only successful results are passed on.
        if (value is Success) {
            fetchUserBankAccountsCollector.emit(value)
        }
    }
}
