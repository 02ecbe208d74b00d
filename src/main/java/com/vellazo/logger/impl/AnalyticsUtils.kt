/*
 * Builds event-name strings from a page, target and action, and copies property lists into Segment
 * Properties.
 */
package com.vellazo.logger.impl

import com.vellazo.logger.model.AnalyticProperty
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages
import com.segment.analytics.Properties

internal fun buildAnalyticsEvent(
    page: AnalyticsPages,
    target: String? = null,
    action: AnalyticsActions? = null
): String {
    // A target without an action is dropped; with both, page "Home", target "Save" and action
    // "Tapped" yield "Home_SaveTapped".
    val actionPart = when {
        target != null && action != null -> "_$target${action.value}"
        action != null -> "_${action.value}"
        else -> ""
    }
    return "${page.value}$actionPart"
}

internal fun List<AnalyticProperty>.toSegmentProperties(): Properties {
    val properties = Properties()
    // With duplicate keys, the later entry overwrites the earlier one.
    forEach { analyticProperty ->
        properties[analyticProperty.key] = analyticProperty.value
    }
    return properties
}
