/*
 * Exposes the GraphQL ObjectType descriptor named ContestReward through its companion.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class ContestReward {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContestReward").build()
  }
}
