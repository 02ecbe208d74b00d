/*
 * Describes a player statistic as a required numeric value plus an optional metric object. The
 * metric's fields come from MinMetricFragmentSelections once __typename matches contest_metrics.
 * __metric is declared before __root so that it is already built when __root references it.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Contest_metrics
import com.vellazo.type.GraphQLString
import com.vellazo.type.Numeric

object PlayerStatsFragmentSelections {
  private val __metric: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "contest_metrics",
      possibleTypes = listOf("contest_metrics")
    ).selections(MinMetricFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metric",
      type = Contest_metrics.type
    ).selections(__metric)
    .build(),
    CompiledField.Builder(
      name = "value",
      type = Numeric.type.notNull()
    ).build()
  )
}
