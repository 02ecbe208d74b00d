/*
 * Maps a row index to the key of that item.
 */
package com.vellazo.featured_games_flow.presentation.components

private class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
