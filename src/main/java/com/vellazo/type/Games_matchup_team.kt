/*
 * Exposes the schema object type named games_matchup_team as an ObjectType that carries only its
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Games_matchup_team {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "games_matchup_team").build()
  }
}
