/*
 * Keeps two shared composable lambdas for PlayerImage: one with a null URL and one with a non-null
 * string.
 */
package com.vellazo.core.designsystem.component.contests.card.sports_matchup

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPlayerImage {
  val playerImageWithoutUrlContent: @Composable () -> Unit = {
    PlayerImage(playerImageUrl = null)
  }

  val playerImageWithUrlContent: @Composable () -> Unit = {
    PlayerImage(playerImageUrl = "can we get a real URL here?")
  }
}
