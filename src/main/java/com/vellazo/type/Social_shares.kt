/*
 * Exposes a static ObjectType descriptor whose name is social_shares.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Social_shares {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "social_shares").build()
  }
}
