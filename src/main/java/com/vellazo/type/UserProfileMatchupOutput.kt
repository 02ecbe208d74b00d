/*
 * Builds one shared Apollo ObjectType named UserProfileMatchupOutput, held in the companion
 * object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UserProfileMatchupOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserProfileMatchupOutput").build()
  }
}
