/*
 * Holds one shared composable lambda that draws AllCaughtUpCard with its default modifier.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsReminderCardsKt {
  internal val `lambda$-1449081187`: @Composable () -> Unit = @Composable {
    AllCaughtUpCard()
  }
}
