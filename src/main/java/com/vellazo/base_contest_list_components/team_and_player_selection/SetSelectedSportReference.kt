/*
 * Wraps the view model as a one-argument function that passes each given LucraSport to
 * setSelectedSport.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection

import com.vellazo.sports_contests.LucraSport

private class SetSelectedSportReference(
    private val receiver: TeamAndPlayerSelectionViewModel,
) : Function1<LucraSport, Unit> {
  public override fun invoke(p1: LucraSport) {
    return receiver.setSelectedSport(p1)
  }
}
