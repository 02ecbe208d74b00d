/*
 * Exposes the schema object type named FriendStatsV3 as an ObjectType that carries only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class FriendStatsV3 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FriendStatsV3").build()
  }
}
