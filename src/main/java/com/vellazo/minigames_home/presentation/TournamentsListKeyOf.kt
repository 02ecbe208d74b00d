package com.vellazo.minigames_home.presentation

class TournamentsListKeyOf(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or List access throws IndexOutOfBoundsException.
     */
    override operator fun invoke(index: Int): Any? {
        // Key of the item at the given index.
        return key(items[index])
    }
}
