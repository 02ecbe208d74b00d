/*
 * Wraps the view model as a one-argument function that passes each given LucraTeam to
 * setSelectedPvpTeam.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection

import com.vellazo.sports_contests.LucraTeam

private class SetSelectedPvpTeamReference(
    private val receiver: TeamAndPlayerSelectionViewModel,
) : Function1<LucraTeam, Unit> {
  public override fun invoke(p1: LucraTeam) {
    return receiver.setSelectedPvpTeam(p1)
  }
}
