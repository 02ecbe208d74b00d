/*
 * Companion-only holder of the built ObjectType descriptor for the schema name
 * RecommendedPoolTournamentsRespRecordType.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class RecommendedPoolTournamentsRespRecordType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "RecommendedPoolTournamentsRespRecordType"
    ).build()
  }
}
