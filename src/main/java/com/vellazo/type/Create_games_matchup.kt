/*
 * Exposes the schema object type named create_games_matchup as an ObjectType that carries only its
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Create_games_matchup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "create_games_matchup").build()
  }
}
