/*
 * Exposes the schema ObjectType for AcceptMatchupRecreationalGameOutput; instances hold no data.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class AcceptMatchupRecreationalGameOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcceptMatchupRecreationalGameOutput").build()
  }
}
