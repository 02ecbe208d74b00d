/*
 * Replaces the state's user reward groups wholesale in one Orbit reduce, leaving other fields
 * unchanged.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.matchup.UserReward
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.setUserRewardGroups(
  userRewardGroups: List<List<UserReward>>
) {
  reduce {
    state.copy(
      userRewardGroups = userRewardGroups
    )
  }
}
