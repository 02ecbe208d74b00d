/*
 * Exposes the schema object type named AcceptMatchupProfessionalPlayerStatOutput through the
 * companion's type field.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class AcceptMatchupProfessionalPlayerStatOutput() {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcceptMatchupProfessionalPlayerStatOutput").build()
  }
}
