/*
 * Exposes the schema object type named insert_social_shares as an ObjectType that carries only its
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Insert_social_shares {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "insert_social_shares").build()
  }
}
