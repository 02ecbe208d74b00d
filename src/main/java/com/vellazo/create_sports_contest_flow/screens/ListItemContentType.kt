/*
 * Maps a list index to the content type computed for that item; an out-of-range index throws.
 */
package com.vellazo.create_sports_contest_flow.screens

private class ListItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
