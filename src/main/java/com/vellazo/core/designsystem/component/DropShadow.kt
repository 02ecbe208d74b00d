package com.vellazo.core.designsystem.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A soft shadow cast outside [shape]; the content itself is not clipped. */
fun Modifier.dropShadow(shape: Shape, elevation: Dp = 4.dp): Modifier =
    shadow(elevation = elevation, shape = shape, clip = false)
