/*
 * Exposes the UITournamentLeaderboardPagination schema object type, built once in the companion.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentLeaderboardPagination {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentLeaderboardPagination").build()
  }
}
