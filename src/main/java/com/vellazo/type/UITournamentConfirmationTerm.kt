/*
 * Exposes the UITournamentConfirmationTerm schema object type through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentConfirmationTerm {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentConfirmationTerm").build()
  }
}
