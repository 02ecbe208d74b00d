package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Output for creating a recreational game matchup
 */
class CreateMatchupRecreationalGameOutput(
) {
  companion object {
    /**
     * Schema type descriptor; its name must match the GraphQL schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("CreateMatchupRecreationalGameOutput").build()
  }
}
