/*
 * Exposes the UITournamentEarnedReward schema object type through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentEarnedReward {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentEarnedReward").build()
  }
}
