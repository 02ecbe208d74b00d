package com.vellazo.create_recreational_game_flow.creator_flow.presentation

import androidx.compose.runtime.MutableState

import com.vellazo.logger.model.AnalyticParts

/**
 * Helper function to log the analytic if it changed
 *
 * @param analyticEvent - The current analytic event to log
 * @param trackAnalytic - A lambda that will be triggered to log the analytic event, if the event changed
 * @param lastLoggedEvent - The last logged event; If the action event is not null and changed, the analytic event will be logged
 */
internal suspend fun logAnalyticIfChanged(
    analyticEvent: AnalyticParts?,
    trackAnalytic: (AnalyticParts) -> Unit,
    lastLoggedEvent: MutableState<AnalyticParts?>,
) {
    val action = analyticEvent
    // Null events are never logged and leave lastLoggedEvent unchanged. An event repeated after a
    // null is therefore still treated as a duplicate.
    if (action != null) {
        // Uses equals, so an equal new instance is not logged. If trackAnalytic throws, the state
        // stays unchanged and the event is tried again.
        if (action != lastLoggedEvent.value) {
            // The action event changed, so we need to log the analytic
            trackAnalytic(action)

            // And then update the last logged action event
            lastLoggedEvent.value = action
        }
    }
}
