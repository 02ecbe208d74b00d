/*
 * Holds the Apollo object type descriptor for the MatchupAutoJoinPoolTournamentsResponse schema
 * type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class MatchupAutoJoinPoolTournamentsResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchupAutoJoinPoolTournamentsResponse").build()
  }
}
