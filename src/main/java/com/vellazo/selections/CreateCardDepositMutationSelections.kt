/*
 * Describes the create_card_deposit mutation for the Apollo runtime: __root holds the mutation
 * field with its arguments, and __create_card_deposit holds the single field read back, the amount
 * as a non-null Numeric.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.CardDepositOutput
import com.vellazo.type.Numeric

object CreateCardDepositMutationSelections {
  private val __create_card_deposit: List<CompiledSelection> =
      listOf(CompiledField.Builder("amount", Numeric.type.notNull()).build())

  /**
   * Five of the six arguments come from operation variables, but is_mobile is fixed to the literal
   * true, so every request built from this selection sends true and no variable can change it; the
   * output object itself may be null.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "create_card_deposit",
    type = CardDepositOutput.type
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "amount",
              value = CompiledVariable("amount")
          ).build(),
          CompiledArgument.Builder(
              name = "geo_packet",
              value = CompiledVariable("geo_packet")
          ).build(),
          CompiledArgument.Builder(
              name = "is_mobile",
              value = true
          ).build(),
          CompiledArgument.Builder(
              name = "latitude",
              value = CompiledVariable("latitude")
          ).build(),
          CompiledArgument.Builder(
              name = "longitude",
              value = CompiledVariable("longitude")
          ).build(),
          CompiledArgument.Builder(
              name = "token",
              value = CompiledVariable("token")
          ).build()
      )).selections(__create_card_deposit).build())
}
