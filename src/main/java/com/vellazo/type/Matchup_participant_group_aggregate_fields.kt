/*
 * Exposes, through its companion object, the ObjectType descriptor named
 * matchup_participant_group_aggregate_fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_participant_group_aggregate_fields {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "matchup_participant_group_aggregate_fields").build()
  }
}
