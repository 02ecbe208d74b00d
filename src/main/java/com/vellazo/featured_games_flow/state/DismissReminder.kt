/*
 * Drops a reminder from the featured-games sub-state and records it as dismissed, both through
 * DismissedReminders and in the screen state, within one Orbit reduce.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import com.vellazo.matchup.ReminderItem
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.dismissReminder(
  reminderItem: ReminderItem
) {
  // Returns before recording the dismissal when the screen has no featured-games sub-state.
  val oldFeaturedGamesState = state.featuredGamesState ?: return
  DismissedReminders.dismiss(reminderItem)

  reduce {
    state.copy(
      screenSubState = oldFeaturedGamesState.copy(
        reminderItems = oldFeaturedGamesState.reminderItems.filter { it != reminderItem },
        dismissedReminderItems = oldFeaturedGamesState.dismissedReminderItems + reminderItem
      )
    )
  }
}
