/*
 * Holds the schema object type CheckWithdrawalOutput for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class CheckWithdrawalOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CheckWithdrawalOutput").build()
  }
}
