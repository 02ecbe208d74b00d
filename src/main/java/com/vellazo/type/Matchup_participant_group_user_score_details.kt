/*
 * Holds the Apollo ObjectType descriptor for the score details GraphQL type, built from its schema
 * name alone.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.ObjectType.Builder

class Matchup_participant_group_user_score_details {
  companion object {
    public val type: ObjectType =
        Builder(
                name = "matchup_participant_group_user_score_details"
              ).build()
  }
}
