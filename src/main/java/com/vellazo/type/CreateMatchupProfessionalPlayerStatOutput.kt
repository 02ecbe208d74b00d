/*
 * Carries no fields, only a companion ObjectType descriptor for this GraphQL output type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class CreateMatchupProfessionalPlayerStatOutput {
  companion object {
    /**
     * Built once, holding just the type name and no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("CreateMatchupProfessionalPlayerStatOutput").build()
  }
}
