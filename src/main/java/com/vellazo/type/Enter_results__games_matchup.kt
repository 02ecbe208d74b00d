/*
 * Exposes the schema object type named enter_results__games_matchup as an ObjectType that carries
 * only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Enter_results__games_matchup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "enter_results__games_matchup").build()
  }
}
