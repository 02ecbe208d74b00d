/*
 * Turns a per-item content-type function into a lookup by index over the given items.
 */
package com.vellazo.home_landing.screens.home

import com.vellazo.matchup.PublicFeedListItem

private class ItemContentTypeAt(
    private val contentType: (item: Any) -> Any?,
    private val items: List<PublicFeedListItem>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
