/*
 * Holds the TournamentUpdateUserScoreOutput schema object type as a single companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class TournamentUpdateUserScoreOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentUpdateUserScoreOutput").build()
  }
}
