/*
 * Holds a static Apollo ObjectType descriptor carrying only the GraphQL type name
 * matchup_terms_types.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_terms_types {
  companion object {
      val type: ObjectType = ObjectType.Builder("matchup_terms_types").build()
  }
}
