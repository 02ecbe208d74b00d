/*
 * Holds the schema object type CardDepositOutput for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class CardDepositOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CardDepositOutput").build()
  }
}
