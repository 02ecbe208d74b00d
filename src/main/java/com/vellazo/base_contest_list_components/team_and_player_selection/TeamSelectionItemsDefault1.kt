package com.vellazo.base_contest_list_components.team_and_player_selection

// Default content type of every item: none.
object TeamSelectionItemsDefault1 : Function1<Any?, Nothing?> {
  /**
   * Returns null whatever it gets, so items are never told apart by type.
   */
  public override operator fun invoke(it: Any?): Nothing? = null
}
