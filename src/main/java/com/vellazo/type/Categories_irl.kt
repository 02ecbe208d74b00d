/*
 * Holds the schema object type categories_irl for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Categories_irl {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "categories_irl").build()
  }
}
