/*
 * Exposes an Apollo ObjectType descriptor named "matchup_user_reward_view", built once in the
 * companion object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_user_reward_view {
  companion object {
    val type: ObjectType = ObjectType.Builder("matchup_user_reward_view").build()
  }
}
