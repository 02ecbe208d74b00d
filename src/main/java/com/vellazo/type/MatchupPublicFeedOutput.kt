/*
 * Holds the Apollo object type descriptor for the MatchupPublicFeedOutput schema type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class MatchupPublicFeedOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchupPublicFeedOutput").build()
  }
}
