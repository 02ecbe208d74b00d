/*
 * Maps a list index to the content type of the item there; an index outside items throws.
 */
package com.vellazo.create_sports_contest_flow.screens

class ItemContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
