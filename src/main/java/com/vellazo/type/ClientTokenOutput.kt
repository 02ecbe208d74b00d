package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Output type returned for a client token request
 */
class ClientTokenOutput {
    companion object {
        /**
         * The name string must match the GraphQL schema's type name exactly.
         */
        val type: ObjectType = ObjectType.Builder("ClientTokenOutput").build()
    }
}
