/*
 * Exposes one GraphQL object type, by name, as a shared Apollo ObjectType descriptor.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_professional_team_stat_details {
  companion object {
    val type: ObjectType = ObjectType.Builder("matchup_professional_team_stat_details").build()
  }
}
