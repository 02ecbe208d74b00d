/*
 * Holds the schema descriptor for the GraphQL object ValidateUsernameOutput, built from its name
 * alone.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class ValidateUsernameOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ValidateUsernameOutput").build()
  }
}
