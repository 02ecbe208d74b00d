/*
 * Holds the selection tree for the create_ach_withdrawal mutation. It passes seven arguments, each
 * bound to the operation variable of the same name, and selects only the resulting amount.
 * __create_ach_withdrawal is declared first because __root nests it and object properties
 * initialize in order.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.ACHWithdrawalOutput
import com.vellazo.type.Numeric

public object CreateACHWithdrawalMutationSelections {
  private val __create_ach_withdrawal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", 
      type = Numeric.type.notNull()
    )
    .build()
  )

  /**
   * The result type is nullable, so the field itself can be null. When it is present, amount is a
   * non-null Numeric. Each CompiledVariable is resolved by name from the operation's variables, so
   * renaming a variable there means changing the matching string here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "create_ach_withdrawal", 
      type = ACHWithdrawalOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "account_number", 
        value = CompiledVariable("account_number")
      ).build(),
      CompiledArgument.Builder(
        name = "account_type", 
        value = CompiledVariable("account_type")
      ).build(),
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
      ).build(),
      CompiledArgument.Builder(
        name = "routing_number", 
        value = CompiledVariable("routing_number")
      ).build()
    ))
    .selections(__create_ach_withdrawal)
    .build()
  )
}
