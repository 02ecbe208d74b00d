/*
 * Forwards analytic events to the logger. When the user state is UnAuthed it first adds the
 * UnauthenticatedUser property; for any other state the parts go through unchanged.
 */
package com.vellazo.tournament_details.state.delegates

import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticProperty
import com.vellazo.tournament_details.state.mvi.UserState

/**
 * Sends analytics to the logger, marking events from unauthenticated users.
 */
internal class AnalyticDelegate(
    private val logger: LucraLogger,
) {
    internal fun trackAnalytic(analyticParts: AnalyticParts, userState: UserState) {
        val updatedParts = when (userState) {
            is UserState.UnAuthed -> {
                // The new property is added to the existing ones, and copy returns a new parts
                // object, so the argument passed in is not changed.
                val updatedProperties = analyticParts.properties + AnalyticProperty.UnauthenticatedUser
                analyticParts.copy(properties = updatedProperties)
            }
            else -> analyticParts
        }
        logger.trackFromParts(updatedParts)
    }
}
