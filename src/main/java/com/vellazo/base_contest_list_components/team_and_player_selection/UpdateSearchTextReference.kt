/*
 * Function value forwarding each search string it receives to the view model's updateSearchText.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection

private class UpdateSearchTextReference(
    private val receiver: TeamAndPlayerSelectionViewModel,
) : Function1<String, Unit> {
  public override fun invoke(p1: String) {
    return receiver.updateSearchText(p1)
  }
}
