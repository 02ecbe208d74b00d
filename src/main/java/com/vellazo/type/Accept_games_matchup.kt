/*
 * Holds the schema object type accept_games_matchup for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Accept_games_matchup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "accept_games_matchup").build()
  }
}
