/*
 * Holds the GraphQL object type descriptor for TournamentDetails, built from its name alone.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class TournamentDetails {
    companion object {
        val type = ObjectType.Builder("TournamentDetails").build()
    }
}
