/*
 * Exposes the schema object type for the team-stat accept result through its companion.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class AcceptMatchupProfessionalTeamStatOutput() {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcceptMatchupProfessionalTeamStatOutput").build()
  }
}
