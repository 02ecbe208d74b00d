/*
 * Exposes the UITournament schema object type, built once in the companion.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournament {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournament").build()
  }
}
