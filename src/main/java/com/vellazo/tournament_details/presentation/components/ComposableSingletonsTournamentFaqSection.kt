/*
 * Holds one sample block that renders TournamentFaqSection with an empty click handler, so FAQ
 * taps do nothing.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTournamentFaqSectionKt {
  internal val `lambda$1285207624`: @Composable () -> Unit = @Composable {
    TournamentFaqSection(
      onFaqClick = {}
    )
  }
}
