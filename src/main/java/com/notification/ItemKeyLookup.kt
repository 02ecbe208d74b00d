/*
 * Turns a per-notification key function into an index lookup over items. An out-of-range index
 * throws.
 */
package com.notification

import com.vellazo.LucraNotification

internal class ItemKeyLookup(
    private val key: (LucraNotification) -> Any,
    private val items: List<LucraNotification>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key(items[index])
    }
}
