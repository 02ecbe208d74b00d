/*
 * Holds the Apollo object type descriptor for the MatchupAutoJoinDisposition schema type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class MatchupAutoJoinDisposition {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchupAutoJoinDisposition").build()
  }
}
