/*
 * Composable lambdas that draw the plain and gradient Lucra backgrounds in a fixed 100 dp square
 * with empty content. Each is a standalone value with no shared state, so any of them can be
 * invoked on its own.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.bright_Orange
import com.vellazo.core.designsystem.theme.purple

/**
 * backgroundSample, backgroundSample2 and backgroundSample3 make the same call.
 */
internal val backgroundSample: @Composable () -> Unit = {
    LucraBackground(Modifier.size(100.dp)) {
    }
}

internal val backgroundSample2: @Composable () -> Unit = {
    LucraBackground(Modifier.size(100.dp)) {
    }
}

internal val backgroundSample3: @Composable () -> Unit = {
    LucraBackground(Modifier.size(100.dp)) {
    }
}

/**
 * The start and end colours are left to the component's defaults.
 */
internal val gradientSample: @Composable () -> Unit = {
    LucraGradientBackground(Modifier.size(100.dp)) {
    }
}

internal val gradientSample2: @Composable () -> Unit = {
    LucraGradientBackground(Modifier.size(100.dp)) {
    }
}

/**
 * Both gradient colours are overridden with the theme's purple and bright_Orange.
 */
internal val gradientSample3: @Composable () -> Unit = {
    LucraGradientBackground(
        Modifier.size(100.dp),
        startColor = purple,
        endColor = bright_Orange,
    ) {
    }
}
