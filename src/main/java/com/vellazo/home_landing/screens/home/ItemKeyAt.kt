/*
 * Turns a per-item key function into a lookup by index over items.
 */
package com.vellazo.home_landing.screens.home

import com.vellazo.matchup.PublicFeedListItem

private class ItemKeyAt(
    private val key: (item: Any) -> Any,
    private val items: List<PublicFeedListItem>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
