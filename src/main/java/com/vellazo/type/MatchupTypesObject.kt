package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The [MatchupTypesObject] type corresponds to the "MatchupTypesObject" GraphQL schema object.
 */
class MatchupTypesObject {
  companion object {
    /**
     * Shared single instance; the name string must match the schema object name exactly.
     */
    val type: ObjectType = ObjectType.Builder("MatchupTypesObject").build()
  }
}
