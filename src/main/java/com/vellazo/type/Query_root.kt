/*
 * Exposes the schema object type named query_root as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Query_root {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "query_root").build()
  }
}
