package com.vellazo.base_contest_list_components.team_and_player_selection

// Default content type of every item: none.
object TeamSelectionItemsDefault2 : Function1<Any?, Nothing?> {
  /**
   * Returns null for every input, giving all items one shared content type.
   */
  public override operator fun invoke(it: Any?): Nothing? = null
}
