/*
 * Represents a GraphQL object type with no fields; its companion holds the ObjectType, built once
 * from the type name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class CancelMatchupProfessionalPlayerStatOutput(

) {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("CancelMatchupProfessionalPlayerStatOutput").build()
  }
}
