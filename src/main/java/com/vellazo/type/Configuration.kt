/*
 * Holds the schema object type configuration for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Configuration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "configuration").build()
  }
}
