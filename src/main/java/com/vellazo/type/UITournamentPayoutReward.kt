/*
 * The companion holds the Apollo ObjectType for this schema name, built without interfaces.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentPayoutReward {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentPayoutReward")
        .build()
  }
}
