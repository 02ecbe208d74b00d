/*
 * Callback that stores each reported Float into the floatingOffsetY state, replacing the previous
 * value.
 */
package com.vellazo.tournament_details.presentation

import androidx.compose.runtime.MutableFloatState

private class FloatingOffsetYSetter(
    private val floatingOffsetY: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        floatingOffsetY.floatValue = value
    }
}
