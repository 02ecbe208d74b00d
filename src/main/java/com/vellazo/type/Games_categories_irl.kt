/*
 * Exposes the schema object type named games_categories_irl as an ObjectType that carries only its
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Games_categories_irl {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "games_categories_irl").build()
  }
}
