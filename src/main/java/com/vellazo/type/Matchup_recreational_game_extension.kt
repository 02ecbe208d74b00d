/*
 * Exposes one shared ObjectType descriptor for the GraphQL type
 * matchup_recreational_game_extension.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_recreational_game_extension {
  companion object {
    val type: ObjectType = ObjectType.Builder("matchup_recreational_game_extension").build()
  }
}
