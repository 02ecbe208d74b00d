package com.vellazo.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A custom scalar that handles timestamp
 */
class Timestamp {
    companion object {
        /**
         * Maps scalar "timestamp" to kotlin.Any, so comparison fields take Any?.
         */
        val type: CustomScalarType = CustomScalarType(
                "timestamp",
                "kotlin.Any"
            )
    }
}
