/*
 * Holds no fields, only a companion GraphQL ObjectType named MarkRewardClaimedResponse.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class MarkRewardClaimedResponse() {
  companion object {
    val type: ObjectType = ObjectType.Builder("MarkRewardClaimedResponse").build()
  }
}
