/*
 * Holds one shared composable lambda that calls PlayerHeadshotLayout with fixed positional
 * arguments: two image URLs, booleans, a timestamp string and a label.
 */
package com.vellazo.core.designsystem.component.contests.card.sports_matchup

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPlayerHeadshotLayout {
  val playerHeadshotLayoutPreviewContent: @Composable () -> Unit = {
    PlayerHeadshotLayout(
      "https://example.com/player1.jpg",
      "https://example.com/player2.jpg",
      false,
      true,
      "2024-03-20T15:30:00Z",
      true,
      "Starts in 2h"
    )
  }
}
