/*
 * Represents Segment track and identify calls as data objects; because the interface is sealed, a
 * when over it can cover all four kinds, and equality compares their fields.
 */
package com.vellazo.logger.impl

import com.segment.analytics.Properties
import com.segment.analytics.Traits

internal sealed interface PendingSegmentCall {
    data class Track(val event: String, val properties: Properties) : PendingSegmentCall

    data class TrackFromParts(
        val trackingScreen: Boolean,
        val analytic: String,
        val properties: Properties
    ) : PendingSegmentCall

    data class IdentifyString(val value: String, val traits: Map<String, String> = emptyMap()) : PendingSegmentCall
    data class IdentifyTraits(val traits: Traits) : PendingSegmentCall
}
