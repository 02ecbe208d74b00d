/*
 * Holds the Apollo object type descriptor for the schema type named "matchup", in lowercase.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup {
  companion object {
    val type: ObjectType = ObjectType.Builder("matchup").build()
  }
}
