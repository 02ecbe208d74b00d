/*
 * The companion holds a name-only Apollo ObjectType, created once when the companion loads.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentPayoutStructure {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentPayoutStructure")
        .build()
  }
}
