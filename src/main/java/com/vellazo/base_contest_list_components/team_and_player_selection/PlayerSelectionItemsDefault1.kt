package com.vellazo.base_contest_list_components.team_and_player_selection

// Default content type of every item: none.
object PlayerSelectionItemsDefault1 : Function1<Any?, Nothing?> {
  /**
   * Returns null for any input, null included, so all items share one type.
   */
  public override operator fun invoke(it: Any?): Nothing? = null
}
