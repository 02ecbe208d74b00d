/*
 * Builds one shared Apollo ObjectType named UpdateUserFreeToPlayOutput, held in the companion
 * object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UpdateUserFreeToPlayOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateUserFreeToPlayOutput").build()
  }
}
