/*
 * Holds the TournamentUpdateUserScoreMatchingOutput schema object type as one shared companion
 * constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class TournamentUpdateUserScoreMatchingOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("TournamentUpdateUserScoreMatchingOutput").build()
  }
}
