package com.vellazo.minigames_profile.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.glass.LucraGlassScreen
import com.vellazo.profile.matchups.ProfileMatchupHighlight

/** Preview screens for [MinigamesMatchupCard] and its shimmer. */
private val winMatchupScreen: @androidx.compose.runtime.Composable () -> Unit = @Composable {
  // Shows a winning result with a crown icon, a date and a positive value highlight.
  LucraGlassScreen(
    content = {
      MinigamesMatchupCard(
        state =
          MinigamesMatchupCardState(
            matchupId = "preview-win",
            placement = "1st",
            placementIconRes = R.drawable.crown_gold,
            mode = "Head to Head",
            date = "Aug 14",
            value = "WON $12.50",
            valueHighlight = ProfileMatchupHighlight.POSITIVE,
          ),
        modifier = Modifier.padding(16.dp),
      )
    },
  )
}

/**
 * Covers the nullable fields: no placement icon and no date, with a neutral highlight.
 */
private val pendingMatchupScreen: @androidx.compose.runtime.Composable () -> Unit = @Composable {
  LucraGlassScreen(
    content = {
      MinigamesMatchupCard(
        state =
          MinigamesMatchupCardState(
            matchupId = "preview-pending",
            placement = "Waiting for Opponent",
            placementIconRes = null,
            mode = "Battle",
            date = null,
            value = "PENDING",
            valueHighlight = ProfileMatchupHighlight.NEUTRAL,
          ),
        modifier = Modifier.padding(16.dp),
      )
    },
  )
}

/**
 * Loading placeholder only; it takes no state, just the same 16.dp padding as the other previews.
 */
private val shimmerMatchupScreen: @androidx.compose.runtime.Composable () -> Unit = @Composable {
  LucraGlassScreen(
    content = { MinigamesMatchupCardShimmer(modifier = Modifier.padding(16.dp)) },
  )
}
