/*
 * Maps a list index to the key the supplied function derives from that item.
 */
package com.vellazo.create_sports_contest_flow.screens

private class ListItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
