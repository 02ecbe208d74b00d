/*
 * Exposes the schema object type named decline_games_matchup_invite as an ObjectType that carries
 * only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Decline_games_matchup_invite {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "decline_games_matchup_invite").build()
  }
}
