/*
 * Exposes a static ObjectType descriptor whose name is teams.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Teams {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "teams").build()
  }
}
