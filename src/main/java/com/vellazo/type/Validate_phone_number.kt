/*
 * Holds the schema descriptor for the GraphQL object validate_phone_number, built from its name
 * alone.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Validate_phone_number {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "validate_phone_number").build()
  }
}
