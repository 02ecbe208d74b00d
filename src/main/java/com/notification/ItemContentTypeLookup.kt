/*
 * Turns a per-notification content-type function into an index lookup over items. An index outside
 * the list throws.
 */
package com.notification

import com.vellazo.LucraNotification

internal class ItemContentTypeLookup(
    private val contentType: (LucraNotification) -> Any?,
    private val items: List<LucraNotification>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
