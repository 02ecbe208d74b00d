/*
 * A closed set of fixed key/value property singletons, where each object hard-codes both of its
 * strings.
 */
package com.vellazo.logger.model

sealed class AnalyticProperty(val key: String, val value: String) {

    /**
     * Shares its key with ParticipantTypeJoiner; only the value differs.
     */
    data object ParticipantTypeCreator :
        AnalyticProperty(key = "participantType", value = "creator")

    data object ParticipantTypeJoiner : AnalyticProperty(key = "participantType", value = "joiner")

    data object UnauthenticatedUser : AnalyticProperty(key = "unauthenticated", value = "true")
}
