/*
 * Describes a selector's enabled flag, border, shape and color, each returned from a composable as
 * State so implementations can vary them during composition.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

interface SelectorProperties {
    @Composable
    fun enabled(): State<Boolean>

    @Composable
    fun border(): State<BorderStroke>

    @Composable
    fun shape(): State<Shape>

    @Composable
    fun color(): State<Color>
}
