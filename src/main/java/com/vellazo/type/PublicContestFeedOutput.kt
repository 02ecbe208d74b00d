/*
 * Exposes the schema object type named PublicContestFeedOutput as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class PublicContestFeedOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PublicContestFeedOutput").build()
  }
}
