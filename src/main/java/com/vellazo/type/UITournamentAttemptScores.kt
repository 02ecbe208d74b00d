/*
 * Exposes the UITournamentAttemptScores schema object type through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentAttemptScores {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentAttemptScores").build()
  }
}
