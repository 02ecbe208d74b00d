package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Output for creating a professional team stat matchup
 */
class CreateMatchupProfessionalTeamStatOutput(
) {
  companion object {
    /**
     * Schema type descriptor; its name must match the GraphQL schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("CreateMatchupProfessionalTeamStatOutput").build()
  }
}
