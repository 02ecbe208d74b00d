/*
 * Callback object that stores each received Float in userRowOffsetY, so observers of that state
 * recompose.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.compose.runtime.MutableFloatState

private class UserRowOffsetSetter(
    private val userRowOffsetY: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(value: Float) { userRowOffsetY.floatValue = value }
}
