/*
 * Exposes the schema object type named delete_bank_account_aeropay as an ObjectType that carries
 * only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Delete_bank_account_aeropay {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "delete_bank_account_aeropay").build()
  }
}
