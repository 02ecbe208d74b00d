/*
 * Exposes the schema object type named FriendStatsSports as an ObjectType that carries only its
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class FriendStatsSports {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FriendStatsSports").build()
  }
}
