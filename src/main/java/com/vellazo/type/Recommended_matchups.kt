/*
 * Exposes the schema object type named recommended_matchups as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Recommended_matchups {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "recommended_matchups").build()
  }
}
