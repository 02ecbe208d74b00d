/*
 * Callback object that writes each received Float into the floatingOffsetY state, so Compose
 * readers of that state recompose.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.compose.runtime.MutableFloatState

private class FloatingOffsetSetter(
    private val floatingOffsetY: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(value: Float) { floatingOffsetY.floatValue = value }
}
