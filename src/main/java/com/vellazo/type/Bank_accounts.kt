/*
 * Holds the schema object type bank_accounts for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Bank_accounts {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "bank_accounts").build()
  }
}
