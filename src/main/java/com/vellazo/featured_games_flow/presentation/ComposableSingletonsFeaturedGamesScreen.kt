/*
 * Keeps one reusable composable, run inside an AnimatedVisibility scope, that shows a loading
 * dialog while a tournament is being joined.
 */
package com.vellazo.featured_games_flow.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.vellazo.core.designsystem.component.dialog.LoadingDialog

object ComposableSingletonsFeaturedGamesScreen {
    internal val joiningTournamentDialogLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingDialog(
            text = "Joining tournament..."
        )
    }
}
