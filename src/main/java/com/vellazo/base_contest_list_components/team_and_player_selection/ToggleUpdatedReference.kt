/*
 * Wraps the view model as a one-argument function that forwards each TeamOrPlayerSelectionState it
 * receives to toggleUpdated, returning nothing.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection

import com.vellazo.base_contest_list_components.team_and_player_selection.model.TeamOrPlayerSelectionState

private class ToggleUpdatedReference(
    private val receiver: TeamAndPlayerSelectionViewModel,
) : Function1<TeamOrPlayerSelectionState, Unit> {
  public override fun invoke(p1: TeamOrPlayerSelectionState) {
    return receiver.toggleUpdated(p1)
  }
}
