/*
 * Exposes one shared ObjectType named "matchup_participant_group_user" through the companion;
 * instances have no members.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * columns and relationships of "matchup_participant_group_user"
 */
class Matchup_participant_group_user {
  companion object {
    val type: ObjectType = ObjectType.Builder("matchup_participant_group_user").build()
  }
}
