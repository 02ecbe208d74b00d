/*
 * Holds, in its companion, an ObjectType built from just the GraphQL type name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_participant_group_user_ranking_view {
  companion object {
    public val type: ObjectType = ObjectType.Builder("matchup_participant_group_user_ranking_view").build()
  }
}
