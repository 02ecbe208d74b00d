/*
 * Holds two shared composable lambdas for reminder cards: one that draws nothing, and one that
 * renders ReminderCardStack with two fixed sample items.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.runtime.Composable
import com.vellazo.matchup.ReminderItem

internal object ComposableSingletonsReminderCardKt {
  internal val `lambda$-404315539`: @Composable () -> Unit = @Composable {
  }

  internal val `lambda$-1248776015`: @Composable () -> Unit = @Composable {
    // Only two items are passed, but totalItemCount is 5 and remainingItemCount is 1, so the
    // counts are given apart from the list; both callbacks ignore their events.
    ReminderCardStack(reminderItems = listOf<ReminderItem>(ReminderItem(matchupId = "1", title = "You're ranked 32!", description = "For The Ultimate Win Tournament. Not bad! That was just warm up. Now let's get serious!", iconType = "FIRST_PLACE"), ReminderItem(matchupId = "2", title = "Great performance!", description = "You finished 5th in the Spring Championship. Ready for another round?", iconType = "trophy")), totalItemCount = 5, remainingItemCount = 1, onReminderDismissed = { }, onReminderTapped = { })
  }
}
