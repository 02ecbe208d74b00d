/*
 * Lists the response tree of the bank-account delete mutation: a nullable result object that
 * selects only the non-null Uuid id.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Delete_bank_account_aeropay
import com.vellazo.type.Uuid

object DeleteBankAccountAeropayMutationSelections {
  /**
   * The id is the only selection, so the result carries nothing but that identifier.
   */
  private val __delete_bank_account_aeropay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "delete_bank_account_aeropay",
      type = Delete_bank_account_aeropay.type
    ).selections(__delete_bank_account_aeropay).build()
  )
}
