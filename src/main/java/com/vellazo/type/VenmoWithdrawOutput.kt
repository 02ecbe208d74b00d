/*
 * Holds the schema descriptor for the GraphQL object VenmoWithdrawOutput, built from its name
 * alone.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class VenmoWithdrawOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VenmoWithdrawOutput").build()
  }
}
