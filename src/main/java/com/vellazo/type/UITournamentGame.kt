/*
 * Exposes the UITournamentGame schema object type, built once in the companion.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentGame {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentGame").build()
  }
}
