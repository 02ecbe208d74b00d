/*
 * Exposes a GraphQL object type descriptor that is built with only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class CancelMatchupRecreationalGameOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CancelMatchupRecreationalGameOutput")
        .build()
  }
}
