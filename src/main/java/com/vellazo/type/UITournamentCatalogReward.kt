/*
 * Exposes the UITournamentCatalogReward schema object type through a companion constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UITournamentCatalogReward {
  companion object {
    val type: ObjectType = ObjectType.Builder("UITournamentCatalogReward").build()
  }
}
