/*
 * Lists the seven leaf fields selected for a minimal metric. id, display_name, short_name,
 * max_value (a Float), active and comparison_type are non-null, and plural_name is nullable.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLFloat
import com.vellazo.type.GraphQLString
import com.vellazo.type.metrics_comparison_types_enum

object MinMetricFragmentSelections {
  /**
   * Matches MetricFragmentSelections entry for entry; editing one leaves the other unchanged.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plural_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "short_name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "max_value",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comparison_type",
      type = metrics_comparison_types_enum.type.notNull()
    ).build()
  )
}
