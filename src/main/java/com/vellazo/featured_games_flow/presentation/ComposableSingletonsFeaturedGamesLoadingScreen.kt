/*
 * Holds one shared composable lambda that draws the featured games loading screen at a fixed 300
 * dp.
 */
package com.vellazo.featured_games_flow.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object ComposableSingletonsFeaturedGamesLoadingScreen {
    internal val loadingScreenLambda: @Composable () -> Unit = {
        FeaturedGamesLoadingScreen(300.dp)
    }
}
