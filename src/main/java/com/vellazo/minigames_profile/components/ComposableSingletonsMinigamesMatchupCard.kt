/*
 * Holds three private composable lambdas that take no parameters and share no state. Each one
 * draws a single fixed matchup card variant inside a LucraGlassScreen with 16dp padding: a
 * positive result, a pending battle and the loading shimmer.
 */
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
  // Sets every MinigamesMatchupCardState field to a fixed value, pairing the gold crown icon and a
  // POSITIVE highlight with a won-amount badge.
  LucraGlassScreen(
    content = {
      MinigamesMatchupCard(
        state =
          MinigamesMatchupCardState(
            matchupId = "preview-win",
            primaryText = "1st",
            primaryIconRes = R.drawable.crown_gold,
            matchupTypeLabel = "Head to Head",
            date = "Aug 14",
            highlightBadgeText = "WON $12.50",
            highlightType = ProfileMatchupHighlight.POSITIVE,
          ),
        modifier = Modifier.padding(16.dp),
      )
    },
  )
}

/**
 * Covers the nullable fields: primaryIconRes and date are both null here, shown with a NEUTRAL
 * highlight and a PENDING badge.
 */
private val pendingMatchupScreen: @androidx.compose.runtime.Composable () -> Unit = @Composable {
  LucraGlassScreen(
    content = {
      MinigamesMatchupCard(
        state =
          MinigamesMatchupCardState(
            matchupId = "preview-pending",
            primaryText = "Waiting for Opponent",
            primaryIconRes = null,
            matchupTypeLabel = "Battle",
            date = null,
            highlightBadgeText = "PENDING",
            highlightType = ProfileMatchupHighlight.NEUTRAL,
          ),
        modifier = Modifier.padding(16.dp),
      )
    },
  )
}

/**
 * Shows the loading placeholder, which takes only a modifier and no card state.
 */
private val shimmerMatchupScreen: @androidx.compose.runtime.Composable () -> Unit = @Composable {
  LucraGlassScreen(
    content = { MinigamesMatchupCardShimmer(modifier = Modifier.padding(16.dp)) },
  )
}
