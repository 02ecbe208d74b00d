/*
 * Describes a subscription that follows one transactions row, picked by the id variable, and reads
 * only its non-null status enum. __root uses the private list declared above it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.vellazo.type.Transactions
import com.vellazo.type.transaction_status_types_enum

public object TransactionByIdSubscriptionSelections {
  private val __transactions_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = CompiledNotNullType(transaction_status_types_enum.type)
    ).build()
  )

  /**
   * transactions_by_pk is nullable, so status is present only while the row exists. Status is the
   * one value this subscription can observe changing.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactions_by_pk", 
      type = Transactions.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = TransactionByIdSubscriptionSelections.__transactions_by_pk
    ).build()
  )
}
