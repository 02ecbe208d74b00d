/*
 * Exposes the GraphQL object type games_irl_track_results_types as a shared Apollo ObjectType.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Games_irl_track_results_types {
  companion object {
    val type: ObjectType = ObjectType.Builder("games_irl_track_results_types").build()
  }
}
