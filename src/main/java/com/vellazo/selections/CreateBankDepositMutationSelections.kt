/*
 * Gives the bank deposit mutation's response tree: the nullable create_bank_deposit field takes
 * five arguments and selects a single non-null numeric amount.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.BankDepositOutput
import com.vellazo.type.Numeric

object CreateBankDepositMutationSelections {
  /**
   * Uses positional Builder arguments, name then type, which is the same as the named form used
   * elsewhere.
   */
  private val __create_bank_deposit: List<CompiledSelection> =
      listOf(CompiledField.Builder("amount", Numeric.type.notNull()).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "create_bank_deposit",
    type = BankDepositOutput.type
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "amount",
              value = CompiledVariable("amount")
          ).build(),
          CompiledArgument.Builder(
              name = "bank_account_id",
              value = CompiledVariable("bank_account_id")
          ).build(),
          CompiledArgument.Builder(
              name = "geo_packet",
              value = CompiledVariable("geo_packet")
          ).build(),
          CompiledArgument.Builder(
              name = "latitude",
              value = CompiledVariable("latitude")
          ).build(),
          CompiledArgument.Builder(
              name = "longitude",
              value = CompiledVariable("longitude")
          ).build()
      )).selections(__create_bank_deposit).build())
}
