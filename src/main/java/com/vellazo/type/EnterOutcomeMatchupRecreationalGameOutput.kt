/*
 * Holds only a companion ObjectType named EnterOutcomeMatchupRecreationalGameOutput, built once at
 * class load.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class EnterOutcomeMatchupRecreationalGameOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("EnterOutcomeMatchupRecreationalGameOutput").build()
  }
}
