/*
 * Takes a snapshot of each given StateFlow's current value into an array, in the same order.
 */
package com.vellazo.home_landing.view_models

import kotlinx.coroutines.flow.StateFlow

internal class FilterStateValues(
    private val stateFlows: Array<StateFlow<*>>,
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = stateFlows.map { it.value }.toTypedArray()
}
