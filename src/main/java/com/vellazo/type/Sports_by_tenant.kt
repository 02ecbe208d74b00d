/*
 * Exposes a shared ObjectType descriptor named sports_by_tenant through its companion object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Sports_by_tenant {
  companion object {
    val type: ObjectType = ObjectType.Builder("sports_by_tenant").build()
  }
}
