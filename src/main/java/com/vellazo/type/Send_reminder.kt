/*
 * Exposes the schema object type named send_reminder as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Send_reminder {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "send_reminder").build()
  }
}
