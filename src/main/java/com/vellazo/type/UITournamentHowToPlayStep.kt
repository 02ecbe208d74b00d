/*
 * Exposes the UITournamentHowToPlayStep schema object type through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentHowToPlayStep {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentHowToPlayStep").build()
  }
}
