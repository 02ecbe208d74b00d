/*
 * Callback that writes each received Float into the userRowOffsetY state, overwriting the previous
 * value.
 */
package com.vellazo.tournament_details.presentation

import androidx.compose.runtime.MutableFloatState

private class UserRowOffsetYSetter(
    private val userRowOffsetY: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        userRowOffsetY.floatValue = value
    }
}
