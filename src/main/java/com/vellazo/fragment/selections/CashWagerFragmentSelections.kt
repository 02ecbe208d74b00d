/*
 * Declares the single field a cash-wager fragment selects, amount_to_reward, as a nullable Numeric
 * scalar with no subselections.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.vellazo.type.Numeric

public object CashWagerFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount_to_reward",
      type = Numeric.type
    ).build()
  )
}
