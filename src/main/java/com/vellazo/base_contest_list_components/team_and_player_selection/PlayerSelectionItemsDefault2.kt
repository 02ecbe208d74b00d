package com.vellazo.base_contest_list_components.team_and_player_selection

// Maps an item index to the key of the item at that index.
class PlayerSelectionItemsDefault2(
    private val key: Function1<Any, Any>,
    private val items: List<Any>,
) : Function1<Int, Any> {
  /**
   * position must lie within items, or list indexing throws IndexOutOfBoundsException.
   */
  public override operator fun invoke(position: Int): Any {
    return key(items[position])
  }
}
