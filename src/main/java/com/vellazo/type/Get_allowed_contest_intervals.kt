/*
 * Exposes the schema object type named get_allowed_contest_intervals as an ObjectType that carries
 * only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Get_allowed_contest_intervals {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "get_allowed_contest_intervals").build()
  }
}
