/*
 * Builds one shared Apollo ObjectType named UserMatchupsByTypeStatusOutput, held in the companion
 * object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UserMatchupsByTypeStatusOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserMatchupsByTypeStatusOutput").build()
  }
}
