/*
 * Exposes the GraphQL object type "matchup_recreational_game_details" as a single shared companion
 * value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class Matchup_recreational_game_details {
  companion object {
    val type = ObjectType.Builder(name = "matchup_recreational_game_details").build()
  }
}
