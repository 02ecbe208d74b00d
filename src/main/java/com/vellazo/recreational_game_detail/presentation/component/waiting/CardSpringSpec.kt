package com.vellazo.recreational_game_detail.presentation.component.waiting

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/**
 * The slide-in of the waiting cards: a slightly bouncy spring at low stiffness, shared so the
 * free-for-all box and both team cards settle alike.
 */
internal val cardSpringSpec: SpringSpec<Float> = spring(
    dampingRatio = Spring.DampingRatioLowBouncy,
    stiffness = Spring.StiffnessLow,
)
