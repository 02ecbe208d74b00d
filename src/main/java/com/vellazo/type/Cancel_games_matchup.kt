/*
 * Holds the schema object type cancel_games_matchup for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Cancel_games_matchup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "cancel_games_matchup").build()
  }
}
