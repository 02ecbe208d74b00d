/*
 * Draws one lazy-list row. The index picks the notification from items, and a NotificationCard
 * shows it and forwards deep-link taps.
 */
package com.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.vellazo.LucraNotification

internal class NotificationItemContent(
    private val items: List<LucraNotification>,
    private val navigateToDeepLink: (String) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        NotificationCard(item, navigateToDeepLink)
    }
}
