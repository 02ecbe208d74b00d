/*
 * Maps a row index to the content type of that item.
 */
package com.vellazo.featured_games_flow.presentation.components

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
