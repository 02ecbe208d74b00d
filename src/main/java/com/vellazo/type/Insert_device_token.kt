/*
 * Exposes the schema object type named insert_device_token as an ObjectType that carries only its
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Insert_device_token {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "insert_device_token").build()
  }
}
