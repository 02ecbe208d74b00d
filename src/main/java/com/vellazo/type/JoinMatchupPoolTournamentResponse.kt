/*
 * Carries only the ObjectType descriptor that identifies this GraphQL response type by schema
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class JoinMatchupPoolTournamentResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "JoinMatchupPoolTournamentResponse").build()
  }
}
