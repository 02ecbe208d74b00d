/*
 * Holds the schema object type BankDepositOutput for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class BankDepositOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BankDepositOutput").build()
  }
}
