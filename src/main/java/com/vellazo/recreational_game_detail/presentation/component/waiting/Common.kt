/*
 * Shared animation values for the waiting-screen components: a Float spring spec and a delay
 * constant.
 */
package com.vellazo.recreational_game_detail.presentation.component.waiting

import androidx.compose.animation.core.spring

internal val CardSpringSpec =
    spring<Float>(
        // 70% damping - slight overshoot
        dampingRatio = 0.7f,
        stiffness = 200f
    )

internal const val INITIAL_DELAY = 100L
