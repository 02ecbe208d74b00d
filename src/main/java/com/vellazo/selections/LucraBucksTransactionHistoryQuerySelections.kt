/*
 * Builds an aggregate query's response: a non-null transactions_aggregate object nests aggregate,
 * then sum, then one nullable Numeric column. The result is therefore a single summed value rather
 * than a list of rows.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Aggregate
import com.vellazo.type.Numeric
import com.vellazo.type.Sum
import com.vellazo.type.Transactions_aggregate

object LucraBucksTransactionHistoryQuerySelections {
  /**
   * The innermost level comes first, and each outer list references the one above it, because
   * object properties initialize in order.
   */
  private val __sum: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lucra_bucks",
      type = Numeric.type
    ).build()
  )

  /**
   * aggregate, sum and the column are all nullable, so the total can be null even when the root is
   * present.
   */
  private val __aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sum",
      type = Sum.type
    ).selections(__sum).build()
  )

  private val __transactions_aggregate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aggregate",
      type = Aggregate.type
    ).selections(__aggregate).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactions_aggregate",
      type = Transactions_aggregate.type.notNull()
    ).selections(__transactions_aggregate).build()
  )
}
