/*
 * Exposes the UITournamentLeaderboardRow schema object type through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentLeaderboardRow {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentLeaderboardRow").build()
  }
}
