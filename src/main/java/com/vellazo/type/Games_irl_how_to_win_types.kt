/*
 * Exposes the GraphQL object type games_irl_how_to_win_types as a shared companion value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Games_irl_how_to_win_types {
  companion object {
    val type = ObjectType.Builder("games_irl_how_to_win_types").build()
  }
}
