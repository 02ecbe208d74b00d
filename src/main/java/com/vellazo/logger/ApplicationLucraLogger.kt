/*
 * Declares a logging contract limited to analytics events and parts-based tracking.
 */
package com.vellazo.logger

import com.vellazo.logger.model.AnalyticEvent
import com.vellazo.logger.model.AnalyticParts

interface ApplicationLucraLogger {
    fun log(event: AnalyticEvent)
    fun trackFromParts(
        parts: AnalyticParts
    )
}
