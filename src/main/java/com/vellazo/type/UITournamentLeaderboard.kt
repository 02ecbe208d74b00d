/*
 * Exposes the UITournamentLeaderboard schema object type through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentLeaderboard {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentLeaderboard").build()
  }
}
