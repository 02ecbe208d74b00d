/*
 * Exposes a static ObjectType descriptor whose name is subscription_root.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Subscription_root {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "subscription_root").build()
  }
}
