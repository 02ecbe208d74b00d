/*
 * Describes the create_check_withdrawal mutation for the Apollo runtime, pairing the arguments on
 * __root with the single non-null amount field that __create_check_withdrawal selects from the
 * CheckWithdrawalOutput result.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.CheckWithdrawalOutput
import com.vellazo.type.Numeric

object CreateCheckWithdrawalMutationSelections {
  private val __create_check_withdrawal: List<CompiledSelection> =
      listOf(CompiledField.Builder("amount", Numeric.type.notNull()).build())

  /**
   * All four arguments read same-named variables; unlike the card deposit selection there is no
   * fixed is_mobile argument here, and the result object may be null.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "create_check_withdrawal",
    type = CheckWithdrawalOutput.type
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
              name = "latitude",
              value = CompiledVariable("latitude")
          ).build(),
          CompiledArgument.Builder(
              name = "longitude",
              value = CompiledVariable("longitude")
          ).build()
      )).selections(__create_check_withdrawal).build())
}
