/*
 * Describes the result of the set default bank account mutation, which lists three root fields in
 * order. The first two are bulk updates on credit_cards and bank_accounts that each report
 * affected_rows, and the third is an update by primary key that reads back an id.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLInt
import com.vellazo.type.Update_bank_accounts
import com.vellazo.type.Update_credit_cards
import com.vellazo.type.Uuid

object SetDefaultBankAccountMutationSelections {
  private val __update_credit_cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affected_rows",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * affected_rows is non-null inside a nullable parent, so a null update_bank_accounts carries no
   * count at all, which is not the same as a count of zero.
   */
  private val __update_bank_accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affected_rows",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Only the id is read back; it is non-null whenever its parent object is present.
   */
  private val __update_bank_accounts_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build()
  )

  /**
   * All three root fields are nullable, so any one of them can be null while the others still hold
   * data.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "update_credit_cards",
      type = Update_credit_cards.type
    ).selections(__update_credit_cards).build(),
    CompiledField.Builder(
      name = "update_bank_accounts",
      type = Update_bank_accounts.type
    ).selections(__update_bank_accounts).build(),
    CompiledField.Builder(
      name = "update_bank_accounts_by_pk",
      type = Update_bank_accounts.type
    ).selections(__update_bank_accounts_by_pk).build()
  )
}
