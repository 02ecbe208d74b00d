/*
 * Adapts the view model's clearPvpSearchFilters into a no-argument function value that forwards
 * each call.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection

private class ClearPvpSearchFiltersReference(
    private val receiver: TeamAndPlayerSelectionViewModel,
) : Function0<Unit> {
  public override fun invoke() {
    return receiver.clearPvpSearchFilters()
  }
}
