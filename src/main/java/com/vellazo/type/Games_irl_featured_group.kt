/*
 * Exposes the GraphQL object type games_irl_featured_group as a shared companion value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Games_irl_featured_group {
  companion object {
    val type = ObjectType.Builder("games_irl_featured_group").build()
  }
}
