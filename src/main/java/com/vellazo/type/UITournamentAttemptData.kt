/*
 * Exposes the UITournamentAttemptData schema object type through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentAttemptData {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentAttemptData").build()
  }
}
