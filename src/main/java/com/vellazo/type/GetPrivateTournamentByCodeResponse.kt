/*
 * Carries only a companion ObjectType named after the schema type
 * GetPrivateTournamentByCodeResponse.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class GetPrivateTournamentByCodeResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("GetPrivateTournamentByCodeResponse").build()
  }
}
