/*
 * Declares the Apollo ObjectType descriptor for the GameDetails GraphQL object, without fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class GameDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("GameDetails")
        .build()
  }
}
