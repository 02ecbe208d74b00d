/*
 * Holds the schema object type ACHWithdrawalOutput for use in compiled field selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class ACHWithdrawalOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ACHWithdrawalOutput").build()
  }
}
