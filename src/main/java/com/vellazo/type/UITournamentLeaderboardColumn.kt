/*
 * Exposes the UITournamentLeaderboardColumn schema object type through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentLeaderboardColumn {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentLeaderboardColumn").build()
  }
}
