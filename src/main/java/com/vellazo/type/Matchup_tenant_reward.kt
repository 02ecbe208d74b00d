package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * columns and relationships of "matchup_tenant_reward"
 */
class Matchup_tenant_reward {
  companion object {
    /**
     * Carries only the schema type name, which must match the schema exactly.
     */
    val type: ObjectType = ObjectType.Builder("matchup_tenant_reward").build()
  }
}
