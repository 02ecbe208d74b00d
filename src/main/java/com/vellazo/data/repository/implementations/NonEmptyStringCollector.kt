/*
 * Forwards only non-empty strings to the wrapped collector; an empty string is dropped without any
 * signal.
 */
package com.vellazo.data.repository.implementations

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyStringCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
