package com.vellazo.minigames_home.presentation

/**
 * Maps a row index to a content type; the index must lie within items.
 */
class TournamentsListContentTypeOf(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    // Content type of the item at the given index.
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
