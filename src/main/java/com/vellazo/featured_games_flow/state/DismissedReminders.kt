/*
 * Remembers dismissed reminders in memory for the process lifetime, and nothing removes them.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.matchup.ReminderItem

object DismissedReminders {
    /**
     * Plain set rather than Compose state, matched by ReminderItem equality, so dismissing the
     * same reminder again changes nothing.
     */
    private val dismissedReminders = mutableSetOf<ReminderItem>()
    fun wasDismissed(reminderItem: ReminderItem) : Boolean {
        return dismissedReminders.contains(reminderItem)
    }

    fun dismiss(reminderItem: ReminderItem) {
        dismissedReminders.add(reminderItem)
    }
}
